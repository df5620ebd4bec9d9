/*
 * Checks that Gson fills ModeChatLimitData from JSON that has only some keys: the given keys are
 * read, and absent ones come out null, false or 0.
 */
package com.garnolio.shjzb.data.model.remote.modechange

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ModeChatLimitDataTest {

    @Test
    fun readsTheGivenKeysAndKeepsDefaultsForTheRest() {
        val data = Gson().fromJson(
            """{"modeId":2,"popupTitle":"次数已用完","adEnabled":true,"adDailyLimit":2,"coinUnlockCost":50}""",
            ModeChatLimitData::class.java
        )
        assertEquals(2, data.modeId)
        assertEquals("次数已用完", data.popupTitle)
        assertTrue(data.adEnabled)
        assertEquals(2, data.adDailyLimit)
        assertEquals(50, data.coinUnlockCost)
        assertNull(data.modeTitle)
        assertFalse(data.coinEnabled)
        assertEquals(0, data.adUsedToday)
    }
}
