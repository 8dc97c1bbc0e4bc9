/*
 * Sets the status bar colour from a colour string and flips only the light-status-bar flag,
 * leaving the other system UI flags as they were.
 */
package com.jtkj.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/** Status bar colour and icon tone. */
public class MyStatusBarUtils {
    /** The colour with light (white) icons. */
    public static void setStatusBarWhite(Activity activity, String color) {
        // parseColor throws IllegalArgumentException for a string it cannot read.
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
        View decor = activity.getWindow().getDecorView();
        // Clearing the flag gives light icons; setStatusBar sets the flag for dark ones.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** The colour with dark icons. */
    public static void setStatusBar(Activity activity, String color) {
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
