/*
 * Stand-in for the RongCloud IM client SDK (io.rong.imlib.RongIMClient; not served by any
 * registry). Written from this project's callers; only the members they call, plus setServerInfo,
 * with which the start and the tests point it at the backend stand-in.
 *
 * It keeps each user's conversations and messages in memory, per server (user ids of two servers
 * are different users). connect() asks the server at
 * {root}im/connect?token=T who the token belongs to (401: onTokenIncorrect), then a background
 * thread pulls {root}im/pull?token=T at once and every 500 ms, stores each message in its SYSTEM
 * conversation and hands it to the receive listener. The listener and the result callbacks run on
 * the main thread, so the app's handlers never run beside its screens on another thread.
 */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessageTag;
import io.rong.message.TextMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RongIMClient {
    private static final String TAG = "RongIMClient";
    private static final long PULL_INTERVAL_MS = 500;

    private static final RongIMClient INSTANCE = new RongIMClient();
    /** Registered content classes by object name. */
    private static final Map<String, Class<? extends MessageContent>> TYPES = new ConcurrentHashMap<>();
    private static volatile String serverRoot;
    private static volatile OnReceiveMessageListener receiveListener;

    static {
        TYPES.put(TextMessage.class.getAnnotation(MessageTag.class).value(), TextMessage.class);
    }

    /** server root + userId -> conversation key -> conversation record; guarded by INSTANCE. */
    private final Map<String, Map<String, Record>> users = new HashMap<>();
    private String userId;
    /** The connected user's key in users. */
    private String account;
    private String token;
    private boolean connected;
    /** Raised by every connect and disconnect; a pull loop of an older generation ends. */
    private int generation;
    private int nextMessageId = 1;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing to prepare: the stand-in keeps its data in memory and needs no app key.
     */
    public static void init(Context context, String appKey) {
    }

    /**
     * Points the client at the server (the RongCloud API for private deployments). Without it,
     * connect fails with {@link ErrorCode#NETWORK_UNAVAILABLE}.
     */
    public static void setServerInfo(String naviServer, String fileServer) {
        serverRoot = naviServer == null || naviServer.endsWith("/") ? naviServer : naviServer + "/";
    }

    public static void registerMessageType(Class<? extends MessageContent> type) throws AnnotationNotFoundException {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new AnnotationNotFoundException(type.getName() + " has no @MessageTag");
        }
        TYPES.put(tag.value(), type);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /**
     * Connects the user the token belongs to. Connecting again with the token of a live connection
     * just answers onSuccess.
     */
    public static void connect(final String token, final ConnectCallback callback) {
        final String root = serverRoot;
        final int gen;
        synchronized (INSTANCE) {
            if (INSTANCE.connected && token != null && token.equals(INSTANCE.token)) {
                final String id = INSTANCE.userId;
                post(() -> callback.onSuccess(id));
                return;
            }
            gen = ++INSTANCE.generation;
            INSTANCE.connected = false;
        }
        if (root == null) {
            post(() -> callback.onError(ErrorCode.NETWORK_UNAVAILABLE));
            return;
        }
        final String query = "?token=" + encode(token);
        Thread thread = new Thread(() -> {
            Reply reply = get(root + "im/connect" + query);
            if (reply == null || (reply.code != 200 && reply.code != 401)) {
                post(() -> callback.onError(ErrorCode.NETWORK_UNAVAILABLE));
                return;
            }
            if (reply.code == 401) {
                post(callback::onTokenIncorrect);
                return;
            }
            final String id;
            try {
                id = new JSONObject(reply.body).getString("userId");
            } catch (JSONException e) {
                post(() -> callback.onError(ErrorCode.NETWORK_UNAVAILABLE));
                return;
            }
            synchronized (INSTANCE) {
                if (gen != INSTANCE.generation) {
                    return;
                }
                INSTANCE.userId = id;
                INSTANCE.account = root + id;
                INSTANCE.token = token;
                INSTANCE.connected = true;
            }
            boolean live = INSTANCE.pull(root + "im/pull" + query, root + id, gen);
            post(() -> callback.onSuccess(id));
            while (live) {
                try {
                    Thread.sleep(PULL_INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
                live = INSTANCE.pull(root + "im/pull" + query, root + id, gen);
            }
        }, "RongIMClient-pull");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Stops receiving; what was received stays readable.
     */
    public synchronized void disconnect() {
        generation++;
        connected = false;
    }

    /**
     * The listed conversations of the connected user, pinned ones first, then the newest first.
     */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> list = new ArrayList<>();
        synchronized (this) {
            Map<String, Record> records = records();
            if (records == null) {
                post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
                return;
            }
            for (Record record : records.values()) {
                if (record.listed && !record.messages.isEmpty()) {
                    list.add(record.snapshot());
                }
            }
        }
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getSentTime(), a.getSentTime()));
        post(() -> callback.onSuccess(list));
    }

    /**
     * Up to count messages of that object name, newest first, older than oldestMessageId (-1: from
     * the newest).
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, String objectName,
                                   int oldestMessageId, int count, ResultCallback<List<Message>> callback) {
        List<Message> list = new ArrayList<>();
        synchronized (this) {
            Map<String, Record> records = records();
            if (records == null) {
                post(() -> callback.onError(ErrorCode.NOT_CONNECTED));
                return;
            }
            Record record = records.get(key(type, targetId));
            if (record != null) {
                for (int i = record.messages.size() - 1; i >= 0 && list.size() < count; i--) {
                    Stored stored = record.messages.get(i);
                    if ((oldestMessageId < 0 || stored.id < oldestMessageId)
                            && stored.message.getObjectName().equals(objectName)) {
                        list.add(stored.message);
                    }
                }
            }
        }
        post(() -> callback.onSuccess(list));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        Record record = update(type, targetId, callback);
        if (record != null) {
            synchronized (this) {
                record.unread = 0;
            }
            post(() -> callback.onSuccess(true));
        }
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Record record = update(type, targetId, callback);
        if (record != null) {
            synchronized (this) {
                record.status = status;
            }
            post(() -> callback.onSuccess(status));
        }
    }

    /**
     * @return false when there is no such conversation
     */
    public synchronized boolean setConversationToTop(Conversation.ConversationType type, String targetId, boolean top) {
        Map<String, Record> records = records();
        Record record = records == null ? null : records.get(key(type, targetId));
        if (record == null) {
            return false;
        }
        record.top = top;
        return true;
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top,
                                     ResultCallback<Boolean> callback) {
        if (update(type, targetId, callback) != null) {
            setConversationToTop(type, targetId, top);
            post(() -> callback.onSuccess(true));
        }
    }

    /**
     * Takes the conversation off the list; its messages stay, and a new message lists it again.
     */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Record record = update(type, targetId, callback);
        if (record != null) {
            synchronized (this) {
                record.listed = false;
                record.unread = 0;
            }
            post(() -> callback.onSuccess(true));
        }
    }

    /**
     * The connected user's record of that conversation, or null after posting the error.
     */
    private synchronized Record update(Conversation.ConversationType type, String targetId, ResultCallback<?> callback) {
        Map<String, Record> records = records();
        Record record = records == null ? null : records.get(key(type, targetId));
        if (record == null) {
            ErrorCode code = records == null ? ErrorCode.NOT_CONNECTED : ErrorCode.CONVERSATION_NOT_FOUND;
            post(() -> callback.onError(code));
        }
        return record;
    }

    private Map<String, Record> records() {
        return account == null ? null : users.get(account);
    }

    /**
     * One pull: stores and hands on every message served. False when the connection has ended
     * (disconnected, or the server refused the token or went away).
     */
    private boolean pull(String url, String account, int gen) {
        synchronized (this) {
            if (gen != generation) {
                return false;
            }
        }
        Reply reply = get(url);
        if (reply == null || reply.code != 200) {
            synchronized (this) {
                if (gen == generation) {
                    connected = false;
                }
            }
            return false;
        }
        try {
            JSONArray array = new JSONArray(reply.body);
            for (int i = 0; i < array.length(); i++) {
                final Message message = store(account, array.getJSONObject(i));
                final OnReceiveMessageListener listener = receiveListener;
                if (message != null && listener != null) {
                    post(() -> listener.onReceived(message, 0));
                }
            }
        } catch (JSONException e) {
            Log.w(TAG, "bad pull answer: " + reply.body, e);
        }
        return true;
    }

    /**
     * Builds the content through the class registered for the object name and adds the message to
     * its SYSTEM conversation; null (and nothing stored) for an unregistered object name.
     */
    private Message store(String account, JSONObject json) throws JSONException {
        String objectName = json.getString("objectName");
        Class<? extends MessageContent> type = TYPES.get(objectName);
        if (type == null) {
            Log.w(TAG, "unregistered message type " + objectName);
            return null;
        }
        MessageContent content;
        try {
            byte[] data = json.getJSONObject("content").toString().getBytes(StandardCharsets.UTF_8);
            content = type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "cannot build " + type.getName(), e);
            return null;
        }
        String targetId = json.getString("targetId");
        synchronized (this) {
            Map<String, Record> records = users.get(account);
            if (records == null) {
                records = new HashMap<>();
                users.put(account, records);
            }
            String key = key(Conversation.ConversationType.SYSTEM, targetId);
            Record record = records.get(key);
            if (record == null) {
                record = new Record(targetId);
                records.put(key, record);
            }
            int id = nextMessageId++;
            Message message = new Message(Conversation.ConversationType.SYSTEM, targetId,
                    json.optString("senderUserId", targetId), objectName, content, json.getLong("sentTime"), id);
            record.messages.add(new Stored(id, message));
            record.listed = true;
            record.unread++;
            return message;
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.name() + ":" + targetId;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The status and body of a GET, or null when the server cannot be reached.
     */
    private static Reply get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
            }
            return new Reply(code, new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static final class Reply {
        final int code;
        final String body;

        Reply(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    private static final class Stored {
        final int id;
        final Message message;

        Stored(int id, Message message) {
            this.id = id;
            this.message = message;
        }
    }

    /** One conversation as the client keeps it; guarded by INSTANCE. */
    private static final class Record {
        final String targetId;
        final List<Stored> messages = new ArrayList<>();
        boolean listed = true;
        boolean top;
        int unread;
        Conversation.ConversationNotificationStatus status = Conversation.ConversationNotificationStatus.NOTIFY;

        Record(String targetId) {
            this.targetId = targetId;
        }

        Conversation snapshot() {
            Message latest = messages.get(messages.size() - 1).message;
            return new Conversation(Conversation.ConversationType.SYSTEM, targetId, latest.getObjectName(),
                    latest.getContent(), latest.getSenderUserId(), latest.getSentTime(), top, unread, status);
        }
    }

    public enum ErrorCode {
        /** No server set with setServerInfo, or the server cannot be reached. */
        NETWORK_UNAVAILABLE,
        /** No user has connected yet. */
        NOT_CONNECTED,
        /** The connected user has no such conversation. */
        CONVERSATION_NOT_FOUND
    }

    public interface OnReceiveMessageListener {
        /**
         * @param left how many messages of the same batch are still to come (always 0 here)
         * @return whether the listener handled the message
         */
        boolean onReceived(Message message, int left);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        /**
         * The server does not know the token, or it has expired.
         */
        public abstract void onTokenIncorrect();
    }
}
