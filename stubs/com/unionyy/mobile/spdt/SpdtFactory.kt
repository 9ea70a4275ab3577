/*
 * Stand-in for the Spdt flavor framework (see the README): creates a type's implementation for
 * the current flavor.
 */
package com.unionyy.mobile.spdt

interface SpdtFactory<T> {
    fun create(): T?
}
