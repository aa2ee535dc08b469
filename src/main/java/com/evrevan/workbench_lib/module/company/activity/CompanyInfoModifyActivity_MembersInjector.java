/*
 * Supplies CompanyInfoModifyActivity's presenter. injectMembers takes one instance from the
 * Provider given to create or the constructor and hands it to
 * BaseMvpActivity_MembersInjector.injectPresenter. It runs when the activity calls
 * getActivityComponent().inject(this).
 */
package com.evrevan.workbench_lib.module.company.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.company.presenter.CompanyInfoModifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyInfoModifyActivity_MembersInjector implements MembersInjector<CompanyInfoModifyActivity> {
  private final Provider<CompanyInfoModifyPresenter> presenterProvider;

  public CompanyInfoModifyActivity_MembersInjector(Provider<CompanyInfoModifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanyInfoModifyActivity> create(Provider<CompanyInfoModifyPresenter> presenterProvider) {
    return new CompanyInfoModifyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompanyInfoModifyActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
