/*
 * Holds one mode's chat-limit popup settings as Gson decodes them: titles, an ad-unlock option and
 * a coin-unlock option, each with its own enabled flag, counts and daily usage.
 */
package com.garnolio.shjzb.data.model.remote.modechange

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; a key missing from the
 * JSON keeps 0, false or null. Each SerializedName fixes the JSON key, so renaming a property
 * leaves the wire format unchanged.
 */
data class ModeChatLimitData(
    @SerializedName("modeId") val modeId: Int = 0,
    @SerializedName("modeTitle") val modeTitle: String? = null,
    @SerializedName("identity") val identity: String? = null,
    @SerializedName("popupTitle") val popupTitle: String? = null,
    @SerializedName("popupSubtitle") val popupSubtitle: String? = null,
    @SerializedName("adEnabled") val adEnabled: Boolean = false,
    @SerializedName("adButtonText") val adButtonText: String? = null,
    @SerializedName("adGrantCount") val adGrantCount: Int = 0,
    @SerializedName("adDailyLimit") val adDailyLimit: Int = 0,
    @SerializedName("adUsedToday") val adUsedToday: Int = 0,
    @SerializedName("adRemainingToday") val adRemainingToday: Int = 0,
    @SerializedName("coinEnabled") val coinEnabled: Boolean = false,
    @SerializedName("coinButtonText") val coinButtonText: String? = null,
    @SerializedName("coinUnlockGrantCount") val coinUnlockGrantCount: Int = 0,
    @SerializedName("coinUnlockCost") val coinUnlockCost: Int = 0,
    @SerializedName("unlockRemaining") val unlockRemaining: Int = 0,
    @SerializedName("configVersion") val configVersion: Int = 0
)
