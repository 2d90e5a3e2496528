/*
 * Mining lock screen that checks the user's SSO token whenever it is set up or resumed, and wires
 * a login button and a lock button. The lock button leads to a full-width popup where an FF amount
 * and a lock duration are entered. The popup's views are handed to small listener classes that
 * share this activity as their host. Remote data arrives through TradeBizApi callbacks: a reward
 * summary query and a balance list that fills the popup's available-balance text. The view fields
 * are filled by LockMiningActivity_ViewBinding after the layout is inflated.
 */
package com.ex55.app.view.activity.mining;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;

public class LockMiningActivity extends ToolbarBaseActivity {
    /**
     * Holds only the most recently shown lock popup; each showLockPopup call replaces it.
     */
    PopupWindow lockPopup;
    LinearLayout llLockMining;
    LinearLayout llMiningLogout;
    LinearLayout llMiningLogin;
    TextView tvCompletedLocked_FF;
    TextView tvSubmittedLocked_FF;
    TextView tvRewardYesterdayBTC;
    TextView tvRewardYesterdayETH;
    TextView tvRewardYesterdayUSDT;
    TextView tvRewardCumulativeBTC;
    TextView tvRewardCumulativeETH;
    TextView tvRewardCumulativeUSDT;
    Button btnLockMining;
    Button btnMiningLogin;
    int lockDuration = 10;

    /**
     * Runs on setup and again on every resume, so a login made elsewhere is picked up when the
     * user returns; LogoutViewCallback receives the result with this activity as its host.
     */
    private void checkLoginStatus() {
        TradeBizApi.getInstance().checkSSOToken(getContext(), new LogoutViewCallback(LockMiningActivity.this));
    }

    /**
     * Inflates a fresh popup layout on each call, so listeners and the balance request attach only
     * to that popup's views.
     */
    final void showLockPopup(){
        View view = LayoutInflater.from(LockMiningActivity.this.getContext()).inflate(R.layout.pop_lock_mining, null, false);
        ImageView deleteDialog = view.findViewById(R.id.deleteDialog);
        TextView tvAvailableBalance = view.findViewById(R.id.tvAvailableFF);
        TextView tvLockAmountMax = view.findViewById(R.id.tvLockAmountMax);
        Button btnLockMiningSubmit = view.findViewById(R.id.btnLockMiningSubmit);
        EditText etLockFF = view.findViewById(R.id.etLockFF);
        RadioGroup rgLockedLongDuration = view.findViewById(R.id.rgLockedLongDuration);
        // Width -1 and height -2 are the platform's match-parent and wrap-content values; the last
        // argument makes the popup focusable so the amount field can take keyboard input.
        lockPopup = new PopupWindow(view, -1, -2, true);
        lockPopup.setBackgroundDrawable(new ColorDrawable(0xE0000000));
        lockPopup.setOutsideTouchable(true);
        lockPopup.setTouchable(true);
        // Anchored to llLockMining, so this must not run before that field is bound.
        lockPopup.showAtLocation(llLockMining, 256, 0, 0);
        // The balance is requested after the popup is visible, so the available-balance text is
        // filled in asynchronously once the callback runs.
        loadBalance(tvAvailableBalance);
        deleteDialog.setOnClickListener(new DismissClickListener(this));
        rgLockedLongDuration.setOnCheckedChangeListener(new DayOptionListener(this));
        etLockFF.addTextChangedListener(new AmountInputWatcher(this, etLockFF));
        // Receives both the balance text and the amount field, tying the max control to the value
        // that loadBalance writes.
        tvLockAmountMax.setOnClickListener(new CopyAmountClickListener(this, tvAvailableBalance, etLockFF));
        btnLockMiningSubmit.setOnClickListener(new SubmitClickListener(this, etLockFF));

    }

    @Override
    protected void initData() {
        // Both buttons come from the view binding, so this relies on the layout being set and
        // bound first.
        btnMiningLogin.setOnClickListener(new OpenLoginClickListener(this));
        btnLockMining.setOnClickListener(new SsoCheckClickListener2(this));

    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        checkLoginStatus();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_lock_mining);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkLoginStatus();
    }

    @SuppressLint("SetTextI18n")
    public void initStatusBar() {
        // Reward totals are fetched asynchronously; RewardBriefCallback gets this activity and can
        // reach its reward text fields.
        TradeBizApi.getInstance().queryRewardLockedAssetBrief(getContext(), new RewardBriefCallback(this));
    }

    private void loadBalance(TextView textView) {
        TradeBizApi.getInstance().getBalancesList(getContext(), new BalanceTextCallback(this, textView));
    }


}
