package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import com.torvinia.fensheng.data.CloudLicensePolicy
import com.torvinia.fensheng.data.activateTask
import com.torvinia.fensheng.data.unbindLicense
import kotlin.Unit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The settings tab's licence row and its sheet (LicenseSheetContent), with the states the sheet
 * shares with its handlers: the stored licence, the code field, the message, replace mode.
 */
internal class LicenseSheet(private val context: Context) : SheetHost() {
    private val shown = mutableStateOf<Any?>(false)
    private val license = mutableStateOf<Any?>(LicenseGuard.verifyLicense(context))
    private val message = mutableStateOf<Any?>(null)
    private val code = mutableStateOf<Any?>("")
    private val verifying = mutableStateOf<Any?>(false)
    private val replace = mutableStateOf<Any?>(false)
    /** Loaded each time the sheet opens (ContextLoadCoroutine), before it is first drawn. */
    private val policy = mutableStateOf<Any?>(null)
    private val deviceId by lazy { LicenseGuard.getDeviceId(context) }

    /** Opens the sheet on the stored licence, then checks its status with the server. */
    private val open = object : ClickAction {
        override fun invoke(): Any? {
            license.value = LicenseGuard.verifyLicense(context)
            code.value = ""
            message.value = null
            replace.value = false
            shown.value = true
            ContextLoadCoroutine(context, SnapshotState(policy), null).apply2(null, null)
            UiTaskRunnable(sheetScope, SnapshotState(verifying), context, SnapshotState(license), SnapshotState(message), 6).invoke()
            return Unit
        }
    }

    fun show(composer: Composer, colors: ColorScheme) {
        val result = license.value as VerificationResult
        val claims = result.claims
        DeviceComposables.settingsRow(Icons.named("VerifiedUser"), "授权与激活", if (result.isActive && claims != null) LicenseGuard.tierLabel(claims.tier) else result.message, if (result.isActive) "已激活" else "去激活", false, false, null, open, result.isActive, composer, 0, 0)
        sheet(composer, 0x5ee0, shown.value == true, action { shown.value = false; message.value = null }) {
            LicenseSheetContent(result.isActive && replace.value != true, colors as ProfileHandler, sheetScope, context, SnapshotState(replace), SnapshotState(license), SnapshotState(message), policy.value as CloudLicensePolicy, deviceId, SnapshotState(verifying), SnapshotState(code), SnapshotState(shown), SnapshotState(message)).invoke(ColumnScope.INSTANCE, composer, 0)
        }
    }
}

/** A sheet's coroutine scope ([sheetScope]), cancelled when the screen that remembers the sheet leaves. */
abstract class SheetHost : RememberObserver {
    private val scope = MainScope()
    protected val sheetScope: CoroutineScope2 = object : CoroutineScope2 {
        override val coroutineContext = scope.coroutineContext
    }

    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}

/** Draws [body] in a sheet while [shown], in a group of its own; back or a tap outside runs [onDismiss]. */
internal inline fun sheet(composer: Composer, key: Int, shown: Boolean, onDismiss: ClickAction, body: () -> kotlin.Unit) {
    composer.startReplaceGroup(key)
    if (shown) {
        ScreenNode.open(composer, "sheet", "onDismiss", onDismiss)
        body()
        ScreenNode.close(composer)
    }
    composer.endReplaceGroup()
}

/** A click that runs [block]. */
internal fun action(block: () -> kotlin.Unit): ClickAction = object : ClickAction {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}

/** A text field labelled [text] that edits [state]. */
internal fun textField(state: MutableState<*>, text: String, composer: Composer) =
    TextField.outlined(state.value as String, StateUpdateHandler(state, 9), null, true, false, null, { c: Any?, _: Any? -> label(text, 0L, null, c) }, null, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0)

internal fun setLoading(state: MutableState<Boolean>, loading: Boolean) {
    state.value = loading
}

internal fun label(text: String, color: Long, weight: Any?, composer: Any?) = DeviceComposables.text(text, color, weight, composer as Composer)

internal fun button(onClick: ClickAction, enabled: Boolean, text: String, color: Long, composer: Any?) =
    Box.container(onClick, null, enabled, null, null, null, null, null, null, { _: Any?, c: Any?, _: Any? -> label(text, color, FontWeight.SemiBold, c) }, composer as Composer, 0, 0)

@Suppress("UNCHECKED_CAST")
internal fun Any?.state() = this as MutableState<Any?>

/** The licence sheet's fixed pieces: the 取消更换 label, the unbind dialog's texts, the code field's label and hint. */
object ColorDefaults {
    @JvmField val renewContent = { _: Any?, c: Any?, _: Any? -> label("取消更换", 0L, FontWeight.SemiBold, c) }
    @JvmField val dialogTitle = { c: Any?, _: Any? -> label("解除本机绑定？", 0L, FontWeight.Bold, c) }
    @JvmField val dialogText = { c: Any?, _: Any? -> label("解绑后本机授权失效，卡密可在其他手机上重新激活。", 0L, null, c) }
    @JvmField val fieldLabel = { c: Any?, _: Any? -> label("授权卡密", 0L, null, c) }
    @JvmField val fieldPlaceholder = { c: Any?, _: Any? -> label("请输入或粘贴卡密", 0L, null, c) }
}

/** Text buttons' labels: 6 重新验证, 7 暂不激活, 8 解除本机绑定. */
class PaddingLambda(private val colors: ColorScheme, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        label(if (kind == 6) "重新验证" else if (kind == 7) "暂不激活" else "解除本机绑定", if (kind == 8) colors.warningColor else colors.accent, FontWeight.SemiBold, composer)
}

/** Kind 4, the licence card: its tier and 已激活. Kind 3, the code field's 粘贴 (ClonePageActions' paste). */
class TierLambda private constructor(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    constructor(policy: CloudLicensePolicy, colors: ColorScheme, tierLabel: String, kind: Int) : this(policy as Any, colors as Any, tierLabel as Any, kind)
    constructor(context: Context, code: MutableState<*>, message: MutableState<*>, kind: Int) : this(context as Any, code as Any, message as Any, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 3) return button(ClonePageActions(first as Context, second, third as MutableState<*>, 10), true, "粘贴", 0L, composer)
        val colors = second as ColorScheme
        label(third as String, colors.textPrimary, FontWeight.Bold, composer)
        return DeviceToolsScreen(colors, 26).apply2(composer, 0)
    }
}

/** The licence's details: the code (masked, copied whole), how long it lasts, the device code, the offline grace. */
class CodeLambda(private val maskedCode: String, private val context: Context, private val code: String, private val colors: ColorScheme, private val validity: String, private val deviceId: String, private val policy: CloudLicensePolicy) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        label("授权卡密：$maskedCode", colors.textPrimary, null, composer)
        button(ContactAction(context, code, 4), true, "复制卡密", colors.accent, composer)
        label("有效期：$validity", colors.textSecondary, null, composer)
        label("本机设备码：$deviceId", colors.textSecondary, null, composer)
        button(ContactAction(context, deviceId, 3), true, "复制设备码", colors.accent, composer)
        return label("离线宽限 ${policy.offlineGraceDays} 天", colors.textSecondary, null, composer)
    }
}

/** The unlicensed card: the licence's state and the device code to give when buying a code. */
class ActivationLambda(private val context: Context, private val colors: ColorScheme, private val deviceId: String, private val replace: MutableState<*>, private val license: MutableState<*>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        label(if (replace.value == true) "输入新卡密后，当前授权将被替换" else (license.value as VerificationResult).message, colors.textPrimary, null, composer)
        label("本机设备码：$deviceId", colors.textSecondary, null, composer)
        return button(ContactAction(context, deviceId, 3), true, "复制设备码", colors.accent, composer)
    }
}

/** The verify button's label. */
class StateLambda(private val colors: ColorScheme, private val verifying: MutableState<*>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        label(if (verifying.value == true) "正在验证…" else "验证授权状态", colors.surface, FontWeight.SemiBold, composer)
}

/** The unbind dialog's 确认解绑: unbinds this phone, then shows the licence as it is left. */
class DetailLambda(private val scope: CoroutineScope2, private val context: Context, private val verifying: MutableState<*>, private val license: MutableState<*>, private val message: MutableState<*>, private val code: MutableState<*>, private val replace: MutableState<*>, private val dialog: MutableState<*>, private val colors: ColorScheme) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = button(object : Function0 {
        override fun invoke(): Any? {
            dialog.state().value = false
            verifying.state().value = true
            scope.launch {
                val result = unbindLicense(context)
                license.state().value = LicenseGuard.verifyLicense(context)
                message.state().value = result.second
                replace.state().value = false
                code.state().value = ""
                verifying.state().value = false
            }
            return Unit
        }
    }, true, "确认解绑", colors.warningColor, composer)
}

/** Verifies the licence with the server (loadState). */
class UiTaskRunnable(private val scope: CoroutineScope2, private val verifying: MutableState<*>, private val context: Context, private val license: MutableState<*>, private val message: MutableState<*>, private val kind: Int) : Function0 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        scope.launch { loadState(context, verifying as MutableState<Boolean>, license as MutableState<VerificationResult?>, message as MutableState<String>) }
        return Unit
    }
}

/** 立即激活 / 确认更换卡密: activates the code in the field; only an active result replaces the licence shown. */
class DeviceProfileRepairTask(private val scope: CoroutineScope2, private val verifying: MutableState<*>, private val code: MutableState<*>, private val context: Context, private val message: MutableState<*>, private val license: MutableState<*>, private val replace: MutableState<*>) : Function0 {
    override fun invoke(): Any? {
        if (verifying.value == true) return Unit
        verifying.state().value = true
        scope.launch {
            val result = activateTask(code.value as String, context)
            message.state().value = result.message
            if (result.isActive) {
                license.state().value = result
                replace.state().value = false
                code.state().value = ""
            }
            verifying.state().value = false
        }
        return Unit
    }
}

/** 重新验证 for a revoked, expired or broken licence: the stored code back in the field, the licence verified again here. */
class ErrorLambda(private val context: Context, private val code: MutableState<*>, private val license: MutableState<*>, private val message: MutableState<*>, private val kind: Int) : Function0 {
    override fun invoke(): Any? {
        val result = LicenseGuard.verifyLicense(context)
        code.state().value = LicenseGuard.getLicenseCode(context)
        license.state().value = result
        message.state().value = result.message
        return Unit
    }
}

/** A field's onValueChange: the state takes the new value. */
class StateUpdateHandler(private val state: MutableState<*>, private val kind: Int) : Function1, Consumer2 {
    override fun invoke(value: Any?): Any? {
        state.state().value = value
        return Unit
    }
}

/** Turns a flag on (kind 12, the unbind dialog). */
class StateToggle(private val flag: MutableState<*>, private val kind: Int) : Function0 {
    override fun invoke(): Any? {
        flag.state().value = true
        return Unit
    }
}
