// Stand-in for Compose's animate*AsState under the invented names the bodies call
// (AnimatedValues, AnimatedColors): a real Animatable per call site, driven by the recomposer's
// frame clock; the value it reports is the State the bodies read.
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** One animated value: its Animatable, the target it runs to and the scope that runs it. */
@OptIn(InternalComposeApi::class)
internal class AnimatedValue<T, V : AnimationVector>(
    initial: T,
    converter: TwoWayConverter<T, V>,
    composer: Composer,
    private val wrap: (T) -> Any?,
) : RememberObserver, State {
    val animatable = Animatable(initial, converter)
    val scope = CoroutineScope(composer.real.applyCoroutineContext + Job())
    var target = initial

    override fun getValue(): Any? = wrap(animatable.value)

    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()

    companion object {
        /** animateXAsState: the remembered value starts an animation whenever the target changes. */
        @Suppress("UNCHECKED_CAST")
        fun <T, V : AnimationVector> of(target: T, converter: TwoWayConverter<T, V>, spec: AnimationSpec2?, composer: Composer, wrap: (T) -> Any?): State {
            var value = composer.rememberedValue() as? AnimatedValue<T, V>
            if (value == null) {
                value = AnimatedValue(target, converter, composer, wrap)
                composer.updateRememberedValue(value)
            }
            if (value.target != target) {
                value.target = target
                val running = value
                val animationSpec = spec?.spec as? androidx.compose.animation.core.AnimationSpec<T> ?: spring()
                composer.real.recordSideEffect { running.scope.launch { running.animatable.animateTo(target, animationSpec) } }
            }
            return value
        }
    }
}

private val FloatConverter = TwoWayConverter<Float, AnimationVector1D>({ AnimationVector1D(it) }, { it.value })

/** Colours animate channel by channel, as ARGB. */
private val ColorConverter = TwoWayConverter<Long, AnimationVector4D>(
    { AnimationVector4D((it shr 24 and 0xFF).toFloat(), (it shr 16 and 0xFF).toFloat(), (it shr 8 and 0xFF).toFloat(), (it and 0xFF).toFloat()) },
    {
        fun channel(v: Float) = v.toInt().coerceIn(0, 255).toLong()
        (channel(it.v1) shl 24) or (channel(it.v2) shl 16) or (channel(it.v3) shl 8) or channel(it.v4)
    },
)

object AnimatedValues {
    /** animateDpAsState: the value is a Padding (dp). */
    @JvmStatic
    fun animateFloat(target: Float, spec: AnimationSpec2?, label: String, composer: Composer, changed: Int, defaults: Int): State =
        AnimatedValue.of(target, FloatConverter, spec, composer) { Padding(it) }

    /** animateFloatAsState: the value is a Float. */
    @JvmStatic
    fun animateFloatState(target: Float, spec: AnimationSpec2?, label: String, composer: Composer, changed: Int, defaults: Int): State =
        AnimatedValue.of(target, FloatConverter, spec, composer) { it }
}

object AnimatedColors {
    /** animateColorAsState: the value is a ColorTokens (a Color). */
    @JvmStatic
    fun animateColor(target: Long, spec: AnimationSpec2?, label: String, composer: Composer, changed: Int, defaults: Int): State =
        AnimatedValue.of(target, ColorConverter, spec, composer) { ColorTokens(it) }
}
