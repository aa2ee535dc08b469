/*
 * Lets the user pick associated applications from a list and returns the checked ones. initData
 * reads preselected ids from intent_parameter_1, sets up the adapter and asks the presenter for
 * the list. The presenter answers through getApplicationListSuccess, which checks each bean whose
 * id is in that list before handing the list to the adapter. The Complete button starts disabled
 * and is enabled while at least one item is checked. Tapping it returns each checked bean as a
 * Parcelable list under intent_parameter_1 with RESULT_OK.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.SaasApplicationBean;
import com.evrevan.workbench_lib.module.device.presenter.LinkApplicationPresenter;
import com.evrevan.workbench_lib.module.device.view.ILinkApplicationView;
import com.evrevan.workbench_lib.ui.adapter.SaasApplicationSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联应用
 */
@Route(path = "/device/LinkApplicationActivity")
public class LinkApplicationActivity extends WorkBenchBaseActivity<LinkApplicationPresenter> implements ILinkApplicationView {

    @BindView(R2.id.link_application_recycle)
    XRecyclerView xRecyclerView;
    /**
     * Ids passed in by the caller; null when the extra is absent, and then nothing is pre-checked.
     */
    private ArrayList<String> selectList;
    private SaasApplicationSelectAdapter applicationSelectAdapter;

    @Override
    protected void injectPresenter() {
        // Fills the presenter field through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.associated_application));
        setRightText(ResourcesUtil.getString(R.string.complete));
        // Stays disabled until an item is checked, either by the preselected ids or by the user.
        setRightTextEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link_application;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        Intent intent = new Intent();
        ArrayList<SaasApplicationBean> beanArrayList = new ArrayList<>();
        // Walks the adapter's current data, so the returned list keeps the display order of the
        // checked beans.
        for (SaasApplicationBean bean : applicationSelectAdapter.getData()) {
            if (bean.isCheck()) {
                beanArrayList.add(bean);
            }
        }
        intent.putParcelableArrayListExtra("intent_parameter_1", beanArrayList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initData() {
        selectList = getIntent().getStringArrayListExtra("intent_parameter_1");
        xRecyclerView.showLine();
        applicationSelectAdapter = new SaasApplicationSelectAdapter(mContext);
        xRecyclerView.setAdapter(applicationSelectAdapter);
        // The list arrives in getApplicationListSuccess.
        presenter.getJoinApplicationList();
        applicationSelectAdapter.setCheckChangeListener(() -> {
            // Recomputes on each change: disable first, then enable if any bean is checked.
            // Example: three beans with only the second checked ends enabled; unchecking it leaves
            // none checked and the button disabled.
            setRightTextEnable(false);
            for (SaasApplicationBean bean : applicationSelectAdapter.getData()) {
                if (bean.isCheck()) {
                    setRightTextEnable(true);
                }
            }
        });
    }

    @Override
    public void getApplicationListSuccess(List<SaasApplicationBean> saasApplicationBeanList) {
        if (selectList != null) {
            for (SaasApplicationBean bean : saasApplicationBeanList) {
                for (String beanID : selectList) {
                    // Each bean is compared with each preselected id; a match checks the bean and
                    // enables Complete, and a repeated id just sets the same flag again.
                    if (bean.getId().equals(beanID)) {
                        bean.setCheck(true);
                        setRightTextEnable(true);
                    }
                }
            }
        }
        // Beans are marked before setNewData, so the preselection shows as soon as the list
        // appears.
        applicationSelectAdapter.setNewData(saasApplicationBeanList);
    }
}
