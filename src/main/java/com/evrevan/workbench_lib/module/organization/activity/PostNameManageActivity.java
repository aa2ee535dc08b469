/*
 * Lists post names and lets the user add, rename or delete them. Add (the header image) and rename
 * (a row's edit icon) both open PostNameEditActivity with request 101, and rename also passes the
 * row's id and name. Delete asks for confirmation in a bottom dialog and then calls the presenter
 * with the row's id. Every RESULT_OK and every successful delete reload the list with
 * getPostNameList(false), while the first load in initData passes true. getListSuccess replaces
 * the rows and switches the empty view.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.content.Intent;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrevan.base.ui.dialog.BottomTipDialog;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.response.PostNameRes;
import com.evrevan.workbench_lib.module.organization.presenter.PostNameManagePresenter;
import com.evrevan.workbench_lib.module.organization.view.IPostNameManageView;
import com.evrevan.workbench_lib.ui.adapter.PostNameItemAdapter;

import java.util.List;

/**
 * 职称管理
 */
@Route(path = "/post/PostNameManageActivity")
public class PostNameManageActivity extends WorkBenchBaseActivity<PostNameManagePresenter> implements IPostNameManageView {

    @BindView(R2.id.post_name_manage_recycle)
    XRecyclerView manageRecycle;
    private PostNameItemAdapter postNameItemAdapter;
    private BottomTipDialog deleteTipDialog;

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.job_name_manager));
        setRightImg(ResourcesUtil.getDrawable(R.mipmap.ic_head_add_no_circle));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_manage;
    }

    @Override
    protected void initView() {
        manageRecycle.showLine();
        postNameItemAdapter = new PostNameItemAdapter(mContext);
        // One child-click listener tells the two row icons apart by view id. position indexes the
        // adapter's current data, so the row's id and name are read at click time.
        postNameItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_post_name_edit_img) {
                ARouter.getInstance().build("/post/PostNameEditActivity")
                        .withTransition(R.anim.anim_marquee_in, R.anim.anim_normal)
                        .withBoolean("intent_parameter_1", true)
                        .withString("intent_parameter_2", postNameItemAdapter.getData().get(position).getId())
                        .withString("intent_parameter_3", postNameItemAdapter.getData().get(position).getRoleName())
                        .navigation(mContext, 101);
            } else if (view.getId() == R.id.item_post_name_delete_img) {
                showDeleteDialog(postNameItemAdapter.getData().get(position).getId());
            }
        });
        manageRecycle.setAdapter(postNameItemAdapter);
    }

    @Override
    protected void initData() {
        presenter.getPostNameList(true);
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    /**
     * Each call builds a new dialog and overwrites the field, so deleteSuccess dismisses the most
     * recent one. The lambda captures the id passed to this call.
     */
    private void showDeleteDialog(String postNameId) {
        deleteTipDialog = new BottomTipDialog(mContext);
        deleteTipDialog.setConfirmButtonText("删除职称");
        deleteTipDialog.setOnConfirmButtonClickListener((dialog, which) -> presenter.deletePostName(postNameId));
        deleteTipDialog.show();
    }

    @Override
    public void onRightImgClick() {
        super.onRightImgClick();
        ARouter.getInstance().build("/post/PostNameEditActivity")
                .withTransition(R.anim.anim_marquee_in, R.anim.anim_normal)
                .navigation(mContext, 101);
    }

    @Override
    public void getListSuccess(List<PostNameRes> listRes) {
        // A null list and an empty list both clear the existing rows and show the empty view.
        // Example: deleting the only post name reloads an empty list, which removes its row.
        // Otherwise setNewData replaces the rows and hides the empty view.
        if (listRes == null || listRes.size() == 0) {
            postNameItemAdapter.getData().clear();
            postNameItemAdapter.notifyDataSetChanged();
            showEmptyView(manageRecycle, R.layout.empty_view, true);
        } else {
            postNameItemAdapter.setNewData(listRes);
            showEmptyView(manageRecycle, R.layout.empty_view, false);
        }
    }

    @Override
    public void deleteSuccess() {
        // The dialog closes before the reload, and the toast confirms the deletion.
        deleteTipDialog.dismiss();
        presenter.getPostNameList(false);
        toast("删除成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any OK result, whatever the request code, so both add and rename refresh the
        // list.
        if (resultCode == RESULT_OK) {
            presenter.getPostNameList(false);
        }
    }
}
