/*
 * Handles the result of a story image load that StoryActivity starts with Glide. Both callbacks
 * hide the loading spinner. Only onResourceReady, which receives the loaded Drawable, starts the story timer,
 * so the story does not advance on its own when onLoadFailed runs.
 */
package ir.galreren.story;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class StoryImageLoadListener implements RequestListener<Drawable> {

    final StoryActivity activity;

    StoryImageLoadListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.binding.secondProgress.setVisibility(View.GONE);
        activity.startProgress();
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.binding.secondProgress.setVisibility(View.GONE);
        return false;
    }
}
