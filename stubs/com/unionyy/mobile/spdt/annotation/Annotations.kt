/*
 * Stand-in for the Spdt flavor framework (see the README): the annotations that mark an expected
 * type, its implementation for one or more flavors, and a generated factory to keep.
 */
package com.unionyy.mobile.spdt.annotation

import kotlin.reflect.KClass

annotation class SpdtExpect

annotation class SpdtKeep

annotation class SpdtActual(
        val flavor: KClass<*> = Any::class,
        val flavors: Array<KClass<*>> = []
)
