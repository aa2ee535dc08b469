/*
 * Fetches an accreditation list 20 rows at a time under tag 101. getAccreditList sets the page
 * number: 1 on refresh, one more on load-more. onSuccess picks the view callback from the page
 * index in the reply, and calls loadMoreEnd when the server reports no next page.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.response.AccreditManageRes;
import com.evrevan.workbench_lib.module.device.view.IAccreditManageView;

import javax.inject.Inject;

public class AccreditManagePresenter extends WorkBenchBasePresenter<IAccreditManageView > {
    /**
     * Last page number requested. It is reset to 1 on refresh and incremented on load-more before
     * the request is sent.
     */
    private int pageNumber;

    @Inject
    public AccreditManagePresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object response, int tag) {
        if (tag == 101) {
            //授权管理列表
            AccreditManageRes listRes = (AccreditManageRes) response;
            // A null reply or missing pagination shows the empty view and returns early, so
            // loadMoreEnd is not called in that case.
            if(listRes==null||listRes.getPagination()==null){
                mView.showEmptyView();
                return;
            }
            // The branch follows the index the server returns, not the local pageNumber. An index
            // of 2 or more is appended through loadMore even when its content is empty.
            if (listRes.getPagination().getIndex() > 1) {
                //加载更多
                mView.loadMore(listRes.getContent());
            } else {
                //刷新
                if (listRes.getContent() == null || listRes.getContent().size() == 0) {
                    //没有数据
                    mView.showEmptyView();
                } else {
                    mView.getAccreditListSuccess(listRes.getContent());
                }
            }
            // Checked after either branch. For example, page 1 with 5 rows and no next page first
            // shows the list, then calls loadMoreEnd.
            if (!listRes.getPagination().isNextPage()) {
                mView.loadMoreEnd();
            }
        }
    }

    public void getAccreditList(String deviceKey, String employeeId, String departmentId, boolean isLoadMore) {
        if (!isLoadMore) {
            pageNumber = 1;
        } else {
            // The counter moves forward when the request is sent, not when a reply arrives.
            pageNumber++;
        }
        sendHttpRequest(workBenchService.getAccreditList(deviceKey, employeeId, departmentId, pageNumber, 20), 101,false);
    }
}
