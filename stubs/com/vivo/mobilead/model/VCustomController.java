// Stand-in for the Vivo ad SDK's privacy controller (an ad service, not rebuilt here).
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUseLocation();

    boolean isCanUseAndroidId();

    boolean isCanUsePhoneState();

    boolean isCanUseWriteExternal();

    boolean isCanUseImsi();

    boolean isCanPersonalRecommend();

    boolean isCanUseIp();

    boolean isCanUseMac();

    boolean isCanUseApplist();

    VLocation getLocation();

    String getImei();
}
