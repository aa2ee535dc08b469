/*
 * Lets the user choose where an authorization is stored, locally, in the cloud or both, with two
 * independent check boxes. The choice is returned as one integer code under "intent_parameter_1":
 * 1 for local, 2 for cloud, 3 for both and 0 for neither. initData reads the same code from the
 * launching intent to preset the boxes.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;

public class AccreditSavePlaceActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{

    @BindView(R2.id.accredit_save_place_local_rb)
    CheckBox accreditSavePlaceLocalRb;
    @BindView(R2.id.accredit_save_place_cloud_rb)
    CheckBox accreditSavePlaceCloudRb;

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.accredit_save_place));
        setRightText(ResourcesUtil.getString(R.string.complete));
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        // Example: local checked and cloud unchecked gives 1, both checked gives 3, and neither
        // leaves 0.
        int seletctType=0;
        if(accreditSavePlaceLocalRb.isChecked()){
            if(accreditSavePlaceCloudRb.isChecked()){
                //两个都选
                seletctType=3;
            }else{
                seletctType=1;
            }
        }else{
            if(accreditSavePlaceCloudRb.isChecked()){
                seletctType=2;
            }
        }
        Intent intent=new Intent();
        intent.putExtra("intent_parameter_1",seletctType);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accredit_save_place;
    }

    @Override
    protected void initView() {
        accreditSavePlaceLocalRb.setOnCheckedChangeListener(this);
        accreditSavePlaceCloudRb.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        // Codes other than 1, 2 and 3, including a missing extra read as 0, leave both boxes
        // unchecked.
        int selectType=getIntent().getIntExtra("intent_parameter_1",0);
        switch (selectType){
            case 3:
                accreditSavePlaceLocalRb.setChecked(true);
                accreditSavePlaceCloudRb.setChecked(true);
                break;
            case 2:
                accreditSavePlaceCloudRb.setChecked(true);
                break;
            case 1:
                accreditSavePlaceLocalRb.setChecked(true);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Completion is enabled while at least one box is checked and disabled when both are
        // cleared.
        if(!accreditSavePlaceCloudRb.isChecked()&&!accreditSavePlaceLocalRb.isChecked()){
           setRightTextEnable(false);
        }else {
            setRightTextEnable(true);
        }
    }
}
