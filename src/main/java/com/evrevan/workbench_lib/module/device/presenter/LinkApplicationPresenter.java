/*
 * Requests the list of joined applications with tag 101 and hands it to the view when the reply
 * arrives.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.SaasApplicationBean;
import com.evrevan.workbench_lib.module.device.view.ILinkApplicationView;

import java.util.List;

import javax.inject.Inject;

/**
 * 联动应用的Presenter
 */
public class LinkApplicationPresenter extends WorkBenchBasePresenter<ILinkApplicationView>{
    @Inject
    public LinkApplicationPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag){
            case 101:
                // The cast is unchecked; a null list is dropped without telling the view, while an
                // empty list is still passed on.
                List<SaasApplicationBean> saasApplicationBeanList=(List<SaasApplicationBean>)object;
                if (saasApplicationBeanList != null) {
                    mView.getApplicationListSuccess(saasApplicationBeanList);
                }
                break;
        }
    }

    /**
     * 获取加入的应用列表
     */
    public void getJoinApplicationList() {
        sendHttpRequest(workBenchService.getJoinApplicationList(), 101);
    }
}
