/*
 * Injects MessageActivity by asking its provider for a MessagePresent and passing it to the base
 * MVP activity's injectPresenter.
 */
package com.zalmera.rong_lib.module.dynamic.activity;

import com.zalmera.rong_lib.module.dynamic.presenter.MessagePresent;
import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresent> presenterProvider;

  public MessageActivity_MembersInjector(Provider<MessagePresent> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessagePresent> presenterProvider) {
    return new MessageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // A presenter is requested from the provider on each injectMembers call, not once when this
    // injector is built.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
