/*
 * Immutable holder of two long values and a label, all fixed by the constructor and exposed
 * through getters that do not interpret them.
 */
package com.yy.mobile.bizmodel.live;

public class ChannelInfo {
    private final long firstValue;
    private final long secondValue;

    private final String label;

    public ChannelInfo(long first, long second, String l) {
        firstValue = first;
        secondValue = second;
        label = l;
    }

    public String getLabel() {
        return label;
    }

    public long getFirstValue() {
        return firstValue;
    }

    public long getSecondValue() {
        return secondValue;
    }
}
