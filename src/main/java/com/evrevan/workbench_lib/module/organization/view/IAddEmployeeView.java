/*
 * Callbacks for an employee screen: default fields, custom fields, employee detail, photo upload
 * results with failed faces, and edit or delete completion.
 */
package com.evrevan.workbench_lib.module.organization.view;

import com.evrevan.base.basemvp.BaseView;
import com.evrevan.resource_lib.bean.CustomInfoBean;
import com.evrevan.workbench_lib.bean.FailFacesBean;
import com.evrevan.workbench_lib.bean.response.EmployeeDetailBean;
import com.evrevan.workbench_lib.bean.response.EmployeeMarkRes;

import java.util.List;

public interface IAddEmployeeView extends BaseView {


    /**
     * Receives the default-info entries of an EmployeeMarkRes, the type queryEmployeeMarkInfo
     * returns.
     */
    void getDefaultInfoSuccess(List<EmployeeMarkRes.DefaultInfoBean> defaultInfoBeans);

    void postPhotoSuccess(String url);

    void addPhotoError(String errorText, List<FailFacesBean> failFace);


    void getCustomInfoSuccess(List<CustomInfoBean> basicInfoList);


    void getEmployeeInfoSuccess(final EmployeeDetailBean info);


    /**
     * Carries only the failed faces, with no text, matching the list editEmployee returns.
     */
    void editPhotoError(List<FailFacesBean> failFace);

    void editSuccess();

    void deleteSuccess();

    void dismissCheckDialog();

}
