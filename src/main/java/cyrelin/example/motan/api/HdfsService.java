/*
 * Declares the remote contract: read takes a path, returns string list.
 */
package cyrelin.example.motan.api;

import java.util.List;

public interface HdfsService {

	List<String> read(String path);
}
