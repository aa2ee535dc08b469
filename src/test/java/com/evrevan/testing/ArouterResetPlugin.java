package com.evrevan.testing;

import com.alibaba.android.arouter.launcher.ARouter;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * ARouter keeps its init flag, Application and route tables in statics, which outlive a test in a
 * reused Robolectric sandbox: clear them before each test's Application is created, so its
 * onCreate initialises ARouter afresh. (ARouter.destroy works in debug mode only.)
 */
public class ArouterResetPlugin implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    try {
      ARouter.getInstance().destroy(); // resets hasInit and the Warehouse
    } catch (RuntimeException notInitYet) {
      // first test in this sandbox: nothing to reset
    }
  }
}
