/*
 * Dagger member injector for ZalmeRaPresenter. It sets two fields on a built presenter: the
 * BaseNetFunction field, which is declared in BaseRxPresenter, and this class's apiService. Each
 * is taken from its own provider at injection time. Instances come from create or from the
 * constructor.
 */
package com.evrevan.zalmera.base;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.basemvp.BaseView;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.zalmera.net.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZalmeRaPresenter_MembersInjector<T extends BaseView> implements MembersInjector<ZalmeRaPresenter<T>> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ZalmeRaPresenter_MembersInjector(Provider<BaseNetFunction> baseNetFunctionProvider, Provider<ApiService> apiServiceProvider) {  
    this.baseNetFunctionProvider = baseNetFunctionProvider;  
    this.apiServiceProvider = apiServiceProvider;
  }

  public static <T extends BaseView> MembersInjector<ZalmeRaPresenter<T>> create(Provider<BaseNetFunction> baseNetFunctionProvider, Provider<ApiService> apiServiceProvider) {
      return new ZalmeRaPresenter_MembersInjector<T>(baseNetFunctionProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(ZalmeRaPresenter<T> instance) {  
    // The base-class field is set before the subclass field, so a presenter instance gets both
    // values during this single call.
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    // Each injection calls get again, so the scope of the provider decides whether presenters
    // share one ApiService.
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Static so other injectors can reuse it to set apiService on any ZalmeRaPresenter.
   */
  public static <T extends BaseView> void injectApiService(ZalmeRaPresenter<T> instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
