/*
 * Gives a WorkbenchFragment its presenter. create wraps a Provider, and each injectMembers call
 * takes one presenter from it and hands it to the MVP base fragment's injector, which sets the
 * field the base class declares.
 */
package com.evrevan.workbench_lib.module.bench;

import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;
import com.evrevan.workbench_lib.module.bench.presenter.WorkbenchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkbenchFragment_MembersInjector implements MembersInjector<WorkbenchFragment> {
  private final Provider<WorkbenchPresenter> presenterProvider;

  public WorkbenchFragment_MembersInjector(Provider<WorkbenchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkbenchFragment> create(
      Provider<WorkbenchPresenter> presenterProvider) {
    return new WorkbenchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkbenchFragment instance) {
    // The presenter comes from the Provider on each call, so whether instances are shared depends
    // on the Provider's binding.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
