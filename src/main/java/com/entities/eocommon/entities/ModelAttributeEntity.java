/*
 * Maps one row of the model_attributes table: a named attribute with a data type and an index
 * flag, plus audit timestamps. Hibernate fills in the id and the created and updated times, so
 * callers set only the name, the type and the flag. ModelAttributesValuesEntity points at a row
 * here through its ModelAttribute_ID column.
 */
package com.entities.eocommon.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

@Entity
@Table(name = "model_attributes")
public class ModelAttributeEntity implements Serializable {
  private static final long serialVersionUID = -1798070786993154676L;

  // Attribute
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "id", nullable = false)
  private Long id;

  /**
   * The name and data type are plain strings with no uniqueness rule, so two rows may share a
   * name. Both columns are not null, so each needs a value before insert.
   */
  @Column(name = "attribute_name", nullable = false)
  private String attributename;

  @Column(name = "data_type", nullable = false)
  private String dataType;

  /**
   * Starts as true, so an entity built with the no-argument constructor is indexed unless
   * set_index(false) is called. The full constructor overwrites it with whatever it is given.
   */
  @Column(name = "__index", nullable = false)
  private boolean _index = true;

  // Auto Generated fields
  @JsonIgnore
  @CreationTimestamp
  @Column(name = "createdAt", nullable = false)
  private Date createdAt;

  /**
   * Hibernate writes this at insert and again at every update, so any value stored through the
   * setter or the constructor is replaced at flush.
   */
  @JsonIgnore
  @UpdateTimestamp
  @Column(name = "updatedAt", nullable = false)
  private Date updatedAt;

  /**
   * Hibernate never fills this in; it stays null until the setter or the full constructor supplies
   * a date.
   */
  @JsonIgnore
  @Column(name = "deletedAt", nullable = true)
  private Date deletedAt;

  // Getters
  public Long getId() {
    return id;
  }

  public String getAttributename() {
    return attributename;
  }

  public String getDataType() {
    return dataType;
  }

  public boolean is_index() {
    return _index;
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

  public void setAttributename(final String _attributename) {
    attributename = _attributename;
  }

  public void setDataType(final String _dataType) {
    dataType = _dataType;
  }

  public void set_index(final boolean __index) {
    _index = __index;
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
  public ModelAttributeEntity(final Long _id, final String _attributename,
      final String _dataType, final boolean __index, final Date _createdAt,
      final Date _updatedAt, final Date _deletedAt) {
    this.id = _id;
    this.attributename = _attributename;
    this.dataType = _dataType;
    this._index = __index;
    this.createdAt = _createdAt;
    this.updatedAt = _updatedAt;
    this.deletedAt = _deletedAt;
  }

  // Constructor
  public ModelAttributeEntity() {

  }
}
