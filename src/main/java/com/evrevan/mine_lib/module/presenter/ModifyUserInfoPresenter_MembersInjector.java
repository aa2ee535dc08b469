/*
 * Completes an already built ModifyUserInfoPresenter for Dagger by setting its BaseNetFunction and
 * MineService apiService through the injectors of its two base classes. The Context is absent here
 * because the presenter takes it as a constructor argument.
 */
package com.evrevan.mine_lib.module.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.mine_lib.base.MineBasePresenter_MembersInjector;
import com.evrevan.mine_lib.net.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyUserInfoPresenter_MembersInjector
    implements MembersInjector<ModifyUserInfoPresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<MineService> apiServiceProvider;

  public ModifyUserInfoPresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<MineService> apiServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ModifyUserInfoPresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<MineService> apiServiceProvider) {
    return new ModifyUserInfoPresenter_MembersInjector(
        baseNetFunctionProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ModifyUserInfoPresenter instance) {
    // Every call fetches fresh values from both providers, so injecting twice replaces the earlier
    // members.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance, baseNetFunctionProvider.get());
    MineBasePresenter_MembersInjector.injectApiService(
        instance, apiServiceProvider.get());
  }
}
