/*
 * Screen for entering a withdrawal address, with a label field, a QR scan button, a clear button
 * and a submit button. start() puts the withdrawal type and coin into the intent, and initViews
 * reads them back to set the title. initParams sets the layout, which has to exist before the
 * widgets can be found by id. A scan result returned through onActivityResult is copied into the
 * address field.
 */
package com.ex55.app.view.activity.balances;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ex55.app.R;
import com.ex55.app.model.net.TradeBizApi;
import com.ex55.app.view.activity.base.ActivityOptions;
import com.ex55.app.view.activity.base.ToolbarBaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

public class SubmitAddressActivity extends ToolbarBaseActivity {

    TextView tvTitleType;

    EditText etAddressLabel;

    EditText etWithdrawalAddress;

    ImageView ivDelete;

    SimpleDraweeView ivAddressLogo;

    Button btnAddressSubmit;

    ImageView ivShowQRCode;

    /**
     * type is shown as the title and used to fetch the currency image; coinType is read from the
     * intent as well.
     */
    String type, coinType;

    Context context;

    /**
     * Only results returned with this request code are taken as scan results in onActivityResult.
     */
    int scanRequestCode = 111;

    @Override
    protected void initViews() {
        // Keeps the activity as a Context so its click listeners can use it.
        context = this;
        type = getIntent().getStringExtra("type");
        coinType = getIntent().getStringExtra("coinType");
        tvTitleType.setText(type);
    }

    @Override
    protected void initData() {

        // The logo is loaded from the currency image for type, so a null or unknown type affects
        // only the picture.
        ivAddressLogo.setImageURI(TradeBizApi.getInstance().getCurrencyImage(getContext(), type));

    }


    @Override
    protected void initParams() {
        setContentView(R.layout.activity_submit_address);
    }

    @Override
    protected void initListeners() {

        // Each listener gets this activity so it can read and change the address fields.
        ivShowQRCode.setOnClickListener(new ScanAddressClickListener(this));
        btnAddressSubmit.setOnClickListener(new SubmitAddressClickListener(this));
        ivDelete.setOnClickListener(new ClearAddressClickListener(this));
    }


    /**
     * 扫描完成后回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, other request codes and null data are ignored.
        if (requestCode == scanRequestCode && resultCode == RESULT_OK && data != null) {
            String result = data.getStringExtra("codedContent");
            etWithdrawalAddress.setText(result);

            // Moves the cursor to the end of the scanned text so the user can keep typing after
            // it.
            etWithdrawalAddress.setSelection(etWithdrawalAddress.getText().length());
        }
    }


    public static void start(Context context, String withdrawType, String coinType) {
        Intent intent = new Intent(context, SubmitAddressActivity.class);
        // The extra keys must match those read in initViews, or type and coinType arrive as null.
        intent.putExtra("type", withdrawType);
        intent.putExtra("coinType", coinType);
        context.startActivity(intent);

    }

    @Override
    public ActivityOptions createOptions() {
        return null;
    }
}
