/*
 * Maps a named device that belongs to at most one organization and can be linked to many models.
 * The device side owns the many-to-many link, so the mode_devices join table is written when
 * devices are saved. Lombok generates the accessors, Hibernate fills the timestamps, and Jackson
 * skips the three dates.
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

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Entity
@Table(name = "device")
public class DeviceEntity implements Serializable {
    private static final long serialVersionUID = -1798070786993154676L;
    /**
     * IDENTITY generation: the id exists only after the insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false)
    private Long id;
    /**
     * Required; the column does not accept null.
     */
    @Column(name = "device_name", nullable = false)
    private String device_name;
    /**
     * Persisting a device is also applied to its organization; removing one leaves it.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH,
        CascadeType.DETACH})
    @JoinColumn(name = "org_ID", referencedColumnName = "id", nullable = true)
    private OrganizationEntity organization_id;
    /**
     * No cascade is set, so the linked models must already be persisted; saving a device only
     * writes the device_id and model_id pairs into mode_devices. A Set allows no duplicate model,
     * and the collection loads lazily by default.
     */
    @ManyToMany
    @JoinTable(name = "mode_devices",
          joinColumns = @JoinColumn(name = "device_id"),
          inverseJoinColumns = @JoinColumn(name = "model_id"))
    private Set<ModelsEntity> ModelsEntity;


    /**
     * Set by Hibernate at insert.
     */
    @JsonIgnore
    @CreationTimestamp
    @Column(name = "createdAt", nullable = false)
    private Date createdAt;

    /**
     * Updated by Hibernate on each change that is flushed.
     */
    @JsonIgnore
    @UpdateTimestamp
    @Column(name = "updatedAt", nullable = false)
    private Date updatedAt;

    /**
     * Null until a caller sets it.
     */
    @JsonIgnore
    @Column(name = "deletedAt", nullable = true)
    private Date deletedAt;
}
