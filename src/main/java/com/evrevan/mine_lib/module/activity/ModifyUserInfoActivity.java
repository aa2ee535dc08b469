/*
 * Edits one user text value, either a name or an email, chosen by the caller through intent extras
 * that also give the title and the starting text. The confirm action sends the trimmed text to the
 * presenter method that matches the type. On modifySuccess the activity returns the new text under
 * "modify_info_content", uses the presenter's tag as the result code, and finishes.
 */
package com.evrevan.mine_lib.module.activity;

import android.content.Intent;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.mine_lib.R;
import com.evrevan.mine_lib.R2;
import com.evrevan.mine_lib.base.MineBaseActivity;
import com.evrevan.mine_lib.module.presenter.ModifyUserInfoPresenter;
import com.evrevan.mine_lib.module.view.IModifyUserInfoView;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.resource_lib.view.ClearEditTextView;

@Route(path = "/mine/ModifyUserInfoActivity")
public class ModifyUserInfoActivity extends MineBaseActivity<ModifyUserInfoPresenter> implements IModifyUserInfoView {
    @BindView(R2.id.et_edit_user_info)
    ClearEditTextView etEditUserInfo;

    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_user_info;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
        setRightText(ResourcesUtil.getString(R.string.confirm));
        String titleStr = getIntent().getStringExtra("modify_info_title");
        String content = getIntent().getStringExtra("modify_info_content");
        // The fallback is the field's current value, which is 0 for a new instance.
        type = getIntent().getIntExtra("modify_info_type", type);
        setTitleText(titleStr);
        etEditUserInfo.setText(content);
        // Puts the cursor after the prefilled text. A missing content extra leaves the field
        // empty, with the cursor at 0.
        etEditUserInfo.setSelection(etEditUserInfo.getText().length());

        if (type == Constants.TYPE_MODIFY_USERINFO_NAME) {
            // Only the name type gets this extra input setting with 32; email input keeps whatever
            // the layout sets.
            StringUtil.setEditTextInput(etEditUserInfo, 32);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        String info = etEditUserInfo.getText().toString().trim();
        // Types other than the name and email constants make the confirm action do nothing.
        switch (type) {
            //修改用户名
            case Constants.TYPE_MODIFY_USERINFO_NAME:
                presenter.modifyUserName(info);
                break;
            //修改邮箱
            case Constants.TYPE_MODIFY_USERINFO_EMAIL:
                presenter.modifyUserEmail(info);
                break;
        }
    }

    @Override
    public void modifySuccess(int tag) {
        Intent intent = new Intent();
        intent.putExtra("modify_info_content", etEditUserInfo.getText().toString().trim());
        toast("修改成功");
        // The presenter's tag is used as the result code, so the caller must match on that value
        // rather than on RESULT_OK.
        setResult(tag, intent);
        finish();
    }
}
