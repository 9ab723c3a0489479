/*
 * Checks the JPA mappings of the entity classes against the embedded database that @DataJpaTest
 * provides, with JSON handled by the Spring Boot ObjectMapper. Each test builds a small graph,
 * persists it, then flushes and clears the TestEntityManager so later finds read rows back from
 * the database rather than cached objects. Assertions cover links and text fields, that removing
 * one entity leaves the entities it points to in place, and that missing or duplicate required
 * values fail at flush. Each test runs in a transaction that @DataJpaTest rolls back, so rows
 * never carry over between tests.
 */
package com.entities.eocommon.entities;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.entities.eocommon.entities.enums.ResourcesTypes;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Set;

import javax.persistence.PersistenceException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.json.AutoConfigureJson;
import org.springframework.boot.test.autoconfigure.orm.jpa.DataJpaTest;
import org.springframework.boot.test.autoconfigure.orm.jpa.TestEntityManager;

@DataJpaTest
@AutoConfigureJson
class EntitiesTests {

	@Autowired
	private TestEntityManager em;

	@Autowired
	private ObjectMapper mapper;

	@Test
	void roleKeepsItsOrganisationAndPermissionsAndItsNameIsUnique() {
		// Permissions are persisted up front so the role refers to managed instances; the
		// organization is passed unsaved, so the role's persist must carry it to the database for
		// the later load to find it.
		Set<PermissionEntity> permissions = Set.of(em.persist(new PermissionEntity(null, "read", null, null, null)),
				em.persist(new PermissionEntity(null, "write", null, null, null)));
		RolesEntity role = em.persist(new RolesEntity(null, "admin", new OrganizationEntity(null, "acme", null, null, null),
				permissions, null, null, null));
		// Flush writes the inserts and clear detaches everything, so the find below issues a fresh
		// select and really exercises the mapping.
		em.flush();
		em.clear();

		RolesEntity loaded = em.find(RolesEntity.class, role.getId());
		assertThat(loaded.getOrganization_id().getOrg_name()).isEqualTo("acme");
		assertThat(loaded.getPermission()).extracting(PermissionEntity::getPermission_name)
				.containsExactlyInAnyOrder("read", "write");
		// The second role reuses the loaded, managed organization, and persistAndFlush writes it
		// at once so it can still be found by id after the clear.
		RolesEntity viewer = em.persistAndFlush(new RolesEntity(null, "viewer", loaded.getOrganization_id(), null,
				null, null, null));
		em.clear();
		// Removing the role and flushing must not delete the organization it shares, which the
		// next assertion finds by id.
		em.remove(em.find(RolesEntity.class, viewer.getId()));
		em.flush();
		assertThat(em.find(OrganizationEntity.class, viewer.getOrganization_id().getId())).isNotNull();
		// Same name as the first role: the insert is only attempted at flush, and the expected
		// PersistenceException shows that role names must be unique.
		assertThatThrownBy(() -> em.persistAndFlush(new RolesEntity(null, "admin", null, null, null, null, null)))
				.isInstanceOf(PersistenceException.class);
	}

	@Test
	void overviewAndDeviceKeepTheirModelsAndOrganisation() {
		ModelsEntity model = model("churn");
		OrganizationEntity organization = new OrganizationEntity(null, "acme", null, null, null);
		// Overview and device share one unsaved organization instance, so it is stored once and
		// both rows must point to the same id.
		ModelsOverviewEntity overview = em.persist(new ModelsOverviewEntity(null, model, organization, null, null, null));
		DeviceEntity device = em.persist(new DeviceEntity(null, "sensor", organization, Set.of(model), null, null, null));
		em.flush();
		em.clear();

		ModelsOverviewEntity loadedOverview = em.find(ModelsOverviewEntity.class, overview.getId());
		assertThat(loadedOverview.getModelId().getModel_name()).isEqualTo("churn");
		assertThat(loadedOverview.getOrganizationID().getOrg_name()).isEqualTo("acme");
		DeviceEntity loadedDevice = em.find(DeviceEntity.class, device.getId());
		assertThat(loadedDevice.getOrganization_id().getId()).isEqualTo(organization.getId());
		// The device's model set must hold exactly the one model, matched by the id it got at
		// insert.
		assertThat(loadedDevice.getModelsEntity()).extracting(ModelsEntity::getId).containsExactly(model.getId());
		// Both owners are removed before checking that the organization and model survive, so
		// neither removal may reach them.
		em.remove(loadedOverview);
		em.remove(loadedDevice);
		em.flush();
		assertThat(em.find(OrganizationEntity.class, organization.getId())).isNotNull();
		assertThat(em.find(ModelsEntity.class, model.getId())).isNotNull();
	}

	@Test
	void metricAndProductFeatureKeepTheirLinksAndText() {
		// The formula text with brackets and the threshold are plain strings and must read back
		// unchanged.
		MetricEntity metric = em.persist(new MetricEntity(null, "latency", "p99(ms)", true, model("churn"), "250",
				null, null, null, null));
		// The feature links to the metric and to the metric's own model, so both sets point at
		// rows stored through the metric's persist.
		ProductFeatureEntity feature = em.persist(new ProductFeatureEntity(null, "alerts", "a+b", "0.9", "0.5",
				Set.of(metric.getModelId()), Set.of(metric), null, null, null));
		em.flush();
		em.clear();

		MetricEntity loadedMetric = em.find(MetricEntity.class, metric.getId());
		assertThat(loadedMetric.getCustom_formula()).isEqualTo("p99(ms)");
		assertThat(loadedMetric.getThreshold()).isEqualTo("250");
		assertThat(loadedMetric.getModelId().getModel_name()).isEqualTo("churn");
		ProductFeatureEntity loadedFeature = em.find(ProductFeatureEntity.class, feature.getId());
		assertThat(loadedFeature.getRetraining_threshold_value()).isEqualTo("0.5");
		assertThat(loadedFeature.getModelsEntity()).extracting(ModelsEntity::getModel_name).containsExactly("churn");
		assertThat(loadedFeature.getMetricEntity()).extracting(MetricEntity::getMetricName).containsExactly("latency");
		// The feature goes before the metric it refers to, and the model must outlive both.
		em.remove(loadedFeature);
		em.remove(loadedMetric);
		em.flush();
		assertThat(em.find(ModelsEntity.class, metric.getModelId().getId())).isNotNull();
	}

	@Test
	void ruleSetOnValuesRowShowsInItsRulesAndNeedsItsDate() {
		// The values row is persisted first, so the rule refers to a managed row, while its model
		// and metric are new and set directly on it.
		ModelAttributesValuesEntity values = em.persist(values("1,2,3"));
		RuleEngineEntity rule = rule("too fast", values);
		rule.setModelsEntity(model("churn"));
		rule.setMetricEntity(new MetricEntity(null, "latency", null, null, null, null, null, null, null, null));
		em.persist(rule);
		em.flush();
		em.clear();

		ModelAttributesValuesEntity loaded = em.find(ModelAttributesValuesEntity.class, values.getId());
		assertThat(loaded.getModelAttributeID().is_index()).isTrue();
		// The values row's rule list is filled from the database after the clear, so it shows the
		// rule although only the rule side was set.
		assertThat(loaded.getRule()).singleElement().satisfies(r -> {
			assertThat(r.getRulename()).isEqualTo("too fast");
			assertThat(r.getModelsEntity().getModel_name()).isEqualTo("churn");
			assertThat(r.getMetricEntity().getMetricName()).isEqualTo("latency");
		});
		// remove(0) both takes the rule out of the loaded list and hands it to em.remove; the
		// model and metric it pointed to must stay.
		em.remove(loaded.getRule().remove(0));
		em.flush();
		assertThat(em.find(ModelsEntity.class, rule.getModelsEntity().getId())).isNotNull();
		assertThat(em.find(MetricEntity.class, rule.getMetricEntity().getId())).isNotNull();
		// A rule on the still-managed values row with its date cleared must fail at flush, so the
		// date is required.
		RuleEngineEntity undated = rule("no date", loaded);
		undated.setDate(null);
		assertThatThrownBy(() -> em.persistAndFlush(undated)).isInstanceOf(PersistenceException.class);
	}

	@Test
	void settingAttributeKeepsSettingAttributeAndValue() {
		// Neither the setting nor the attribute is persisted on its own; persisting the
		// attribute-value row must store both.
		ConfigurationSettingEntity setting = new ConfigurationSettingEntity(null, "window", model("churn"),
				new OrganizationEntity(null, "acme", null, null, null), 1L, 2L, "1h", "/metrics",
				ResourcesTypes.Smart_analysis, null, null, null);
		ModelAttributeEntity attribute = new ModelAttributeEntity(null, "speed", "int", false, null, null, null);
		ConfigurationSettingAttributesEntity row = em.persist(
				new ConfigurationSettingAttributesEntity(null, setting, attribute, "42", null, null, null));
		em.flush();
		em.clear();

		ConfigurationSettingAttributesEntity loaded = em.find(ConfigurationSettingAttributesEntity.class, row.getId());
		assertThat(loaded.getAttributeValue()).isEqualTo("42");
		assertThat(loaded.getAttributeID().is_index()).isFalse();
		ConfigurationSettingEntity loadedSetting = loaded.getConfigurationSettingID();
		// isSameAs holds because enum constants are singletons, so the flag must come back as that
		// very constant.
		assertThat(loadedSetting.getFlag()).isSameAs(ResourcesTypes.Smart_analysis);
		assertThat(loadedSetting.getModelID().getModel_name()).isEqualTo("churn");
		assertThat(loadedSetting.getOrgID().getOrg_name()).isEqualTo("acme");
		assertThat(loadedSetting.getEndTime()).isEqualTo(2L);
		assertThat(loadedSetting.getSelectEndPoint()).isEqualTo("/metrics");
		// Deleting the attribute-value row leaves its setting, and deleting the setting afterwards
		// leaves its model and organization.
		em.remove(loaded);
		em.flush();
		assertThat(em.find(ConfigurationSettingEntity.class, setting.getId())).isNotNull();
		em.remove(loadedSetting);
		em.flush();
		assertThat(em.find(ModelsEntity.class, setting.getModelID().getId())).isNotNull();
		assertThat(em.find(OrganizationEntity.class, setting.getOrgID().getId())).isNotNull();
	}

	@Test
	void issueSavesWithItsNewLinksOrWithNone() {
		// The issue gets an unsaved setting, a rule on a persisted values row and an unsaved
		// model, all stored through the issue's persist.
		IssuesEntity issue = new IssuesEntity(null, new ConfigurationSettingEntity(null, "window", null, null, null,
				null, null, null, null, null, null, null), rule("too fast", em.persist(values("1"))), model("churn"),
				null, null, null);
		em.persist(issue);
		// An issue with every field null must also save, and reads back with no rule.
		IssuesEntity bare = em.persist(new IssuesEntity());
		IssueAttributeEntity attribute = em.persist(new IssueAttributeEntity(null, "severity", null, null, null));
		em.flush();
		em.clear();

		IssuesEntity loaded = em.find(IssuesEntity.class, issue.getId());
		assertThat(loaded.getConfiguration_ID().getSettingName()).isEqualTo("window");
		assertThat(loaded.getRule_engine_id().getRulename()).isEqualTo("too fast");
		assertThat(loaded.getModel_id().getModel_name()).isEqualTo("churn");
		assertThat(em.find(IssuesEntity.class, bare.getId()).getRule_engine_id()).isNull();
		assertThat(em.find(IssueAttributeEntity.class, attribute.getId()).getIssue_attribute_name()).isEqualTo("severity");
	}

	@Test
	void linkedIssueRuleAndValuesRowWriteAsJsonWithoutTimestamps() throws Exception {
		ModelAttributesValuesEntity values = em.persist(values("1,2,3"));
		IssuesEntity issue = new IssuesEntity();
		issue.setRule_engine_id(rule("too fast", values));
		em.persist(issue);
		em.flush();
		em.clear();

		// Both documents are joined into one string so a single assertion can look for the rule
		// name, the values text and absent timestamp keys across them.
		String json = mapper.writeValueAsString(em.find(IssuesEntity.class, issue.getId()))
				+ mapper.writeValueAsString(em.find(ModelAttributesValuesEntity.class, values.getId()));
		assertThat(json).contains("\"too fast\"", "\"_values\":\"1,2,3\"")
				.doesNotContain("createdAt", "updatedAt", "deletedAt");
		// Reading JSON that carries createdAt must leave the field null, so the ignore applies to
		// input as well as output.
		assertThat(mapper.readValue("{\"device_name\":\"d\",\"createdAt\":1}", DeviceEntity.class).getCreatedAt())
				.isNull();
	}

	/**
	 * Only the name is set; id and timestamps stay null for the database and Hibernate to fill.
	 */
	private static ModelsEntity model(String name) {
		return new ModelsEntity(null, name, null, null, null);
	}

	/**
	 * Builds an unsaved values row on a new, unsaved attribute, so persisting the row must store
	 * the attribute as well.
	 */
	private static ModelAttributesValuesEntity values(String text) {
		ModelAttributeEntity attribute = new ModelAttributeEntity();
		attribute.setAttributename("speed");
		attribute.setDataType("int");
		ModelAttributesValuesEntity values = new ModelAttributesValuesEntity();
		values.setModelAttributeID(attribute);
		values.set_values(text);
		return values;
	}

	/**
	 * Builds an unsaved rule with fixed threshold, action and date text on the given values row,
	 * with no model or metric; callers set those when they need them.
	 */
	private static RuleEngineEntity rule(String name, ModelAttributesValuesEntity values) {
		return new RuleEngineEntity(null, name, "10", "alert", "2026-12-17", null, null, values, null, null, null);
	}
}
