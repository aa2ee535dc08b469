/*
 * Delivers the list of SaaS applications loaded by a presenter to its view.
 */
package com.evrevan.workbench_lib.module.device.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.SaasApplicationBean;

import java.util.List;

/**
 * @description: saas应用
 */
public interface ILinkApplicationView extends BaseView {
    void getApplicationListSuccess(List<SaasApplicationBean> beans);
}
