/*
 * Single-method callback interface; implementers supply onRefresh.
 */
package com.yy.mobile.ui.refreshutil

interface RefreshListener {
    fun onRefresh()
}
