/*
 * Builds presenters for the workbench fragments and injects them: each inject call creates a fresh
 * presenter from the fragment's Context, hands it the AppComponent's base net function and a
 * WorkBenchService made by WorkBenchModule from the AppComponent's Retrofit, then sets it on the
 * fragment. Instances come from Builder, which needs a FragmentModule and an AppComponent and
 * creates a WorkBenchModule when none is given. The Fragment binding is cached per component; the
 * Context, service and presenters are obtained anew on every request. SelectDepartmentPresenter
 * serves four different fragments.
 */
package com.evrevan.workbench_lib.dagger.component;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.evrevan.base.basemvp.BaseMvpFragment_MembersInjector;
import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.FragmentModule;
import com.evrevan.base.dagger.module.FragmentModule_ProvideContextFactory;
import com.evrevan.base.dagger.module.FragmentModule_ProvideFragmentFactory;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.dagger.module.WorkBenchModule;
import com.evrevan.workbench_lib.dagger.module.WorkBenchModule_ProvideWorkBenchServiceFactory;
import com.evrevan.workbench_lib.module.bench.WorkbenchFragment;
import com.evrevan.workbench_lib.module.bench.presenter.WorkbenchPresenter;
import com.evrevan.workbench_lib.module.bench.presenter.WorkbenchPresenter_Factory;
import com.evrevan.workbench_lib.module.device.activity.AccreditSelectEmployeeFragment;
import com.evrevan.workbench_lib.module.device.activity.DeviceManageProveFragment;
import com.evrevan.workbench_lib.module.device.activity.DeviceManageZalmeRaFragment;
import com.evrevan.workbench_lib.module.device.presenter.DeviceManagerProveMachinePresenter;
import com.evrevan.workbench_lib.module.device.presenter.DeviceManagerProveMachinePresenter_Factory;
import com.evrevan.workbench_lib.module.device.presenter.DeviceManagerZalmeRaPresenter;
import com.evrevan.workbench_lib.module.device.presenter.DeviceManagerZalmeRaPresenter_Factory;
import com.evrevan.workbench_lib.module.organization.activity.BatchSelectEmployeeFragment;
import com.evrevan.workbench_lib.module.organization.activity.SelectDepartmentFragment;
import com.evrevan.workbench_lib.module.organization.activity.SelectEmployeeFragment;
import com.evrevan.workbench_lib.module.organization.presenter.SelectDepartmentPresenter;
import com.evrevan.workbench_lib.module.organization.presenter.SelectDepartmentPresenter_Factory;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements WorkBenchLibFragmentComponent with explicit factory calls; no presenter or service is
 * kept between inject calls, so two fragments injected through one component never share a
 * presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerWorkBenchLibFragmentComponent
    implements WorkBenchLibFragmentComponent
{
  /**
   * Supplies WorkBenchService; copied from the builder, which puts in a default instance when the
   * caller set none.
   */
  private WorkBenchModule workBenchModule;

  /**
   * Wrapped in DoubleCheck, so the first get() calls FragmentModule once and every later call
   * returns that same Fragment.
   */
  private Provider<Fragment> provideFragmentProvider;

  /**
   * Source of Retrofit and the base net function; each use asks it again rather than keeping its
   * results.
   */
  private AppComponent appComponent;

  /**
   * Kept so getContext can ask it for the Context each time one is needed.
   */
  private FragmentModule fragmentModule;

  /**
   * Private: instances come only from Builder.build, which has already checked the required parts.
   */
  private DaggerWorkBenchLibFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Passes the AppComponent's Retrofit to WorkBenchModule; a null from provideRetrofit or from the
   * module method throws NullPointerException with the matching message. Runs once per presenter
   * injection and nothing here caches the service.
   */
  private WorkBenchService getWorkBenchService() {
    return Preconditions.checkNotNull(
        WorkBenchModule_ProvideWorkBenchServiceFactory.proxyProvideWorkBenchService(
            workBenchModule,
            Preconditions.checkNotNull(
                appComponent.provideRetrofit(),
                "Cannot return null from a non-@Nullable component method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Constructs the presenter with the fragment Context, then runs the member injection below
   * before returning it, so the caller never receives a presenter without its net function and
   * service.
   */
  private WorkbenchPresenter getWorkbenchPresenter() {
    return injectWorkbenchPresenter(
        WorkbenchPresenter_Factory.newWorkbenchPresenter(getContext()));
  }

  /**
   * Used for the select-department, select-employee, batch-select-employee and
   * accredit-select-employee fragments; each call yields a separate instance.
   */
  private SelectDepartmentPresenter getSelectDepartmentPresenter() {
    return injectSelectDepartmentPresenter(
        SelectDepartmentPresenter_Factory.newSelectDepartmentPresenter(getContext()));
  }

  private DeviceManagerZalmeRaPresenter getDeviceManagerZalmeRaPresenter() {
    return injectDeviceManagerZalmeRaPresenter(
        DeviceManagerZalmeRaPresenter_Factory.newDeviceManagerZalmeRaPresenter(getContext()));
  }

  private DeviceManagerProveMachinePresenter getDeviceManagerProveMachinePresenter() {
    return injectDeviceManagerProveMachinePresenter(
        DeviceManagerProveMachinePresenter_Factory.newDeviceManagerProveMachinePresenter(getContext()));
  }

  /**
   * Only copies the builder's fields and prepares the cached fragment provider; no module method
   * runs until a binding is first requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory holds the module reference, so FragmentModule must be non-null here;
    // Builder.build guarantees it.
    this.provideFragmentProvider =
        DoubleCheck.provider(FragmentModule_ProvideFragmentFactory.create(builder.fragmentModule));
    this.fragmentModule = builder.fragmentModule;
    this.appComponent = builder.appComponent;
    this.workBenchModule = builder.workBenchModule;
  }

  /**
   * Returns the Fragment cached by provideFragmentProvider; repeated calls on one component give
   * the same object.
   */
  @Override
  public Fragment getFragment() {
    return provideFragmentProvider.get();
  }

  /**
   * Not cached: each call runs the module's context method again and throws NullPointerException
   * if it returns null.
   */
  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(
        FragmentModule_ProvideContextFactory.proxyProvideContext(fragmentModule),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each inject overload forwards to a private method that sets the fragment's presenter; the
   * overload is chosen by the argument's static type.
   */
  @Override
  public void inject(WorkbenchFragment workbenchFragment) {
    injectWorkbenchFragment(workbenchFragment);
  }

  @Override
  public void inject(SelectDepartmentFragment workbenchFragment) {
    injectSelectDepartmentFragment(workbenchFragment);
  }

  @Override
  public void inject(SelectEmployeeFragment selectEmployeeFragment) {
    injectSelectEmployeeFragment(selectEmployeeFragment);
  }

  @Override
  public void inject(BatchSelectEmployeeFragment batchSelectEmployeeFragment) {
    injectBatchSelectEmployeeFragment(batchSelectEmployeeFragment);
  }

  @Override
  public void inject(DeviceManageZalmeRaFragment deviceManageZalmeRaFragment) {
    injectDeviceManageZalmeRaFragment(deviceManageZalmeRaFragment);
  }

  @Override
  public void inject(DeviceManageProveFragment deviceManageProveFragment) {
    injectDeviceManageProveFragment(deviceManageProveFragment);
  }

  @Override
  public void inject(AccreditSelectEmployeeFragment accreditSelectEmployeeFragment) {
    injectAccreditSelectEmployeeFragment(accreditSelectEmployeeFragment);
  }

  /**
   * Order is base net function first, then the workbench service; both must be non-null, and the
   * net function is fetched from AppComponent anew for every presenter.
   */
  private WorkbenchPresenter injectWorkbenchPresenter(WorkbenchPresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideBaseNetFunction(),
            "Cannot return null from a non-@Nullable component method"));
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, 
        getWorkBenchService());
    return instance;
  }

  private WorkbenchFragment injectWorkbenchFragment(WorkbenchFragment instance) {
    // The presenter is built for this fragment alone through getWorkbenchPresenter.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, getWorkbenchPresenter());
    return instance;
  }

  /**
   * Same two-step injection as the workbench presenter: base net function, then WorkBenchService.
   */
  private SelectDepartmentPresenter injectSelectDepartmentPresenter(
      SelectDepartmentPresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideBaseNetFunction(),
            "Cannot return null from a non-@Nullable component method"));
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, 
        getWorkBenchService());
    return instance;
  }

  private SelectDepartmentFragment injectSelectDepartmentFragment(
      SelectDepartmentFragment instance) {
    BaseMvpFragment_MembersInjector.injectPresenter(instance, getSelectDepartmentPresenter());
    return instance;
  }

  /**
   * Receives a SelectDepartmentPresenter, the same presenter type as the select-department
   * fragment, but a new instance of it.
   */
  private SelectEmployeeFragment injectSelectEmployeeFragment(SelectEmployeeFragment instance) {
    BaseMvpFragment_MembersInjector.injectPresenter(instance, getSelectDepartmentPresenter());
    return instance;
  }

  private BatchSelectEmployeeFragment injectBatchSelectEmployeeFragment(
      BatchSelectEmployeeFragment instance) {
    // Batch and single employee selection share the SelectDepartmentPresenter class, each with its
    // own instance.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, getSelectDepartmentPresenter());
    return instance;
  }

  /**
   * Same injection order as the other presenters; only the class and its constructor factory
   * differ.
   */
  private DeviceManagerZalmeRaPresenter injectDeviceManagerZalmeRaPresenter(
      DeviceManagerZalmeRaPresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideBaseNetFunction(),
            "Cannot return null from a non-@Nullable component method"));
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, 
        getWorkBenchService());
    return instance;
  }

  private DeviceManageZalmeRaFragment injectDeviceManageZalmeRaFragment(
      DeviceManageZalmeRaFragment instance) {
    BaseMvpFragment_MembersInjector.injectPresenter(instance, getDeviceManagerZalmeRaPresenter());
    return instance;
  }

  /**
   * Same two-step injection again, feeding the presenter that DeviceManageProveFragment receives.
   */
  private DeviceManagerProveMachinePresenter injectDeviceManagerProveMachinePresenter(
      DeviceManagerProveMachinePresenter instance) {
    BaseRxPresenter_MembersInjector.injectBaseNetFunction(
        instance,
        Preconditions.checkNotNull(
            appComponent.provideBaseNetFunction(),
            "Cannot return null from a non-@Nullable component method"));
    WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(
        instance, 
        getWorkBenchService());
    return instance;
  }

  private DeviceManageProveFragment injectDeviceManageProveFragment(
      DeviceManageProveFragment instance) {
    // Prove-machine fragments get the prove presenter; ZalmeRa fragments get a different presenter
    // type, so the two are not interchangeable.
    BaseMvpFragment_MembersInjector.injectPresenter(
        instance, 
        getDeviceManagerProveMachinePresenter());
    return instance;
  }

  private AccreditSelectEmployeeFragment injectAccreditSelectEmployeeFragment(
      AccreditSelectEmployeeFragment instance) {
    // Accredit employee selection reuses SelectDepartmentPresenter like the organization selection
    // fragments.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, getSelectDepartmentPresenter());
    return instance;
  }

  /**
   * Collects the three inputs; every setter rejects null at once, so a null argument fails at the
   * setter rather than later inside a binding.
   */
  public static final class Builder {
    private WorkBenchModule workBenchModule;

    private AppComponent appComponent;

    private FragmentModule fragmentModule;

    private Builder() {
    }

    /**
     * Checks FragmentModule first, then supplies a default WorkBenchModule, then checks
     * AppComponent; with neither required part set, the exception names FragmentModule.
     */
    public WorkBenchLibFragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName()
            + " must be set");
      }
      if (workBenchModule == null) {
        // WorkBenchModule can be built with no arguments, so leaving it unset is allowed.
        this.workBenchModule = new WorkBenchModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerWorkBenchLibFragmentComponent(this);
    }

    /**
     * Returns the builder for chaining; passing null throws NullPointerException right here.
     */
    public Builder workBenchModule(WorkBenchModule workBenchModule) {
      this.workBenchModule = Preconditions.checkNotNull(workBenchModule);
      return this;
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
