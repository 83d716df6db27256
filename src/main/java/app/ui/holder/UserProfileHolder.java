/*
 * bind re-reads the stored login JSON from Prefs on every call, parses it with Gson into a
 * LoginResponseModel and fills the header. It then wires a tap on the root to the
 * ItemClickListener with the root's id and the position.
 */
package app.ui.holder;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;

import app.common.AppUtils;
import app.common.ItemClickListener;
import app.common.MenuClickListener;
import app.databinding.HeaderItemBinding;
import app.ui.Prefs;

import ir.galreren.model.LoginResponseModel;
import ir.galreren.model.MenuModel;
import ir.galreren.model.StaticModel;

import java.util.Locale;

/**
 * Menu header showing the logged-in user from the stored JSON; the account button is hidden when
 * there is none.
 */
public class UserProfileHolder extends MenuViewHolder {
    private final HeaderItemBinding binding;

    public UserProfileHolder(HeaderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    private void bindListeners(final ItemClickListener listener, final int position, final View view) {
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.root.getId(), view);
            }
        });
    }

    private void bindUser() {
        // An empty or missing stored login counts as logged out and only hides the account button,
        // leaving the title, caption and avatar as they are.
        if (!TextUtils.isEmpty(Prefs.getUserLogin())) {
            LoginResponseModel userModel = new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class);
            // The display name wins; when it is empty, the title becomes the first and last name
            // joined by one space.
            if (!TextUtils.isEmpty(userModel.getUser().getDisplayname()))
                binding.title.setText(String.format(Locale.ENGLISH,"%s", userModel.getUser().getDisplayname()));
            else
                binding.title.setText(String.format(Locale.ENGLISH,"%s %s", userModel.getUser().getFirstname(), userModel.getUser().getLastname()));

            // The caption shows the username, or the email when the username is empty.
            binding.caption.setText(TextUtils.isEmpty(userModel.getUser().getUsername()) ? userModel.getUser().getEmail() : userModel.getUser().getUsername());
            // An empty avatar URL skips loading, so the image view keeps what it had.
            if (!TextUtils.isEmpty(userModel.getUser().getAvatar()))
                AppUtils.loadImage(userModel.getUser().getAvatar(), binding.avatar);

            binding.accountBtn.setVisibility(View.VISIBLE);
        } else {
            binding.accountBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(int position, MenuModel.Item parent, StaticModel child, ItemClickListener listener, MenuClickListener menuClickListener) {
        bindUser();
        bindListeners(listener, position, itemView);
    }
}
