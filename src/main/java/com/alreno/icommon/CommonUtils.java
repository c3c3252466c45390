package com.alreno.icommon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.alreno.icommon.utils.AnimationHelper;
import com.alreno.icommon.wispr.WifiNetworkManager;

import java.util.Random;

/**
 * Small helpers shared by the screens: toasts, the soft keyboard, random delays, fades and
 * device facts.
 */
public class CommonUtils {

    private static final Random random = new Random();

    public static void showToast(Context context, int resId) {
        showToast(context, context.getString(resId));
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The text of resId followed by the detail, e.g. "Failed: timeout"; an empty detail shows the
     * text alone.
     */
    public static void showToast(Context context, int resId, String detail) {
        String text = context.getString(resId);
        showToast(context, detail == null || detail.isEmpty() ? text : text + ": " + detail);
    }

    public static String getAppName(Context context) {
        return context.getString(context.getApplicationInfo().labelRes);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity != null ? activity.getCurrentFocus() : null;
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * A uniformly random int from min to max, both included.
     */
    public static int randomInRange(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    /**
     * A random double from 0 (included) to 1 (excluded).
     */
    public static double random() {
        return random.nextDouble();
    }

    public static void fadeIn(View view) {
        AnimationHelper.fadeIn(view, null);
    }

    /**
     * Counts from 10000 up are shown in units of ten thousand with one decimal, e.g. 12345 gives
     * "1.2" followed by the wan string.
     */
    public static String formatCount(Context context, int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format("%.1f%s", count / 10000f, context.getString(StringResourceIds.wan));
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Before KitKat the web view is the old WebKit one, which the screens leave as it is instead
     * of tuning and cleaning it up.
     */
    public static boolean isCompatMode() {
        return getSdkVersion() < Build.VERSION_CODES.KITKAT;
    }

    /**
     * The terms page, shipped in the assets.
     */
    public static String getAgreementUrl(Context context) {
        return "file:///android_asset/agreement.html";
    }

    /**
     * The first partner hotspot in the last Wi-Fi scan, or null.
     */
    public static String getAutoConnectSsid() {
        return WifiNetworkManager.getInstance().findWftSsid();
    }

    /**
     * Sets the view's height from its width and the aspect ratio of the image it shows.
     */
    public static void adjustImageView(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && imageView.getWidth() > 0) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = imageView.getWidth() * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            imageView.setLayoutParams(params);
        }
    }

    /**
     * A drawable showing pressed while the view is pressed, normal otherwise.
     */
    public static StateListDrawable createStateDrawable(Bitmap normal, Bitmap pressed) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new BitmapDrawable(pressed));
        drawable.addState(new int[0], new BitmapDrawable(normal));
        return drawable;
    }
}
