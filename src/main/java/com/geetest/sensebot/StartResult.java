/*
 * Holds the judgement's answer without change: every value is set once in the constructor and read
 * through getters, and toString prints all of them for logging.
 */
package com.geetest.sensebot;

/**
 * The judgement's answer when a check is still needed: the challenge, the captcha type (result)
 * with its script (jsFile), the servers to load it from, the page's height as a percent of its
 * width (aspectRatio) and whether the Geetest logo is shown. Built by DeepKnowResultListener.
 */
public class StartResult {
    private String challenge;
    private boolean logo;
    private String staticServers;
    private String id;
    private String apiServer;
    private String result;
    /**
     * A percentage, e.g. 60 means a page height of 60 percent of its width.
     */
    private int aspectRatio;
    private String jsFile;

    /**
     * Several adjacent parameters are strings, so callers must keep the declared order; nothing
     * here checks the values.
     */
    public StartResult(String challenge, boolean logo, String staticServers, String id, String apiServer,
                       String result, int aspectRatio, String jsFile) {
        this.challenge = challenge;
        this.logo = logo;
        this.staticServers = staticServers;
        this.id = id;
        this.apiServer = apiServer;
        this.result = result;
        this.aspectRatio = aspectRatio;
        this.jsFile = jsFile;
    }

    public String getChallenge() {
        return challenge;
    }

    public boolean hasLogo() {
        return logo;
    }

    public String getStaticServers() {
        return staticServers;
    }

    public String getId() {
        return id;
    }

    public String getApiServer() {
        return apiServer;
    }

    public String getResult() {
        return result;
    }

    public int getAspectRatio() {
        return aspectRatio;
    }

    public String getJsFile() {
        return jsFile;
    }

    @Override
    public String toString() {
        // Every field is printed, the challenge included, so a logged result carries all of its
        // values.
        return "StartResult{challenge='" + challenge + "', logo=" + logo + ", staticServers='" + staticServers
                + "', id='" + id + "', apiServer='" + apiServer + "', result='" + result
                + "', aspectRatio=" + aspectRatio + ", jsFile='" + jsFile + "'}";
    }
}
