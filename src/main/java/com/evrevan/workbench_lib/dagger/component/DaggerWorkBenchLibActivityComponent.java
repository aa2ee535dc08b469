/*
 * Connects the workbench library's screens to their presenters. Each inject call builds a new
 * presenter for the given activity and stores it through the base activity's presenter setter. A
 * presenter is constructed with the Context this component caches. It then receives the base net
 * function and a WorkBenchService, both fetched from the AppComponent and WorkBenchModule at that
 * moment and not kept here. Only the Activity and the Context are cached, once per component,
 * through DoubleCheck-wrapped ActivityModule factories. The Builder must be given an
 * ActivityModule and an AppComponent before build, while the WorkBenchModule falls back to a new
 * instance.
 */
package com.evrevan.workbench_lib.dagger.component;

import android.app.Activity;
import android.content.Context;

import com.evrevan.base.basemvp.BaseMvpActivity_MembersInjector;
import com.evrevan.base.basemvp.BaseRxPresenter_MembersInjector;
import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.ActivityModule;
import com.evrevan.base.dagger.module.ActivityModule_ProvideActivityFactory;
import com.evrevan.base.dagger.module.ActivityModule_ProvideContextFactory;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter_MembersInjector;
import com.evrevan.workbench_lib.dagger.module.WorkBenchModule;
import com.evrevan.workbench_lib.dagger.module.WorkBenchModule_ProvideWorkBenchServiceFactory;
import com.evrevan.workbench_lib.module.bench.SaasJoinActivity;
import com.evrevan.workbench_lib.module.bench.presenter.SaasJoinPresenter;
import com.evrevan.workbench_lib.module.bench.presenter.SaasJoinPresenter_Factory;
import com.evrevan.workbench_lib.module.company.activity.CompanyInfoModifyActivity;
import com.evrevan.workbench_lib.module.company.activity.CreateCompanyActivity;
import com.evrevan.workbench_lib.module.company.activity.SelectCompanyActivity;
import com.evrevan.workbench_lib.module.company.presenter.CompanyInfoModifyPresenter;
import com.evrevan.workbench_lib.module.company.presenter.CompanyInfoModifyPresenter_Factory;
import com.evrevan.workbench_lib.module.company.presenter.CreateCompanyPresenter;
import com.evrevan.workbench_lib.module.company.presenter.CreateCompanyPresenter_Factory;
import com.evrevan.workbench_lib.module.company.presenter.SelectCompanyPresenter;
import com.evrevan.workbench_lib.module.company.presenter.SelectCompanyPresenter_Factory;
import com.evrevan.workbench_lib.module.device.activity.AccreditDetailsActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditDeviceActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditManageActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditSelectEmployeeActivity;
import com.evrevan.workbench_lib.module.device.activity.AccreditZalmeRaSearchDevicesActivity;
import com.evrevan.workbench_lib.module.device.activity.AddDeviceActivity;
import com.evrevan.workbench_lib.module.device.activity.AddDeviceProveActivity;
import com.evrevan.workbench_lib.module.device.activity.AddDeviceProveWebActivity;
import com.evrevan.workbench_lib.module.device.activity.DeviceLimitCancelActivity;
import com.evrevan.workbench_lib.module.device.activity.DeviceManagerActivity;
import com.evrevan.workbench_lib.module.device.activity.LinkApplicationActivity;
import com.evrevan.workbench_lib.module.device.activity.SearchDevicesActivity;
import com.evrevan.workbench_lib.module.device.activity.SearchDevicesActivity_MembersInjector;
import com.evrevan.workbench_lib.module.device.activity.SearchDevicesProveActivity;
import com.evrevan.workbench_lib.module.device.activity.SearchDevicesZalmeRaActivity;
import com.evrevan.workbench_lib.module.device.presenter.AccreditDetailsPresenter;
import com.evrevan.workbench_lib.module.device.presenter.AccreditDetailsPresenter_Factory;
import com.evrevan.workbench_lib.module.device.presenter.AccreditDevicesPresenter;
import com.evrevan.workbench_lib.module.device.presenter.AccreditDevicesPresenter_Factory;
import com.evrevan.workbench_lib.module.device.presenter.AccreditManagePresenter;
import com.evrevan.workbench_lib.module.device.presenter.AccreditManagePresenter_Factory;
import com.evrevan.workbench_lib.module.device.presenter.AccreditSelectEmployeePresenter;
import com.evrevan.workbench_lib.module.device.presenter.AccreditSelectEmployeePresenter_Factory;
import com.evrevan.workbench_lib.module.device.presenter.AddDevicePresenter;
import com.evrevan.workbench_lib.module.device.presenter.AddDevicePresenter_Factory;
import com.evrevan.workbench_lib.module.device.presenter.AddDeviceProvePresenter;
import com.evrevan.workbench_lib.module.device.presenter.AddDeviceProvePresenter_Factory;
import com.evrevan.workbench_lib.module.device.presenter.DeviceLimitCancelPresenter;
import com.evrevan.workbench_lib.module.device.presenter.DeviceLimitCancelPresenter_Factory;
import com.evrevan.workbench_lib.module.device.presenter.DeviceProveSearchPresenter;
import com.evrevan.workbench_lib.module.device.presenter.DeviceProveSearchPresenter_Factory;
import com.evrevan.workbench_lib.module.device.presenter.DeviceZalmeRaSearchPresenter;
import com.evrevan.workbench_lib.module.device.presenter.DeviceZalmeRaSearchPresenter_Factory;
import com.evrevan.workbench_lib.module.device.presenter.LinkApplicationPresenter;
import com.evrevan.workbench_lib.module.device.presenter.LinkApplicationPresenter_Factory;
import com.evrevan.workbench_lib.module.emsbook.activity.EmployeeSelectActivity;
import com.evrevan.workbench_lib.module.emsbook.activity.SmsEmployeeInfoActivity;
import com.evrevan.workbench_lib.module.emsbook.presenter.EmployeeSelectPresenter;
import com.evrevan.workbench_lib.module.emsbook.presenter.EmployeeSelectPresenter_Factory;
import com.evrevan.workbench_lib.module.emsbook.presenter.SmsEmployeeInfoPresenter;
import com.evrevan.workbench_lib.module.emsbook.presenter.SmsEmployeeInfoPresenter_Factory;
import com.evrevan.workbench_lib.module.organization.activity.AddDepartmentActivity;
import com.evrevan.workbench_lib.module.organization.activity.AddEmployeeActivity;
import com.evrevan.workbench_lib.module.organization.activity.OrganizationActivity;
import com.evrevan.workbench_lib.module.organization.activity.PostNameEditActivity;
import com.evrevan.workbench_lib.module.organization.activity.PostNameManageActivity;
import com.evrevan.workbench_lib.module.organization.activity.PostNameSelectActivity;
import com.evrevan.workbench_lib.module.organization.activity.SearchDepartmentAndEmployeeActivity;
import com.evrevan.workbench_lib.module.organization.activity.SearchDepartmentClickActivity;
import com.evrevan.workbench_lib.module.organization.activity.SelectDepartmentActivity;
import com.evrevan.workbench_lib.module.organization.presenter.AddDepartmentPresenter;
import com.evrevan.workbench_lib.module.organization.presenter.AddDepartmentPresenter_Factory;
import com.evrevan.workbench_lib.module.organization.presenter.AddEmployeePresenter;
import com.evrevan.workbench_lib.module.organization.presenter.AddEmployeePresenter_Factory;
import com.evrevan.workbench_lib.module.organization.presenter.BatchDepartmentPresenter;
import com.evrevan.workbench_lib.module.organization.presenter.BatchDepartmentPresenter_Factory;
import com.evrevan.workbench_lib.module.organization.presenter.OrganizationPresenter;
import com.evrevan.workbench_lib.module.organization.presenter.OrganizationPresenter_Factory;
import com.evrevan.workbench_lib.module.organization.presenter.PostNameEditPresenter;
import com.evrevan.workbench_lib.module.organization.presenter.PostNameEditPresenter_Factory;
import com.evrevan.workbench_lib.module.organization.presenter.PostNameManagePresenter;
import com.evrevan.workbench_lib.module.organization.presenter.PostNameManagePresenter_Factory;
import com.evrevan.workbench_lib.module.organization.presenter.PostNameSelectPresenter;
import com.evrevan.workbench_lib.module.organization.presenter.PostNameSelectPresenter_Factory;
import com.evrevan.workbench_lib.module.organization.presenter.SearchDepartmentAndEmployeePresenter;
import com.evrevan.workbench_lib.module.organization.presenter.SearchDepartmentAndEmployeePresenter_Factory;
import com.evrevan.workbench_lib.net.WorkBenchService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One instance serves one activity scope. The Activity and Context providers are its only cached
 * state, and every presenter it hands out is built on demand.
 */
public final class DaggerWorkBenchLibActivityComponent implements WorkBenchLibActivityComponent {
    /**
     * DoubleCheck wraps the ActivityModule's activity factory. The module's provide method runs on
     * the first get, and every later get returns that same Activity for the life of this
     * component.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Cached the same way as the Activity. Every presenter constructor in this class receives the
     * Context from this one provider, so all presenters built by one component share a single
     * Context object.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Source of the Retrofit instance and the base net function. It is queried again on every
     * presenter build, so this class never holds those values itself.
     */
    private AppComponent appComponent;

    /**
     * Either the module given to the builder or the default one build creates. Only
     * getWorkBenchService reads it.
     */
    private WorkBenchModule workBenchModule;

    /**
     * Only Builder.build calls this constructor, after checking that the required modules are
     * present, so initialize never sees a null activityModule or appComponent.
     */
    private DaggerWorkBenchLibActivityComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns an empty builder. The setters accept their modules in any order, but build insists
     * on an ActivityModule and an AppComponent.
     */
    public static Builder builder() {
        return new Builder();
    }

    private WorkBenchService getWorkBenchService() {
        return Preconditions.checkNotNull(WorkBenchModule_ProvideWorkBenchServiceFactory.proxyProvideWorkBenchService(workBenchModule, Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method")), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Constructs the presenter with the component's cached Context, then passes it through
     * injectCreateCompanyPresenter to fill its base net function and service. Every call yields a
     * new presenter.
     */
    private CreateCompanyPresenter getCreateCompanyPresenter() {
        return injectCreateCompanyPresenter(CreateCompanyPresenter_Factory.newCreateCompanyPresenter(provideContextProvider.get()));
    }

    private SelectCompanyPresenter getSelectCompanyPresenter() {
        return injectSelectCompanyPresenter(SelectCompanyPresenter_Factory.newSelectCompanyPresenter(provideContextProvider.get()));
    }

    /**
     * Used for SelectDepartmentActivity. No activity named after this presenter is injected here.
     */
    private BatchDepartmentPresenter getBatchDepartmentPresenter() {
        return injectBatchDepartmentPresenter(BatchDepartmentPresenter_Factory.newBatchDepartmentPresenter(provideContextProvider.get()));
    }

    private CompanyInfoModifyPresenter getCompanyInfoModifyPresenter() {
        return injectCompanyInfoModifyPresenter(CompanyInfoModifyPresenter_Factory.newCompanyInfoModifyPresenter(provideContextProvider.get()));
    }

    private AddDevicePresenter getAddDevicePresenter() {
        return injectAddDevicePresenter(AddDevicePresenter_Factory.newAddDevicePresenter(provideContextProvider.get()));
    }

    private AddEmployeePresenter getAddEmployeePresenter() {
        return injectAddEmployeePresenter(AddEmployeePresenter_Factory.newAddEmployeePresenter(provideContextProvider.get()));
    }

    private AddDepartmentPresenter getAddDepartmentPresenter() {
        return injectAddDepartmentPresenter(AddDepartmentPresenter_Factory.newAddDepartmentPresenter(provideContextProvider.get()));
    }

    /**
     * Called for both OrganizationActivity and SearchDepartmentClickActivity. Each call returns a
     * separate presenter, though both are built with the same cached Context.
     */
    private OrganizationPresenter getOrganizationPresenter() {
        return injectOrganizationPresenter(OrganizationPresenter_Factory.newOrganizationPresenter(provideContextProvider.get()));
    }

    private SearchDepartmentAndEmployeePresenter getSearchDepartmentAndEmployeePresenter() {
        return injectSearchDepartmentAndEmployeePresenter(SearchDepartmentAndEmployeePresenter_Factory.newSearchDepartmentAndEmployeePresenter(provideContextProvider.get()));
    }

    /**
     * Serves the base presenter slot of three activities, and each of those injections receives
     * its own instance.
     */
    private DeviceZalmeRaSearchPresenter getDeviceZalmeRaSearchPresenter() {
        return injectDeviceZalmeRaSearchPresenter(DeviceZalmeRaSearchPresenter_Factory.newDeviceZalmeRaSearchPresenter(provideContextProvider.get()));
    }

    private LinkApplicationPresenter getLinkApplicationPresenter() {
        return injectLinkApplicationPresenter(LinkApplicationPresenter_Factory.newLinkApplicationPresenter(provideContextProvider.get()));
    }

    private SmsEmployeeInfoPresenter getSmsEmployeeInfoPresenter() {
        return injectSmsEmployeeInfoPresenter(SmsEmployeeInfoPresenter_Factory.newSmsEmployeeInfoPresenter(provideContextProvider.get()));
    }
    private PostNameManagePresenter getPostNameManagePresenter() {
        return injectPostNameManagePresenter(PostNameManagePresenter_Factory.newPostNameManagePresenter(provideContextProvider.get()));
    }
    private PostNameEditPresenter getPostNameEditPresenter() {
        return injectPostNameEditPresenter(PostNameEditPresenter_Factory.newPostNameEditPresenter(provideContextProvider.get()));
    }
    private AccreditManagePresenter getAccreditManagePresenter() {
        return injectAccreditManagePresenter(AccreditManagePresenter_Factory.newAccreditManagePresenter(provideContextProvider.get()));
    }
    private AccreditDetailsPresenter getAccreditDetailsPresenter() {
        return injectAccreditDetailsPresenter(AccreditDetailsPresenter_Factory.newAccreditDetailsPresenter(provideContextProvider.get()));
    }
    /**
     * Feeds AccreditDeviceActivity. The presenter's name is plural and the activity's is singular,
     * so search for both spellings when tracing it.
     */
    private AccreditDevicesPresenter getAccreditDevicesPresenter() {
        return injectAccreditDevicesPresenter(AccreditDevicesPresenter_Factory.newAccreditDevicesPresenter(provideContextProvider.get()));
    }
    private PostNameSelectPresenter getPostNameSelectPresenter() {
        return injectPostNameSelectPresenter(PostNameSelectPresenter_Factory.newPostNameSelectPresenter(provideContextProvider.get()));
    }
    private EmployeeSelectPresenter getEmployeeSelectPresenter() {
        return injectEmployeeSelectPresenter(EmployeeSelectPresenter_Factory.newEmployeeSelectPresenter(provideContextProvider.get()));
    }
    private DeviceLimitCancelPresenter getDeviceLimitCancelPresenter() {
        return injectDeviceLimitCancelPresenter(DeviceLimitCancelPresenter_Factory.newDeviceLimitCancelPresenter(provideContextProvider.get()));
    }

    private SaasJoinPresenter getSaasJoinPresenter() {
        return injectSaasJoinPresenter(SaasJoinPresenter_Factory.newSaasJoinPresenter(provideContextProvider.get()));
    }

    /**
     * Called for both AddDeviceProveActivity and AddDeviceProveWebActivity, so a change to how
     * this presenter is built affects both screens.
     */
    private AddDeviceProvePresenter getAddDeviceProvePresenter() {
        return injectAddDeviceProvePresenter(AddDeviceProvePresenter_Factory.newAddDeviceProvePresenter(provideContextProvider.get()));
    }
    /**
     * Used for the base slot of SearchDevicesProveActivity and for the extra
     * DeviceProveSearchPresenter field of SearchDevicesActivity.
     */
    private DeviceProveSearchPresenter getDeviceProveSearchPresenter() {
        return injectDeviceProveSearchPresenter(DeviceProveSearchPresenter_Factory.newDeviceProveSearchPresenter(provideContextProvider.get()));
    }
    private AccreditSelectEmployeePresenter getAccreditSelectEmployeePresenter(){
        return injectAccreditSelectEmployeePresenter(AccreditSelectEmployeePresenter_Factory.newAccreditSelectEmployeePresenter(provideContextProvider.get()));
    }





    /**
     * Runs once, from the constructor. Both ActivityModule factories capture
     * builder.activityModule now, but the module's provide methods do not run until the first get.
     * The AppComponent and WorkBenchModule references are copied into fields, so later setter
     * calls on the same builder do not reach this component.
     */
    private void initialize(final Builder builder) {

        // DoubleCheck makes the first get create the Activity exactly once, even if two threads
        // make that first call together. Later gets return the cached value without calling the
        // module again.
        this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        this.provideContextProvider = DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));
        // Stored without a further null check, because build has already rejected a missing
        // AppComponent.
        this.appComponent = builder.appComponent;

        // Never null here, because build assigns a default module when none was set.
        this.workBenchModule = builder.workBenchModule;

    }

    /**
     * The first call from any caller triggers ActivityModule's provide method. Every later call
     * returns the same Activity.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * Returns the same Context object that every presenter constructor in this component receives.
     */
    @Override
    public Context getContext() {
        return provideContextProvider.get();
    }

    /**
     * Delegates and discards the returned instance. Calling inject twice on the same activity
     * replaces the first presenter with a second, newly built one.
     */
    @Override
    public void inject(CreateCompanyActivity createCompanyActivity) {
        injectCreateCompanyActivity(createCompanyActivity);
    }

    @Override
    public void inject(SelectCompanyActivity selectCompanyActivity) {
        injectSelectCompanyActivity(selectCompanyActivity);
    }

    /**
     * The SelectDepartmentActivity receives a BatchDepartmentPresenter, not a presenter named
     * after the activity.
     */
    @Override
    public void inject(SelectDepartmentActivity selectCompanyActivity) {
        injectSelectDepartmentActivity(selectCompanyActivity);
    }



    /**
     * Builds a CompanyInfoModifyPresenter and stores it in the activity's base presenter slot.
     */
    @Override
    public void inject( CompanyInfoModifyActivity companyInfoModifyActivity) {
        injectCompanyInfoModifyActivity(companyInfoModifyActivity);
    }

    @Override
    public void inject( DeviceManagerActivity deviceManagerActivity) {
    }

    /**
     * After this call the activity's presenter already holds its base net function and
     * WorkBenchService, so the activity can use it at once.
     */
    @Override
    public void inject(AddDeviceActivity addDeviceActivity) {
        injectAddDeviceActivity(addDeviceActivity);
    }

    @Override
    public void inject(AddEmployeeActivity addEmployeeActivity) {
        injectAddEmployeeActivity(addEmployeeActivity);
    }

    @Override
    public void inject(AddDepartmentActivity addDepartmentActivity) {
        injectAddDepartmentActivity(addDepartmentActivity);
    }

    /**
     * Shares its presenter type with SearchDepartmentClickActivity. The two activities still
     * receive different instances.
     */
    @Override
    public void inject(OrganizationActivity organizationActivity) {
        injectOrganizationActivity(organizationActivity);
    }

    @Override
    public void inject(SearchDepartmentAndEmployeeActivity searchDepartmentAndEmployeeActivity) {
        injectSearchDepartmentAndEmployeeActivity(searchDepartmentAndEmployeeActivity);
    }

    /**
     * The injection helper names its parameter deviceZalmeRaActivity. It is the same
     * SearchDevicesZalmeRaActivity passed in here.
     */
    @Override
    public void inject(SearchDevicesZalmeRaActivity deviceZalmeRaSearchActivity) {
        injectSearchDevicesZalmeRaActivity(deviceZalmeRaSearchActivity);
    }

    @Override
    public void inject(LinkApplicationActivity linkApplicationActivity) {
        injectLinkApplicationActivity(linkApplicationActivity);
    }

    @Override
    public void inject(SmsEmployeeInfoActivity organizationActivity) {
        injectSmsEmployeeInfoActivity(organizationActivity);
    }

    /**
     * Reuses the OrganizationPresenter construction path, so the presenter's setup matches
     * OrganizationActivity's.
     */
    @Override
    public void inject(SearchDepartmentClickActivity searchDepartmentClickActivity) {
        injectSearchDepartmentClickActivity(searchDepartmentClickActivity);
    }

    @Override
    public void inject(PostNameManageActivity postNameManageActivity) {
        injectPostNameManageActivity(postNameManageActivity);
    }

    @Override
    public void inject(PostNameEditActivity postNameEditActivity) {
        injectPostNameEditActivity(postNameEditActivity);

    }

    /**
     * Fills the base presenter slot with an AccreditManagePresenter built on the cached Context.
     */
    @Override
    public void inject(AccreditManageActivity accreditManageActivity) {
        injectAccreditManageActivity(accreditManageActivity);

    }

    @Override
    public void inject(AccreditDetailsActivity accreditDetailsActivity) {
        injectAccreditDetailsActivity(accreditDetailsActivity);
    }

    /**
     * Gives the activity an AccreditDevicesPresenter.
     */
    @Override
    public void inject(AccreditDeviceActivity accreditDeviceActivity) {
        injectAccreditDeviceActivity(accreditDeviceActivity);

    }

    @Override
    public void inject(PostNameSelectActivity postNameSelectActivity) {
        injectPostNameSelectActivity(postNameSelectActivity);

    }

    @Override
    public void inject(EmployeeSelectActivity employeeSelectActivity) {
        injectEmployeeSelectActivity(employeeSelectActivity);
    }

    @Override
    public void inject(DeviceLimitCancelActivity deviceLimitCancelActivity) {
        injectDeviceLimitCancelActivity(deviceLimitCancelActivity);
    }

    /**
     * Takes the same presenter path as SearchDevicesZalmeRaActivity.
     */
    @Override
    public void inject(AccreditZalmeRaSearchDevicesActivity accreditZalmeRaSearchDevicesActivity) {
        injectAccreditZalmeRaSearchDevicesActivity(accreditZalmeRaSearchDevicesActivity);
    }

    @Override
    public void inject(SaasJoinActivity saasJoinActivity) {
        injectSaasJoinActivity(saasJoinActivity);
    }

    @Override
    public void inject(AddDeviceProveActivity addDeviceProveActivity) {
        injectAddDeviceProveActivity(addDeviceProveActivity);
    }

    /**
     * One call builds two presenters, so it costs twice the AppComponent lookups of the other
     * inject methods.
     */
    @Override
    public void inject(SearchDevicesActivity zalmeraSearchDevicesActivity) {
        injectSearchDevicesActivity(zalmeraSearchDevicesActivity);
    }

    /**
     * Reuses the AddDeviceProvePresenter path also taken by AddDeviceProveActivity, with a
     * separate instance per injection.
     */
    @Override
    public void inject(AddDeviceProveWebActivity addDeviceProveWebActivity) {
        injectAddDeviceProveWebActivity(addDeviceProveWebActivity);
    }

    /**
     * Only the base slot is filled here. DeviceProveSearchPresenter is the type
     * SearchDevicesActivity stores in its own field.
     */
    @Override
    public void inject(SearchDevicesProveActivity proveSearchDevicesActivity) {
        injectSearchDevicesProveActivity(proveSearchDevicesActivity);
    }

    @Override
    public void inject(AccreditSelectEmployeeActivity accreditSelectEmployeeActivity) {
        injectAccreditSelectEmployeeActivity(accreditSelectEmployeeActivity);
    }


    /**
     * Fills the two members that every presenter here receives, in a fixed order: first the base
     * net function from the AppComponent, then a newly built WorkBenchService. If
     * provideBaseNetFunction returns null, a NullPointerException is thrown before
     * getWorkBenchService runs, so provideRetrofit is not called. It returns the instance it was
     * given so the getter can pass it straight on.
     */
    private CreateCompanyPresenter injectCreateCompanyPresenter(CreateCompanyPresenter instance) {
        // Checked before use. A null from the AppComponent becomes a NullPointerException with the
        // component-method message, and the presenter is never handed to the activity.
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }

    /**
     * The presenter is complete when stored, because getCreateCompanyPresenter finishes its own
     * injection before this setter runs.
     */
    private CreateCompanyActivity injectCreateCompanyActivity(CreateCompanyActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getCreateCompanyPresenter());
        return instance;
    }


    /**
     * Same order as the other presenter injectors: the base net function first, then the service.
     */
    private SelectCompanyPresenter injectSelectCompanyPresenter(SelectCompanyPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }

    /**
     * Stores a new SelectCompanyPresenter in the base activity's presenter slot.
     */
    private SelectCompanyActivity injectSelectCompanyActivity(SelectCompanyActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getSelectCompanyPresenter());
        return instance;
    }


    /**
     * Fills the BatchDepartmentPresenter that SelectDepartmentActivity receives, in the same order
     * as the other presenter injectors.
     */
    private BatchDepartmentPresenter injectBatchDepartmentPresenter(BatchDepartmentPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }

    /**
     * Takes its presenter from getBatchDepartmentPresenter, the only caller of that getter.
     */
    private SelectDepartmentActivity injectSelectDepartmentActivity(SelectDepartmentActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getBatchDepartmentPresenter());
        return instance;
    }


    /**
     * If getWorkBenchService throws here, the base net function has already been set on this
     * instance, but the instance is then dropped with the exception.
     */
    private CompanyInfoModifyPresenter injectCompanyInfoModifyPresenter(CompanyInfoModifyPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }



    /**
     * Last step of inject(CompanyInfoModifyActivity): the presenter is built and filled first,
     * then stored.
     */
    private CompanyInfoModifyActivity injectCompanyInfoModifyActivity(CompanyInfoModifyActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getCompanyInfoModifyPresenter());
        return instance;
    }

    /**
     * Base net function first, then WorkBenchService, the same order as every other presenter
     * injector.
     */
    private AddDevicePresenter injectAddDevicePresenter(AddDevicePresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }


    private AddDeviceActivity injectAddDeviceActivity(AddDeviceActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getAddDevicePresenter());
        return instance;
    }

    /**
     * Gives the AddEmployeePresenter its base net function and a new service.
     */
    private AddEmployeePresenter injectAddEmployeePresenter(AddEmployeePresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }


    private AddEmployeeActivity injectAddEmployeeActivity(AddEmployeeActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getAddEmployeePresenter());
        return instance;
    }

    /**
     * Same two-step fill for AddDepartmentPresenter.
     */
    private AddDepartmentPresenter injectAddDepartmentPresenter(AddDepartmentPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }


    private AddDepartmentActivity injectAddDepartmentActivity(AddDepartmentActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getAddDepartmentPresenter());
        return instance;
    }

    /**
     * Runs for every OrganizationPresenter, whether it goes to OrganizationActivity or
     * SearchDepartmentClickActivity.
     */
    private OrganizationPresenter injectOrganizationPresenter(OrganizationPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }


    private OrganizationActivity injectOrganizationActivity(OrganizationActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getOrganizationPresenter());
        return instance;
    }

    /**
     * Base net function first, then the service.
     */
    private SearchDepartmentAndEmployeePresenter injectSearchDepartmentAndEmployeePresenter(SearchDepartmentAndEmployeePresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }



    private SearchDepartmentAndEmployeeActivity injectSearchDepartmentAndEmployeeActivity(SearchDepartmentAndEmployeeActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getSearchDepartmentAndEmployeePresenter());
        return instance;
    }

    /**
     * Runs once per injection of any of the three activities that take this presenter type, so
     * each gets its own service lookup.
     */
    private DeviceZalmeRaSearchPresenter injectDeviceZalmeRaSearchPresenter(DeviceZalmeRaSearchPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }


    /**
     * The parameter and return value are one object, the activity passed to inject.
     */
    private SearchDevicesZalmeRaActivity injectSearchDevicesZalmeRaActivity(SearchDevicesZalmeRaActivity deviceZalmeRaActivity) {
        BaseMvpActivity_MembersInjector.injectPresenter(deviceZalmeRaActivity, getDeviceZalmeRaSearchPresenter());
        return deviceZalmeRaActivity;
    }

    /**
     * Same two-step fill for LinkApplicationPresenter.
     */
    private LinkApplicationPresenter injectLinkApplicationPresenter(LinkApplicationPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }


    private LinkApplicationActivity injectLinkApplicationActivity(LinkApplicationActivity linkApplicationActivity) {
        BaseMvpActivity_MembersInjector.injectPresenter(linkApplicationActivity, getLinkApplicationPresenter());
        return linkApplicationActivity;
    }

    /**
     * Same two-step fill for SmsEmployeeInfoPresenter.
     */
    private SmsEmployeeInfoPresenter injectSmsEmployeeInfoPresenter(SmsEmployeeInfoPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }


    /**
     * The inject method names this argument organizationActivity, but it is an
     * SmsEmployeeInfoActivity.
     */
    private SmsEmployeeInfoActivity injectSmsEmployeeInfoActivity(SmsEmployeeInfoActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getSmsEmployeeInfoPresenter());
        return instance;
    }

    /**
     * Has no presenter injector of its own. It borrows getOrganizationPresenter, so it gets an
     * OrganizationPresenter already filled by injectOrganizationPresenter.
     */
    private SearchDepartmentClickActivity injectSearchDepartmentClickActivity(SearchDepartmentClickActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getOrganizationPresenter());
        return instance;
    }




    /**
     * Base net function first, then the service.
     */
    private PostNameManagePresenter injectPostNameManagePresenter(PostNameManagePresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }


    private PostNameManageActivity injectPostNameManageActivity(PostNameManageActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getPostNameManagePresenter());
        return instance;
    }
    /**
     * Same two-step fill for PostNameEditPresenter.
     */
    private PostNameEditPresenter injectPostNameEditPresenter(PostNameEditPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }


    private PostNameEditActivity injectPostNameEditActivity(PostNameEditActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getPostNameEditPresenter());
        return instance;
    }


    /**
     * Same two-step fill for AccreditManagePresenter.
     */
    private AccreditManagePresenter injectAccreditManagePresenter(AccreditManagePresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }


    private AccreditManageActivity injectAccreditManageActivity(AccreditManageActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getAccreditManagePresenter());
        return instance;
    }
    /**
     * Same two-step fill for AccreditDetailsPresenter.
     */
    private AccreditDetailsPresenter injectAccreditDetailsPresenter(AccreditDetailsPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }


    private AccreditDetailsActivity injectAccreditDetailsActivity(AccreditDetailsActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getAccreditDetailsPresenter());
        return instance;
    }


    /**
     * Same two-step fill for AccreditDevicesPresenter.
     */
    private AccreditDevicesPresenter injectAccreditDevicesPresenter(AccreditDevicesPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }


    private AccreditDeviceActivity injectAccreditDeviceActivity(AccreditDeviceActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getAccreditDevicesPresenter());
        return instance;
    }
    /**
     * Same two-step fill for PostNameSelectPresenter.
     */
    private PostNameSelectPresenter injectPostNameSelectPresenter(PostNameSelectPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }


    private PostNameSelectActivity injectPostNameSelectActivity(PostNameSelectActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getPostNameSelectPresenter());
        return instance;
    }
    /**
     * Same two-step fill for EmployeeSelectPresenter.
     */
    private EmployeeSelectPresenter injectEmployeeSelectPresenter(EmployeeSelectPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());

        return instance;
    }
    private EmployeeSelectActivity injectEmployeeSelectActivity(EmployeeSelectActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getEmployeeSelectPresenter());

        return instance;
    }
    /**
     * Same two-step fill for DeviceLimitCancelPresenter.
     */
    private DeviceLimitCancelPresenter injectDeviceLimitCancelPresenter(DeviceLimitCancelPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }
    private DeviceLimitCancelActivity injectDeviceLimitCancelActivity(DeviceLimitCancelActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getDeviceLimitCancelPresenter());
        return instance;
    }
    /**
     * This shares the DeviceZalmeRaSearchPresenter type with SearchDevicesZalmeRaActivity and
     * SearchDevicesActivity. Each injection gets its own instance.
     */
    private AccreditZalmeRaSearchDevicesActivity injectAccreditZalmeRaSearchDevicesActivity(AccreditZalmeRaSearchDevicesActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getDeviceZalmeRaSearchPresenter());
        return instance;
    }
    /**
     * Same two-step fill for SaasJoinPresenter.
     */
    private SaasJoinPresenter injectSaasJoinPresenter(SaasJoinPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }
    private SaasJoinActivity injectSaasJoinActivity(SaasJoinActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getSaasJoinPresenter());
        return instance;
    }
    /**
     * Serves both AddDeviceProveActivity and AddDeviceProveWebActivity, so each of those
     * injections makes its own AppComponent calls here.
     */
    private AddDeviceProvePresenter injectAddDeviceProvePresenter(AddDeviceProvePresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }
    private AddDeviceProveActivity injectAddDeviceProveActivity(AddDeviceProveActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getAddDeviceProvePresenter());
        return instance;
    }
    /**
     * Runs for SearchDevicesProveActivity and as the second presenter of SearchDevicesActivity.
     */
    private DeviceProveSearchPresenter injectDeviceProveSearchPresenter(DeviceProveSearchPresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }

    /**
     * This activity is given two presenters, each built fresh. The base presenter slot gets a
     * DeviceZalmeRaSearchPresenter, and the activity's own field gets a DeviceProveSearchPresenter.
     * One injection therefore makes two getWorkBenchService calls, two provideRetrofit calls and
     * two provideBaseNetFunction calls. The base slot is filled first, and the activity's own
     * field only after it.
     */
    private SearchDevicesActivity injectSearchDevicesActivity(SearchDevicesActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getDeviceZalmeRaSearchPresenter());
        SearchDevicesActivity_MembersInjector.injectDeviceProveSearchPresenter(instance, getDeviceProveSearchPresenter());
        return instance;
    }

    /**
     * Same presenter path as injectAddDeviceProveActivity. The two activities do not share an
     * instance.
     */
    private AddDeviceProveWebActivity injectAddDeviceProveWebActivity(AddDeviceProveWebActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getAddDeviceProvePresenter());
        return instance;
    }

    /**
     * Stores the DeviceProveSearchPresenter in the base slot. SearchDevicesActivity puts the same
     * type into its own field, and there the base slot holds a different presenter type.
     */
    private SearchDevicesProveActivity injectSearchDevicesProveActivity(SearchDevicesProveActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getDeviceProveSearchPresenter());
        return instance;
    }

    /**
     * Base net function first, then the service.
     */
    private AccreditSelectEmployeePresenter injectAccreditSelectEmployeePresenter(AccreditSelectEmployeePresenter instance) {
        BaseRxPresenter_MembersInjector.injectBaseNetFunction(instance, Preconditions.checkNotNull(appComponent.provideBaseNetFunction(), "Cannot return null from a non-@Nullable component method"));
        WorkBenchBasePresenter_MembersInjector.injectWorkBenchService(instance, getWorkBenchService());
        return instance;
    }
    private AccreditSelectEmployeeActivity injectAccreditSelectEmployeeActivity(AccreditSelectEmployeeActivity instance) {
        BaseMvpActivity_MembersInjector.injectPresenter(instance, getAccreditSelectEmployeePresenter());
        return instance;
    }



    /**
     * Collects the modules for one component. The fields start null. Each setter rejects null at
     * once with a NullPointerException, so an explicit null fails at the setter call, and a module
     * that was never set is reported by build as an IllegalStateException.
     */
    public static final class Builder {
        private ActivityModule activityModule;

        private WorkBenchModule workBenchModule;

        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {
        }

        /**
         * For example, builder().activityModule(m).appComponent(a).build() finds workBenchModule
         * null, assigns a new WorkBenchModule, passes the AppComponent check and constructs the
         * component. If both activityModule and appComponent are missing, only the ActivityModule
         * message is thrown, because that check comes first.
         */
        public WorkBenchLibActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if(workBenchModule == null) {
                // The default is written into the builder's field. A second build on the same
                // builder reuses that module object instead of creating another.
                this.workBenchModule = new WorkBenchModule();
            }
            // Checked after the default is assigned, so a build that fails here still leaves the
            // new WorkBenchModule in the builder.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Passes the builder itself, and initialize reads its fields directly.
            return new DaggerWorkBenchLibActivityComponent(this);
        }

        /**
         * Returns this for chaining. A second call replaces the earlier module.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Optional. Setting a module here replaces the default that build would otherwise create.
         */
        public Builder workBenchModule(WorkBenchModule workBenchModule) {
            this.workBenchModule = Preconditions.checkNotNull(workBenchModule);
            return this;
        }


        /**
         * Required by build. A later call replaces the earlier AppComponent, and only the value
         * held when build runs reaches the component.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
