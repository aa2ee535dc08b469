/*
 * Serves as one screen for both adding and renaming a post name, chosen by the boolean extra
 * intent_parameter_1. In edit mode it fills in the current name from intent_parameter_3 and takes
 * the id to update from intent_parameter_2. The Complete button is enabled only from the text
 * listener, based on the trimmed input. Pressing it sends the text to the presenter. The
 * presenter's success callback editSuccess shows a toast, returns RESULT_OK to the caller and
 * closes the screen.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.text.Editable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.module.organization.presenter.PostNameEditPresenter;
import com.evrevan.workbench_lib.module.organization.view.IPostNameEditView;

@Route(path = "/post/PostNameEditActivity")
public class PostNameEditActivity extends WorkBenchBaseActivity<PostNameEditPresenter> implements IPostNameEditView {

    @BindView(R2.id.post_name_edit_et)
    ClearEditTextView clearEditTextView;
    private boolean isEdit;

    @Override
    protected void initTitle() {
        // isEdit is read here because the title depends on it. onRightTextClick and editSuccess
        // also branch on it later.
        isEdit = getIntent().getBooleanExtra("intent_parameter_1", false);

        if (isEdit) {
            String name = getIntent().getStringExtra("intent_parameter_3");
            clearEditTextView.setText(name);
        }
        setTitleText(isEdit ? ResourcesUtil.getString(R.string.post_name_edit_head) : ResourcesUtil.getString(R.string.post_name_add_head));
        setLeftText(ResourcesUtil.getString(R.string.cancel));
        setBackImgVisibility(false);
        setRightText(ResourcesUtil.getString(R.string.complete));
        // Starts disabled. Only the after-text listener set in initView turns it on.
        setRightTextEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_name_edit;
    }

    @Override
    protected void initView() {
        StringUtil.setEditTextInput(clearEditTextView, 32);
        clearEditTextView.setAfterTextChangeListener(new AfterTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before the check, so surrounding spaces do not count as
                // content.
                String input = clearEditTextView.getText().toString().trim();
                setRightTextEnable(StringUtil.isNotNull(input));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        // Uses the same trimming as the enabling check, so the text sent matches what enabled the
        // button.
        String input = clearEditTextView.getText().toString().trim();
        if (isEdit) {
            String postNameId = getIntent().getStringExtra("intent_parameter_2");
            presenter.editPostName(postNameId, input);
        } else {
            presenter.addPostName(input);
        }
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public void editSuccess() {
        // The toast text depends on isEdit, confirming either a change or an addition.
        if (isEdit) toast("修改成功");
        else toast("添加成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean isBottomFinishAnim() {
        return true;
    }
}
