/*
 * Detail screen for joining one SaaS offering. initData reads the id from the intent and asks the
 * presenter for details. getSaasDetailsSuccess then fills the banner, intro, logo and name, and
 * shows the content layout. Tapping join sends presenter.joinSaas and shows a loading dialog,
 * which the success or fail callback dismisses before showing a result dialog. Confirming success
 * requests the application URL, and getSaasApplicationUrlSuccess opens it in WebViewActivity and
 * closes this screen. The intro's collapsed or expanded state is shared by onWindowFocusChanged,
 * which decides whether "more" is needed, and the click handler, which toggles it.
 */
package com.evrevan.workbench_lib.module.bench;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.module.web.WebViewActivity;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.workbench_lib.R;
import com.evrevan.workbench_lib.R2;
import com.evrevan.workbench_lib.base.WorkBenchBaseActivity;
import com.evrevan.workbench_lib.bean.response.SaasDetailsRes;
import com.evrevan.workbench_lib.module.bench.presenter.SaasJoinPresenter;
import com.evrevan.workbench_lib.module.bench.view.ISaasJoinView;
import com.evrevan.workbench_lib.ui.adapter.ImageBannerAdapter;
import com.evrevan.workbench_lib.ui.dialog.BigLoadingDialog;
import com.evrevan.workbench_lib.ui.dialog.JoinResultTipDialog;
import com.evrevan.workbench_lib.ui.view.image_banner.OverFlyingLayoutManager;

/**
 * 描述: 加入saas 详情 <br>
 */
public class SaasJoinActivity extends WorkBenchBaseActivity<SaasJoinPresenter> implements ISaasJoinView {

    @BindView(R2.id.saas_join_banner)
    RecyclerView bannerLayout;
    @BindView(R2.id.saas_join_content_layout)
    View contentLayout;
    @BindView(R2.id.saas_join_content_tv)
    TextView textView1;
    @BindView(R2.id.saas_join_more_tv)
    TextView textView2;
    @BindView(R2.id.saas_join_tv)
    TextView joinTv;
    @BindView(R2.id.saas_join_logo)
    ImageView saasLogoIv;
    @BindView(R2.id.saas_join_name_tv)
    TextView nameTv;
    @BindView(R2.id.saas_join_type_tv)
    TextView typeTv;



    private ImageBannerAdapter bannerAdapter;
    private OverFlyingLayoutManager mOverFlyingLayoutManager;
    /**
     * isShow is true while the intro is expanded. loadFinish limits the line-count check to the
     * first focus gain after the intro is set.
     */
    private boolean isShow;
    private boolean loadFinish;
    private BigLoadingDialog loadingDialog;
    private JoinResultTipDialog joinResultSuccessDialog;
    private JoinResultTipDialog joinResultFailDialog;
    private String saasId;

    @Override
    protected void initTitle() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_saas_join;
    }

    @Override
    protected void initView() {
        bannerAdapter = new ImageBannerAdapter(mContext);
        mOverFlyingLayoutManager = new OverFlyingLayoutManager(0.75f, 100, 0);
        mOverFlyingLayoutManager.setAngle(0);
        bannerLayout.setLayoutManager(mOverFlyingLayoutManager);
        bannerLayout.setAdapter(bannerAdapter);
    }


    /**
     * Handles both the join button and the more/less toggle. The request is sent before the dialog
     * is shown, and the join callbacks dismiss loadingDialog, so they rely on it having been
     * created here.
     */
    @OnClick({ R2.id.saas_join_tv , R2.id.saas_join_more_tv})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.saas_join_tv) {
            //加入
            presenter.joinSaas(saasId);
            showLoadingDialog();
        }  else if (id == R.id.saas_join_more_tv) {
            //更多文本
            if (isShow) {
                // Collapsing returns to the same 3-line cap that onWindowFocusChanged applies.
                textView1.setMaxLines(3);
                textView1.invalidate();
                isShow = false;
                textView2.setText(ResourcesUtil.getString(R.string.text_more));
            } else {
                // 100 acts as an upper cap, so an intro longer than 100 lines stays cut even when
                // expanded.
                textView1.setMaxLines(100);
                isShow = true;
                textView2.setText(ResourcesUtil.getString(R.string.text_dismiss));
            }
        }
    }



    /**
     * Created on first use and reused for every join request, including retries from the fail
     * dialog.
     */
    private void showLoadingDialog() {
        if(loadingDialog==null){
            loadingDialog=new BigLoadingDialog(mContext,ResourcesUtil.getString(R.string.saas_loading_tv));
        }
        loadingDialog.show();
    }


    /**
     * The listener is set again on each show. Cancel closes the screen, and confirm fetches the
     * URL, whose success callback opens the web page.
     */
    private void showJoinResultSuccessDialog() {
        if(joinResultSuccessDialog==null){
            joinResultSuccessDialog=new JoinResultTipDialog(mContext,1,null);
        }
        joinResultSuccessDialog.show();
        joinResultSuccessDialog.setClickListener(new JoinResultTipDialog.ClickListener() {
            @Override
            public void cancel(int type) {
                finish();
            }

            @Override
            public void conform(int type) {
                presenter.getSaasApplicationUrl(saasId);//跳转
            }
        });


    }

    /**
     * Created on the first failure and reused afterwards. Confirm dismisses it and retries the
     * join with the same saasId, showing the loading dialog again.
     */
    private void showJoinResultFailDialog(String msg) {
        if(joinResultFailDialog==null){
            joinResultFailDialog=new JoinResultTipDialog(mContext,2,msg);
        }
        joinResultFailDialog.show();
        joinResultFailDialog.setClickListener(new JoinResultTipDialog.ClickListener() {
            @Override
            public void cancel(int type) {
                joinResultFailDialog.dismiss();
            }

            @Override
            public void conform(int type) {
                joinResultFailDialog.dismiss();
                presenter.joinSaas(saasId);
                showLoadingDialog();
            }
        });

    }

    /**
     * Runs the line-count check once per intro. For example, an intro laid out in 5 lines makes
     * the toggle visible and cuts the text to 3. A 2-line intro leaves both views as they are.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !loadFinish) {
            loadFinish = true;
            if (textView1.getLineCount() > 3) {
                textView2.setVisibility(View.VISIBLE);
                textView1.setMaxLines(3);
            }
        }
    }

    @Override
    protected void initData() {
        // A missing extra yields null, which is passed on to the presenter unchanged.
        saasId=getIntent().getStringExtra("intent_parameter_1");
        presenter.getSaasJoinDetails(saasId);

    }

    @Override
    protected void injectPresenter() {
        // Fills the presenter through the activity component's inject overload for this class.
        getActivityComponent().inject(this);
    }

    @Override
    public void getSaasDetailsSuccess(SaasDetailsRes saasDetailsRes) {
        contentLayout.setVisibility(View.VISIBLE);
        bannerAdapter.setNewData(saasDetailsRes.getPreviews());
        textView1.setText(saasDetailsRes.getIntro());
        // The window mostly has focus already: the check runs again once the intro is laid out.
        loadFinish = false;
        // post queues the check behind the layout of the new text, so getLineCount() measures the
        // intro instead of returning a stale count.
        textView1.post(() -> onWindowFocusChanged(hasWindowFocus()));
        ImageLoadUtils.loadUrlImage(mContext,saasDetailsRes.getSaasLogo(),saasLogoIv);
        nameTv.setText(saasDetailsRes.getSaasName());
    }

    @Override
    public void joinSaasSuccess() {
        // Assumes showLoadingDialog ran first; otherwise loadingDialog is null here.
        loadingDialog.dismiss();
        showJoinResultSuccessDialog();
    }

    @Override
    public void joinSaasFail(String msg) {
        loadingDialog.dismiss();
        showJoinResultFailDialog(msg);
    }

    @Override
    public void getSaasApplicationUrlSuccess(String url) {
        //跳转到saas页面
        Intent intent=new Intent(mContext,WebViewActivity.class);
        intent.putExtra("intent_parameter_1",url);
        intent.putExtra("intent_parameter_3",false);
        ActivityManager.gotoActivity(mContext,intent);
        // Finishing removes the join screen, so going back from the web page does not return to
        // it.
        finish();
    }
}
