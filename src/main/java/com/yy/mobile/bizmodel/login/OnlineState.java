/*
 * An account's online state; a fresh Account.Builder starts at Online.
 */
package com.yy.mobile.bizmodel.login;

public enum OnlineState {
    Online
}
