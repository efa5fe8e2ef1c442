package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import kotlin.Unit

internal class ClipboardAction2(
    private val context: Context,
    private val index: String,
    private val type: Int
) : () -> Unit {

    /**
     * Without a type the action opens the website (type 0)
     */
    constructor(context: Context, index: String) : this(context, index, 0)

    /**
     * Type 0 opens the site, 1 to 4 copy the text under their own label, and any other type copies
     * it as the device code
     */
    override fun invoke() {
        when (type) {
            0 -> {
                val website = index
                val context = context
                runCatching {
                    val url = if (website.startsWith("http", ignoreCase = true)) website else "https://$website"
                    // NEW_TASK is needed because context need not be an Activity
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }.onFailure {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("website", website)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, "已复制官网地址", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val content = index
                val context = context
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("support", content)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "已复制客服联系方式", Toast.LENGTH_SHORT).show()
            }
            2 -> {
                val content = index
                val context = context
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("diagnostics", content)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "脱敏诊断日志已复制", Toast.LENGTH_SHORT).show()
            }
            3 -> {
                val content = index
                val context = context
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("deviceId", content)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "已复制本机设备码", Toast.LENGTH_SHORT).show()
            }
            4 -> {
                val content = index
                val context = context
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("license", content)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "已复制卡密", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val content = index
                val context = context
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("deviceId", content)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "已复制本机设备码", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
