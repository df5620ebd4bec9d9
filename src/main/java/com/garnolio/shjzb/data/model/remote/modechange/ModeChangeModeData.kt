/*
 * Gson-mapped record for one mode entry in a remote payload, with nested tags and an optional
 * quota. Every parameter has a default, so keys missing from the JSON keep these values.
 */
package com.garnolio.shjzb.data.model.remote.modechange

import com.google.gson.annotations.SerializedName

data class ModeChangeModeData(
    @SerializedName("modeId")
    val modeId: Int = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("threshold")
    val threshold: String? = null,
    @SerializedName("tags")
    val tags: List<ModeChangeTagData> = emptyList(),
    @SerializedName("accessible")
    val accessible: Boolean = false,
    @SerializedName("selected")
    val selected: Boolean = false,
    @SerializedName("guideType")
    val guideType: String? = null,
    @SerializedName("quota")
    val quota: ModeChangeQuotaData? = null,
    @SerializedName("freeRemaining")
    val freeRemaining: Int = 0,
    @SerializedName("unlockRemaining")
    val unlockRemaining: Int = 0,
    @SerializedName("adUsedToday")
    val adUsedToday: Int = 0,
    @SerializedName("needConfirm")
    val needConfirm: Boolean = false,
    @SerializedName("confirmText")
    val confirmText: String? = null
) {
    /**
     * Computed on each read and has no backing field, so it never appears in the JSON. It needs
     * accessible plus any remaining count: accessible with freeRemaining 0 and unlockRemaining 2
     * gives true, while inaccessible gives false.
     */
    val canChatDirectly: Boolean
        get() = accessible && (freeRemaining > 0 || unlockRemaining > 0)
}
