/*
 * The kind of login an account used; Account defaults it to None.
 */
package com.yy.mobile.bizmodel.login;

public enum LoginType {
    None, ThirParty
}
