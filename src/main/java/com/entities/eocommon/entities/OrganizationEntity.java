/*
 * Maps one row of the organizations table, a uniquely named record that roles and model overview
 * rows point at. Callers set only the name; Hibernate fills in the id and the created and updated
 * times.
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

/**
 * Referenced through org_ID by ModelsOverviewEntity and RolesEntity, both of which cascade every
 * operation but remove from their side.
 */
@Entity
@Table(name = "organizations")
public class OrganizationEntity implements Serializable {
  private static final long serialVersionUID = -1798070786993154676L;

  // Attribute
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "id", nullable = false)
  private Long id;

  /**
   * The name is required and declared unique, so the constraint is created when the schema is
   * generated from these mappings. Where that constraint exists, inserting a second organization
   * with the same name fails.
   */
  @Column(name = "org_name", nullable = false, unique = true)
  private String org_name;

  // Auto Generated fields
  @JsonIgnore
  @CreationTimestamp
  @Column(name = "createdAt", nullable = false)
  private Date createdAt;

  /**
   * Hibernate sets this at insert and at every update, replacing any value given through the
   * setter or the constructor.
   */
  @JsonIgnore
  @UpdateTimestamp
  @Column(name = "updatedAt", nullable = false)
  private Date updatedAt;

  /**
   * Hibernate leaves this null; it gets a value only through the setter or the full constructor,
   * and it is hidden from JSON in both directions.
   */
  @JsonIgnore
  @Column(name = "deletedAt", nullable = true)
  private Date deletedAt;

  // Getters
  public Long getId() {
    return id;
  }

  public String getOrg_name() {
    return org_name;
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

  // Setter
  public void setId(final Long _id) {
    id = _id;
  }

  public void setOrg_name(final String _org_name) {
    org_name = _org_name;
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

  public OrganizationEntity(final Long _id, final String _org_name,
      final Date _createdAt, final Date _updatedAt, final Date _deletedAt) {
    this.id = _id;
    this.org_name = _org_name;
    this.createdAt = _createdAt;
    this.updatedAt = _updatedAt;
    this.deletedAt = _deletedAt;
  }

  /**
   * JPA needs this constructor to build instances when loading rows; every field stays null until
   * it is set or loaded.
   */
  public OrganizationEntity() {
    // Constructor;
  }
}
