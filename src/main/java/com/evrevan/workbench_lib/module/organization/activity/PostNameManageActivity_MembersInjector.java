/*
 * Injects a PostNameManageActivity by taking a PostNameManagePresenter from the stored provider
 * and handing it to the shared base-activity presenter injection. create is a static factory that
 * does the same as the constructor. The provider is queried only inside injectMembers, once per
 * call, so each injection gets whatever presenter it returns.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.organization.presenter.PostNameManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PostNameManageActivity_MembersInjector
    implements MembersInjector<PostNameManageActivity> {
  private final Provider<PostNameManagePresenter> presenterProvider;

  public PostNameManageActivity_MembersInjector(
      Provider<PostNameManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostNameManageActivity> create(
      Provider<PostNameManagePresenter> presenterProvider) {
    return new PostNameManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostNameManageActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
