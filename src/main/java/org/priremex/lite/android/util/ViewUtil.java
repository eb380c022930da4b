package org.priremex.lite.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * View-related utilities.
 */
public final class ViewUtil {

    /**
     * Converts a dimension value from px (absolute pixels) to dp
     * (density-independent pixels) units, with respect to the device screen density.
     *
     * @param px Dimension value in px.
     * @return Dimension value in dp.
     */
    public static float pxToDp(float px) {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // At 160 dpi one dp equals one px; for example, at 480 dpi, 300 px becomes 100 dp.
        return px / (dm.densityDpi / 160f);
    }

    /**
     * Converts a dimension value from dp (density-independent pixels) to px (absolute pixels)
     * units, with respect to the device screen density.
     *
     * @param dp Dimension value in dp.
     * @return Dimension value in px.
     */
    public static int dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Rounded to the nearest whole pixel; for example, 10 dp at density 2.75 gives 27.5, which
        // becomes 28 px.
        return Math.round(dp * displayMetrics.density);
    }

    /**
     * Hides soft keyboard.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm =    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The decor view's token identifies the activity's window; flag 0 requests no special
        // hiding behaviour.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
    /**
     * Full width in pixels of the default display, taken from its metrics.
     */
    public static int getScreenWidth(Context context){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

}
