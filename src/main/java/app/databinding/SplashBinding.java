package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ir.galreren.activity.SplashActivity;

/**
 * Base binding for the splash screen: the version text, the wait indicator and the retry button
 * shown when the start-up requests fail.
 */
public abstract class SplashBinding extends ViewDataBinding {

    /**
     * Retry button; a click runs the start-up requests again.
     */
    @NonNull
    public final MaterialButton actionView;

    @NonNull
    public final LinearLayout pleaseWait;

    @NonNull
    public final TextView version;

    @Bindable
    protected SplashActivity splashActivity;

    protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton actionView, LinearLayout pleaseWait, TextView version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.pleaseWait = pleaseWait;
        this.version = version;
    }

    public abstract void setSplashActivity(@Nullable SplashActivity splashActivity);
}
