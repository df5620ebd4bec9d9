/*
 * The app's start: shows the mode list of the AI role given as the "aiRoleId" extra, lets the user
 * choose an unlocked mode and send it with `button`, and opens the unlock dialog for a locked one.
 * Server calls run in a main-thread scope that onDestroy cancels; a refused call shows the server's
 * message as a toast.
 */
package com.garnolio.shjzb.ui

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnolio.shjzb.R
import com.garnolio.shjzb.common.utils.ToastUtil
import com.garnolio.shjzb.data.model.remote.modechange.ModeChangeListData
import com.garnolio.shjzb.data.model.remote.modechange.ModeChangeModeData
import com.garnolio.shjzb.data.repository.ModeChangeRepository
import com.garnolio.shjzb.databinding.DialogChangeModelListBinding
import com.garnolio.shjzb.ui.adapter.chat.ChangeModelAdapter
import com.garnolio.shjzb.ui.dialog.ModeChatUnlockDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Kept across calls so onModeClick can read a mode's quota and today's ad count, which ModelItem
 * does not carry.
 */
class ModeChangeActivity : Activity() {

    private val scope = MainScope()
    private val repository = ModeChangeRepository()
    private val adapter = ChangeModelAdapter(::onModeClick)
    private lateinit var binding: DialogChangeModelListBinding
    private var aiRoleId = 0L
    private var modes = emptyList<ModeChangeModeData>()
    /**
     * The id that `button` sends. show sets it from the server's currentModeId, and only a click
     * on an unlocked row changes it; until the first answer it is 0.
     */
    private var chosenModeId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0L, which is still sent to the server as the role id.
        aiRoleId = intent.getLongExtra("aiRoleId", 0L)
        binding = DialogChangeModelListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvChangeModel.layoutManager = LinearLayoutManager(this)
        binding.rvChangeModel.adapter = adapter
        binding.back.setOnClickListener { finish() }
        // The answer goes through show again, so the title and the selected row follow the mode
        // the server now reports as current.
        binding.button.setOnClickListener { call(::show) { repository.selectMode(aiRoleId, chosenModeId) } }
        call(::show) { repository.modeList(aiRoleId) }
    }

    override fun onDestroy() {
        // Cancelling before super means an answer still in flight never reaches the destroyed
        // views.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Any local choice that was not yet sent is dropped, because chosenModeId is reset to the
     * server's current mode.
     */
    private fun show(list: ModeChangeListData) {
        modes = list.modes
        chosenModeId = list.currentModeId
        binding.tvChangeModelTitle.text = list.currentMode?.title
        // Only enabled tags that have text are shown; tags [enabled "A", disabled "B", enabled
        // null] give ["A"].
        adapter.setItems(
            list.modes.map { mode ->
                ChangeModelAdapter.ModelItem(
                    type = mode.modeId,
                    title = mode.title.orEmpty(),
                    desc = mode.description.orEmpty(),
                    tags = mode.tags.filter { it.enabled }.mapNotNull { it.text },
                    unlocked = mode.canChatDirectly,
                )
            },
            list.currentModeId
        )
    }

    /**
     * A click on an unlocked row only moves the selection locally; nothing reaches the server
     * until `button` is pressed.
     */
    private fun onModeClick(item: ChangeModelAdapter.ModelItem) {
        if (item.unlocked) {
            chosenModeId = item.type
            adapter.setSelected(item.type)
            return
        }
        val mode = modes.first { it.modeId == item.type }
        // The ad button is live while adUsedToday is below the daily limit: limit 2 with 1 used
        // gives true, and 2 used gives false. With no quota the limit is 0, so the ad button is
        // not live, and the coin button shows only when coin unlock is enabled.
        val dialog = ModeChatUnlockDialog(
            this,
            showAds = mode.adUsedToday < (mode.quota?.adDailyLimit ?: 0),
            showCoin = mode.quota?.coinUnlockEnabled == true,
        )
        dialog.tipListener = object : ModeChatUnlockDialog.TipListener {
            override fun lookAdsBtn() = unlock(mode.modeId) {
                repository.unlockByAd(aiRoleId, mode.modeId, getString(R.string.mode_unlock_ad_group_id))
            }

            override fun coinBtn() = unlock(mode.modeId) { repository.unlockByCoin(aiRoleId, mode.modeId) }

            override fun close() = Unit
        }
        dialog.show()
    }

    /**
     * On success only the stored modes and that row's unlocked flag change. The selection and
     * title stay as they were, so the user must click the row again to choose it.
     */
    private fun unlock(modeId: Int, request: suspend () -> ModeChangeListData) = call({ list ->
        modes = list.modes
        adapter.setUnlocked(modeId, list.modes.first { it.modeId == modeId }.canChatDirectly)
    }, request)

    /**
     * CancellationException is rethrown so that onDestroy's cancel is not shown as a toast. Any
     * other failure shows its message (or an empty one) and skips onAnswer.
     */
    private fun call(onAnswer: (ModeChangeListData) -> Unit, request: suspend () -> ModeChangeListData) {
        scope.launch {
            val answer = try {
                request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ToastUtil.showMessage(e.message.orEmpty(), window)
                return@launch
            }
            onAnswer(answer)
        }
    }
}
