package com.garvato.core.statistic

import java.io.Serializable

/**
 * 上报事件的接口，对应事件统计的category和action字段。
 *
 * 该接口提供两种事件上报，一种是纯事件，另外一种除了事件之外，
 * 还可以上报一个值。
 */
interface StatisticEventReporter {

    /**
     * 在一个事件类别下，上报一个简单事件。
     * @param category 事件类别
     * @param action 事件细分
     */
    fun reportEvent(category: String?, action: String?)

    /**
     * 在一个事件类别下，上报一个事件，带一个值。
     * @param category 事件类别
     * @param action 事件细分
     * @param value 事件附带的值
     */
    fun reportEventValue(category: String?, action: String?, value: Serializable?)

}
