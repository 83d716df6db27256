/*
 * Shows a full-screen barcode scanner and returns the first decoded text to the caller as the
 * "barcode" extra with RESULT_OK. The scanner view is the content view: onResume registers this
 * activity as the handler and starts it, and onPause pauses it.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ir.galreren.global.BaseActivity;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class SimpleScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView scanner;

    @Override
    public void handleResult(Result result) {
        scanner.stopCamera();
        Intent intent = new Intent();
        intent.putExtra("barcode", result.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanner = new ZXingScannerView(this);
        setContentView(scanner);
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanner.stopCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanner.setResultHandler(this);
        scanner.startCamera();
    }
}
