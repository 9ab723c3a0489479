/*
 * Maps a named configuration setting that can point to one model and one organization and carries
 * an optional time window, endpoint text and resource flag. Many settings can share a model or
 * organization through the two many-to-one links. Lombok writes the accessors, Hibernate stamps
 * creation and update times, and Jackson omits the three dates from JSON.
 */
package com.entities.eocommon.entities;

import com.entities.eocommon.entities.enums.ResourcesTypes;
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
@Table(name = "configuration_setting")
public class ConfigurationSettingEntity implements Serializable {
    private static final long serialVersionUID = -1798070786993154676L;
    /**
     * The database generates the id on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false)
    private Long id;
    @Column(name = "setting_name", nullable = false)
    private String settingName;
    /**
     * Persisting a setting is also applied to its model; removing one leaves it.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH,
        CascadeType.DETACH})
    @JoinColumn(name = "model_id", referencedColumnName = "id", nullable = true)
    private ModelsEntity modelID;
    /**
     * Same cascade set as the model link: saves reach the organization, deletes do not.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH,
        CascadeType.DETACH})
    @JoinColumn(name = "org_id", referencedColumnName = "id", nullable = true)
    private OrganizationEntity orgID;
    /**
     * Start and end are stored as plain longs with no unit fixed in this class; both may be null.
     */
    @Column(name = "start_time", nullable = true)
    private Long startTime;
    @Column(name = "end_time", nullable = true)
    private Long endTime;
    /**
     * Free text, kept apart from the two numeric bounds.
     */
    @Column(name = "time_range", nullable = true)
    private String timeRange;
    @Column(name = "selectEndPoint", nullable = true)
    private String selectEndPoint;
    @Column(name = "flag", nullable = true)
    private ResourcesTypes flag;
    /**
     * Filled by Hibernate on first insert.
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
     * Left null unless set through the setter.
     */
    @JsonIgnore
    @Column(name = "deletedAt", nullable = true)
    private Date deletedAt;
}
