/*
 * Gives a PostNameSelectActivity its presenter. The provider is stored at construction. Each
 * injectMembers call takes a presenter from it and passes it to the base MVP activity's injector,
 * which sets it on the activity.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.organization.presenter.PostNameSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostNameSelectActivity_MembersInjector implements MembersInjector<PostNameSelectActivity> {
  private final Provider<PostNameSelectPresenter> presenterProvider;

  public PostNameSelectActivity_MembersInjector(Provider<PostNameSelectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostNameSelectActivity> create(
      Provider<PostNameSelectPresenter> presenterProvider) {
    return new PostNameSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostNameSelectActivity instance) {
    // get() is called on every injection, so whether a presenter instance is shared depends on how
    // the provider is scoped.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
