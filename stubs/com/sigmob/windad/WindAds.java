/*
 * Stand-in for the Sigmob ad SDK: there are no permissions to ask for here.
 */
package com.sigmob.windad;

import android.app.Activity;

public class WindAds {

    public static void requestPermission(Activity activity) {
    }
}
