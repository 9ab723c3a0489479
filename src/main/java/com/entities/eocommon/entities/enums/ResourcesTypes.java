/*
 * Three named resource kinds, each written in its own mixed case.
 */
package com.entities.eocommon.entities.enums;

public enum ResourcesTypes {
	Config_explorer, Live_Data_stats, Smart_analysis;
}
