/*
 * Shows the organization's profile either read-only or as an edit form, chosen by the boolean
 * extra "intent_parameter_1". initData asks the presenter for the organization info, and
 * loadSuccess fills the views. Text listeners are attached only after that filling, so loading the
 * data does not trigger afterTextChanged. Industry type and staff size are picked on other
 * screens; their results come back through onActivityResult and are written into the presenter's
 * bean. The logo goes through PictureSelectDialog to presenter.modifyCompanyLogo. The read-only
 * screen opens an editing copy of itself with request 101 and reloads the data when that copy
 * returns RESULT_OK.
 */
package com.evrevan.workbench_lib.module.company.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.module.SelectListActivity;
import com.evrevan.base.ui.dialog.PictureSelectDialog;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.resource_lib.commom.Constants;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.response.OrganizationInfoBean;
import com.evrevan.workbench_lib.module.company.presenter.CompanyInfoModifyPresenter;
import com.evrevan.workbench_lib.module.company.view.ICompanyInfoModifyView;
import com.evrevan.workbench_lib.ui.dialog.ImgDialog;
import com.evrevan.workbench_lib.utils.CompanyTypeJsonUtil;

import java.util.ArrayList;
import java.util.Arrays;

@Route(path = "/company/CompanyInfoModifyActivity")
public class CompanyInfoModifyActivity extends WorkBenchBaseActivity<CompanyInfoModifyPresenter>
        implements ICompanyInfoModifyView, AfterTextChangeListener {

    @BindView(R2.id.company_logo_modify_img)
    ImageView logoImg;

    @BindView(R2.id.company_name_modify_tittle)
    TextView companyNameTittle;

    @BindView(R2.id.company_name_modify_tv)
    ClearEditTextView companyNameTv;

    @BindView(R2.id.company_type_modify_tittle)
    TextView companyTypeTittle;

    @BindView(R2.id.company_type_modify_tv)
    TextView companyTypeTv;

    @BindView(R2.id.company_size_modify_tittle)
    TextView companySizeTittle;

    @BindView(R2.id.company_size_modify_tv)
    TextView companySizeTv;

    @BindView(R2.id.company_simple_name_modify_tv)
    ClearEditTextView companySimpleNameTv;

    @BindView(R2.id.company_phone_modify_tv)
    ClearEditTextView companyPhoneTv;

    @BindView(R2.id.company_talk_modify_tv)
    ClearEditTextView companyTalkTv;

    @BindView(R2.id.company_simple_modify_tv)
    ClearEditTextView companySimpleTv;

    /**
     * True when opened as the editing screen. It decides which fields are enabled, the title-bar
     * buttons, the placeholder logo and the value of isBottomFinishAnim.
     */
    private boolean isEdit;

    /**
     * Arrow shown at the right of the type and size rows in edit mode. setCompoundDrawables draws
     * with the bounds the drawable already has, so initView sets them before setEditable uses it.
     */
    private Drawable drawableMore;

    /**
     * Created lazily on the first logo tap in edit mode and cleared once a picture is delivered,
     * so the next tap builds a fresh dialog. While it exists, onActivityResult forwards every
     * result to it.
     */
    private PictureSelectDialog pictureSelectDialog;

    /**
     * Code of the form "first_second", holding 1-based indices into CompanyTypeJsonUtil's list and
     * into that entry's detail list. It is sent to the type screen so the current choice is
     * preselected.
     */
    private String industryType;

    @Override
    protected void initTitle() {
        // Pans the window to keep the focused field above the keyboard instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_info_modify;
    }

    @Override
    protected void initView() {
        drawableMore = ContextCompat.getDrawable(mContext, R.mipmap.ic_more);
        drawableMore.setBounds(0, 0, ResourcesUtil.dp2px(20), ResourcesUtil.dp2px(20));
        // The three required fields get a red asterisk rendered from HTML.
        companyNameTittle.setText(Html.fromHtml("企业名称<font color='red'>* </font>"));
        companyTypeTittle.setText(Html.fromHtml("行业类型<font color='red'>* </font>"));
        companySizeTittle.setText(Html.fromHtml("人员规模<font color='red'>* </font>"));
        StringUtil.setEditTextInput(companyPhoneTv, 18, "-_—");
        StringUtil.setEditTextInput(companyNameTv, 32);
        StringUtil.setEditTextInput(companySimpleNameTv, 32);
        StringUtil.setEditTextInput2(companyTalkTv, 255);
        StringUtil.setEditTextInput2(companySimpleTv, 255);
        // Read before setEditable, which needs the mode. In edit mode the complete button starts
        // disabled. afterTextChanged enables it once the name is non-empty, and any tap handled by
        // onViewClick also enables it.
        isEdit = getIntent().getBooleanExtra("intent_parameter_1", false);
        setEditable(isEdit);
        if (isEdit) {
            setRightText(ResourcesUtil.getString(R.string.complete));
            setRightTextEnable(false);
            setLeftText(ResourcesUtil.getString(R.string.cancel));
            setTitleText(ResourcesUtil.getString(R.string.company_message_modify));
        } else {
            setRightImg(ResourcesUtil.getDrawable(R.mipmap.ic_edit_info));
            setTitleText(ResourcesUtil.getString(R.string.company_message));
        }
    }

    /**
     * This button exists only in read-only mode. The editing copy it launches uses request 101,
     * and its RESULT_OK makes onActivityResult reload with getOrganizationInfo(false).
     */
    @Override
    public void onRightImgClick() {
        super.onRightImgClick();
        Intent toCompanyInfo = new Intent(mContext, CompanyInfoModifyActivity.class);
        toCompanyInfo.putExtra("intent_parameter_1", true);
        ActivityManager.startActivityForResult(mContext, toCompanyInfo, 101);
        overridePendingTransition(com.evrevan.base.R.anim.anim_marquee_in, com.evrevan.base.R.anim.anim_normal);
    }

    /**
     * Only the five trimmed text fields go to checkForm. Type and size selections are written into
     * the presenter's bean in onActivityResult instead.
     */
    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        String companyName = companyNameTv.getText().toString().trim();
        String companySimpleName = companySimpleNameTv.getText().toString().trim();
        String companyPhone = companyPhoneTv.getText().toString().trim();
        String companyTalk = companyTalkTv.getText().toString().trim();
        String companySimple = companySimpleTv.getText().toString().trim();
        presenter.checkForm(companyName, companySimpleName, companyPhone, companyTalk, companySimple);
    }

    @Override
    protected void initData() {
        // true marks the first load; the reload after an edit passes false.
        presenter.getOrganizationInfo(true);
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public void loadSuccess(OrganizationInfoBean infoBean) {
        if (isEdit) {
            ImageLoadUtils.loadUrlImage(this, infoBean.getOrganizationPhoto(), logoImg, R.mipmap.ic_default_company_logo);
        } else {
            ImageLoadUtils.loadUrlImage(this, infoBean.getOrganizationPhoto(), logoImg, R.mipmap.ic_default_company_logo2);
        }
        companyNameTv.setText(infoBean.getOrganizationName());
        //------------------行业类型需要处理--------------
        industryType = infoBean.getIndustryType();
        String[] typeArray = infoBean.getIndustryType().split("_");
        if (null != typeArray && typeArray.length > 1) {
            try {
                String industryName = CompanyTypeJsonUtil.initJsonData().get(Integer.parseInt(typeArray[0]) - 1).getDetail().get(Integer.parseInt(typeArray[1]) - 1);
                companyTypeTv.setText(industryName);
            } catch (Exception e) {
                companyTypeTv.setText(infoBean.getIndustryType());
            }
        } else {
            companyTypeTv.setText(infoBean.getIndustryType());
        }
        companySizeTv.setText(ResourcesUtil.getStringArr(R.array.staff_size)[infoBean.getStaffSize()]);
        companySimpleNameTv.setText(infoBean.getOrganizationAbbreviation());
        companyPhoneTv.setText(infoBean.getOrganizationTel());
        companyTalkTv.setText(infoBean.getOrganizationSlogan());
        companySimpleTv.setText(infoBean.getOrganizationIntroduction());
        // Attached last so the setText calls above do not change the complete button.
        companyPhoneTv.setAfterTextChangeListener(this);
        companyNameTv.setAfterTextChangeListener(this);
        companySimpleNameTv.setAfterTextChangeListener(this);
        companyTalkTv.setAfterTextChangeListener(this);
        companySimpleTv.setAfterTextChangeListener(this);
    }

    @Override
    public void modifySuccess() {
        toast("修改成功");
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R2.id.company_logo_modify_img,
            R2.id.company_type_modify_tv,
            R2.id.company_size_modify_tv
    })
    public void onViewClick(View view) {
        int i = view.getId();
        setRightTextEnable(true);
        if (i == R.id.company_logo_modify_img) {
            if (isEdit) {
                if (pictureSelectDialog == null) {
                    initPictureSelectDialog();
                }
                pictureSelectDialog.show();
            } else {
                if (presenter.getOrganizationInfoBean() != null && StringUtil.isNotNull(presenter.getOrganizationInfoBean().getOrganizationPhoto())) {
                    ImgDialog dialog = new ImgDialog(mContext, presenter.getOrganizationInfoBean().getOrganizationPhoto());
                    dialog.show();
                }

            }
        } else if (i == R.id.company_type_modify_tv) {
            ARouter.getInstance().build("/company/CompanyTypeSelectActivity")
                    .withString("intent_parameter_2", industryType)
                    .navigation(mContext, Constants.COMPANY_TYPE_SELECT_REQ);
        } else if (i == R.id.company_size_modify_tv) {
            String[] staffSize = ResourcesUtil.getStringArr(R.array.staff_size);
            ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(staffSize));
            String staff = companySizeTv.getText().toString();
            Intent intent = new Intent(mContext, SelectListActivity.class);
            intent.putStringArrayListExtra("selecte_data_list", arrayList);
            intent.putExtra("selecte_title", ResourcesUtil.getString(R.string.select_company_size));
            intent.putExtra("selecte_data_position", staff);
            startActivityForResult(intent, Constants.COMPANY_SIZE_SELECT_REQ);
        }
    }

    /**
     * Cropping is off and output is requested at 1000 by 1000. On success the bytes are uploaded
     * through the presenter and shown locally at once. The dialog reference is then dropped.
     */
    private void initPictureSelectDialog() {
        pictureSelectDialog = new PictureSelectDialog(mContext);
        pictureSelectDialog.setCrop(false);
        pictureSelectDialog.setOutputSize(1000, 1000);
        pictureSelectDialog.setOnSelectSuccessListener(new PictureSelectDialog.OnSelectSuccessListener() {
            @Override
            public void onBytesSuccess(byte[] bytes, int tag) {
                presenter.modifyCompanyLogo(bytes);
                ImageLoadUtils.loadBytesImage(mContext, bytes, logoImg);
                pictureSelectDialog = null;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (presenter.getOrganizationInfoBean() == null) {
            toast("企业信息获取失败");
            return;
        }
        if (pictureSelectDialog != null) {
            pictureSelectDialog.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    presenter.getOrganizationInfo(false);
                    break;
                case Constants.COMPANY_SIZE_SELECT_REQ:
                    // The chosen index defaults to 0, is stored in the bean and selects the label.
                    // For example, 2 shows the third staff_size entry.
                    int position = data.getIntExtra("selecte_list", 0);
                    presenter.getOrganizationInfoBean().setStaffSize(position);
                    companySizeTv.setText(ResourcesUtil.getStringArr(R.array.staff_size)[position]);
                    break;
                case Constants.COMPANY_TYPE_SELECT_REQ:
                    //行业类型处理
                    String type = data.getStringExtra("type_select_key");
                    industryType = type;
                    String typeText = data.getStringExtra("type_select_key_text");
                    presenter.getOrganizationInfoBean().setIndustryType(type);
                    companyTypeTv.setText(typeText);
                    break;
            }
        }

    }

    /**
     * Read-only mode also strips the key listeners from name, short name and slogan and ellipsizes
     * them at the end. Phone and introduction are only disabled. The arrows appear only in edit
     * mode.
     */
    private void setEditable(boolean editable) {
        if (editable) {
            companyNameTv.setEnabled(true);
            companyTypeTv.setEnabled(true);
            companySizeTv.setEnabled(true);
            companySimpleNameTv.setEnabled(true);
            companyPhoneTv.setEnabled(true);
            companyTalkTv.setEnabled(true);
            companySimpleTv.setEnabled(true);
            companySizeTv.setCompoundDrawables(null, null, drawableMore, null);
            companyTypeTv.setCompoundDrawables(null, null, drawableMore, null);
        } else {
            companyNameTv.setEnabled(false);
            companyNameTv.setKeyListener(null);
            companyNameTv.setEllipsize(TextUtils.TruncateAt.END);
            companyTypeTv.setEnabled(false);
            companySizeTv.setEnabled(false);
            companySimpleNameTv.setEnabled(false);
            companySimpleNameTv.setKeyListener(null);
            companySimpleNameTv.setEllipsize(TextUtils.TruncateAt.END);
            companyPhoneTv.setEnabled(false);
            companyTalkTv.setEnabled(false);
            companyTalkTv.setKeyListener(null);
            companyTalkTv.setEllipsize(TextUtils.TruncateAt.END);
            companySimpleTv.setEnabled(false);
            companySizeTv.setCompoundDrawables(null, null, null, null);
            companyTypeTv.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String companyName = companyNameTv.getText().toString();
        if (StringUtil.isNotNull(companyName)) {
            setRightTextEnable(true);
        } else {
            setRightTextEnable(false);
        }
    }

    @Override
    public boolean isBottomFinishAnim() {
        return isEdit;
    }
}
