/*
 * Stand-in for the OpenSdk authorization client (see the README): why an authorization failed.
 */
package com.yy.open;

public final class AuthError {
    public final int errorCode;
    public final String errorMessage;

    public AuthError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
