/*
 * Posts app-wide events to the MessageBus with type 0 and name "app", so they land on the bus
 * keyed "0:app". getDefault returns the one shared instance.
 */
package com.yy.mobile

/**
 * The app-wide event bus.
 */
class AppEventBus private constructor() {

    fun post(event: Any) {
        MessageBus.of(0, APP_BUS).post(event)
    }

    companion object {
        const val APP_BUS = "app"

        private val instance = AppEventBus()

        @JvmStatic
        fun getDefault(): AppEventBus = instance
    }
}
