/*
 * Routes network replies by tag: 101 calls getDetailsSuccess and 102 calls deleteSuccess. Neither
 * branch reads the response body. accreditDelete sends its request under tag 102.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;

import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.module.device.view.IAccreditDetailsView;

import javax.inject.Inject;

public class AccreditDetailsPresenter extends WorkBenchBasePresenter<IAccreditDetailsView> {

    @Inject
    public AccreditDetailsPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object response, int tag) {
        if (tag == 101) {
            //授权详情
            mView.getDetailsSuccess();
        } else if (tag == 102) {
            //删除成功
            mView.deleteSuccess();
        }
    }

    public void accreditDelete(String deviceKey, String employeeId, int type) {
        // Tag 102 makes onSuccess call mView.deleteSuccess when the server replies.
        sendHttpRequest(workBenchService.accreditDelete(deviceKey, employeeId, type), 102);
    }

}
