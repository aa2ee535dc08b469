/*
 * Backs the add and edit employee screen around one shared EmployeeModifyReq. checkForm validates
 * the form and copies its fields into that request, setRegisterPhotoData adds photo URLs and the
 * card number, and addEmployee or editEmployee attach custom info and roles, then send it, so one
 * submission needs these calls in that order. Other methods load employee details or the mark and
 * custom-info lists, delete an employee, or upload a photo. Every request carries a tag that
 * onSuccess routes to an IAddEmployeeView callback, and onError closes the check dialog for any
 * tag.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;

import com.evrevan.base.utils.FormCheckUtil;
import com.evrevan.base.utils.GsonUtil;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.ToastUtil;
import com.evrevan.resource_lib.bean.CustomInfoBean;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.DepartmentsEntity;
import com.evrevan.workbench_lib.bean.FailFacesBean;
import com.evrevan.workbench_lib.bean.request.EmployeeModifyReq;
import com.evrevan.workbench_lib.bean.response.AddEmployeeRes;
import com.evrevan.workbench_lib.bean.response.EmployeeDetailBean;
import com.evrevan.workbench_lib.bean.response.EmployeeMarkRes;
import com.evrevan.workbench_lib.module.organization.view.IAddEmployeeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddEmployeePresenter extends WorkBenchBasePresenter<IAddEmployeeView> {

    /**
     * Reused across calls and never reset here, so a field set by an earlier submission stays in
     * place until it is overwritten.
     */
    EmployeeModifyReq modifyReq = new EmployeeModifyReq();

    @Inject
    public AddEmployeePresenter(Context mContext) {
        super(mContext);
    }

    /**
     * Returns the live request object itself, so a change made by the caller goes into the next
     * add or edit.
     */
    public EmployeeModifyReq getModifyReq() {
        return modifyReq;
    }

    @Override
    public void onError(String code, String error, int tag) {
        // Base error handling runs first, then the dialog is closed whatever the tag.
        super.onError(code, error, tag);
        //请求出错时关闭dialog
        mView.dismissCheckDialog();
    }

    @Override
    public void onSuccess(Object response, int tag) {
        switch (tag) {
            case 102:
                //添加人员成功,需要判断是否有图片添加失败的情况
                mView.dismissCheckDialog();
                AddEmployeeRes addEmployeeRes = (AddEmployeeRes) response;
                // The dialog is closed before branching. The failure page is shown only for a
                // non-empty failed-face list; an empty list still counts as success.
                if (addEmployeeRes != null && addEmployeeRes.getFailFaces() != null && addEmployeeRes.getFailFaces().size() > 0) {
                    //当返回图片导入失败的人员时显示失败页面
                    mView.addPhotoError(addEmployeeRes.getEmpId(), addEmployeeRes.getFailFaces());
                } else {
                    //当没有失败图片的时候
                    mView.editSuccess();
                }
                break;
            case 101:
                //查询成员详情
                EmployeeDetailBean detailBean = (EmployeeDetailBean) response;
                if (detailBean != null) {
                    mView.getEmployeeInfoSuccess(detailBean);
                }
                break;
            case 104:
                //删除成员
                mView.deleteSuccess();
                break;
            case 106:
                //上传照片
                String url = (String) response;
                // A null or empty URL from the upload produces no callback.
                if (StringUtil.isNotNull(url)) {
                    mView.postPhotoSuccess(url);
                }
                break;
            case 103:
                //修改人员详情
                mView.dismissCheckDialog();
                // Tag 103 returns the failed-face list itself, unlike tag 102, which wraps it in
                // AddEmployeeRes.
                List<FailFacesBean> errorMsgBeanList = (List<FailFacesBean>) response;
                if (errorMsgBeanList != null && errorMsgBeanList.size() > 0) {
                    //当返回值不为空时显示详情页面
                    mView.editPhotoError(errorMsgBeanList);
                } else {
                    //当返回值为空时表示全部成功
                    mView.editSuccess();
                }
                break;
            case 105:
                //查询人员标签，自定义信息
                EmployeeMarkRes employeeMarkRes = (EmployeeMarkRes) response;
                if (employeeMarkRes != null) {
                    // The two lists are parsed separately with GsonUtil.GsonToList, so one being
                    // null does not stop the other from reaching the view.
                    if (employeeMarkRes.getCustomInfo() != null) {
                        List<CustomInfoBean> customInfoBeans = GsonUtil.GsonToList(employeeMarkRes.getCustomInfo(), CustomInfoBean.class);
                        if (customInfoBeans != null) {
                            mView.getCustomInfoSuccess(customInfoBeans);
                        }
                    }
                    if (employeeMarkRes.getDefaultInfo() != null) {
                        List<EmployeeMarkRes.DefaultInfoBean> defaultInfoBeans = GsonUtil.GsonToList(employeeMarkRes.getDefaultInfo(), EmployeeMarkRes.DefaultInfoBean.class);
                        if (defaultInfoBeans != null) {
                            mView.getDefaultInfoSuccess(defaultInfoBeans);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 根据ID查询人员信息
     */
    public void queryEmployeeDetailInfo(String employeeId, boolean canBack) {
        // The result arrives at tag 101. canBack is passed through unchanged as the third
        // sendHttpRequest argument.
        sendHttpRequest(workBenchService.queryEmployeeDetailInfo(employeeId), 101, canBack);
    }

    /**
     * 查询人员标签，自定义信息
     */
    public void queryEmployeeDetailInfo() {
        // This overload has the same name but takes no arguments, and it uses a different endpoint
        // and tag 105.
        sendHttpRequest(workBenchService.queryEmployeeMarkInfo(), 105);
    }

    /**
     * 基础表单，编辑，添加均有使用，所以单独抽取出来
     * 在任何时候都要确保性别是不为空的
     */
    public boolean checkBaseForm(int genderPosition, String name, String phone, List<DepartmentsEntity> departmentsList, boolean isEdit) {
        // Gender position 0 means nothing is selected, so it is rejected first.
        if (genderPosition == 0) {
            //性别为空
            return false;
        }
        if (StringUtil.isNull(name)) {
            //姓名是否为空
            return false;
        }
        // Fails whenever FormCheckUtil.phoneCheck returns true. The phone is checked when editing
        // as well as when adding.
        if (FormCheckUtil.phoneCheck(phone)) {
            //手机号---->在任意情况下不能为空，并且需要校验
            return false;
        }
        // When isEdit is true the size call is skipped, so the department list may be null in that
        // case.
        if (!isEdit && departmentsList.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 校验员工添加表单
     */
    public boolean checkForm(int genderPostion, String name, String phone, String employeeNumber, String email, String stageName, String workPlace, String entryTime, String telNumber, List<DepartmentsEntity> departmentsList, Integer type, boolean isEdit) {
        // The result is inverted: true means a check failed and a toast was shown, and false means
        // the form passed and modifyReq now holds its values. Only gender, landline length and
        // email format are checked here.
        if (genderPostion == 0) {
            ToastUtil.toast(mContext, "请选择性别");
            //性别为空
            return true;
        }
        // The landline is optional, but when present a 31-character number fails and a
        // 30-character number passes.
        if (StringUtil.isNotNull(telNumber) && telNumber.length() > 30) {
            //座机号码不为空且长度大于30
            ToastUtil.toast(mContext, "请输入正确座机号码");
            return true;
        }
        if (StringUtil.isNotNull(email) && !FormCheckUtil.isEmail(email)) {
            //email是否为空否则则需要校验正确性
            ToastUtil.toast(mContext, "请输入正确的邮箱地址");
            return true;
        }
        modifyReq.setName(name);
        modifyReq.setPhoneNumber(phone);
        List<String> departmentStr = new ArrayList<>();
        // departmentsList must not be null here. Only the department ids are sent.
        for (DepartmentsEntity entity : departmentsList) {
            departmentStr.add(entity.getId());
        }
        modifyReq.setDepartments(departmentStr);
        modifyReq.setEmployeeNumber(employeeNumber);
        modifyReq.setMail(email);
        modifyReq.setStageName(stageName);
        modifyReq.setWorkPlace(workPlace);
        modifyReq.setEntryTime(entryTime);
        modifyReq.setTelNumber(telNumber);
        modifyReq.setType(type);
        // The selected gender position is stored as the gender value, and position 0 never reaches
        // this line.
        modifyReq.setGender(genderPostion);
        return false;
    }

    //注册图片
    public void setRegisterPhotoData(List<String> photoUrls, String cardNo) {
        // Keeps the last index whose URL equals the info_none placeholder string, so only one
        // placeholder is removed: [u1, none, u2] becomes [u1, u2]. The removal changes the
        // caller's list.
        int index = -1;
        for (int i = 0; i < photoUrls.size(); i++) {
            if (photoUrls.get(i).equals(ResourcesUtil.getString(R.string.info_none))) {
                index = i;
            }
        }
        if (index != -1) {
            //移除占位项
            photoUrls.remove(index);
        }
        modifyReq.setCardNo(cardNo);
        modifyReq.setPhotoUrls(photoUrls);
    }

    //注册员工
    public void addEmployee(List<CustomInfoBean> customInfoBeanList, List<String> roles) {
        modifyReq.setCustomInfo(customInfoBeanList);
        modifyReq.setRoles(roles);
        // The third argument is true only when no photo URLs are set, for example when
        // setRegisterPhotoData was never called or left an empty list.
        sendHttpRequest(workBenchService.addEmployee(modifyReq), 102, modifyReq.getPhotoUrls() == null || modifyReq.getPhotoUrls().size() == 0);
    }

    //修改员工
    public void editEmployee(String employeeId, List<CustomInfoBean> customInfoBeanList, List<String> roles) {
        modifyReq.setCustomInfo(customInfoBeanList);
        modifyReq.setRoles(roles);
        // Uses the same flag rule as addEmployee. The employee id is passed separately from the
        // shared request body.
        sendHttpRequest(workBenchService.editEmployee(employeeId, modifyReq), 103, modifyReq.getPhotoUrls() == null || modifyReq.getPhotoUrls().size() == 0);
    }

    //删除员工
    public void deleteEmployee(String employeeId) {
        sendHttpRequest(workBenchService.deleteEmployee(employeeId), 104);
    }

    //上传图片
    public void postImgToServer(byte[] data) {
        // Wraps the raw bytes in a multipart part named file with the filename registerPhoto.jpg.
        // The returned URL comes back at tag 106.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), data);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "registerPhoto.jpg", body);
        sendHttpRequest(workBenchService.postImgToServer(part), 106);
    }

}
