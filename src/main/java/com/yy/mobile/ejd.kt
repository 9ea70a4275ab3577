package com.yy.mobile

/**
 * The app-wide event bus.
 */
class ejd private constructor() {

    fun aitf(event: Any) {
        MessageBus.of(0, APP_BUS).post(event)
    }

    companion object {
        const val APP_BUS = "app"

        private val instance = ejd()

        @JvmStatic
        fun aitc(): ejd = instance
    }
}
