/*
 * One success callback; its int tells the view which edit finished.
 */
package com.evrevan.mine_lib.module.view;

import com.evrevan.base.basemvp.BaseView;

/**
 * Description: 修改个人资料 view
 */

public interface IModifyUserInfoView extends BaseView {
    void modifySuccess(int type);
}
