/*
 * The third-party login kind; Account turns null into None.
 */
package com.yy.mobile.bizmodel.login;

public enum ThirdType {
    None
}
