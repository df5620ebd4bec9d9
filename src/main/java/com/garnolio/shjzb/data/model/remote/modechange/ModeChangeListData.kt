package com.garnolio.shjzb.data.model.remote.modechange

import com.google.gson.annotations.SerializedName

/**
 * ModeChange 模式列表返回数据
 */
data class ModeChangeListData(
    @SerializedName("version")
    val version: Int = 0,
    @SerializedName("currentModeId")
    val currentModeId: Int = 0,
    @SerializedName("identity")
    val identity: String? = null,
    @SerializedName("confirmTemplate")
    val confirmTemplate: String? = null,
    @SerializedName("modes")
    val modes: List<ModeChangeModeData> = emptyList()
) {
    // Mode matching currentModeId, falling back to the first selected mode
    val currentMode: ModeChangeModeData?
        get() = modes.firstOrNull { it.modeId == currentModeId } ?: modes.firstOrNull { it.selected }
}
