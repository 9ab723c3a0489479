/*
 * JPA entity for one row of the rule_engine table: a rule name, value, class and date, all stored
 * as required strings, plus optional links to a model, a metric and a model attribute value.
 * Hibernate fills the creation and update timestamps, and Jackson leaves all three audit dates out
 * of JSON. Instances come either from the no-argument constructor plus setters or from the
 * all-fields constructor.
 */
package com.entities.eocommon.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

@Entity
@Table(name = "rule_engine")
public class RuleEngineEntity implements Serializable {

	private static final long serialVersionUID = -1798070786993154676L;

	/**
	 * The database assigns the identity value on insert, so it stays null on a new instance until
	 * it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", nullable = false)
	private Long id;

	@Column(name = "rule_name", nullable = false)
	private String rulename;

	@Column(name = "value", nullable = false)
	private String value;

	@Column(name = "class", nullable = false)
	private String classs;

	/**
	 * The date is kept as free text in a string column, not as a Date, so its format is not
	 * checked here.
	 */
	@Column(name = "date", nullable = false)
	private String date;

	/**
	 * Persist, merge, refresh and detach of this rule propagate to the linked model; remove does not.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(name = "modelId", referencedColumnName = "id", nullable = true)
	private ModelsEntity modelsEntity;

	/**
	 * Uses the same cascade set as the model link; the join column name mericId is used as it
	 * stands.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@JoinColumn(name = "mericId", referencedColumnName = "id", nullable = true)
	private MetricEntity metricEntity;

	/**
	 * No operations cascade here, so the attribute value must already be managed before this rule
	 * is saved. Jackson skips that attribute's "rule" property when it reads or writes this link.
	 */
	@ManyToOne
	@JsonIgnoreProperties("rule")
	@JoinColumn(name = "attributeId", referencedColumnName = "id", nullable = true)
	private ModelAttributesValuesEntity modelAttributesValuesEntity;

	/**
	 * Hibernate sets this at insert.
	 */
	@JsonIgnore
	@CreationTimestamp
	@Column(name = "createdAt", nullable = false)
	private Date createdAt;

	/**
	 * Hibernate refreshes this on each update.
	 */
	@JsonIgnore
	@UpdateTimestamp
	@Column(name = "updatedAt", nullable = false)
	private Date updatedAt;

	/**
	 * Null is allowed; it is set only through the setter or the constructor.
	 */
	@JsonIgnore
	@Column(name = "deletedAt", nullable = true)
	private Date deletedAt;

	public Long getId() {
		return id;
	}

	public String getRulename() {
		return rulename;
	}

	public String getValue() {
		return value;
	}

	public String getClasss() {
		return classs;
	}

	public String getDate() {
		return date;
	}

	public ModelsEntity getModelsEntity() {
		return modelsEntity;
	}

	public MetricEntity getMetricEntity() {
		return metricEntity;
	}

	public ModelAttributesValuesEntity getModelAttributesValuesEntity() {
		return modelAttributesValuesEntity;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public Date getDeletedAt() {
		return deletedAt;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setRulename(final String rulename) {
		this.rulename = rulename;
	}

	public void setValue(final String value) {
		this.value = value;
	}

	public void setClasss(final String classs) {
		this.classs = classs;
	}

	public void setDate(final String date) {
		this.date = date;
	}

	public void setModelsEntity(final ModelsEntity modelsEntity) {
		this.modelsEntity = modelsEntity;
	}

	public void setMetricEntity(final MetricEntity metricEntity) {
		this.metricEntity = metricEntity;
	}

	public void setModelAttributesValuesEntity(final ModelAttributesValuesEntity modelAttributesValuesEntity) {
		this.modelAttributesValuesEntity = modelAttributesValuesEntity;
	}

	/**
	 * The ignore annotations on these setters stop incoming JSON from setting the audit dates.
	 */
	@JsonIgnore
	public void setCreatedAt(final Date createdAt) {
		this.createdAt = createdAt;
	}

	@JsonIgnore
	public void setUpdatedAt(final Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	@JsonIgnore
	public void setDeletedAt(final Date deletedAt) {
		this.deletedAt = deletedAt;
	}

	/**
	 * Copies every argument straight into its field without checks, so null values pass through
	 * until the database rejects them.
	 */
	public RuleEngineEntity(final Long id, final String rulename, final String value, final String classs,
			final String date, final ModelsEntity modelsEntity, final MetricEntity metricEntity,
			final ModelAttributesValuesEntity modelAttributesValuesEntity, final Date createdAt, final Date updatedAt,
			final Date deletedAt) {
		this.id = id;
		this.rulename = rulename;
		this.value = value;
		this.classs = classs;
		this.date = date;
		this.modelsEntity = modelsEntity;
		this.metricEntity = metricEntity;
		this.modelAttributesValuesEntity = modelAttributesValuesEntity;
		this.createdAt = createdAt;
		this.updatedAt = updatedAt;
		this.deletedAt = deletedAt;
	}

	/**
	 * JPA and Jackson need this no-argument constructor to create instances.
	 */
	public RuleEngineEntity() {
	}

}
