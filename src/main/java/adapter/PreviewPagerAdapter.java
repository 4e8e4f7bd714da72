/*
 * Pages through media items, building a PreviewItemFragment for each position on demand from an
 * internal list. addAll appends items and refreshes the pager, updateItem replaces a matching
 * item, and each time the pager sets a primary page, the optional listener learns its position.
 */
package adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weldatra.advodroid.mediaPicker.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

import mediapicker.preview.PreviewItemFragment;

/**
 * One PreviewItemFragment page per item.
 */
public class PreviewPagerAdapter extends FragmentStatePagerAdapter {

    public interface OnPrimaryItemSetListener {
        void onPrimaryItemSet(int position);
    }

    private final List<Item> items = new ArrayList<>();
    private final OnPrimaryItemSetListener listener;

    public PreviewPagerAdapter(FragmentManager manager, OnPrimaryItemSetListener listener) {
        // Only the visible page's fragment is resumed; the others go no further than started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.listener = listener;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PreviewItemFragment.Companion.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager may call this repeatedly for the same page, so the listener can receive one
        // position more than once.
        if (listener != null) listener.onPrimaryItemSet(position);
    }

    public Item getMediaItem(int position) {
        return items.get(position);
    }

    public void addAll(List<Item> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /** Swaps in an edited item in place, keeping its page. */
    public void updateItem(Item item) {
        // Matching uses Item.equals; an item not in the list is ignored.
        int index = items.indexOf(item);
        if (index >= 0) items.set(index, item);
    }
}
