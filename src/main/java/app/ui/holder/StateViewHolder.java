/*
 * Shows a state's name and, on tap, hands the StateModel itself to a StateListener rather than a
 * position.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StateItemBinding;
import app.notification.StateListener;

import ir.galreren.model.StateModel;

public class StateViewHolder extends RecyclerView.ViewHolder {
    private StateItemBinding binding;

    public StateViewHolder(StateItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(int position, StateModel state, StateListener listener){
        binding.stateName.setText(state.getName());

        setClickListener(listener, state);
    }

    /**
     * The listener captures the model bound now, so a recycled row reports the state it was last
     * bound to.
     */
    private void setClickListener(StateListener listener, StateModel state){

        binding.stateName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onStateChanged(state);
            }
        });
    }


}
