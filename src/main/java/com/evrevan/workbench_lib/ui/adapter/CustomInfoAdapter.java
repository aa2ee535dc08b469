/*
 * Shows custom fields as rows with a name and an EditText value, writing each edit back into its
 * CustomInfoBean and passing the new text to an optional listener. The row layout is chosen by the
 * SMS flag given to the constructor, and the edit flag decides whether values can be changed.
 * Fields whose show flag is off stay in the list, but their row is set to GONE.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.resource_lib.bean.CustomInfoBean;
import com.evrevan.workbench_lib.R;

public class CustomInfoAdapter extends XBaseAdapter<CustomInfoBean> {


    /**
     * False by default, so values are read-only until setEditAble(true) is called; it affects only
     * rows bound afterwards.
     */
    private boolean editAble;

    private boolean isSmsIn;//是否短信时需要

    private CustomInfoListener customInfoListener;

    public void setCustomInfoListener(CustomInfoListener customInfoListener) {
        this.customInfoListener = customInfoListener;
    }

    public CustomInfoAdapter(Context context) {
        super(context);
    }

    public CustomInfoAdapter(Context context,boolean isSms) {
        super(context);
        isSmsIn = isSms;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        if(isSmsIn){
            return R.layout.recycle_item_custom_info_sms;
        }
        return R.layout.recycle_item_custom_info;
    }

    @Override
    protected void convert(XBaseViewHolder helper, CustomInfoBean item) {
        View layout = helper.getView(R.id.custom_info_layout);
        TextView nameTv = (TextView)helper.getView(R.id.custom_info_name_tv);
        EditText valueTv = (EditText)helper.getView(R.id.custom_info_value_tv);
        layout.setVisibility(item.isShowAble() ? View.VISIBLE : View.GONE);
        nameTv.setText(item.getField());
        // The watcher added on the previous bind is kept in the view's tag under the view's own id
        // and removed here. Without this, a recycled EditText would keep writing into the bean of
        // the row it showed before.
        Object oldWatcher = valueTv.getTag(R.id.custom_info_value_tv);
        if (oldWatcher instanceof TextWatcher) {
            valueTv.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set before the new watcher is attached, so filling the field while binding
        // does not call setValue or the listener.
        if(editAble){
            valueTv.setText(item.getValue());
        }else{
            StringUtil.setTextNull(valueTv, item.getValue());
        }
        valueTv.setEnabled(editAble);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setValue(s.toString());
                if (customInfoListener != null) {
                    customInfoListener.textChange(s.toString());
                }
            }
        };
        // Kept in the tag so the next bind of this view can remove it.
        valueTv.addTextChangedListener(watcher);
        valueTv.setTag(R.id.custom_info_value_tv, watcher);

    }


    public interface CustomInfoListener {
        void textChange(String text);
    }
}
