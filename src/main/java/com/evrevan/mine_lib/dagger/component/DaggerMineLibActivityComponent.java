/*
 * Builds and wires presenters for four activity types. A Builder gathers an ActivityModule, an
 * AppComponent and an optional MineLibModule, and the constructor stores them and memoizes the
 * activity and context providers. Each inject call creates a new presenter from the shared Context
 * and fills in its network helper. It also fills in a MineService made from the AppComponent's
 * Retrofit through MineLibModule, then hands the presenter to the activity. Instances must come
 * from builder()...build() before any inject call.
 */
package com.evrevan.mine_lib.dagger.component;

import android.app.Activity;
import android.content.Context;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.ActivityModule;
import com.evrevan.base.dagger.module.ActivityModule_ProvideActivityFactory;
import com.evrevan.base.dagger.module.ActivityModule_ProvideContextFactory;
import com.evrevan.mine_lib.base.MineBasePresenter_MembersInjector;
import com.evrevan.mine_lib.dagger.module.MineLibModule;
import com.evrevan.mine_lib.dagger.module.MineLibModule_ProvideApiServiceFactory;
import com.evrevan.mine_lib.module.activity.ModifyPasswordActivity;
import com.evrevan.mine_lib.module.activity.ModifyPhoneNumberActivity;
import com.evrevan.mine_lib.module.activity.ModifyUserInfoActivity;
import com.evrevan.mine_lib.module.activity.SettingActivity;
import com.evrevan.mine_lib.module.presenter.ModifyPhonePresenter;
import com.evrevan.mine_lib.module.presenter.ModifyPhonePresenter_Factory;
import com.evrevan.mine_lib.module.presenter.ModifyPsdPresenter;
import com.evrevan.mine_lib.module.presenter.ModifyPsdPresenter_Factory;
import com.evrevan.mine_lib.module.presenter.ModifyUserInfoPresenter;
import com.evrevan.mine_lib.module.presenter.ModifyUserInfoPresenter_Factory;
import com.evrevan.mine_lib.module.presenter.SettingPresenter;
import com.evrevan.mine_lib.module.presenter.SettingPresenter_Factory;
import com.evrevan.mine_lib.net.MineService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMineLibActivityComponent implements MineLibActivityComponent {
  /**
   * Source of the Retrofit instance and the base network function; queried afresh on each
   * presenter injection rather than holding those values itself.
   */
  private AppComponent appComponent;

  /**
   * Either supplied through the Builder or created there by default, so it is never null after
   * construction.
   */
  private MineLibModule mineLibModule;

  /**
   * Wrapped in DoubleCheck, so every get() after the first returns the same Activity for this
   * component's lifetime.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Memoized the same way; all four presenter types are built with the one Context it returns.
   */
  private Provider<Context> provideContextProvider;

  private DaggerMineLibActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call fetches Retrofit from appComponent and rejects null with a
   * NullPointerException. It then passes Retrofit to MineLibModule's provider method and rejects a
   * null service too, so injecting two activities calls the provider method twice.
   */
  private MineService getMineService() {
    return Preconditions.checkNotNull(
        MineLibModule_ProvideApiServiceFactory.proxyProvideApiService(
            mineLibModule, Preconditions.checkNotNull(appComponent.provideRetrofit(),
                "Cannot return null from a non-@Nullable component method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new presenter from the shared Context on every call and field-injects it, so two
   * inject calls for one activity type yield two distinct presenters.
   */
  private SettingPresenter getSettingPresenter() {
    return injectSettingPresenter(SettingPresenter_Factory.newSettingPresenter(provideContextProvider.get()));
  }

  private ModifyUserInfoPresenter getModifyUserInfoPresenter() {
    return injectModifyUserInfoPresenter(ModifyUserInfoPresenter_Factory.newModifyUserInfoPresenter(provideContextProvider.get()));
  }

  private ModifyPsdPresenter getModifyPsdPresenter() {
    return injectModifyPsdPresenter(ModifyPsdPresenter_Factory.newModifyPsdPresenter(provideContextProvider.get()));
  }

  private ModifyPhonePresenter getModifyPhonePresenter() {
    return injectModifyPhonePresenter(ModifyPhonePresenter_Factory.newModifyPhonePresenter(provideContextProvider.get()));
  }

  /**
   * Relies on build() having checked activityModule and appComponent; the providers are created
   * once here and reused by every later call.
   */
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.appComponent = builder.appComponent;

    this.mineLibModule = builder.mineLibModule;
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  /**
   * Assigns a freshly built presenter to the activity; the other three overloads behave the same
   * for their own activity and presenter types.
   */
  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(ModifyUserInfoActivity activity) {
    injectModifyUserInfoActivity(activity);
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    injectModifyPasswordActivity(activity);
  }

  @Override
  public void inject(ModifyPhoneNumberActivity activity) {
    injectModifyPhoneNumberActivity(activity);
  }

  /**
   * Collects the component's inputs; each setter returns the builder for chaining and throws
   * NullPointerException at once if given null.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private MineLibModule mineLibModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * ActivityModule and AppComponent are mandatory and raise IllegalStateException when absent,
     * while MineLibModule falls back to a default instance. For example,
     * builder().activityModule(m).appComponent(a).build() succeeds, but omitting appComponent
     * fails even though the default module was already filled in.
     */
    public MineLibActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (mineLibModule == null) {
        this.mineLibModule = new MineLibModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineLibActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder mineLibModule(MineLibModule mineLibModule) {
      this.mineLibModule = Preconditions.checkNotNull(mineLibModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Sets the base network function before the api service; both depend on appComponent, and a null
   * base function fails with NullPointerException before getMineService runs.
   */
  private SettingPresenter injectSettingPresenter(SettingPresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
    MineBasePresenter_MembersInjector.injectApiService(instance, getMineService())
;
    return instance;
  }

  /**
   * The presenter is fully injected before it is handed to the activity.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, getSettingPresenter());
    return instance;
  }

  private ModifyUserInfoPresenter injectModifyUserInfoPresenter(ModifyUserInfoPresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
    MineBasePresenter_MembersInjector.injectApiService(instance, getMineService())
;
    return instance;
  }

  private ModifyUserInfoActivity injectModifyUserInfoActivity(ModifyUserInfoActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, getModifyUserInfoPresenter());
    return instance;
  }

  private ModifyPsdPresenter injectModifyPsdPresenter(ModifyPsdPresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
    MineBasePresenter_MembersInjector.injectApiService(instance, getMineService())
;
    return instance;
  }

  private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, getModifyPsdPresenter());
    return instance;
  }

  private ModifyPhonePresenter injectModifyPhonePresenter(ModifyPhonePresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
    MineBasePresenter_MembersInjector.injectApiService(instance, getMineService())
;
    return instance;
  }

  private ModifyPhoneNumberActivity injectModifyPhoneNumberActivity(ModifyPhoneNumberActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, getModifyPhonePresenter());
    return instance;
  }
}
