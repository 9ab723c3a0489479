/*
 * Maps an issue that links one configuration setting, one rule engine and one model through
 * separate foreign-key columns, any of which may be null. Every link cascades all operations, so
 * persisting, merging or removing an issue carries through to the linked rows.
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
@Table(name = "issues")
public class IssuesEntity implements Serializable {
    private static final long serialVersionUID = -1798070786993154676L;
    /**
     * IDENTITY: the id is null until the database inserts the row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false)
    private Long id;
    /**
     * Cascade ALL includes REMOVE, so deleting the issue also deletes this configuration setting,
     * even if other rows refer to it.
     */
    @OneToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "configuration_ID", referencedColumnName = "id", nullable = true)
    private ConfigurationSettingEntity configuration_ID;
    /**
     * Same full cascade: the rule engine row is saved and deleted with the issue.
     */
    @OneToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "rule_engine_id", referencedColumnName = "id", nullable = true)
    private RuleEngineEntity rule_engine_id;
    /**
     * Removing the issue removes this model too, along with anything the model's own mapping
     * cascades.
     */
    @OneToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "model_id", referencedColumnName = "id", nullable = true)
    private ModelsEntity model_id;
    /**
     * Hibernate sets this at insert; it is hidden from JSON.
     */
    @JsonIgnore
    @CreationTimestamp
    @Column(name = "createdAt", nullable = false)
    private Date createdAt;
    /**
     * Refreshed by Hibernate on each update.
     */
    @JsonIgnore
    @UpdateTimestamp
    @Column(name = "updatedAt", nullable = false)
    private Date updatedAt;
    /**
     * Null unless a caller sets it.
     */
    @JsonIgnore
    @Column(name = "deletedAt", nullable = true)
    private Date deletedAt;
}
