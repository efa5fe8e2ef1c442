/*
 * Checks under Robolectric that ContactAction with no type starts a view intent for the https form
 * of its text and leaves the clipboard empty. With a type, it copies the text and shows a toast,
 * and the clip label depends on the type given.
 */
package app.core

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.torvinia.fensheng.HostApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactActionTest {
    /**
     * Read on every access, so it always uses the application Robolectric set up for the running
     * test.
     */
    private val context: Context get() = HostApp.gApp

    @Test
    fun withoutTypeOpensTheWebsite() {
        ContactAction(context, "example.org").invoke()
        // nextStartedActivity pops the intent the shadow application recorded, so the check sees
        // what invoke started.
        val intent = shadowOf(HostApp.gApp).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.org", intent.dataString)
        // Opening the site must not also copy anything: the clipboard still has no primary clip.
        assertNull(clipboard().primaryClip)
    }

    @Test
    fun withTypeCopiesTheCode() {
        ContactAction(context, "ABCD-1234", 4).invoke()
        assertEquals("ABCD-1234", clipboard().primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制卡密", ShadowToast.getTextOfLatestToast())
        // A second copy with type 7 replaces the primary clip; its label, not its text, tells the
        // two types apart.
        ContactAction(context, "DEV-9", 7).invoke()
        assertEquals("deviceId", clipboard().primaryClip!!.description.label)
    }

    private fun clipboard() = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
