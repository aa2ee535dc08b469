/*
 * View contract for a paged authorization list, covering the first page, each appended page, the
 * empty state, and the signal that no further pages exist.
 */
package com.evrevan.workbench_lib.module.device.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.workbench_lib.bean.response.AccreditManageRes;

import java.util.List;

public interface IAccreditManageView extends BaseView {

    void getAccreditListSuccess(List<AccreditManageRes.ContentBean> beans);

    void loadMore(List<AccreditManageRes.ContentBean> beans);

    void showEmptyView();

    void loadMoreEnd();
}
