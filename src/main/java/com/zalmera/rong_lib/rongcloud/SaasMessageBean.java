package com.zalmera.rong_lib.rongcloud;

/**
 * The detail of a SaasMessage, parsed from its JSON text.
 */
public class SaasMessageBean {
    private String title;
    private String content;
    private String icon;
    private String urlType;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrlType() {
        return urlType;
    }
}
