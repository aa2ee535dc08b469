/*
 * Sets the BaseNetFunction and WorkBenchService on an existing PostNameManagePresenter. The two
 * providers are stored once and asked for values again on each injectMembers call, so repeated
 * injection can hand different objects to different presenters if the providers create new ones.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.net.api.BaseNetFunction;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostNameManagePresenter_MembersInjector
    implements MembersInjector<PostNameManagePresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<WorkBenchService> workBenchServiceProvider;

  public PostNameManagePresenter_MembersInjector(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.workBenchServiceProvider = workBenchServiceProvider;
  }

  /**
   * Same as the constructor; it only stores the providers and calls neither.
   */
  public static MembersInjector<PostNameManagePresenter> create(
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<WorkBenchService> workBenchServiceProvider) {
    return new PostNameManagePresenter_MembersInjector(
        baseNetFunctionProvider, workBenchServiceProvider);
  }

  @Override
  public void injectMembers(PostNameManagePresenter instance) {
    // The network function is set first and the service second, matching the order in
    // PostNameManagePresenter_Factory.get().
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, workBenchServiceProvider.get());
  }
}
