/*
 * Lists post names with a check box on each row and keeps the checkAble flag of each PostNameRes
 * in step with its box. A tap on the box and a tap on the name text both update the item first and
 * then call CheckListener.check, so the listener sees the new flag when it reads the data.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.response.PostNameRes;

/**
 * 描述：岗位选择item
 */
public class PostNameSelectItemAdapter extends XBaseAdapter<PostNameRes> {


    private CheckListener checkListener;

    public PostNameSelectItemAdapter(Context context) {
        super(context);
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_post_name_select;
    }

    @Override
    protected void convert(XBaseViewHolder helper, PostNameRes item) {
        CheckBox nameCb = helper.getView(R.id.post_name_select_item_cb);
        TextView nameTv = helper.getView(R.id.post_name_select_item_tv);
        nameCb.setChecked(item.isCheckAble());
        nameTv.setText(item.getRoleName());
        nameCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled when onClick runs, so isChecked() gives the new
                // state that is written to the item.
                item.setCheckAble(nameCb.isChecked());
                if (checkListener!=null){
                    checkListener.check();
                }
            }
        });

        nameTv.setOnClickListener(v -> {
            // The text view is separate from the box, so its tap flips the box by hand before
            // copying the state to the item.
            nameCb.setChecked(!nameCb.isChecked());
            item.setCheckAble(nameCb.isChecked());
            if (checkListener!=null){
                checkListener.check();
            }
        });

    }

    public interface CheckListener{
        void  check();
    }


}
