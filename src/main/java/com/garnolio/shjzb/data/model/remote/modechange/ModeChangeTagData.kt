/*
 * One tag of a mode entry: optional text with an enabled flag.
 */
package com.garnolio.shjzb.data.model.remote.modechange

import com.google.gson.annotations.SerializedName

data class ModeChangeTagData(
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("text")
    val text: String? = null
)
