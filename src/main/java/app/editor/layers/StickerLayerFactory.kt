/*
 * Builds a new StickerLayer with the given ownership flag and a layer config that may be null.
 */
package app.editor.layers

import app.editor.config.LayerConfig
import app.editor.stickers.StickerLayer

object StickerLayerFactory {
    fun create(
        isMine: Boolean,
        config: LayerConfig?
    ): StickerLayer =
        StickerLayer().apply {
            setMine(isMine)
            setConfig(config)
        }
}
