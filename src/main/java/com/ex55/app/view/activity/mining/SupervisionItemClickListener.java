/*
 * Opens a project's detail page in OnlyWebViewActivity when a row of the supervision list is
 * tapped. The page address depends on the list type held by the activity: sponsor and vote lists
 * use the sponsor page, supervision lists use the supervision page. The row's id is passed as a
 * query value, the user's language setting is appended, and the activity's title becomes the web
 * view title.
 */
package com.ex55.app.view.activity.mining;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.AppConstants;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.view.activity.OnlyWebViewActivity;

class SupervisionItemClickListener implements View.OnClickListener {

    final SupervisionListActivity.SupervisionAdapter adapter;
    final int position;

    // 跳转URL
    private String url = "";
    /**
     * Built from the chosen address on each click that has one, then given the language parameter.
     */
    private Uri.Builder uriBuilder;

    SupervisionItemClickListener(SupervisionListActivity.SupervisionAdapter adapter, int position) {
        this.adapter = adapter;
        // position is the row's project id, sent as the sponsorId or supervisionId value.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //点击进入详情
        //新建Intent，放入数据并且跳转
        Intent intent = new Intent();
        // An unknown type leaves url unchanged; with its empty starting value, the isEmpty check
        // below stops the launch.
        switch (adapter.activity.type) {
            case "SICO_SPONSOR":
                url = "https://api.app.exchange.example/api/mobile/sponsor.html?&sponsorId=" + position;
                break;
            case "SICO_VOTE":
                url = "https://api.app.exchange.example/api/mobile/sponsor.html?&sponsorId=" + position;
                break;
            case "SICO_SUPERVISION":
                url = "https://api.app.exchange.example/api/mobile/supervision.html?&supervisionId=" + position;
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(url)) {
            uriBuilder = Uri.parse(url).buildUpon();
            // Uri.Builder encodes the language value and appends it, so project id 3 gives
            // sponsorId=3 followed by the language parameter.
            uriBuilder.appendQueryParameter("language", LocalSp.getInstance(adapter.activity.getContext()).getLanguageStatus());
            intent.putExtra(AppConstants.urlKey, uriBuilder.toString());
            intent.putExtra(AppConstants.webViewTitleKey, adapter.activity.title);
            // The intent's target class is set using the adapter's context, while the launch
            // itself goes through the activity.
            intent.setClass(adapter.context, OnlyWebViewActivity.class);
            adapter.activity.startActivity(intent);
        }
    }
}
