/*
 * Drives the two activities through Robolectric. It covers ManagerProtectActivity's first-run
 * consent screen, MainActivity's consent dialog, and the launched game's container, touch, key,
 * text-input, rate-button and ad-timer handling. Consent lives in the shared preferences GameHost
 * reads. Tests that need the game already open call launch(), while the others start activities
 * directly so that the first-run path is exercised. Game messages are compared as GameHost.unity()
 * lists, in send order.
 */
package endless.nightmare.weird.hospital.horror.scary.free.android.cn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvitor.ad.AdControllerBase;
import com.syvitor.util.LogUtil;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public class MainActivityTest extends GameHost {

    @Test
    public void firstLaunchAgreeStoresConsentOpensGameAndFinishes() {
        // No consent is stored, so setup shows the consent screen.
        ManagerProtectActivity protect = Robolectric.setupActivity(ManagerProtectActivity.class);
        TextView content = protect.findViewById(R.id.tv_content);
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);
        // The consent text holds exactly one link span, made clickable through LinkMovementMethod.
        assertEquals(1, ((Spanned) content.getText()).getSpans(0, content.length(), URLSpan.class).length);
        protect.findViewById(R.id.btn_agree).performClick();
        assertTrue(consentPrefs().getBoolean("isFirst", false));
        // The started intent names MainActivity, and the consent screen finishes itself behind it.
        assertEquals(MainActivity.class.getName(), shadowOf(protect).getNextStartedActivity().getComponent().getClassName());
        assertTrue(protect.isFinishing());
    }

    @Test
    public void laterLaunchOpensGameAtOnce() {
        consent();
        ManagerProtectActivity protect = Robolectric.setupActivity(ManagerProtectActivity.class);
        // With consent stored the content view is never inflated, so the text view is absent.
        assertNull(protect.findViewById(R.id.tv_content));
        assertEquals(MainActivity.class.getName(), shadowOf(protect).getNextStartedActivity().getComponent().getClassName());
        assertTrue(protect.isFinishing());
    }

    @Test
    public void declinedConsentOnEitherScreenFinishesAndStoresNothing() {
        ManagerProtectActivity protect = Robolectric.setupActivity(ManagerProtectActivity.class);
        protect.findViewById(R.id.btn_cancel).performClick();
        assertTrue(protect.isFinishing());
        // Declining starts nothing.
        assertNull(shadowOf(protect).getNextStartedActivity());

        // With consent still missing, MainActivity shows its own dialog, which Back or an outside
        // touch cannot dismiss.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // The neutral button declines. Idling runs any work the click posted to the main looper
        // before the check.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        // contains is checked rather than the value, so even a stored false would fail the test.
        assertFalse(consentPrefs().contains("isFirst"));
    }

    @Test
    public void agreeInMainDialogStoresConsentAndShowsThePlayer() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        FrameLayout container = main.findViewById(R.id.main_layout_container);
        // Until consent is given the container is empty; the player is added only after agreeing.
        assertEquals(0, container.getChildCount());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getText(R.string.manager_title).toString(),
                ((TextView) shadowOf(dialog).getCustomTitleView()).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(consentPrefs().getBoolean("isFirst", false));
        // Two children: the Unity player and the splash view stacked over it, as the next test
        // confirms.
        assertEquals(2, container.getChildCount());
    }

    @Test
    public void consentedLaunchStacksPlayerThenSplashAndHideSplashRemovesSplash() {
        launch();
        FrameLayout container = main.findViewById(R.id.main_layout_container);
        assertEquals(2, container.getChildCount());
        // The player is the first child, so later children draw over it.
        assertTrue(container.getChildAt(0) instanceof UnityPlayer);
        // HideSplash's removal runs through the main looper, hence the idle before counting.
        main.HideSplash();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof UnityPlayer);
        // The same two quick touches that switch debug on in the next test leave it off once the
        // splash is gone.
        touch();
        touch();
        assertFalse(LogUtil.isDebug);
    }

    @Test
    public void twoTouchesSwitchDebugOnInsideOneSecondAndOffOutsideIt() throws Exception {
        launch();
        // Two touches within one second switch debug on.
        touch();
        touch();
        assertTrue(LogUtil.isDebug);
        // After a third touch, a fourth more than a second later leaves debug off.
        touch();
        Thread.sleep(1100); // MainActivity reads the real System.currentTimeMillis
        touch();
        assertFalse(LogUtil.isDebug);
    }

    private void touch() {
        // One ACTION_DOWN event per call, delivered through the activity's normal dispatch path.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    @Test
    public void volumeKeysAdjustMusicAndBackTellsTheGameAndClosesAnOpenInput() {
        launch();
        AudioManager audio = main.getSystemService(AudioManager.class);
        // Starting at 5 leaves room both ways: one up gives 6 and two downs give 4, so each key
        // moves the volume one step.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        key(KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        key(KeyEvent.KEYCODE_VOLUME_DOWN);
        key(KeyEvent.KEYCODE_VOLUME_DOWN);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // With no input open, Back sends only Back() to the game.
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(List.of("Back()"), unity());
        // OpenInput sends its own messages, so the log is cleared before the second Back.
        main.OpenInput("");
        ShadowLog.clear();
        key(KeyEvent.KEYCODE_BACK);
        // With the input open, Back also closes it, reporting OnInputShowChange(false) after
        // Back().
        assertEquals(List.of("Back()", "OnInputShowChange(false)"), unity());
        assertEquals(View.GONE, main.findViewById(R.id.et_cdk).getVisibility());
    }

    private void key(int code) {
        // onKeyDown is called directly with a down event; no key-up is ever sent.
        main.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    @Test
    public void openInputShowsFieldReportsEditsAndEachCloseHidesIt() {
        launch();
        TextView input = main.findViewById(R.id.et_cdk);
        View ok = main.findViewById(R.id.btn_cdk);
        // Opening with abc reports the value first, then the shown state.
        main.OpenInput("abc");
        assertEquals(View.VISIBLE, input.getVisibility());
        assertEquals(View.VISIBLE, ok.getVisibility());
        // A second OpenInput while the field is already open adds no messages, so its text is
        // ignored.
        main.OpenInput("ignored");
        // Editing the field reports the new value to the game.
        input.setText("abcd");
        assertEquals("abcd", input.getText().toString());
        assertEquals(List.of("OnInputValueChange(abc)", "OnInputShowChange(true)", "OnInputValueChange(abcd)"), unity());

        // The OK button is the first of four ways to close: OK, Done, Send and pre-IME Back. Each
        // follows its own OpenInput.
        ok.performClick();
        assertEquals(View.GONE, ok.getVisibility());
        main.OpenInput("abcd");
        // onEditorAction with Done, and below with Send, each close the field.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        main.OpenInput("abcd");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        main.OpenInput("abcd");
        // A pre-IME Back reaches TextEditTextView's listener, the last of the four closes.
        input.dispatchKeyEventPreIme(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, input.getVisibility());
        // Counts are checked instead of order, because value messages from the reopenings
        // interleave with the show messages.
        assertEquals(4, Collections.frequency(unity(), "OnInputShowChange(true)"));
        assertEquals(4, Collections.frequency(unity(), "OnInputShowChange(false)"));
    }

    @Test
    public void rateButtonOpensTheStoreReviewPage() {
        launch();
        // The rate button opens the same review page as CommonManager's market calls.
        main.findViewById(R.id.btn_pingjia).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.taptap.com/app/216869/review", intent.getDataString());
    }

    @Test
    public void adTimerRunsFromResumeUntilStopOrDestroy() throws Exception {
        consent();
        // setup resumes the activity, which starts the static ad timer.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(timer());
        // After pause and stop the field is null, and restart with resume sets it again.
        app.pause().stop();
        assertNull(timer());
        app.restart().resume();
        assertNotNull(timer());
        // destroy leaves the field null as well.
        app.destroy();
        assertNull(timer());
    }

    private static Object timer() throws Exception {
        // setAccessible lets the test read the field whatever its access, and get(null) reads it
        // as a static field.
        Field timer = AdControllerBase.class.getDeclaredField("timer");
        timer.setAccessible(true);
        return timer.get(null);
    }
}
