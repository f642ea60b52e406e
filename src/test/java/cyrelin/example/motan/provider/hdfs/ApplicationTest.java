/*
 * Writes two UTF-8 lines to a temporary file, starts Application through its main method, then
 * calls read through a Motan client that connects directly to a local port. It expects the remote
 * read to return exactly the written lines.
 */
package cyrelin.example.motan.provider.hdfs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.weibo.api.motan.config.ProtocolConfig;
import com.weibo.api.motan.config.RefererConfig;

import cyrelin.example.motan.api.HdfsService;

public class ApplicationTest {

	@Test
	public void readsLinesOverMotan(@TempDir Path dir) throws Exception {
		// The non-ASCII second line checks that characters survive the UTF-8 write and the remote
		// call.
		List<String> lines = Arrays.asList("first", "第二行");
		Path file = Files.write(dir.resolve("a.txt"), lines, StandardCharsets.UTF_8);
		Application.main(new String[0]);
		ProtocolConfig protocol = new ProtocolConfig();
		protocol.setName("motan");
		RefererConfig<HdfsService> referer = new RefererConfig<HdfsService>();
		referer.setInterface(HdfsService.class);
		referer.setProtocol(protocol);
		referer.setDirectUrl("localhost:8002");
		// Connects synchronously, so the first call does not race connection setup.
		referer.setAsyncInitConnection(false);
		referer.setRequestTimeout(5000);
		HdfsService service = referer.getRef();
		assertEquals(lines, service.read(file.toString()));
		// A missing path is expected to yield an empty list, not an error.
		assertEquals(Collections.emptyList(), service.read(dir.resolve("none").toString()));
	}
}
