/*
 * Keeps an in-memory copy of the employees and departments returned by one organization request
 * and filters it locally as the user types. searchAllInfo sends the request, and onSuccess hands
 * each returned list to background pinyin conversion. When conversion finishes, its result
 * replaces the matching cached list on the main thread. searchInfo then matches the text against
 * each cached item's pinyin or name and pushes both result lists to the view. Because conversion
 * is asynchronous, a search issued before it finishes sees the earlier cache, which starts empty.
 */
package com.evrevan.workbench_lib.module.organization.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.evrevan.base.utils.PinyinUtils;
import com.evrevan.resource_lib.bean.DepartmentDetailBean;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.response.OriginDepartmentListBean;
import com.evrevan.workbench_lib.module.organization.view.ISearchDepartmentAndEmployeeView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Des:搜索部门和人员
 */
public class SearchDepartmentAndEmployeePresenter extends WorkBenchBasePresenter<ISearchDepartmentAndEmployeeView> {

    /**
     * Employees read by searchEmployee; replaced only when pinyin conversion of a non-empty
     * employee list finishes.
     */
    private List<OriginDepartmentListBean.AllEmployeeBean> allEmployeeList = new ArrayList<>();

    /**
     * Departments read by searchDepartment, filled the same way as allEmployeeList.
     */
    private List<DepartmentDetailBean> addDepartmentList = new ArrayList<>();


    @Inject
    public SearchDepartmentAndEmployeePresenter(Context context) {
        super(context);
    }


    @Override
    public void onSuccess(Object response, int tag) {

        // Tag 101 is the tag searchAllInfo attaches to its request, so only that response fills
        // the caches.
        if (tag == 101) {//查询所有人员和部门

            OriginDepartmentListBean bean = (OriginDepartmentListBean) response;
            // Each list is checked separately inside its init method, so a response with only one
            // of the two lists still updates that one.
            if (bean != null) {
                //查询所有人员信息
                initSearchPersonInfo(bean.getEmpList());

                //查询所有部门信息
                initSearchDeaprtmentInfo(bean.getDepList());
            }

        }

    }

    /**
     * 搜索部门和人员信息
     */
    public void searchInfo(String text) {
        // A null result means the cache was empty or the text was null; an empty list means the
        // cache was searched and nothing matched.
        List<DepartmentDetailBean> departmentBeanList = searchDepartment(text);
        List<OriginDepartmentListBean.AllEmployeeBean> employeeBeanList = searchEmployee(text);

        // Both results go to the view before the emptiness check, so the view receives null as
        // well as lists.
        mView.searchDepartmentSuccess(departmentBeanList);
        mView.searchEmployeeSuccess(employeeBeanList);

        // Null and empty count alike here: with 0 departments and 2 employees matched the empty
        // view stays hidden, and it shows only when both sides have nothing.
        if ((departmentBeanList == null || departmentBeanList.size() == 0) && (employeeBeanList == null || employeeBeanList.size() == 0)) {
            //空界面
            mView.showEmpityView();
        }

    }


    /**
     * 查找匹配的人员
     */
    private List<OriginDepartmentListBean.AllEmployeeBean> searchEmployee(String text) {
        // Returns null rather than an empty list when nothing is cached, including before the
        // first conversion completes.
        if (allEmployeeList == null || allEmployeeList.size() == 0) {
            return null;
        }

        if (text != null) {
            List<OriginDepartmentListBean.AllEmployeeBean> searchList = new ArrayList<>();
            for (OriginDepartmentListBean.AllEmployeeBean detailBean : allEmployeeList) {
                // Matching is a case-sensitive substring test on either string; an employee whose
                // pinyin is still null is skipped even when its name contains the text.
                if ((detailBean.getPinyin() != null) && (detailBean.getPinyin().contains(text) || detailBean.getEmpName().contains(text))) {
                    searchList.add(detailBean);
                }
            }

            return searchList;
        }

        return null;
    }

    /**
     * 查找匹配的部门
     */
    private List<DepartmentDetailBean> searchDepartment(String text) {
        // Returns null when no departments are cached, the same rule searchEmployee uses for
        // employees.
        if (addDepartmentList == null || addDepartmentList.size() == 0) {
            return null;
        }

        if (text != null) {
            List<DepartmentDetailBean> searchList = new ArrayList<>();
            for (DepartmentDetailBean detailBean : addDepartmentList) {
                // Same rule as for employees: the department's pinyin or departmentName must
                // contain the text, and a null pinyin excludes it.
                if ((detailBean.getPinyin() != null) && (detailBean.getPinyin().contains(text) || detailBean.getDepartmentName().contains(text))) {
                    searchList.add(detailBean);
                }
            }

            return searchList;
        }

        return null;
    }


    /**
     * 查询所有人员和部门
     */
    public void searchAllInfo() {
        // Tag 101 routes the response to the caching branch of onSuccess.
        sendHttpRequest(workBenchService.queryOriginDePartmentAndEmployeeList(), 101);
    }


    /**
     * 转换拼音
     */
    private void initSearchPersonInfo(List<OriginDepartmentListBean.AllEmployeeBean> allPerson) {

        // Pinyin conversion runs on a new thread and changes the beans in place. A null list
        // returns early and the filter drops an empty one, so the cache keeps its previous contents.
        if (allPerson == null) {
            return;
        }
        // Each call runs on a freshly created thread and writes pinyin into the very bean objects
        // the caller passed in.
        Observable.just(allPerson).subscribeOn(Schedulers.newThread()).filter(list -> list != null && list.size() > 0).map(list -> {
            if (list != null && list.size() > 0) {

                for (int i = 0; i < list.size(); i++) {
                    OriginDepartmentListBean.AllEmployeeBean userInfoBean = list.get(i);
                    //拼音转换
                    try {
                        // Employees with an empty name get no pinyin from this loop, so unless
                        // they already had one they never match a search.
                        if (!TextUtils.isEmpty(userInfoBean.getEmpName())) {
                            String pinyin = PinyinUtils.getPingYin(userInfoBean.getEmpName());
                            userInfoBean.setPinyin(pinyin);
                        }

                    } catch (Exception e) {
                        // A failure leaves this employee's pinyin unchanged while the loop goes on
                        // with the rest.
                        e.printStackTrace();
                    }
                }

            }

            return list;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<OriginDepartmentListBean.AllEmployeeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<OriginDepartmentListBean.AllEmployeeBean> allEmployeeBeans) {

                // Clearing before adding makes the new list replace, not extend, the earlier
                // cache.
                allEmployeeList.clear();
                allEmployeeList.addAll(allEmployeeBeans);

            }

            // Errors in the chain are dropped here, leaving the previous cache in place.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 转换拼音
     */
    private void initSearchDeaprtmentInfo(List<DepartmentDetailBean> allPerson) {

        if (allPerson == null) {
            return;
        }
        // Mirrors initSearchPersonInfo for departments, converting departmentName instead of the
        // employee name.
        Observable.just(allPerson).subscribeOn(Schedulers.newThread()).filter(list -> list != null && list.size() > 0).map(list -> {
            if (list != null && list.size() > 0) {

                for (int i = 0; i < list.size(); i++) {
                    DepartmentDetailBean userInfoBean = list.get(i);
                    //拼音转换
                    try {
                        if (!TextUtils.isEmpty(userInfoBean.getDepartmentName())) {
                            String pinyin = PinyinUtils.getPingYin(userInfoBean.getDepartmentName());
                            userInfoBean.setPinyin(pinyin);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            return list;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DepartmentDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<DepartmentDetailBean> departmentDetailBeans) {
                // Replaces the department cache as a whole on the main thread.
                addDepartmentList.clear();
                addDepartmentList.addAll(departmentDetailBeans);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

}
