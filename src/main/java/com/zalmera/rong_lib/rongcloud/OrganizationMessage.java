/*
 * Turns an organization notice to and from the UTF-8 JSON bytes of a RongCloud message, holding
 * title, content, time and a refresh flag. Decoding reads each key with a default when it is
 * absent, and encode writes the same four keys back.
 */
package com.zalmera.rong_lib.rongcloud;

import com.evrevan.resource_lib.commom.Constants;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 组织通知: {"title", "content", "time", "refresh"}. refresh asks the app to reload the user's role.
 */
@MessageTag(Constants.OBJECG_NAME_ORG)
public class OrganizationMessage extends MessageContent {
    private String title;
    private String content;
    private long time;
    private boolean refresh;

    public OrganizationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // The opt getters fall back to defaults for a missing key, with 0 for time and false
            // for refresh, so a partial payload still decodes.
            title = json.optString("title");
            content = json.optString("content");
            time = json.optLong("time");
            refresh = json.optBoolean("refresh");
        } catch (JSONException e) {
            // Bytes that are not a JSON object end in IllegalArgumentException rather than a
            // half-filled message.
            throw new IllegalArgumentException("Uni:organization content is not JSON", e);
        }
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("title", title).put("content", content).put("time", time)
                    .put("refresh", refresh).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
