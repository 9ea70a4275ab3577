package com.yy.mobile.sdkwrapper.yylive.sdkadapt;

public final class SdkAdapter {
    /** The app id that tickets and authorizations are asked for. */
    public static final String APP_ID = "yymlive";

    private SdkAdapter() {
    }
}
