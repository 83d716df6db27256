/*
 * Binds StateModel items to StateViewHolder rows from StateItemBinding. Instead of an
 * ItemClickListener it takes a StateListener, which each row receives at bind time along with its
 * position and item. The caller supplies the list and refreshes it through notify calls.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.StateListener;
import app.ui.holder.StateViewHolder;
import app.databinding.StateItemBinding;

import ir.galreren.model.StateModel;

import java.util.List;

/**
 * Province or city suggestions; a tap hands the chosen StateModel to the listener.
 */
public class SuggestionAdapter extends RecyclerView.Adapter<StateViewHolder> {

    private List<StateModel> items;
    private StateListener listener;

    public SuggestionAdapter(List<StateModel> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull StateViewHolder holder, int position) {
        // The holder position gives the item; the StateListener goes to the holder unchanged.
        holder.bind(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()), listener);
    }

    @NonNull
    @Override
    public StateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StateViewHolder(StateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Until this is called, rows are bound with a null listener.
     */
    public void setListener(StateListener stateListener) {
        listener = stateListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }
}
