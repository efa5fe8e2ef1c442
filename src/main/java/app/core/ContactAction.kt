package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * The support, diagnostics and licence rows' actions, as a click a section can hold: the type
 * picks between opening the website and copying a contact, log or code.
 */
open class ContactAction(
    val context: Context,
    val value: String,
    val type: Int
) : Action {

    /**
     * Without a type the action opens the website (type 0)
     */
    constructor(context: Context, website: String) : this(context, website, 0)

    /**
     * Type 0 opens the site, 1 to 4 copy the text under their own label, and any other type copies
     * it as the device code
     */
    override fun invoke(): Any {
        when (type) {
            0 -> {
                val website = value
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
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("support", value)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "已复制客服联系方式", Toast.LENGTH_SHORT).show()
            }
            2 -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("diagnostics", value)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "脱敏诊断日志已复制", Toast.LENGTH_SHORT).show()
            }
            3 -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("deviceId", value)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "已复制本机设备码", Toast.LENGTH_SHORT).show()
            }
            4 -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("license", value)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "已复制卡密", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("deviceId", value)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "已复制本机设备码", Toast.LENGTH_SHORT).show()
            }
        }
        return UnitValue.unit
    }
}
