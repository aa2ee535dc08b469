/*
 * Lists SaaS applications as check boxes labelled with their names and keeps each bean's check
 * flag equal to its box. Each change writes the flag first and then calls
 * CheckChangeListener.check, so the listener can scan the data for the current selection.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.SaasApplicationBean;

/**
 * @description : 应用选择
 */
public class SaasApplicationSelectAdapter extends XBaseAdapter<SaasApplicationBean> {

    /**
     * Optional; when it is null, changes still update the items but no one is notified.
     */
    private CheckChangeListener checkChangeListener;

    public SaasApplicationSelectAdapter(Context context) {
        super(context);
    }

    public void setCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_saas_application_select;
    }

    @Override
    protected void convert(XBaseViewHolder helper, SaasApplicationBean item) {
        CheckBox selectCb = helper.getView(R.id.link_application_select_cb);
        selectCb.setText(item.getSaasName());
        // drop the listener of a recycled row so it does not change the previous item
        selectCb.setOnCheckedChangeListener(null);
        selectCb.setChecked(item.isCheck());
        // Attached after setChecked, so binding a row never fires this callback; only a change by
        // the user updates the item and sends the notification.
        selectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheck(isChecked);
                if (checkChangeListener != null) {
                    checkChangeListener.check();
                }
            }
        });
    }

    public interface CheckChangeListener {
        void check();
    }
}
