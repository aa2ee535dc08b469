/*
 * Shows the messages of one Rong system conversation passed in by DynamicFragment, and titles the
 * screen by its object name. initData asks the presenter for the list, and the result builds the
 * adapter. A details tap asks the presenter for a SaaS application URL, and the success callback
 * opens it in a web view. The header's right image leads to MessageSettingActivity for the same
 * conversation.
 */
package com.zalmera.rong_lib.module.dynamic.activity;

import android.content.Intent;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalmera.rong_lib.R;
import com.zalmera.rong_lib.base.RongBaseActivity;
import com.zalmera.rong_lib.module.dynamic.presenter.MessagePresent;
import com.zalmera.rong_lib.module.dynamic.view.IMessageView;
import com.zalmera.rong_lib.ui.adapter.MessageAdapter;
import com.evrevan.base.manager.ActivityManager;
import com.evrevan.base.module.web.WebViewActivity;
import com.evrevan.base.ui.view.recyclerview.XRecyclerView;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

@Route(path = "/dynamic/MessageActivity")
public class MessageActivity extends RongBaseActivity<MessagePresent> implements IMessageView {
    @BindView(R.id.rv_message)
    XRecyclerView rvMessage;
    private MessageAdapter messageAdapter;
    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitle() {
        setRightImg(ResourcesUtil.getDrawable(R.mipmap.ic_head_man));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rong_lib_activity_message;
    }

    @Override
    protected void initView() {
        setRightImgVisiable(true);

    }

    @Override
    public void onRightImgClick() {
        super.onRightImgClick();
        // The intent extra is read again on each tap instead of being cached; a missing extra
        // makes the tap do nothing.
        Conversation conversation = getIntent().getParcelableExtra("dynamic_message_key");
        if (conversation != null) {
            Intent intent = new Intent(MessageActivity.this, MessageSettingActivity.class);
            intent.putExtra("dynamic_message_key", conversation);
            ActivityManager.gotoActivity(mContext, intent);
        }
    }

    @Override
    protected void initData() {

        Conversation conversation = getIntent().getParcelableExtra("dynamic_message_key");
        if (conversation != null) {
            // Without the extra nothing is loaded and no title is set; other object names load
            // messages but set no title.
            presenter.getMessageList(conversation);

            if (conversation.getObjectName().equals("Uni:organization")) {
                setTitleText(ResourcesUtil.getString(R.string.dynamic_org));
            } else if (conversation.getObjectName().equals("Uni:saas")) {
                setTitleText(ResourcesUtil.getString(R.string.dynamic_check));
            }
        }
    }

    @Override
    public void showGetMessageListResult(List<Message> res) {
        // A null or empty result leaves the list without an adapter, and each non-empty result
        // replaces the adapter and its click listener.
        if (res!=null&&res.size()>0){
            messageAdapter = new MessageAdapter(MessageActivity.this);
            messageAdapter.setNewData(res);
            rvMessage.setAdapter(messageAdapter);
            messageAdapter.setOnDetailsClickListener(new MessageAdapter.OnDetailsClickListener() {
                @Override
                public void click(String type,String appId,long corpId) {
                    // Taps whose appId StringUtil.isNotNull rejects make no request.
                    if (StringUtil.isNotNull(appId)) {
                        presenter.getSaasApplicationUrl(type ,appId, corpId);
                    }
                }
            });
        }
    }

    @Override
    public void getSaasApplicationUrlSuccess(String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        // The web view gets the URL, a fixed attendance-summary title and false as its third
        // parameter.
        intent.putExtra("intent_parameter_1",url);
        intent.putExtra("intent_parameter_2","考勤汇总");
        intent.putExtra("intent_parameter_3",false);
        ActivityManager.gotoActivity(mContext, intent);
    }
}
