/*
 * Members injector for SaasJoinActivity. It fetches a SaasJoinPresenter from its provider and
 * hands it to the base MVP activity's injector, which sets the presenter field declared there.
 */
package com.evrevan.workbench_lib.module.bench;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.bench.presenter.SaasJoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaasJoinActivity_MembersInjector implements MembersInjector<SaasJoinActivity> {
  private final Provider<SaasJoinPresenter> presenterProvider;

  public SaasJoinActivity_MembersInjector(Provider<SaasJoinPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SaasJoinActivity> create(
      Provider<SaasJoinPresenter> presenterProvider) {
    return new SaasJoinActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SaasJoinActivity instance) {
    // Calls get() on every injection, so whether the presenter is shared depends on the provider's
    // scope.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
