/*
 * Empty configuration type that StickerLayer stores through setConfig.
 */
package app.editor.config;

public class LayerConfig {
}
