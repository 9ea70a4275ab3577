/*
 * Holds an auto-login flag and user id, defaulting to false and 0.
 */
package com.yy.mobile.plugin.main.events

data class AutoLoginEventArgs(
        val autoLogin: Boolean = false,
        val userId: Long = 0
)
