/*
 * Maps one row of configuration_settings_attributes, which binds a configuration setting to a
 * model attribute and the string value chosen for it. Lombok generates the constructors and
 * accessors, Hibernate fills the two timestamps, and Jackson leaves all three date fields out of
 * JSON.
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
@Table(name = "configuration_settings_attributes")
public class ConfigurationSettingAttributesEntity implements Serializable {

    private static final long serialVersionUID = -1798070786993154676L;

    /**
     * With IDENTITY the database assigns the id on insert, so it stays null until the row is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false)
    private Long id;

    /**
     * Saving this row also saves the linked setting; removing it leaves the setting.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH,
        CascadeType.DETACH})
    @JoinColumn(name = "configuration_setting_id", referencedColumnName = "id", nullable = true)
    private ConfigurationSettingEntity configurationSettingID;

    /**
     * Cascade ALL includes REMOVE, so deleting this row also deletes its linked attribute row.
     */
    @OneToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "attribute_id", referencedColumnName = "id", nullable = true)
    private ModelAttributeEntity attributeID;

    /**
     * Value is kept as text whatever the attribute's kind, and the column rejects null.
     */
    @Column(name = "attribute_value", nullable = false)
    private String attributeValue;

    /**
     * Hibernate sets this once, on first insert.
     */
    @JsonIgnore
    @CreationTimestamp
    @Column(name = "createdAt", nullable = false)
    private Date createdAt;

    /**
     * Hibernate refreshes this on every update that is flushed.
     */
    @JsonIgnore
    @UpdateTimestamp
    @Column(name = "updatedAt", nullable = false)
    private Date updatedAt;

    /**
     * Nothing here sets it; null means no deletion time is recorded.
     */
    @JsonIgnore
    @Column(name = "deletedAt", nullable = true)
    private Date deletedAt;
}
