package com.entities.eocommon.entities;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.ObjectMapper;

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
	void linkedIssueRuleAndValuesRowWriteAsJsonWithoutTimestamps() throws Exception {
		ModelAttributesValuesEntity values = em.persist(values("1,2,3"));
		IssuesEntity issue = new IssuesEntity();
		issue.setRule_engine_id(rule("too fast", values));
		em.persist(issue);
		em.flush();
		em.clear();

		String json = mapper.writeValueAsString(em.find(IssuesEntity.class, issue.getId()))
				+ mapper.writeValueAsString(em.find(ModelAttributesValuesEntity.class, values.getId()));
		assertThat(json).contains("\"too fast\"", "\"_values\":\"1,2,3\"")
				.doesNotContain("createdAt", "updatedAt", "deletedAt");
		assertThat(mapper.readValue("{\"device_name\":\"d\",\"createdAt\":1}", DeviceEntity.class).getCreatedAt())
				.isNull();
	}

	private static ModelAttributesValuesEntity values(String text) {
		ModelAttributeEntity attribute = new ModelAttributeEntity();
		attribute.setAttributename("speed");
		attribute.setDataType("int");
		ModelAttributesValuesEntity values = new ModelAttributesValuesEntity();
		values.setModelAttributeID(attribute);
		values.set_values(text);
		return values;
	}

	private static RuleEngineEntity rule(String name, ModelAttributesValuesEntity values) {
		return new RuleEngineEntity(null, name, "10", "alert", "2026-12-17", null, null, values, null, null, null);
	}
}
