/*
 * Span that turns underlining off on the paint; DialogUtil spreads it over its whole text.
 */
package endless.nightmare.weird.hospital.horror.scary.free.android.cn;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 去掉下划线的Span
 */
public class MyUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
