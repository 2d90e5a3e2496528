/*
 * Deposit screen for one currency, started with a symbol and an address as extras. handleIntent
 * reads them on first creation and again on every onNewIntent. It resets currency, asks LocalSp
 * for that symbol's details through DepositInfoCallback, and toggles the USDT section from
 * currency's value at that moment. Every onResume asks for the storage permissions in
 * ActivityRegistry.requiredPermissions if any is missing. initData attaches the copy, QR-code,
 * history and currency-select listeners.
 */
package com.ex55.app.view.activity.balances;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pub.devrel.easypermissions.EasyPermissions;

import com.ex55.app.R;
import com.ex55.app.model.info.LocalSp;
import com.ex55.app.util.PermissionUtil;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ActivityRegistry;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.ex55.app.view.widget.CommonHeaderView;

/**
 * 充值
 */
public class DepositsActivity extends ToolbarBaseActivity {

    String symbol, address, name, currency;
    TextView tvTips1;
    TextView tvDepositTag;
    TextView tvCopyTag;
    TextView tvDepositName;
    TextView tvDepositAddress;

    LinearLayout llCopyAddress;
    LinearLayout llShowQRCode;
    LinearLayout llDepositParent;
    LinearLayout llDepositsUSDT;
    TextView tvDepositRemark;
    TextView tvCurrcyName;
    TextView tvCurrency;
    LinearLayout llRemark;
    LinearLayout llShowRemarkQRCode;
    LinearLayout llCopyRemark;
    CommonHeaderView tradeCommonHeader;
    String tag;
    String remark;

    /**
     * Does nothing when all the permissions are already granted. Otherwise it asks for them with
     * request code 110 and the perms_write explanation.
     */
    final void requestStoragePermission() {
        if (!PermissionUtil.hasPermissions(this, ActivityRegistry.requiredPermissions)) {
            PermissionUtil.requestPermissions(this, getStringById(R.string.perms_write), 110, ActivityRegistry.requiredPermissions);
        }
    }

    /**
     * Intent keys shared by start() and handleIntent. Any sender must use these exact strings.
     */
    public static String EXTRA_SYMBOL = "KEY_symbol";
    public static String EXTRA_ADDRESS = "KEY_address";

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_deposits);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a denied permission is asked for again each time the screen
        // comes back.
        requestStoragePermission();
    }

    /**
     * symbol selects which currency LocalSp loads, and address is stored as given.
     */
    public static void start(Context context, String symbol, String address) {
        Intent intent = new Intent(context, DepositsActivity.class);
        intent.putExtra(EXTRA_SYMBOL, symbol);
        intent.putExtra(EXTRA_ADDRESS, address);
        context.startActivity(intent);
    }

    @Override
    protected void initListeners() {
        
    }

    @Override
    protected void initData() {
        // Each listener receives this activity so it can read the fields above when clicked.
        tradeCommonHeader.setOnRightClickListener(new DepositHistoryButtonListener(this));
        llCopyAddress.setOnClickListener(new CopyDepositAddressListener(this));
        llShowQRCode.setOnClickListener(new DepositQrCodeClickListener(this));
        llShowRemarkQRCode.setOnClickListener(new DepositQrCodeWithMemoListener(this));
        llCopyRemark.setOnClickListener(new CopyWalletAddressListener(this));
        tvCurrency.setOnClickListener(new DepositSelectListener(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        // The analytics event is sent once per creation, not on onNewIntent.
        analytics.event.tracking.EventTracker.onEvent(getContext(), "pl_Deposits");
        handleIntent(getIntent());
    }

    @SuppressLint("SetTextI18n")
    private void handleIntent(Intent intent) {
        symbol = intent.getStringExtra(EXTRA_SYMBOL);
        address = intent.getStringExtra(EXTRA_ADDRESS);
        // Cleared before the lookup so the previous intent's currency cannot decide the USDT
        // section.
        currency = null;
        LocalSp.getInstance(getContext()).getCurrency(symbol, new DepositInfoCallback(this));
        // currency may still be null by this line. The comparison is case-sensitive against "usdt",
        // so "USDT" takes the else branch.
        if ("USDT".toLowerCase().equals(currency)) {
            //是USDT时显示USDT相关布局
            llDepositsUSDT.setVisibility(View.VISIBLE);
        } else {
            llDepositsUSDT.setVisibility(View.GONE);
        }
    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }
}
