/*
 * Stand-in for the RongCloud IM client SDK (not served by any registry): one received IM message.
 * Written from this project's callers; only what they use.
 */
package io.rong.imlib.model;

/**
 * A message kept by {@link io.rong.imlib.RongIMClient} in a conversation.
 */
public class Message {
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String senderUserId;
    private final String objectName;
    private final MessageContent content;
    private final long sentTime;
    private final int messageId;

    public Message(Conversation.ConversationType conversationType, String targetId, String senderUserId,
                   String objectName, MessageContent content, long sentTime, int messageId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.senderUserId = senderUserId;
        this.objectName = objectName;
        this.content = content;
        this.sentTime = sentTime;
        this.messageId = messageId;
    }

    public String getObjectName() {
        return objectName;
    }

    /**
     * Typed by the caller, who casts to the class registered for {@link #getObjectName()}.
     */
    @SuppressWarnings("unchecked")
    public <T extends MessageContent> T getContent() {
        return (T) content;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    @Override
    public String toString() {
        return "Message{" + conversationType + ":" + targetId + ", id=" + messageId + ", from=" + senderUserId
                + ", " + objectName + ", sentTime=" + sentTime + "}";
    }
}
