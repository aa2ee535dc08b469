/*
 * Callbacks a view implements for editing organization info: one delivers the loaded
 * OrganizationInfoBean, the other reports a completed save.
 */
package com.evrevan.workbench_lib.module.company.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.response.OrganizationInfoBean;

public interface ICompanyInfoModifyView extends BaseView {

    /**
     * 加载数据成功
     */
    void loadSuccess(OrganizationInfoBean infoBean);

    /**
     * 修改成功
     */
    void modifySuccess();
}
