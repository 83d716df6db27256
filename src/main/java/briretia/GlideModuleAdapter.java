package briretia;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.h_2;

/**
 * Subclasses override only what they need; registering components adds nothing by default.
 */
public abstract class GlideModuleAdapter {
    public void registerComponents(@NonNull Context context,
                                   @NonNull com.bumptech.glide.b glide, @NonNull h_2 registry) {
        // Default implementation does nothing.
    }
}
