/*
 * Single-field holder of one token string, filled by Gson or the setter; null until set.
 */
package com.ex55.app.model.entity.res;

/**
 * Token of the social (community) site, added to its page URL.
 */
public class SocialTokenResult {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
