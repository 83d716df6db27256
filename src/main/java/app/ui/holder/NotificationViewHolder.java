/*
 * Renders a notification with its title, description, image and an unread badge. When the
 * notification names a product, a tap opens that product's page. It extends
 * BaseNotificationViewHolder, so an adapter can bind it through the shared bind signature.
 */
package app.ui.holder;

import android.content.Intent;
import android.view.View;

import app.common.AppUtils;
import app.databinding.ProductNewsItemBinding;
import app.notification.NotificationListener;

import ir.galreren.activity.ProductPageActivity;
import ir.galreren.model.NotificationModel;

public class NotificationViewHolder extends BaseNotificationViewHolder {
    private final ProductNewsItemBinding binding;

    public NotificationViewHolder(ProductNewsItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(int position, NotificationModel notification, NotificationListener listener) {
        binding.title.setText(notification.getTitle());
        binding.description.setText(notification.getDescription());
        AppUtils.loadImage(notification.getImage(), binding.image);

        // The badge is set in both branches so a recycled row does not keep the previous
        // notification's read state.
        if(notification.isSeen()){
            binding.unreadBadge.setVisibility(View.GONE);
        } else binding.unreadBadge.setVisibility(View.VISIBLE);

        // Without a product id the row opens nothing.
        if (notification.getProductId() != null)
            binding.getRoot().setOnClickListener((View view)->{
                openProductPage(notification, view);
            });
        else binding.getRoot().setOnClickListener(null);
    }

    /**
     * Starts ProductPageActivity from the row's own context. It passes a flag to fetch the product
     * info and the product id, under plain string keys that the receiving activity has to read by
     * the same names.
     */
    private void openProductPage(NotificationModel notification, View view){
        Intent intent = new Intent(binding.getRoot().getContext(), ProductPageActivity.class);
        intent.putExtra("is_get_product_info_key", true);
        intent.putExtra("product_id_key", notification.getProductId());
        binding.getRoot().getContext().startActivity(intent);
    }
}
