package com.ex55.app.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the QR scanner (the zxing scanner library's CaptureActivity, which no registry
 * serves): a camera is a device, so this plain screen takes the code's text by hand. It has an
 * EditText and an OK button, built in code. OK returns RESULT_OK with the entered text as the
 * "codedContent" extra, as a decoded QR code would be returned; back returns RESULT_CANCELED with
 * no data. The settings come as a ScanConfig in the "zxingConfig" extra (optional).
 */
public class CaptureActivity extends Activity {
    /** Extra of the settings, a ScanConfig. **/
    public static final String CONFIG_KEY = "zxingConfig";
    /** Extra of the result text. **/
    public static final String RESULT_KEY = "codedContent";

    EditText etContent;
    Button btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScanConfig config = (ScanConfig) getIntent().getSerializableExtra(CONFIG_KEY);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        etContent = new EditText(this);
        etContent.setSingleLine(true);
        etContent.setHint("QR code content");
        root.addView(etContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        btnOk = new Button(this);
        btnOk.setText(android.R.string.ok);
        root.addView(btnOk, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        if (config != null) {
            if (config.getAccentColor() != 0) {
                btnOk.setTextColor(getResources().getColor(config.getAccentColor()));
            }
            if (config.getDescriptionTextColor() != 0) {
                etContent.setHintTextColor(getResources().getColor(config.getDescriptionTextColor()));
            }
        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra(RESULT_KEY, etContent.getText().toString());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        setContentView(root);
    }
}
