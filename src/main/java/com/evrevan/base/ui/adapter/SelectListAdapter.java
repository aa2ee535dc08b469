/*
 * List adapter for single-choice string options. Each row shows its text, and shows the check
 * image only when that text equals the stored selection.
 */
package com.evrevan.base.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevan.base.R;
import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;

/**
 * @description: 选项
 */

public class SelectListAdapter extends XBaseAdapter<String> {

    /**
     * Holds the selected item's text, not an index. Rows match it with equals, so duplicate
     * strings all show as selected and null selects none.
     */
    String selectPosition ;
    public SelectListAdapter(Context context) {
        super(context);
    }


    public void setSelectPosition(String selectPosition) {
        this.selectPosition = selectPosition;
        // Rebinds every row so the old selection's check is hidden and the new one's is shown.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_list_select;
    }

    @Override
    protected void convert(XBaseViewHolder helper, String item) {
        TextView itemNameTv = helper.getView(R.id.list_select_item_tv);
        ImageView imgIv = helper.getView(R.id.list_select_item_iv);
        itemNameTv.setText(item);
        if(item.equals(selectPosition)){
            imgIv.setVisibility(View.VISIBLE);
        }else{
            imgIv.setVisibility(View.GONE);
        }
    }
}
