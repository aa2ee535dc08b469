/*
 * Drives the add and edit department screen. addDepartment and editDepartment build an
 * AddDepartmentReq from the form through checkFormAndBean and send it, and getDepartmentInfo loads
 * an existing department. Each request carries an integer tag, and onSuccess switches on that tag
 * to call the matching IAddDepartmentView method. The departmentName field carries a value from
 * editDepartment to its later success callback.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.evrevan.base.utils.StringUtil;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.EmployeesEntity;
import com.evrevan.workbench_lib.bean.request.AddDepartmentReq;
import com.evrevan.workbench_lib.bean.response.DepartmentDetailInfoRes;
import com.evrevan.workbench_lib.module.organization.view.IAddDepartmentView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddDepartmentPresenter extends WorkBenchBasePresenter<IAddDepartmentView> {

    /**
     * Name sent by the latest editDepartment call. It is stored before the request goes out and
     * read back at tag 104, so the view gets the new name without parsing the response.
     */
    private String departmentName;

    @Inject
    public AddDepartmentPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onSuccess(Object response, int tag) {
        // Tags 101, 102 and 104 belong to addDepartment, getDepartmentInfo and editDepartment. Any
        // other tag is ignored.
        switch (tag) {
            case 101:
                //添加部门成功
                mView.addDepartmentSuccess();
                break;
            case 102:
                //获取部门详情
                DepartmentDetailInfoRes departResponse = (DepartmentDetailInfoRes) response;
                // A null detail response produces no view callback at all.
                if (departResponse != null) {
                    mView.getDepartmentInfoSuccess(departResponse);
                }
                break;
            case 104:
                //修改部门详情成功，返回给主页用于刷新界面。
                mView.editDepartmentSuccess(departmentName);
                break;
        }
    }

    //添加部门, 校验表单和添加部门使用同一个bean
    public void addDepartment(String name, String id, ArrayList<EmployeesEntity> employeesEntities) {
        AddDepartmentReq addDepartmentReq = checkFormAndBean(name, id, employeesEntities);
        if (addDepartmentReq == null) {
            return;
        }
        sendHttpRequest(workBenchService.addDepartment(addDepartmentReq), 101);
    }

    //校验表单是否符合条件，符合则返回true
    public boolean checkFrom(String name, String id) {
        if (StringUtil.isNull(name)) {
            return false;
        }
        // Returns true only when neither the name nor the parent id is reported empty by
        // StringUtil.isNull.
        return !StringUtil.isNull(id);
    }

    //校验表单并返回bean
    @Nullable
    private AddDepartmentReq checkFormAndBean(String name, String id, ArrayList<EmployeesEntity> employeesEntities) {
        // Collects the manager ids in list order. A null employee list gives an empty managers
        // list rather than null.
        List<String> head = new ArrayList<>();
        if (employeesEntities != null) {
            for (EmployeesEntity entity : employeesEntities) {
                head.add(entity.getId());
            }
        }
        AddDepartmentReq addDepartmentReq = new AddDepartmentReq();
        addDepartmentReq.setDepartmentName(name);
        addDepartmentReq.setParentDepartmentId(id);
        addDepartmentReq.setManagers(head);
        return addDepartmentReq;
    }

    //获取部门详情信息
    public void getDepartmentInfo(String departmentId) {
        sendHttpRequest(workBenchService.queryDepartmentInfo(departmentId), 102);
    }

    //修改部门详情
    public void editDepartment(String departmentId, String name, String id, ArrayList<EmployeesEntity> employeesEntities) {
        AddDepartmentReq addDepartmentReq = checkFormAndBean(name, id, employeesEntities);
        if (addDepartmentReq == null) {
            return;
        }
        departmentName = name;
        sendHttpRequest(workBenchService.modifyDepartmentInfo(departmentId, addDepartmentReq), 104);
    }
}
