/*
 * Carries a new FragmentState as a store Action, reporting a fixed type name and a custom
 * toString.
 */
package com.yy.mobile.plugin.homeapi.store.action

import com.yy.mobile.model.Action
import com.yy.mobile.plugin.homeapi.store.FragmentState

data class UpdateLivingFragmentStateAction(
        val state: FragmentState
) : Action {
    override fun toString(): String {
        return "UpdateLivingPagerFragmentStateAction(state=$state)"
    }

    /**
     * The name is a string literal, so renaming or moving the class leaves it unchanged.
     */
    override fun getActionTypeName(): String {
        return "com.yy.mobile.plugin.homeapi.store.action.UpdateLivingFragmentStateAction"
    }
}
