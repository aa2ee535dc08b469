/*
 * Searches Prove devices into a single list, in one of two modes set by intent extras. Parameter 1
 * decides whether a tapped item is returned to the caller as a selection or opened in the editor.
 * Parameter 2 decides whether an empty box still queries the presenter, and parameter 3 prefills
 * the box. Text changes call presenter.searchDevices, and results come back through
 * searchProveDeviceListSuccess into setData, which also toggles the empty view.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.StatusBarUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.resource_lib.view.AfterTextChangeListener;
import com.evrevan.resource_lib.view.ClearEditTextView;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.response.DeviceProveMachineBean;
import com.evrevan.workbench_lib.module.device.presenter.DeviceProveSearchPresenter;
import com.evrevan.workbench_lib.module.device.view.IDeviceProveSearchView;
import com.evrevan.workbench_lib.ui.adapter.DevicesProveAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：搜索Prove设备
 */
public class SearchDevicesProveActivity extends WorkBenchBaseActivity<DeviceProveSearchPresenter> implements IDeviceProveSearchView {
	@BindView (R2.id.search_layout)
	View searchLayout;
	@BindView (R2.id.online_device_recycle)
	XRecyclerView onLineRecycle;
	@BindView (R2.id.search_head_et)
	ClearEditTextView clearEditTextView;

	private DevicesProveAdapter devicesProveAdapter;
	private boolean isSelectDevice;

	@Override
	protected void injectPresenter() {
		getActivityComponent().inject(this);
	}

	@Override
	protected void initTitle() {
		if (isImmersiveStatusBar()) {
			StatusBarUtil.setStatusBar(mContext, searchLayout, true);
		}
	}

	@Override
	protected int getLayoutId() {
		// This shares the ZalmeRa search layout, so every id bound here must exist in that layout.
		return R.layout.activity_search_devices_zalmera;
	}

	@Override
	protected void initView() {
	}

	@OnClick (R2.id.search_head_back_tv)
	public void onClick() {
		onBackPressed();
	}

	@Override
	protected void initData() {
		isSelectDevice = getIntent().getBooleanExtra("intent_parameter_1", false);
		//搜索框为空时是否仍然搜索全部设备
		final boolean defaultShowAll = getIntent().getBooleanExtra("intent_parameter_2", false);
		// The flag reaches the presenter before the text listener or the initial list request can
		// start a search.
		presenter.setDefaultShowView(defaultShowAll);
		devicesProveAdapter = new DevicesProveAdapter(mContext);
		onLineRecycle.showLine();
		onLineRecycle.setAdapter(devicesProveAdapter);
		clearEditTextView.setAfterTextChangeListener(new AfterTextChangeListener() {
			@Override
			public void afterTextChanged(Editable s) {
				// Only an empty box with defaultShowAll false skips the request: the list is
				// cleared and the empty view shown. With defaultShowAll true, as
				// SearchDevicesActivity passes it, clearing the box sends an empty query instead.
				if (!defaultShowAll && !StringUtil.isNotNull(s.toString())) {
					devicesProveAdapter.getData().clear();
					devicesProveAdapter.notifyDataSetChanged();
					showEmptyView(onLineRecycle, R.layout.empty_search_view, true);
				} else {
					presenter.searchDevices(s.toString());
				}
			}
		});
		// Null, or text rejected by StringUtil.isNotNull, leaves the box empty.
		String searchText = getIntent().getStringExtra("intent_parameter_3");
		if (StringUtil.isNotNull(searchText)) {
			clearEditTextView.setText(searchText);
		}
		presenter.getDeviceList(false);
		devicesProveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				if (isSelectDevice) {
					Intent data = new Intent();
					// Selection mode returns the item under intent_parameter_1 with RESULT_OK and
					// closes; the cast needs the bean to be Serializable.
					data.putExtra("intent_parameter_1", (Serializable) devicesProveAdapter.getData().get(position));
					setResult(RESULT_OK, data);
					finish();
				} else {
					Intent toEdit = new Intent(mContext, AddDeviceProveActivity.class);
					toEdit.putExtra("devices_modify_details", (Serializable) devicesProveAdapter.getData().get(position));
					// Request code 101 is matched in onActivityResult to reload the list after a
					// successful edit.
					ActivityManager.startActivityForResult(mContext, toEdit, 101);
				}
			}
		});
	}

	@Override
	public void searchProveDeviceListSuccess(List<DeviceProveMachineBean.DeviceProveMachineListBean> bean) {
		setData(bean);
	}

	private void setData(List<DeviceProveMachineBean.DeviceProveMachineListBean> content) {
		devicesProveAdapter.getData().clear();
		devicesProveAdapter.setNewData(content);
		// Null or empty content shows empty_search_view over the list; any item hides it.
		if (content == null || content.size() == 0) {
			showEmptyView(onLineRecycle, R.layout.empty_search_view, true);
		} else {
			showEmptyView(onLineRecycle, R.layout.empty_search_view, false);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only code 101 with RESULT_OK reloads; every other return leaves the list as it is.
		switch (requestCode) {
			case 101:
				if (resultCode == RESULT_OK) {
					presenter.getDeviceList(false);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public boolean isBottomFinishAnim() {
		return true;
	}
}
