/*
 * Serializable Gson model of an asset. Absent JSON keys keep their defaults, such as an empty
 * assetKey. primaryKey and programIdentifier have no SerializedName, so Gson matches them by field
 * name.
 */
package com.weldatra.advodroid.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AssetButton : Serializable {
    @SerializedName("asset_key")
    open var assetKey: String = ""

    @SerializedName("size")
    open var size: Int? = null

    @SerializedName("updated_at")
    open var updatedAt: String? = null

    @SerializedName("type")
    open var type: String? = null

    @SerializedName("url")
    open var url: String? = null

    var primaryKey: String = ""

    var programIdentifier: String? = null
}
