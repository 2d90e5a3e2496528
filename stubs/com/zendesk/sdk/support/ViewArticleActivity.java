package com.zendesk.sdk.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zendesk.sdk.model.helpcenter.SimpleArticle;

/**
 * Stand-in for the Zendesk Support SDK 1.x article screen (com.zendesk:sdk, not served). There is
 * no help-center account here, so it is a plain screen that names the article it was opened for.
 */
public class ViewArticleActivity extends Activity {

    public static final String EXTRA_SIMPLE_ARTICLE = "extra_simple_article";

    /**
     * Opens the article screen for the given article.
     */
    public static void startActivity(Context context, SimpleArticle article) {
        Intent intent = new Intent(context, ViewArticleActivity.class);
        intent.putExtra(EXTRA_SIMPLE_ARTICLE, article);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SimpleArticle article = (SimpleArticle) getIntent().getSerializableExtra(EXTRA_SIMPLE_ARTICLE);
        TextView textView = new TextView(this);
        if (article != null) {
            textView.setText(TextUtils.isEmpty(article.getTitle()) ? "Article " + article.getId() : article.getTitle());
        }
        setContentView(textView);
    }
}
