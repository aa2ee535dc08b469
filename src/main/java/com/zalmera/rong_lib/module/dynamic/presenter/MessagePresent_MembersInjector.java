/*
 * Sets the network function and the RongService api on a MessagePresent that already exists,
 * taking a fresh value from each provider on every call.
 */
package com.zalmera.rong_lib.module.dynamic.presenter;

import com.zalmera.rong_lib.base.RongBasePresenter_MembersInjector;
import com.zalmera.rong_lib.net.RongService;
import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresent_MembersInjector implements MembersInjector<MessagePresent> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<RongService> apiServiceProvider;

  public MessagePresent_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<RongService> apiServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MessagePresent> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<RongService> apiServiceProvider) {
    return new MessagePresent_MembersInjector(baseNetFunctionProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(MessagePresent instance) {
    // Same calls and order as MessagePresent_Factory.get, so a presenter built either way ends up
    // with the same fields.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    RongBasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
  }
}
