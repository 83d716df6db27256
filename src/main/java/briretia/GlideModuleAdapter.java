/*
 * Abstract base offering a registerComponents hook that takes a context, the Glide instance and
 * its Registry; it does nothing unless a subclass overrides it.
 */
package briretia;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class GlideModuleAdapter {
    public void registerComponents(@NonNull Context context,
                                   @NonNull Glide glide, @NonNull Registry registry) {
        // Default implementation does nothing.
    }
}
