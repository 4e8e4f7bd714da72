/*
 * Sticker picker built without a layout file. onCreate sets a RecyclerView with a four-column grid
 * as the content view, backed by an inline adapter over SelectionSpec's sticker list. Each cell is
 * a square ImageView whose thumbnail comes from StickerThumbnailLoader. A tap calls pick, which
 * sets RESULT_OK with the sticker's id and thumbnail url and finishes.
 */
package com.weldatra.advodroid.mediaPicker.stickers

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sticker.editor.StickerThumbnailLoader
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel
import selection.SelectionSpec

/**
 * A grid of the stickers offered for this pick; a tap returns the sticker's id and url.
 */
class StickerSelectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stickers = SelectionSpec.get().stickers
        // Cells are square and a quarter of the screen width; for example, a screen 1080 pixels
        // wide gives 270-pixel cells.
        val size = resources.displayMetrics.widthPixels / COLUMNS
        setContentView(RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@StickerSelectActivity, COLUMNS)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(size, size)
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val sticker = stickers[position]
                    StickerThumbnailLoader.loadThumbnail(holder.itemView as ImageView, sticker)
                    holder.itemView.setOnClickListener { pick(sticker) }
                }

                override fun getItemCount() = stickers.size
            }
        })
    }

    private fun pick(sticker: StickerModel) {
        setResult(RESULT_OK, Intent()
            .putExtra("extra_sticker_id", sticker.id)
            .putExtra("extra_sticker_url", sticker.attributes?.thumbnail?.url))
        finish()
    }

    companion object {
        private const val COLUMNS = 4
    }
}
