/*
 * Shared base for the Robolectric tests. It seeds the consent flag that lets MainActivity start
 * the game, launches the activity, and stops the static ad timer. It also reads game messages from
 * log entries tagged Unity, stripping their UACommunication. prefix. @After resets the static
 * state that would otherwise leak into the next test.
 */
package endless.nightmare.weird.hospital.horror.scary.free.android.cn;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvitor.ad.AdControllerBase;
import com.syvitor.util.LogUtil;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Launches the app as Robolectric hosts it and reads what reached the game and the log. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
    protected MainActivity main;

    protected SharedPreferences consentPrefs() {
        // The file and key names must match what the app reads, or launching would show the
        // consent dialog instead of the game.
        return RuntimeEnvironment.getApplication().getSharedPreferences("First", Context.MODE_PRIVATE);
    }

    protected void consent() {
        // commit writes synchronously, so the flag is in place before the activity starts.
        consentPrefs().edit().putBoolean("isFirst", true).commit();
    }

    /** MainActivity after an earlier consent, with the retry timer that onResume started stopped. */
    protected void launch() {
        consent();
        // setup runs create, start and resume, so onResume's timer is already running when
        // stopTimer is called.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        stopTimer();
        // Clearing the log drops launch-time messages, so each test counts only its own.
        ShadowLog.clear();
    }

    /** The messages that reached the game, as "Method(arg)". */
    protected static List<String> unity() {
        List<String> out = new ArrayList<>();
        // Entries keep log order, which is the order the messages were sent in.
        for (String msg : logs("Unity")) out.add(msg.replace("UACommunication.", ""));
        return out;
    }

    protected static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    /** The timer and LogUtil.isDebug are static and outlive a test. */
    @After
    public void stopTimer() {
        // A new instance can stop the timer because the timer field is static; MainActivityTest
        // reads it by reflection with a null target.
        new AdControllerBase().StopAdTimer();
        LogUtil.SetIsDebug(false);
    }
}
