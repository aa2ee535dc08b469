/*
 * Implements the login activity component by wiring each login activity to a newly built
 * presenter. The Builder gathers an ActivityModule, an AppComponent and a LoginLibModule, and
 * initialize wraps the activity and context providers so each stays one instance per component.
 * Every inject call builds a presenter from the cached Context, fills its BaseNetFunction from the
 * app component and its LoginService from the module, and then stores the presenter on the
 * activity. The component keeps no presenter or LoginService itself, so each injection asks for
 * new ones.
 */
package com.evrevan.login.dagger.component;

import android.app.Activity;
import android.content.Context;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.ActivityModule;
import com.evrevan.base.dagger.module.ActivityModule_ProvideActivityFactory;
import com.evrevan.base.dagger.module.ActivityModule_ProvideContextFactory;
import com.evrevan.login.base.BaseLoginPresenter_MembersInjector;
import com.evrevan.login.dagger.module.LoginLibModule;
import com.evrevan.login.dagger.module.LoginLibModule_ProvideApiServiceFactory;
import com.evrevan.login.module.activity.ForgotPassActivity;
import com.evrevan.login.module.activity.LoginActivity;
import com.evrevan.login.module.activity.ModifyForgotPassActivity;
import com.evrevan.login.module.activity.RegisterActivity;
import com.evrevan.login.module.activity.VerificationCheckActivity;
import com.evrevan.login.module.presenter.ForgetPassPresenter;
import com.evrevan.login.module.presenter.ForgetPassPresenter_Factory;
import com.evrevan.login.module.presenter.LoginPresenter;
import com.evrevan.login.module.presenter.LoginPresenter_Factory;
import com.evrevan.login.module.presenter.ModifyForgotPassPresenter;
import com.evrevan.login.module.presenter.ModifyForgotPassPresenter_Factory;
import com.evrevan.login.module.presenter.RegisterPresenter;
import com.evrevan.login.module.presenter.RegisterPresenter_Factory;
import com.evrevan.login.module.presenter.VerificationCheckPresenter;
import com.evrevan.login.module.presenter.VerificationCheckPresenter_Factory;
import com.evrevan.login.net.LoginService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginLibActivityComponent implements LoginLibActivityComponent {
  /**
   * Supplies Retrofit and BaseNetFunction; copied from the builder, which rejects null.
   */
  private AppComponent appComponent;

  /**
   * Memoized by DoubleCheck in initialize, so it yields the same Activity for the life of this
   * component.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Either the module passed to the builder or a default instance created in build.
   */
  private LoginLibModule loginLibModule;

  private DaggerLoginLibActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks loginLibModule for a LoginService and passes it the app component's Retrofit. If the
   * Retrofit or the result is null, a NullPointerException with the given message is thrown.
   * Nothing is stored, so every presenter injection calls the module again.
   */
  private LoginService getLoginService() {
    return Preconditions.checkNotNull(
        LoginLibModule_ProvideApiServiceFactory.proxyProvideApiService(
            loginLibModule,
            Preconditions.checkNotNull(
                appComponent.provideRetrofit(),
                "Cannot return null from a non-@Nullable component method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a LoginPresenter with the component's single Context, then fills its injected fields.
   * The four presenter getters below repeat this pattern, one per activity.
   */
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter(provideContextProvider.get()));
  }

  private RegisterPresenter getRegisterPresenter() {
    return injectRegisterPresenter(RegisterPresenter_Factory.newRegisterPresenter(provideContextProvider.get()));
  }

  private VerificationCheckPresenter getVerificationCheckPresenter() {
    return injectVerificationCheckPresenter(
        VerificationCheckPresenter_Factory.newVerificationCheckPresenter(
            provideContextProvider.get()));
  }

  private ModifyForgotPassPresenter getModifyForgotPassPresenter() {
    return injectModifyForgotPassPresenter(
        ModifyForgotPassPresenter_Factory.newModifyForgotPassPresenter(provideContextProvider.get()));
  }

  private ForgetPassPresenter getForgetPassPresenter() {
    return injectForgetPassPresenter(
        ForgetPassPresenter_Factory.newForgetPassPresenter(provideContextProvider.get()));
  }

  /**
   * Runs once, from the constructor. Wrapping the factories in DoubleCheck caches the first value,
   * so later calls on this component see one Activity and one Context. build has already ensured
   * activityModule is set.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));
    this.appComponent = builder.appComponent;
    this.loginLibModule = builder.loginLibModule;
  }

  /**
   * Repeated calls on one component return the same cached Activity.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  /**
   * Each inject overload maps one activity type to its presenter; for example, ForgotPassActivity
   * receives a ForgetPassPresenter.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(VerificationCheckActivity verificationCheckActivity) {
    injectVerificationCheckActivity(verificationCheckActivity);
  }

  @Override
  public void inject(ModifyForgotPassActivity modifyPassActivity) {
    injectModifyForgotPassActivity(modifyPassActivity);
  }

  @Override
  public void inject(ForgotPassActivity forgotPassActivity) {
    injectForgotPassActivity(forgotPassActivity);
  }

  /**
   * Sets BaseNetFunction before LoginService, the same order BaseLoginPresenter_MembersInjector
   * uses. A null from provideBaseNetFunction throws NullPointerException instead of leaving the
   * field empty.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideBaseNetFunction(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoginPresenter_MembersInjector.injectApiService(instance, getLoginService());
    return instance;
  }

  /**
   * The presenter is fully injected before it is stored, so the activity never holds a presenter
   * whose network fields are unset.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
    return instance;
  }

  private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideBaseNetFunction(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoginPresenter_MembersInjector.injectApiService(instance, getLoginService());
    return instance;
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
    return instance;
  }

  private VerificationCheckPresenter injectVerificationCheckPresenter(
      VerificationCheckPresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideBaseNetFunction(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoginPresenter_MembersInjector.injectApiService(instance, getLoginService());
    return instance;
  }

  private VerificationCheckActivity injectVerificationCheckActivity(
      VerificationCheckActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, getVerificationCheckPresenter());
    return instance;
  }

  private ModifyForgotPassPresenter injectModifyForgotPassPresenter(
      ModifyForgotPassPresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideBaseNetFunction(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoginPresenter_MembersInjector.injectApiService(instance, getLoginService());
    return instance;
  }

  private ModifyForgotPassActivity injectModifyForgotPassActivity(
      ModifyForgotPassActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, getModifyForgotPassPresenter());
    return instance;
  }

  /**
   * Applies the same two-field injection as for LoginPresenter, here to the presenter for
   * ForgotPassActivity.
   */
  private ForgetPassPresenter injectForgetPassPresenter(ForgetPassPresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideBaseNetFunction(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoginPresenter_MembersInjector.injectApiService(instance, getLoginService());
    return instance;
  }

  private ForgotPassActivity injectForgotPassActivity(ForgotPassActivity instance) {
    BaseMvpActivity_MembersInjector.injectPresenter(instance, getForgetPassPresenter());
    return instance;
  }

  /**
   * Collects the component's inputs. Setters reject null immediately, and build checks what is
   * still missing.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private LoginLibModule loginLibModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when activityModule or appComponent was never set. A missing
     * LoginLibModule is instead replaced by a new default instance. Because of the check order, a
     * missing ActivityModule is reported first even when AppComponent is also absent.
     */
    public LoginLibActivityComponent build() {
      if (activityModule == null) {
          throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (loginLibModule == null) {
        this.loginLibModule = new LoginLibModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginLibActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder loginLibModule(LoginLibModule loginLibModule) {
      this.loginLibModule = Preconditions.checkNotNull(loginLibModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
