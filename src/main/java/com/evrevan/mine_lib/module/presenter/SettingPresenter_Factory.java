/*
 * Builds SettingPresenter objects from three providers. get() first constructs the presenter with
 * a Context, then sets the network helper and the MineService through the two base-class member
 * injectors. Each get() call asks every provider again, so any sharing of instances is left to the
 * providers. create only wraps the providers. newSettingPresenter builds a presenter from a
 * Context alone, so neither injected member is set on that object.
 */
package com.evrevan.mine_lib.module.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.mine_lib.base.MineBasePresenter_MembersInjector;
import com.evrevan.mine_lib.net.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<MineService> apiServiceProvider;

  public SettingPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<MineService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SettingPresenter get() {
    // The object has to exist before the injectors can set its inherited fields. A presenter
    // handed out between these steps would have no network helper and no service yet.
    SettingPresenter instance = new SettingPresenter(contextProvider.get());
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    MineBasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  public static Factory<SettingPresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<MineService> apiServiceProvider) {
    return new SettingPresenter_Factory(contextProvider, baseNetFunctionProvider, apiServiceProvider);
  }

  /**
   * Proxies {@link SettingPresenter#SettingPresenter(Context)}.
   */
  public static SettingPresenter newSettingPresenter(Context context) {
    return new SettingPresenter(context);
  }
}
