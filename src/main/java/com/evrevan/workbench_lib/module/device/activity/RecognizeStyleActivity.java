/*
 * Lets the user choose local or cloud recognition for a device. initView resets both rows to the
 * unselected color with their check marks hidden, and initData shows the mark for the current type
 * from intent_parameter_1 (1 local, 2 cloud). Tapping the current type, or any row when
 * intent_parameter_2 (edit mode) is false, just finishes with no result set. Otherwise a dialog
 * asks for save or delete. The choice comes back with RESULT_OK as recognize_style plus a boolean
 * under intent_parameter_1.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.ui.dialog.DevicesTypeEditSelectDialog;

/**
 * 识别方式
 */
@Route(path = "/device/RecognizeStyleActivity")
public class RecognizeStyleActivity extends BaseActivity {

    @BindView(R2.id.tv_local_identification)
    TextView tvLocalIdentification;
    @BindView(R2.id.iv_local_identification)
    ImageView ivLocalIdentification;
    @BindView(R2.id.tv_cloud_recognize)
    TextView tvCloudRecognize;
    @BindView(R2.id.iv_cloud_recognize)
    ImageView ivCloudRecognize;
    /**
     * From intent_parameter_2; when false, each row tap only closes the screen.
     */
    private boolean isEdit;
    /**
     * Type the screen opened with; 0 when the extra is absent, which matches neither row, so in
     * edit mode both rows open the dialog.
     */
    private int defaultType;
    private Intent resultIntent;

    @Override
    protected void initTitle() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recognize_stytle;
    }

    @Override
    protected void initView() {
        // The title is set here because initTitle is empty.
        setTitleText(ResourcesUtil.getString(R.string.identification_method));
        tvLocalIdentification.setTextColor(getResources().getColor(R.color.color_blue_323643));
        ivLocalIdentification.setVisibility(View.GONE);
        tvCloudRecognize.setTextColor(getResources().getColor(R.color.color_blue_323643));
        ivCloudRecognize.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        int typeName = getIntent().getIntExtra("intent_parameter_1", 0);
        isEdit = getIntent().getBooleanExtra("intent_parameter_2", false);
        defaultType = typeName;
        // Any value other than 1 or 2 leaves both marks hidden.
        if (typeName == 1) {
            ivLocalIdentification.setVisibility(View.VISIBLE);
        } else if (typeName == 2) {
            ivCloudRecognize.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R2.id.rl_cloud_recognize, R2.id.rl_local_identification})
    public void onViewClick(View view) {
        // Example: opened with type 2 in edit mode, a tap here skips the early finish and shows
        // the save/delete dialog; opened with type 1, or outside edit mode, it finishes with no
        // result.
        if (view.getId() == R.id.rl_local_identification) {
            //本地识别
            if (defaultType == 1 || !isEdit) {
                finish();
                return;
            }
            // A new dialog is built on each tap that reaches this point.
            DevicesTypeEditSelectDialog devicesTypeEditSelectDialog = new DevicesTypeEditSelectDialog(mContext);
            devicesTypeEditSelectDialog.setItemClickListener(new DevicesTypeEditSelectDialog.ItemClickListener() {
                @Override
                public void click(int type) {
                    switch (type) {
                        case DevicesTypeEditSelectDialog.DEVICE_TYPE_DATA_SAVE:
                            // Save sends true and delete sends false in intent_parameter_1; any
                            // other type leaves the screen open.
                            localEdit(true);
                            break;
                        case DevicesTypeEditSelectDialog.DEVICE_TYPE_DATA_DELETE:
                            localEdit(false);
                            break;
                        default:
                            break;
                    }
                }
            });
            devicesTypeEditSelectDialog.show();

        } else if (view.getId() == R.id.rl_cloud_recognize) {
            //云端识别
            if (defaultType == 2 || !isEdit) {
                finish();
                return;
            }
            DevicesTypeEditSelectDialog devicesTypeEditSelectDialog = new DevicesTypeEditSelectDialog(mContext);
            devicesTypeEditSelectDialog.setItemClickListener(new DevicesTypeEditSelectDialog.ItemClickListener() {
                @Override
                public void click(int type) {
                    switch (type) {
                        case DevicesTypeEditSelectDialog.DEVICE_TYPE_DATA_SAVE:
                            cloudEdit(true);
                            break;
                        case DevicesTypeEditSelectDialog.DEVICE_TYPE_DATA_DELETE:
                            cloudEdit(false);
                            break;
                        default:
                            break;
                    }
                }
            });
            devicesTypeEditSelectDialog.show();

        }
    }

    /**
     * Marks local as selected and hides the cloud mark, then finishes with recognize_style
     * local_recognize and the save flag in the OK result.
     */
    private void localEdit(boolean isSave) {
        tvLocalIdentification.setTextColor(getResources().getColor(R.color.color_blue_0094f9));
        ivLocalIdentification.setVisibility(View.VISIBLE);

        ivCloudRecognize.setVisibility(View.GONE);
        resultIntent = new Intent();
        resultIntent.putExtra("recognize_style", "local_recognize");
        resultIntent.putExtra("intent_parameter_1", isSave);//是否保存
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Same steps as localEdit for the cloud row, returning cloud_recognize instead.
     */
    private void cloudEdit(boolean isSave) {
        tvCloudRecognize.setTextColor(getResources().getColor(R.color.color_blue_0094f9));
        ivCloudRecognize.setVisibility(View.VISIBLE);

        ivLocalIdentification.setVisibility(View.GONE);
        resultIntent = new Intent();
        resultIntent.putExtra("recognize_style", "cloud_recognize");
        resultIntent.putExtra("intent_parameter_1", isSave);//是否保存
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
