/*
 * Runs the app once from first launch to close as a printed walkthrough, not a check: it has no
 * assertions, so it fails only if a call throws. Robolectric's log goes to standard output, the
 * agree click on ManagerProtectActivity leads into MainActivity, and the managers are then called
 * in the order the game would use.
 */
package endless.nightmare.weird.hospital.horror.scary.free.android.cn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syvitor.ad.AdManager;
import com.syvitor.analytics.AnalyticsManager;
import com.syvitor.antiaddiction.AntiaddictionManager;
import com.syvitor.oneSignal.OneSignalManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: Robolectric hosts the app. A fresh install launches ManagerProtectActivity, the user
 * agrees, MainActivity starts, the game makes its calls once, and the app is closed. What reaches
 * the game prints as "Unity" log lines. Run by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Set before any activity is built, so the launch lines print too.
        ShadowLog.stream = System.out;
        ManagerProtectActivity protect = Robolectric.setupActivity(ManagerProtectActivity.class);
        protect.findViewById(R.id.btn_agree).performClick();
        Intent next = shadowOf(protect).getNextStartedActivity();
        // MainActivity is built from the Intent the agree click started, not from a bare one.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = app.get();

        main.HideSplash();
        // Runs the main looper's pending tasks before the ad calls begin.
        ShadowLooper.idleMainLooper();
        AdManager.Instance.InitAd();
        AdManager.Instance.ShowInterstitialAd();
        AdManager.Instance.ShowRewardedVideoAd();
        AnalyticsManager.Instance.InitAnalytics();
        AnalyticsManager.Instance.OnEvent("lh0k06", "Adjust");
        AntiaddictionManager.Instance.Init(main);
        OneSignalManager.Instance.Init(main);
        main.OpenInput("CDK");
        app.pause().stop().destroy();
    }
}
