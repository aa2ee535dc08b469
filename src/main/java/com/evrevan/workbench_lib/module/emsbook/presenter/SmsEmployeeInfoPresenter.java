/*
 * Loads two things for an employee screen: the detail record for a phone number, and a mark-info
 * reply. The custom and default parts of that reply are parsed with GsonUtil into typed lists
 * before they reach the view. Request codes 101 and 105 tie each query to its branch in onSuccess.
 */
package com.evrevan.workbench_lib.module.emsbook.presenter;

import android.content.Context;

import com.evrevan.base.utils.GsonUtil;
import com.evrevan.resource_lib.bean.CustomInfoBean;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.response.EmployeeDetailBean;
import com.evrevan.workbench_lib.bean.response.EmployeeMarkRes;
import com.evrevan.workbench_lib.module.emsbook.view.ISmsEmployeeInfoView;

import java.util.List;

import javax.inject.Inject;

public class SmsEmployeeInfoPresenter extends WorkBenchBasePresenter<ISmsEmployeeInfoView>{
    @Inject
    public SmsEmployeeInfoPresenter (Context context){
        super(context);
    }
    public void queryEmployeeDetailInfo(String phone){
        sendHttpRequest(workBenchService.queryEmployeeDetailInfo(phone),101);
    }
    /**
     * Despite the shared name, this overload takes no phone and queries mark info under code 105.
     */
    public void queryEmployeeDetailInfo(){
        sendHttpRequest(workBenchService.queryEmployeeMarkInfo(),105);
    }
    @Override
    public void onSuccess(Object o, int requestCode) {
        if (requestCode==101){
            EmployeeDetailBean bean=(EmployeeDetailBean)o;
            if (bean!=null){
                mView.getEmployeeInfoSuccess(bean);
            }
        }else if (requestCode==105){
            EmployeeMarkRes infoRes=(EmployeeMarkRes)o;
            if (infoRes!=null){
                if (infoRes.getCustomInfo()!=null){
                    List<CustomInfoBean> list=null;
                    // A payload that parses to null skips the callback. An empty list is still
                    // passed on.
                    if ((list=GsonUtil.GsonToList(infoRes.getCustomInfo(),CustomInfoBean.class))!=null){
                        mView.getCustomInfoSuccess(list);
                    }
                }
                // This is checked separately from custom info, so one reply can trigger both
                // callbacks (custom first) or only one.
                if (infoRes.getDefaultInfo()!=null){
                    List<EmployeeMarkRes.DefaultInfoBean> list2=null;
                    if ((list2=GsonUtil.GsonToList(infoRes.getDefaultInfo(),EmployeeMarkRes.DefaultInfoBean.class))!=null){
                        mView.getDefaultInfoSuccess(list2);
                    }
                }
            }
        }
    }
}
