/*
 * Stand-in for the Magnet sign-in SDK (see the README): the logger an app hands to Magnet.init.
 */
package com.unionyy.mobile.magnet.core.init

interface MagnetLogger {
    fun log(tag: String, message: String)
}
