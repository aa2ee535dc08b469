package com.evrevan.testing;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrevan.base.utils.CommonUtils;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * ARouter keeps its init flag, Application and route tables in statics, which outlive a test in a
 * reused Robolectric sandbox: clear them before each test's Application is created, so its
 * onCreate initialises ARouter afresh. (ARouter.destroy works in debug mode only.) The same for
 * the time of the last guarded tap.
 */
public class ArouterResetPlugin implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    try {
      ARouter.getInstance().destroy(); // resets hasInit and the Warehouse
    } catch (RuntimeException notInitYet) {
      // first test in this sandbox: nothing to reset
    }
    // CommonUtils.isFastClick's last guarded tap (real time) would swallow a new test's first
    // tap: each test is a fresh start of the app, as on a phone.
    try {
      java.lang.reflect.Field last = CommonUtils.class.getDeclaredField("lastClickTime");
      last.setAccessible(true);
      last.setLong(null, 0);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
