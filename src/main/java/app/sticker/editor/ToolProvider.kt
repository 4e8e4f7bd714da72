package app.sticker.editor

/**
 * Implemented by hosts that expose the currently selected editing tool.
 *
 * @see ToolType
 */
interface ToolProvider {
    /**
     * Must return a tool, since the return type does not allow null.
     */
    val tool: ToolType
}
