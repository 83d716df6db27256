/*
 * Lists locally stored notifications from AppDataBase that are no older than 30 days and marks
 * unseen ones as seen. It also clears the notification badge preference and keeps the toolbar
 * badge in step with the count from TokenViewModel. onCreate builds the list once. onResume
 * attaches the observer that updates the badge. The basket button opens BasketListActivity.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NotificationAdapter;

import app.common.DateUtils;
import app.common.DigitConverter;

import app.databinding.ActivityNotificationInboxBinding;

import app.notification.NotificationDao;
import app.notification.NotificationListener;

import app.ui.Prefs;

import ir.arvandkala.R;
import ir.galreren.global.AppDataBase;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.NotificationModel;

import java.util.LinkedList;
import java.util.List;

import viewmodels.TokenViewModel;

public class NotificationInboxActivity extends BaseActivity implements NotificationListener {

    private ActivityNotificationInboxBinding binding;
    private TokenViewModel viewModel;
    private NotificationAdapter adapter;

    /**
     * Keeps the order returned by the DAO and drops every entry whose save time
     * DateUtils.isOlderThan30Days reports as older.
     */
    private List<NotificationModel> filterUnexpired(List<NotificationModel> models) {

        List<NotificationModel> result = new LinkedList<>();

        for (int i = 0; i < models.size(); i++) {
            if (!DateUtils.isOlderThan30Days(models.get(i).getSaveTime())) result.add(models.get(i));
        }

        return result;

    }

    /**
     * The observed value is a numeric string. "0" hides the badge and "3" shows the
     * digits-converted "3". A null or non-numeric value throws inside the try and is ignored,
     * leaving the badge as it was.
     */
    private void observeBasketCount() {

        viewModel.fetchCartCount().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String count) {

                try {

                    if (Integer.parseInt(count) == 0) {
                        binding.toolbarBinding.basketCount.setVisibility(View.GONE);
                    } else {
                        binding.toolbarBinding.basketCount.setText(DigitConverter.convert(count));
                        binding.toolbarBinding.basketCount.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) { }

            }

        });

    }

    /**
     * Reads and filters all stored notifications on each call. When none are left, the adapter is
     * never created and only the empty view is shown.
     */
    private void loadNotifications() {

        binding.notificationList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        List<NotificationModel> models = filterUnexpired(AppDataBase.getInstance().getNotificationDao().getAll());

        if (models.size() != 0) {

            adapter = new NotificationAdapter(models);
            adapter.setListener(this);
            binding.notificationList.setAdapter(adapter);

        } else binding.noNotificationView.setVisibility(View.VISIBLE);

        // Marks notifications seen through the DAO. The loop returns as soon as it meets one that
        // is already seen, and any database exception is swallowed, so the list still shows even
        // if these updates fail.
        try {

            NotificationDao notificationDao = AppDataBase.getInstance().getNotificationDao();

            for (int i = 0 ; i < models.size() ; i++) {

                if (!models.get(models.size() - i - 1).isSeen()) {
                    notificationDao.updateSeen(true, models.get(models.size() - i - 1).getId());
                } else return;

            }

        } catch (Exception e) { }

    }

    private void initViewModel() {

        viewModel = ViewModelProviders.of(this).get(TokenViewModel.class);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notificaion_inbox);

        initViewModel();

        binding.setActivity(this);
        binding.basketLayoutBinding.backText.setText(R.string.back);
        binding.titleView.setText(R.string.notifications);
        binding.basketLayoutBinding.backButton.setOnClickListener(v -> finish());

        loadNotifications();

        // Clears the stored badge flag once the inbox has been shown.
        Prefs.setNotificationBadge(false);

        binding.toolbarBinding.basketButton.setOnClickListener(v -> startActivity(new Intent(NotificationInboxActivity.this,
                BasketListActivity.class)));

    }

    @Override
    protected void onResume() {

        super.onResume();

        // Runs on every resume, so the badge is refreshed after returning from another screen.
        observeBasketCount();

    }

}
