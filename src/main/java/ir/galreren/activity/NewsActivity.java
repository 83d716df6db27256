/*
 * Shows published news posts as a paged, scrolling list and opens a detail screen for the tapped
 * post. onCreate shows the loading overlay, requests the first page and then installs the scroll
 * listener. Each non-empty successful response is appended to the shared news list, advances page
 * and either builds the adapter or notifies it of new rows. Reaching the last visible row requests
 * the next page, gated by hasMore. A tap stores the chosen post in SelectedItems, where
 * NewsDetailActivity reads it.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NewsAdapter;

import app.common.ItemClickListener;
import app.common.SelectedItems;

import app.databinding.ActivityNewsBinding;

import enums.PublishStatus;

import app.network.ApiCallback;
import app.network.ApiClientFactory;
import app.network.ApiService;

import ir.arvandkala.R;
import ir.galreren.global.BaseActivity;
import ir.galreren.model.NewsModel;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewsActivity extends BaseActivity implements ItemClickListener {

    ActivityNewsBinding binding;
    /**
     * Handed to the adapter in refreshNewsList; later pages are appended here and the adapter is
     * then notified.
     */
    private List<NewsModel> news = new LinkedList<>();
    private NewsAdapter adapter;
    /**
     * Page number for the next request: starts at 1 and advances only after a successful,
     * non-empty response.
     */
    private int page = 1;
    /**
     * Cleared by the scroll listener before each request and set again when the list holds more
     * than 10 posts after a response, or when the request fails, so the next scroll retries it.
     */
    private boolean hasMore = true;
    private LinearLayoutManager layoutManager;

    /**
     * The first load builds the adapter and layout manager. Later loads reuse them and notify the
     * added posts: with 20 posts after a page of 10 both calls receive 10 and 10.
     */
    private void refreshNewsList(int added) {

        if (adapter != null) {

            adapter.notifyItemRangeInserted(news.size() - added, added);
            adapter.notifyItemRangeChanged(news.size() - added, added);

        } else {

            adapter = new NewsAdapter(news);
            adapter.setListener(this);
            layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.newsList.setLayoutManager(layoutManager);
            binding.newsList.setHasFixedSize(true);
            binding.newsList.setAdapter(adapter);

        }

    }

    /**
     * Sends page as a string together with the publish status value. Empty responses change
     * nothing; a failure hides the loading overlay and lets the next scroll request the page again.
     */
    private void loadNews() {

        ApiClientFactory.getInstance().createAuthService(ApiService.class).
                getNewsPosts(String.valueOf(page), PublishStatus.Publish.getValue()).enqueue(new ApiCallback<List<NewsModel>>() {
            @Override
            public void showResult(Call<List<NewsModel>> call, Response<List<NewsModel>> response, String error) {

                // An empty body means no more posts: page is not advanced and hasMore stays as the
                // scroll listener left it.
                if (response.isSuccessful() && response.body() != null && response.body().size() != 0) {

                    page ++;
                    news.addAll(response.body());
                    refreshNewsList(response.body().size());
                    binding.loadingLayout.root.setVisibility(View.GONE);

                    // This test runs after the append, so a first page of 20 posts already sets
                    // hasMore.
                    if (news.size() > 10) hasMore = true;

                }

            }

            @Override
            public void showError(Call<List<NewsModel>> call, Throwable th, String error) {

                binding.loadingLayout.root.setVisibility(View.GONE);
                hasMore = true;

            }

        });

    }

    private void setupScrollListener() {

        binding.newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last adapter row becomes visible, and only while hasMore is true.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1 && hasMore) {
                    // Cleared before the request is sent, so further scroll events cannot start
                    // duplicate requests while one is still in flight.
                    hasMore = false;
                    loadNextPage();
                }
            }
        });
    }

    private void loadNextPage() {

        loadNews();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        binding.setActivity(this);

        binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
        binding.loadingLayout.icon.setVisibility(View.GONE);
        binding.loadingLayout.message.setText(getString(R.string.in_loading));

        // The request is asynchronous, so its callback runs after the listeners below are
        // installed.
        loadNews();
        setupScrollListener();
        setupClickListeners();

    }

    private void setupClickListeners() {

        binding.title.setOnClickListener(v -> finish());
        binding.toolbarLayout.backButton.setOnClickListener(v -> finish());

    }

    @Override
    public void onItemClick(int position, int viewId, View view) {

        // Only taps on the view with id news open the detail. position indexes the news list
        // directly.
        if (view.getId() == R.id.news) {

            // The post is passed through static SelectedItems rather than an Intent extra, so it
            // must be set before the detail activity starts.
            SelectedItems.setSelectedNews(news.get(position));
            startActivity(new Intent(this, NewsDetailActivity.class));

        }

    }

    @Override
    public void onItemLongClick(int position, int viewId, View view) {

    }

}
