package app.core

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.torvinia.fensheng.model.CloneStatus
import com.torvinia.fensheng.model.CloneSummary
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeBodiesTest {
    private val host = UiHost()

    @After
    fun dispose() = host.dispose()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun statusRowShowsRingWhileBusyAndIconOtherwise() {
        val message = mutableStateOf<String?>(null)
        val summary = CloneSummary("1", "a.b", "微信", "微", "Pixel", "14", 80, CloneStatus.NEEDS_KERNEL_UPDATE)
        host.setContent { c, changed -> CloneStatusRow(message.value, 0xFF00AA00, summary, "需更新").apply2(c, changed) }
        idle()
        assertEquals("icon: Outlined.SystemUpdate\ntext: 需更新\n", host.dump())
        message.value = "正在启动"
        idle()
        assertTrue(host.dump(), host.dump().startsWith("progress: \ntext: 需更新"))
    }
}
