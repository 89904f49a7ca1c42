package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adconfserver.AdConfServer;

import com.google.gson.JsonObject;
import com.obvavo.ads.manager.ObvavoAdConfSyncManager;
import com.obvavo.core.tool.MapWrapper;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.zenlafen.boot.LynxActivityLaya;

import java.io.IOException;
import java.time.Duration;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Base of the tests: the ad-config server stand-in on loopback, with the setting that points
 * AdMananger at it, and waits for the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static AdConfServer server;
    protected static String serverUrl;

    @Before
    public void pointAtServer() throws IOException {
        if (server == null) {
            server = new AdConfServer(AppTest.class.getResourceAsStream(AdConfServer.DATA));
            serverUrl = server.start();
        }
        System.setProperty("obvavo.NET_DOMAIN", serverUrl);
        ShadowLog.clear();
    }

    /**
     * Runs the main looper, and the background work that posts to it, until the condition holds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The texts that the game received through the engine's bridge.
     */
    public static String gameReceived() {
        return logged("LayaGame");
    }

    /**
     * The text of the engine's view on the game screen.
     */
    public static String engineText(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    /**
     * Whether a shown view under root has the text.
     */
    public static boolean shows(View root, String text) {
        return found(root, text) != null;
    }

    /**
     * The first shown view under root with the text, or null.
     */
    public static View found(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /**
     * The reward video's dialog, once it plays.
     */
    public static View rewardVideo() {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "跳过"));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Watches the reward video that plays to its end, then closes it.
     */
    public static void watchRewardVideo() {
        View video = rewardVideo();
        idleFor(MMRewardVideoAd.VIDEO_MILLIS);
        found(video, "关闭").performClick();
    }

    public static LynxActivityLaya startGame() {
        return Robolectric.buildActivity(LynxActivityLaya.class).setup().get();
    }

    public static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static MapWrapper position(String index) {
        return ObvavoAdConfSyncManager.Companion.getS_INSTANCE().readAdPosition(index);
    }

    /**
     * A listener of the type that records the names of the calls, with their second argument.
     */
    @SuppressWarnings("unchecked")
    public static <T> T recorder(Class<T> type, List<String> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args != null && args.length > 1 ? ":" + args[1] : ""));
            return null;
        });
    }

    /**
     * Whether the server stand-in kept a report of the ad and type (1 show, 2 click, 3 download).
     */
    public static boolean reported(String adId, int reportType) {
        synchronized (server.reports) {
            for (JsonObject report : server.reports) {
                if (report.get("adId").getAsString().equals(adId) && report.get("reportType").getAsInt() == reportType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The messages logged under the tag.
     */
    public static String logged(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    public static String className(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
