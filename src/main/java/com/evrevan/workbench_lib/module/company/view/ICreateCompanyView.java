/*
 * Callbacks a view implements when creating an organization, which receives the new id, or
 * selecting one.
 */
package com.evrevan.workbench_lib.module.company.view;

import com.evrevan.base.basemvp.BaseView;

public interface ICreateCompanyView extends BaseView {


    /**
     * 创建机构成功，返回机构id
     */
    void createCompanySuccess(String organizationId);


    /**
     * 选择机构成功
     */
    void selectCompanySuccess();

}
