package com.yy.mobile.model;

/**
 * A change sent to a store, named by its type.
 */
public interface Action {
    String getActionTypeName();
}
