/*
 * Requests the combined department-and-employee listing in a single call and hands only the
 * employee list from a successful reply to the view.
 */
package com.evrevan.workbench_lib.module.emsbook.presenter;

import android.content.Context;

import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.response.OriginDepartmentListBean;
import com.evrevan.workbench_lib.module.emsbook.view.IEmployeeSelectView;

import javax.inject.Inject;

public class EmployeeSelectPresenter extends WorkBenchBasePresenter<IEmployeeSelectView>  {
    @Inject
    public EmployeeSelectPresenter (Context context){
        super(context);
    }
    /**
     * Request code 101 is what onSuccess matches on, so changing it here means changing it there
     * too.
     */
    public void searchAllInfo(){
        sendHttpRequest(workBenchService.queryOriginDePartmentAndEmployeeList(),101);
    }
    @Override
    public void onSuccess(Object o, int requestCode) {
        if (requestCode==101){
            OriginDepartmentListBean bean=(OriginDepartmentListBean)o;
            // A null reply is dropped silently, and the view then gets no callback.
            if (bean!=null){
                mView.getEmployeeListSuccess(bean.getEmpList());
            }
        }
    }
}
