package com.yy.mobile.union.api.impl

import com.unionyy.mobile.magnet.core.init.MagnetLogger

/**
 * Magnet's logger, writing to the app's log.
 */
class AppLogger : MagnetLogger {
    override fun log(tag: String, message: String) {
        com.yy.mobile.util.log.AppLogger.debug(tag, message)
    }
}
