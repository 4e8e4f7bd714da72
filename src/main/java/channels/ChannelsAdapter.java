/*
 * Paged RecyclerView adapter that binds each ExploreModel to a data-bound explore card.
 * PagedListAdapter supplies the pages and compares them with DIFF. A tap on a card's follow button
 * goes to the ExploreItemListener, and the row is then redrawn.
 */
package channels;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ChannelExploreCardBinding;

import com.weldatra.igec.android.googleplay.R;

import model.ExploreModel;

/** The explore grid: one card per channel with its name, follower count and a follow toggle. */
public class ChannelsAdapter extends PagedListAdapter<ExploreModel, ChannelsAdapter.ViewHolder> {
    private static final DiffUtil.ItemCallback<ExploreModel> DIFF = new DiffUtil.ItemCallback<ExploreModel>() {
        @Override
        public boolean areItemsTheSame(ExploreModel oldItem, ExploreModel newItem) {
            // Rows are matched by channel id; a null channel or id throws here.
            return oldItem.getChannel().getId().equals(newItem.getChannel().getId());
        }

        @Override
        public boolean areContentsTheSame(ExploreModel oldItem, ExploreModel newItem) {
            // Only the following flag and the follower count are compared. A row already shown is
            // therefore not rebound when only its name changes.
            return oldItem.getChannel().isFollowingChannel() == newItem.getChannel().isFollowingChannel()
                    && oldItem.getChannel().getFollowerCount() == newItem.getChannel().getFollowerCount();
        }
    };

    private final ExploreItemListener listener;

    public ChannelsAdapter(ExploreItemListener listener) {
        super(DIFF);
        this.listener = listener;
    }

    public boolean isEmpty() {
        // Counts positions in the current paged list, and these can include placeholders that are
        // not loaded yet.
        return getItemCount() == 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.channel_explore_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExploreModel item = getItem(position);
        // Placeholder positions come back null, and the holder keeps whatever it showed before.
        if (item == null) {
            return;
        }
        ChannelExploreCardBinding binding = holder.binding;
        binding.name.setText(item.getChannel().getName());
        binding.followers.setText(String.valueOf(item.getChannel().getFollowerCount()));
        binding.follow.setText(item.getChannel().isFollowingChannel() ? R.string.channel_unfollow : R.string.channel_follow);
        // The click lambda captures the item from this bind, and a later bind replaces the
        // listener.
        binding.follow.setOnClickListener(view -> {
            listener.onFollowClicked(view, item);
            // The row is redrawn from the current list at the holder's present position, which can
            // differ from the position it was bound at.
            notifyItemChanged(holder.getBindingAdapterPosition());
        });
    }

    /**
     * Keeps the card binding so that each bind reaches its views without looking them up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ChannelExploreCardBinding binding;

        ViewHolder(ChannelExploreCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
