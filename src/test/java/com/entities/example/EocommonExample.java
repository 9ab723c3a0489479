/*
 * Runs a Spring Boot application that scans the entities package, stores a role with its
 * permissions and organization plus an issue with its rule, setting and model in one transaction,
 * then reloads both by id in a second transaction and turns them into JSON. The strings are
 * printed only after the context has closed.
 */
package com.entities.example;

import com.entities.eocommon.entities.ConfigurationSettingEntity;
import com.entities.eocommon.entities.IssuesEntity;
import com.entities.eocommon.entities.MetricEntity;
import com.entities.eocommon.entities.ModelAttributeEntity;
import com.entities.eocommon.entities.ModelAttributesValuesEntity;
import com.entities.eocommon.entities.ModelsEntity;
import com.entities.eocommon.entities.OrganizationEntity;
import com.entities.eocommon.entities.PermissionEntity;
import com.entities.eocommon.entities.RolesEntity;
import com.entities.eocommon.entities.RuleEngineEntity;
import com.entities.eocommon.entities.enums.ResourcesTypes;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The README's example of another service using the entities with its own DataSource (the H2 of the
 * test classpath unless --spring.datasource.* says otherwise): it stores a small graph, then prints
 * the role and the issue as JSON.
 */
@SpringBootApplication
@EntityScan(basePackageClasses = ModelsEntity.class)
public class EocommonExample {
	public static void main(String[] args) {
		List<String> json;
		try (ConfigurableApplicationContext context = SpringApplication.run(EocommonExample.class, args)) {
			EntityManager em = context.getBean(EntityManager.class);
			ObjectMapper mapper = context.getBean(ObjectMapper.class);
			// EntityManager writes need an open transaction, so both units of work go through a
			// TransactionTemplate built on the context's transaction manager.
			TransactionTemplate tx = new TransactionTemplate(context.getBean(PlatformTransactionManager.class));
			// Ids are read inside the first transaction, after persist has given the rows their
			// ids.
			List<Long> ids = tx.execute(status -> {
				PermissionEntity read = new PermissionEntity(null, "read", null, null, null);
				PermissionEntity write = new PermissionEntity(null, "write", null, null, null);
				em.persist(read);
				em.persist(write);
				RolesEntity role = new RolesEntity(null, "admin", new OrganizationEntity(null, "acme", null, null, null),
						Set.of(read, write), null, null, null);
				em.persist(role);
				// One model instance is shared by the rule, its metric, the setting and the issue,
				// so all of them point to the same row.
				ModelsEntity model = new ModelsEntity(null, "churn", null, null, null);
				ModelAttributesValuesEntity values = new ModelAttributesValuesEntity(null,
						new ModelAttributeEntity(null, "speed", "int", true, null, null, null), null, "1,2,3", null, null, null);
				em.persist(values);
				RuleEngineEntity rule = new RuleEngineEntity(null, "too fast", "10", "alert", "2026-12-17", model,
						new MetricEntity(null, "latency", null, null, model, "250", null, null, null, null), values, null,
						null, null);
				IssuesEntity issue = new IssuesEntity(null, new ConfigurationSettingEntity(null, "window", model, null, 1L,
						2L, "1h", "/metrics", ResourcesTypes.Live_Data_stats, null, null, null), rule, model, null, null, null);
				// Only the issue is persisted here; the rule, metric, setting and model reach the
				// database through it, as the tests expect for a graph of this shape.
				em.persist(issue);
				return List.of(role.getId(), issue.getId());
			});
			// The second transaction has a fresh persistence context, so the finds read stored
			// rows, and the JSON is built while it is still open so linked entities can still
			// load.
			json = tx.execute(status -> List.of(
					mapper.valueToTree(em.find(RolesEntity.class, ids.get(0))).toString(),
					mapper.valueToTree(em.find(IssuesEntity.class, ids.get(1))).toString()));
		}
		json.forEach(System.out::println);
	}
}
