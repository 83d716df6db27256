/*
 * Shows a non-cancelable alert whose layout is inflated through data binding, with the dialog
 * itself set as the layout's item so binding expressions can reach methods such as close. The view
 * is inflated and attached in the constructor, before the dialog is shown.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.IncorrectLoginBinding;

import ir.arvandkala.R;

public class IncorrectLoginDialog extends AlertDialog {
    private IncorrectLoginBinding binding;
    private Activity activity;

   public IncorrectLoginDialog(@NonNull Activity context){
       super(context);
       this.activity = context;
       bindView();
   }

    private void bindView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialoge_incorrect_login, null, false);
        binding.setItem(this);
        setView(binding.getRoot());
        // Back presses and outside taps do not dismiss it; it closes only through dismiss, as
        // close does.
        setCancelable(false);
    }

    public void close(){
        dismiss();
    }
}
