/*
 * Maps one row of the product_feature table: a named feature with a formula and two threshold
 * values, linked many-to-many to models and to metrics. This class owns both links, so the
 * product_feature_models and product_feature_metrics join tables are written from its two sets at
 * flush. Neither link cascades, so the models and metrics it holds are saved and deleted
 * separately.
 */
package com.entities.eocommon.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

@Entity
@Table(name = "product_feature")
public class ProductFeatureEntity implements Serializable {
  private static final long serialVersionUID = -1798070786993154676L;

  // Primary
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "id", nullable = false)
  private Long id;

  // Columns
  @Column(name = "feature_name", nullable = false)
  private String name;

  /**
   * The formula and both thresholds are stored as strings and are not null, so each needs a value
   * before insert; nothing here parses or checks their content.
   */
  @Column(name = "custom_formula", nullable = false)
  private String formula;

  @Column(name = "health_threshold_value", nullable = false)
  private String health_threshold_value;

  @Column(name = "retraining_threshold_value", nullable = false)
  private String retraining_threshold_value;

  // Many to many with ModelsEntity
  @ManyToMany
  @JoinTable(name = "product_feature_models",
      joinColumns = {@JoinColumn(name = "product_feature_id")},
      inverseJoinColumns = {@JoinColumn(name = "model_id")})
  private Set<ModelsEntity> ModelsEntity;

  // Many to many with MetricEntity
  @ManyToMany
  @JoinTable(name = "product_feature_metrics",
      joinColumns = {@JoinColumn(name = "product_feature_id")},
      inverseJoinColumns = {@JoinColumn(name = "metric_id")})
  private Set<MetricEntity> MetricEntity;

  // Auto Generated fields
  @JsonIgnore
  @CreationTimestamp
  @Column(name = "createdAt", nullable = false)
  private Date createdAt;

  /**
   * Hibernate sets this at insert and at every update, so a value passed through the setter or the
   * constructor does not survive a flush.
   */
  @JsonIgnore
  @UpdateTimestamp
  @Column(name = "updatedAt", nullable = false)
  private Date updatedAt;

  /**
   * Hibernate never sets this; it stays null unless the setter or the full constructor supplies a
   * date.
   */
  @JsonIgnore
  @Column(name = "deletedAt", nullable = true)
  private Date deletedAt;

  // Getters
  public Long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getFormula() {
    return formula;
  }

  public String getHealth_threshold_value() {
    return health_threshold_value;
  }

  public String getRetraining_threshold_value() {
    return retraining_threshold_value;
  }

  /**
   * The field has the same name as its element type; in type positions such as Set<ModelsEntity>,
   * Java still reads ModelsEntity as the class.
   */
  public Set<ModelsEntity> getModelsEntity() {
    return ModelsEntity;
  }

  public Set<MetricEntity> getMetricEntity() {
    return MetricEntity;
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

  // Setters
  public void setId(final Long _id) {
    id = _id;
  }

  public void setName(final String _name) {
    name = _name;
  }

  public void setFormula(final String _formula) {
    formula = _formula;
  }

  public void setHealth_threshold_value(final String _health_threshold_value) {
    health_threshold_value = _health_threshold_value;
  }

  public void setRetraining_threshold_value(
      final String _retraining_threshold_value) {
    retraining_threshold_value = _retraining_threshold_value;
  }

  /**
   * Each model in the set becomes one (product_feature_id, model_id) row in product_feature_models
   * at flush. For example, a feature with id 5 that holds models 2 and 7 is stored as the pairs
   * (5, 2) and (5, 7). With no cascade, Hibernate rejects a model that has never been saved.
   */
  public void setModelsEntity(final Set<ModelsEntity> _ModelsEntity) {
    ModelsEntity = _ModelsEntity;
  }

  /**
   * Metrics work the same way in product_feature_metrics, keyed by metric_id. A null set stores no
   * links for this feature.
   */
  public void setMetricEntity(final Set<MetricEntity> _MetricEntity) {
    MetricEntity = _MetricEntity;
  }

  @JsonIgnore
  public void setCreatedAt(final Date _createdAt) {
    createdAt = _createdAt;
  }

  @JsonIgnore
  public void setUpdatedAt(final Date _updatedAt) {
    updatedAt = _updatedAt;
  }

  @JsonIgnore
  public void setDeletedAt(final Date _deletedAt) {
    deletedAt = _deletedAt;
  }

  /**
   * Sets every column and both link sets at once. The two timestamps given here are replaced by
   * Hibernate at insert, and for a new row the id comes from the identity column.
   */
  public ProductFeatureEntity(final Long _id, final String _name,
      final String _formula, final String _health_threshold_value,
      final String _retraining_threshold_value,
      final Set<ModelsEntity> _ModelsEntity,
      final Set<MetricEntity> _MetricEntity, final Date _createdAt,
      final Date _updatedAt, final Date _deletedAt) {
    this.id = _id;
    this.name = _name;
    this.formula = _formula;
    this.health_threshold_value = _health_threshold_value;
    this.retraining_threshold_value = _retraining_threshold_value;
    this.ModelsEntity = _ModelsEntity;
    this.MetricEntity = _MetricEntity;
    this.createdAt = _createdAt;
    this.updatedAt = _updatedAt;
    this.deletedAt = _deletedAt;
  }

  /**
   * JPA uses this constructor when loading rows; both link sets stay null until they are set or
   * loaded.
   */
  public ProductFeatureEntity() {

  }

}
