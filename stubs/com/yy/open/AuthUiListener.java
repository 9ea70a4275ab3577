/*
 * Stand-in for the OpenSdk authorization client (see the README): the outcome of an authorization.
 */
package com.yy.open;

import org.json.JSONObject;

public interface AuthUiListener {
    void onComplete(JSONObject data);

    void onCancel();

    void onError(AuthError error);
}
