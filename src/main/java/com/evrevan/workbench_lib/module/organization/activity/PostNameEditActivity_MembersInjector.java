/*
 * Injects a PostNameEditActivity by taking a PostNameEditPresenter from the stored provider and
 * handing it to the shared base-activity presenter injection. create is a static factory that does
 * the same as the constructor. The provider is asked for a presenter on each injectMembers call.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.workbench_lib.module.organization.presenter.PostNameEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PostNameEditActivity_MembersInjector
    implements MembersInjector<PostNameEditActivity> {
  private final Provider<PostNameEditPresenter> presenterProvider;

  public PostNameEditActivity_MembersInjector(Provider<PostNameEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostNameEditActivity> create(
      Provider<PostNameEditPresenter> presenterProvider) {
    return new PostNameEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostNameEditActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
