/*
 * Handles the result of a story image load that StoryActivity starts with Glide. Both callbacks
 * hide the loading spinner. Only `a`, which receives the loaded Drawable, starts the story timer,
 * so the story does not advance on its own when `g` runs.
 */
package ir.galreren.story;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import i.q_2;

import y.g_2;

import z.h_2;

class StoryImageLoadListener implements g_2<Drawable> {

    final StoryActivity activity;

    StoryImageLoadListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(Drawable resource, Object model, h_2<Drawable> target, f.a_2 dataSource, boolean isFirstResource) {
        activity.binding.secondProgress.setVisibility(View.GONE);
        activity.startProgress();
        return false;
    }

    @Override
    public boolean g(@Nullable q_2 e, Object model, h_2<Drawable> target, boolean isFirstResource) {
        activity.binding.secondProgress.setVisibility(View.GONE);
        return false;
    }
}
