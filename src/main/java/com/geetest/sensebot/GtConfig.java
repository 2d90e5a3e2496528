/*
 * Holds the captcha page settings without change: every value is fixed by the constructor and only
 * read back through getters, so different settings need a new instance.
 */
package com.geetest.sensebot;

/**
 * Parameters of one captcha page, in the order SenseBotClient passes them: the captcha id (gt),
 * challenge, language, title, captcha type with its script (type=typeValue), the api and static
 * servers, the page width, the debug flag, the load timeout in ms and the page height as a percent
 * of its width. GeetestDialog2 puts them into the page URL and sizes the dialog from them.
 */
public class GtConfig {
    private String gt;
    private String challenge;
    private String lang;
    private String title;
    private String type;
    private String typeValue;
    private String apiServer;
    private String staticServers;
    private String width;
    private boolean debug;
    private int timeout;
    /**
     * A whole-number percentage, e.g. 50 makes the page half as tall as it is wide.
     */
    private int heightPercent;

    /**
     * The argument order matches the field order, and many neighbouring arguments are strings, so
     * swapped values compile without complaint and nothing here checks them.
     */
    public GtConfig(String gt, String challenge, String lang, String title, String type, String typeValue,
                    String apiServer, String staticServers, String width, boolean debug, int timeout,
                    int heightPercent) {
        this.gt = gt;
        this.challenge = challenge;
        this.lang = lang;
        this.title = title;
        this.type = type;
        this.typeValue = typeValue;
        this.apiServer = apiServer;
        this.staticServers = staticServers;
        this.width = width;
        this.debug = debug;
        this.timeout = timeout;
        this.heightPercent = heightPercent;
    }

    public String getGt() {
        return gt;
    }

    public String getChallenge() {
        return challenge;
    }

    public String getLang() {
        return lang;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public String getApiServer() {
        return apiServer;
    }

    public String getStaticServers() {
        return staticServers;
    }

    public String getWidth() {
        return width;
    }

    public boolean getDebug() {
        return debug;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Widens the int field to float so callers can multiply by it without a cast; the value is
     * unchanged, e.g. 50 returns 50.0, not 0.5.
     */
    public float getHeightPercent() {
        return heightPercent;
    }
}
