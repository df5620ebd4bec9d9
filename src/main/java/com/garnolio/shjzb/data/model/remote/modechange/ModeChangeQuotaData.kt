/*
 * Gson-mapped quota settings nested in a mode entry: free-use allowance, coin costs, ad grants and
 * coin-unlock terms.
 */
package com.garnolio.shjzb.data.model.remote.modechange

import com.google.gson.annotations.SerializedName

data class ModeChangeQuotaData(
    @SerializedName("freeType")
    val freeType: String? = null,
    @SerializedName("freeCount")
    val freeCount: Int = 0,
    @SerializedName("coinCost")
    val coinCost: Int = 0,
    @SerializedName("overLimitMode")
    val overLimitMode: String? = null,
    @SerializedName("adGrantCount")
    val adGrantCount: Int = 0,
    @SerializedName("adDailyLimit")
    val adDailyLimit: Int = 0,
    @SerializedName("coinUnlockEnabled")
    val coinUnlockEnabled: Boolean = true,
    @SerializedName("coinUnlockGrantCount")
    val coinUnlockGrantCount: Int = 0,
    @SerializedName("coinUnlockCost")
    val coinUnlockCost: Int = 0
)
