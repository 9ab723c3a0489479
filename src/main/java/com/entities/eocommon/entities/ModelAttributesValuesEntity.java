/*
 * Maps one row of the model_attributes_values table, which holds a value string for exactly one
 * ModelAttributeEntity and lists the RuleEngineEntity rows attached to it. This class owns the
 * attribute link through the ModelAttribute_ID column. The rule list is the inverse side, so the
 * foreign key for rules lives on RuleEngineEntity. Both associations cascade every operation, so
 * saving or deleting a values row does the same to its attribute and to its rules.
 */
package com.entities.eocommon.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

@Entity
@Table(name = "model_attributes_values")
public class ModelAttributesValuesEntity implements Serializable {
  private static final long serialVersionUID = -1798070786993154676L;

  // Attribute
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "id", nullable = false)
  private Long id;

  /**
   * Tells Jackson to skip the proxy bookkeeping properties it would otherwise try to write when
   * Hibernate returns a proxy for the attribute. The join column is not null, so an attribute must
   * be set before flush. Because of CascadeType.ALL, a new unsaved attribute is inserted along
   * with this row, and deleting this row also deletes that attribute.
   */
  @JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
  @OneToOne(cascade = CascadeType.ALL)
  @JoinColumn(name = "ModelAttribute_ID", referencedColumnName = "id",
      nullable = false)
  private ModelAttributeEntity modelAttributeID;

  /**
   * Only the modelAttributesValuesEntity field on each RuleEngineEntity writes the link. Adding a
   * rule to this list without setting that field on the rule stores no association. The list is
   * null after the no-argument constructor until setRule is called.
   */
  @OneToMany(mappedBy = "modelAttributesValuesEntity", cascade = CascadeType.ALL)
  private List<RuleEngineEntity> rule;

  @Column(name = "_values", nullable = false)
  private String _values;

  // Auto Generated fields
  @JsonIgnore
  @CreationTimestamp
  @Column(name = "createdAt", nullable = false)
  private Date createdAt;

  @JsonIgnore
  @UpdateTimestamp
  @Column(name = "updatedAt", nullable = false)
  private Date updatedAt;

  @JsonIgnore
  @Column(name = "deletedAt", nullable = true)
  private Date deletedAt;

  // Getters
  public Long getId() {
    return id;
  }

  public ModelAttributeEntity getModelAttributeID() {
    return modelAttributeID;
  }

  public List<RuleEngineEntity> getRule() {
    return rule;
  }

  public String get_values() {
    return _values;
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

  /**
   * Applies the same ignore list when JSON is read into this property.
   */
  @JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
  public void setModelAttributeID(final ModelAttributeEntity _modelAttributeID) {
    modelAttributeID = _modelAttributeID;
  }

  public void setRule(final List<RuleEngineEntity> _rule) {
    rule = _rule;
  }

  /**
   * The _values column is not null, so a values row needs this string before insert; nothing here
   * parses or checks its content.
   */
  public void set_values(final String __values) {
    _values = __values;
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

  // Constructor
  public ModelAttributesValuesEntity(final Long _id,
      final ModelAttributeEntity _modelAttributeID,
      final List<RuleEngineEntity> _rule, final String __values,
      final Date _createdAt, final Date _updatedAt, final Date _deletedAt) {
    this.id = _id;
    this.modelAttributeID = _modelAttributeID;
    this.rule = _rule;
    this._values = __values;
    this.createdAt = _createdAt;
    this.updatedAt = _updatedAt;
    this.deletedAt = _deletedAt;
  }

  // Constructor
  public ModelAttributesValuesEntity() {

  }

}
