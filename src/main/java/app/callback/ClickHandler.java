package app.callback;

import android.view.View;

/**
 * Click listener of the bindings: hands each click to its binding with the id of the view's
 * listener, so that one method routes all of a layout's clicks.
 */
public final class ClickHandler implements View.OnClickListener {

    private final Listener listener;

    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    /**
     * Implemented by a binding to route its clicks by listener id.
     */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
