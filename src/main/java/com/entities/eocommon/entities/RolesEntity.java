/*
 * Maps one row of the roles table: a uniquely named role that may belong to an organization and
 * carries a set of permissions. The organization link is a many-to-one on org_ID. The permissions
 * are a many-to-many that this class owns through the role_permission join table. Hibernate fills
 * in the id and the created and updated times.
 */
package com.entities.eocommon.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

@Entity
@Table(name = "roles")
public class RolesEntity implements Serializable {
  private static final long serialVersionUID = -1798070786993154676L;

  // Roles Primary Key
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "id", nullable = false)
  private Long id;

  /**
   * The uniqueness covers the whole roles table, not each organization, so two organizations
   * cannot both have a role called, say, admin.
   */
  @Column(name = "role_name", nullable = false, unique = true)
  private String role_name;


  /**
   * Every cascade but remove reaches the shared organization. Saving a role saves a new organization
   * along with it, and deleting a role leaves its organization.
   */
  @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH,
      CascadeType.DETACH})
  @JoinColumn(name = "org_ID", referencedColumnName = "id", nullable = true)
  private OrganizationEntity organization_id;

  /**
   * No cascade is set, so each permission must already be saved. At flush, the set is written as
   * one (roles_id, permission_id) row per permission. For example, a role with id 3 and
   * permissions 1 and 4 stores the pairs (3, 1) and (3, 4).
   */
  @ManyToMany
  @JoinTable(name = "role_permission",
      joinColumns = {@JoinColumn(name = "roles_id")},
      inverseJoinColumns = {@JoinColumn(name = "permission_id")})
  private Set<PermissionEntity> permission;

  // Auto Generated fields
  @JsonIgnore
  @CreationTimestamp
  @Column(name = "createdAt", nullable = false)
  private Date createdAt;

  /**
   * Hibernate stamps this at insert and refreshes it at every update, overriding whatever the
   * setter or the constructor stored.
   */
  @JsonIgnore
  @UpdateTimestamp
  @Column(name = "updatedAt", nullable = false)
  private Date updatedAt;

  /**
   * Hibernate leaves this null; only the setter or the full constructor gives it a date, and
   * Jackson ignores it in both directions.
   */
  @JsonIgnore
  @Column(name = "deletedAt", nullable = true)
  private Date deletedAt;

  // Getters
  public Long getId() {
    return id;
  }

  public String getRole_name() {
    return role_name;
  }

  public OrganizationEntity getOrganization_id() {
    return organization_id;
  }

  public Set<PermissionEntity> getPermission() {
    return permission;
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

  public void setRole_name(final String _role_name) {
    role_name = _role_name;
  }

  /**
   * Null leaves org_ID empty, which the nullable column allows. The field holds the organization
   * object, not its numeric id.
   */
  public void setOrganization_id(final OrganizationEntity _organization_id) {
    organization_id = _organization_id;
  }

  /**
   * Replacing the set changes which role_permission rows this role has after the next flush; the
   * permission rows themselves are untouched.
   */
  public void setPermission(final Set<PermissionEntity> _permission) {
    permission = _permission;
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
  public RolesEntity(final Long _id, final String _role_name,
      final OrganizationEntity _organization_id,
      final Set<PermissionEntity> _permission, final Date _createdAt,
      final Date _updatedAt, final Date _deletedAt) {
    // For a new role, the id comes from the identity column at insert, and the two timestamps
    // given here are replaced by Hibernate.
    this.id = _id;
    this.role_name = _role_name;
    this.organization_id = _organization_id;
    this.permission = _permission;
    this.createdAt = _createdAt;
    this.updatedAt = _updatedAt;
    this.deletedAt = _deletedAt;
  }

  // Default Constructor
  public RolesEntity() {

  }

}
