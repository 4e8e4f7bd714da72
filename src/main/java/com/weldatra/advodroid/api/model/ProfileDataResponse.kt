/*
 * Gson wrapper whose "data" object becomes an Advocate, null when absent.
 */
package com.weldatra.advodroid.api.model

import com.google.gson.annotations.SerializedName
import profile.Advocate

class ProfileDataResponse {
    @SerializedName("data")
    var data: Advocate? = null
}
