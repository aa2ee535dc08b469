/*
 * Single-choice list screen: it reads a string list, a current selection and a title from the
 * launching intent, shows them, and returns the tapped row's position before closing. Same flow as
 * SelectListActivity, differing only in layout.
 */
package com.evrevan.base.module;

import android.content.Intent;

import butterknife.BindView;

import com.evrevan.base.R;
import com.evrevan.base.R2;
import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.ui.adapter.SelectListAdapter;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;

import java.util.ArrayList;

public class RegisterHeadSelectListActivity extends BaseActivity{

    @BindView(R2.id.select_recyclerView)
    XRecyclerView mRecyclerView;
    private ArrayList<String> mData;
    private SelectListAdapter mRvAdapter ;


    @Override
    protected void initTitle() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_list_regist_head;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Without this extra mData stays null, no adapter is made and the screen shows no list.
        mData =  getIntent().getStringArrayListExtra("selecte_data_list");
        String selectText =  getIntent().getStringExtra("selecte_data_position");
        String title = getIntent().getStringExtra("selecte_title");
        setTitleText(title);
        if(mData!=null){
            mRvAdapter = new SelectListAdapter(mContext);
            mRvAdapter.setSelectPosition(selectText);
            mRvAdapter.setNewData(mData);
            mRecyclerView.setAdapter(mRvAdapter);
        }
        // Guards the listener setup below, which would throw if the list extra was absent.
        if(mRvAdapter==null){
            return;
        }
        //列表选择监听
        mRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // Returns the adapter-reported position as an int under this key, not the chosen
            // string.
            intent.putExtra("selecte_list", position);
            setResult(RESULT_OK,intent);
            finish();
        });
    }

}
