package com.evrevan.base.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrevan.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: Activity 栈管理 and navigation. Every BaseActivity adds itself when created and
 * removes itself when destroyed; the static goto methods open screens by ARouter path or Intent.
 */
public class ActivityManager {
    private static ActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Takes activity off the stack (BaseActivity.onDestroy).
     */
    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity of cls.
     */
    public void removeActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                finish(activity);
            }
        }
    }

    /**
     * Finishes every open activity of the class routed at path.
     */
    public void removeActivity(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            return;
        }
        removeActivity(postcard.getDestination());
    }

    /**
     * Finishes every activity on the stack.
     */
    public void clear() {
        for (Activity activity : new ArrayList<>(activities)) {
            finish(activity);
        }
    }

    private void finish(Activity activity) {
        activities.remove(activity);
        activity.finish();
    }

    public static void gotoActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static void gotoActivity(String path, Context context, NavCallback callback) {
        ARouter.getInstance().build(path).navigation(context, callback);
    }

    public static void gotoActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void gotoActivity(Context context, Class<?> cls) {
        gotoActivity(context, new Intent(context, cls));
    }

    /**
     * context must be an Activity; the result comes back to that activity's onActivityResult.
     */
    public static void startActivityForResult(Context context, Intent intent, int requestCode) {
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Context context, Class<?> cls, int requestCode) {
        startActivityForResult(context, new Intent(context, cls), requestCode);
    }

    /**
     * Opens a screen that slides in from the bottom (it closes the same way when its
     * isBottomFinishAnim() is true).
     */
    public static void gotoBottomAnimActivity(Activity activity, String path) {
        ARouter.getInstance().build(path)
                .withTransition(R.anim.anim_marquee_in, R.anim.anim_normal)
                .navigation(activity);
    }

    public static void gotoBottomAnimActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);
    }
}
