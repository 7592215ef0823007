/*
 * Keeps one process-wide instance over the private "SharedInfo" preferences, holding the consent
 * flag, which reads false until set.
 */
package org.cocos2dx.protocol;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's persisted state, kept in its SharedPreferences.
 */
public class SharedInfoService {
    private static final String AGREE_PROTOCOL = "isAgreeProtocol";
    /**
     * Created lazily and never reset here. It wraps the application context, so it keeps no
     * activity alive.
     */
    private static SharedInfoService instance;
    private final SharedPreferences preferences;

    private SharedInfoService(Context context) {
        preferences = context.getSharedPreferences("SharedInfo", Context.MODE_PRIVATE);
    }

    public static synchronized SharedInfoService getInstance(Context context) {
        if (instance == null) {
            instance = new SharedInfoService(context.getApplicationContext());
        }
        return instance;
    }

    public boolean getIsAgreeProtocol() {
        return preferences.getBoolean(AGREE_PROTOCOL, false);
    }

    public void setIsAgreeProtocl(boolean agree) {
        // apply writes to disk asynchronously, but the new value is readable through
        // getIsAgreeProtocol at once.
        preferences.edit().putBoolean(AGREE_PROTOCOL, agree).apply();
    }
}
