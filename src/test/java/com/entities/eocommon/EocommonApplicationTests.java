/*
 * Starts the whole application context and checks that it defines no DataSource bean, so the
 * entities library boots without configuring a database itself.
 */
package com.entities.eocommon;

import static org.assertj.core.api.Assertions.assertThat;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

@SpringBootTest
class EocommonApplicationTests {

	@Autowired
	private ApplicationContext context;

	@Test
	void startsWithoutDataSource() {
		assertThat(context.getBeanNamesForType(DataSource.class)).isEmpty();
	}
}
