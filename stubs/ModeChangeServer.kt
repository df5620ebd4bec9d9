/*
 * Stand-in for the app's mode-change API server, which these machines lack: a small working
 * replacement on the JDK's HTTP server, run in the same JVM by the tests and the start. It serves
 * the four calls of ModeChangeApiService from the mode catalogue in modes.json beside this file and
 * keeps each role's state (current mode, coins, unlocks left and ads watched today) in memory.
 */
package com.garnolio.shjzb.stubs

import com.garnolio.shjzb.common.base.BaseResponse
import com.garnolio.shjzb.data.api.ModeChangeAdUnlockRequest
import com.garnolio.shjzb.data.api.ModeChangeCoinUnlockRequest
import com.garnolio.shjzb.data.api.ModeChangeQueryRequest
import com.garnolio.shjzb.data.api.ModeChangeSelectRequest
import com.garnolio.shjzb.data.model.remote.modechange.ModeChangeListData
import com.garnolio.shjzb.data.model.remote.modechange.ModeChangeModeData
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate

/** Listens on 127.0.0.1 at port, or at any free port when port is 0. */
class ModeChangeServer(port: Int = 0) {

    private class Catalogue(
        val startCoins: Int = 0,
        val currentModeId: Int = 0,
        val modes: List<ModeChangeModeData> = emptyList(),
    )

    private class RoleState(var currentModeId: Int, var coins: Int) {
        val unlocks = HashMap<Int, Int>()
        val adsToday = HashMap<Int, Int>()
        var day: LocalDate = LocalDate.now()
    }

    private val gson = Gson()
    private val catalogue = javaClass.getResourceAsStream("/modes.json")!!.reader()
        .use { gson.fromJson(it, Catalogue::class.java) }
    private val roles = HashMap<Long, RoleState>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/"

    init {
        route<ModeChangeQueryRequest>("/modeChange/list") { answer(role(it.aiRoleId)) }
        route<ModeChangeSelectRequest>("/modeChange/select") { request ->
            val role = role(request.aiRoleId)
            val mode = modes(role).firstOrNull { it.modeId == request.modeId }
            when {
                mode == null -> refuse(404, "模式不存在")
                !mode.canChatDirectly -> refuse(403, "模式未解锁")
                else -> {
                    role.currentModeId = mode.modeId
                    answer(role)
                }
            }
        }
        route<ModeChangeCoinUnlockRequest>("/modeChange/unlock/coin") { request ->
            val role = role(request.aiRoleId)
            val quota = catalogue.modes.firstOrNull { it.modeId == request.modeId }?.quota
            when {
                quota == null || !quota.coinUnlockEnabled -> refuse(403, "该模式不支持金币解锁")
                role.coins < quota.coinUnlockCost -> refuse(402, "金币不足")
                else -> {
                    role.coins -= quota.coinUnlockCost
                    role.unlocks.merge(request.modeId, quota.coinUnlockGrantCount, Int::plus)
                    answer(role)
                }
            }
        }
        route<ModeChangeAdUnlockRequest>("/modeChange/unlock/ad") { request ->
            val role = role(request.aiRoleId)
            val quota = catalogue.modes.firstOrNull { it.modeId == request.modeId }?.quota
            if (quota == null || (role.adsToday[request.modeId] ?: 0) >= quota.adDailyLimit) {
                refuse(429, "今日广告次数已用完")
            } else {
                role.adsToday.merge(request.modeId, 1, Int::plus)
                role.unlocks.merge(request.modeId, quota.adGrantCount, Int::plus)
                answer(role)
            }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun role(aiRoleId: Long): RoleState {
        val role = roles.getOrPut(aiRoleId) { RoleState(catalogue.currentModeId, catalogue.startCoins) }
        if (role.day != LocalDate.now()) {
            role.day = LocalDate.now()
            role.adsToday.clear()
        }
        return role
    }

    /** Every answer but a refusal: the role's modes, as modeChange/list gives them. */
    private fun answer(role: RoleState) = BaseResponse(
        code = 200,
        message = "success",
        data = ModeChangeListData(currentModeId = role.currentModeId, modes = modes(role))
    )

    private fun modes(role: RoleState) = catalogue.modes.map { mode ->
        mode.copy(
            selected = mode.modeId == role.currentModeId,
            accessible = mode.enabled,
            freeRemaining = mode.quota?.freeCount ?: 0,
            unlockRemaining = role.unlocks[mode.modeId] ?: 0,
            adUsedToday = role.adsToday[mode.modeId] ?: 0,
        )
    }

    private fun refuse(code: Int, message: String) = BaseResponse<ModeChangeListData>(code, message)

    private inline fun <reified R> route(path: String, crossinline reply: (R) -> BaseResponse<ModeChangeListData>) {
        server.createContext(path) { exchange ->
            val request = exchange.requestBody.reader().use { gson.fromJson(it, R::class.java) }
            val bytes = gson.toJson(reply(request)).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }
}
