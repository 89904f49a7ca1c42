package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zenlafen.boot.overwrite.LynxBaseActivityLaya;
import com.zenlafen.demo444.R;

import my.Manager.MainRootManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import support.AppTest;

/**
 * Starts the program as its launcher would, under Robolectric, against the ad-config server
 * stand-in on loopback, and prints what each screen shows. Run by the README's start command.
 */
public class StartProgram extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        System.out.println("ad-config server stand-in: " + serverUrl);
        Activity launcher = Robolectric.buildActivity(MainRootManager.class).setup().get();
        System.out.println("screen 1: " + launcher.getClass().getName() + " (" + launcher.getTitle() + "), fetching the ad config");
        // Pumps the main looper for up to 15 s until the launcher has logged at least one line
        // under its tag; past that, AppTest throws an AssertionError.
        idleUntil(() -> !ShadowLog.getLogsForTag(MainRootManager.TAG).isEmpty());
        idleFor(3000);
        // This is null when nothing was started, and then className gives null and Class.forName
        // throws, failing the test.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("routed: " + logged(MainRootManager.TAG).trim().replace('\n', ' '));
        // The same intent is passed, so the game screen gets the launcher's extras.
        Activity game = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(className(next)), next).setup().get();
        TextView tips = LynxBaseActivityLaya.mSplashDialog.findViewById(R.id.tipsView);
        System.out.println("screen 2: " + game.getClass().getName());
        System.out.println("  engine view: " + engineText(game));
        System.out.println("  splash dialog showing: " + LynxBaseActivityLaya.mSplashDialog.isShowing()
                + ", tips: " + tips.getText());
        System.out.println("  signed in: " + LynxBaseActivityLaya.lynxSdk.isShowHotSplash);
    }
}
