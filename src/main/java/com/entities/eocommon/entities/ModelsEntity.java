/*
 * Maps a row of the models table to a JPA entity whose id comes from the database and whose audit
 * timestamps Hibernate fills in and Jackson leaves out of JSON.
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

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.CreationTimestamp;
import org.hibernate.annotations.UpdateTimestamp;

/**
 * A named model; devices, metrics, settings, rules, issues and overviews join on its id. Only the
 * name is required.
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Entity
@Table(name = "models")
public class ModelsEntity implements Serializable {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -1798070786993154676L;
    /**
     * Stays null on new entities until insert, when the IDENTITY strategy reads back the
     * database-generated value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false)
    private Long id;
    /**
     * Lombok keeps the underscore, so the accessors are getModel_name and setModel_name.
     */
    @Column(name = "model_name", nullable = false)
    private String model_name;
    /**
     * Hibernate sets this once when the row is inserted.
     */
    @JsonIgnore
    @CreationTimestamp
    @Column(name = "createdAt", nullable = false)
    private Date createdAt;
    /**
     * Hibernate rewrites this on every insert and update, replacing any value set by hand.
     */
    @JsonIgnore
    @UpdateTimestamp
    @Column(name = "updatedAt", nullable = false)
    private Date updatedAt;
    /**
     * Nullable and not set by Hibernate, so it stays null unless code assigns it.
     */
    @JsonIgnore
    @Column(name = "deletedAt", nullable = true)
    private Date deletedAt;
}
