/*
 * Binds Rong messages into a list with two row styles chosen by object name: SaaS messages get the
 * check-in layout and everything else gets the organization layout. getItemViewType drives both
 * the layout choice and which bind method convert runs. SaaS rows parse their JSON detail into a
 * SaasMessageBean for the title, text, icon and a details link reported through
 * OnDetailsClickListener. Organization rows read the title, text and time straight from the
 * message content.
 */
package com.zalmera.rong_lib.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.evrevan.base.utils.StringUtil;

import io.rong.imlib.model.Message;

public class MessageAdapter extends XBaseAdapter<Message> {
    /**
     * View type codes returned by getItemViewType and matched in getLayoutResId and convert.
     */
    private static final int TYPE_CHECKIN_RESULT = 1;
    private static final int TYPE_COMPANY_ORGANIZATION = 0;

    /**
     * Row tap handler, split by row type; taps are ignored while it is null.
     */
    private OnItemClickListener listener;
    private OnDetailsClickListener onDetailsClickListener;

    public MessageAdapter(Context mContext) {
        super(mContext);
    }

    public void setOnDetailsClickListener(OnDetailsClickListener onDetailsClickListener) {
        this.onDetailsClickListener = onDetailsClickListener;
    }

    public interface OnItemClickListener {
        void onCompanyGeneralClick(int position);

        void onCheckInClick(int position);
    }

    @Override
    protected void convert(XBaseViewHolder holder, Message item) {
        // The tap handler uses the position read at bind time to pick the callback.
        int position = holder.getLayoutPosition();
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                if (getItemViewType(position) == TYPE_COMPANY_ORGANIZATION) {
                    listener.onCompanyGeneralClick(position);
                } else if (getItemViewType(position) == TYPE_CHECKIN_RESULT) {
                    listener.onCheckInClick(position);
                }
            }
        });
        if (getItemViewType(position) == TYPE_COMPANY_ORGANIZATION) {
            setCompanyOrganizationInfo(holder, item);
        } else if (getItemViewType(position) == TYPE_CHECKIN_RESULT) {
            setCheckInInfo(holder, item);
        }
    }

    @Override
    protected int getLayoutResId(int viewType) {
        if (viewType == TYPE_COMPANY_ORGANIZATION) {
            return R.layout.layout_company_general;
        } else if (viewType == TYPE_CHECKIN_RESULT) {
            return R.layout.layout_message_checkin;
        }
        // Unknown view types fall back to the organization layout.
        return R.layout.layout_company_general;
    }

    @Override
    public int getItemViewType(int position) {
        // Any object name other than the SaaS one, including the organization name, maps to type
        // 0.
        if (getData().get(position).getObjectName().equals("Uni:organization")) {
            return TYPE_COMPANY_ORGANIZATION;
        } else if (getData().get(position).getObjectName().equals("Uni:saas")) {
            return TYPE_CHECKIN_RESULT;
        }
        return TYPE_COMPANY_ORGANIZATION;
    }


    /**
     * @description 设置saas信息.
     */

    private void setCheckInInfo(XBaseViewHolder viewHolder, Message message) {

        //time
        TextView tvMsgTime = viewHolder.getView(R.id.tv_msg_time);
        //message title
        TextView tvMsgTitle = viewHolder.getView(R.id.tv_msg_title);
        // message content
        TextView tvMsgContent = viewHolder.getView(R.id.tv_msg_content);
        //photo
        ImageView ivMsgPhoto = viewHolder.getView(R.id.iv_msg_photo);
        // view details
        View rlViewDetails = viewHolder.getView(R.id.rl_view_details);
        // If parsing fails the bean stays null and the row is cleared and its details click unbound.
        SaasMessageBean saasMessageBean = null;
        // The detail field holds JSON, and its title and content, not the message's own, fill the
        // row.
        SaasMessage saasMessage = (SaasMessage) message.getContent();
        try {
            saasMessageBean = GsonUtil.GsonToBean(saasMessage.getDetail(), SaasMessageBean.class);
        } catch (Exception e) {
            LogUtil.e("解析失败");
        }
        if (saasMessageBean != null) {
            tvMsgTitle.setText(saasMessageBean.getTitle());
            tvMsgContent.setText(saasMessageBean.getContent());
            tvMsgTime.setText(DateUtil.getSaasTime(message.getSentTime()));
            // A copy is needed because saasMessageBean is reassigned in the try, so it isn't
            // effectively final and the anonymous listener can't capture it.
            final SaasMessageBean finalSaasMessageBean = saasMessageBean;
            // The photo shows only when StringUtil.isNotNull accepts the icon URL, so rows without
            // an icon lose the image space.
            if (StringUtil.isNotNull(saasMessageBean.getIcon())) {
                ivMsgPhoto.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadUrlImage(mContext, saasMessageBean.getIcon(), ivMsgPhoto);
            } else {
                ivMsgPhoto.setVisibility(View.GONE);
            }
            rlViewDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDetailsClickListener != null) {
                        // Passes the parsed URL type, the SaaS id and the send time in
                        // milliseconds to the details listener, if one is set.
                        onDetailsClickListener.click(finalSaasMessageBean.getUrlType(), saasMessage.getSaasId(), message.getSentTime());
                    }
                }
            });
        } else {
            // Resetting every view matters because holders are reused; the time still shows
            // because it comes from the message, not the bean.
            tvMsgTitle.setText("");
            tvMsgContent.setText("");
            tvMsgTime.setText(DateUtil.getSaasTime(message.getSentTime()));
            ivMsgPhoto.setVisibility(View.GONE);
            rlViewDetails.setOnClickListener(null);
        }
    }

    /**
     * @description 设置通知界面信息.
     */
    private void setCompanyOrganizationInfo(XBaseViewHolder viewHolder, Message item) {
        //time
        TextView tvMsgTime = viewHolder.getView(R.id.tv_msg_time);
        //message title
        TextView tvMsgTitle = viewHolder.getView(R.id.tv_msg_title);
        // message content
        TextView tvMsgContent = viewHolder.getView(R.id.tv_msg_content);
        // Title and text come directly from the content, with no JSON parsing for organization
        // rows.
        OrganizationMessage organizationMessage = (OrganizationMessage) item.getContent();
        tvMsgContent.setText(organizationMessage.getContent());
        tvMsgTitle.setText(organizationMessage.getTitle());
        // The time line hides when getSaasTime gives an empty or null result for the message's own
        // time field; otherwise it shows that formatted value.
        if (TextUtils.isEmpty(DateUtil.getSaasTime(organizationMessage.getTime()))) {
            tvMsgTime.setVisibility(View.GONE);
        } else {
            tvMsgTime.setVisibility(View.VISIBLE);
            tvMsgTime.setText(DateUtil.getSaasTime(organizationMessage.getTime()));
        }
    }

    public interface OnDetailsClickListener {
        /**
         * latestTime is the send time of the message whose details were tapped.
         */
        void click(String urlType, String saasId, long latestTime);
    }
}
