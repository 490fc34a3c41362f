/*
 * Converts a brightness on the 0-255 scale into the window's 0.0-1.0 attribute and applies it to
 * the stored activity's window. Only this window's brightness changes, not the system setting.
 */
package com.syvitor.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 屏幕亮度工具类: sets the activity window's brightness.
 */
public class BrightnessUtil {

    public static BrightnessUtil Instance;

    private Activity mActivity;

    public BrightnessUtil(Activity activity) {
        mActivity = activity;
    }

    /**
     * brightness is on Android's 0-255 scale; the window takes 0.0-1.0.
     */
    public void SaveBrightness(int brightness) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // This is float division: 51 gives 0.2 and 255 gives 1.0, whereas integer division would
        // give 0 for any value below 255.
        lp.screenBrightness = brightness / 255f;
        mActivity.getWindow().setAttributes(lp);
    }
}
