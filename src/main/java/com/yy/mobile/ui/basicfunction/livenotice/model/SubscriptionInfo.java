package com.yy.mobile.ui.basicfunction.livenotice.model;

/**
 * Live notice subscription data that SubscriptionInfoEvent carries.
 */
public class SubscriptionInfo {
}
