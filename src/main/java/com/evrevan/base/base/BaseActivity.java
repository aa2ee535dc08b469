/*
 * Base screen that locks the orientation to portrait, inflates the subclass layout, registers the
 * screen with ActivityManager, styles the status bar and binds views with ButterKnife. It then
 * drives subclasses through a fixed series of hooks: initSavedInstanceState (only on recreation),
 * initIntentData, initHeader, initTitle, initView and initData, in that order. Header clicks go to
 * callbacks that subclasses can override. Helper methods toggle header items and insert cached
 * error or empty placeholder views next to content views. Network change events arrive through
 * EventBus only for screens that turn on showCatchNetWork.
 */
package com.evrevan.base.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.evrevan.base.R;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.utils.KeyboardUtils;
import com.evrevan.base.utils.LogUtil;
import com.evrevan.base.utils.StatusBarUtil;
import com.evrevan.base.utils.StringUtil;
import com.evrevan.base.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends RxAppCompatActivity implements View.OnClickListener {
    private Unbinder unbinder;
    /**
     * Set to this in onCreate, and used by toast and the placeholder helpers, so those helpers are
     * meant to run only after onCreate.
     */
    protected Activity mContext;
    private ImageView rightImg, rightImg2, rightImg3;
    public TextView rightText;
    private TextView title, leftText;
    private View backView;
    public View baseHeadLayout;
    private View bottomLine;
    /**
     * Placeholder views are inflated on first use and reused afterwards, so each screen holds at
     * most one of each kind.
     */
    private View mNetErrorView, mNetEmptyView;
    private View mEmptyErrorView;
    /**
     * Read at the end of onCreate and again in onDestroy. To take effect it must be true by then,
     * for example by being set in initView or initData, which run before the registration check.
     */
    private boolean showCatchNetWork;//是否需要检测网络

    /**
     * 设置当前页面是否可以捕获网络
     */
    public void setShowCatchNetWork(boolean showCatchNetWork) {
        this.showCatchNetWork = showCatchNetWork;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        // The layout must be set before any findViewById below, including the head_layout lookup
        // and the ButterKnife binding.
        setContentView(getLayoutId());
        ActivityManager.getInstance().addActivity(this);
        if (isImmersiveStatusBar()) {
            // In a layout without head_layout, baseHeadLayout stays null and is passed to
            // StatusBarUtil as null.
            if (findViewById(R.id.head_layout) != null) {
                baseHeadLayout = findViewById(R.id.head_layout);
            }
            StatusBarUtil.setStatusBar(this, baseHeadLayout, statusBarColorIsWhite());
        }
        unbinder = ButterKnife.bind(this);
        // The bundle is non-null only when the screen is being recreated, so
        // initSavedInstanceState is skipped on a fresh start.
        if (savedInstanceState != null) {
            initSavedInstanceState(savedInstanceState);
        }
        if (getIntent() != null) {
            initIntentData(getIntent());
        }
        // initHeader must run before initTitle so that setTitleText and the other header setters
        // find their views. Before that the fields are null and the setters do nothing.
        initHeader();
        initTitle();
        initView();
        initData();

        // The isRegistered guard prevents a second register call if a subclass has already
        // registered this instance.
        if (showCatchNetWork && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 页面头部初始化
     */
    protected void initHeader() {
        // Each lookup returns null when the layout lacks that header item. A listener is attached
        // only when its view exists, and the setters below check for null for the same reason.
        backView = findViewById(R.id.header_back_iv);
        title = (TextView) findViewById(R.id.header_title_tv);
        bottomLine = findViewById(R.id.head_bottom_line);
        leftText = (TextView) findViewById(R.id.header_left_tv);
        rightText = (TextView) findViewById(R.id.header_right_tv);
        rightImg = (ImageView) findViewById(R.id.header_right_drawable);
        rightImg2 = (ImageView) findViewById(R.id.header_right_drawable2);
        rightImg3 = (ImageView) findViewById(R.id.header_right_drawable3);
        if (backView != null) {
            backView.setOnClickListener(v -> onBackPressed());
        }
        if (rightText != null) {
            rightText.setOnClickListener(v -> onRightTextClick());
        }
        if (leftText != null) {
            // The left text behaves like the back arrow and calls onBackPressed, not
            // onLeftTextClick.
            leftText.setOnClickListener(v -> onBackPressed());
        }
        if (rightImg != null) {
            rightImg.setOnClickListener(v -> onRightImgClick());
        }
        if (rightImg2 != null) {
            rightImg2.setOnClickListener(v -> onRightImg2Click());
        }
        if (rightImg3 != null) {
            rightImg3.setOnClickListener(v -> onRightImg3Click());
        }
    }

    /**
     * Delivered on the main thread, so overrides of onNetWorkConnect can update views directly.
     * Event types other than the two connection types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(UniversalEvent noticeEvent) {
        switch (noticeEvent.getType()) {
            case UniversalEvent.NEAT_WORK_CONNCETION:
            case UniversalEvent.NEAT_WORK_DISCONNCETION:
                onNetWorkConnect(noticeEvent.getType());
                break;
        }
    }

    /**
     * 网络连接状态变化
     *
     * @param connectType 事件类型
     */
    public void onNetWorkConnect(int connectType) {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 右侧文本点击事件
     */
    public void onRightTextClick() {

    }

    /**
     * 左侧文本点击事件
     */
    public void onLeftTextClick() {

    }

    public void onRightImgClick() {
    }

    public void onRightImg2Click() {
    }

    public void onRightImg3Click() {
    }

    /**
     * 是否需要透明状态栏
     */
    public boolean isImmersiveStatusBar() {
        // On by default; a subclass can return false to skip both the head_layout lookup and the
        // status bar styling.
        return true;
    }

    protected boolean statusBarColorIsWhite() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Uses the same flag that decided registration in onCreate.
        if (showCatchNetWork) {
            EventBus.getDefault().unregister(this);
        }
        // Pairs with the addActivity call in onCreate.
        ActivityManager.getInstance().removeActivity(this);
    }

    public void initSavedInstanceState(Bundle savedInstanceState) {
    }

    public void initIntentData(Intent intent) {
    }

    protected abstract int getLayoutId();

    protected abstract void initTitle();

    protected abstract void initView();

    protected abstract void initData();

    protected void toast(@StringRes int res) {
        // Resolves the string resource to text and hands it to the CharSequence overload.
        toast(mContext.getResources().getText(res));
    }

    protected void toast(CharSequence res) {
        ToastUtil.toast(mContext, res);
    }

    /**
     * 显示网络错误界面
     * inView 显示在哪个view后面
     */
    protected void showNetErrorView(View inView, boolean show) {
        // Inflated without a parent. The view is attached to inView's parent only when it is first
        // shown.
        if (mNetErrorView == null) {
            mNetErrorView = View.inflate(mContext, getNetErrorLayoutRes(), null);
        }
        if (show) {
            // inView must already have a ViewGroup parent. If inView is at index 2, the error view
            // is added at index 3, just after it. Later calls find it already attached (index not
            // negative) and only change its visibility. inView itself stays visible.
            ViewGroup parent = (ViewGroup) inView.getParent();
            int index = parent.indexOfChild(inView);
            int indexError = parent.indexOfChild(mNetErrorView);
            if (indexError < 0) {
                parent.addView(mNetErrorView, index + 1);
            }
            mNetErrorView.setVisibility(View.VISIBLE);
            parent.setVisibility(View.VISIBLE);
        } else {
            // Hiding only sets GONE, so the view stays attached to the parent.
            mNetErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示空视图
     */

    protected void showEmptyView(ViewGroup inView, int emptyLayout, boolean show) {
        if (mEmptyErrorView == null) {
            // An emptyLayout of 0 falls back to getEmptyErrorLayoutRes. Because the view is
            // cached, only the layout chosen on the first call ever takes effect.
            if (emptyLayout == 0)
                mEmptyErrorView = View.inflate(mContext, getEmptyErrorLayoutRes(), null);
            else
                mEmptyErrorView = View.inflate(mContext, emptyLayout, null);
        }
        if (show) {
            ViewGroup parent = (ViewGroup) inView.getParent();
            int index = parent.indexOfChild(inView);
            int indexError = parent.indexOfChild(mEmptyErrorView);
            // Copying inView's layout params makes the placeholder fill the same slot. If inView
            // is at index 2, the placeholder goes in at index 2, and inView moves to index 3 and
            // is hidden.
            mEmptyErrorView.setLayoutParams(inView.getLayoutParams());
            if (indexError < 0) {
                parent.addView(mEmptyErrorView, index);
            }
            inView.setVisibility(View.GONE);
            mEmptyErrorView.setVisibility(View.VISIBLE);
        } else {
            inView.setVisibility(View.VISIBLE);
            mEmptyErrorView.setVisibility(View.GONE);
        }
    }


    /**
     * 显示无网络状态下RecycleView空的页面
     */
    protected void showNetRecycleEmptyView(RecyclerView inRecycleView) {
        if (mNetEmptyView == null) {
            mNetEmptyView = View.inflate(mContext, getNetEmptyLayoutRes(), null);
        }
        RecyclerView.Adapter adapter = inRecycleView.getAdapter();
        // Only a BaseQuickAdapter takes an empty view here. With any other adapter, or none,
        // nothing is shown.
        if (adapter != null && adapter instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) adapter).setEmptyView(mNetEmptyView);
            // Refreshes the adapter so the new empty view is displayed.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新
     */
    protected void tryData(int resId) {
        LogUtil.i("点击刷新");
    }

    protected int getNetErrorLayoutRes() {
        return R.layout.base_net_load_error;
    }

    protected int getEmptyErrorLayoutRes() {
        return R.layout.empty_view;
    }

    protected int getNetEmptyLayoutRes() {
        return R.layout.empty_view;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 设置标题
     */
    protected void setTitleText(String text) {

        if (title != null && text != null) {
            // A title longer than 12 characters goes through StringUtil.cutString with 24 and gets
            // "..." appended. A 15-character title takes this branch; a 12-character one is set
            // unchanged.
            if (text.length() > 12) {
                StringBuffer buffer = new StringBuffer();
                buffer.append(StringUtil.cutString(text, 24));
                buffer.append("...");
                text = buffer.toString();
            }
            title.setText(text);
        }
    }

    /**
     * 设置左侧文本标题
     */
    protected void setLeftText(String text) {

        if (leftText != null && text != null) {
            // Showing the left text also hides the back arrow in its favour.
            leftText.setVisibility(View.VISIBLE);
            if (backView != null) {
                backView.setVisibility(View.GONE);
            }
            leftText.setText(text);
        }
    }

    /**
     * 设置右侧文本标题
     */
    protected void setRightText(String text) {

        if (rightText != null && text != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(text);
        }
    }

    /**
     * 设置右侧图标
     */
    protected void setRightImg(Drawable resId) {
        if (rightImg != null) {
            rightImg.setVisibility(View.VISIBLE);
            rightImg.setImageDrawable(resId);
        }
    }

    protected void setRight2Img(Drawable resId) {
        if (rightImg2 != null) {
            rightImg2.setVisibility(View.VISIBLE);
            rightImg2.setImageDrawable(resId);
        }
    }

    protected void setRight3Img(Drawable resId) {
        if (rightImg3 != null) {
            rightImg3.setVisibility(View.VISIBLE);
            rightImg3.setImageDrawable(resId);
        }
    }

    /**
     * 右侧图标是否可见
     */
    protected void setRightImgVisiable(boolean visible) {

        if (rightImg != null) {
            rightImg.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected void setRightImg2Visiable(boolean visible) {

        if (rightImg2 != null) {
            rightImg2.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected void setRightImg3Visiable(boolean visible) {
        if (rightImg3 != null) {
            rightImg3.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 右侧文字是否可见
     */
    protected void setRightTextVisible(boolean visible) {

        if (rightText != null) {
            rightText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected void setRightTextEnable(boolean enable) {

        if (rightText != null) {
            rightText.setEnabled(enable);
        }
    }

    /**
     * Takes a raw visibility constant such as View.VISIBLE, INVISIBLE or GONE, unlike the boolean
     * setters around it.
     */
    protected void setBottomLineVisibility(int visibility) {
        if (bottomLine != null) {
            bottomLine.setVisibility(visibility);
        }
    }

    protected void setBackImgVisibility(boolean visibility) {
        if (backView != null) {
            backView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * 关闭
     */
    @Override
    public void finish() {
        super.finish();
        // Calling overridePendingTransition right after finish replaces the default exit
        // animation. Subclasses turn this on by returning true from isBottomFinishAnim.
        if (isBottomFinishAnim()) {
            overridePendingTransition(R.anim.anim_normal, R.anim.anim_marquee_out);
        }
    }

    public boolean isBottomFinishAnim() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Only ACTION_DOWN is checked, so the keyboard check runs once per touch, when the touch
        // starts.
        if (me.getAction() == MotionEvent.ACTION_DOWN) {  //把操作放在用户点击的时候
            View v = getCurrentFocus();      //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (KeyboardUtils.isShouldHideKeyboard(v, me)) { //判断用户点击的是否是输入框以外的区域
                KeyboardUtils.hideSoftInput(mContext);   //收起键盘
            }
        }
        // The event is always passed on, so hiding the keyboard does not consume the tap.
        return super.dispatchTouchEvent(me);
    }

}
