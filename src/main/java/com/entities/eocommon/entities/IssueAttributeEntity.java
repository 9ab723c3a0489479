/*
 * Maps a standalone issue attribute name with creation, update and deletion dates and no links to
 * other tables. Lombok supplies the accessors, and Hibernate stamps the first two dates.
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

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Entity
@Table(name = "issue_attribute")
public class IssueAttributeEntity implements Serializable {
    private static final long serialVersionUID = -1798070786993154676L;
    /**
     * The database assigns the id on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id", nullable = false)
    private Long id;
    /**
     * Required name; null is rejected by the column.
     */
    @Column(name = "issue_attribute_name", nullable = false)
    private String issue_attribute_name;
    /**
     * Hibernate fills this at insert, and Jackson omits it from JSON.
     */
    @JsonIgnore
    @CreationTimestamp
    @Column(name = "createdAt", nullable = false)
    private Date createdAt;
    /**
     * Hibernate refreshes this on update.
     */
    @JsonIgnore
    @UpdateTimestamp
    @Column(name = "updatedAt", nullable = false)
    private Date updatedAt;
    /**
     * Stays null unless set explicitly.
     */
    @JsonIgnore
    @Column(name = "deletedAt", nullable = true)
    private Date deletedAt;
}
