/*
 * Stand-in for the Kinds A/B-test framework (see the README): marks one kind of a setting.
 */
package com.duowan.mobile.main.kinds;

public interface Kind {
}
