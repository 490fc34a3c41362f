/*
 * Exercises the ad layer through AdManager on a launched MainActivity, reading the game messages
 * and log lines that GameHost captures. Each test starts with InitAd already run and the static
 * retry timer stopped. Once the log is cleared, only messages from the test's own calls are
 * counted. Expected lists are in send order, so they also fix that reloading happens before Close
 * reaches the game.
 */
package endless.nightmare.weird.hospital.horror.scary.free.android.cn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvitor.ad.AdController;
import com.syvitor.ad.AdControllerBase;
import com.syvitor.ad.AdManager;
import com.syvitor.ad.E_AdType;
import com.syvitor.util.LogUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** E_AdState ordinals: LoadSuccess 0, LoadFailed 1, CallShow 2, StartPlay 4, Rewarded 7, Close 8. */
public class AdTest extends GameHost {
    private AdManager ads;

    @Before
    public void initAd() {
        launch();
        ads = AdManager.Instance;
        ads.InitAd();
        // The timer is stopped again after InitAd so that no tick can add messages while the test
        // body runs.
        stopTimer();
    }

    @Test
    public void initAdLoadsBothKindsAndTellsTheGame() {
        // Rewarded is loaded before interstitial, and both report LoadSuccess 0 to the game.
        assertEquals(List.of("AdRewardVideoChange(0)", "AdInterstitialChange(0)"), unity());
        assertTrue(ads.InterstitialAdEnable());
        assertTrue(ads.RewardedVideoAdEnable());
    }

    @Test
    public void interstitialShowPlaysAndReloadsBeforeTheGameHearsClose() {
        // Clearing drops InitAd's messages, so only the show sequence is compared.
        ShadowLog.clear();
        ads.EntryInterstitialAdScene("level_end");
        ads.ShowInterstitialAd();
        // CallShow 2, then StartPlay 4, then the reload's LoadSuccess 0, and Close 8 last.
        assertEquals(List.of("AdInterstitialChange(2)", "AdInterstitialChange(4)",
                "AdInterstitialChange(0)", "AdInterstitialChange(8)"), unity());
        assertTrue(ads.InterstitialAdEnable());
    }

    @Test
    public void rewardedShowPlaysRewardsAndReloadsBeforeTheGameHearsClose() {
        ShadowLog.clear();
        ads.EntryRewardVideoAdScene("revive");
        ads.ShowRewardedVideoAd();
        // Rewarded 7 comes between StartPlay and the reload, so the reward reaches the game before
        // Close.
        assertEquals(List.of("AdRewardVideoChange(2)", "AdRewardVideoChange(4)", "AdRewardVideoChange(7)",
                "AdRewardVideoChange(0)", "AdRewardVideoChange(8)"), unity());
        assertTrue(ads.RewardedVideoAdEnable());
    }

    @Test
    public void rewardedShowWithNoReadyAdReloadsInstead() {
        // A fresh AdController has never loaded, so its show path finds no ready ad. mActivity is
        // set by hand because InitAd never runs for it.
        AdController unloaded = new AdController();
        unloaded.mActivity = main;
        ShadowLog.clear();
        unloaded.ShowRewardedVideoAd("");
        // CallShow 2 is still sent and is followed only by the reload's LoadSuccess 0, with no
        // StartPlay or Close.
        assertEquals(List.of("AdRewardVideoChange(2)", "AdRewardVideoChange(0)"), unity());
        assertTrue(unloaded.RewardedVideoAdEnable());
    }

    @Test
    public void statesMoveOnlyOutOfLoadingAndTheTimerReloadsExactlyTheFailedTypes() throws Exception {
        // The test expects these states, set on a separate fresh AdControllerBase, to be seen by
        // ads.adController's timer below.
        AdControllerBase states = new AdControllerBase();
        // After each load only the first result counts: Static ends failed because the later
        // success is ignored, Video ends loaded, and Scene fails outright.
        states.LoadInterstitialAd(E_AdType.Static);
        states.OnInterstitialAdLoadFailed(E_AdType.Static);
        states.OnInterstitialAdLoadSucceed(E_AdType.Static);
        states.LoadInterstitialAd(E_AdType.Video);
        states.OnInterstitialAdLoadSucceed(E_AdType.Video);
        states.OnInterstitialAdLoadFailed(E_AdType.Video);
        states.LoadInterstitialAd(E_AdType.Scene);
        states.OnInterstitialAdLoadFailed(E_AdType.Scene);
        // Rewarded ends loaded here, so the manual tick below must not retry it.
        states.LoadRewardedVideoAd();
        states.OnRewardedVideoAdLoadSucceed();
        states.OnRewardedVideoAdLoadFailed();
        // Debug is switched on so that AdControllerBase's load lines reach the log being compared.
        LogUtil.SetIsDebug(true);
        ShadowLog.clear();
        // One manual tick reloads Static, then Scene, and leaves Video alone. Each reload reports
        // LoadSuccess 0 to the game.
        ads.adController.TimerAdUpdate();
        assertEquals(List.of("LoadAdInterstitial --- adType = Static", "LoadAdInterstitial --- adType = Scene"),
                logs("AdControllerBase"));
        assertEquals(List.of("AdInterstitialChange(0)", "AdInterstitialChange(0)"), unity());

        // The timer's first tick, 1 s after StartAdTimer, retries a failed rewarded load.
        states.LoadRewardedVideoAd();
        states.OnRewardedVideoAdLoadFailed();
        states.OnRewardedVideoAdLoadSucceed();
        ShadowLog.clear();
        ads.StartAdTimer();
        // Sleeping 1.5 s gives the first tick time to run before the timer is stopped.
        Thread.sleep(1500);
        ads.StopAdTimer();
        // Idling the main looper runs whatever the tick posted to it, so its message is logged
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the rewarded retry is sent, because the manual tick above already reloaded the
        // failed interstitials.
        assertEquals(List.of("AdRewardVideoChange(0)"), unity());
    }
}
