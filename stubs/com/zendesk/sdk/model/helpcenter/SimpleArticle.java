package com.zendesk.sdk.model.helpcenter;

import java.io.Serializable;

/**
 * Stand-in for the Zendesk Support SDK 1.x (com.zendesk:sdk, not served): a help-center article
 * reference, its id and title.
 */
public class SimpleArticle implements Serializable {

    private final Long id;
    private final String title;

    public SimpleArticle(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
