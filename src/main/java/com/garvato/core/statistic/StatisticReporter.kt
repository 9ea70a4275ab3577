/*
 * Defines a contract for reporting named events with a string value and optional serializable
 * extra data.
 */
package com.garvato.core.statistic

import java.io.Serializable

interface StatisticReporter {

    fun reportEventWithExtra(name: String?, value: String?, extra:Serializable?)
    fun reportEvent(name: String?, value: String?)

}
