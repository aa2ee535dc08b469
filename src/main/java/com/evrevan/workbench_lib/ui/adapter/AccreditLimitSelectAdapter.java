/*
 * Lists limit options as check boxes, writing each tick straight into its AccreditLimitBean and
 * then notifying a listener that takes no arguments, so the host reads the current selection back
 * from the beans.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.AccreditLimitBean;

public class AccreditLimitSelectAdapter extends XBaseAdapter<AccreditLimitBean> {

   private CheckChangeListener checkChangeListener;

    public void setCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    public AccreditLimitSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_accredit_limit_select;
    }

    @Override
    protected void convert(XBaseViewHolder helper, AccreditLimitBean item) {
        CheckBox selectCb = (CheckBox) helper.getView(R.id.accredit_limit_select_cb);
        selectCb.setText(item.getName());
        // The old listener is removed before restoring the checked state. Otherwise setChecked on
        // a recycled box would fire the previous row's listener and change the select flag of the
        // wrong bean.
        selectCb.setOnCheckedChangeListener(null);
        selectCb.setChecked(item.isSelect());
        selectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setSelect(isChecked);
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
