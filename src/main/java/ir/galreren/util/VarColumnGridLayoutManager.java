package ir.galreren.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A GridLayoutManager that can take its column count from the current width before each layout
 * pass, through an optional SpanCountProvider.
 */
public class VarColumnGridLayoutManager extends GridLayoutManager {
    @Nullable
    private SpanCountProvider spanCountResolver;

    public VarColumnGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public interface SpanCountProvider {
        int spanCountFor(int width);
    }

    private void updateSpanCount(int width) {
        if (spanCountResolver != null) {
            int spans = spanCountResolver.spanCountFor(width);
            // A result of 0 or -2 becomes 1, because GridLayoutManager rejects span counts below
            // 1.
            if (spans <= 0)
                spans = 1;
            setSpanCount(spans);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Runs before every layout, so the width change after a rotation picks a new span count.
        // With no provider, the configured count stays.
        updateSpanCount(getWidth());
        super.onLayoutChildren(recycler, state);
    }
}
