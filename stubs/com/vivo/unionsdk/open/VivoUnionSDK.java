// Stand-in for the Vivo Union SDK (a sign-in and payment service, not rebuilt here): logs what it is given.
package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        Log.i(TAG, "initSdk appId=" + appId + " debug=" + debug + " passPrivacy=" + configInfo.passPrivacy);
    }

    public static void onPrivacyAgreed(Context context) {
        Log.i(TAG, "onPrivacyAgreed");
    }
}
