/*
 * Callbacks a presenter calls on the authorization details screen after it loads the details or
 * deletes the authorization.
 */
package com.evrevan.workbench_lib.module.device.view;

import com.evrevan.base.basemvp.BaseView;

/**
 * @description: 授权详情
 */
public interface IAccreditDetailsView extends BaseView {

    void getDetailsSuccess();

    void deleteSuccess();

}
