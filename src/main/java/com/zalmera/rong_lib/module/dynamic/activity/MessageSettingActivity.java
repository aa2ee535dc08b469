/*
 * Shows the settings for one Rong system conversation received through the dynamic_message_key
 * extra: its type label and icon, a pin-to-top switch and a notification switch. initData fills
 * the views from the Conversation, then wires each switch to the IM client, which updates the
 * SYSTEM conversation with the same target id. Results of those calls are only logged, so the
 * switches never revert when the client reports an error.
 */
package com.zalmera.rong_lib.module.dynamic.activity;

import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.zalmera.rong_lib.R;
import com.evrevan.base.base.BaseActivity;
import com.evrevan.base.utils.LogUtil;
import com.evrevan.base.utils.ResourcesUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class MessageSettingActivity extends BaseActivity {
    @BindView(R.id.iv_msg_type)
    ImageView ivMsgType;
    @BindView(R.id.tv_msg_type)
    TextView tvMsgType;
    @BindView(R.id.sw_istop)
    Switch swIstop;
    @BindView(R.id.sw_msg_no_trouble)
    Switch swMsgNoTrouble;

    @Override
    protected void initTitle() {
        setTitleText(ResourcesUtil.getString(R.string.setting));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_setting;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        Conversation conversation = getIntent().getParcelableExtra("dynamic_message_key");
        // Without a conversation the views stay unfilled and no switch listeners are attached.
        if (conversation == null) {
            toast("信息获取失败");
            return;
        }
        if (conversation.getObjectName().equals("Uni:organization")) {
            tvMsgType.setText(ResourcesUtil.getString(R.string.dynamic_org));
            ivMsgType.setBackgroundResource(R.mipmap.ic_secretary);
        } else if (conversation.getObjectName().equals("Uni:saas")) {
            tvMsgType.setText(ResourcesUtil.getString(R.string.dynamic_check));
            ivMsgType.setBackgroundResource(R.mipmap.ic_attendance);
        } else {
            // Unknown object names get the normal label and the same secretary icon used for
            // organization messages.
            tvMsgType.setText(ResourcesUtil.getString(R.string.dynamic_normal));
            ivMsgType.setBackgroundResource(R.mipmap.ic_secretary);
        }
        if (conversation.isTop()) {
            swIstop.setChecked(true);

        } else {
            swIstop.setChecked(false);
        }
        // The switch is checked only when the status value equals 1; any other value leaves it
        // off.
        if (conversation.getNotificationStatus().getValue() == 1) {
            swMsgNoTrouble.setChecked(true);
        } else {
            swMsgNoTrouble.setChecked(false);
        }
        // Listeners are attached after the initial setChecked calls, so filling the switches does
        // not send requests back to the client.
        swMsgNoTrouble.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // Checking the switch requests NOTIFY and unchecking it requests DO_NOT_DISTURB.
                RongIMClient.getInstance().setConversationNotificationStatus(Conversation.ConversationType.SYSTEM, conversation.getTargetId(), isChecked ? Conversation.ConversationNotificationStatus.NOTIFY : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        LogUtil.i("设置消息免打扰："+conversationNotificationStatus);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        LogUtil.i("设置消息免打扰onError："+errorCode);

                    }
                });
            }
        );
        swIstop.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The switch state is passed straight through as the pin flag.
            RongIMClient.getInstance().setConversationToTop(Conversation.ConversationType.SYSTEM, conversation.getTargetId(), isChecked, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    LogUtil.i("设置顶置成功："+aBoolean);

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    LogUtil.i("设置顶置失败："+errorCode);

                }
            });
        });
    }
}
