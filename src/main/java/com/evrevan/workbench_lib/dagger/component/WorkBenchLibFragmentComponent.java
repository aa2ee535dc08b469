/*
 * Fragment-scoped Dagger component that builds its graph from the bindings exposed by AppComponent
 * plus WorkBenchModule and FragmentModule. It exposes a Context and a Fragment to anything that
 * depends on it. Each inject overload fills the @Inject members of one workbench fragment class. A
 * fragment must be passed to the overload for its own declared type, because Dagger picks members
 * injection by the parameter's static type.
 */
package com.evrevan.workbench_lib.dagger.component;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.evrevan.base.dagger.component.AppComponent;
import com.evrevan.base.dagger.module.FragmentModule;
import com.evrevan.base.dagger.scope.FragmentScope;
import com.evrevan.workbench_lib.dagger.module.WorkBenchModule;
import com.evrevan.workbench_lib.module.bench.WorkbenchFragment;
import com.evrevan.workbench_lib.module.device.activity.AccreditSelectEmployeeFragment;
import com.evrevan.workbench_lib.module.device.activity.DeviceManageProveFragment;
import com.evrevan.workbench_lib.module.device.activity.DeviceManageZalmeRaFragment;
import com.evrevan.workbench_lib.module.organization.activity.BatchSelectEmployeeFragment;
import com.evrevan.workbench_lib.module.organization.activity.SelectDepartmentFragment;
import com.evrevan.workbench_lib.module.organization.activity.SelectEmployeeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = {WorkBenchModule.class, FragmentModule.class})
public interface WorkBenchLibFragmentComponent {

    // Provision method: its binding has to come from AppComponent or from one of the two listed
    // modules, or the graph will not build.
    Context getContext();

    Fragment getFragment();

    // Passing a subclass instance here injects only the members declared for WorkbenchFragment.
    void inject(WorkbenchFragment fragment);

    void inject(AccreditSelectEmployeeFragment selectEmployeeFragment);
    void inject(SelectEmployeeFragment selectEmployeeFragment);
    void inject(BatchSelectEmployeeFragment batchSelectEmployeeFragment);
    void inject(SelectDepartmentFragment activity);

    void inject(DeviceManageZalmeRaFragment deviceManageZalmeRaFragment);

    void inject(DeviceManageProveFragment deviceManageProveFragment);
}
