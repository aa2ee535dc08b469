/*
 * Moves selected employees or whole departments into target departments with one request.
 * batchDepartment turns the chosen targets into an id list and groups the selected items by source
 * department into DepEmpInfoListBean entries. It then sends a BatchDepartmentReq, and success at
 * tag 101 calls batchSuccess on the view.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;

import com.evrevan.base.utils.ToastUtil;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.BatchSelectEmployeeBean;
import com.evrevan.workbench_lib.bean.DepartmentsEntity;
import com.evrevan.workbench_lib.bean.request.BatchDepartmentReq;
import com.evrevan.workbench_lib.module.organization.view.IBatchDepartmentView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BatchDepartmentPresenter extends WorkBenchBasePresenter<IBatchDepartmentView> {
    @Inject
    public BatchDepartmentPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onSuccess(Object response, int tag) {
        // Only tag 101 is handled. Any other tag is ignored.
        switch (tag) {
            case 101:
                mView.batchSuccess();
                break;
        }
    }

    public void batchDepartment(List<DepartmentsEntity> departmentsEntitiesList, List<BatchSelectEmployeeBean> employeesEntities) {
        // With no target departments a toast is shown and nothing is sent. An empty selection list
        // still sends a request.
        if (departmentsEntitiesList.size() == 0) {
            ToastUtil.toast(mContext, "请选择部门");
            return;
        }
        List<String> targetDepartments = new ArrayList<>();
        List<BatchDepartmentReq.DepEmpInfoListBean> depEmpInfoList = new ArrayList<>();
        for (DepartmentsEntity entity : departmentsEntitiesList) {
            targetDepartments.add(entity.getId());
        }
        for (BatchSelectEmployeeBean entity : employeesEntities) {
            boolean isHaveIt = false;
            // Only employee items are merged into an existing entry for their department. A
            // whole-department item always adds a new entry without an employees list.
            if (!entity.isIdDepartment()) {
                for (BatchDepartmentReq.DepEmpInfoListBean bean : depEmpInfoList) {
                    if (entity.getDepartmentId().equals(bean.getDepId())) {
                        isHaveIt = true;
                        boolean isHaveIt1 = false;
                        // An employee id that appears twice for the same department is added only
                        // once.
                        for (String id : bean.getEmployees()) {
                            if (id.equals(entity.getEmployeeId())) {
                                isHaveIt1 = true;
                                break;
                            }
                        }
                        if (!isHaveIt1) {
                            bean.getEmployees().add(entity.getEmployeeId());
                        }
                        break;
                    }
                }
            }
            // For example, the items (A, e1), (A, e2), (A, e1) plus department B give an entry for
            // A with [e1, e2] and an entry for B with no employees.
            if (!isHaveIt) {
                BatchDepartmentReq.DepEmpInfoListBean infoListBean = new BatchDepartmentReq.DepEmpInfoListBean();
                infoListBean.setDepId(entity.getDepartmentId());
                if (!entity.isIdDepartment()) {
                    List<String> stringList = new ArrayList<>();
                    stringList.add(entity.getEmployeeId());
                    infoListBean.setEmployees(stringList);
                }
                depEmpInfoList.add(infoListBean);
            }
        }
        //遍历完成后发起请求
        BatchDepartmentReq batchDepartmentReq = new BatchDepartmentReq();
        batchDepartmentReq.setTargetDepartments(targetDepartments);
        batchDepartmentReq.setDepEmpInfoList(depEmpInfoList);
        sendHttpRequest(workBenchService.batchEmployee(batchDepartmentReq), 101);
    }
}
