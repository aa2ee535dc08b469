/*
 * Binds Rong conversations into swipeable list rows that show the last message's icon, title, text
 * and time, plus a pinned marker and an unread dot. Organization and SaaS latest messages fill the
 * row, and other kinds leave it blank. The pin button toggles the pin through RongIMClient,
 * mirrors the change on the item and redraws the list. Delete and row taps are only registered on
 * the holder and are handled elsewhere.
 */
package com.zalmera.rong_lib.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.zalmera.rong_lib.R;
import com.zalmera.rong_lib.rongcloud.OrganizationMessage;
import com.zalmera.rong_lib.rongcloud.SaasMessage;
import com.zalmera.rong_lib.rongcloud.SaasMessageBean;
import com.evrevan.base.ui.adapter.base.XBaseAdapter;
import com.evrevan.base.ui.adapter.base.XBaseViewHolder;
import com.evrevan.base.utils.DateUtil;
import com.evrevan.base.utils.GsonUtil;
import com.evrevan.base.utils.ImageLoadUtils;
import com.evrevan.base.utils.LogUtil;
import com.evrevan.base.utils.ResourcesUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class DynamicAdapter extends XBaseAdapter<Conversation> {
    public DynamicAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    protected int getLayoutResId(int viewType) {
        // Every row shares one layout, whatever the view type.
        return R.layout.rong_lib_recycle_item_dynamic;
    }

    @Override
    protected void convert(XBaseViewHolder helper, Conversation item) {
        // Both dates are formatted to day precision, so equal strings mean the message was sent
        // today.
        String sendTime = DateUtil.longToTimeStr(item.getSentTime(), "yyyy/MM/dd");
        String currentTime = DateUtil.longToTimeStr(System.currentTimeMillis(), "yyyy/MM/dd");
        SwipeLayout swipeLayout = helper.getView(R.id.swipe_dynamic_layout);
        RelativeLayout rlLastMessageContent = helper.getView(R.id.rl_last_message_content);
        ImageView ivLastMessageImg = helper.getView(R.id.iv_last_message_img);
        TextView tvLastMessageTitle = helper.getView(R.id.tv_last_message_title);
        TextView tvLastMessageTime = helper.getView(R.id.tv_last_message_time);
        TextView tvLastMessage = helper.getView(R.id.tv_last_message);
        TextView btnMessageTop = helper.getView(R.id.btn_message_top);
        TextView btnMessageDelete = helper.getView(R.id.btn_message_delete);
        ImageView ivLastMessageIsTop = helper.getView(R.id.iv_last_message_is_top);
        View ivMessageIsRead = helper.getView(R.id.iv_message_is_read);
        // Example: a message sent earlier today shows as hour and minute, and one from an earlier
        // day shows as month and day.
        if (sendTime.equals(currentTime)) {
            tvLastMessageTime.setText(DateUtil.longToTimeStr(item.getSentTime(), "HH:mm"));
        } else {
            tvLastMessageTime.setText(DateUtil.longToTimeStr(item.getSentTime(), "MM/dd"));
        }
        if (item.isTop()) {
            ivLastMessageIsTop.setVisibility(View.VISIBLE);
            btnMessageTop.setText("取消置顶");
        } else {
            ivLastMessageIsTop.setVisibility(View.GONE);
            btnMessageTop.setText("置顶");
        }
        // The dot shows for any positive unread count and hides at zero.
        if (item.getUnreadMessageCount() > 0) {
            ivMessageIsRead.setVisibility(View.VISIBLE);
        } else {
            ivMessageIsRead.setVisibility(View.GONE);
        }

        // Rows are recycled, so the image and text are cleared first; otherwise a row whose latest
        // message matches neither branch would keep the previous row's content.
        ivLastMessageImg.setImageDrawable(null);
        tvLastMessageTitle.setText("");
        tvLastMessage.setText("");
        // The outer catch also covers a failed cast or a null SaaS content string, leaving the row
        // cleared instead of failing the bind.
        try {
            if (item.getObjectName().equals("Uni:organization")) {
                //根据不同的消息设置不同的头像与内容
                OrganizationMessage message = (OrganizationMessage) item.getLatestMessage();
                try {
                    ivLastMessageImg.setImageResource(R.mipmap.ic_secretary);
                    tvLastMessageTitle.setText(ResourcesUtil.getString(R.string.dynamic_org));
                    tvLastMessage.setText(message.getContent());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (item.getObjectName().equals("Uni:saas")) {
                SaasMessage message = (SaasMessage) item.getLatestMessage();
                SaasMessageBean saasMessageBean = null;
                try {
                    saasMessageBean = GsonUtil.GsonToBean(message.getDetail(), SaasMessageBean.class);
                } catch (Exception e) {
                    LogUtil.e("SaasMessageBean解析失败：" + message.getDetail());
                }
                // When the detail JSON can't be parsed, the bean is null and the row keeps its
                // cleared fields.
                if (saasMessageBean != null) {
                    String text = saasMessageBean.getContent();
                    // Line breaks become spaces so the preview stays on one line.
                    text = text.replaceAll("\n", " ");
                    text = text.replaceAll("\\n", " ");
                    tvLastMessage.setText(text);
                    tvLastMessageTitle.setText(ResourcesUtil.getString(R.string.dynamic_check));
                    ImageLoadUtils.loadUrlImage(mContext, saasMessageBean.getIcon(), ivLastMessageImg, R.mipmap.ic_attendance);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        btnMessageTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String id = item.getTargetId();
                // The new state is the inverse of the item's current flag, and it is set locally
                // right after the call so the redraw shows it without reloading.
                boolean top = !item.isTop();
                RongIMClient.getInstance().setConversationToTop(
                        Conversation.ConversationType.SYSTEM, id, top);
                item.setTop(top);
                DynamicAdapter.this.notifyDataSetChanged();
                // Closing the swipe hides the action buttons again after the toggle.
                swipeLayout.close();
            }
        });
        helper.addOnClickListener(R.id.btn_message_delete);
        helper.addOnClickListener(R.id.rl_last_message_content);
    }
}
