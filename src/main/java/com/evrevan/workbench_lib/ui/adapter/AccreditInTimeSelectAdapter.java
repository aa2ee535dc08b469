/*
 * Shows an editable list of start and end time ranges, each row with two tappable time fields and
 * a delete icon. Taps are not handled here; each is forwarded with its row position to a
 * TimeSelectListener, which changes the SelectTimeInTimeBean list, and the rows show that change
 * once they are bound again. A row is highlighted red when both times are set and either the start
 * is later than the end or the item's error flag is on.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.DateUtil;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.SelectTimeInTimeBean;

public class AccreditInTimeSelectAdapter extends XBaseAdapter<SelectTimeInTimeBean> {

    private TimeSelectListener timeSelectListener;

    public void setTimeSelectListener(TimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    public AccreditInTimeSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.recycle_item_accredit_in_time;
    }

    @Override
    protected void convert(XBaseViewHolder helper, SelectTimeInTimeBean item) {
        TextView timeStartTv = (TextView) helper.getView(R.id.accredit_int_time_tv);
        TextView timeEndTv = (TextView) helper.getView(R.id.accredit_int_time2_tv);
        ViewGroup layout = (ViewGroup) helper.getView(R.id.accredit_in_time_recycle_layout);
        ImageView deleteIv = (ImageView) helper.getView(R.id.accredit_int_time_delete_iv);
        // A time of 0 counts as not chosen, and the text is cleared for it. Times are shown as
        // HH:mm.
        if (item.getTimeStart() != 0) {
            timeStartTv.setText(DateUtil.longToTimeStr(item.getTimeStart(), "HH:mm"));
        } else {
            timeStartTv.setText("");
        }
        if (item.getTimeEnd() != 0) {
            timeEndTv.setText(DateUtil.longToTimeStr(item.getTimeEnd(), "HH:mm"));
        } else {
            timeEndTv.setText("");
        }
        // The first row gets no delete icon, so the list can't be emptied from this adapter, while
        // every later row can be deleted. Both branches set visibility because rows are recycled.
        if (helper.getPosition() > 0) {
            deleteIv.setVisibility(View.VISIBLE);
        }else{
            deleteIv.setVisibility(View.GONE);
        }
        // Reset to the gray background on every bind so a recycled row that was red does not stay
        // red. Example: a start of 18:00 with an end of 09:00 turns red, while a set start with an
        // end still 0 stays gray whatever the error flag says.
        layout.setBackground(ResourcesUtil.getDrawable(R.drawable.bg_gray_conner_2));
        if(item.getTimeStart()!=0 && item.getTimeEnd()!=0){
            if(item.getTimeStart() > item.getTimeEnd() || item.isError()){
                layout.setBackground(ResourcesUtil.getDrawable(R.drawable.bg_red_conner_2));
            }
        }
        // The position is read from the holder when the tap happens, not captured while binding.
        timeStartTv.setOnClickListener(v -> {
            if (timeSelectListener != null) {
                timeSelectListener.selectStartTime(helper.getPosition());
            }
        });
        timeEndTv.setOnClickListener(v -> {
            if (timeSelectListener != null) {
                timeSelectListener.selectEndTime(helper.getPosition());
            }
        });
        deleteIv.setOnClickListener(v -> {
            if (timeSelectListener != null) {
                timeSelectListener.deleteItem(helper.getPosition());
            }
        });

    }

    public interface TimeSelectListener {

        void selectStartTime(int position);

        void selectEndTime(int position);

        void deleteItem(int position);
    }
}
