/*
 * Bottom sheet whose layout calls onPositiveClick or onNegativeClick through data binding. Each
 * reports true or false to a SeenListener. setListener must be called before either button is
 * pressed, because listener is used without a null check.
 */
package app.model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.common.BaseBottomSheetFragment;
import app.databinding.LoginBottomSheetBinding;
import app.notification.SeenListener;

import ir.arvandkala.R;

public class LoginBottomSheet extends BaseBottomSheetFragment {
    private LoginBottomSheetBinding binding;
    private SeenListener listener;

    public LoginBottomSheet() {
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_bottom_sheet, container, false);
        // Gives the layout this fragment so its binding expressions can call the public click
        // methods.
        binding.setFragment(this);

        return binding.getRoot();
    }

    public void onNegativeClick() {
        listener.onSeenChanged(false);
    }


    public void onPositiveClick() {
        listener.onSeenChanged(true);
    }

    public void setListener(SeenListener listener) {
        this.listener = listener;
    }
}
