/*
 * Shows the identity verification form and its status panels, and wires each row and button to a
 * small listener class in this package. Those listeners read and write this activity's
 * package-private fields. The chosen country code, gender and proof type, and the option indexes,
 * live in those fields so the picker, dialog and upload callbacks can share them. On data load it
 * fills the localized gender and proof-type option lists, hides the checking and passed panels,
 * and requests an SSO token to load the current status. The next button also fetches a token, and
 * a non-empty one leads to the KYC web page through launchKycWebView, which replaces this screen.
 */
package com.ex55.app.view.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ex55.app.AppConstants;
import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.OnlyWebViewActivity;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;

import java.util.ArrayList;

public class IDVerificationActivity extends ToolbarBaseActivity {

    CommonHeaderView idCommonHeader;
    EditText edFirstName;
    EditText edLastName;
    TextView tvGender;
    TextView tvCountry;
    TextView tvProofType;
    TextView tvPassedCountry;
    TextView tvPassedID;
    TextView tvPassedName;
    EditText edIdentity;
    Button btnSubmitIDVerification;
    Button btnNextIDVerification;
    LinearLayout llGender;
    LinearLayout llProofType;
    LinearLayout llSwitchCountry;

    LinearLayout llNotSet;
    LinearLayout llChecking;
    LinearLayout llPassed;
    LinearLayout llFailure;
    TextView tvReason;

    /**
     * Default country code sent with the form until the country picker replaces it. It is kept as
     * a string because the picker writes it by string concatenation.
     */
    String countryCode = "86";
    String lastName;
    String firstName;
    /**
     * These defaults line up with index 0 of the option lists filled in initData and with the zero
     * values of genderIndex and proofTypeIndex.
     */
    String gender = "MALE";
    String proofType = "VALID_IDENTITY_CARD";
    String language;
    ArrayList<String> genderOptions = new ArrayList<>();
    ArrayList<String> proofTypeOptions = new ArrayList<>();

    private String kycUrl;
    int genderIndex = 0;
    int proofTypeIndex = 0;

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_id_verification);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void initListeners() {
        // Relies on every bound view being non-null by the time listeners are attached; each
        // listener keeps this activity to reach its fields.
        llGender.setOnClickListener(new GenderClickListener(this));
        llProofType.setOnClickListener(new ProofTypeClickListener(this));
        llSwitchCountry.setOnClickListener(new CountrySwitchClickListener(this));
        btnNextIDVerification.setOnClickListener(new IdVerificationNextClickListener(this));
        btnSubmitIDVerification.setOnClickListener(new IdVerificationNextClickListener2(this));
    }

    @Override
    protected void initViews() {
        analytics.event.tracking.EventTracker.onEvent(getContext(), "pl_IDVerification");
        idCommonHeader.setHeaderTitle(getStringById(R.string.sfrzIDVerification));
    }

    @Override
    protected void initData() {
        genderOptions.add(getStringById(R.string.sfrzMale));
        genderOptions.add(getStringById(R.string.sfrzFemale));
        proofTypeOptions.add(getStringById(R.string.sfrzValidIdentityCard));
        proofTypeOptions.add(getStringById(R.string.sfrzPassport));
        loadVerificationStatus();
    }

    private void loadVerificationStatus() {
        language = LocalSp.getInstance(getContext()).getLanguageString();
        // The status request is made only when both panels are bound; otherwise nothing is hidden
        // and no token is requested.
        if (llChecking != null && llPassed != null) {
            llChecking.setVisibility(View.GONE);
            llPassed.setVisibility(View.GONE);
            TradeBizApi.getInstance().checkSSOToken(getContext(), new IdentifyLevelCallback(this));
        }
    }

    // Lets the listener callbacks in this package reach the private KYC launcher.
    static void launchKycWebView(IDVerificationActivity activity, String token) {
        activity.openKycWebView(token);
    }

    /**
     * Opens the KYC web page for the given SSO token and closes this screen.
     */
    private void openKycWebView(String token) {
        // The language parameter comes from getLanguageStatus, not from the string that
        // loadVerificationStatus stores in the language field.
        kycUrl = "https://api.app.example/kyc?token=" + token + "&type=android"
                + "&language=" + LocalSp.getInstance(getContext()).getLanguageStatus();
        Intent intent = new Intent();
        intent.putExtra(AppConstants.urlKey, kycUrl);
        intent.putExtra(AppConstants.webViewTitleKey, getStringById(R.string.sfrzIDVerification));
        intent.setClass(getContext(), OnlyWebViewActivity.class);
        startActivity(intent);
        // Finishing removes this form from the back stack, so leaving the web page does not return
        // to it.
        finish();
    }
}
