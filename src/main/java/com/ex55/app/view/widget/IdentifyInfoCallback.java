/*
 * Result callback for the level-2 identity info request that updates the identity panel reached
 * through a CheckSsoTokenCallback. On success with both a first and a last name, it sets the
 * verification icon and text visibility from the data status. It then writes a greeting into the
 * user name view, with the name order chosen by the saved language string. Errors and null
 * responses leave the panel unchanged.
 */
package com.ex55.app.view.widget;

import android.text.TextUtils;
import android.widget.TextView;

import com.ex55.app.model.entity.res.IdentifyLevel2InfoResponse;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.c.callback.ResultCallback;

/**
 * @Description: 实名状态回调
 */
 class IdentifyInfoCallback implements ResultCallback<IdentifyLevel2InfoResponse> {
    /**
     * Its panel field supplies the views to update and the context used to open LocalSp.
     */
    final CheckSsoTokenCallback holder;

    IdentifyInfoCallback(CheckSsoTokenCallback identityHolder) {
        this.holder = identityHolder;
    }

    @Override
    public void success(IdentifyLevel2InfoResponse response) {
        if (response == null) {
            return;
        }
        if (response.getFormJson() != null && !TextUtils.isEmpty(response.getJson().getFirstName()) && !TextUtils.isEmpty(response.getJson().getLastName())) {
            // Status 3 gives the icon and the text one pair of visibility values; every other
            // status swaps that pair.
            if (response.getDataStatus() == 3) {
                this.holder.panel.ivIDVerification.setVisibility(8);
                this.holder.panel.tvIDVerification.setVisibility(0);
            } else {
                this.holder.panel.ivIDVerification.setVisibility(0);
                this.holder.panel.tvIDVerification.setVisibility(8);
            }
            String languageString = LocalSp.getInstance(this.holder.panel.getContext()).getLanguageString();
            // The index stays -1 for any language string not listed, and that case falls into the
            // same greeting branch as English and Korean.
            int languageIndex = -1;
            switch (languageString) {
                case "한국어":
                    languageIndex = 3;
                    break;
                case "English":
                    languageIndex = 2;
                    break;
                case "简体中文":
                    languageIndex = 0;
                    break;
                case "繁體中文":
                    languageIndex = 1;
                    break;
                default:
                    break;
            }
            // Indexes 0 and 1, the two Chinese settings, skip this block and get the last name
            // first with no space. Indexes 2, 3 and -1 all produce the same Hi greeting. Example:
            // English with first name A and last name B gives "Hi, A B", while 简体中文 gives the
            // Chinese greeting followed by BA.
            if (languageIndex != 0 && languageIndex != 1) {
                if (languageIndex != 2 && languageIndex != 3) {
                    TextView textView = this.holder.panel.userName;
                    // If userName is null, nothing is written and the method returns.
                    if (textView != null) {
                        textView.setText("Hi, " + response.getJson().getFirstName() + " " + response.getJson().getLastName());
                        return;
                    }
                    return;
                }
                TextView textView2 = this.holder.panel.userName;
                if (textView2 != null) {
                    textView2.setText("Hi, " + response.getJson().getFirstName() + " " + response.getJson().getLastName());
                    return;
                }
                return;
            }
            TextView textView3 = this.holder.panel.userName;
            if (textView3 != null) {
                textView3.setText("您好， " + response.getJson().getLastName() + response.getJson().getFirstName());
            }
        }
    }

    /**
     * Errors are ignored, so the panel keeps its previous state.
     */
    @Override
    public void error(Object errorCode, Object errorMsg) {
    }
}
