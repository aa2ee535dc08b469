/*
 * Stand-in for the RongCloud IM client SDK (not served by any registry): a snapshot of one
 * conversation as the client keeps it. Written from this project's callers; only what they use.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What {@link io.rong.imlib.RongIMClient#getConversationList} hands out: the latest message's
 * content, sender, object name and time, the pin flag, the unread count and the notification
 * setting. Parcelable, so screens pass it on in an Intent; the latest content travels as its class
 * name and its encode() bytes.
 */
public class Conversation implements Parcelable {

    public enum ConversationType {
        SYSTEM
    }

    /**
     * Whether new messages of the conversation notify the user; NOTIFY is the default.
     */
    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB(0), NOTIFY(1);

        private final int value;

        ConversationNotificationStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final String objectName;
    private final MessageContent latestMessage;
    private final String senderUserId;
    private final long sentTime;
    private boolean top;
    private final int unreadMessageCount;
    private final ConversationNotificationStatus notificationStatus;

    public Conversation(ConversationType conversationType, String targetId, String objectName,
                        MessageContent latestMessage, String senderUserId, long sentTime, boolean top,
                        int unreadMessageCount, ConversationNotificationStatus notificationStatus) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.objectName = objectName;
        this.latestMessage = latestMessage;
        this.senderUserId = senderUserId;
        this.sentTime = sentTime;
        this.top = top;
        this.unreadMessageCount = unreadMessageCount;
        this.notificationStatus = notificationStatus;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * Object name of the latest message.
     */
    public String getObjectName() {
        return objectName;
    }

    @SuppressWarnings("unchecked")
    public <T extends MessageContent> T getLatestMessage() {
        return (T) latestMessage;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public boolean isTop() {
        return top;
    }

    /**
     * Changes only this snapshot; RongIMClient.setConversationToTop changes the client's record.
     */
    public void setTop(boolean top) {
        this.top = top;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public ConversationNotificationStatus getNotificationStatus() {
        return notificationStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationType.name());
        dest.writeString(targetId);
        dest.writeString(objectName);
        dest.writeString(latestMessage == null ? null : latestMessage.getClass().getName());
        dest.writeByteArray(latestMessage == null ? null : latestMessage.encode());
        dest.writeString(senderUserId);
        dest.writeLong(sentTime);
        dest.writeInt(top ? 1 : 0);
        dest.writeInt(unreadMessageCount);
        dest.writeString(notificationStatus.name());
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            ConversationType type = ConversationType.valueOf(in.readString());
            String targetId = in.readString();
            String objectName = in.readString();
            String contentClass = in.readString();
            byte[] data = in.createByteArray();
            MessageContent content = null;
            if (contentClass != null) {
                try {
                    content = (MessageContent) Class.forName(contentClass, true, Conversation.class.getClassLoader())
                            .getConstructor(byte[].class).newInstance((Object) data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot rebuild " + contentClass, e);
                }
            }
            return new Conversation(type, targetId, objectName, content, in.readString(), in.readLong(),
                    in.readInt() == 1, in.readInt(), ConversationNotificationStatus.valueOf(in.readString()));
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };
}
