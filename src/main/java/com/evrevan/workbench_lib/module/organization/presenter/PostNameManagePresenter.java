/*
 * Loads the post-name list and deletes single post names through WorkBenchService, passing each
 * successful result to the IPostNameManageView. Request ids 101 and 102 link each call to its
 * branch in onSuccess.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;

import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.response.PostNameRes;
import com.evrevan.workbench_lib.module.organization.view.IPostNameManageView;

import java.util.List;

import javax.inject.Inject;

public class PostNameManagePresenter extends WorkBenchBasePresenter<IPostNameManageView> {

    @Inject
    public PostNameManagePresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object baseResponse, int responseId) {
        switch (responseId) {
            case 101:
                // The reply for 101 is cast, unchecked, to a list of PostNameRes and given to the
                // view as it is, even when it is null.
                List<PostNameRes> postNameS = (List<PostNameRes>) baseResponse;
                mView.getListSuccess(postNameS);
                break;

            case 102:
                mView.deleteSuccess();
                break;
        }
    }

    /**
     * needShowDialog goes straight to the three-argument sendHttpRequest, while deletePostName
     * uses the two-argument form.
     */
    public void getPostNameList(boolean needShowDialog) {
        sendHttpRequest(workBenchService.getPostNameList(),
                101, needShowDialog);
    }

    public void deletePostName(String postNameId) {
        sendHttpRequest(workBenchService.deletePostName(postNameId), 102);
    }
}
