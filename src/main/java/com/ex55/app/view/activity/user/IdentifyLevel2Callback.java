/*
 * Shows the result of the level-2 identity check on the activity's three status panels: checking,
 * passed and failure. Status 2 shows the checking panel, 3 fills and shows the passed panel, and 4
 * shows the failure panel with the remark. A null response, status 1 or any other value hides all
 * three panels and opens the KYC web view with the identity number carried from the earlier step.
 * Errors only show a toast.
 */
package com.ex55.app.view.activity.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.model.entity.res.IdentifyLevel2InfoResponse;
import com.ex55.app.util.ToastUtil;

class IdentifyLevel2Callback implements ResultCallback<IdentifyLevel2InfoResponse> {
    final IdentifyLevelCallback owner;
    /**
     * Used only by launchKycWebView, so the web flow gets the number the user entered.
     */
    final String identityNumber;

    IdentifyLevel2Callback(IdentifyLevelCallback owner, String identityNumber) {
        this.owner = owner;
        this.identityNumber = identityNumber;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(IdentifyLevel2InfoResponse response) {
        // A null response takes the same path as status 1 and unknown statuses.
        if (response == null) {
            owner.activity.llChecking.setVisibility(View.GONE);
            owner.activity.llPassed.setVisibility(View.GONE);
            owner.activity.llFailure.setVisibility(View.GONE);
            IDVerificationActivity.launchKycWebView(owner.activity, identityNumber);
        } else {
            switch (response.getDataStatus()) {
                case 1: {
                    owner.activity.llChecking.setVisibility(View.GONE);
                    owner.activity.llPassed.setVisibility(View.GONE);
                    owner.activity.llFailure.setVisibility(View.GONE);
                    IDVerificationActivity.launchKycWebView(owner.activity, identityNumber);
                }
                break;

                case 2: {
                    owner.activity.llChecking.setVisibility(View.VISIBLE);
                    owner.activity.llPassed.setVisibility(View.GONE);
                    owner.activity.llFailure.setVisibility(View.GONE);
                }
                break;

                case 3: {
                    // Status 3 reads getJson() without a null check, so a passed response must
                    // carry it. Each text view is overwritten only when its value is non-empty;
                    // otherwise it keeps its current text.
                    if (!TextUtils.isEmpty(response.getJson().getCountry())) {
                        owner.activity.tvPassedCountry.setText(response.getJson().getCountry());
                    }
                    if (!TextUtils.isEmpty(response.getJson().getIdNumber())) {
                        owner.activity.tvPassedID.setText(response.getJson().getIdNumber());
                    }
                    // The name is set only when both parts are present. With first name Ann and
                    // last name Lee it reads "Ann Lee" in English or Korean and "Lee Ann" in the
                    // two Chinese settings.
                    if (!TextUtils.isEmpty(response.getJson().getFirstName()) && !TextUtils.isEmpty(response.getJson().getLastName())) {
                        // Chinese names are shown family name first
                        switch (owner.activity.language) {
                            case "简体中文":
                            case "繁體中文": {
                                owner.activity.tvPassedName.setText(response.getJson().getLastName() + " " + response.getJson().getFirstName());
                            }
                            break;

                            case "English":
                            case "한국어": {
                                owner.activity.tvPassedName.setText(response.getJson().getFirstName() + " " + response.getJson().getLastName());
                            }
                            break;

                            default: {
                                owner.activity.tvPassedName.setText(response.getJson().getFirstName() + " " + response.getJson().getLastName());
                            }
                            break;
                        }
                    }
                    owner.activity.llChecking.setVisibility(View.GONE);
                    owner.activity.llPassed.setVisibility(View.VISIBLE);
                    owner.activity.llFailure.setVisibility(View.GONE);
                }
                break;

                case 4: {
                    owner.activity.llChecking.setVisibility(View.GONE);
                    owner.activity.llPassed.setVisibility(View.GONE);
                    owner.activity.llFailure.setVisibility(View.VISIBLE);
                    String remark = response.getRemark();
                    // An empty remark leaves tvReason with whatever text it already had.
                    if (!TextUtils.isEmpty(remark)) {
                        // replaceAll takes a regex, but "</br>" has no special characters, so each
                        // break becomes a tab, a newline and a four-space indent.
                        // "Blurry</br>Expired" ends up as "    Blurry\t\n    Expired" once the
                        // leading indent below is added.
                        remark = remark.replaceAll("</br>", "\t\n" + "    ");
                        owner.activity.tvReason.setText("    " + remark);
                    }
                }
                break;

                default: {
                    owner.activity.llChecking.setVisibility(View.GONE);
                    owner.activity.llPassed.setVisibility(View.GONE);
                    owner.activity.llFailure.setVisibility(View.GONE);
                    IDVerificationActivity.launchKycWebView(owner.activity, identityNumber);
                }
                break;
            }
        }
    }

    @Override
    public void error(Object code, Object desc) {
        // String concatenation turns a null desc into the text "null" rather than throwing.
        ToastUtil.show("" + desc);
    }
}
