/*
 * Opens a bank URL in an external viewer and closes itself once the user comes back. onCreate
 * launches ACTION_VIEW only when come_from_invoice_key is true and otherwise finishes at once.
 * resumed then records that the screen has been shown once, so the next onResume or onNewIntent
 * finishes it.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;

public class ManagementSchemeActivity extends BaseActivity {
    private Uri bankUri;
    private String bankUrl;
    private boolean cameFromInvoice = false;
    private boolean resumed = false;
    private String dataString;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_scheme);

        bankUrl = getIntent().getStringExtra("bank_url_key");
        cameFromInvoice = getIntent().getBooleanExtra("come_from_invoice_key", false);

        if (cameFromInvoice) {

            // Any exception while parsing or launching, such as no app able to handle the URI,
            // ends the activity.
            try {
                bankUri = Uri.parse(bankUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, bankUri);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            } catch (Exception e) {
                finish();
            }

        } else
            finish();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Stores the incoming data string, then finishes if the activity has already been shown.
        dataString = intent.getDataString();
        if (resumed)
            finish();

        resumed = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // First onResume after onCreate finds resumed false and only sets it; when the user
        // returns from the browser, the next onResume sees true and finishes.
        if (resumed)
            finish();

        resumed = true;
    }
}
