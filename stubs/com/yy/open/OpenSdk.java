/*
 * Stand-in for the OpenSdk authorization client (see the README). authorize starts the
 * authorization screen for a result; handleActivityResult turns that result into a listener call:
 * RESULT_OK with its JSON to onComplete, RESULT_CANCELED to onCancel, anything else (or JSON that
 * does not parse) to onError.
 */
package com.yy.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpenSdk {

    public static final String ACTION_AUTHORIZE = "com.yy.open.action.AUTHORIZE";
    public static final String EXTRA_APP_ID = "appId";
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_ERROR = "error";
    public static final int REQUEST_CODE = 0x7e11;

    private final String appId;

    private OpenSdk(String appId) {
        this.appId = appId;
    }

    public static OpenSdk getInstance(Context context, String appId) {
        return new OpenSdk(appId);
    }

    public void authorize(Activity activity, AuthUiListener listener) {
        Intent intent = new Intent(ACTION_AUTHORIZE).putExtra(EXTRA_APP_ID, appId);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** Returns false for a request that authorize did not make. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data, AuthUiListener listener) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                listener.onComplete(new JSONObject(String.valueOf(data.getStringExtra(EXTRA_RESULT))));
            } catch (JSONException e) {
                listener.onError(new AuthError(resultCode, e.getMessage()));
            }
        } else {
            listener.onError(new AuthError(resultCode, data == null ? null : data.getStringExtra(EXTRA_ERROR)));
        }
        return true;
    }
}
