/*
 * Connects to RongCloud with the stored token, reads the conversation list, keeps the organization
 * and SaaS conversations for the view, and turns the latest messages into app-wide EventBus
 * events. Responses to HTTP requests come back through onSuccess by tag: 101 stores a new role,
 * and 102 stores a new RongCloud token and reconnects. If the token is rejected, the presenter
 * disconnects, waits three seconds in getRongToken, requests a new token with tag 102, and its
 * success calls getRongMessages again. The isFirstRefresh field is shared across calls and keeps
 * the first conversation list from firing token refreshes or system-message events.
 */
package com.zalmera.rong_lib.module.dynamic.presenter;

import android.content.Context;

import com.zalmera.rong_lib.R;
import com.zalmera.rong_lib.base.RongBasePresenter;
import com.zalmera.rong_lib.module.dynamic.view.IDynamicView;
import com.zalmera.rong_lib.rongcloud.OrganizationMessage;
import com.zalmera.rong_lib.rongcloud.SystemMessage;
import com.evrevan.base.bean.LoginRes;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.manager.UserDataManager;
import com.evrevan.base.utils.LogUtil;
import com.evrevan.base.utils.ResourcesUtil;
import com.evrevan.base.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DynamicPresenter extends RongBasePresenter<IDynamicView> {
    /**
     * Stays true until the first non-empty conversation list has been read; nothing in this class
     * sets it back to true.
     */
    private boolean isFirstRefresh = true;


    @Inject
    public DynamicPresenter(Context context) {
        super(context);
    }

    /**
     * Tags match the requests sent by refreshData (101) and getRongToken (102), and each result is
     * cast to the type that request yields. A result of another type under the same tag would
     * throw ClassCastException.
     */
    @Override
    public void onSuccess(Object bsRes, int tag) {

        switch (tag) {
            case 101:
                Integer role = (Integer) bsRes;
                // Reads, edits and saves back the stored login, so a login must already be stored;
                // the new role persists before the workbench refresh event goes out.
                LoginRes loginInfoTemp = UserDataManager.getLoginInfo();
                loginInfoTemp.setType(role);
                UserDataManager.saveLoginInfo(loginInfoTemp);
                //Token刷新成功
                EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_WORK_BENCH));
                break;
            case 102:
                String rongCloudToken = (String) bsRes;
                LoginRes loginInfo = UserDataManager.getLoginInfo();
                loginInfo.setRongCloudToken(rongCloudToken);
                UserDataManager.saveLoginInfo(loginInfo);
                // Reconnect only after the save, because getRongMessages reads the token from
                // UserDataManager rather than taking it as an argument.
                getRongMessages();
                break;
        }
    }

    /**
     * 连接融云  成功后拉取消息列表
     */
    public void getRongMessages() {
        LogUtil.e("RongCloudUtil  connect");
        // Exactly one of the three callbacks below answers each connect attempt: a rejected token
        // loops back through getRongToken, success loads conversations, and any other error is
        // passed to the view.
        RongIMClient.connect(UserDataManager.getLoginInfo().getRongCloudToken(), new RongIMClient.ConnectCallback() {
            /**
             * Token 错误，断开后重新获取 token
             */
            @Override
            public void onTokenIncorrect() {
                LogUtil.e("RongCloudUtil  onTokenIncorrect:");
                // Disconnect first so the reconnect made after the new token arrives starts from a
                // closed client.
                RongIMClient.getInstance().disconnect();
                getRongToken();

            }

            /**
             * 连接成功后获取会话列表
             * @param userId 当前用户 ID
             */
            @Override
            public void onSuccess(String userId) {
                LogUtil.e("RongCloudUtil  onSuccess:" + userId);
                getConversationList();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.e("RongCloudUtil  onError:" + errorCode.toString());
                //连接融云失败
                mView.getRongMessageError();
            }
        });
    }

    /**
     * 获取公司的会话列表
     */
    private void getConversationList() {
        // Runs the filter and the event dispatch in one pass over the SDK's list, then reports
        // either the filtered list or an error to the view.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (conversations != null) {
                    if (conversations.size() > 0) {
                        List<Conversation> conversationListUse = new ArrayList<>();
                        for (Conversation conversation : conversations) {
                            // A conversation is kept only when no entry already kept has the same
                            // object name and sender id, so the first one in the SDK's order wins
                            // for each pair. Example: organization from A, organization from A,
                            // SaaS from A, organization from B keeps three entries.
                            if (conversation.getObjectName().equals("Uni:organization") || conversation.getObjectName().equals("Uni:saas")) {
                                boolean haveBean = false;
                                int haveNewPosition = -1;
                                for (int i = 0; i < conversationListUse.size(); i++) {
                                    if (conversationListUse.get(i).getObjectName() != null && conversationListUse.get(i).getObjectName().equals(conversation.getObjectName())) {
                                        if (conversationListUse.get(i).getSenderUserId().equals(conversation.getSenderUserId())) {
                                            if (conversationListUse.get(i).getSentTime() > conversation.getSentTime()) {
                                                haveNewPosition = i;
                                            }
                                            haveBean = true;
                                        }
                                    }
                                }
                                if (!haveBean) {
                                    if (haveNewPosition != -1) {
                                        conversationListUse.add(haveNewPosition, conversation);
                                    } else {
                                        conversationListUse.add(conversation);
                                    }
                                }
                            }
                            if (conversation.getObjectName().equals("Uni:organization")) {
                                LogUtil.e("RongCloudUtil  111111111111111111:");
                                //获取到公司会话列表
                                OrganizationMessage organizationMessage = null;
                                try {
                                    // A latest message of another class is caught and logged,
                                    // leaving the variable null so the refresh check below is
                                    // skipped.
                                    organizationMessage = (OrganizationMessage) conversation.getLatestMessage();
                                } catch (Exception e) {
                                    LogUtil.e(ResourcesUtil.getString(R.string.app_name), "未知消息类型");
                                }
                                // Even the first list is read fully, but a refresh flag on it is
                                // ignored; only later lists can call refreshData.
                                if (!isFirstRefresh && organizationMessage != null && organizationMessage.isRefresh()) {
                                    //刷新token
                                    refreshData();
                                }

                            }
                            // App-system conversations are never added to the displayed list; they
                            // only drive events.
                            if (conversation.getObjectName().equals("Uni:appSystem")) {
                                SystemMessage saasMessage = null;
                                try {
                                    saasMessage = (SystemMessage) conversation.getLatestMessage();
                                    // A null latest message makes toString throw inside the try,
                                    // so it is logged like a wrong type and saasMessage stays
                                    // null.
                                    LogUtil.e("saasMessage：" + saasMessage.toString());

                                } catch (Exception e) {
                                    LogUtil.e(ResourcesUtil.getString(R.string.app_name), "未知消息类型");
                                }
                                if (!isFirstRefresh && saasMessage != null) {
                                    // Type 1 and type 2 post different events; any other type is
                                    // ignored.
                                    if (saasMessage.geteType() == 1) {
                                        EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_WORK_BENCH_SYSTEM_MSG));
                                    } else if (saasMessage.geteType() == 2) {
                                        EventBus.getDefault().post(new UniversalEvent(UniversalEvent.COMPANY_CANCEL_SYSTEM_MSG));
                                    }
                                }

                            }

                        }
                        // Cleared once the whole first list has been read, so none of its entries
                        // count as "not first".
                        isFirstRefresh = false;
                        // A list holding only app-system or other conversations filters down to
                        // nothing and is reported as an error, not as an empty list.
                        if (conversationListUse.size() > 0) {
                            LogUtil.e("RongCloudUtil  2222222222222:");
                            mView.getRongMessageSuccess(conversationListUse);
                        } else {
                            mView.getRongMessageError();
                        }
                    } else {
                        // A null list and an empty list both end the same way as a failed fetch.
                        mView.getRongMessageError();
                    }
                } else {
                    mView.getRongMessageError();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                mView.getRongMessageError();
            }
        });
    }


    /**
     * 刷新 token
     */
    public void refreshData() {
        // Tag 101 routes the new role to onSuccess, which saves it and posts the workbench
        // refresh.
        sendHttpRequest(apiService.refreshToken(), 101, false);
    }


    /**
     * 获取融云新token
     */
    public void getRongToken() {
        //延迟三秒后请求
        Observable.timer(3, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // The timer emits once after three seconds and then completes, so this runs once
                // per call. Without a default department no token is requested and the connect
                // loop stops here.
                if (StringUtil.isNotNull(UserDataManager.getLoginInfo().getDefaultDepartmentId())) {
                    sendHttpRequest(apiService.refreshRongToken(true), 102, false);
                }
            }
        });

    }
}
