package com.weldatra.advodroid.mediaPicker.stickers.widget.layers;

/**
 * Where an entity sits on the canvas: its centre in pixels and its scale.
 */
public class Layer {
    public float x;
    public float y;
    public float scale = 1f;
}
