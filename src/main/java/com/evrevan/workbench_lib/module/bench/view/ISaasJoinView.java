/*
 * Callbacks that SaasJoinPresenter makes on its screen: one for each successful request and one
 * for a failed join.
 */
package com.evrevan.workbench_lib.module.bench.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.response.SaasDetailsRes;

public interface ISaasJoinView extends BaseView {

    void getSaasDetailsSuccess(SaasDetailsRes res);

    void getSaasApplicationUrlSuccess(String url);

    void joinSaasSuccess();

    void joinSaasFail(String message);

}
