/*
 * Collects a device authorization request in an AccreditAddReq and hands it on to
 * AccreditDeviceActivity. The inputs are employees picked on AccreditSelectEmployeeActivity
 * (request code 102), a permission bitmask built from four options, an optional validity date
 * range and up to three daily pass-time windows. A checked checkbox means "unrestricted": its
 * layout is hidden and its request field is set to null. Every input change rebuilds the affected
 * request field and then calls checkFrom. checkFrom shows time errors and enables the "next" title
 * text only when the form is complete, and that button sends the request on.
 */
package com.evrevan.workbench_lib.module.device.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.DateUtil;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.bean.AccreditLimitBean;
import com.evrevan.workbench_lib.bean.BatchSelectEmployeeBean;
import com.evrevan.workbench_lib.bean.SelectTimeInTimeBean;
import com.evrevan.workbench_lib.bean.request.AccreditAddReq;
import com.evrevan.workbench_lib.ui.adapter.AccreditInTimeSelectAdapter;
import com.evrevan.workbench_lib.ui.adapter.AccreditLimitSelectAdapter;
import com.evrevan.workbench_lib.ui.adapter.BatchSelectEmpAndDepAdapter;
import com.evrevan.workbench_lib.ui.dialog.AccreditTimeSelectView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccreditAddActivity extends BaseActivity {

    @BindView(R2.id.accredit_employee_layout)
    ViewGroup accreditEmployeeLayout;
    /**
     * Tapped to append a time window; hidden once three rows exist, shown again after a row is
     * deleted.
     */
    @BindView(R2.id.accredit_in_time_add_layout)
    ViewGroup inTimeAddLayout;
    @BindView(R2.id.accredit_employee_recycle)
    XRecyclerView accreditEmployeeRecycle;
    @BindView(R2.id.accredit_in_time_cb)
    CheckBox accreditInTimeCb;
    /**
     * Holds the time-window rows; hidden while accreditInTimeCb is checked.
     */
    @BindView(R2.id.accredit_in_time_layout)
    ViewGroup inTimeLayout;
    @BindView(R2.id.accredit_in_time_recycle)
    XRecyclerView inTimeRecycle;
    @BindView(R2.id.accredit_useful_cb)
    CheckBox accreditUsefulCb;
    /**
     * Holds the two date texts; hidden while accreditUsefulCb is checked, and checkFrom paints it
     * red when the start date is after the end date.
     */
    @BindView(R2.id.accredit_useful_layout)
    ViewGroup usefulLayout;
    @BindView(R2.id.accredit_useful_tv)
    TextView accreditUsefulTv;
    @BindView(R2.id.accredit_useful2_tv)
    TextView accreditUseful2Tv;
    @BindView(R2.id.limit_recycle)
    XRecyclerView limitRecycle;

    private BatchSelectEmpAndDepAdapter employeeAdapter;
    /**
     * Given to employeeAdapter by setNewData, refilled in place from the selection result, and
     * sent back to the selector so it can show the current choice.
     */
    private ArrayList<BatchSelectEmployeeBean> selectEmployeeList = new ArrayList<>();
    /**
     * Ids sent as employeeIds: replaced from the selection result and pruned when a chip is tapped
     * away.
     */
    private ArrayList<String> selectEmployeeIdList = new ArrayList<>();
    private TimePickerView inTimePickerView;
    private TimePickerView usefulTimePicker;
    /**
     * 1 when the start date text was tapped, 2 for the end; the picker is built once, so its
     * callback reads this field to know which end to set.
     */
    private int usefulTimeSelectPosition;
    private AccreditAddReq accreditAddReq = new AccreditAddReq();
    private AccreditLimitSelectAdapter accreditLimitSelectAdapter;
    private AccreditInTimeSelectAdapter inTimeSelectAdapter;
    /**
     * Millisecond bounds of the chosen days; 0 until picked. They are sent only when both date
     * texts are non-empty.
     */
    private long usefulStartTime = 0;
    private long usefulEndTime = 0;
    /**
     * Used to post the error view with a delay.
     */
    private Handler handler = new Handler();

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.accredit_add_head));
        setLeftText(ResourcesUtil.getString(R.string.cancel));
        setBackImgVisibility(false);
        setRightText(ResourcesUtil.getString(R.string.next_btn));
        // "Next" stays disabled until checkFrom finds a complete, valid form.
        setRightTextEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accredit_add;
    }

    @Override
    protected void initView() {
        // Adapters are created first because the listener set below reads employeeAdapter.
        setSelectEmployeeAdapter();
        setSelectLimitAdapter();
        setInTimeSelectAdapter();
        accreditUsefulCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Checked means no date limit, so the layout is hidden and setUsefulTimeReq leaves
                // permissionTime null.
                if (b) {
                    usefulLayout.setVisibility(View.GONE);
                } else {
                    usefulLayout.setVisibility(View.VISIBLE);
                }
                setUsefulTimeReq();
                checkFrom();
            }
        });
        accreditInTimeCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Checked means no time windows, so setInTimeReq leaves passTime null.
                if (b) {
                    inTimeLayout.setVisibility(View.GONE);
                } else {
                    inTimeLayout.setVisibility(View.VISIBLE);
                }
                setInTimeReq();
                checkFrom();

            }
        });

        // Tapping a chip removes that employee's id and chip, then revalidates, which disables
        // "next" if the list is now empty.
        employeeAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectEmployeeIdList.remove(employeeAdapter.getData().get(position).getEmployeeId());
            employeeAdapter.remove(position);
            checkFrom();
        });
    }

    private void setSelectLimitAdapter() {
        accreditLimitSelectAdapter = new AccreditLimitSelectAdapter(mContext);
        // Two columns, so the four options show as a 2×2 grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        limitRecycle.setLayoutManager(gridLayoutManager);
        // 权限值按位组合
        List<AccreditLimitBean> list = new ArrayList<>();
        // Values 1, 2, 4 and 8 are distinct bits, so the sum in getLimitSelectNum equals their
        // bitwise OR; for example, picking the first and third options gives 1 + 4 = 5.
        list.add(new AccreditLimitBean(ResourcesUtil.getString(R.string.accredit_limit_1), 1));
        list.add(new AccreditLimitBean(ResourcesUtil.getString(R.string.accredit_limit_2), 2));
        list.add(new AccreditLimitBean(ResourcesUtil.getString(R.string.accredit_limit_3), 4));
        list.add(new AccreditLimitBean(ResourcesUtil.getString(R.string.accredit_limit_4), 8));
        accreditLimitSelectAdapter.setNewData(list);
        limitRecycle.setAdapter(accreditLimitSelectAdapter);
        // Each toggle revalidates, because a selection sum of 0 keeps "next" disabled.
        accreditLimitSelectAdapter.setCheckChangeListener(new AccreditLimitSelectAdapter.CheckChangeListener() {
            @Override
            public void check() {
                checkFrom();
            }
        });
    }

    private void setSelectEmployeeAdapter() {
        employeeAdapter = new BatchSelectEmpAndDepAdapter(mContext);
        accreditEmployeeRecycle.setOrientation(false);
        accreditEmployeeRecycle.setAdapter(employeeAdapter);
        employeeAdapter.setNewData(selectEmployeeList);
    }

    private void setInTimeSelectAdapter() {
        inTimeSelectAdapter = new AccreditInTimeSelectAdapter(mContext);
        // The list starts with one empty row; a start or end of 0 means "not picked yet".
        inTimeSelectAdapter.addData(new SelectTimeInTimeBean());
        inTimeRecycle.setAdapter(inTimeSelectAdapter);
        inTimeSelectAdapter.setTimeSelectListener(new AccreditInTimeSelectAdapter.TimeSelectListener() {
            @Override
            public void selectStartTime(int adapterPosition) {
                SelectTimeInTimeBean bean = inTimeSelectAdapter.getData().get(adapterPosition);
                if (bean.getTimeEnd() != 0) {
                    // Mode 1 writes the chosen time into this row's start.
                    showInTimeView(adapterPosition, 1);
                } else {
                    showInTimeView(adapterPosition, 1);
                }
            }

            @Override
            public void selectEndTime(int adapterPosition) {
                SelectTimeInTimeBean bean = inTimeSelectAdapter.getData().get(adapterPosition);
                if (bean.getTimeStart() != 0) {
                    // Mode 2 writes the chosen time into this row's end.
                    showInTimeView(adapterPosition, 2);
                } else {
                    showInTimeView(adapterPosition, 2);
                }
            }

            @Override
            public void deleteItem(int adapterPosition) {
                // Removing a row drops the count below three, so the add layout is shown again and
                // passTime is rebuilt without that row.
                inTimeSelectAdapter.remove(adapterPosition);
                inTimeAddLayout.setVisibility(View.VISIBLE);
                setInTimeReq();
                checkFrom();

            }
        });
    }

    @Override
    protected void initData() {
        // Both restrictions start checked, meaning no date range and no time windows.
        accreditInTimeCb.setChecked(true);
        accreditUsefulCb.setChecked(true);
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();
        // The ids come from the selection screen's result, less those of employee chips tapped
        // away since.
        accreditAddReq.setEmployeeIds(selectEmployeeIdList);
        // permissionTime and passTime are already kept current by setUsefulTimeReq and
        // setInTimeReq; only the ids and the bitmask are filled here.
        int limit = getLimitSelectNum();
        accreditAddReq.setWoAuth(limit);
        Intent intent = new Intent(mContext, AccreditDeviceActivity.class);
        intent.putExtra("intent_parameter_1", accreditAddReq);
        ActivityManager.gotoActivity(mContext, intent);
    }

    /**
     * Sums the values of the selected options into the permission bitmask; 0 means nothing is
     * selected.
     */
    private int getLimitSelectNum() {
        int num = 0;
        for (AccreditLimitBean bean : accreditLimitSelectAdapter.getData()) {
            if (bean.isSelect()) {
                num += bean.getNum();
            }
        }
        return num;
    }


    @Override
    public boolean isBottomFinishAnim() {
        return true;
    }

    @OnClick({R2.id.accredit_employee_layout, R2.id.accredit_useful_tv, R2.id
            .accredit_useful2_tv, R2.id.accredit_in_time_add_layout})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.accredit_employee_layout) {
            // Opens the selector with the login's default department and the current selection;
            // the result comes back through onActivityResult with code 102.
            Intent intent = new Intent(mContext, AccreditSelectEmployeeActivity.class);
            intent.putExtra("employee_select_key", UserDataManager
                    .getLoginInfo().getDefaultDepartmentId());
            intent.putExtra("intent_parameter_1", selectEmployeeList);
            ActivityManager.startActivityForResult(mContext, intent, 102);
        } else if (id == R.id.accredit_useful_tv) {
            showUsefulTimePickerView(1);
        } else if (id == R.id.accredit_useful2_tv) {
            showUsefulTimePickerView(2);
        } else if (id == R.id.accredit_in_time_add_layout) {
            // Appends an empty window; its zero times keep "next" disabled until both ends are
            // picked.
            inTimeSelectAdapter.addData(new SelectTimeInTimeBean());
            inTimeSelectAdapter.notifyDataSetChanged();
            // Three rows is the limit, so the add layout is hidden.
            if (inTimeSelectAdapter.getData().size() == 3) {
                inTimeAddLayout.setVisibility(View.GONE);
            }
            checkFrom();
        }
    }

    private void showInTimeView(int adapterPosition, int selectPosition) {
        // A new picker is built on each tap because the listener captures this row and mode; the
        // field keeps the latest one so cancel and confirm can dismiss it.
        inTimePickerView = AccreditTimeSelectView.getTimePicker(mContext, new AccreditTimeSelectView
                .TimerListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (selectPosition == 1) {
                    inTimeSelectAdapter.getData().get(adapterPosition).setTimeStart(date.getTime());
                } else if (selectPosition == 2) {
                    inTimeSelectAdapter.getData().get(adapterPosition).setTimeEnd(date.getTime());
                }
                inTimeSelectAdapter.notifyDataSetChanged();
                setInTimeReq();
                checkFrom();
            }

            @Override
            public void onCancel() {
                inTimePickerView.dismiss();
            }

            @Override
            public void onConform() {
                // Confirm asks the picker to return its value and then closes it; cancel only
                // closes it.
                inTimePickerView.returnData();
                inTimePickerView.dismiss();

            }
        }, AccreditTimeSelectView.timeState3);
        inTimePickerView.show();
    }

    private void setInTimeReq() {
        // Cleared first, so a checked box leaves passTime null.
        accreditAddReq.setPassTime(null);

        if (!accreditInTimeCb.isChecked()) {
            // Builds "start,end,start,end,…" in HH:mm:ss, one pair per row in list order.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < inTimeSelectAdapter.getData().size(); i++) {
                SelectTimeInTimeBean bean = inTimeSelectAdapter.getData().get(i);
                if (i > 0) {
                    stringBuffer.append(",");
                }

                // Dividing and multiplying by 60000 drops seconds and milliseconds; 09:30:45.500
                // becomes 09:30:00. For example, rows 08:00–12:00 and 14:00–18:00 give
                // "08:00:00,12:00:00,14:00:00,18:00:00".
                stringBuffer.append(DateUtil.longToTimeStr(bean.getTimeStart() / (60 * 1000) * (60 * 1000), "HH:mm:ss"));
                stringBuffer.append(",");
                long endTimeS = bean.getTimeEnd() / (60 * 1000) * (60 * 1000);
                stringBuffer.append(DateUtil.longToTimeStr(endTimeS, "HH:mm:ss"));

            }
            accreditAddReq.setPassTime(stringBuffer.toString());

        }
    }

    private void showUsefulTimePickerView(int selectPosition) {
        usefulTimeSelectPosition = selectPosition;
        // Built once and reused; usefulTimeSelectPosition tells the shared callback which end was
        // tapped.
        if (usefulTimePicker == null) {
            usefulTimePicker = AccreditTimeSelectView.getTimePicker(mContext, new AccreditTimeSelectView
                    .TimerListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (usefulTimeSelectPosition == 1) {
                        // The start is moved to the beginning of its day and the end to the end of
                        // its day, so both whole days are covered; picking the same day for both
                        // is valid.
                        usefulStartTime = DateUtil.getDateStarByDay(date).getTime();
                        accreditUsefulTv.setText(DateUtil.longToTimeStr(usefulStartTime, "yyyy/MM/dd"));
                    } else {
                        usefulEndTime = DateUtil.getDateEndByDay(date).getTime();
                        accreditUseful2Tv.setText(DateUtil.longToTimeStr(usefulEndTime, "yyyy/MM/dd"));
                    }
                    setUsefulTimeReq();
                    checkFrom();

                }

                @Override
                public void onCancel() {
                    usefulTimePicker.dismiss();
                }

                @Override
                public void onConform() {
                    usefulTimePicker.returnData();
                    usefulTimePicker.dismiss();

                }
            }, AccreditTimeSelectView.timeState1);
        }
        usefulTimePicker.show();
    }

    private void dismissErrorView() {
        showNetErrorView(baseHeadLayout, false);
    }

    private void showErrorView(String error) {
        // The error view is shown after 100 ms, with the given message in error_text1.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showNetErrorView(baseHeadLayout, true);
                TextView textView = findViewById(R.id.error_text1);
                textView.setText(error);
            }
        }, 100);
    }


    private void setUsefulTimeReq() {
        // Cleared first, so a checked box or a missing date leaves permissionTime null.
        accreditAddReq.setPermissionTime(null);
        if (!accreditUsefulCb.isChecked()) {
            String start = accreditUsefulTv.getText().toString().trim();
            String end = accreditUseful2Tv.getText().toString().trim();
            if (StringUtil.isNotNull(start) && StringUtil.isNotNull(end)) {
                // Sent as "startMillis,endMillis"; the order of the two dates is checked in
                // checkFrom, not here.
                accreditAddReq.setPermissionTime(usefulStartTime + "," + usefulEndTime);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both lists must come back; if either extra is missing, the current selection is kept and
        // this returns before checkFrom.
        if (resultCode == RESULT_OK && requestCode == 102) {
            ArrayList<BatchSelectEmployeeBean> list = data.getParcelableArrayListExtra("intent_parameter_1");
            ArrayList<String> selectIdList = data.getStringArrayListExtra("intent_parameter_2");
            if (list == null) {
                return;
            }
            if (selectIdList == null) {
                return;
            }
            selectEmployeeList.clear();
            selectEmployeeList.addAll(list);
            selectEmployeeIdList.clear();
            selectEmployeeIdList.addAll(selectIdList);
            employeeAdapter.notifyDataSetChanged();
        }
        // Also runs for other request codes and for cancelled results.
        checkFrom();

    }


    /**
     * 校验表单，全部填写且时间无误时才允许下一步
     */
    private void checkFrom() {
        // Disabled first, so every early return below leaves "next" off.
        setRightTextEnable(false);
        // Error checks come first and show a message; completeness checks after dismissErrorView
        // only keep "next" disabled.
        if (getLimitSelectNum() == 0) {
            return;
        }

        if (!accreditUsefulCb.isChecked()) {
            if (StringUtil.isNotNull(accreditUsefulTv.getText().toString()) && StringUtil.isNotNull
                    (accreditUseful2Tv.getText().toString())) {
                // Compares day bounds; a start day after the end day (e.g. start 05/10, end 05/09)
                // is an error.
                if (usefulStartTime > usefulEndTime) {
                    usefulLayout.setBackground(ResourcesUtil.getDrawable(R.drawable.bg_red_conner_2));
                    showErrorView(ResourcesUtil.getString(R.string.time_error_1));
                    return;
                } else {
                    usefulLayout.setBackground(ResourcesUtil.getDrawable(R.drawable.bg_gray_conner_2));
                }
            }
        }


        if (!accreditInTimeCb.isChecked()) {
            for (SelectTimeInTimeBean bean : inTimeSelectAdapter.getData()) {
                // Only rows with both ends picked are checked for reversed order.
                if (bean.getTimeStart() > 0 && bean.getTimeEnd() > 0) {
                    if (bean.getTimeStart() > bean.getTimeEnd()) {
                        showErrorView(ResourcesUtil.getString(R.string.time_error_1));
                        return;
                    }
                }
            }
            // 检查各时间段之间是否重叠
            for (int i = 0; i < inTimeSelectAdapter.getData().size(); i++) {
                List<SelectTimeInTimeBean> list = inTimeSelectAdapter.getData();
                if (i == 1 || i == 2) {
                    // A clash means the start lies strictly inside the earlier window, or the end
                    // is after the earlier start while the start is before the earlier end. For
                    // example, 11:00–13:00 against 08:00–12:00 clashes, but 12:00–13:00 only
                    // touches it and passes.
                    if ((list.get(i).getTimeStart() > list.get(i - 1).getTimeStart() && list.get(i).getTimeStart() < list
                            .get(i - 1).getTimeEnd()) || (list.get(i).getTimeEnd() > list.get(i - 1).getTimeStart() &&
                            list.get(i).getTimeStart() < list.get(i - 1).getTimeEnd())) {
                        // Only the clashing row is flagged, and the method returns right away.
                        list.get(i).setError(true);
                        showErrorView(ResourcesUtil.getString(R.string.time_error_2));
                        inTimeSelectAdapter.notifyDataSetChanged();
                        return;
                    } else if (i == 2 && ((list.get(i).getTimeStart() > list.get(0).getTimeStart() && list.get(i)
                            .getTimeStart() < list.get(0).getTimeEnd()) || (list.get(i).getTimeEnd() > list.get(0)
                            .getTimeStart() && list.get(i).getTimeStart() < list.get(0).getTimeEnd()))) {
                        list.get(i).setError(true);
                        showErrorView(ResourcesUtil.getString(R.string.time_error_2));
                        inTimeSelectAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                // Rows that pass lose any earlier error flag.
                list.get(i).setError(false);
            }


        }
        // Reached only when no time error was found, so any error view is hidden.
        dismissErrorView();

        // Completeness: at least one employee, both dates when limited, and both ends of every
        // window when limited.
        if (selectEmployeeList.size() == 0) {
            return;
        }
        if (!accreditUsefulCb.isChecked()) {
            if (StringUtil.isNull(accreditUsefulTv.getText().toString())) {
                return;
            }
            if (StringUtil.isNull(accreditUseful2Tv.getText().toString())) {
                return;
            }
        }
        if (!accreditInTimeCb.isChecked()) {
            for (SelectTimeInTimeBean bean : inTimeSelectAdapter.getData()) {
                if (bean.getTimeStart() == 0 || bean.getTimeEnd() == 0) {
                    return;
                }
            }
        }
        // Every check has passed, so "next" is enabled.
        setRightTextEnable(true);
    }
}
