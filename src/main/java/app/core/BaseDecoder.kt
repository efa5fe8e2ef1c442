package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import java.security.MessageDigest

/**
 * The app's action text row, the tween and spring specs the screens animate with, and the
 * licence's integrity check on the installed package's signing certificate.
 */
object BaseDecoder {
    /** A pressable line of text: title and subtitle; pressing it runs the action while enabled. */
    @JvmStatic
    fun ActionText(modifier: ActionModel, title: String, subtitle: String?, enabled: Boolean, style: UiModifier?, onAction: Callback, composer: Composer, changed: Int) {
        composer.startRestartGroup(1346513262)
        val colors = composer.consume(ColorLocal.key) as ColorScheme
        val base = (modifier as UiModifier).then(style ?: ModifierCompanion.companion)
        ColumnLayout.column(composer, androidx.compose.foundation.a.d(base, null, null, enabled, null, onAction, 0)) {
            BasicText.text(title, null, if (enabled) colors.accent else colors.textSecondary, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0)
            composer.startReplaceGroup(0x5e76)
            if (subtitle != null) {
                BasicText.text(subtitle, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, true, 2, 1, null, null, composer, 0, 0, 0)
            }
            composer.endReplaceGroup()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ComposeTextAction(modifier, title, subtitle, enabled, style, onAction, changed)
        }
    }

    /** Color.toArgb(): the colour as an ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = color.toInt()

    /** spring(dampingRatio, stiffness); the defaults bit 4 leaves out the visibility threshold. */
    @JvmStatic
    fun defaultSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): AnimationSpec2 =
        AnimationSpec2(spring(dampingRatio, stiffness, if (defaults and 4 != 0) null else visibilityThreshold))

    /** tween(duration, delay, easing); the defaults bits leave out the delay (2) and easing (4). */
    @JvmStatic
    fun createScrollState(durationMillis: Int, delayMillis: Int = 0, easing2: Easing? = null, defaults: Int = 0): AnimationSpec2 {
        val curve = if (defaults and 4 != 0 || easing2 == null) Easing.DEFAULT else easing2
        return AnimationSpec2(tween<Any?>(durationMillis, if (defaults and 2 != 0) 0 else delayMillis, curve.easing))
    }

    /** Kotlin's radix check for number texts: the radix, or an error outside 2..36. */
    @JvmStatic
    fun checkRadix(radix: Int): Int {
        require(radix in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}" }
        return radix
    }

    /** The expected signing certificate's SHA-256, each byte XOR 0xa5. The release build's values are not in the code. */
    @JvmField
    val maskedCertSha256 = IntArray(32)

    /** The certificate hash that activation sends, masked the same way: the same bytes. */
    @JvmField
    val maskedAppHash = maskedCertSha256

    /** The expected certificate hash as lowercase hex. */
    @JvmStatic
    fun expectedCertHash(): String = maskedCertSha256.joinToString("") { String.format("%02x", it xor 0xa5) }

    /**
     * Compares the installed package's signing certificates with the expected hash. A package
     * whose certificates cannot be read is UNKNOWN; one signed by another certificate is TAMPERED.
     */
    @JvmStatic
    fun verifySignature(context: Context): NonFatal {
        val signers: Array<Signature>? = try {
            val info = context.packageManager.getPackageInfo(context.packageName,
                PackageManager.GET_SIGNATURES or PackageManager.GET_SIGNING_CERTIFICATES)
            (if (Build.VERSION.SDK_INT >= 28) info.signingInfo?.apkContentsSigners else null) ?: info.signatures
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        if (signers.isNullOrEmpty()) {
            return NonFatal(IntegrityState.UNKNOWN, "无法读取安装包签名")
        }
        val expected = expectedCertHash()
        val matches = signers.any { signer ->
            MessageDigest.getInstance("SHA-256").digest(signer.toByteArray())
                .joinToString("") { String.format("%02x", it) } == expected
        }
        return if (matches) NonFatal(IntegrityState.VERIFIED, "") else NonFatal(IntegrityState.TAMPERED, "检测到非官方正版安装包，已停止服务")
    }
}
