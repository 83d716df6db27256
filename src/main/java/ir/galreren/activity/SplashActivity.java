/*
 * Shows the launch screen with the app version, then runs a two-step startup chain. It first
 * fetches the remote config. If the installed version is at least the required minimum, it stores
 * the config, sets the base URL in AppState and fetches a basket nonce, which it stores before
 * opening MainActivity. A failure or unsuccessful response in either step hides the please-wait
 * view and shows the action view instead. If the installed version is below the minimum, a dialog
 * that cannot be cancelled opens a web page and closes this screen.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.SplashBinding;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.ConfigModel;
import ir.galreren.model.NonceDto;

import java.util.Locale;

import app.ui.Prefs;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import retrofit2.Call;
import retrofit2.Response;

import app.common.AppState;
import app.common.AppUtils;
import app.common.DigitConverter;

public class SplashActivity extends BaseActivity {
    private SplashBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setSplashActivity(this);
        // Locale.ENGLISH fixes the formatting locale, while the version's digits are converted
        // separately by DigitConverter.
        binding.version.setText(String.format(Locale.ENGLISH, "%s : %s",
                getString(R.string.version),
                DigitConverter.convert(AppUtils.getAppVersion(SplashActivity.this))));
        // Every later startup step is chained from the callbacks of this request, so nothing else
        // runs until it answers.
        fetchConfig();
    }


    /**
     * Uses the auth service. A network error or a body whose successful flag is false switches the
     * screen to the action view and stops, so no config is stored and no nonce is fetched.
     */
    public void fetchConfig() {
        ApiClientFactory.getInstance().createAuthService(ApiService.class).getConfig()
                .enqueue(new ApiCallback<ConfigModel>() {
                    @Override
                    public void showError(Call<ConfigModel> call, Throwable t, String errorBody) {
                        binding.actionView.setVisibility(View.VISIBLE);
                        binding.pleaseWait.setVisibility(View.GONE);
                    }

                    @Override
                    public void showResult(Call<ConfigModel> call, Response<ConfigModel> response, String body) {
                        // The checks short-circuit left to right, so getSuccessful is only called
                        // on a non-null body.
                        if (response == null || response.body() == null || !response.body().getSuccessful()) {
                            binding.actionView.setVisibility(View.VISIBLE);
                            binding.pleaseWait.setVisibility(View.GONE);
                            return;
                        }
                        // An outdated app never stores the config or reaches fetchNonce; it only
                        // sees the update dialog.
                        if (isAppOutdated(response.body().getMinSupportVersion())) {
                            showForceUpdateDialog(response.body().getMessage());
                        } else {
                            // The whole response body is kept as JSON in Prefs, and then the base
                            // URL is set before the nonce request is started.
                            Prefs.setConfig(new com.google.gson.Gson().toJson(response.body()));
                            AppState.setBaseUrl(response.body().getUrlAddress());
                            fetchNonce();
                        }
                    }
                });
    }

    // Compares versions part by part, as numbers.
    private boolean isAppOutdated(String minVersion) {
        // Example: installed "1.10" against a minimum of "1.9.1" compares 1 with 1, then 10 with 9,
        // so the app is current. A missing part counts as 0, a part counts by its leading digits
        // ("2-beta" as 2), and a null minVersion throws NullPointerException.
        String[] installed = AppUtils.getAppVersion(SplashActivity.this).split("\\."), minimum = minVersion.split("\\.");
        for (int i = 0; i < Math.max(installed.length, minimum.length); i++) {
            long have = i < installed.length ? Long.parseLong("0" + installed[i].replaceAll("^(\\d*).*", "$1")) : 0;
            long need = i < minimum.length ? Long.parseLong("0" + minimum[i].replaceAll("^(\\d*).*", "$1")) : 0;
            if (have != need) return have < need;
        }
        return false;
    }

    /**
     * Uses the cookie service; the nonce is written to Prefs before MainActivity is started.
     */
    private void fetchNonce() {
        ApiClientFactory.getInstance().createCookieService(ApiService.class).getNonce().enqueue(new ApiCallback<NonceDto>() {
            @Override
            public void showError(Call<NonceDto> call, Throwable t, String errorBody) {
                binding.actionView.setVisibility(View.VISIBLE);
                binding.pleaseWait.setVisibility(View.GONE);
            }

            @Override
            public void showResult(Call<NonceDto> call, Response<NonceDto> response, String body) {
                // Unlike the config step, this one also checks the HTTP status through
                // isSuccessful.
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    binding.actionView.setVisibility(View.VISIBLE);
                    binding.pleaseWait.setVisibility(View.GONE);
                    return;
                }

                Prefs.setBasketNonce(response.body().getNonce());

                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                // A productId extra given to this screen is passed on to MainActivity so it is not
                // lost in the splash hop.
                if (getIntent().hasExtra("productId")) {
                    intent.putExtra("productId", getIntent().getStringExtra("productId"));
                }
                startActivity(intent);
                // finish removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        });
    }

    private void showForceUpdateDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setMessage(message);
        // Back presses and outside taps cannot close the dialog; its only button opens the web
        // page and finishes the activity.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.force_update), (dialog, which) -> {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.shop.example/app/")));
            finish();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Fonts are applied after show because the dialog's views exist only once it is shown. Any
        // exception here, such as from a view lookup returning null, is swallowed and the dialog
        // keeps its default fonts.
        try {
            Typeface regularFont = ResourcesCompat.getFont(SplashActivity.this, R.font.iran_sanse_regular);
            Typeface boldFont = ResourcesCompat.getFont(SplashActivity.this, R.font.iran_sans_bold);
            TextView textView = alertDialog.getWindow().findViewById(android.R.id.message);
            TextView alertTitle = alertDialog.getWindow().findViewById(R.id.alertTitle);
            Button positiveButton = alertDialog.getWindow().findViewById(android.R.id.button1);
            Button negativeButton = alertDialog.getWindow().findViewById(android.R.id.button2);

            textView.setTypeface(regularFont);
            alertTitle.setTypeface(boldFont);
            positiveButton.setTypeface(boldFont);
            negativeButton.setTypeface(boldFont);
        } catch (Exception ignored) {
        }
    }
}
