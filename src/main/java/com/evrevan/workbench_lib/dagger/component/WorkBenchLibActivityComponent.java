/*
 * Declares the activity-level injector for the workbench screens: for one activity scope, Dagger
 * combines ActivityModule and WorkBenchModule with the bindings AppComponent exposes and fills the
 * members of each activity passed to an inject overload. It also exposes the Activity and Context
 * bindings for code that holds only the component. A component instance is one @ActivityScope, so
 * scoped bindings are shared by everything injected through that instance. A new screen needs its
 * own inject overload here before its fields can be injected.
 */
package com.evrevan.workbench_lib.dagger.component;

import android.app.Activity;
import android.content.Context;

import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.ActivityModule;
import com.evrevan.base.dagger.scope.ActivityScope;
import com.evrevan.workbench_lib.dagger.module.WorkBenchModule;
import com.evrevan.workbench_lib.module.bench.SaasJoinActivity;
import com.evrevan.workbench_lib.module.company.activity.CompanyInfoModifyActivity;
import com.evrevan.workbench_lib.module.company.activity.CreateCompanyActivity;
import com.evrevan.workbench_lib.module.company.activity.SelectCompanyActivity;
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
import com.evrevan.workbench_lib.module.device.activity.SearchDevicesProveActivity;
import com.evrevan.workbench_lib.module.device.activity.SearchDevicesZalmeRaActivity;
import com.evrevan.workbench_lib.module.emsbook.activity.EmployeeSelectActivity;
import com.evrevan.workbench_lib.module.emsbook.activity.SmsEmployeeInfoActivity;
import com.evrevan.workbench_lib.module.organization.activity.AddDepartmentActivity;
import com.evrevan.workbench_lib.module.organization.activity.AddEmployeeActivity;
import com.evrevan.workbench_lib.module.organization.activity.OrganizationActivity;
import com.evrevan.workbench_lib.module.organization.activity.PostNameEditActivity;
import com.evrevan.workbench_lib.module.organization.activity.PostNameManageActivity;
import com.evrevan.workbench_lib.module.organization.activity.PostNameSelectActivity;
import com.evrevan.workbench_lib.module.organization.activity.SearchDepartmentAndEmployeeActivity;
import com.evrevan.workbench_lib.module.organization.activity.SearchDepartmentClickActivity;
import com.evrevan.workbench_lib.module.organization.activity.SelectDepartmentActivity;

import dagger.Component;

/**
 * Because AppComponent is a component dependency, only bindings it exposes through provision
 * methods are usable here, and an AppComponent instance must be handed to the builder since Dagger
 * cannot create one itself.
 */
@ActivityScope
@Component(modules = {ActivityModule.class, WorkBenchModule.class}, dependencies = {AppComponent.class})
public interface WorkBenchLibActivityComponent {

    // Exposes the Activity binding from this graph to code that holds the component rather than
    // the activity.
    Activity getActivity();

    // Exposes the Context binding of this graph, the same way getActivity exposes the Activity.
    Context getContext();

    // Members injection fills the @Inject fields and methods of the declared type and its
    // superclasses; ones added only in a subclass stay unset unless that subclass gets its own
    // overload.
    void inject(SelectDepartmentActivity activity);

    void inject(AddDepartmentActivity activity);

    void inject(AddEmployeeActivity activity);

    void inject(OrganizationActivity activity);

    void inject(SearchDepartmentAndEmployeeActivity activity);

    void inject(SearchDepartmentClickActivity activity);

    // Company creation, selection and editing screens share the same graph as the organization
    // screens above.
    void inject(CreateCompanyActivity activity);

    void inject(SelectCompanyActivity activity);

    void inject(CompanyInfoModifyActivity companyInfoModifyActivity);

    void inject(PostNameManageActivity postNameManageActivity);

    void inject(PostNameEditActivity postNameEditActivity);

    void inject(PostNameSelectActivity postNameSelectActivity);

    // The emsbook screens use this same graph, so WorkBenchModule bindings are available to them
    // too.
    void inject(EmployeeSelectActivity employeeSelectActivity);

    void inject(SmsEmployeeInfoActivity employeeInfoActivity);

    // Device management, accreditation, device-search and add-device screens follow; each search
    // or add variant has its own overload because injection goes by the exact declared type.
    void inject(DeviceManagerActivity deviceManagerActivity);

    void inject(LinkApplicationActivity linkApplicationActivity);

    void inject(AccreditManageActivity accreditManageActivity);

    void inject(AccreditDeviceActivity accreditDeviceActivity);

    void inject(AccreditDetailsActivity accreditDetailsActivity);

    void inject(AccreditSelectEmployeeActivity accreditSelectEmployeeActivity);

    void inject(SearchDevicesActivity searchDevicesActivity);

    void inject(SearchDevicesZalmeRaActivity searchDevicesZalmeRaActivity);

    void inject(SearchDevicesProveActivity searchDevicesProveActivity);

    void inject(AccreditZalmeRaSearchDevicesActivity accreditZalmeRaSearchDevicesActivity);

    void inject(DeviceLimitCancelActivity deviceLimitCancelActivity);

    void inject(AddDeviceActivity addDeviceActivity);

    void inject(AddDeviceProveActivity addDeviceProveActivity);

    void inject(AddDeviceProveWebActivity addDeviceProveWebActivity);

    // SaasJoinActivity sits in the bench package but uses the same activity-scoped graph as the
    // others.
    void inject(SaasJoinActivity saasJoinActivity);
}
