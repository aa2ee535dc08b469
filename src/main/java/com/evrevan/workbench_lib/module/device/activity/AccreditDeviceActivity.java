/*
 * Shows the devices that can be granted to the authorization request passed in by the caller, and
 * lets each row start an authorization through the presenter. Device keys that succeed, either
 * here or on the search screen opened from the header, are gathered in one list. That list sets
 * the row flags and decides when the confirm action is enabled. The presenter reports back through
 * getDeviceListSuccess and accreditSuccess, and confirming moves on to the authorization
 * management screen.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.ToastUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.request.AccreditAddReq;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;
import com.evrevan.workbench_lib.module.device.presenter.AccreditDevicesPresenter;
import com.evrevan.workbench_lib.module.device.view.IAccreditDevicesView;
import com.evrevan.workbench_lib.ui.adapter.AccreditDevicesAdapter;

import java.util.ArrayList;

public class AccreditDeviceActivity extends WorkBenchBaseActivity<AccreditDevicesPresenter>
        implements IAccreditDevicesView {

    @BindView(R2.id.accredit_devices_recycle)
    XRecyclerView xRecyclerView;
    @BindView(R2.id.tv_search_tittle)
    TextView searchTittleTv;
    @BindView(R2.id.edt_search_tittle)
    View searchHead;
    private AccreditDevicesAdapter devicesAdapter;
    /**
     * Request read from the launching intent in initData; while it is null, row taps send nothing
     * to the presenter.
     */
    private AccreditAddReq accreditAddReq;
    /**
     * Keys of devices authorized while this screen is alive, kept without duplicate strings; it is
     * passed to the search screen and merged with the keys that screen returns.
     */
    private ArrayList<String> accreditSuccessList=new ArrayList<>();


    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.accredit_device_head));
        searchTittleTv.setText(ResourcesUtil.getString(R.string.accredit_screen_search_head));
        setRightText(ResourcesUtil.getString(R.string.confirm));
        // Confirm stays disabled until accreditSuccess or a search result records at least one new
        // device key.
        setRightTextEnable(false);
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        // Authorizations are sent row by row as they are tapped, so here the screen only moves on
        // to the management list.
        ActivityManager.gotoActivity(mContext,AccreditManageActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accredit_device;
    }

    @Override
    protected void initView() {
        xRecyclerView.showLine();
        devicesAdapter = new AccreditDevicesAdapter(mContext);
        xRecyclerView.setAdapter(devicesAdapter);
        devicesAdapter.setDoAccreditListener(new AccreditDevicesAdapter.DoAccreditListener() {
            @Override
            public void doAccredit(String deviceKey) {
                if(accreditAddReq!=null) {
                    presenter.doAccredit(accreditAddReq, deviceKey);
                }
            }
        });
    }

    @Override
    protected void initData() {
        accreditAddReq = (AccreditAddReq) getIntent().getSerializableExtra("intent_parameter_1");
        presenter.getDeviceList();
    }

    @Override
    public void getDeviceListSuccess(DeviceZalmeRaListBean body) {
        // A null body, null content and an empty list all show the empty layout, and the adapter's
        // current rows are left as they were.
        if(body == null || body.getContent() == null || body.getContent().size()==0){
            showEmptyView(xRecyclerView,R.layout.empty_search_view,false);
        }else{

            devicesAdapter.setNewData(body.getContent());
        }
    }

    @Override
    public void accreditSuccess(String deviceKey) {
        setRightTextEnable(true);
        ToastUtil.toast(mContext, "授权成功");
        // A linear scan with equals, so a key already in the list is not added a second time.
        boolean hasData=false;
        for(String successBean:accreditSuccessList){
           if(deviceKey!=null&&deviceKey.equals(successBean)){
               hasData=true;
               break;
           }
        }
        if(!hasData){
            accreditSuccessList.add(deviceKey);
        }
        // Applies every recorded key to the current rows again so the newly authorized row is
        // marked.
        setCheckAble();
    }

    /**
     * Sets the accredited flag on each row whose device key equals a recorded key, then redraws
     * the whole list; flags are only set here, never cleared, and the work grows with recorded
     * keys times rows.
     */
    private void setCheckAble() {
        for(String deviceKeyStr:accreditSuccessList) {
            for (DeviceZalmeRaListBean.ContentBean bean : devicesAdapter.getData()) {
                if(deviceKeyStr!=null&&deviceKeyStr.equals(bean.getDeviceKey())) {
                    bean.setAccredit(true);
                }
            }
        }
        devicesAdapter.notifyDataSetChanged();
    }

    @Override
    @OnClick(R2.id.edt_search_tittle)
    public void onClick(View view) {
        if (view.getId() == R.id.edt_search_tittle) {
            Intent intent = new Intent(mContext, AccreditZalmeRaSearchDevicesActivity.class);
            intent.putExtra("intent_parameter_1", accreditAddReq);
            // The search screen gets the keys already authorized so it can show them; its result
            // comes back on request code 101.
            intent.putExtra("intent_parameter_2",accreditSuccessList);
            ActivityManager.startActivityForResult(mContext, intent, 101);
            overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the search screen is merged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            ArrayList<String> selectList = data.getStringArrayListExtra("intent_parameter_1");
            if(selectList!=null) {
                // Example: recorded ["A"] and returned ["A","B"] gives recorded ["A","B"]; only
                // "B" is new, so only that step enables confirm. If every returned key is already
                // recorded, confirm keeps its current state.
                for(int i=0;i<selectList.size();i++){
                    boolean hasData=false;
                    for(String successBean:accreditSuccessList){
                        if(selectList.get(i)!=null&&selectList.get(i).equals(successBean)){
                            hasData=true;
                            break;
                        }
                    }
                    if(!hasData) {
                        setRightTextEnable(true);
                        accreditSuccessList.add(selectList.get(i));
                    }
                }
                setCheckAble();
                devicesAdapter.notifyDataSetChanged();
            }
        }
    }
}
