/*
 * Coupon dialog opened from the product page's offer banner. It sends CouponDialog's messages to a
 * snackbar on the page's bottom bar and hides the banner once a coupon is used, working directly
 * on the page's binding.
 */
package ir.galreren.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.common.AppUtils;

import dialog.CouponDialog;

class ProductAlertDialog extends CouponDialog {
    final ProductPageActivity productPage;

    ProductAlertDialog(ProductPageActivity productPageActivity, Context context, Activity activity) {
        super(context, activity);
        productPage = productPageActivity;
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(productPage.binding.bottomBarLayout, message);
    }

    @Override
    public void onCouponUsed() {
        productPage.binding.navigationLayout.bannerLayout.setVisibility(View.GONE);
    }
}
