/*
 * Gathers static helpers for the app's screens: view height animation and dp conversion, device
 * and package queries, login checks over the stored login JSON, and keyboard control. Other
 * helpers open social profiles, trying the installed app before a browser, and show right-to-left
 * snackbars, a dialog and the product bottom sheet. Images load through Glide. Helpers that take
 * no context use the application context from GlobalApplication. The snackbar helpers share
 * getAppTypeface, and the login snackbar leads to openLoginScreen, whose result returns to the
 * calling activity.
 */
package app.common;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.model.ProductBottomSheetFragment;
import app.notification.TokenCallback;
import app.ui.Prefs;
import request.RequestCode;

import ir.arvandkala.R;
import ir.galreren.activity.BasketListActivity;
import ir.galreren.activity.RegisterLoginActivity;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.LoginResponseModel;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * Matches one character from the Arabic, Arabic Supplement, Hebrew or Arabic Presentation
     * Forms-B blocks; containsRtl needs only a single hit anywhere in the string.
     */
    public static final Pattern rtlPattern = Pattern.compile("[\u0600-\u06FF\u0750-\u077F\u0590-\u05FF\uFE70-\uFEFF]");

    /**
     * Animates from the view's current measured height to newHeight by rewriting its layout height
     * on every frame and requesting a layout. The view must already have layout params, and its
     * visibility is left unchanged.
     */
    public static void animateHeight(final View view, int duration, int newHeight) {

        ValueAnimator anim = ValueAnimator.ofInt(view.getHeight(), newHeight);
        anim.setInterpolator(new DecelerateInterpolator());

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = val;
                view.requestLayout();
            }
        });

        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(duration);
        anim.start();
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel. For example, 3 dp at
     * density 1.5 gives 4.5 + 0.5 = 5 px, while 16 dp at density 2.75 gives 44 + 0.5, which
     * truncates to 44.
     */
    public static int dpToPx(DisplayMetrics displayMetrics, int dp) {
        return (int) ((dp * displayMetrics.density) + 0.5);
    }

    public static void expandView(final View view, int duration, int targetHeight) {
        int prevHeight = view.getHeight();

        // The view is made visible before the animation starts so it can be seen growing from its
        // current height.
        view.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.getLayoutParams().height = (int) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }


    /**
     * Reads versionName from the package info of the app's own package name. A lookup failure is
     * rethrown as an unchecked exception rather than declared.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).
                    versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Walks every interface and address in enumeration order and returns the first non-loopback
     * address of the requested family; an address containing a colon counts as IPv6. Any exception
     * ends the search and yields the empty string, as does finding no match.
     */
    public static String getIpAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr;
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop the IPv6 zone index
                                // For example, fe80::1%wlan0 becomes FE80::1.
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Parses the stored login JSON on every call. Callers must check isLoggedIn first: with no
     * stored login, Gson returns null and reading the user throws.
     */
    public static int getUserId() {
        Gson gson = new Gson();
        LoginResponseModel login = gson.fromJson(Prefs.getUserLogin(), LoginResponseModel.class);
        return login.getUser().getId();
    }

    /**
     * The focused view supplies the window token, so nothing happens when no view has focus. Any
     * exception from the input method service is swallowed.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            if (activity.getCurrentFocus() != null) {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Prefers the installed app by pinning the intent to its package; otherwise it opens the same
     * profile URL with any handler. If starting the pinned intent throws, the unpinned intent is
     * tried, and an exception from that retry propagates.
     */
    public static void openInstagram(Activity activity) {
        try {
            if (isPackageInstalled("com.instagram.android")) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/exampleshop/"));
                intent.setPackage("com.instagram.android");
                activity.startActivity(intent);
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/exampleshop/")));
            }
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/exampleshop/")));
        }
    }

    /**
     * Any stored login string counts as logged in; its contents are not checked here.
     */
    public static boolean isLoggedIn() {
        return Prefs.getUserLogin() != null;
    }

    public static boolean isNetworkConnected(Context context) {

        // A null context is reported as connected rather than causing a failure.
        if (context == null) {
            return true;
        }

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns true only when an active network exists and reports itself connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    /**
     * Asks the package manager for the package and maps NameNotFoundException to false. The
     * literal string "null" is reported as installed without any lookup.
     */
    public static boolean isPackageInstalled(String packageName) {
        if (packageName.equals("null")) {
            return true;
        }
        PackageManager packageManager = GlobalApplication.getContext().getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean containsRtl(final String src) {
        Matcher matcher = rtlPattern.matcher(src);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * Null is invalid; otherwise the platform email pattern must match the whole sequence, not
     * just part of it.
     */
    public static boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    private static void openLoginScreen(Activity activity, View view) {
        Intent intent = new Intent(activity, RegisterLoginActivity.class);
        // Started for result with the LOGIN request code, so the outcome returns to the calling
        // activity's onActivityResult.
        activity.startActivityForResult(intent, RequestCode.LOGIN.getCode());
    }

    /**
     * Shows the product name followed by the added-to-basket text, with an action that opens the
     * basket screen. The layout is forced right-to-left, and both the message and action text
     * views, found by the Material snackbar ids, get the app font.
     */
    public static void showAddedToBasketSnackbar(final View view, String product, final Activity activity) {
        Snackbar snackBar = Snackbar.make(view,
                String.format(Locale.ENGLISH, "%s %s",
                        product, GlobalApplication.getContext().getString(R.string.added_to_basket)),
                Snackbar.LENGTH_LONG).setAction(R.string.see_basket, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, BasketListActivity.class));
            }
        });
        ViewCompat.setLayoutDirection(snackBar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
        TextView textView = snackBar.getView().findViewById(R.id.snackbar_text);
        textView.setTypeface(getAppTypeface());
        TextView action = snackBar.getView().findViewById(R.id.snackbar_action);
        action.setTypeface(getAppTypeface());
        snackBar.show();
    }

    /**
     * Creates a new Typeface from the bundled font asset on every call rather than reusing one.
     */
    private static Typeface getAppTypeface() {
        return Typeface.createFromAsset(GlobalApplication.getContext().getAssets(), "IRANSansMobile.ttf");
    }

    /**
     * Not cancelable, so back presses and outside taps do not close it; only the positive button
     * dismisses it, and that click calls listener.
     */
    public static void showDialog(String msg, DialogInterface.OnClickListener listener, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(msg).setPositiveButton("تایید", listener)
                .setCancelable(false).create().show();
    }

    /**
     * Passes the product code and the fetch flag through the fragment's arguments under fixed
     * string keys, and registers callback before the sheet is shown.
     */
    public static void showProductInfoDialog(String productCode, FragmentManager fragmentManager, TokenCallback callback, boolean fetchProductById) {
        ProductBottomSheetFragment productInfoFragment = new ProductBottomSheetFragment();

        productInfoFragment.setOnProductAddedListener(callback);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_get_product_info_key", fetchProductById);
        bundle.putString("product_id_key", productCode);
        productInfoFragment.setArguments(bundle);

        productInfoFragment.show(fragmentManager, productInfoFragment.getTag());
    }

    /**
     * Uses the same right-to-left layout and message font as the other snackbars, but has no
     * action.
     */
    public static void showSnackbar(View view, String msg) {
        Snackbar snackBar = Snackbar.make(view,
                msg,
                Snackbar.LENGTH_LONG);
        ViewCompat.setLayoutDirection(snackBar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
        TextView textView = snackBar.getView().findViewById(R.id.snackbar_text);
        textView.setTypeface(AppUtils.getAppTypeface());
        snackBar.show();
    }

    /**
     * Makes the same app-then-browser choice as openInstagram but has no catch, so an exception
     * from startActivity reaches the caller.
     */
    public static void openTelegram(Activity activity) {
        if (isPackageInstalled("org.telegram.messenger")) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://telegram.me/examplechannel"));
            intent.setPackage("org.telegram.messenger");
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://telegram.me/examplechannel")));
        }
    }

    /**
     * Follows the same flow as openInstagram: the intent is pinned to the installed app when
     * present, and the unpinned intent is used if starting the pinned one throws.
     */
    public static void openTwitter(Activity activity) {
        try {
            if (isPackageInstalled("com.twitter.android")) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://twitter.com/exampleshop"));
                intent.setPackage("com.twitter.android");
                activity.startActivity(intent);
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://twitter.com/exampleshop")));
            }
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/exampleshop")));
        }
    }

    /**
     * Shows the login hint with an action that opens the login screen for result. Right-to-left
     * layout and the app font are applied as in showAddedToBasketSnackbar.
     */
    public static void showLoginSnackbar(final View view, final Activity activity) {
        Snackbar snackBar = Snackbar.make(view,
                String.format(Locale.ENGLISH, "%s",
                        GlobalApplication.getContext().getString(R.string.login_hint)),
                Snackbar.LENGTH_LONG).setAction(R.string.login_register, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLoginScreen(activity, v);
            }
        });
        ViewCompat.setLayoutDirection(snackBar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
        TextView textView = snackBar.getView().findViewById(R.id.snackbar_text);
        textView.setTypeface(getAppTypeface());
        TextView action = snackBar.getView().findViewById(R.id.snackbar_action);
        action.setTypeface(getAppTypeface());
        snackBar.show();
    }

    /**
     * Toggles the soft keyboard with SHOW_FORCED only when some view has focus, so a keyboard that
     * is already shown gets hidden. Exceptions are swallowed.
     */
    public static void toggleKeyboard(Activity activity) {
        try {
            if (activity.getCurrentFocus() != null) {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the application context, so the load follows the application's lifecycle rather than a
     * screen's, and cross-fades the image in.
     */
    public static void loadImage(String path, ImageView imageView) {
        Glide.with(GlobalApplication.getContext())
                .load(path)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Shows the placeholder drawable resource until the image loads, without the cross-fade that
     * loadImage uses.
     */
    public static void loadImageWithPlaceholder(String path, ImageView imageView, int placeholder) {
        Glide.with(GlobalApplication.getContext())
                .load(path)
                .placeholder(placeholder)
                .into(imageView);
    }

}
