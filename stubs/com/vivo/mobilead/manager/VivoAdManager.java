// Stand-in for the Vivo ad SDK's manager (an ad service, not rebuilt here): init fails without a media id.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        String mediaId = config.getMediaId();
        if (mediaId == null || mediaId.isEmpty()) {
            callback.failed(new VivoAdError(402, "media id is empty"));
        } else {
            callback.suceess();
        }
    }
}
