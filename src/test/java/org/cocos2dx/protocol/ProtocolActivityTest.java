/*
 * These Robolectric tests drive ProtocolActivity through its dialog. They check the stored consent
 * flag, the Union SDK stub's log lines, whether AppActivity starts and whether the screen
 * finishes. Each test starts by clearing SharedInfoService's singleton by reflection. The helpers
 * launch the activity, press a dialog button, search logs by tag and message, and assert the
 * hand-off to the game.
 */
package org.cocos2dx.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.cocos2dx.javascript.AdSampleApplication;
import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {

    @Before
    public void newProcess() throws Exception {
        // Clearing the static singleton makes each test build a fresh instance instead of reusing
        // one from an earlier test.
        Field instance = SharedInfoService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static ProtocolActivity launch() {
        return Robolectric.buildActivity(ProtocolActivity.class).setup().get();
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling the main looper runs the work posted by the click before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(msg));
    }

    private static void assertOpensGame(ProtocolActivity activity) {
        // getNextStartedActivity returns null when nothing was started, so this line then fails
        // with a NullPointerException rather than an assertion message.
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchAgreeStoresConsentAndOpensGame() {
        ProtocolActivity activity = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(AdSampleApplication.userIsAgreeProtocol());
        // This tag comes from the VivoUnionSDK stub, so the line proves onPrivacyAgreed was
        // reached after the click.
        assertTrue(logged("VivoUnionSDK", "onPrivacyAgreed"));
        assertOpensGame(activity);
    }

    @Test
    public void disagreeStoresNothingAndOpensNothing() {
        ProtocolActivity activity = launch();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(AdSampleApplication.userIsAgreeProtocol());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchWithConsentOpensGameWithoutDialog() {
        // Consent is stored before launch, so onCreate takes the early return and never builds the
        // dialog.
        SharedInfoService.getInstance(AdSampleApplication.act).setIsAgreeProtocl(true);
        ProtocolActivity activity = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The stub logs passPrivacy from its config, so this checks the Union SDK saw consent
        // already given.
        assertTrue(logged("VivoUnionSDK", "passPrivacy=true"));
        assertOpensGame(activity);
    }

    @Test
    public void initVivoStartsAdSdkAndOpensNothing() {
        // Called on the application object directly, with no ProtocolActivity involved.
        AdSampleApplication.act.initVivo();
        assertTrue(logged("AdSample", "VIVO 广告 SDK 初始化成功"));
        // initVivo must start no activity from the application.
        assertNull(shadowOf(AdSampleApplication.act).getNextStartedActivity());
    }

    @Test
    public void outsideTestPackageOnlyForcedLinesAreLogged() {
        // The flag is static and not restored, so later tests in the same run see it false.
        Tools.isTestPackage = false;
        Tools.print("plain");
        Tools.print("forced", true);
        assertFalse(logged("AdSample", "plain"));
        assertTrue(logged("AdSample", "forced"));
    }
}
