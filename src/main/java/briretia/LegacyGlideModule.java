/*
 * Deprecated callback interface: applyOptions gets a context and a GlideBuilder, and
 * registerComponents gets a context, a Glide instance and its Registry, all marked non-null.
 */
package briretia;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyGlideModule {
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);

    void registerComponents(@NonNull Context context,
                            @NonNull Glide glide, @NonNull Registry registry);
}
