package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.response.DeviceProveMachineBean;

/**
 * @description :考勤机列表适配器
 */
public class DevicesProveAdapter extends XBaseAdapter<DeviceProveMachineBean.DeviceProveMachineListBean> {

    public DevicesProveAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_devices_prove;
    }

    /**
     * Every row gets the online icon and the same colours, because no online state is read from
     * the item, unlike the ZalmeRa list. Colours are set on each bind so a reused row keeps none of
     * its earlier styling.
     */
    @Override
    protected void convert(XBaseViewHolder helper, DeviceProveMachineBean.DeviceProveMachineListBean item) {
        ImageView logoImg = helper.getView(R.id.iv_prove_device_manager_logo);
        TextView name = helper.getView(R.id.iv_prove_device_manager_name);
        TextView number = helper.getView(R.id.iv_prove_device_manager_number);
        logoImg.setImageDrawable(ResourcesUtil.getDrawable(R.mipmap.device_online));
        number.setTextColor(ResourcesUtil.getColor(R.color.color_gray_999999));
        name.setTextColor(ResourcesUtil.getColor(R.color.color_black_252525));
        name.setText(item.getDeviceName());
        number.setText(item.getDeviceKey());
    }
}
