/*
 * Callbacks that WorkbenchPresenter makes on its screen, one for each of its two successful
 * requests.
 */
package com.evrevan.workbench_lib.module.bench.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.SaasApplicationBean;

import java.util.List;

public interface IWorkbenchView extends BaseView {

    void getApplicationListSuccess(List<SaasApplicationBean> list);

    void getSaasApplicationUrlSuccess(String url);
}
