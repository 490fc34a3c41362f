package com.syvitor.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 
 * 描述：无下滑线的ClickSpan
 */
public abstract class NoLineClickSpan extends ClickableSpan {

	protected TextView mTextView;
	protected Context mContext;
	public NoLineClickSpan(Context context, TextView view)
	{
		mContext = context;
		mTextView = view;
		// This runs before a subclass constructor body, so subclass fields are still unset here.
		updateClickSpan(view);
	}

	/**
	 * 把TextView里面的所有URLSpan替换成NoLineClickSpan
	 * @param tv TextView
	 */
	public void updateClickSpan(TextView tv)
	{
		//让点击的URL有效果
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		CharSequence text = tv.getText();
		// Plain text has no spans and stays as it is.
		if (text instanceof Spannable) {
			int end = text.length();
			Spannable sp = (Spannable) tv.getText();
			URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
			SpannableStringBuilder style = new SpannableStringBuilder(text);
			// This drops every span of the copy, bold or color as well as the old URLSpans, so
			// only link ranges come back.
			style.clearSpans();// should clear old spans
			//循环把URLSpans里面的值添加到NoLineClickSpan里面,并且替换掉原来的URLSpans
			for (URLSpan urlSpan : urlSpans) {
				// A span object holds one range, so each link gets its own span that acts as this one.
				ClickableSpan linkSpan = new ClickableSpan() {
					@Override
					public void onClick(View widget) {
						NoLineClickSpan.this.onClick(widget);
					}

					@Override
					public void updateDrawState(TextPaint ds) {
						NoLineClickSpan.this.updateDrawState(ds);
					}
				};
				style.setSpan(linkSpan, sp.getSpanStart(urlSpan),
						sp.getSpanEnd(urlSpan),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			tv.setText(style);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds)
	{
		// Keeps the link color but not the underline.
		ds.setColor(ds.linkColor);
		ds.setUnderlineText(false);
	}
}
