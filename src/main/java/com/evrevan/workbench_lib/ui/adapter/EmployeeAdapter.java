/*
 * Binds employee rows with a photo, the name, the role names joined into one line and an optional
 * check box whose taps go to CheckChangeListener. The owner sets radioButtonVisible and canSelect,
 * and convert reads them on every bind, so a change shows on the next rebind. The adapter reads
 * isCheck but never writes the check state back to the item; that is left to the listener.
 */
package com.evrevan.workbench_lib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.bean.EmployeesEntity;

/**
 * 功能:员工适配器
 */

public class EmployeeAdapter extends XBaseAdapter<EmployeesEntity> {


    /**
     * Optional; when it is null, taps on the check box are ignored.
     */
    private CheckChangeListener checkChangeListener;
    /**
     *是否显示多选框
     */
    private boolean radioButtonVisible = true;

    /**
     * 是否可以被选择
     */
    private boolean canSelect = true;

    public EmployeeAdapter(Context context) {
        super(context);
    }

    public void setCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    public void setRadioButtonVisible(boolean radioButtonVisible) {
        this.radioButtonVisible = radioButtonVisible;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_employe;
    }

    @Override
    protected void convert(final XBaseViewHolder helper, final EmployeesEntity item) {
        ImageView img = helper.getView(R.id.img_head_employee);
        TextView nameTv = helper.getView(R.id.txt_employeeName);
        TextView countTv = helper.getView(R.id.txt_position);
        CheckBox checkBox = helper.getView(R.id.cb_select_employee);


        nameTv.setText(item.getEmployeeName());
        // A null or empty role list hides the position line. Otherwise the role names are joined
        // with the split2 string; for example, roles A and B give A, then split2, then B.
        if (item.getRoles() == null || item.getRoles().size() <= 0) {
            countTv.setVisibility(View.GONE);
        } else {
            countTv.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            for (int j = 0; j < item.getRoles().size(); j++) {
                if (j > 0) {
                    stringBuffer.append(ResourcesUtil.getString(R.string.split2));
                }
                stringBuffer.append(item.getRoles().get(j).getRoleName());
            }
            countTv.setText(stringBuffer.toString());
        }

        checkBox.setVisibility(radioButtonVisible?View.VISIBLE:View.GONE);
        checkBox.setChecked(item.isCheck());

        // When selection is off, the box is disabled and its button is replaced by the
        // ic_checked_select_enable drawable.
        if (!canSelect){
            checkBox.setEnabled(canSelect);
            checkBox.setButtonDrawable(ResourcesUtil.getDrawable(
                    R.mipmap.ic_checked_select_enable));
        }
        // The CheckBox has already toggled by the time onClick runs, so isChecked() passes the new
        // state along with the item bound to this row.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkChangeListener!=null){
                    checkChangeListener.isCheck(checkBox.isChecked(),item);
                }
            }
        });

        ImageLoadUtils.loadUrlImage(mContext, item.getPhoto(), img,R.mipmap.ic_avatar_default);

    }

    public interface CheckChangeListener {
        void isCheck(boolean isCheck,EmployeesEntity employeesEntity);
    }

}
