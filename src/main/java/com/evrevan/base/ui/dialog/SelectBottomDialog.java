/*
 * Shows a list of strings as tappable rows in a dialog pinned to the bottom of the screen, with a
 * cancel button beneath them. The list given to the constructor is bound when onCreate builds the
 * adapter in initView. Tapping a row passes its position to the item listener, stores it in
 * selectPosition and dismisses the dialog. Cancel calls the cancel listener instead and also
 * dismisses, so each close fires at most one of the two callbacks.
 */
package com.evrevan.base.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrevan.base.R;
import com.evrevan.base.ui.adapter.BottomSelectAdapter;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.resource_lib.dialog.BaseDialog;

import java.util.List;

public class SelectBottomDialog extends BaseDialog implements View.OnClickListener {
    private Context mContext;
    private List<String> recordList;
    private OnItemClickListener onItemClickListener;
    private BottomSelectAdapter bottomSelectAdapter;
    private TextView cancelBtn;
    /**
     * Stays -1 until setSelectPosition is called or a row is tapped; a tap overwrites it with that
     * row's index.
     */
    private int selectPosition = -1;
    private OnCancelListener onCancelListener;
    private String tittle;

    public SelectBottomDialog(Activity context, List<String> list,String tittle) {
        super(context, R.style.translucent_dialog, R.layout.dialog_bottom_select);
        this.mContext = context;
        this.recordList = list;
        this.tittle = tittle;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener){
        this.onCancelListener=onCancelListener;
    }

    /**
     * The adapter only exists once onCreate has run initView, so an earlier call does nothing and
     * the constructor's list is what appears first; after that it replaces the rows shown.
     */
    public void setList(List<String> recordList) {
        if (bottomSelectAdapter != null) {
            bottomSelectAdapter.setNewData(recordList);
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setSelectPositionText(String selectText){
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(null);
        setAlertDialogGravity(Gravity.BOTTOM);
        // Creates the adapter and wires both click paths, so the list and listeners are in place
        // before the dialog is shown.
        initView();
        setAnimation(R.style.choose_item_dialog_animation);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Cancel notifies the cancel listener and dismisses; no item callback fires.
        if (i == R.id.dialog_bottom_cancel_tv) {
            if (onCancelListener != null) {
                onCancelListener.cancel();
            }
            dismiss();
        }
    }

    protected void initView() {
        XRecyclerView recycle = (XRecyclerView) findViewById(R.id.deliver_select_recycle);
        cancelBtn = (TextView) findViewById(R.id.dialog_bottom_cancel_tv);
        recycle.showLine();
        cancelBtn.setOnClickListener(this);
        bottomSelectAdapter = new BottomSelectAdapter(mContext);
        // Inflated with no parent; the adapter shows it in place of rows when the list is null or
        // empty.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null);
        bottomSelectAdapter.setEmptyView(emptyView);
        bottomSelectAdapter.setNewData(recordList);
        bottomSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener runs before selectPosition is updated and before dismiss, so it
                // sees the old stored value; tapping the third row reports position 2.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                selectPosition = position;
                dismiss();
            }
        });
        recycle.setAdapter(bottomSelectAdapter);
    }


    /**
     * Receives the zero-based index of the tapped row, matching its index in the list passed in.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);

    }

    public interface OnCancelListener{
        void cancel();
    }

}
