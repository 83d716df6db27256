/*
 * Lists product notifications from ConfigViewModel vertically and lets the user dismiss them one
 * at a time. Each emission of getNotifyProducts builds a fresh NotifyProductAdapter. Tapping an
 * item removes it and calls toggleNotify(false, id), and the title view is shown only while
 * the list is empty.
 */
package ir.galreren.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NotifyProductAdapter;
import app.common.ItemClickListener;
import app.databinding.NotifyBinding;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.NotifyProduct;

import java.util.List;
import java.util.Objects;

import viewmodels.ConfigViewModel;

public class ProductNewsActivity extends BaseActivity {

    NotifyBinding binding;
    ConfigViewModel viewModel;
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Runs on every emission, replacing the adapter each time.
     */
    private void showNotifications(List<NotifyProduct> notifications) {
        final NotifyProductAdapter notifyAdapter = new NotifyProductAdapter(notifications);
        notifyAdapter.setListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, int id, View view) {
                // The model is read before removeItem so that its id is still available once the
                // row is gone.
                NotifyProduct model = notifyAdapter.items.get(position);
                notifyAdapter.removeItem(position);
                viewModel.notificationRepository.toggleNotify(false, model.getId());
                //show message for empty list
                int count = Objects.requireNonNull(binding.recyclerView.getAdapter()).getItemCount();
                if (count == 0)
                    binding.title.setVisibility(View.VISIBLE);
                else
                    binding.title.setVisibility(View.GONE);
            }

            // Long clicks do nothing on this screen.
            @Override
            public void onItemLongClick(int position, int id, View sharedImage) {

            }
        });
        binding.recyclerView.setAdapter(notifyAdapter);
        //show message for empty list
        int count = Objects.requireNonNull(binding.recyclerView.getAdapter()).getItemCount();
        if (count == 0)
            binding.title.setVisibility(View.VISIBLE);
        else
            binding.title.setVisibility(View.GONE);
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ProductNewsActivity.this, R.layout.activity_product_news);
        initViewModel();
        // The toolbar text shows the back string and closes the screen.
        binding.toolbar.backText.setText(getString(R.string.back));
        binding.toolbar.backText.setOnClickListener(this::onBackClicked);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Observed with this activity as owner, so updates stop once it is destroyed.
        viewModel.notificationRepository.getNotifyProducts().observe(this, notifications -> {
            showNotifications(notifications);
        });

    }
}
