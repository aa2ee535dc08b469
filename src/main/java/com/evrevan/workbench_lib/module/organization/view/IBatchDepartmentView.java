/*
 * Single callback reporting that a batch operation finished, carrying no data.
 */
package com.evrevan.workbench_lib.module.organization.view;

import com.evrevan.base.basemvp.BaseView;

public interface IBatchDepartmentView extends BaseView{
    void batchSuccess();
}
