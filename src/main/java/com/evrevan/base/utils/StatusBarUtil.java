package com.evrevan.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.evrevan.base.R;

/**
 * Status bar helpers: a transparent bar over the page's header, with dark or light icons.
 */
public class StatusBarUtil {

    /**
     * With a header view, the page is drawn under a transparent status bar and the header gets
     * the bar's height as extra top padding, once. Without one the bar gets the header colour.
     * whiteStatusBar asks for dark icons, for light headers.
     */
    public static void setStatusBar(Activity activity, View headView, boolean whiteStatusBar) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = 0;
        if (headView != null) {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
            if (headView.getTag(R.id.status_bar_padding_tag) == null) {
                headView.setTag(R.id.status_bar_padding_tag, Boolean.TRUE);
                headView.setPadding(headView.getPaddingLeft(), headView.getPaddingTop() + getStatusBarHeight(activity),
                        headView.getPaddingRight(), headView.getPaddingBottom());
            }
        } else {
            window.setStatusBarColor(whiteStatusBar ? Color.WHITE : ResourcesUtil.getColor(R.color.colorPrimary));
        }
        if (whiteStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * dark: dark icons on a light bar. fullScreen: the page is drawn under the bar. The caller
     * pads headView for the bar itself, so it is not touched here.
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark, boolean fullScreen, View headView) {
        int flags = fullScreen ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : 0;
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
