/*
 * Binds a list of Story items into StoryHolder rows and sends taps on each row's image to the
 * ItemClickListener given through setListener. Rows come from onCreateViewHolder, which inflates
 * StoryItemBinding without attaching it to the parent. onBindViewHolder then fills each row and
 * wires its tap. The click lambda calls the listener without a null check, so setListener must run
 * before any row is tapped.
 */
package commentview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.ItemClickListener;
import app.databinding.StoryItemBinding;
import app.model.Story;
import ir.arvandkala.R;

import java.util.List;

/**
 * Home-screen strip of stories, one round image each. A tap reports the image's id (story) and the
 * position, which StoryActivity opens.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.StoryHolder> {

    private List<Story> items;
    private ItemClickListener listener;

    public CommentAdapter(List<Story> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull StoryHolder holder, int i) {
        // The position is read once here and captured by the click lambda, so a tap reports the
        // row's position as of this bind.
        final int position = holder.getAdapterPosition();
        // For a story whose images are null or empty, null is passed as the URL to the placeholder
        // loader.
        List<String> images = items.get(position).getImages();
        // Without Glide's cross-fade: the round image draws only a fade's first, empty frame.
        AppUtils.loadImageWithPlaceholder(images != null && !images.isEmpty() ? images.get(0) : null,
                holder.binding.storyImage, R.drawable.ic_placeholder);
        holder.binding.storyImage.setOnClickListener(v ->
                listener.onItemClick(position, holder.binding.storyImage.getId(), holder.itemView));
    }

    @NonNull
    @Override
    public StoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new StoryHolder(StoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than failing.
        return items != null ? items.size() : 0;
    }

    static class StoryHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder can reach storyImage for loading and clicks.
         */
        final StoryItemBinding binding;

        StoryHolder(StoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
