/*
 * Builds MessagePresent instances for Dagger. Each get call pulls fresh values from the three
 * providers, constructs the presenter with the context, and then sets the network function and the
 * RongService api before returning it.
 */
package com.zalmera.rong_lib.module.dynamic.presenter;

import android.content.Context;

import com.zalmera.rong_lib.base.RongBasePresenter_MembersInjector;
import com.zalmera.rong_lib.net.RongService;
import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresent_Factory implements Factory<MessagePresent> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<RongService> apiServiceProvider;

  public MessagePresent_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<RongService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessagePresent get() {
    MessagePresent instance = new MessagePresent(contextProvider.get());
    // Injection follows construction, so both fields are null inside the MessagePresent
    // constructor.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    RongBasePresenter_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  public static Factory<MessagePresent> create(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<RongService> apiServiceProvider) {
    return new MessagePresent_Factory(contextProvider, baseNetFunctionProvider, apiServiceProvider);
  }

  /**
   * Builds a presenter without setting its fields; MessagePresent_MembersInjector or the caller
   * must set them before any request is sent.
   */
  public static MessagePresent newMessagePresent(Context context) {
    return new MessagePresent(context);
  }
}
