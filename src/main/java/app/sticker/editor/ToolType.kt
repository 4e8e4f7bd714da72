package app.sticker.editor

/**
 * The editing tools: sticker, text and drawing.
 *
 * @see ToolProvider
 */
enum class ToolType {
    /**
     * Declaration order sets ordinals; reordering entries changes ordinal and compareTo results.
     */
    STICKER,
    TEXT,
    DRAW
}
