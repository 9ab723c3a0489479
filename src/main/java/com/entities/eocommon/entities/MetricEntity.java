/*
 * Maps a named metric that may carry a custom formula and threshold, belongs to at most one model,
 * and can also be listed on several models through a separate join table. The many-to-one model
 * link is serialized to JSON, while the many-to-many list is not, so output never walks back
 * through that collection. Lombok and Hibernate supply the accessors and timestamps.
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
@Table(name = "metric")
public class MetricEntity implements Serializable {
    private static final long serialVersionUID = -1798070786993154676L;
    /**
     * The database assigns this on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false)
    private Long id;
    @Column(name = "metric_name", nullable = false)
    private String metricName;
    /**
     * Optional formula text; the column accepts null.
     */
    @Column(name = "custom_formula", nullable = true)
    private String custom_formula;
    /**
     * A Boolean object allows three states: true, false, or null when unset.
     */
    @Column(name = "custom_metric", nullable = true)
    private Boolean custom_metric;
    /**
     * Saves cascade to the model but deletes do not; the ignored properties keep Jackson from
     * serializing Hibernate proxy internals if the model arrives as a lazy proxy.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH,
        CascadeType.DETACH})
    @JoinColumn(name = "model_ID", referencedColumnName = "id", nullable = true)
    @JsonIgnoreProperties({"hibernateLazyInitializer", "handler"})
    private ModelsEntity modelId;
    /**
     * Threshold is stored as text in threshold_value, so callers parse it themselves.
     */
    @Column(name = "threshold_value", nullable = true)
    private String threshold;
    @ManyToMany
    @JoinTable(name = "model_overview_metrics",
            joinColumns = @JoinColumn(name = "metric_id"),
            inverseJoinColumns = @JoinColumn(name = "model_id"))
    @JsonIgnore
    private List<ModelsEntity> ModelsEntity;


    /**
     * Set by Hibernate at insert.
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
     * Null until set explicitly.
     */
    @JsonIgnore
    @Column(name = "deletedAt", nullable = true)
    private Date deletedAt;
}
