/*
 * Boots the Spring application from the command-line arguments; DataSource auto-configuration is
 * excluded, so Spring Boot creates no database connection on its own.
 */
package com.entities.eocommon;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;

@SpringBootApplication(exclude = DataSourceAutoConfiguration.class)
public class EocommonApplication {
	public static void main(String[] args) {
		SpringApplication.run(EocommonApplication.class, args);
	}
}
