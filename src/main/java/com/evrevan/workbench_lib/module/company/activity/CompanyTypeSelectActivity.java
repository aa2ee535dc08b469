/*
 * A two-level industry-type picker. The first list shows the groups from CompanyTypeJsonUtil, and
 * tapping one fills and shows the second list with that group's details. Tapping a detail returns
 * RESULT_OK with a 1-based "first_second" code and the detail text. An incoming
 * "intent_parameter_2" code preselects the entries. Back from the second list returns to the first
 * instead of finishing.
 */
package com.evrevan.workbench_lib.module.company.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.ui.adapter.CompanySizeSelectAdapter;
import com.evrevan.workbench_lib.ui.adapter.CompanyTypeSelectAdapter;
import com.evrevan.workbench_lib.utils.CompanyTypeJsonUtil;

@Route(path = "/company/CompanyTypeSelectActivity")
public class CompanyTypeSelectActivity extends BaseActivity {

    @BindView(R2.id.company_select_type_recycle)
    XRecyclerView selectRecycle;

    @BindView(R2.id.company_select_type2_recycle)
    XRecyclerView select2Recycle;

    private CompanyTypeSelectAdapter typeSelectAdapter;

    private CompanySizeSelectAdapter type2SelectAdapter;

    /**
     * Both are 1-based, with -1 meaning none. These 1-based values are what the adapters receive
     * through setPosition.
     */
    private int positionFirst = -1;

    private int positionTwo = -1;

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.select_company_type));
    }

    @Override
    protected int getLayoutId() {
        // The layout depends on "intent_parameter_1". CompanyInfoModifyActivity does not send it,
        // so that caller gets activity_company_type_select.
        boolean isSettingIn = getIntent().getBooleanExtra("intent_parameter_1", false);
        if (isSettingIn) {
            return R.layout.activity_company_type_select_setting;
        } else {
            return R.layout.activity_company_type_select;
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // "3_5" gives 3 and 5. An input of "3" sets positionFirst to 3, then fails on
        // typeArray[1], leaving positionTwo at -1. A non-numeric first part leaves both at -1.
        String industryType = getIntent().getStringExtra("intent_parameter_2");
        if (industryType != null) {
            String[] typeArray = industryType.split("_");
            try {
                positionFirst = Integer.parseInt(typeArray[0]);
                positionTwo = Integer.parseInt(typeArray[1]);
            } catch (Exception e) {

            }
        }

        typeSelectAdapter = new CompanyTypeSelectAdapter(mContext);
        type2SelectAdapter = new CompanySizeSelectAdapter(mContext);
        selectRecycle.setAdapter(typeSelectAdapter);
        select2Recycle.setAdapter(type2SelectAdapter);
        typeSelectAdapter.setNewData(CompanyTypeJsonUtil.initJsonData());
        typeSelectAdapter.setPosition(positionFirst);
        // position is 0-based, hence the -1 and +1 conversions. The earlier detail stays
        // highlighted only when the same group is reopened. For example, with initial "3_5",
        // tapping position 2 highlights detail 5, and any other group shows none.
        typeSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            type2SelectAdapter.setNewData(typeSelectAdapter.getData().get(position).getDetail());
            selectRecycle.setVisibility(View.GONE);
            select2Recycle.setVisibility(View.VISIBLE);
            if (positionFirst - 1 == position) {
                type2SelectAdapter.setPosition(positionTwo);
            } else {
                type2SelectAdapter.setPosition(-1);
            }
            type2SelectAdapter.notifyDataSetChanged();
            positionFirst = position + 1;
            typeSelectAdapter.setPosition(positionFirst);
            typeSelectAdapter.notifyDataSetChanged();
        });
        type2SelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap at position 1 gives positionTwo 2 and text from index 1, so the returned code
            // could be "3_2".
            positionTwo = position + 1;
            type2SelectAdapter.setPosition(positionTwo);
            type2SelectAdapter.notifyDataSetChanged();
            Intent intent = new Intent();
            intent.putExtra("type_select_key", positionFirst + "_" + positionTwo);
            intent.putExtra("type_select_key_text", type2SelectAdapter.getData().get(positionTwo - 1));
            setResult(RESULT_OK, intent);
            finish();
        });

    }


    @Override
    public void onBackPressed() {
        // While the detail list is showing, back returns to the group list without returning a
        // result.
        if (selectRecycle.getVisibility() != View.VISIBLE) {
            selectRecycle.setVisibility(View.VISIBLE);
            select2Recycle.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


}
