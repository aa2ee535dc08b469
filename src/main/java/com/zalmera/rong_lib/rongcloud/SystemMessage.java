/*
 * Carries a system notice whose body is a UTF-8 JSON object with the keys eType and content. The
 * byte constructor reads both keys, and encode writes the same two keys back.
 */
package com.zalmera.rong_lib.rongcloud;

import com.evrevan.resource_lib.commom.Constants;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 系统通知: {"eType", "content"}. eType 1 asks for a role reload, 2 tells the user was removed from
 * the organisation.
 */
@MessageTag(Constants.OBJECG_NAME_APP_SYSTEM)
public class SystemMessage extends MessageContent {
    private int eType;
    private String content;

    public SystemMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // Missing keys do not fail the decode: optInt gives 0 and optString gives an empty
            // string.
            eType = json.optInt("eType");
            content = json.optString("content");
        } catch (JSONException e) {
            // Text that is not a JSON object is refused with IllegalArgumentException, which keeps
            // the JSONException as its cause.
            throw new IllegalArgumentException("Uni:appSystem content is not JSON", e);
        }
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("eType", eType).put("content", content).toString()
                    .getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public int geteType() {
        return eType;
    }
}
