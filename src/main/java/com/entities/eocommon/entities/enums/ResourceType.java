/*
 * Two-state flag with the values Active and Inactive.
 */
package com.entities.eocommon.entities.enums;

public enum ResourceType {
	Active, Inactive;
}
