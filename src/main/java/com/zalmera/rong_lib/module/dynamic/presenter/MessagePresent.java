/*
 * Serves the message screen. getMessageList marks a system conversation as read, posts
 * REFRESH_DYNAMIC once that succeeds, and separately fetches up to 100 history messages for the
 * view. getSaasApplicationUrl saves its type and time in fields, then sends request 102; onSuccess
 * appends both to the returned URL. Because these fields are shared, a second call made before the
 * first response arrives changes the values that response gets.
 */
package com.zalmera.rong_lib.module.dynamic.presenter;

import android.content.Context;

import com.zalmera.rong_lib.base.RongBasePresenter;
import com.zalmera.rong_lib.module.dynamic.view.IMessageView;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.DateUtil;
import com.evrevan.base.utils.LogUtil;
import com.evrevan.base.utils.StringUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MessagePresent extends RongBasePresenter<IMessageView> {
    /**
     * Set by getSaasApplicationUrl and read in onSuccess, when the URL response arrives.
     */
    private String urlType;
    private long sentTime;

    @Inject
    public MessagePresent(Context context) {
        super(context);
    }

    /**
     * 获取会话的历史消息
     *
     * @param conversation 会话
     */
    public void getMessageList(Conversation conversation) {
        //设置所有消息为已读状态
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, conversation.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                LogUtil.e("" + aBoolean);

                EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_DYNAMIC));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e("" + errorCode);
            }
        });
        // In the RongCloud SDK an oldest message id of -1 starts from the newest message, so this
        // loads the latest 100 for the conversation's object name.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.SYSTEM, conversation.getTargetId(), conversation.getObjectName(), -1, 100, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                mView.showGetMessageListResult(messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    public void onSuccess(Object bsRes, int tag) {
        switch (tag) {
            case 102:
                String url = (String) bsRes;
                if (url != null) {
                    // Example: url "u?id=7" with urlType "leave" gives "u?id=7&type=leave&dayApp="
                    // plus sentTime formatted as yyyy-MM-dd. The parameters begin with "&", so the
                    // URL is expected to already carry a query. A null url is dropped without
                    // telling the view.
                    mView.getSaasApplicationUrlSuccess(url + "&type=" + urlType + "&dayApp=" + DateUtil.longToTimeStr(sentTime, "yyyy-MM-dd"));
                }
                break;
        }
    }

    /**
     * 请求URL
     */
    public void getSaasApplicationUrl(String urlType, String saasId, long time) {
        this.urlType = urlType;
        this.sentTime = time;
        // The fields are saved even when the request is skipped for lack of a default department,
        // and in that case the view gets no callback.
        if (StringUtil.isNotNull(UserDataManager.getLoginInfo().getDefaultDepartmentId())) {
            sendHttpRequest(apiService.getSaasApplicationListUrl(saasId), 102);
        }
    }

}
