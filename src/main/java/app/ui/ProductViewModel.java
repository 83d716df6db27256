/*
 * Abstract non-cancelable alert that inflates its layout through data binding in the constructor
 * and binds itself as the view model; confirm calls the subclass's onConfirm before dismissing.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.ProductHeaderBinding;

import ir.arvandkala.R;

public abstract class ProductViewModel extends AlertDialog {
    private ProductHeaderBinding binding;
    private Activity activity;

    protected ProductViewModel(@NonNull Activity context) {
        super(context);
        this.activity = context;
        // Runs while the superclass constructor chain is still active, before subclass field
        // initializers, so a subclass cannot rely on its own fields during binding.
        bindView();
    }


    private void bindView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialoge_forgot_passwod, null, false);
        binding.setViewModel(this);
        setView(binding.getRoot());
        setCancelable(false);
    }


    public void confirm() {
        // If onConfirm throws, dismiss is skipped and the dialog stays open.
        onConfirm();
        dismiss();
    }

    public abstract void onConfirm();

}
