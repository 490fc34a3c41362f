/*
 * An EditText that calls a registered listener when Back is released before the input method
 * handles it, then lets the normal pre-IME handling run.
 */
package com.syvitor.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * 监听软键盘返回键的输入框: tells the listener when Back comes while the keyboard is up.
 */
public class TextEditTextView extends EditText {

    private OnMyKeyPreImeListener onKeyPreImeListener;

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnMyKeyPreImeListener {
        void onKeyPreIme();
    }

    public void SetOnKeyPreImeListener(OnMyKeyPreImeListener listener) {
        onKeyPreImeListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up of Back fires, so one press calls the listener once. With no listener
        // set, the event passes through untouched.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onKeyPreImeListener != null) {
            onKeyPreImeListener.onKeyPreIme();
        }
        // Returning the superclass result keeps the default handling, so the listener adds to Back
        // rather than consuming it.
        return super.onKeyPreIme(keyCode, event);
    }
}
