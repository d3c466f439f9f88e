/*
 * Robolectric tests of the push flow against the vendor stubs. They check that registration picks
 * a channel and broadcasts its result to a ZPNsMessageReceiver subclass, that MiPush messages
 * reach the matching callback, that push IDs are built as expected and that logging happens only
 * in debug mode. The register helper fakes the ROM, installs a config, registers, then idles the
 * main looper, so posted callbacks and broadcasts are delivered before the captured result is
 * read.
 */
package im.zego.zpns;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.xiaomi.mipush.sdk.MiPushMessage;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.enums.ZPNsConstants.PushSource;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.IntentReceiver;
import im.zego.zpns.internal.util.PushIDGenerateTools;
import im.zego.zpns.util.ZPNsConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;

import r9.PushType;

@RunWith(RobolectricTestRunner.class)
public class ZPNsManagerTest {

    /**
     * The Robolectric application, used both to send broadcasts and to receive them.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Receives every on_* broadcast; its captured state is what register reads back.
     */
    private final AppReceiver receiver = new AppReceiver();
    /**
     * Errors reported through the event handler as "SOURCE CODE" strings, such as "ZEGO
     * REGISTER_FAILS".
     */
    private final List<String> errors = new ArrayList<>();

    @Before
    public void setUp() {
        // Must be registered before any event is sent; not exported, matching sendEvent's
        // setPackage.
        app.registerReceiver(receiver, new IntentFilter("im.zego.zim.zpns.intent.action.MESSAGE"), Context.RECEIVER_NOT_EXPORTED);
        // Each test starts from an all-disabled config.
        ZPNsManager.setPushConfig(new ZPNsConfig());
        ZPNsManager.getInstance().setEventHandler((source, errorCode) -> errors.add(source + " " + errorCode));
    }

    @Test
    public void channelIsChosenByConfigThenRomAndRegistersWithItsPushId() {
        // With FCM enabled, FCM is expected to win even on an EMUI device.
        assertRegistered(PushSource.FCM, register("EMUI", config(true, true, true, true, true)));
        // Without FCM, the ROM picks among the enabled channels, and an unrecognized ROM ("") is
        // expected to fall back to Xiaomi.
        ZPNsConfig noFcm = config(false, true, true, true, true);
        assertRegistered(PushSource.HUAWEI, register("EMUI", noFcm));
        assertRegistered(PushSource.XIAOMI, register("MIUI", noFcm));
        assertRegistered(PushSource.VIVO, register("VIVO", noFcm));
        assertRegistered(PushSource.OPPO, register("OPPO", noFcm));
        assertRegistered(PushSource.XIAOMI, register("", noFcm));
        assertTrue(errors.isEmpty());

        // An unknown ROM with Xiaomi off, and EMUI with every channel off: each must give no
        // on_registered and one ZEGO REGISTER_FAILS error.
        assertNull(register("", config(false, true, false, true, true)));
        assertNull(register("EMUI", new ZPNsConfig()));
        assertEquals(List.of("ZEGO REGISTER_FAILS", "ZEGO REGISTER_FAILS"), errors);
    }

    @Test
    public void refusedCredentialsReachTheApp() {
        ZPNsConfig huawei = config(false, true, false, false, false);
        // An empty app ID makes the Huawei stub throw, so the failure arrives only through the
        // error handler.
        huawei.hwAppID = "";
        assertNull(register("EMUI", huawei));
        assertEquals(List.of("HUAWEI REGISTER_FAILS"), errors);

        ZPNsConfig xiaomi = config(false, false, true, false, false);
        // A MiPush refusal instead arrives as on_registered, with REGISTER_FAILS, an empty
        // commandResult and a non-empty message.
        xiaomi.miAppKey = "";
        ZPNsRegisterMessage message = register("MIUI", xiaomi);
        assertEquals(ZPNsErrorCode.REGISTER_FAILS, message.getErrorCode());
        assertEquals("", message.getCommandResult());
        assertFalse(message.getMsg().isEmpty());
    }

    @Test
    public void registeringAgainAfterUnregisterGivesNewPushId() {
        // Unregistering clears the stub's stored ID, so the second registration must yield a
        // different push ID.
        ZPNsConfig xiaomi = config(false, false, true, false, false);
        String first = register("MIUI", xiaomi).getCommandResult();
        ZPNsManager.getInstance().unregisterPush();
        ZPNsRegisterMessage second = register("MIUI", xiaomi);
        assertRegistered(PushSource.XIAOMI, second);
        assertNotEquals(first, second.getCommandResult());
    }

    @Test
    public void miPushMessagesReachTheirCallbacksAndUnknownMethodsNone() {
        // Distinct strings and notify ID 7 let the assertion trace each field through
        // sendMessage's mapping.
        MiPushMessage pushed = new MiPushMessage("title", "description", "payload", 7);
        for (String type : List.of("pass_through", "arrived", "clicked")) {
            // Sent in the order pass_through, arrived, clicked, so the callbacks must record that
            // same order.
            app.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                    .putExtra("type", type).putExtra("data", pushed));
        }
        // An unknown method name must trigger no callback, so calls keeps exactly three entries.
        IntentReceiver.sendEvent(app, "on_unknown", pushed);
        // The broadcasts wait on the main looper; idling delivers them before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("onThroughMessageReceived", "onNotificationArrived", "onNotificationClicked"), receiver.calls);
        for (ZPNsMessage message : receiver.messages) {
            // The first message came from pass_through and so is THROUGH_MESSAGE; the other two
            // are NOTIFICATION.
            String pushType = message == receiver.messages.get(0) ? "THROUGH_MESSAGE" : "NOTIFICATION";
            assertEquals(pushType + " XIAOMI title description payload 7", message.getPushType() + " " + message.getPushSource()
                    + " " + message.getTitle() + " " + message.getContent() + " " + message.getExtras() + " " + message.getNotifyId());
            // The attached raw message must be the very object sent, not just an equal one.
            assertSame(pushed, message.getPushMessage());
        }
    }

    @Test
    public void pushIdIsTheBareTokenUnlessAskedAndEmptyWithoutOne() {
        // The bare token comes back when withSource is false; an empty token gives "" even with
        // withSource.
        assertEquals("token", PushIDGenerateTools.getPushID("token", false, PushSource.HUAWEI, "1.0"));
        assertEquals("", PushIDGenerateTools.getPushID("", true, PushSource.HUAWEI, "1.0"));
    }

    @Test
    public void onlyDebugModeLogsEvents() {
        // Debug is still off here, so sendEvent must log nothing under the ZPNs tag.
        ZPNsMessage message = ZPNsMessage.builder().pushType(PushType.NOTIFICATION).pushSource(PushSource.FCM).build();
        IntentReceiver.sendEvent(app, "on_notification_arrived", message);
        assertTrue(ShadowLog.getLogsForTag("ZPNs").isEmpty());

        ZPNsManager.enableDebug(true);
        IntentReceiver.sendEvent(app, "on_notification_arrived", message);
        // Switched off again at once so that later tests see the default.
        ZPNsManager.enableDebug(false);
        // The expected log line is the method, ": ", then the message's toString.
        assertEquals("on_notification_arrived: " + message, ShadowLog.getLogsForTag("ZPNs").get(0).msg);
    }

    private ZPNsRegisterMessage register(String rom, ZPNsConfig config) {
        // Only the named ROM gets a non-empty property; "MIUI" sets ro.miui.ui.version.name to V14
        // and clears the others.
        ShadowSystemProperties.override("ro.build.version.emui", rom.equals("EMUI") ? "14.0" : "");
        ShadowSystemProperties.override("ro.miui.ui.version.name", rom.equals("MIUI") ? "V14" : "");
        ShadowSystemProperties.override("ro.vivo.os.version", rom.equals("VIVO") ? "13" : "");
        // The Heytap stub's isSupportPush compares this value with "OPPO", ignoring case.
        ShadowBuild.setManufacturer(rom);
        ZPNsManager.setPushConfig(config);
        // Cleared first, so a run without any on_registered broadcast returns null instead of a
        // stale result.
        receiver.registered = null;
        ZPNsManager.getInstance().registerPush(app);
        // Delivers the FCM stub's posted callback and the MiPush broadcasts, which run only when
        // the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return receiver.registered;
    }

    private static ZPNsConfig config(boolean fcm, boolean huawei, boolean xiaomi, boolean vivo, boolean oppo) {
        ZPNsConfig config = new ZPNsConfig();
        config.enableFCMPush = fcm;
        config.enableHWPush = huawei;
        config.enableMiPush = xiaomi;
        config.enableVivoPush = vivo;
        config.enableOppoPush = oppo;
        // Every credential is non-empty, so the stubs accept it; the refusal tests blank one.
        config.hwAppID = config.miAppID = config.miAppKey = config.oppoAppKey = config.oppoAppSecret = "credential";
        return config;
    }

    private static void assertRegistered(PushSource source, ZPNsRegisterMessage message) {
        assertEquals(source, message.getPushSource());
        assertEquals(ZPNsErrorCode.SUCCESS, message.getErrorCode());
        // Requires the form 1.0_SOURCE_token with a non-empty token, and shows the actual ID on
        // failure.
        assertTrue(message.getCommandResult(), message.getCommandResult().matches("1\\.0_" + source + "_.+"));
    }

    /**
     * Records the callbacks: registered keeps only the latest on_registered, while calls and
     * messages keep the order of the three message callbacks.
     */
    public static class AppReceiver extends ZPNsMessageReceiver {

        final List<String> calls = new ArrayList<>();
        final List<ZPNsMessage> messages = new ArrayList<>();
        ZPNsRegisterMessage registered;

        @Override
        protected void onRegistered(Context context, ZPNsRegisterMessage message) {
            registered = message;
        }

        @Override
        protected void onThroughMessageReceived(Context context, ZPNsMessage message) {
            calls.add("onThroughMessageReceived");
            messages.add(message);
        }

        @Override
        protected void onNotificationClicked(Context context, ZPNsMessage message) {
            calls.add("onNotificationClicked");
            messages.add(message);
        }

        @Override
        protected void onNotificationArrived(Context context, ZPNsMessage message) {
            calls.add("onNotificationArrived");
            messages.add(message);
        }
    }
}
