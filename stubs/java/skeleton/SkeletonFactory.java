/*
 * Stand-in for the Skeleton loading library (com.ethanhua:skeleton, served only from JitPack, not reachable here).
 * Written from this app's callers: forList shows count placeholder rows of an item layout in a RecyclerView until
 * the real adapter is set (or hide() puts it back); forView swaps a view for a placeholder layout until hide().
 * The placeholders are tinted with the given colour and pulse over the given duration.
 */
package skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class SkeletonFactory {

    private SkeletonFactory() {
    }

    public static ListSkeleton forList(RecyclerView list) {
        return new ListSkeleton(list);
    }

    public static ViewSkeleton forView(View view) {
        return new ViewSkeleton(view);
    }

    private static View placeholder(ViewGroup parent, int layout, int color, int duration) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        view.setBackgroundColor(ContextCompat.getColor(parent.getContext(), color));
        // The library runs a shimmer of the colour across the placeholder; here the placeholder is
        // filled with the colour and only its alpha pulses between 1 and 0.4.
        Animation pulse = new AlphaAnimation(1f, 0.4f);
        pulse.setDuration(duration);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
        return view;
    }

    public static final class ListSkeleton {
        private final RecyclerView list;
        private RecyclerView.Adapter<?> actual;
        private int itemLayout;
        private int duration = 1000;
        private int count = 10;
        private int color = android.R.color.darker_gray;

        ListSkeleton(RecyclerView list) {
            this.list = list;
        }

        public ListSkeleton adapter(RecyclerView.Adapter<?> actual) {
            this.actual = actual;
            return this;
        }

        public ListSkeleton itemLayout(int itemLayout) {
            this.itemLayout = itemLayout;
            return this;
        }

        public ListSkeleton duration(int duration) {
            this.duration = duration;
            return this;
        }

        public ListSkeleton count(int count) {
            this.count = count;
            return this;
        }

        public ListSkeleton color(int color) {
            this.color = color;
            return this;
        }

        public SkeletonHandle show() {
            final RecyclerView.Adapter<RecyclerView.ViewHolder> rows = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(placeholder(parent, itemLayout, color, duration)) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return count;
                }
            };
            list.setAdapter(rows);
            return () -> {
                // The real adapter comes back only while the skeleton adapter is still the one
                // set, so hide() after another adapter was set changes nothing; the library's
                // hide() sets the real adapter unconditionally.
                if (list.getAdapter() == rows) list.setAdapter(actual);
            };
        }
    }

    public static final class ViewSkeleton {
        private final View view;
        private int layout;
        private int duration = 1000;
        private int color = android.R.color.darker_gray;

        ViewSkeleton(View view) {
            this.view = view;
        }

        public ViewSkeleton layout(int layout) {
            this.layout = layout;
            return this;
        }

        public ViewSkeleton duration(int duration) {
            this.duration = duration;
            return this;
        }

        public ViewSkeleton color(int color) {
            this.color = color;
            return this;
        }

        public SkeletonHandle show() {
            final ViewGroup parent = (ViewGroup) view.getParent();
            final int index = parent.indexOfChild(view);
            final View shown = placeholder(parent, layout, color, duration);
            parent.removeViewAt(index);
            parent.addView(shown, index, view.getLayoutParams());
            return () -> {
                if (shown.getParent() == parent) {
                    shown.clearAnimation();
                    int at = parent.indexOfChild(shown);
                    parent.removeViewAt(at);
                    parent.addView(view, at);
                }
            };
        }
    }
}
