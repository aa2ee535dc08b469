/*
 * Fetches the post-name list from WorkBenchService and passes it to the IPostNameSelectView when
 * the request succeeds.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;

import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.response.PostNameRes;
import com.evrevan.workbench_lib.module.organization.view.IPostNameSelectView;

import java.util.List;

import javax.inject.Inject;

public class PostNameSelectPresenter extends WorkBenchBasePresenter<IPostNameSelectView> {

    @Inject
    public PostNameSelectPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object baseResponse, int responseId) {
        switch (responseId) {
            case 101:
                List<PostNameRes> postNameS = (List<PostNameRes>) baseResponse;

                // A null list produces no call to the view, while an empty list is still passed
                // on.
                if (postNameS != null) {
                    mView.getListSuccess(postNameS);
                }

                break;
        }
    }

    public void getPostNameList() {
        // Uses the two-argument sendHttpRequest, unlike PostNameManagePresenter's list request,
        // which also passes a dialog flag.
        sendHttpRequest(workBenchService.getPostNameList(), 101);
    }
}
