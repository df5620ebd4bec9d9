/*
 * Drives ModeChangeRepository over HTTP against a ModeChangeServer in the same JVM, checking the
 * answers it turns into data and the refusals it turns into exceptions. JUnit builds a new
 * instance for each test, so each test gets a fresh server, and role 7 starts from the server's
 * catalogue every time.
 */
package com.garnolio.shjzb.data.repository

import com.garnolio.shjzb.data.api.config.RetrofitConfig
import com.garnolio.shjzb.stubs.ModeChangeServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class ModeChangeRepositoryTest {

    private val server = ModeChangeServer().start()
    private lateinit var repository: ModeChangeRepository

    @Before
    fun pointAtServer() {
        // RetrofitConfig reads baseUrl when a service is created, so it is set before the
        // repository is built.
        RetrofitConfig.baseUrl = server.baseUrl
        repository = ModeChangeRepository()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Any Exception counts, and runBlocking lets assertThrows see the suspend call's failure.
     */
    private fun refusal(call: suspend () -> Unit): String? =
        assertThrows(Exception::class.java) { runBlocking { call() } }.message

    @Test
    fun listsTheModesOfARole() = runBlocking {
        val list = repository.modeList(ROLE)
        assertEquals(1, list.currentMode?.modeId)
        assertTrue(list.modes.single { it.modeId == 1 }.canChatDirectly)
        assertFalse(list.modes.single { it.modeId == 2 }.canChatDirectly)
    }

    @Test
    fun selectsAnUnlockedMode() = runBlocking {
        // Mode 2 starts locked (see listsTheModesOfARole), and selecting a locked mode is refused,
        // so it is unlocked first.
        repository.unlockByCoin(ROLE, 2)
        val list = repository.selectMode(ROLE, 2)
        assertEquals(2, list.currentModeId)
        assertEquals(2, repository.modeList(ROLE).currentMode?.modeId)
    }

    @Test
    fun unlocksWithCoins() = runBlocking {
        val mode = repository.unlockByCoin(ROLE, 2).modes.single { it.modeId == 2 }
        // The expected counts are the grants in the server's catalogue.
        assertEquals(10, mode.unlockRemaining)
        assertTrue(mode.canChatDirectly)
    }

    @Test
    fun unlocksWithAnAd() = runBlocking {
        val mode = repository.unlockByAd(ROLE, 3, "group").modes.single { it.modeId == 3 }
        assertEquals(5, mode.unlockRemaining)
        assertEquals(1, mode.adUsedToday)
        assertTrue(mode.canChatDirectly)
    }

    @Test
    fun refusalsReachTheCallerWithTheServersMessage() {
        assertEquals("模式未解锁", refusal { repository.selectMode(ROLE, 3) })
        assertEquals("该模式不支持金币解锁", refusal { repository.unlockByCoin(ROLE, 3) })
        // Each later refusal follows a successful call that used up what the next call needs:
        // coins for the coin unlock, today's ads for the ad unlock.
        runBlocking { repository.unlockByCoin(ROLE, 2) }
        assertEquals("金币不足", refusal { repository.unlockByCoin(ROLE, 2) })
        runBlocking { repository.unlockByAd(ROLE, 3, "group") }
        assertEquals("今日广告次数已用完", refusal { repository.unlockByAd(ROLE, 3, "group") })
    }

    @Test
    fun anHttpErrorWithoutABodyCarriesTheHttpMessage() {
        // No context on the server matches this path, so the reply is a bare 404, and the
        // exception carries the HTTP status message.
        RetrofitConfig.baseUrl = server.baseUrl + "missing/"
        assertEquals("Not Found", refusal { ModeChangeRepository().modeList(ROLE) })
    }

    private companion object {
        const val ROLE = 7L
    }
}
