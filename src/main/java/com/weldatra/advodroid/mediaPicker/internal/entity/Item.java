package com.weldatra.advodroid.mediaPicker.internal.entity;

/**
 * A media item of the picker.
 */
public class Item {
}
