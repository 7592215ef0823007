package org.cocos2dx.protocol;

import android.util.Log;

/**
 * The app's log. A test package logs every line; otherwise only the lines printed with force.
 */
public class Tools {
    public static boolean isTestPackage;

    private static final String TAG = "AdSample";

    public static void print(String msg) {
        print(msg, false);
    }

    public static void print(String msg, boolean force) {
        if (isTestPackage || force) {
            Log.d(TAG, msg);
        }
    }
}
