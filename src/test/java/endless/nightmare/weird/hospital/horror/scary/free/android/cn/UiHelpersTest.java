/*
 * Checks the app's UI helpers on a hosted activity: the dialog DialogUtil.ShowDialog builds, the
 * MyUnderlineSpan in its text, NoLineClickSpan's rewriting of a TextView's links, and the order in
 * which BaseActivity calls its hooks. Draw styles are checked by passing updateDrawState a
 * TextPaint with underline switched on, so a span that clears it, or draws in the link colour,
 * shows in the paint. Clicks are made with performClick on dialog buttons, or by calling a span's
 * onClick directly.
 */
package endless.nightmare.weird.hospital.horror.scary.free.android.cn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.syvitor.util.NoLineClickSpan;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends GameHost for launch and main; the BaseActivity test builds its own activity and skips
 * launch.
 */
public class UiHelpersTest extends GameHost {

    @Test
    public void showDialogCannotBeCancelledKeepsAgreeOffAndCancelFinishes() {
        launch();
        DialogUtil.ShowDialog(main);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Not cancelable, so back or a tap outside cannot dismiss it, and agree starts disabled.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(dialog.findViewById(R.id.btn_agree).isEnabled());
        Spanned content = (Spanned) ((TextView) dialog.findViewById(R.id.tv_content)).getText();
        MyUnderlineSpan[] spans = content.getSpans(0, content.length(), MyUnderlineSpan.class);
        // The first span covers the whole content, so the no-underline style applies to every
        // character.
        assertEquals(content.length(), content.getSpanEnd(spans[0]) - content.getSpanStart(spans[0]));
        TextPaint paint = new TextPaint();
        paint.setUnderlineText(true);
        // The paint starts underlined, so a cleared flag shows that updateDrawState turns it off.
        spans[0].updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
        dialog.findViewById(R.id.btn_cancel).performClick();
        // Cancel finishes the host activity itself, not just the dialog.
        assertTrue(main.isFinishing());
    }

    @Test
    public void noLineClickSpanTakesEveryUrlSpanRangeWithLinkColourAndNoUnderline() {
        launch();
        // The ranges 5–10 and 15–20 are 《one》 and 《two》: "read " takes 5 characters, and each
        // 《xxx》 takes 5 more.
        SpannableString source = new SpannableString("read 《one》 and 《two》");
        source.setSpan(new URLSpan("https://one.example/"), 5, 10, 0);
        source.setSpan(new URLSpan("https://two.example/"), 15, 20, 0);
        TextView view = new TextView(main);
        view.setText(source);
        List<View> clicks = new ArrayList<>();
        // Built only for its constructor's work on view; the instance is not kept, and its onClick
        // records each widget it is given.
        new NoLineClickSpan(main, view) {
            @Override
            public void onClick(View widget) {
                clicks.add(widget);
            }
        };
        Spanned text = (Spanned) view.getText();
        // After construction the view's text holds no URLSpan, so any span found below must be one
        // NoLineClickSpan added.
        assertEquals(0, text.getSpans(0, text.length(), URLSpan.class).length);
        for (URLSpan link : source.getSpans(0, source.length(), URLSpan.class)) {
            // Each replacement is looked up in its old link's range and must match that range
            // exactly, one span per link.
            ClickableSpan[] spans = text.getSpans(source.getSpanStart(link), source.getSpanEnd(link), ClickableSpan.class);
            assertEquals(1, spans.length);
            assertEquals(source.getSpanStart(link), text.getSpanStart(spans[0]));
            assertEquals(source.getSpanEnd(link), text.getSpanEnd(spans[0]));
            spans[0].onClick(view);
            TextPaint paint = new TextPaint();
            // Blue goes in linkColor, so a span that draws in the link colour leaves blue as the
            // paint colour.
            paint.linkColor = Color.BLUE;
            paint.setUnderlineText(true);
            spans[0].updateDrawState(paint);
            assertEquals(Color.BLUE, paint.getColor());
            assertFalse(paint.isUnderlineText());
        }
        // One click per link, each given the view that was passed to onClick.
        assertEquals(List.of(view, view), clicks);
    }

    /** A screen built on BaseActivity, as the game's own screens would be. */
    public static class HookScreen extends BaseActivity {
        /**
         * Records each hook as it runs; initView also notes whether the layout's tv_content is
         * already findable.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public int getLayoutId() {
            // This layout contains tv_content, so initView can show whether the layout was set
            // before it ran.
            return R.layout.activity_manager_protect;
        }

        @Override
        public void initView() {
            calls.add("initView " + (findViewById(R.id.tv_content) != null));
        }

        @Override
        public void setListener() {
            calls.add("setListener");
        }

        @Override
        public void setData() {
            calls.add("setData");
        }
    }

    @Test
    public void baseActivitySetsTheLayoutThenCallsTheHooksInOrder() {
        // Only create is called, so all three hooks must run during creation.
        HookScreen screen = Robolectric.buildActivity(HookScreen.class).create().get();
        assertEquals(List.of("initView true", "setListener", "setData"), screen.calls);
    }
}
