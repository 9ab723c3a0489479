/*
 * Maps one row of the permissions table, a uniquely named permission that RolesEntity links to
 * through its role_permission join table. Callers set only the name; Hibernate fills in the id and
 * the created and updated times.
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
@Table(name = "permissions")
public class PermissionEntity implements Serializable {
  private static final long serialVersionUID = -1798070786993154676L;

  // Attributes
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "id", nullable = false)
  private Long id;

  /**
   * Because the name is unique, several roles that share a permission all point at the same row
   * through role_permission instead of each holding a copy.
   */
  @Column(name = "permission_name", nullable = false, unique = true)
  private String permission_name;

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
   * Hibernate never fills this in; only the setter or the full constructor does, and Jackson
   * ignores it in both directions.
   */
  @JsonIgnore
  @Column(name = "deletedAt", nullable = true)
  private Date deletedAt;

  // Getters
  public Long getId() {
    return id;
  }

  public String getPermission_name() {
    return permission_name;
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

  public void setPermission_name(final String _permission_name) {
    permission_name = _permission_name;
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

  public PermissionEntity(final Long _id, final String _permission_name,
      final Date _createdAt, final Date _updatedAt, final Date _deletedAt) {
    this.id = _id;
    this.permission_name = _permission_name;
    this.createdAt = _createdAt;
    this.updatedAt = _updatedAt;
    this.deletedAt = _deletedAt;
  }

  /**
   * JPA uses this constructor when loading rows; it leaves every field null until it is filled.
   */
  public PermissionEntity() {

  }
}
