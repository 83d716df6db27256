package briretia;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.h_2;

/**
 * Older module form: adjusts the builder options and registers components on the registry.
 */
@Deprecated
public interface LegacyGlideModule {
    void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.c_2 builder);

    /**
     * Receives the glide instance and its registry so components can be added to them.
     */
    void registerComponents(@NonNull Context context,
                            @NonNull com.bumptech.glide.b glide, @NonNull h_2 registry);
}
