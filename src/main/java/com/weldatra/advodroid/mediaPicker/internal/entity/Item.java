/*
 * Value holder for one picked file, passed between screens as a Parcelable. Identity is the id
 * alone, so a copy made by withSavedUri or withContentUri equals and hashes like its source.
 * writeToParcel and CREATOR must keep the same field order. Entities are not written, so an item
 * read from a parcel starts with a new empty entities list.
 */
package com.weldatra.advodroid.mediaPicker.internal.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.MotionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A media item of the picker. Edits (crop, stickers) give a new item with the same id, so the
 * selection can replace the old version.
 */
public class Item implements Parcelable {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    /** The image the stickers are drawn on; null while the item is unedited. */
    public String baseContentPath;
    /** The flattened image with effects, when there is one. */
    public String effects;
    public String stickerIds;
    public int width;
    public int height;
    /** Live sticker entities; they are not parcelled. */
    public transient List<MotionEntity> entities = new ArrayList<>();

    public Item(long id, String mimeType, Uri uri, long size) {
        this.id = id;
        this.mimeType = mimeType;
        this.uri = uri;
        this.size = size;
    }

    public static Item withSavedUri(Item item, Uri uri) {
        Item saved = copy(item, uri);
        saved.baseContentPath = item.baseContentPath != null ? item.baseContentPath : item.uri.toString();
        saved.effects = uri.toString();
        saved.entities = item.entities;
        return saved;
    }

    /**
     * Swaps only the uri. The copy keeps width, height, stickerIds and size, but its
     * baseContentPath and effects are null and its entities list is a new empty one.
     */
    public static Item withContentUri(Item item, Uri uri) {
        return copy(item, uri);
    }

    private static Item copy(Item item, Uri uri) {
        Item copy = new Item(item.id, item.mimeType, uri, item.size);
        copy.width = item.width;
        copy.height = item.height;
        copy.stickerIds = item.stickerIds;
        return copy;
    }

    public boolean isImage() {
        // A null mime type counts as neither image nor video; "image/gif" counts as both an image
        // and a GIF.
        return mimeType != null && mimeType.startsWith("image/");
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public boolean isAnimated() {
        // Only GIFs count as animated; for example, "image/webp" does not.
        return isGif();
    }

    @Override
    public boolean equals(Object o) {
        // Compares ids only, ignoring uri and edits, which is consistent with hashCode.
        return o instanceof Item && ((Item) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        // createFromParcel must read the fields back in exactly this order.
        dest.writeParcelable(uri, 0);
        dest.writeLong(size);
        dest.writeString(baseContentPath);
        dest.writeString(effects);
        dest.writeString(stickerIds);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads follow the write order: id,
            // mimeType, uri, size.
            Item item = new Item(in.readLong(), in.readString(), in.readParcelable(Uri.class.getClassLoader()), in.readLong());
            item.baseContentPath = in.readString();
            item.effects = in.readString();
            item.stickerIds = in.readString();
            item.width = in.readInt();
            item.height = in.readInt();
            return item;
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
