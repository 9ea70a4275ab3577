/*
 * Stand-in for the Magnet sign-in SDK (see the README): how a login is shared between processes.
 */
package com.unionyy.mobile.magnet.core.init

enum class CrossProcessMode {
    NONE, North, South
}
