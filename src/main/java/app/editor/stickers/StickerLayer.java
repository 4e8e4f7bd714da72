package app.editor.stickers;

import app.editor.config.LayerConfig;

/**
 * A sticker placed on the editor canvas; mine marks one the current user added.
 */
public class StickerLayer {
    private boolean mine;
    private LayerConfig config;

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public void setConfig(LayerConfig config) {
        this.config = config;
    }
}
