/*
 * Starts the provider as a Spring Boot application that also loads every spring-*.xml file on the
 * classpath. It then turns on a Motan switcher and prints the configured export port.
 */
package cyrelin.example.motan.provider.hdfs;

import com.weibo.api.motan.util.MotanSwitcherUtil;

import org.apache.hadoop.util.DirectBufferPool;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.ImportResource;

@SpringBootApplication
@ImportResource(locations = "classpath*:spring-*.xml")
public class Application {

	public static void main(String[] args) {
		ConfigurableApplicationContext context = SpringApplication.run(Application.class, args);
		// 打开配置中心心跳开关
		MotanSwitcherUtil.setSwitcherValue("feature.configserver.heartbeat", true);
		// If export.port is not set, the message shows "null" as the port.
		System.out.println(String.format("Motan Provider HDFS Started. port : %s .", 
				context.getEnvironment().getProperty("export.port")));
		// 创建 DirectBufferPool 实例
		new DirectBufferPool();
	}
	
}
