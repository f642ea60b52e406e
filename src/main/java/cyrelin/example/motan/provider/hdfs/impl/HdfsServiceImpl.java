/*
 * Serves HdfsService by reading a file from the injected fileSystem bean. read checks that the
 * path exists, opens it, and decodes it as UTF-8 with a Scanner, keeping each line in order.
 */
package cyrelin.example.motan.provider.hdfs.impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import javax.annotation.Resource;

import org.apache.hadoop.fs.FSDataInputStream;
import org.apache.hadoop.fs.FileSystem;
import org.apache.hadoop.fs.Path;

import cyrelin.example.motan.api.HdfsService;

public class HdfsServiceImpl implements HdfsService {
	
	@Resource(name = "fileSystem")
	FileSystem fileSystem;
	/**
	 * 按行读取 HDFS 文件
	 * @param path 文件路径
	 * @return 文件的各行内容，文件不存在时为空列表
	 */
	public List<String> read(String path) {
		List<String> contents = new ArrayList<String>();
		Path src = new Path(path);
		try {
			if (fileSystem.exists(src)) {
				try (
					FSDataInputStream inputStream=fileSystem.open(src);
					Scanner scanner = new Scanner(inputStream, "UTF-8");
				) {
					while (scanner.hasNextLine()) {
						contents.add(scanner.nextLine());
					}
				}
			}
		} catch (IOException e) {
			// Errors from exists, open or close are only printed here, so the caller still gets
			// the lines collected so far, which may be none.
			e.printStackTrace();
		}
		return contents;
	}
}
