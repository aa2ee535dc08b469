/*
 * Sends create and rename requests for a post name through WorkBenchService and reports success to
 * the IPostNameEditView.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;

import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.module.organization.view.IPostNameEditView;

import javax.inject.Inject;

/**
 * Desc: 新增，编辑 职位presenter
 */
public class PostNameEditPresenter extends WorkBenchBasePresenter<IPostNameEditView> {

    @Inject
    public PostNameEditPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object baseResponse, int responseId) {
        // Both request ids end in editSuccess, so the view cannot tell an add from an update by
        // the callback alone; any other id is ignored.
        switch (responseId) {
            case 101:
                mView.editSuccess();
                break;

            case 102:
                mView.editSuccess();
                break;
        }
    }


    public void addPostName(String postName) {
        sendHttpRequest(workBenchService.addPostName(postName), 101);
    }

    /**
     * Tagged 102, which keeps it apart from the 101 used by addPostName.
     */
    public void editPostName(String id, String postName) {
        sendHttpRequest(workBenchService.editPostName(id, postName), 102);
    }
}
