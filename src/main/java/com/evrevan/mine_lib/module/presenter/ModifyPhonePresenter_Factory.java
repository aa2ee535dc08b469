/*
 * Creates ModifyPhonePresenter objects for Dagger from three providers. get() first builds the
 * presenter with a Context, then injects the BaseNetFunction and the MineService apiService
 * through the injectors of BaseRxPresenter and MineBasePresenter. Every call to get() yields a
 * separate presenter.
 */
package com.evrevan.mine_lib.module.presenter;

import android.content.Context;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.mine_lib.base.MineBasePresenter_MembersInjector;
import com.evrevan.mine_lib.net.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPhonePresenter_Factory implements Factory<ModifyPhonePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<MineService> apiServiceProvider;

  public ModifyPhonePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<MineService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ModifyPhonePresenter get() {
    ModifyPhonePresenter instance = new ModifyPhonePresenter(contextProvider.get());
    // The constructor only takes the Context; apiService, which every request method uses, is set
    // here, after construction.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance, baseNetFunctionProvider.get());
    MineBasePresenter_MembersInjector.injectApiService(
        instance, apiServiceProvider.get());
    return instance;
  }

  public static Factory<ModifyPhonePresenter> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<MineService> apiServiceProvider) {
    return new ModifyPhonePresenter_Factory(contextProvider, baseNetFunctionProvider, apiServiceProvider);
  }

  /**
   * Builds with the Context alone; the two injected members stay unset until something injects
   * them.
   */
  public static ModifyPhonePresenter newModifyPhonePresenter(Context context) {
    return new ModifyPhonePresenter(context);
  }
}
