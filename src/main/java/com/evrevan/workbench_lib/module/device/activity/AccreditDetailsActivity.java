/*
 * Shows one authorization record passed in the launch intent and lets the user revoke it. initData
 * reads the record and fills in the person, departments, face photos, device, validity period,
 * pass time windows, permission labels and creation time. For recognition type 1 it also shows a
 * tip header chosen from the face photo states. Tapping the title's right image opens a confirm
 * dialog that calls presenter.accreditDelete, and the presenter reports back through
 * deleteSuccess. initData relies on the photo adapter that initView creates.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evrevan.base.ui.dialog.BottomTipDialog;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.DateUtil;
import com.evrevan.base.utils.LogUtil;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.response.AccreditManageRes;
import com.evrevan.workbench_lib.module.device.presenter.AccreditDetailsPresenter;
import com.evrevan.workbench_lib.module.device.view.IAccreditDetailsView;
import com.evrevan.workbench_lib.ui.adapter.AccreditPhotoAdapter;

/**
 * 授权详情
 */

public class AccreditDetailsActivity extends WorkBenchBaseActivity<AccreditDetailsPresenter> implements IAccreditDetailsView {

  @BindView(R2.id.head_layout)
  View headLayout;
  @BindView(R2.id.accredit_details_name_tv)
  TextView accreditDetailsNameTv;
  @BindView(R2.id.accredit_details_department_tv)
  TextView accreditDetailsDepartmentTv;
  @BindView(R2.id.accredit_details_photo_recycle)
  XRecyclerView accreditDetailsPhotoRecycle;
  @BindView(R2.id.accredit_details_device_name_tv)
  TextView accreditDetailsDeviceNameTv;
  @BindView(R2.id.accredit_details_device_number_tv)
  TextView accreditDetailsDeviceNumberTv;
  @BindView(R2.id.accredit_details_device_type_tv)
  TextView accreditDetailsDeviceTypeTv;
  @BindView(R2.id.accredit_useful_life_tv)
  TextView accreditUsefulLifeTv;
  @BindView(R2.id.accredit_in_time_tv)
  TextView accreditInTimeTv;
  @BindView(R2.id.accredit_operation_time_tv)
  TextView accreditOperationTimeTv;
  @BindView(R2.id.accredit_person_limit_tv)
  TextView personLimitTv;


  /**
   * Created on the first right-image click and reused afterwards, so its texts are fixed by the
   * record as it was at that first click.
   */
  private BottomTipDialog deleteDialog;
  private AccreditManageRes.ContentBean contentBean;

  private AccreditPhotoAdapter accreditPhotoAdapter;

  @Override
  protected void injectPresenter() {
    getActivityComponent().inject(this);
  }


  @Override
  protected void initTitle() {
    setTitleText(ResourcesUtil.getString(R.string.accredit_details_head));
    setRightImg(ResourcesUtil.getDrawable(R.mipmap.ic_delete));
  }

  @Override
  public void onRightImgClick() {
    super.onRightImgClick();

    if (deleteDialog == null) {
      deleteDialog = new BottomTipDialog(mContext);


      // Records of type 1 get an extra tip line above the confirm button.
      if (contentBean != null && contentBean.getType() == 1) {
        deleteDialog.setConfirmButtonTipText(ResourcesUtil.getString(R.string.accredit_device_limit_cancel_tips));
      }

      deleteDialog.setConfirmButtonText(ResourcesUtil.getString(R.string.accredit_details_cancel));

      // Sends the record's device key, employee id and type to the presenter when the user
      // confirms, and the outcome comes back through deleteSuccess.
      deleteDialog.setOnConfirmButtonClickListener((dialog, view) ->
              presenter.accreditDelete(contentBean.getDeviceKey(), contentBean.getEmployeeId(), contentBean.getType()));
    }

    deleteDialog.show();

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_accredit_details;
  }

  @Override
  protected void initView() {
    accreditPhotoAdapter = new AccreditPhotoAdapter(mContext);
    accreditDetailsPhotoRecycle.setOrientation(false);
    accreditDetailsPhotoRecycle.setAdapter(accreditPhotoAdapter);
  }

  @Override
  protected void initData() {
    // If the extra is absent this is null, and every view keeps its layout default.
    contentBean = (AccreditManageRes.ContentBean) getIntent().getSerializableExtra("intent_parameter_1");

    if (contentBean != null) {
      accreditDetailsNameTv.setText(contentBean.getPersonName());
      StringBuffer stringBuffer = new StringBuffer();
      // Joins department names with R.string.split between them, so A, B, C gives A + split + B +
      // split + C, and an empty list gives empty text.
      for (int i = 0; i < contentBean.getEmpDepInfoVOS().size(); i++) {
        if (i > 0) {
          stringBuffer.append(ResourcesUtil.getString(R.string.split));
        }
        stringBuffer.append(contentBean.getEmpDepInfoVOS().get(i).getDepartmentName());
      }

      accreditDetailsDepartmentTv.setText(stringBuffer.toString());
      accreditPhotoAdapter.setNewData(contentBean.getFaceOutputs());
      accreditDetailsDeviceNameTv.setText(contentBean.getDeviceName());
      accreditDetailsDeviceNumberTv.setText(contentBean.getDeviceKey());

      boolean haveSuccessPicture = false;

      // pictureStatue keeps the last state 1, 2 or 4 seen, with 0 meaning none. haveSuccessPicture
      // records whether a state-3 photo appeared before the loop stopped.
      int pictureStatue = 0;
      for (AccreditManageRes.ContentBean.FaceOutputsBean faceOutputsBean : contentBean.getFaceOutputs()) {
        switch (faceOutputsBean.getState()) {
          case 3:
            haveSuccessPicture = true;
            break;
          case 1:
            pictureStatue = 1;
            break;
          case 2:
            pictureStatue = 2;
            break;
          // Falls through to default, which only breaks, so the result is the same as breaking
          // here.
          case 4:
            pictureStatue = 4;
          default:
            break;
        }

        // Stops at the first photo in state 1 or 2, so those states win over 4. With states [3, 4]
        // the loop ends with pictureStatue 4 and haveSuccessPicture true.
        if (pictureStatue == 1 || pictureStatue == 2) {
          break;
        }
      }

      switch (contentBean.getRecType()) {
        case 1:
          accreditDetailsDeviceTypeTv.setText(ResourcesUtil.getString(R.string.local_identification));
          // Shows the tip header from getNetErrorLayoutRes, which holds error_text1. If no photo
          // is in state 1, 2 or 4, the header is hidden again.
          showNetErrorView(headLayout, true);
          TextView textView = (TextView) findViewById(R.id.error_text1);
          if (pictureStatue == 2) {
            // The delete icon is hidden while a photo is still pending, so revoking cannot start
            // in this state.
            setRightImgVisiable(false);
            textView.setText("销权中:设备处于离线状态");
          } else if (pictureStatue == 1) {
            setRightImgVisiable(false);
            textView.setText("授权中:设备处于离线状态");
          } else if (pictureStatue == 4) {

            if (haveSuccessPicture) {
              textView.setText("部分照片下发失败");
            } else {
              textView.setText("照片下发失败");
            }

          } else {
            showNetErrorView(headLayout, false);
          }

          break;
        case 2:
          accreditDetailsDeviceTypeTv.setText(ResourcesUtil.getString(R.string.cloud_recognize));
          break;
        default:
          break;
      }

      // Keeps the "no limit" text unless permissionTime has exactly two comma-separated parts.
      // Each part is parsed as epoch milliseconds and formatted as yyyy/MM/dd, and a non-numeric
      // part makes Long.parseLong throw.
      accreditUsefulLifeTv.setText(ResourcesUtil.getString(R.string.accredit_time_no_limit));

      if (StringUtil.isNotNull(contentBean.getPermissionTime())) {
        String strs[] = contentBean.getPermissionTime().split(",");
        if (strs.length == 2) {
          accreditUsefulLifeTv.setText(DateUtil.longToTimeStr(Long.parseLong(strs[0]), "yyyy/MM/dd")
                  + " — " + DateUtil.longToTimeStr(Long.parseLong(strs[1]), "yyyy/MM/dd"));
        }
      }


      accreditInTimeTv.setText(ResourcesUtil.getString(R.string.accredit_time_no_limit));

      // Pieces are read in pairs. An odd index is joined to the one before it with "―", and even
      // indices after 0 begin a new pair after "; ", or on a new line at index 4. For example,
      // "08:00:00,12:00:00,14:00:00,18:00:00" becomes "08:00―12:00; 14:00―18:00".
      if (StringUtil.isNotNull(contentBean.getPassTime())) {
        String strs[] = contentBean.getPassTime().split(",");
        if (strs != null) {
          StringBuffer sb = new StringBuffer();
          for (int i = 0; i < strs.length; i++) {
            if (i > 0) {
              if (i % 2 == 0) {
                if (i == 4) {
                  sb.append("\r \n");
                } else {
                  sb.append("; ");
                }
              } else {
                sb.append("―");
              }
            }


            String str = "";
            // Drops the last three characters, such as ":00". A piece shorter than three
            // characters throws, and the exception is logged so that an empty string is appended
            // instead.
            try {
              str = strs[i].substring(0, strs[i].length() - 3);
            } catch (Exception e) {
              LogUtil.e("时间格式转换失败");
            }
            // Passing the piece through Html.fromHtml renders any markup or entities in it as
            // plain text before joining.
            Spanned spanned = Html.fromHtml(str);
            sb.append(spanned);
          }

          accreditInTimeTv.setText(sb.toString());
        }
      }


      // woAuth is a bit mask. For values below 16, bit 0 maps to accredit_limit_1, bit 1 to
      // limit_2, bit 2 to limit_3 and bit 3 to limit_4.
      int personLimit = contentBean.getWoAuth();

      //转二进制
      String binary = Integer.toBinaryString(personLimit);

      // Left-padding to four characters makes index 3 always the lowest bit. For example, 5
      // becomes "101" and then "0101".
      while (binary.length() < 4) {
        binary = "0" + binary;

      }

      //转成charrs 数组
      char []charrs = binary.toCharArray();

      StringBuffer personLimitSb = new StringBuffer();


      // Walks from the lowest bit up, and puts a separator before each label. For 5 this yields
      // split + limit_1 + split + limit_3, and a mask of 0 yields empty text.
      for (int i = charrs.length - 1; i >= 0; i--) {
        if (Integer.parseInt(""+charrs[i]) != 0) {
          personLimitSb.append(ResourcesUtil.getString(R.string.split));

          switch (i) {
            case 0:
              personLimitSb.append(ResourcesUtil.getString(R.string.accredit_limit_4));
              break;
            case 1:
              personLimitSb.append(ResourcesUtil.getString(R.string.accredit_limit_3));
              break;
            case 2:
              personLimitSb.append(ResourcesUtil.getString(R.string.accredit_limit_2));
              break;
            case 3:
              personLimitSb.append(ResourcesUtil.getString(R.string.accredit_limit_1));
              break;
            default:
              break;
          }
        }
      }

      // Removes one leading character when the separator starts with ";", which leaves no
      // separator before the first label.
      if(personLimitSb.toString().startsWith(";")){
        personLimitSb.deleteCharAt(0);
      }

      personLimitTv.setText(personLimitSb.toString());


      accreditOperationTimeTv.setText(contentBean.getCreateTime());

    }
  }


  /**
   * This layout is the one showNetErrorView inflates, and initData looks for error_text1 inside
   * it.
   */
  @Override
  protected int getNetErrorLayoutRes() {
    return R.layout.accredit_tip_head;
  }

  /**
   * Does nothing, because the details come from the intent extra and not from this callback.
   */
  @Override
  public void getDetailsSuccess() {

  }

  /**
   * RESULT_OK tells the screen that launched this one that the record was revoked before this
   * screen closes.
   */
  @Override
  public void deleteSuccess() {
    toast("销权成功");
    setResult(RESULT_OK);
    finish();
  }
}
