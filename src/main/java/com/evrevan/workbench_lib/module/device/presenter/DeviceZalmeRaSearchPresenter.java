/*
 * Loads the device list from the workbench service, attaches a pinyin form of each device name off
 * the main thread, keeps the result as an in-memory cache and filters that cache against a typed
 * query for the view. getDeviceList sends the request with tag 101, and onSuccess routes that
 * response into initSearchDeviceInfo. Its main-thread callback replaces allDeviceList and may
 * rerun searchDevices with the last stored keyword. searchDevices reads only the cache, so it
 * finds nothing until a list has arrived. doAccredit uses tag 102, and onSuccess passes a
 * non-empty returned string to the view.
 */
package com.evrevan.workbench_lib.module.device.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.evrevan.base.utils.PinyinUtils;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.workbench_lib.base.WorkBenchBasePresenter;
import com.evrevan.workbench_lib.bean.request.AccreditAddReq;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;
import com.evrevan.workbench_lib.module.device.view.IDeviceZalmeRaSearchView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeviceZalmeRaSearchPresenter extends WorkBenchBasePresenter<IDeviceZalmeRaSearchView> {
    //所有的设备信息
    private List<DeviceZalmeRaListBean.ContentBean> allDeviceList = new ArrayList<>();
    //关键字
    private String keyword;
    //是否展示全部数据
    private boolean defaultShowView;

    @Inject
    public DeviceZalmeRaSearchPresenter(Context context) {
        super(context);
    }

    /**
     * 是否显示全部数据
     *
     * @param defaultShowView
     */
    public void setDefaultShowView(boolean defaultShowView) {
        // Read by both onNext and searchDevices: when true, an empty query lists every cached
        // device and a fresh list is shown at once; when false, an empty query yields an empty
        // list.
        this.defaultShowView = defaultShowView;
    }

    @Override
    public void onSuccess(Object object, int tag) {
        switch (tag) {
            // Tag 101 is the one passed by getDeviceList; a null body or null content leaves both
            // the cache and the view unchanged.
            case 101:
//                查询搜索项数据
                DeviceZalmeRaListBean deviceListBean = (DeviceZalmeRaListBean) object;
                if (deviceListBean != null && deviceListBean.getContent() != null) {
                    initSearchDeviceInfo(deviceListBean.getContent());
                }
                break;
            // Tag 102 matches doAccredit; a null or empty string is dropped, so the view only
            // hears of a success that carries content.
            case 102:
                String content = (String) object;
                if (StringUtil.isNotNull(content)) {
                    mView.accreditSuccess(content);
                }
                break;
        }
    }

    public void getDeviceList(boolean showLoadingDialog) {

        // The loading flag is passed through to sendHttpRequest, so a silent refresh can pass
        // false.
        sendHttpRequest(workBenchService.getDeviceZalmeRaList(), 101, showLoadingDialog);
    }

    /**
     * 初始化可选择的设备
     */
    private void initSearchDeviceInfo(List<DeviceZalmeRaListBean.ContentBean> allDevice) {

        // Pinyin is computed on a new thread, and the cache is only touched after switching back
        // to the main thread. An empty list still replaces the cache, so the view does not keep
        // showing old devices.
        Observable.just(allDevice)
                .subscribeOn(Schedulers.newThread())
                .map(contentBeans -> {
                    // Each device is handled on its own, so a name that fails to convert only
                    // leaves that device without a new pinyin value; devices with an empty name
                    // get none either.
                    if (contentBeans != null && contentBeans.size() > 0) {
                        for (int i = 0; i < contentBeans.size(); i++) {
                            DeviceZalmeRaListBean.ContentBean contentBean = contentBeans.get(i);
                            try {
                                //获取设备名称拼音
                                if (!TextUtils.isEmpty(contentBean.getDeviceName())) {
                                    String pingYin = PinyinUtils.getPingYin(contentBean.getDeviceName());
                                    contentBean.setPinyin(pingYin);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return contentBeans;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<DeviceZalmeRaListBean.ContentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<DeviceZalmeRaListBean.ContentBean> allDeviceBeans) {

                        allDeviceList.clear();
                        allDeviceList.addAll(allDeviceBeans);

                        // With no keyword and defaultShowView false the view is not refreshed here
                        // and keeps whatever it showed before.
                        if (defaultShowView || StringUtil.isNotNull(keyword)) {
                            searchDevices(keyword);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 搜索内容
     */
    public void searchDevices(String queryString) {
        // Storing the query first lets a later list refresh reapply it in onNext.
        this.keyword = queryString;
        List<DeviceZalmeRaListBean.ContentBean> selectList = new ArrayList<>();
        for (DeviceZalmeRaListBean.ContentBean contentBean : allDeviceList) {
            // Devices without pinyin, from an empty name or a failed conversion, can never match a
            // typed query, though they still appear in the show-all case below.
            if (contentBean != null && contentBean.getPinyin() != null) {
                if (StringUtil.isNotNull(queryString)) {
                    // This is a case-sensitive substring test on pinyin, key and name, in that
                    // order; for example, query "ab" matches a device whose pinyin is "xaby"
                    // before its key or name is read.
                    if (contentBean.getPinyin().contains(queryString) || contentBean.getDeviceKey().contains(queryString) || contentBean.getDeviceName().contains(queryString)) {
                        selectList.add(contentBean);
                    }
                }
            }
        }

        // Runs only for an empty query, when the loop above added nothing, so no device is added
        // twice.
        if (defaultShowView && StringUtil.isNull(queryString)) {
            for (DeviceZalmeRaListBean.ContentBean contentBean : allDeviceList) {
                selectList.add(contentBean);
            }

        }
        // The view is always called, with an empty list when nothing matches.
        mView.searchZalmeRaDeviceListSuccess(selectList);

    }

    /**
     * 授权
     */
    public void doAccredit(AccreditAddReq req, String deviceId) {
        // Uses the overload without a loading flag; the reply comes back through onSuccess as tag
        // 102.
        sendHttpRequest(workBenchService.doAccredit(req, deviceId), 102);
    }
}
