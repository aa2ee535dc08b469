/*
 * One data-free callback reporting that a post name edit succeeded.
 */
package com.evrevan.workbench_lib.module.organization.view;

import com.evrevan.base.basemvp.BaseView;

public interface IPostNameEditView extends BaseView{

    void editSuccess();
}
