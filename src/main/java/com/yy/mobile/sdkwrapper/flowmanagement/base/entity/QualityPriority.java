/*
 * Two ways to rank quality choices: HD first or smooth first.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

public enum QualityPriority {
    HD_FIRST, SMOOTH_FIRST
}
