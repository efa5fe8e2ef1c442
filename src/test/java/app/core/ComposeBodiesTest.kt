package app.core

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.torvinia.fensheng.model.CloneStatus
import com.torvinia.fensheng.model.CheckItem
import com.torvinia.fensheng.model.CloneSummary
import com.torvinia.fensheng.model.SelfCheckReport
import kotlin.Unit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeBodiesTest {
    private val host = UiHost(RuntimeEnvironment.getApplication())
    private val summary = CloneSummary("1", "a.b", "微信", "微", "Pixel", "14", 80, CloneStatus.NEEDS_KERNEL_UPDATE)

    @After
    fun dispose() = host.dispose()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun statusRowShowsRingWhileBusyAndIconOtherwise() {
        val message = mutableStateOf<String?>(null)
        host.setContent { c, changed -> CloneStatusRow(message.value, 0xFF00AA00, summary, "需更新").apply2(c, changed) }
        idle()
        assertEquals("icon: KernelUpdate\ntext: 需更新\n", host.dump())
        message.value = "正在启动"
        idle()
        assertEquals("progress: \ntext: 需更新\n", host.dump())
    }

    @Test
    fun clickingASurfaceRecomposesItsToolBlock() {
        val index = mutableStateOf(0)
        val toggle = object : ClickAction {
            override fun invoke(): Any {
                index.value = 1 - index.value
                return Unit
            }
        }
        host.setContent { c, _ ->
            i00.b(toggle, ModifierCompanion.companion, true, null, 0L, 0L, 0f, null, null, Le(7, DeviceToolsScreen(ColorScheme(), index.value), true), c as Composer, 0, 0)
            DialogContentLambda(1, summary).g(c, 0)
        }
        idle()
        assertTrue(host.dump(), host.dump().startsWith("[button]\n  text: 停止\n"))
        assertTrue(host.dump().contains("将清空「微信」内部全部账号登录状态"))
        assertTrue(host.click("停止"))
        idle()
        assertTrue(host.dump(), host.dump().startsWith("[button]\n  text: 启动\n"))
        assertFalse(host.click("停止"))
    }

    @Test
    fun selfCheckCardCountsItemsAndRechecksUnlessRunning() {
        val items = listOf(
            CheckItem("imei", "设备标识", "随机", "随机", true),
            CheckItem("gps", "定位", "虚拟", "真实", false),
            CheckItem("nfc", "NFC", "关闭", "-", false, skipped = true),
        )
        val report = SelfCheckReport("1", 10, "a.b", "微信", null, 50, System.currentTimeMillis(), items)
        val running = mutableStateOf(false)
        var rechecks = 0
        val recheck = object : ClickAction {
            override fun invoke(): Any {
                rechecks++
                return Unit
            }
        }
        host.setContent { c, changed -> SelfCheckSection(true, AppPalette(), report, summary, running.value, recheck).apply2(c, changed) }
        idle()
        val dump = host.dump()
        assertTrue(dump, dump.contains("text: 50\n"))
        assertTrue(dump, dump.contains("Pixel · 通过 1/2 · 跳过 1 · 刚刚"))
        assertTrue(dump, dump.contains("通过 1 · 待处理 1 · 跳过 1"))
        assertTrue(dump, dump.contains("text: 定位\n") && dump.contains("text: 真实 / 虚拟\n") && dump.contains("text: 待处理\n"))
        assertTrue(host.click("自检"))
        assertEquals(1, rechecks)
        running.value = true
        idle()
        assertTrue(host.click("自检"))
        assertEquals(1, rechecks)
    }
}
