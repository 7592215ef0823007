/*
 * Sets up the Vivo union SDK and the Vivo ad SDK for the app, and keeps the user's privacy-consent
 * flag. onCreate stores the instance in the static act field, which the static consent helpers use
 * as their Context. initVivoUnionSDK reads the saved consent and passes it to the SDK, while
 * userAgreeProtocol tells the SDK of new consent and saves it for later starts. initVivoAD and
 * initVivo build the same ad configuration. Only initVivoAD moves ProtocolActivity on to its next
 * screen, once the ad SDK reports back.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.yqw.wlwrjk.vivo.R;

import org.cocos2dx.protocol.ProtocolActivity;
import org.cocos2dx.protocol.SharedInfoService;
import org.cocos2dx.protocol.Tools;

public class AdSampleApplication extends Application {
    /**
     * Set in onCreate; the static helpers below use it as their Context, so they must not run
     * before onCreate has set it.
     */
    public static AdSampleApplication act;

    @Override
    public void onCreate() {
        super.onCreate();
        act = this;
        // Copies the TestPackage boolean resource into the shared Tools flag at startup, so other
        // code can read it without a Context.
        Tools.isTestPackage = getResources().getBoolean(R.bool.TestPackage);
    }

    /**
     * 初始化Vivo联运SDK配置
     */
    public void initVivoUnionSDK() {
        // Consent is read once here; the same value is both logged and passed to setPassPrivacy.
        boolean isAgreeProtocol = userIsAgreeProtocol();
        Tools.print("Vivo Union SDK：SDK开始初始化");
        Tools.print("Vivo Union SDK：用户" + (isAgreeProtocol ? "已" : "未") + "同意隐私政策");
        Tools.print("Vivo Union SDK：APP_ID为：" + "YOUR_VIVO_APP_ID", true);
        VivoConfigInfo configInfo = new VivoConfigInfo();
        configInfo.setPassPrivacy(isAgreeProtocol); //通过设置setPassPrivacy控制用户是否已同意隐私政策
        // Uses the same app ID string that is logged above, so both must be changed together.
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false, configInfo);
    }

    /**
     * 用户是否同意合规性隐私协议
     */
    public static boolean userIsAgreeProtocol() {
        // Reads the saved flag through act, so it gives the last value saved by userAgreeProtocol,
        // even across restarts.
        return SharedInfoService.getInstance(act).getIsAgreeProtocol();
    }

    /**
     * 保持用户同意协议状态
     */
    public static void userAgreeProtocol() {
        Tools.print("Vivo Union SDK：用户同意隐私政策");
        // The SDK is told of consent first, then the flag is saved, so a later initVivoUnionSDK
        // passes true to setPassPrivacy.
        VivoUnionSDK.onPrivacyAgreed(act);
        SharedInfoService.getInstance(act).setIsAgreeProtocl(true);
    }

    /**
     * Starts the ad SDK as a step in the app's start-up flow; whatever the result, the callback
     * moves ProtocolActivity on.
     */
    public void initVivoAD() {

        Tools.print("VIVO 广告 SDK开始初始化");

        // The controller allows location, Android ID, phone state, external writes, personalised
        // recommendations, IP and the app list; it denies IMSI and MAC.
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return false;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseIp() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseMac() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        // Returning null supplies no location or IMEI of the app's own.
                        return null;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                }).build();
        // Init reports back through the callback rather than a return value, so the next step has
        // to happen inside it.
        VivoAdManager.getInstance().init(this, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Tools.print("VIVO 广告 SDK 初始化成功");
                // ProtocolActivity.act must still be set when this callback runs.
                ProtocolActivity.act.JumpToNextActivity();
            }

            @Override
            public void failed(VivoAdError error) {
                Tools.print("VIVO 广告 SDK 初始化失败，错误信息："  + error.toString());
                Tools.print("若是报超时错误，则检查是否正常出现广告，如无异常，则是正常的");

                // The failure branch moves on too, so an init error such as a timeout does not
                // leave the user stuck on the protocol screen.
                ProtocolActivity.act.JumpToNextActivity();
            }
        });

    }

    /**
     * Builds the same ad configuration as initVivoAD, but never moves to another screen, so it
     * suits callers outside the start-up flow.
     */
    public void initVivo() {
        Tools.print("VIVO 广告 SDK开始初始化");

        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return false;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseIp() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseMac() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                }).build();
        // Both callbacks here only log, so this method has no effect on which screen is shown.
        VivoAdManager.getInstance().init(this, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Tools.print("VIVO 广告 SDK 初始化成功");
            }

            @Override
            public void failed(VivoAdError error) {
                Tools.print("VIVO 广告 SDK 初始化失败，错误信息："  + error.toString());
                Tools.print("若是报超时错误，则检查是否正常出现广告，如无异常，则是正常的");
            }
        });
    }
}
