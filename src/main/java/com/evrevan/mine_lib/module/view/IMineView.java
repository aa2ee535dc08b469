/*
 * Callbacks a presenter calls to deliver a MineDataRes and a list of
 * EmployeeMarkRes.DefaultInfoBean entries to the screen.
 */
package com.evrevan.mine_lib.module.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.mine_lib.bean.response.EmployeeMarkRes;
import com.evrevan.mine_lib.bean.response.MineDataRes;

import java.util.List;

public interface IMineView extends BaseView {

    void initUserInfo(MineDataRes res);

    void getDefaultInfoSuccess(List<EmployeeMarkRes.DefaultInfoBean> res);
}
