/*
 * Callbacks a view implements for choosing an organization: one shows the list of OrganizationBean
 * entries, the other reports that a selection succeeded.
 */
package com.evrevan.workbench_lib.module.company.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.resource_lib.bean.OrganizationListRes;

import java.util.List;

public interface ISelectCompanyView extends BaseView {

    /**
     * 选择机构成功
     */
    void selectCompanySuccess();

    /**
     * 显示机构列表
     *
     * @param list 机构列表
     */
    void showCompanyList(List<OrganizationListRes.OrganizationBean> list);


}
