/*
 * Handles incoming Rong messages by their object name. Organization and SaaS messages raise a
 * system notification and post a REFRESH_DYNAMIC event. App-system messages show nothing and post
 * one of two events chosen by their type code. Notifications are built by getNotificationBuilder,
 * which reads the title, text and icon from the message content and, on Android O and later,
 * registers the default channel first. The NotificationManager is fetched lazily from the context
 * given to the constructor and then reused.
 */
package com.zalmera.rong_lib.rongcloud;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.zalmera.rong_lib.R;
import com.evrevan.base.bean.UniversalEvent;
import com.evrevan.base.utils.GsonUtil;
import com.evrevan.base.utils.LogUtil;

import io.rong.imkit.MainActivity;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {
    private static final String CHANNEL_DESCRIPTION = "this is default channel!"; // 通知渠道描述
    public static final String CHANNEL_ID = "default"; // 通知渠道ID
    private static final String CHANNEL_NAME = "Default Channel"; // 通知渠道名称
    /**
     * Null until the first notification is posted, then cached for every later one.
     */
    private NotificationManager mNotificationManager;
    private Context mContext;

    public MyReceiveMessageListener(Context context) {
        mContext = context;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onReceived(Message message, int left) {
        LogUtil.i("接收到消息");
        LogUtil.i("------------->" + message.toString());
        Notification notification;
        if (message.getObjectName().equals("Uni:organization")) {//组织通知
            notification = getNotificationBuilder(message).build();
            // Every notification uses id 0, so a new one replaces the one still showing instead of
            // stacking.
            getNotificationManager().notify(0, notification);
            EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_DYNAMIC));
        } else if (message.getObjectName().equals("Uni:saas")) {//saas通知
            notification = getNotificationBuilder(message).build();
            getNotificationManager().notify(0, notification);
            EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_DYNAMIC));
        } else if (message.getObjectName().equals("Uni:appSystem")) {//系统通知
            // Only type codes 1 and 2 post an event; any other code is ignored, and system
            // messages never raise a notification.
            SystemMessage systemMessage = (SystemMessage) message.getContent();
            if (systemMessage.geteType() == 1) {
                EventBus.getDefault().post(new UniversalEvent(UniversalEvent.REFRESH_WORK_BENCH_SYSTEM_MSG));
            } else if (systemMessage.geteType() == 2) {
                EventBus.getDefault().post(new UniversalEvent(UniversalEvent.COMPANY_CANCEL_SYSTEM_MSG));
            }
        }

        return false;
    }

    /**
     * Chooses the title, text and icon by object name, then wraps them in an auto-cancel builder
     * whose tap opens the Rong MainActivity.
     */
    private Notification.Builder getNotificationBuilder(Message message) {
        Intent intent = new Intent(mContext, MainActivity.class);
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with request code 0 before this one
        // is created.
        PendingIntent pi = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        int icon;
        String content = "";
        String title;
        if (message.getObjectName().equals("Uni:organization")) {//组织通知
            OrganizationMessage organizationMessage = (OrganizationMessage) message.getContent();
            content = organizationMessage.getContent();//文本内容
            title = organizationMessage.getTitle();
            icon = R.mipmap.ic_secretary;
        } else if (message.getObjectName().equals("Uni:saas")) {//saas通知
            SaasMessage saasMessage = (SaasMessage) message.getContent();
            // If the detail JSON fails to parse, the text stays empty and the secretary icon is
            // used; the title still comes from the SaaS message itself.
            try {
                SaasMessageBean saasMessageBean = GsonUtil.GsonToBean(saasMessage.getDetail(), SaasMessageBean.class);
                content = saasMessageBean.getContent();//文本内容
                saasMessageBean.getIcon();
                icon = R.mipmap.ic_attendance;
            } catch (Exception e) {
                LogUtil.e("SaasMessageBean解析失败(Listener)：" + saasMessage.getDetail());
                icon = R.mipmap.ic_secretary;
            }

            title = saasMessage.getTitle();
        } else {
            TextMessage txtMessage = (TextMessage) message.getContent();
            content = txtMessage.getContent();
            icon = R.mipmap.ic_secretary;
            title = txtMessage.getContent();
        }

        Notification.Builder builder = new Notification.Builder(mContext)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pi)
                .setSmallIcon(icon)
                .setLights(Color.RED, 3000, 3000);//每3秒闪烁一次
        // 8.0 特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification without a valid channel is not shown, so the builder
            // is tied to CHANNEL_ID and the channel is registered before build.
            builder.setChannelId(CHANNEL_ID);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setBypassDnd(true);
            channel.canBypassDnd();
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.shouldShowLights();
            channel.enableLights(true);
            channel.canShowBadge();
            channel.enableVibration(true);
            channel.getAudioAttributes();
            channel.getGroup();
            // Registering an existing channel id again does not reset settings the user has
            // changed for that channel.
            getNotificationManager().createNotificationChannel(channel);
        }
        return builder;
    }

    // 获取通知管理者
    private NotificationManager getNotificationManager() {
        // 延迟创建通知管理者
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }
}
