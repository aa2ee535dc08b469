/*
 * Searches two device sections, ZalmeRa and Prove, from one text box and shows a short preview of
 * each. Every accepted text change sends the query to both presenters. Each presenter answers
 * through its own view callback, which fills that section's adapter with at most three items,
 * toggles the section and its "more" button, and then calls checkEmpty to decide on the shared
 * empty view. The "more" buttons and item taps open other screens for a result, and
 * onActivityResult reloads only the section whose request code comes back with RESULT_OK.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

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
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;
import com.evrevan.workbench_lib.module.device.presenter.DeviceProveSearchPresenter;
import com.evrevan.workbench_lib.module.device.presenter.DeviceZalmeRaSearchPresenter;
import com.evrevan.workbench_lib.module.device.view.IDeviceProveSearchView;
import com.evrevan.workbench_lib.module.device.view.IDeviceZalmeRaSearchView;
import com.evrevan.workbench_lib.ui.adapter.DevicesProveAdapter;
import com.evrevan.workbench_lib.ui.adapter.DevicesZalmeRaAdapter;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：搜索设备
 * -Search_head_back_tv  搜索页面返回
 * -Search_head_et   搜索框
 * -Online_device_more_tv   在线设备更多搜索
 * -Prove_device_more_tv    Prove设备更多搜索
 */
public class SearchDevicesActivity extends WorkBenchBaseActivity<DeviceZalmeRaSearchPresenter> implements IDeviceZalmeRaSearchView, IDeviceProveSearchView {
	@BindView (R2.id.search_layout)
	View searchLayout;
	@BindView (R2.id.online_device_recycle)
	XRecyclerView onLineRecycle;
	@BindView (R2.id.prove_device_recycle)
	XRecyclerView onProveRecycle;
	@BindView (R2.id.search_head_et)
	ClearEditTextView clearEditTextView;
	@BindView (R2.id.search_devices_layout)
	ViewGroup devicesLayout;
	@BindView (R2.id.search_devices_zalmera_layout)
	ViewGroup zalmeraLayout;
	@BindView (R2.id.search_devices_prove_layout)
	ViewGroup proveLayout;
	@BindView (R2.id.online_device_more_tv)
	View onLineDeviceMoreTv;
	@BindView (R2.id.prove_device_more_tv)
	View proveDeviceMoreTv;

	/**
	 * The base class keeps only the ZalmeRa presenter as `presenter`. This second presenter serves
	 * the Prove section. It is attached in injectPresenter and detached in onDestroy.
	 */
	@Inject
	DeviceProveSearchPresenter deviceProveSearchPresenter;

	private DevicesZalmeRaAdapter onLineAdapter;
	private DevicesProveAdapter proveAdapter;

	@Override
	protected void injectPresenter() {
		// inject must run first, because deviceProveSearchPresenter stays null until inject fills
		// it and attachView would then throw a NullPointerException.
		getActivityComponent().inject(this);
		deviceProveSearchPresenter.attachView(this);
	}

	@Override
	protected void initTitle() {
		if (isImmersiveStatusBar()) {
			StatusBarUtil.setStatusBar(mContext, searchLayout, true);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_search_devices;
	}

	@Override
	protected void initView() {
	}

	/**
	 * The annotation takes R2 ids because annotation values must be constants, while the body
	 * compares against R ids at run time; both name the same three views.
	 */
	@OnClick ({R2.id.search_head_back_tv, R2.id.online_device_more_tv, R2.id.prove_device_more_tv})
	public void onViewClick(View v) {
		int vId = v.getId();
		if (vId == R.id.online_device_more_tv) {
			Intent intent = new Intent(mContext, SearchDevicesZalmeRaActivity.class);
			intent.putExtra("intent_parameter_1", false);
			intent.putExtra("intent_parameter_2", true);
			intent.putExtra("intent_parameter_3", clearEditTextView.getText().toString());
			// Request code 101 reloads the ZalmeRa list on RESULT_OK and 102 the Prove list. Opening
			// the edit page from an item uses the same codes.
			ActivityManager.startActivityForResult(mContext, intent, 101);
			// Called right after starting the activity so the slide-in animation applies to that
			// transition.
			overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);
		} else if (vId == R.id.prove_device_more_tv) {
			Intent intent = new Intent(mContext, SearchDevicesProveActivity.class);
			// SearchDevicesProveActivity reads these extras as follows: parameter 1 false makes
			// item taps open the editor rather than return a selection, parameter 2 true lets an
			// empty box still search, and parameter 3 prefills the box with the current query.
			intent.putExtra("intent_parameter_1", false);
			intent.putExtra("intent_parameter_2", true);
			intent.putExtra("intent_parameter_3", clearEditTextView.getText().toString());
			ActivityManager.startActivityForResult(mContext, intent, 102);
			overridePendingTransition(R.anim.anim_marquee_in, R.anim.anim_normal);
		} else if (vId == R.id.search_head_back_tv) {
			onBackPressed();
		}
	}

	@Override
	protected void initData() {
		// Both adapters are created before the listener and the list requests below, because the
		// result callbacks and checkEmpty read them and would fail on null.
		onLineAdapter = new DevicesZalmeRaAdapter(mContext);
		proveAdapter = new DevicesProveAdapter(mContext);
		onLineRecycle.showLine();
		onProveRecycle.showLine();
		onLineRecycle.setAdapter(onLineAdapter);
		onProveRecycle.setAdapter(proveAdapter);
		clearEditTextView.setAfterTextChangeListener(new AfterTextChangeListener() {
			@Override
			public void afterTextChanged(Editable s) {
				// Text accepted by StringUtil.isNotNull goes to both presenters, so both sections
				// refresh on every such change. Otherwise both lists are emptied locally with no
				// request, and checkEmpty shows the empty view.
				if (StringUtil.isNotNull(s.toString())) {
					presenter.searchDevices(s.toString());
					deviceProveSearchPresenter.searchDevices(s.toString());
				} else {
					onLineAdapter.getData().clear();
					proveAdapter.getData().clear();
					onLineAdapter.notifyDataSetChanged();
					proveAdapter.notifyDataSetChanged();
					checkEmpty();
				}
			}
		});
		// Requests each section's list once at start, before anything is typed.
		presenter.getDeviceList(false);
		deviceProveSearchPresenter.getDeviceList(false);
		onLineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent toEdit = new Intent(mContext, AddDeviceActivity.class);
				// The cast needs the row bean to implement Serializable, or it throws
				// ClassCastException; the editor receives the item under "devices_modify_details".
				toEdit.putExtra("devices_modify_details", (Serializable) onLineAdapter.getData().get(position));
				ActivityManager.startActivityForResult(mContext, toEdit, 101);
			}
		});
		proveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				Intent toEdit = new Intent(mContext, AddDeviceProveActivity.class);
				toEdit.putExtra("devices_modify_details", (Serializable) proveAdapter.getData().get(position));
				ActivityManager.startActivityForResult(mContext, toEdit, 102);
			}
		});
	}


	/**
	 * Shows at most three results. Five results show the first three plus the "more" button. Null
	 * or empty hides the whole ZalmeRa section.
	 */
	@Override
	public void searchZalmeRaDeviceListSuccess(List<DeviceZalmeRaListBean.ContentBean> bean) {
		// Clearing comes first so rows from an earlier query never remain when the new answer is
		// empty. The button is hidden too and is shown again only when more than three items
		// arrive.
		onLineAdapter.getData().clear();
		onLineDeviceMoreTv.setVisibility(View.GONE);
		if (bean != null && bean.size() > 0) {
			zalmeraLayout.setVisibility(View.VISIBLE);
			// Exactly three items pass unchanged with no button. subList(0, 3) is a view over the
			// first three elements of the received list, not a copy.
			if (bean.size() > 3) {
				onLineDeviceMoreTv.setVisibility(View.VISIBLE);
				bean = bean.subList(0, 3);
			}
			onLineAdapter.setNewData(bean);
		} else {
			zalmeraLayout.setVisibility(View.GONE);
		}
		// Runs on both branches so the shared empty view follows the current state of both
		// adapters.
		checkEmpty();
	}


	/**
	 * Shows empty_search_view over devicesLayout only when both adapters hold zero items; for
	 * example, ZalmeRa 0 and Prove 2 hides it. It is called after each section changes, because
	 * either section alone can change the outcome.
	 */
	private void checkEmpty() {
		if (onLineAdapter.getData().size() == 0 && proveAdapter.getData().size() == 0) {
			showEmptyView(devicesLayout, R.layout.empty_search_view, true);
		} else {
			showEmptyView(devicesLayout, R.layout.empty_search_view, false);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed returns leave both lists untouched, and unknown request codes are
		// ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 101:
					// Reloads with getDeviceList rather than repeating the typed query.
					presenter.getDeviceList(false);
					break;
				case 102:
					deviceProveSearchPresenter.getDeviceList(false);
					break;
				default:
					break;
			}
		}
	}

	@Override
	public boolean isBottomFinishAnim() {
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// super.onDestroy runs first; then only the second presenter is detached here, pairing the
		// attachView call in injectPresenter.
		deviceProveSearchPresenter.detachView();
	}

	/**
	 * Same rule as the ZalmeRa section: up to three items are shown, and more than three reveals the
	 * "more" button.
	 */
	@Override
	public void searchProveDeviceListSuccess(List<DeviceProveMachineBean.DeviceProveMachineListBean> bean) {
		// Same clear-first step as the ZalmeRa callback, so old Prove rows vanish when the answer
		// is null or empty.
		proveAdapter.getData().clear();
		if (bean != null && bean.size() > 0) {
			proveLayout.setVisibility(View.VISIBLE);
			proveDeviceMoreTv.setVisibility(View.GONE);
			if (bean.size() > 3) {
				proveDeviceMoreTv.setVisibility(View.VISIBLE);
				bean = bean.subList(0, 3);
			}
			proveAdapter.setNewData(bean);
		} else {
			proveLayout.setVisibility(View.GONE);
		}
		checkEmpty();
	}
}
