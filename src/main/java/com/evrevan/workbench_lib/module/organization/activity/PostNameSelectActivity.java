/*
 * Lets the user pick post names from a list loaded by the presenter and returns the checked
 * entries to the calling screen. initData starts the request and reads the ids the caller had
 * already chosen. getListSuccess checks the matching entries before handing the list to the
 * adapter. Both that preselection and the adapter's check callback drive the right title text,
 * which is enabled only while at least one entry is checked. Tapping it packs every checked entry
 * into the result intent and finishes the screen.
 */
package com.evrevan.workbench_lib.module.organization.activity;

import android.content.Intent;

import butterknife.BindView;

import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.response.PostNameRes;
import com.evrevan.workbench_lib.module.organization.presenter.PostNameSelectPresenter;
import com.evrevan.workbench_lib.module.organization.view.IPostNameSelectView;
import com.evrevan.workbench_lib.ui.adapter.PostNameSelectItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class PostNameSelectActivity extends WorkBenchBaseActivity<PostNameSelectPresenter>
        implements IPostNameSelectView {


    @BindView(R2.id.post_name_select_recycle)
    XRecyclerView selectRecycle;

    private PostNameSelectItemAdapter postNameSelectItemAdapter;
    private ArrayList<String> selectList;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.post_name_select_head));
        setRightText(ResourcesUtil.getString(R.string.complete));
        // Starts disabled. It is enabled later either by the check listener or by the preselection
        // in getListSuccess.
        setRightTextEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_name_select;
    }

    @Override
    public void onRightTextClick() {
        super.onRightTextClick();

        // This local list of beans shadows the selectList field, which holds the incoming id
        // strings; the field is not touched here.
        ArrayList<PostNameRes> selectList = new ArrayList<>();

        for (PostNameRes bean : postNameSelectItemAdapter.getData()){
            if (bean.isCheckAble()){
                selectList.add(bean);
            }
        }

        Intent intent = new Intent();
        // The result goes back under the same key the caller used for the incoming ids, but it
        // carries PostNameRes objects rather than id strings.
        intent.putExtra("intent_parameter_1", selectList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void initView() {

        selectRecycle.showLine();
        postNameSelectItemAdapter = new PostNameSelectItemAdapter(mContext);
        selectRecycle.setAdapter(postNameSelectItemAdapter);
        postNameSelectItemAdapter.setCheckListener(new PostNameSelectItemAdapter.CheckListener() {
            @Override
            public void check() {

                //监听item选中的状态
                setRightTextEnable(false);
                for (PostNameRes bean : postNameSelectItemAdapter.getData()){
                    if (bean.isCheckAble()){
                        setRightTextEnable(true);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

        //请求数据
        presenter.getPostNameList();

        // These are the ids chosen earlier by the caller. The value is null when the extra is
        // absent, and then nothing is preselected.
        selectList = getIntent().getStringArrayListExtra("intent_parameter_1");
    }

    @Override
    public void getListSuccess(List<PostNameRes> list) {

        //默认选中已选中的岗位名称
        if (selectList != null){
            // For each incoming id, only the first bean with an equal id is checked, and ids with
            // no match are ignored. For example, ids "3" and "9" against beans 1 to 5 check only
            // bean 3 and enable the right text.
            for (String id : selectList){

                for (PostNameRes bean : list){
                    if (id.equals(bean.getId())){
                        bean.setCheckAble(true);
                        setRightTextEnable(true);
                        break;
                    }
                }

            }
        }

         // The beans are marked before the adapter gets them, so preselected entries appear
         // checked on first display.
         postNameSelectItemAdapter.setNewData(list);
    }
}
