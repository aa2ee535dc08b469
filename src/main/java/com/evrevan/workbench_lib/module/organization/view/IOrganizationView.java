/*
 * Single callback reporting that a department deletion succeeded, carrying no data.
 */
package com.evrevan.workbench_lib.module.organization.view;

import com.evrevan.base.basemvp.BaseView;

public interface IOrganizationView extends BaseView {
    void deleteDepartmentSuccess();
}
