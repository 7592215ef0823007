/*
 * Shows a consent dialog that cannot be cancelled on first launch. Once consent is stored or
 * given, it calls AdSampleApplication.act.initVivoAD. JumpToNextActivity starts AppActivity and
 * finishes this screen.
 */
package org.cocos2dx.protocol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.javascript.AdSampleApplication;
import org.cocos2dx.javascript.AppActivity;

/**
 * The launcher: asks for consent to the privacy policy once, starts the SDKs, then opens the game.
 */
public class ProtocolActivity extends Activity {
    /**
     * Static handle to the most recently created instance, set in onCreate and never cleared here.
     */
    public static ProtocolActivity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        // Runs before the consent check, so the Union SDK is started on every launch.
        AdSampleApplication.act.initVivoUnionSDK();
        if (AdSampleApplication.userIsAgreeProtocol()) {
            AdSampleApplication.act.initVivoAD();
            // With stored consent no dialog is built.
            return;
        }
        // The dialog cannot be cancelled, so it needs an explicit answer; declining finishes the
        // activity without storing consent, so the dialog returns next launch.
        new AlertDialog.Builder(this)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》与《隐私政策》后开始游戏。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // Consent is stored before the ad SDK starts.
                    AdSampleApplication.userAgreeProtocol();
                    AdSampleApplication.act.initVivoAD();
                })
                .setNegativeButton("不同意", (dialog, which) -> finish())
                .show();
    }

    /**
     * Opens the game and closes the privacy screen.
     */
    public void JumpToNextActivity() {
        startActivity(new Intent(this, AppActivity.class));
        finish();
    }
}
