/*
 * Two callbacks: one when the code request succeeds, one when the change succeeds.
 */
package com.evrevan.mine_lib.module.view;

import com.evrevan.base.basemvp.BaseView;

/**
 * 修改密码 view
 */

public interface IModifyPsdView extends BaseView {

  void getCodeSuccess();

  void modifySuccess();
}
