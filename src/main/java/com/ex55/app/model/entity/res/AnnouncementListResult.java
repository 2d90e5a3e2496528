/*
 * Holds one announcement entry: a title, a target url, a numeric target id and a client type. The
 * setters return this so they can be chained.
 */
package com.ex55.app.model.entity.res;

public class AnnouncementListResult {

    private String targetUrl;
    /**
     * A primitive long, so it reads 0 rather than null when never set. A 0 alone cannot tell an
     * unset id from a real id of 0.
     */
    private long targetId;
    private String title;
    private String clientType;

    public String getClientType() {
        return clientType;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public AnnouncementListResult setClientType(String clientType) {
        this.clientType = clientType;
        return this;
    }

    public AnnouncementListResult setTargetId(long targetId) {
        this.targetId = targetId;
        return this;
    }

    public AnnouncementListResult setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public AnnouncementListResult setTitle(String title) {
        this.title = title;
        return this;
    }
}
