package com.torvinia.fensheng

import android.os.Looper
import com.torvinia.phone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsWithTheAppsResources() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(HostApp.gApp, activity.application)
        assertEquals("分身", activity.getString(R.string.tab_clones))
        assertNotNull(activity.activityResultRegistry)
    }

    @Test
    fun showsTheTabBarAndEachTabsScreenWhenItsTabIsPressed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        val screen = activity.screen
        val bar = "[button]\n  icon: %s\n  text: 分身\n[button]\n  icon: %s\n  text: 档案\n[button]\n  icon: %s\n  text: 设置\n"
        assertEquals("text: 分身\n" + bar.format("Rounded.GridView", "Outlined.Smartphone", "Outlined.Settings"), screen.dump())
        for ((title, icons) in listOf(
            "设置" to arrayOf("Outlined.GridView", "Outlined.Smartphone", "Rounded.Settings"),
            "档案" to arrayOf("Outlined.GridView", "Rounded.Smartphone", "Outlined.Settings"),
            "分身" to arrayOf("Rounded.GridView", "Outlined.Smartphone", "Outlined.Settings"),
        )) {
            assertTrue(screen.click(title))
            idle()
            assertEquals("text: $title\n" + bar.format(*icons), screen.dump())
        }
    }
}
