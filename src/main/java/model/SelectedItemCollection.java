/*
 * Keeps the picked media items in pick order, without duplicates, and saves them to or restores
 * them from a Bundle; the count and effect checks read their limits from the shared SelectionSpec.
 */
package model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.weldatra.advodroid.mediaPicker.R;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

import selection.IncapableCause;
import selection.SelectionSpec;

/**
 * The items picked so far, in the order they were picked.
 */
public class SelectedItemCollection {
    private static final String STATE_SELECTION = "state_selection";

    private final Context context;
    private final List<Item> items = new ArrayList<>();

    public SelectedItemCollection(Context context) {
        this.context = context;
    }

    public void restore(Bundle bundle) {
        // Clears first, so a null bundle or one without saved state leaves the collection empty
        // rather than keeping old items.
        items.clear();
        if (bundle != null) {
            ArrayList<Item> saved = bundle.getParcelableArrayList(STATE_SELECTION);
            if (saved != null) items.addAll(saved);
        }
    }

    public void save(Bundle outState) {
        outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(items));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        save(bundle);
        return bundle;
    }

    public boolean add(Item item) {
        // The contains check keeps each item once, compared by equals; a repeat add returns false
        // and leaves the order unchanged.
        return !items.contains(item) && items.add(item);
    }

    public boolean remove(Item item) {
        return items.remove(item);
    }

    /** Replaces the selected version of an edited item; an unselected item is left out. */
    public void update(Item item) {
        int index = items.indexOf(item);
        if (index >= 0) items.set(index, item);
    }

    public boolean isSelected(Item item) {
        return items.contains(item);
    }

    public int checkedNumOf(Item item) {
        int index = items.indexOf(item);
        // Gives the 1-based pick position, so the third item picked shows 3; an unpicked item
        // yields Integer.MIN_VALUE instead of 0.
        return index == -1 ? Integer.MIN_VALUE : index + 1;
    }

    public int count() {
        return items.size();
    }

    public List<Item> asList() {
        // Returns a copy, so callers can change it without touching the selection.
        return new ArrayList<>(items);
    }

    public List<Uri> asListOfUri() {
        List<Uri> uris = new ArrayList<>();
        for (Item item : items) uris.add(item.uri);
        return uris;
    }

    public List<String> asListOfPath() {
        List<String> paths = new ArrayList<>();
        for (Item item : items) paths.add(item.uri.getPath());
        return paths;
    }

    public boolean maxSelectableReached() {
        // Uses >=, so with maxSelectable 9 the limit counts as reached once the ninth item is in.
        return items.size() >= SelectionSpec.getInstance().maxSelectable;
    }

    /** Effects apply to still images only, so any selected video or gif turns them off. */
    public boolean allowsEffects() {
        if (!SelectionSpec.getInstance().effectsEnabled) return false;
        for (Item item : items) {
            if (!item.isImage() || item.isGif()) return false;
        }
        // An empty selection allows effects whenever the spec enables them.
        return true;
    }

    public IncapableCause isAcceptable(Item item) {
        // Null means the item may be added; only the count limit is checked here, and the error
        // text carries the maximum.
        if (maxSelectableReached()) {
            int max = SelectionSpec.getInstance().maxSelectable;
            return new IncapableCause(context.getString(R.string.error_over_count, max));
        }
        return null;
    }
}
