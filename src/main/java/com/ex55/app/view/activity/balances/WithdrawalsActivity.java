/*
 * Drives a withdrawal form for one currency, named by the intent's "type" extra. It reads that
 * currency, a coin type and a precision from the launching intent. It then requests the user's
 * balances, the currency's withdrawal limits and its memo settings, and fills the form labels from
 * the replies. The address field can be filled by typing, by a scan result, or by an address
 * another screen left in local storage. The activity exposes an address check, a verification
 * popup and a code verification request. The listener and callback objects it creates receive this
 * activity and call back into its package-private fields and methods.
 */
package com.ex55.app.view.activity.balances;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.c.callback.BalancesCallback;
import com.ex55.app.c.callback.CurrencyListCallback;
import com.ex55.app.c.callback.ResultCallback;
import com.ex55.app.account.BalancesPresenter;
import com.ex55.app.account.CurrencyListPresenter;
import com.ex55.app.model.entity.res.BalancesResult;
import com.ex55.app.model.entity.res.CreateWithdrawEntity;
import com.ex55.app.model.entity.res.CurrencyListResult;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.model.net.NetworkStatus;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.util.HudManager;
import com.ex55.app.util.StringUtil;
import com.ex55.app.util.ToastUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;
import com.ex55.app.view.widget.pop.FirstRunPop;
import com.ex55.app.view.widget.pop.MessagePop;

import analytics.event.tracking.EventTracker;

import java.math.BigDecimal;
import java.util.List;

/**
 * Passes itself to BalancesPresenter and CurrencyListPresenter, so their results arrive through
 * onBalances, onBalancesError, onCurrencyList and onCurrencyListError.
 */
public class WithdrawalsActivity extends ToolbarBaseActivity implements BalancesCallback, CurrencyListCallback {

    ScrollView svWithdrawals;
    Button btnWithDrawNext;
    LinearLayout llWithdrawAddress;
    TextView tvWithdrawAmountMax;
    EditText etWithdrawAmount;
    EditText etWithdrawalAddress;
    TextView tvAvailableBalance;
    TextView tvWithdrawalFEE;
    TextView tvAvailableType;
    TextView tvWithdrawMaxAmount;
    TextView tvFeeType;
    TextView tvReceiveAmount;
    TextView tvMinType;
    TextView tvMinWithdrawal;
    TextView tvWithdrawalLimit;
    LinearLayout llReceiveAmount;
    EditText etRemark;

    TextView tvWithdrawalTag;
    TextView tvWithdrawalTagInput;
    TextView tvSelectNoRemark;
    TextView tvNoRemark;
    TextView tvRemark;
    TextView tvContInputRemark;
    LinearLayout llParentRemark;
    ImageView ivShowQRCode;
    CommonHeaderView tradeCommonHeader;
    /**
     * onActivityResult compares against this value to recognise the scanner's reply, so whatever
     * launches the scanner must use the same request code.
     */
    int SCAN_REQUEST_CODE = 111;
    /**
     * Starts false; when true, checkWithdrawAddress sends the address with a ':' and the memo
     * appended.
     */
    boolean remarkRequired = false;
    /**
     * Taken from the "type" extra; used as the screen title and as the key matched against the
     * balance and currency lists.
     */
    String withdrawType;
    /**
     * Taken from the "coinType" extra and sent with the address check, separately from
     * withdrawType.
     */
    String coinType;
    int currencyPrecision;
    Context context;
    PopupWindow verifyPopup;
    CountDownTimer emailCountDown;
    CountDownTimer phoneCountDown;
    /**
     * Both are replaced on every result, with an empty instance when no entry matches
     * withdrawType.
     */
    BalancesResult balanceInfo;
    CurrencyListResult currencyInfo;
    BigDecimal withdrawFeeRate;
    /**
     * Limits and fee of the matched currency, set in onCurrencyList; they stay null until a
     * matching entry has arrived.
     */
    BigDecimal minAmount;
    BigDecimal maxAmount;
    private BigDecimal withdrawFee;
    boolean googleCodeSet;
    BigDecimal balanceAmount;
    private BalancesPresenter assetPresenter;
    private CurrencyListPresenter sendCodePresenter;
    /**
     * remarkChecked backs the paired memo and no-memo choices, while noRemarkChecked is an
     * independent toggle read by checkWithdrawAddress.
     */
    private boolean remarkChecked;
    boolean noRemarkChecked;
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;

    /**
     * Handles clicks from the three memo views wired by the binding. tvSelectNoRemark flips
     * noRemarkChecked and shows or hides the hint view. tvRemark and tvNoRemark behave as a pair:
     * selecting one deselects the other, and clicking the one already selected changes nothing.
     */
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSelectNoRemark) {
            if (noRemarkChecked) {
                noRemarkChecked = false;
                tvContInputRemark.setVisibility(View.GONE);
                tvSelectNoRemark.setCompoundDrawables(unselectedDrawable, null, null, null);
            } else {
                noRemarkChecked = true;
                tvContInputRemark.setVisibility(View.VISIBLE);
                tvSelectNoRemark.setCompoundDrawables(selectedDrawable, null, null, null);
            }
        } else if (id == R.id.tvRemark) {
            if (!remarkChecked) {
                remarkChecked = true;
                tvRemark.setCompoundDrawables(selectedDrawable, null, null, null);
                tvNoRemark.setCompoundDrawables(unselectedDrawable, null, null, null);
            }

        } else if (id == R.id.tvNoRemark) {
            if (remarkChecked) {
                remarkChecked = false;
                tvRemark.setCompoundDrawables(unselectedDrawable, null, null, null);
                tvNoRemark.setCompoundDrawables(selectedDrawable, null, null, null);

            }
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the scanner's reply is used; a cancelled scan or a null intent leaves the address
        // unchanged.
        if (requestCode == SCAN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String result = data.getStringExtra("codedContent");
                    etWithdrawalAddress.setText(result);
                    // Moves the cursor to the end of the scanned text.
                    etWithdrawalAddress.setSelection(etWithdrawalAddress.getText().length());
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // context is only assigned in initViews, so the stored address is not read before that has
        // run.
        if (context != null) {
            // One-shot hand-off: an address saved by another screen is copied into the field, then
            // cleared by saving null so the next resume does not apply it again.
            String address = LocalSp.getInstance(context).getWithdrawAddress();
            if (!TextUtils.isEmpty(address) && etWithdrawalAddress != null) {
                etWithdrawalAddress.setText(address);
                LocalSp.getInstance(context).saveWithdrawAddress(null);
            }
        }
    }

    @Override
    protected void initViews() {
        // Kept for the popup inflater, the loading indicator and onResume.
        context = this;

        hideKeyboard();
        Intent intent = getIntent();
        withdrawType = intent.getStringExtra("type");
        coinType = StringUtil.valueOrDefault(intent.getStringExtra("coinType"));
        // Defaults to 0 when the launching intent has no precision extra.
        currencyPrecision = intent.getIntExtra("currencyPrecision", 0);
        String pageName = "pl_Withdrawal";
        EventTracker.onEvent(getContext(), pageName);

        tradeCommonHeader.setTitle(withdrawType);
        tradeCommonHeader.setActionIcon(R.mipmap.balances_customer);
        tradeCommonHeader.setMenuIcon(R.mipmap.balances_history_icon);
        tvAvailableType.setText(withdrawType);
        tvFeeType.setText(withdrawType);
        tvMinType.setText(withdrawType);
        tvWithdrawalLimit.setText(withdrawType);
        // Both presenters are given this activity as their result callback.
        assetPresenter = new BalancesPresenter(this);
        sendCodePresenter = new CurrencyListPresenter(this);
        selectedDrawable = getDrawableById(R.mipmap.registered_select_rules);
        unselectedDrawable = getDrawableById(R.mipmap.registered_no_select_rules);
        // This is the important code :)
        // Without it the compound drawable will not be visible
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        unselectedDrawable.setBounds(0, 0, unselectedDrawable.getMinimumWidth(), unselectedDrawable.getMinimumHeight());
        // The reminder popup is shown only when the stored first-run value is exactly 0.
        int isFirstRun = LocalSp.getInstance(getContext()).getFirstRun();
        if (isFirstRun == 0) {
            FirstRunPop.getInstance().show(getContext(), 1, getDrawableById(R.mipmap.first_run_customer), getStringById(R.string.WithdrawalContactRemind));
        }
    }

    @Override
    protected void initListeners() {
        // Each listener receives this activity so it can read its fields and call its methods.
        ivShowQRCode.setOnClickListener(new ScanClickListener(this));
        tradeCommonHeader.setOnActionClickListener(new ContactServiceListener(this));
        tradeCommonHeader.setOnMenuClickListener(new WithdrawalsHistoryListener(this));

        //可提全部
        tvWithdrawAmountMax.setOnClickListener(new MaxAmountClickListener(this));
        etWithdrawAmount.addTextChangedListener(new AmountTextWatcher(this));
        llWithdrawAddress.setOnClickListener(new SelectAddressClickListener(this));
        btnWithDrawNext.setOnClickListener(new WithdrawalsNextStepClickListener(this));
    }

    @Override
    protected void initData() {
        loadAssetData();
    }

    /**
     * Starts three independent requests: balances, the currency list and the memo settings for
     * withdrawType. Results come back through onBalances, onCurrencyList and CoinMemoCallback in
     * whatever order they finish. The method also runs again after a successful withdrawal to
     * refresh the balance.
     */
    private void loadAssetData() {
        //获取个人资产
        String accountId = LocalSp.getInstance(getContext()).getAccountInfoId();
        String token = LocalSp.getInstance(getContext()).getAssetsToken();
        assetPresenter.getBalances(accountId, token);
        //获取币种详情
        sendCodePresenter.getCurrencyList(getContext());


        LocalSp.getInstance(getContext()).getCurrency(withdrawType, new CoinMemoCallback(this));
    }

    @Override
    public void onBalances(List<BalancesResult> result) {
        // Reset first, so a reply with no match yields an empty entry rather than keeping the
        // previous result.
        balanceInfo = new BalancesResult();
        if (result != null && result.size() > 0) {
            // Scans the whole list, so if several entries match withdrawType the last one wins.
            for (int l = 0; l < result.size(); l++) {
                if (result.get(l).getCurrency().equals(withdrawType)) {
                    balanceInfo = result.get(l);

                }

            }
            if (balanceInfo.getAvailable() != null) {
                // Cut to 8 decimals without rounding, then trailing zeros are dropped: 1.234567891
                // shows as 1.23456789, and 0.50000000 shows as 0.5.
                tvAvailableBalance.setText(balanceInfo.getAvailable().setScale(8, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString());
            }
        } else {
            // Only a null or empty list shows zero here.
            tvAvailableBalance.setText("0.00");
        }
    }

    @Override
    public void onBalancesError(int code, String msg) {
        tvAvailableBalance.setText("0.00");
    }

    @Override
    public void onCurrencyList(List<CurrencyListResult> result) {
        // Reset first, like balanceInfo, so a stale currency entry is never reused.
        currencyInfo = new CurrencyListResult();
        if (result != null && result.size() > 0) {
            for (int l = 0; l < result.size(); l++) {
                if (result.get(l).getCurrency().equals(withdrawType)) {
                    currencyInfo = result.get(l);

                }

            }
            // No entry matched withdrawType, so the limit and fee fields keep their earlier values
            // and the labels stay as they were.
            if (currencyInfo.getCurrency() == null) {
                return;
            }
            //获取币种的最小提币数量 币种的可提币的最大数量 提币费
            minAmount = currencyInfo.getWithdrawMinAmount();
            maxAmount = currencyInfo.getWithdrawMaxAmount();
            // The fee kept and shown is the currency's minimum withdrawal fee.
            withdrawFee = currencyInfo.getWithdrawMinFee();
            // Rounded half-up to 6 decimals for display only, so 2.5000004 shows as 2.5 and
            // 0.0000005 as 0.000001. The unrounded values stay in the fields.
            tvWithdrawMaxAmount.setText((currencyInfo.getWithdrawMaxAmount().setScale(6, BigDecimal.ROUND_HALF_UP)).stripTrailingZeros().toPlainString());
            tvWithdrawalFEE.setText((withdrawFee.setScale(6, BigDecimal.ROUND_HALF_UP)).stripTrailingZeros().toPlainString());


            tvMinWithdrawal.setText((minAmount.setScale(6, BigDecimal.ROUND_HALF_UP)).stripTrailingZeros().toPlainString());

        }
    }

    @Override
    public void onCurrencyListError(int code, String msg) {

    }

    /**
     * Checks the SSO token first; PhoneCodeCallback gets the outcome together with the phone
     * send-code label.
     */
    void requestSsoTokenForSend(TextView tv) {
        TradeBizApi.getInstance().checkSSOToken(getContext(), new PhoneCodeCallback(this, tv));

    }

    /**
     * Same token check as the phone variant, but the outcome goes to EmailCodeCallback with the
     * email send-code label.
     */
    void requestSsoToken(TextView tv) {
        TradeBizApi.getInstance().checkSSOToken(getContext(), new EmailCodeCallback(this, tv));
    }


    //二次验证
    final void showVerifyPopup() {
        // Builds a new verification popup on every call and stores it in verifyPopup, so the
        // withdrawal callbacks can dismiss the one currently shown.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_withdrowals, null, false);
        ImageView ivDeleteDialog = (ImageView) contentView.findViewById(R.id.deleteDialog);
        TextView tvWithdrawalPhone = (TextView) contentView.findViewById(R.id.tvWithdrawalPhone);
        TextView tvWithdrawalEmail = (TextView) contentView.findViewById(R.id.tvWithdrawalEmail);
        TextView tvPhoneSendCode = (TextView) contentView.findViewById(R.id.tvPhoneSendCode);
        TextView tvEmailSendCode = (TextView) contentView.findViewById(R.id.tvEmailSendCode);
        Button btnWithDrawSubmit = (Button) contentView.findViewById(R.id.btnWithDrawSubmit);
        EditText etInputCode = (EditText) contentView.findViewById(R.id.etInputCode);//手机验证码
        EditText etInputEmailCode = (EditText) contentView.findViewById(R.id.etInputEmailCode);//邮件验证码
        EditText etInputGoogleCode = (EditText) contentView.findViewById(R.id.etInputGoogleCode);//谷歌验证码
        LinearLayout llPhoneSecurity = (LinearLayout) contentView.findViewById(R.id.llPhoneSecurity);
        LinearLayout llEmailSecurity = (LinearLayout) contentView.findViewById(R.id.llEmailSecurity);
        LinearLayout llGoogle = (LinearLayout) contentView.findViewById(R.id.llGoogle);
        // Width -1 and height -2 are the match-parent and wrap-content layout values; focusable is
        // true so the code fields can take keyboard input.
        verifyPopup = new PopupWindow(contentView, -1, -2, true);
        verifyPopup.setBackgroundDrawable(new ColorDrawable(0xe0000000));
        verifyPopup.setOutsideTouchable(true);
        verifyPopup.setTouchable(true);

        verifyPopup.showAtLocation(svWithdrawals, 256, 0, 0);


        // The phone and email rows appear only when a value is stored locally, and the Google row
        // follows the stored flag, which is also kept in googleCodeSet.
        googleCodeSet = LocalSp.getInstance(getContext()).getIsSettingGoogleCode();
        String idPhone = LocalSp.getInstance(getContext()).getUserInfoIdPhone();
        String email = LocalSp.getInstance(getContext()).getUserInfoEmail();
        String pageName = "pl_WithdrawalVerify";
        EventTracker.onEvent(getContext(), pageName);
        if (!TextUtils.isEmpty(idPhone)) {
            llPhoneSecurity.setVisibility(View.VISIBLE);
            tvWithdrawalPhone.setText(idPhone);
        } else {
            llPhoneSecurity.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(email)) {
            tvWithdrawalEmail.setText(email);
            llEmailSecurity.setVisibility(View.VISIBLE);
        } else {
            llEmailSecurity.setVisibility(View.GONE);
        }
        if (googleCodeSet) {
            llGoogle.setVisibility(View.VISIBLE);
        } else {
            llGoogle.setVisibility(View.GONE);
        }


        ivDeleteDialog.setOnClickListener(new WithdrawalsDismissClickListener(this));
        tvPhoneSendCode.setOnClickListener(new PhoneCodeClickListener(this, tvPhoneSendCode));

        tvEmailSendCode.setOnClickListener(new MailCodeClickListener(this, tvEmailSendCode));
        // The submit listener gets all three code fields; which of them a user can fill depends on
        // the rows made visible above.
        btnWithDrawSubmit.setOnClickListener(new WithdrawalSubmitListener(this, etInputGoogleCode, etInputCode, etInputEmailCode));
        // Each call creates new 60-second timers ticking every second, replacing any timers from
        // an earlier popup; they are not started here.
        phoneCountDown = new WithdrawalCountdownTimer(this, 60 * 1000, 1 * 1000, tvPhoneSendCode);
        emailCountDown = new WithdrawalCodeTimer(this, 60 * 1000, 1 * 1000, tvEmailSendCode);

    }


    void verifyWithdrawCode(String googleCode, String phoneCode, String emailCode, String tradePwd) {
        // The loading indicator times out after 6000 ms. The codes and trade password go to the
        // verify request, and its reply is handled by CreateWithdrawCallback.
        HudManager.getInstance().showLoadingWithTimeout(context, "", false, 6000);
        TradeBizApi.getInstance().ssoWithdrawCodeVerify(getContext(), googleCode, phoneCode, emailCode, tradePwd, new CreateWithdrawCallback(this));
    }


    final void checkWithdrawAddress() {
        // A memo, when required, is appended to the address after ':'
        String address;
        if (remarkRequired) {
            // With the no-memo toggle on, the address still ends in ':', so "abc" becomes "abc:".
            // Otherwise the memo follows, so "abc" with memo 123 becomes "abc:123".
            if (noRemarkChecked) {
                address = etWithdrawalAddress.getText().toString() + ":";
            } else {
                address = etWithdrawalAddress.getText().toString() + ":" + StringUtil.textOf(etRemark.getText());
            }
        } else {
            address = StringUtil.textOf(etWithdrawalAddress.getText());
        }
        HudManager.getInstance().showLoading(getContext(), getStringById(R.string.loading), true);
        // Sends coinType rather than withdrawType, together with the account token;
        // CheckAddressCallback2 receives the outcome.
        TradeBizApi.getInstance().checkAssetAddress(getContext(), LocalSp.getInstance(getContext()).getAccountToken(), coinType, address, new CheckAddressCallback2(this));
    }


    @Override
    protected void initParams() {
        setContentView(R.layout.activity_withdraw);
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }


    /**
     * The extra keys written here must match the ones initViews reads.
     */
    public static void start(Context context, String type, String coinType, int currencyPrecision) {
        Intent intent = new Intent(context, WithdrawalsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("coinType", coinType);
        intent.putExtra("currencyPrecision", currencyPrecision);
        context.startActivity(intent);
    }

    /**
     * On success it closes the popup, reloads balances, hides the loading indicator and shows a
     * success message. On error it hides the indicator and the popup, then picks a toast.
     */
    class WithdrawCallback implements ResultCallback<CreateWithdrawEntity> {
        final WithdrawalsActivity activity = WithdrawalsActivity.this;

        @Override
        public void success(CreateWithdrawEntity data) {

            if (verifyPopup != null) {
                verifyPopup.dismiss();
            }
            loadAssetData();
            HudManager.getInstance().dismiss();
            MessagePop.getInstance().show(getContext(), getStringById(R.string.WithdrawalsMessageTitle), getStringById(R.string.WithdrawalsSuccessMessage),
                    new WithdrawalsSuccessCallback(this));
        }

        @Override
        public void error(Object code, Object message) {
            HudManager.getInstance().dismiss();
            if (verifyPopup != null) {
                verifyPopup.dismiss();
            }
            if (code != null) {
                // Known message texts are matched first, and one of them produces no toast. Any
                // other message that comes with a code is replaced by NetworkStatus's text for
                // that code.
                if ("Login failure, please log in again".equals(message)) {
                    ToastUtil.show("Login failure, please log in again");
                } else {
                    if ("未设置交易密码。".equals(message)) {
                        ToastUtil.show((CharSequence) message);
                    } else {
                        if (!"交易密码过期".equals(message)) {
                            if ("安全验证".equals(message)) {
                                ToastUtil.show(getStringById(R.string.bbjySecurity));
                            } else {
                                ToastUtil.show(NetworkStatus.getInstance().getMessage(getContext(), (int) code));
                            }
                        }
                    }
                }
            } else {
                // Without a code, the raw message is shown as is, if there is one.
                if (message != null) {
                    ToastUtil.show((CharSequence) message);
                }
            }
        }
    }
}
