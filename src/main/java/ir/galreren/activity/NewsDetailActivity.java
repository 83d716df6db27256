/*
 * Shows the news post that NewsActivity stored in SelectedItems. The title, the date (formatted by
 * DateUtils.formatPersianDate and then run through DigitConverter) and the rendered HTML body all
 * come from that stored post. This screen must be started only after
 * SelectedItems.setSelectedNews.
 */
package ir.galreren.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.common.DateUtils;
import app.common.DigitConverter;
import app.common.SelectedItems;

import app.databinding.ActivityNewsDetailBinding;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;

public class NewsDetailActivity extends BaseActivity {

    ActivityNewsDetailBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
        binding.titleText.setText(SelectedItems.getSelectedNews().getTitle().getRendered());
        binding.dateText.setText(DigitConverter.convert(DateUtils.formatPersianDate(SelectedItems.getSelectedNews().getDate())));

        setupClickListeners();

        // Wraps the post body in a right-to-left Persian page whose style loads a font from the
        // app assets and justifies the text.
        String htmlContent = "<html dir=\"rtl\" lang=\"fa\"><head><style type=\"text/css\">" +
                "@font-face {font-family: MyFont;src: url(\"file:///android_asset/IRANSansMobile.ttf\")}" +
                "body {font-family: MyFont;font-size: medium;text-align: justify;}" +
                "</style></head><body>" + SelectedItems.getSelectedNews().getContent()
                .getRendered() + "</body></html>";

        // With a null base URL, only absolute URLs in the post resolve. UTF-8 is declared so the
        // Persian text decodes correctly.
        binding.contentView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);

    }

    private void setupClickListeners() {

        // The title and the back button both just finish the screen.
        binding.title.setOnClickListener(this::onToolbarBackClick);
        binding.toolbarLayout.backButton.setOnClickListener(this::onFooterBackClick);

    }

    private void onToolbarBackClick(View v) {
        finish();
    }

    private void onFooterBackClick(View v) {
        finish();
    }

}
