/*
 * Keeps a local copy of the prove machine device list and filters it for the search view.
 * getDeviceList sends request 101. onSuccess passes the returned list to initSearchDeviceInfo,
 * which fills a pinyin field on each named device off the main thread and then, back on the main
 * thread, replaces the cached list. searchDevices filters that cache by the last keyword and
 * always reports its result to the view. The keyword is stored on every search, so a list that
 * arrives after the user has typed is filtered again with that keyword. defaultShowView decides
 * whether an empty keyword shows every device or none.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.evrevan.base.utils.PinyinUtils;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.response.DeviceProveMachineBean;
import com.evrevan.workbench_lib.module.device.view.IDeviceProveSearchView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceProveSearchPresenter extends WorkBenchBasePresenter<IDeviceProveSearchView> {
    /**
     * Replaced in full on the main thread each time a list loads. It is read by searchDevices, so
     * results are always drawn from the latest loaded list.
     */
    private List<DeviceProveMachineBean.DeviceProveMachineListBean> allDeviceList = new ArrayList<>();
    /**
     * When true, an empty keyword lists every cached device, and each load refreshes the view even
     * without a keyword.
     */
    private boolean defaultShowView;
    /**
     * Last keyword passed to searchDevices, kept so a later load can apply it again.
     */
    private String keyword;

    public void setDefaultShowView(boolean defaultShowView) {
        this.defaultShowView = defaultShowView;
    }

    @Inject
    public DeviceProveSearchPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onSuccess(Object result, int requestCode) {
        if (requestCode == 101) {
            DeviceProveMachineBean resultBean = (DeviceProveMachineBean) result;
            // A null list is filtered out here, so initSearchDeviceInfo never gets null from this
            // path.
            if (resultBean != null && resultBean.getList() != null) {
                initSearchDeviceInfo(resultBean.getList());
            }
        }
    }

    /***
     * 获取设备列表
     */
    public void getDeviceList(boolean isProgressBar) {
        // isProgressBar only decides whether the base request shows a progress indicator. The
        // result comes back through onSuccess with code 101.
        sendHttpRequest(workBenchService.getDeviceProveMachineList(1, 0), 101, isProgressBar);
    }

    /***
     * 添加全局列表，也可进行数据加工
     * @param allDevice
     */
    private void initSearchDeviceInfo(List<DeviceProveMachineBean.DeviceProveMachineListBean> allDevice) {
        // Pinyin is computed on a new thread. An empty list still replaces the cached list, so
        // the view does not keep showing old devices.
        Observable.just(allDevice).subscribeOn(Schedulers.newThread())
                .map(allDeviceBeans -> {
                    // setPinyin changes each bean in place, so the beans cached later carry the
                    // pinyin needed for matching.
                    if (allDeviceBeans != null && allDeviceBeans.size() > 0) {
                        DeviceProveMachineBean.DeviceProveMachineListBean listBean;
                        for (int i = 0; i < allDeviceBeans.size(); i++) {
                            listBean = allDeviceBeans.get(i);
                            // Failures are caught per device, so one name that cannot be converted
                            // leaves that bean without pinyin and the loop carries on with the
                            // rest.
                            try {
                                if (!TextUtils.isEmpty(listBean.getDeviceName())) {
                                    String searchStr = PinyinUtils.getPingYin(listBean.getDeviceName());
                                    listBean.setPinyin(searchStr);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return allDeviceBeans;
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DeviceProveMachineBean.DeviceProveMachineListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<DeviceProveMachineBean.DeviceProveMachineListBean> allDeviceBeans) {
                // Clear and add in place keeps the same list object that searchDevices iterates,
                // and both run on the main thread.
                allDeviceList.clear();
                allDeviceList.addAll(allDeviceBeans);
                // With defaultShowView false and no keyword stored, the view is not touched after
                // a load.
                if (defaultShowView || StringUtil.isNotNull(DeviceProveSearchPresenter.this.keyword)) {
                    searchDevices(DeviceProveSearchPresenter.this.keyword);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void searchDevices(String keyword) {
        // Stored before filtering, so initSearchDeviceInfo can later repeat this search on a new
        // list.
        DeviceProveSearchPresenter.this.keyword = keyword;
        List<DeviceProveMachineBean.DeviceProveMachineListBean> list = new ArrayList<>();
        for (DeviceProveMachineBean.DeviceProveMachineListBean listBean : allDeviceList) {
            // Beans without pinyin, such as those with an empty device name, never match a
            // keyword. They can still appear in the full list shown for an empty keyword.
            if (listBean != null && listBean.getPinyin() != null && StringUtil.isNotNull(keyword)) {
                // Plain, case-sensitive substring matching against pinyin, device key or device
                // name. For example, keyword "A1" matches a device whose key is "XA12" but not one
                // whose key is "xa12".
                if (listBean.getPinyin().contains(keyword) || listBean.getDeviceKey().contains(keyword) || listBean.getDeviceName().contains(keyword)) {
                    list.add(listBean);
                }
            }
        }
        // With an empty keyword the first loop adds nothing, so this lists the whole cache exactly
        // once. Example: 3 cached devices and a null keyword give the view 3 items if
        // defaultShowView is true, or an empty list if it is false.
        if (defaultShowView && StringUtil.isNull(keyword)) {
            for (DeviceProveMachineBean.DeviceProveMachineListBean listBean : allDeviceList) {
                list.add(listBean);
            }
        }
        // The view is called even when the list is empty, so it can clear any earlier results.
        mView.searchProveDeviceListSuccess(list);
    }

}
