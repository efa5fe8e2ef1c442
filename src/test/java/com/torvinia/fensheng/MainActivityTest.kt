package com.torvinia.fensheng

import com.torvinia.phone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsWithTheAppsResources() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(HostApp.gApp, activity.application)
        assertEquals("分身", activity.getString(R.string.tab_clones))
        assertNotNull(activity.activityResultRegistry)
    }
}
