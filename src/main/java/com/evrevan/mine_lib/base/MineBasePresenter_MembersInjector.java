/*
 * Sets both injected fields of a MineBasePresenter: BaseNetFunction through the BaseRxPresenter
 * helper, then MineService through this class's static injectApiService. Each provider is read on
 * every injectMembers call.
 */
package com.evrevan.mine_lib.base;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.basemvp.BaseView;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.mine_lib.net.MineService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineBasePresenter_MembersInjector<T extends BaseView> implements MembersInjector<MineBasePresenter<T>> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<MineService> apiServiceProvider;

  public MineBasePresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<MineService> apiServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static <T extends BaseView> MembersInjector<MineBasePresenter<T>> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<MineService> apiServiceProvider) {
    return new MineBasePresenter_MembersInjector<T>(
        baseNetFunctionProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MineBasePresenter<T> instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    // The service field is set after the network helper, the same order the login presenter's
    // injectors use.
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static, so the factories and injectors of subclasses can set the field without an instance of
   * this class. It assigns the public field directly, and a null service is stored as it is.
   */
  public static <T extends BaseView> void injectApiService(
      MineBasePresenter<T> instance, MineService apiService) {
    instance.apiService = apiService;
  }
}
