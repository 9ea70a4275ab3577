package com.yy.mobile.model.store;

/**
 * An immutable store state, made by its Builder.
 */
public abstract class State {

    protected State(Builder<?> builder) {
    }

    public abstract static class Builder<T extends State> {
        public abstract T build();
    }
}
