/*
 * Binds each device from a device list response into a row that shows its name, its key and an
 * accredit button, and passes button taps to a listener the host registers. The button's text and
 * enabled state come from the item's accredit flag, so a row only changes after the host updates
 * the bean and the row is bound again.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.response.DeviceZalmeRaListBean;

public class AccreditDevicesAdapter extends XBaseAdapter<DeviceZalmeRaListBean.ContentBean> {


    /**
     * Read when the tap happens, not during binding, so it can be set before or after the rows are
     * bound; while it is null, taps do nothing.
     */
    private DoAccreditListener doAccreditListener;

    public void setDoAccreditListener(DoAccreditListener doAccreditListener) {
        this.doAccreditListener = doAccreditListener;
    }

    public AccreditDevicesAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_accredit_devices;
    }

    @Override
    protected void convert(XBaseViewHolder helper, DeviceZalmeRaListBean.ContentBean item) {
        TextView deviceName = (TextView) helper.getView(R.id.item_accredit_device_name_tv);
        TextView deviceCode = (TextView) helper.getView(R.id.item_accredit_device_code_tv);
        TextView deviceAccredit = (TextView) helper.getView(R.id.item_accredit_tv);
        deviceName.setText(item.getDeviceName());
        deviceCode.setText(item.getDeviceKey());
        // Both branches set the text and the enabled state, because a recycled row may still hold
        // the state of the device it showed before.
        if (item.isAccredit()) {
            deviceAccredit.setEnabled(false);
            deviceAccredit.setText(ResourcesUtil.getString(R.string.accredit_has));
        } else {
            deviceAccredit.setText(ResourcesUtil.getString(R.string.accredit));
            deviceAccredit.setEnabled(true);
        }

        // Passes the device key, the same value shown as the code, not the name. A disabled view
        // does not deliver clicks, so only rows that are not yet accredited report here.
        deviceAccredit.setOnClickListener(v -> {
            if (doAccreditListener != null) {
                doAccreditListener.doAccredit(item.getDeviceKey());
            }
        });
    }

    public interface DoAccreditListener {
        void doAccredit(String deviceCode);
    }
}
