/*
 * One page of the first-run intro. newInstance stores a page number in the fragment arguments, and
 * initData reads it back to pick the image, heading and description shown. Pages must be built
 * through newInstance, because initData reads the arguments without a null check.
 */
package com.evrevan.login.module.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evrevan.base.base.BaseFragment;
import com.evrevan.login.R;
import com.evrevan.login.R2;

public class FirstLoginFragment extends BaseFragment {

    @BindView(R2.id.first_login_head_tv)
    TextView headTv;
    @BindView(R2.id.first_login_content_tv)
    TextView contentTv;
    @BindView(R2.id.first_login_img_iv)
    ImageView imgIv;

    int pageNum;


    public static FirstLoginFragment newInstance(int pageNum) {
        FirstLoginFragment loginFragment = new FirstLoginFragment();

        Bundle args = new Bundle();
        // This key must match the one read in initData; arguments are kept when the system
        // re-creates the fragment.
        args.putInt("intent_parameter_1", pageNum);
        loginFragment.setArguments(args);
        return loginFragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        int position = getArguments().getInt("intent_parameter_1");
        // Only 1, 2 and 3 are handled; any other value leaves the three views as the layout sets
        // them.
        switch (position) {
            case 1:
                imgIv.setImageResource(R.mipmap.first_login_1);
                headTv.setText("待办事项");
                contentTv.setText("可视化待办项，帮助规划，追踪和记录");
                break;
            case 2:
                imgIv.setImageResource(R.mipmap.first_login_2);
                headTv.setText("协同办公");
                contentTv.setText("多种应用，简单易用，提高共同效率");
                break;
            case 3:
                imgIv.setImageResource(R.mipmap.first_login_3);
                headTv.setText("考勤打卡");
                contentTv.setText("畅享弱配合人脸打卡，考勤报表多样化");
                break;
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.login_lib_fragment_first_login;
    }

    @Override
    protected String getSimpleNme() {
        return null;
    }
}
