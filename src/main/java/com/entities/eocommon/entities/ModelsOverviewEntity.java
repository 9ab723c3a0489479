/*
 * Maps one row of the models_overview table, which ties a ModelsEntity and an OrganizationEntity
 * together. Hibernate fills in the id and the created and updated times. Apart from the plain
 * getters and setters, the only behaviour comes from the cascade settings and the Jackson
 * annotations on the audit fields.
 */
package com.entities.eocommon.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;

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
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

/**
 * Links one model to one organization, and either foreign key may be null. Every operation but
 * remove cascades to the model and the organization, which other rows share.
 */
@Entity
@Table(name = "models_overview")
public class ModelsOverviewEntity implements Serializable {
  private static final long serialVersionUID = -1798070786993154676L;

  // Primary Key
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "id", nullable = false)
  private Long id;

  // Relationships Models FK and Org FK
  @OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH,
      CascadeType.DETACH})
  @JoinColumn(name = "model_ID", referencedColumnName = "id", nullable = true)
  private ModelsEntity modelId;

  /**
   * Many overview rows can share one organization, so deleting this row leaves the organization.
   */
  @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH,
      CascadeType.DETACH})
  @JoinColumn(name = "org_ID", referencedColumnName = "id", nullable = true)
  private OrganizationEntity organizationID;

  // Auto Generated fields
  @JsonIgnore
  @CreationTimestamp
  @Column(name = "createdAt", nullable = false)
  private Date createdAt;

  /**
   * Hibernate stamps this at insert and refreshes it at every update, overriding anything the
   * setter stored.
   */
  @JsonIgnore
  @UpdateTimestamp
  @Column(name = "updatedAt", nullable = false)
  private Date updatedAt;

  /**
   * Hibernate leaves this null; only the setter or the full constructor gives it a value, and
   * Jackson neither writes nor reads it.
   */
  @JsonIgnore
  @Column(name = "deletedAt", nullable = true)
  private Date deletedAt;

  // Getter
  public Long getId() {
    return id;
  }

  public ModelsEntity getModelId() {
    return modelId;
  }

  public OrganizationEntity getOrganizationID() {
    return organizationID;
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
   * Null is accepted because model_ID is nullable. A model that has never been saved is inserted
   * with this row through the PERSIST cascade. Deleting this row later leaves that model in place.
   */
  public void setModelId(final ModelsEntity _modelId) {
    modelId = _modelId;
  }

  /**
   * Example: setting a new OrganizationEntity with no id and then persisting this row inserts the
   * organization as well, so org_ID receives the organization's generated id.
   */
  public void setOrganizationID(final OrganizationEntity _organizationID) {
    organizationID = _organizationID;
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
  public ModelsOverviewEntity(final Long _id, final ModelsEntity _modelId,
      final OrganizationEntity _organizationID, final Date _createdAt,
      final Date _updatedAt, final Date _deletedAt) {
    // The created and updated times passed here last only until Hibernate applies its own at
    // insert or update. For a new row, the id comes from the database identity column at insert.
    this.id = _id;
    this.modelId = _modelId;
    this.organizationID = _organizationID;
    this.createdAt = _createdAt;
    this.updatedAt = _updatedAt;
    this.deletedAt = _deletedAt;
  }

  // Constructor
  public ModelsOverviewEntity() {

  }

}
