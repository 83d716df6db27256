package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the search bar: a label that opens the search, the query field, and its clear
 * button. The field and the button start hidden.
 */
public abstract class SearchKeywordBinding extends ViewDataBinding {

    /**
     * Label of the bar; the main screen opens the search from it.
     */
    @NonNull
    public final TextView searchField;

    /**
     * Query field, shown by the search screen.
     */
    @NonNull
    public final EditText searchInput;

    /**
     * Clears the query.
     */
    @NonNull
    public final ImageView clearButton;

    protected SearchKeywordBinding(Object component, View root, int localFieldCount,
            TextView searchField, EditText searchInput, ImageView clearButton) {
        super(component, root, localFieldCount);
        this.searchField = searchField;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
    }
}
