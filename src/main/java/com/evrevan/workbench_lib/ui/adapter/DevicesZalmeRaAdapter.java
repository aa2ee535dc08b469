/*
 * Shows one list row per ZalmeRa device, with its name, its key and an online or offline look. The
 * base adapter inflates recycle_item_devices_zalmera for each row and calls convert for each item.
 * convert picks the icon, the status text and the three text colours from isOnlineState.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;

/**
 * @description :Uface设备列表适配器
 */
public class DevicesZalmeRaAdapter extends XBaseAdapter<DeviceZalmeRaListBean.ContentBean> {

    public DevicesZalmeRaAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_devices_zalmera;
    }

    /**
     * Binds one ZalmeRa device row. Both branches set the icon, the status text and all three
     * colours, so a reused row never keeps the look of the other state.
     */
    @Override
    protected void convert(XBaseViewHolder helper, DeviceZalmeRaListBean.ContentBean item) {
        ImageView logoImg = helper.getView(R.id.iv_device_manager_logo);
        TextView name = helper.getView(R.id.iv_device_manager_name);
        TextView number = helper.getView(R.id.iv_device_manager_number);
        TextView statueTv = helper.getView(R.id.iv_device_manager_statue_tv);

        // An online row gets the online icon, a dark name and a grey key. An offline row switches
        // to the device_outline icon and the lighter d2d2d2 grey for the key and the status, so a
        // device that is off reads as faded.
        if (item.isOnlineState()){
            logoImg.setImageDrawable(ResourcesUtil.getDrawable(R.mipmap.device_online));
            statueTv.setText(ResourcesUtil.getString(R.string.device_online_1));
            statueTv.setTextColor(ResourcesUtil.getColor(R.color.color_gray_666666));
            number.setTextColor(ResourcesUtil.getColor(R.color.color_gray_999999));
            name.setTextColor(ResourcesUtil.getColor(R.color.color_black_252525));
        }else {
            logoImg.setImageDrawable(ResourcesUtil.getDrawable(R.mipmap.device_outline));
            statueTv.setText(ResourcesUtil.getString(R.string.device_offline_1));
            statueTv.setTextColor(ResourcesUtil.getColor(R.color.color_gray_d2d2d2));
            number.setTextColor(ResourcesUtil.getColor(R.color.color_gray_d2d2d2));
            name.setTextColor(ResourcesUtil.getColor(R.color.color_gray_666666));
        }
        // Name and key are written after the branch because they are the same for both states;
        // TextView shows a null value as empty text.
        name.setText(item.getDeviceName());
        number.setText(item.getDeviceKey());

    }
}
