/*
 * Encodes and decodes a saas app notice as UTF-8 JSON with title, saasId and detail. detail is
 * kept as raw text and not parsed in this class.
 */
package com.zalmera.rong_lib.rongcloud;

import com.evrevan.resource_lib.commom.Constants;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * saas 应用通知: {"title", "saasId", "detail"}, where detail is the JSON text of a SaasMessageBean.
 */
@MessageTag(Constants.OBJECG_NAME_SAAS)
public class SaasMessage extends MessageContent {
    private String title;
    private String saasId;
    private String detail;

    public SaasMessage(byte[] data) {
        try {
            // Missing keys fall back to optString's default, so only input that is not a JSON
            // object fails.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            title = json.optString("title");
            saasId = json.optString("saasId");
            detail = json.optString("detail");
        } catch (JSONException e) {
            throw new IllegalArgumentException("Uni:saas content is not JSON", e);
        }
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("title", title).put("saasId", saasId).put("detail", detail)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            // The keys are literals and the values are strings, so put has nothing here that
            // should raise JSONException.
            throw new IllegalStateException(e);
        }
    }

    public String getTitle() {
        return title;
    }

    public String getSaasId() {
        return saasId;
    }

    public String getDetail() {
        return detail;
    }
}
