/*
 * Two callbacks: one delivers the fetched VersionRes, the other reports that logout finished.
 */
package com.evrevan.mine_lib.module.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.mine_lib.bean.response.VersionRes;

/**
 * Description: 设置页面 view
 */

public interface ISettingView extends BaseView {
    void getVersionSuccess(VersionRes res);

    void loginOutSuccess();
}
