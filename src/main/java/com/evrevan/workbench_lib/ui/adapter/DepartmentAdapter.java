/*
 * Lists departments with their employee count and an optional check box, and reports each check
 * toggle, together with its DepartmentsEntity, to a listener. One department, given by id, is
 * shown as unavailable, with grey text, no check box and no arrow. For the other rows,
 * setRadioButtonVisible decides whether the check box shows.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.DepartmentsEntity;

public class DepartmentAdapter extends XBaseAdapter<DepartmentsEntity> {

    private CheckChangeListener checkChangeListener;

    private boolean radioButtonVisible = true;

    public void setCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    public void setRadioButtonVisible(boolean radioButtonVisible) {
        this.radioButtonVisible = radioButtonVisible;
    }

    public DepartmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_department;
    }

    @Override
    protected void convert(XBaseViewHolder helper, DepartmentsEntity item) {
        TextView nameTv = (TextView) helper.getView(R.id.txt_name);
        TextView countTv = (TextView) helper.getView(R.id.txt_count);
        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_select);
        View moreImg = helper.getView(R.id.more_img);
        // Reset to visible on every bind, because the matching-id branch hides it and rows are
        // recycled.
        moreImg.setVisibility(View.VISIBLE);
        // Rows whose id equals departmentId are greyed out and can't be checked. When departmentId
        // is null, every row takes the normal branch.
        if(departmentId!=null && item.getId().equals(departmentId)){
            checkBox.setVisibility(View.GONE);
            moreImg.setVisibility(View.GONE);
            nameTv.setTextColor(ResourcesUtil.getColor(R.color.color_text_hint));
            countTv.setTextColor(ResourcesUtil.getColor(R.color.color_text_hint));
        }else{
            nameTv.setTextColor(ResourcesUtil.getColor(R.color.color_blue_323643));
            countTv.setTextColor(ResourcesUtil.getColor(R.color.color_blue_323643));
            checkBox.setVisibility(radioButtonVisible ? View.VISIBLE : View.GONE);
        }
        // A click listener is used instead of a checked-change one, so restoring the state with
        // setChecked during binding reports nothing.
        checkBox.setChecked(item.isCheck());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled when onClick runs, so isChecked gives the new state.
                // The bean is updated and the listener told only when a listener is set.
                if (checkChangeListener != null) {
                    item.setCheck(checkBox.isChecked());
                    checkChangeListener.isCheck(checkBox.isChecked(),item);
                }

            }
        });
        nameTv.setText(item.getDepartmentName());
        countTv.setText("(" + item.getEmployNum() + ")");
    }

    /**
     * Null by default, which means no row is shown as unavailable.
     */
    private String departmentId;

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public interface CheckChangeListener {
        void isCheck(boolean isChecked,DepartmentsEntity departmentsEntity);
    }
}
