/*
 * Sets the two injectable members on a SettingPresenter that already exists. These are the same
 * two values the factory sets after construction. It takes no Context because it never calls the
 * constructor.
 */
package com.evrevan.mine_lib.module.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.mine_lib.base.MineBasePresenter_MembersInjector;
import com.evrevan.mine_lib.net.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<MineService> apiServiceProvider;

  public SettingPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<MineService> apiServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SettingPresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<MineService> apiServiceProvider) {
    return new SettingPresenter_MembersInjector(baseNetFunctionProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // Each injectMembers call reads both providers again and calls both setters again. Calling it
    // twice on one presenter passes it whatever the providers return the second time.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    MineBasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
  }
}
