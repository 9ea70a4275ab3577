/*
 * Event wrapping a SubscriptionInfo, which may be null.
 */
package com.yy.mobile.plugin.main.events

import com.yy.mobile.ui.basicfunction.livenotice.model.SubscriptionInfo

class SubscriptionInfoEvent(
        val subscriptionInfo: SubscriptionInfo?
)
