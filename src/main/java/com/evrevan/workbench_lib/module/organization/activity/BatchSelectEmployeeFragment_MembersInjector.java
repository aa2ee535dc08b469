/*
 * Dagger injector that, on each injectMembers call, takes a presenter from the provider and hands
 * it to the base fragment injector, which stores it on the fragment.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;
import com.evrevan.workbench_lib.module.organization.presenter.SelectDepartmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchSelectEmployeeFragment_MembersInjector implements MembersInjector<BatchSelectEmployeeFragment>{
  private final Provider<SelectDepartmentPresenter> presenterProvider;

  public BatchSelectEmployeeFragment_MembersInjector(Provider<SelectDepartmentPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchSelectEmployeeFragment> create(Provider<SelectDepartmentPresenter> presenterProvider) {  
      return new BatchSelectEmployeeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchSelectEmployeeFragment instance) {  
    // Whether each call yields a new presenter depends on the provider's scope.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

}
