package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.net.URL;

/**
 * Stand-in for the Twitter tweet-composer kit (com.twitter.sdk.android:tweet-composer, not served):
 * TweetComposer and its Builder. Showing the composer sends a plain ACTION_SEND text intent through
 * a chooser.
 */
public class TweetComposer {

    /**
     * Text and url make up the shared text.
     */
    public static class Builder {

        private final Context context;
        private String text;
        private URL url;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /**
         * Starts the share chooser with "text url".
         */
        public void show() {
            StringBuilder content = new StringBuilder();
            if (text != null) content.append(text);
            if (url != null) {
                if (content.length() > 0) content.append(' ');
                content.append(url.toString());
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, content.toString());
            Intent chooser = Intent.createChooser(send, null);
            if (!(context instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(chooser);
        }
    }
}
