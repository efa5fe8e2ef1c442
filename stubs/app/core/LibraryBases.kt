/*
 * Stand-ins: library types that first-commit files extend, implement or name under invented
 * names (Compose's animation clock, font family, pointer event and providers, a sheet, list and
 * menu items, observable and scope markers, time values, shared defaults, a text matcher's
 * state, a value mapping, androidx.core's accessibility provider, Kotlin's reflection factory,
 * a slot table's nodes, androidx's saved view state and its parcel creator, a tree node, a
 * transition's callbacks, a text selection's handle, a curved path command, Kotlin's hash mixing,
 * androidx.activity's result registry and its entries as ResultDispatchTask reads them, a ranged
 * value's ends, a clock source and a toggle's timestamp, the snapshot system's apply observers,
 * Compose's bring-into-view internals, Kotlin's function reference base, a suspended call's state,
 * a pool's element, Compose's pointer icon, kotlinx-coroutines-android's main-thread dispatcher,
 * Compose's session of a run that cancels the one before, a flow's map transform, produceState's scope,
 * a snapshot list's persistent items and the snapshot system's lock, text's foreground style and brush,
 * an operation of Compose's change list with its arguments, slot writer and remember manager,
 * a lazy layout's prefetch state, Material's chip drawable, a text field's end-icon part with
 * its delegate, kotlinx's cancellable continuation and the coroutine name's key, a draw node and
 * its content draw scope, a pending job that a node's hooks receive, the empty map of values that
 * a node provides by default, Kotlin's error for a `when` with no matching branch, a coroutine
 * scope a composition keeps and its cancellation when it leaves, the list view that auto-scrolls,
 * androidx's reflected view field (nothing here sets it), an animated progress with the tween and
 * Material's standard easing, a predictive back gesture's easing and the collector that follows
 * its events, a state layer's holder of its animated alpha, an interaction emitted to its source
 * with the callback after it, a gesture's pointer event scope, Compose's pointer input node with
 * its handlers, touch configuration and pointer event passes, the timeout of a wait for pointer
 * events and its cancelling, packed sizes and offsets, a two-argument function called as the
 * suspend function it compiles from, kotlinx's checked flow collector, OkHttp's request body,
 * media type and buffered sink, Compose's animated size and IntSize's equality and text, a
 * coroutine context's key and element, and Compose's accessibility delegate of a view with its
 * semantics nodes, their properties and actions, and an annotated string, kotlinx's flow collector
 * and channel flow, Compose's pointer event and change with awaitFirstDown, and the text drag
 * observer's callbacks).
 * They hold only the members that the files call or override.
 */
package app.core

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextWatcher
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.emitAll

abstract class AnimationRunner

abstract class BaseSheet

interface ObservableBase

interface ScopeBase

abstract class ValueBase

abstract class BaseTimeValue

abstract class BaseFontFamily

abstract class ListItemBase

class MenuItemEntry

class SelectionItem

class SharedObject

class PointerEvent

interface Provider

interface Function

class DefaultValue private constructor() {
    companion object {
        @JvmField val EMPTY = DefaultValue()
    }
}

class StateContainer

abstract class IntAccessor {
    abstract fun getValue(): Any?

    abstract fun getIntValue(): Int

    abstract fun setValue(n: Int)
}

interface CanFocusHolder {
    var canFocus: Boolean
}

class MatchState {
    @JvmField var flags = 0
}

interface TextMatcher {
    fun getResult(): Any?

    fun process(charSequence: CharSequence, start: Int, end: Int, matchState: MatchState): Boolean
}

interface MapperBase

class JsPair

class MapResult

fun interface DoubleMapping {
    fun map(value: Double): Double
}

class MappingConfig(@JvmField val encode: DoubleMapping, @JvmField val decode: DoubleMapping, @JvmField val min: Double, @JvmField val max: Double)

object TransformRegistry

object PairDefaults {
    @JvmField val instance = JsPair()
}

/** androidx.core's accessibility node provider: no virtual views unless a subclass gives them. */
open class CompatWrapper {
    open val wrapped: Any? = null

    open fun addExtraData(virtualViewId: Int, info: NodeInfoWrapper, extraDataKey: String, arguments: Bundle?) {}

    open fun getNodeInfo(virtualViewId: Int): NodeInfoWrapper? = null

    open fun findFocusNode(focus: Int): NodeInfoWrapper? = null

    open fun performActionOnNode(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false
}

class NodeInfoWrapper(@JvmField val info: AccessibilityNodeInfo)

open class KotlinReflectionFactory : kotlin.jvm.internal.ReflectionFactory()

class KClassRef(@JvmField val jClass: Class<*>)

class SlotNode

class ki

abstract class ManifestCompanion : android.view.AbsSavedState {
    constructor(superState: Parcelable) : super(superState)

    constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader)
}

/** The parcel creator of a saved view state; kind 7 is SearchView's. */
class ParcelCreator<T>(private val kind: Int) : Parcelable.ClassLoaderCreator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): T = SearchViewSavedState(parcel, loader) as T

    override fun createFromParcel(parcel: Parcel): T = createFromParcel(parcel, null)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = arrayOfNulls<SearchViewSavedState>(size) as Array<T>
}

/** The snapshot system's state record: a copy of it, and taking over another's values. */
abstract class TreeNode {
    abstract fun attach(z: TreeNode)

    abstract fun duplicate(): TreeNode
}

class TransitionInfo

interface TransitionCallbacks {
    fun onCancelled(transition: TransitionInfo)

    fun onStop()

    fun onBegin(transition: TransitionInfo)

    fun onFinish()
}

class SelectionHandle

/** A curved path command (Compose's PathNode with isCurve); the defaults mask is not kept. */
abstract class CurveSegment(mask: Int, @JvmField val isCurve: Boolean)

object CodeHelpers {
    /** One step of a generated hashCode: the hash so far plus the value's, times the multiplier. */
    @JvmStatic
    fun mixHash(hash: Int, multiplier: Int, value: Float) = (hash + value.hashCode()) * multiplier

    /** The end of a generated toString: the last value and the closing character. */
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Float, closing: Char): String = builder.append(value).append(closing).toString()
}

open class ResultRegistry {
    val keyByCode = HashMap<Int, String>()
    val entryByKey = HashMap<String, Any?>()
    val launchedKeys = ArrayList<String>()
    val parsedResults = HashMap<String, Any?>()
    val pendingResults = HashMap<String, Any?>()

    open fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}

class HostResultRegistry : ResultRegistry()

class CallbackEntry(val callback: Any?)

class ResultForwarder(val receiver: ResultReceiver)

interface ResultReceiver {
    fun deliver(code: Int, value: java.io.Serializable)
}

class ProgressOwner(@JvmField val progress: ProgressRange)

class ProgressRange(@JvmField val start: FloatValue, @JvmField val end: FloatValue)

fun interface FloatValue {
    fun value(): Float
}

interface TimestampSource {
    fun getTimeMillis(): Long
}

fun interface ToggleState {
    fun resolve(invert: Boolean): Long
}

object Snapshots {
    @JvmField val lock = Any()
    @JvmField var applyObservers: Any = emptyList<Any>()
}

/** Kotlin's function reference base (arity, owner, name, signature, flags). */
abstract class FunctionReferenceBase(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int)

/** Compose's layout coordinates, as the bring-into-view node reads them. */
open class NodeCoordinates {
    open val layoutInfo = LayoutInfo()

    open fun localPositionOf(source: NodeCoordinates, relativeToSource: Boolean) = Offset(0f, 0f)
}

class LayoutInfo {
    @JvmField var active = false
}

open class LayoutNodeCoordinates : NodeCoordinates()

class Offset(@JvmField val x: Float, @JvmField val y: Float) {
    fun plus(packed: Long) = Offset(x + java.lang.Float.intBitsToFloat((packed ushr 32).toInt()), y + java.lang.Float.intBitsToFloat(packed.toInt()))
}

object CoordinatesUtils {
    @JvmStatic
    fun getCoordinates(node: BaseNode) = NodeCoordinates()
}

/**
 * Compose's delegating Modifier.Node with the members the bring-into-view responder overrides
 * (its traverse key, its fetch of a child's rect, its saved default).
 */
open class BaseNode : ModifierNode() {
    @JvmField var active = false

    open fun traverseKey(): Any? = null

    open fun fetchData(coordinates: NodeCoordinates, offsetProvider: Function0, completion: Completion): Any? = null

    open fun getDefaultValue(): Any? = null

    open fun canRestore() = false

    open fun onAttach() {}

    open fun onDetach() {}
}

class FrameHelper

interface Completion : kotlin.coroutines.Continuation<Any?>

/** The responder's launch of its parent's bring-into-view, which the headless renderer has no parent for. */
class FetchDataLambda(node: Any?, coordinates: NodeCoordinates, offsetProvider: Function0, snap: SnapOffsetLambda, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = kotlin.Unit
}

class SnapOffsetLambda(node: Any?, coordinates: NodeCoordinates, offsetProvider: Function0)

/** kotlinx's CoroutineScope under a further invented name (the CoroutineScope stand-in is one). */
interface CoroutineScopeHandle : kotlinx.coroutines.CoroutineScope

/** A suspended call's saved state, which SuspendChain keeps. */
class SuspendState

interface PooledObject

interface PointerIconSpec

/** kotlinx-coroutines-android's dispatcher that runs its blocks on the handler's thread. */
fun MainHandlerWrapper(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()

class GuardSession<T>(val job: Job, val value: T)

typealias ValueTransform = suspend (Any?) -> Any?

/** The scope of a produceState block: writes go to [state]; awaitDispose runs its block once cancelled. */
class StateProducerScope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> kotlin.Unit): Nothing =
        try {
            awaitCancellation()
        } finally {
            onDispose()
        }
}

typealias ImmutableItems = List<Any?>

object SnapshotLocks {
    val lock = Any()
}

abstract class BrushStyle

interface ForegroundStyle {
    val alpha: Float

    val colorValue: Long

    val shader: BrushStyle?
}

abstract class ParameterDescriptor(intCount: Int, objectCount: Int, labelCount: Int) {
    abstract fun writeTo(args: ArgumentContainer, applier: Applier<*>, slots: SlotEditor, tracker: RememberTracker)

    open fun objectLabel(i: Int): String = "object$i"
}

interface ArgumentContainer {
    fun objectAt(i: Int): Any?
}

interface SlotEditor

interface RememberTracker

class PrefetchItem

abstract class ChipBackground : Drawable()

abstract class InputHelper {
    @JvmField
    var editText: EditText? = null

    @JvmField
    var watcher: TextWatcher? = null

    abstract fun currentDelegate(): EndIconDelegate

    abstract fun updateDelegate(delegate: EndIconDelegate)
}

abstract class EndIconDelegate {
    abstract val focusChangeListener: View.OnFocusChangeListener?

    abstract fun attachEditText(editText: EditText?)
}

abstract class CancellableContinuation(@JvmField val context: app.core.CoroutineContext)

object ContextKeys {
    @JvmField
    val ELEMENT_KEY: Any = kotlinx.coroutines.CoroutineName
}

interface Sized {
    fun drawContent(drawScope: DrawScopeHandle)
}

interface DrawScopeHandle {
    fun drawChildren()

    /** Draws a lazy list's disappearing item's layer at its final offset. */
    fun drawLayer(item: Any?)
}

abstract class PendingJob

object DefaultFocusProperties {
    @JvmField
    val INSTANCE = ComposeLayout(androidx.compose.runtime.CompositionLocalMap.Empty)
}

class UnmatchedCaseException(code: Int) : NoWhenBranchMatchedException()

interface ScopeHandle : kotlinx.coroutines.CoroutineScope

class ScopeCancellation : java.util.concurrent.CancellationException("The coroutine scope left the composition")

open class ScrollableListView(context: android.content.Context) : android.widget.ListView(context)

object FieldHolder {
    @JvmField
    var reflectedField: java.lang.reflect.Field? = null
}

fun <T> tweenSpec(durationMillis: Int, easing: androidx.compose.animation.core.Easing): TweenSpec<T> = tween(durationMillis, easing = easing)

object Easings {
    val standard = FastOutSlowInEasing
}

class ProgressAnimator {
    val progress: Animatable<Float, AnimationVector1D> = Animatable(0f)

    suspend fun update(value: Float) = progress.snapTo(value)
}

typealias ProgressAnimationState = ProgressAnimator

object ShadowDefaults {
    private val backEasing = CubicBezierEasing(0.1f, 0.1f, 0f, 1f)

    fun defaultShadow(progress: Float): Float = backEasing.transform(progress)
}

typealias ProgressFlow = kotlinx.coroutines.flow.Flow<android.window.BackEvent>

typealias ProgressPayload = ProgressAnimator

class ProgressEvent(private val payload: ProgressPayload) : kotlinx.coroutines.flow.FlowCollector<android.window.BackEvent> {
    override suspend fun emit(value: android.window.BackEvent) = payload.update(ShadowDefaults.defaultShadow(value.progress))
}

class AnimatorHolder {
    @JvmField
    var animation: Any? = null
}

class AnimatedFloat(initialValue: Float) {
    val animatable: Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    @Suppress("UNCHECKED_CAST")
    suspend fun animateTo(targetValue: Float, spec: AnimationSpec2) {
        animatable.animateTo(targetValue, spec.spec as androidx.compose.animation.core.AnimationSpec<Float>)
    }
}

interface EventSink {
    suspend fun emit(event: UiEvent)
}

interface UiEvent

fun interface CompletionCallback {
    fun onComplete()
}

interface EventScope

/** Waits until no pointer is down: the headless renderer has no pointers, so it returns at once. */
@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
suspend fun awaitIdle(scope: EventScope) {}

/** The node that runs pointer input handlers: its density and size, the handlers waiting for events, and their scope. */
abstract class CoroutineScope3 : DensityConversion {
    @JvmField
    val handlers = ArrayList<Any>()

    @JvmField
    var size = 0L

    abstract val configuration: TouchConfiguration

    abstract fun launchScope(): kotlinx.coroutines.CoroutineScope
}

interface TouchConfiguration {
    /** The smallest touch target, a DpSize packed as two floats. */
    fun minTouchTargetSize(): Long
}

enum class LoadState { Initial, Main, Final }

class Tick(time: Long) : java.util.concurrent.CancellationException("Timed out waiting for $time ms")

object TimerCancellation {
    @JvmField
    val completed = java.util.concurrent.CancellationException("The timeout's timer is no longer needed")
}

interface DeadlineWaiter : CoroutineFunction

object Size2 {
    fun width(size: Long): Float = CornerRadius.getX(size)

    fun height(size: Long): Float = CornerRadius.getY(size)
}

object Offsets {
    fun of(x: Float, y: Float): Long = ResultKt.packFloats(x, y)
}

/** A suspend function as the JVM holds it: the argument and the continuation, answering a value or the suspended mark. */
suspend operator fun CoroutineFunction.invoke(argument: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> apply2(argument, continuation) }

/** Hands each value on to the collector, from the coroutine that collects the flow only. */
class CheckedCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, private val collectContext: CoroutineContext) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(kotlinx.coroutines.currentCoroutineContext()[Job] === collectContext[Job]) { "Flow invariant is violated: emission from another coroutine is detected" }
        collector.emit(value)
    }

    /** The library's collector lets go of the continuation it keeps here; this one keeps none. */
    fun release() {}
}

abstract class RequestBody {
    abstract fun contentType(): MediaType?

    abstract fun contentLength(): Long

    abstract fun writeTo(sink: Sink)
}

class MediaType(@JvmField val text: String)

/** Holds written bytes in its buffer until emit hands them on. */
abstract class BufferingSink : Sink {
    @JvmField
    var closed = false

    @JvmField
    val buffer = java.io.ByteArrayOutputStream()

    abstract fun emit()
}

class Channel(@JvmField val animatable: Animatable<androidx.compose.ui.unit.IntSize, androidx.compose.animation.core.AnimationVector2D>)

object SizeUtils {
    @JvmStatic
    fun sameSize(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun format(size: Long): String = "${(size shr 32).toInt()} x ${size.toInt()}"
}

interface CoroutineContextKey

interface CoroutineContextElement

abstract class ViewAccessibilityDelegate(@JvmField val view: View) {
    abstract fun currentNodes(): SemanticsNodes
}

/** The semantics nodes of a view by id, with their bounds. */
class SemanticsNodes(private val nodes: Map<Int, ViewportInfo>) {
    fun findById(id: Int): ViewportInfo? = nodes[id]
}

class ViewportInfo(@JvmField val node: NodeInfo?)

class NodeInfo(@JvmField val id: Int, @JvmField val config: NodeConfig)

class NodeConfig {
    @JvmField
    val props = HashMap<PropertyKey, Any?>()
}

class PropertyKey(@JvmField val name: String)

object PropertyKeys {
    @JvmField
    val text = PropertyKey("Text")
}

object ActionKeys {
    @JvmField
    val setText = PropertyKey("SetText")
}

class ActionEntry(@JvmField val label: String?, @JvmField val action: Any?)

/** A text with its span styles; only the text is kept. */
class StyledText(private val text: String, spanStyles: List<*>?, defaults: Int) : CharSequence by text {
    override fun toString() = text
}

/** kotlinx's flow collector; `collectSequence` emits a channel's values, cancelling it at the end when `consume` is set. */
interface CloneDao : kotlinx.coroutines.flow.FlowCollector<Any?> {
    suspend fun collectSequence(channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>, consume: Boolean) {
        if (consume) emitAll(channel) else for (value in channel) emit(value)
    }
}

/** kotlinx's channel flow: opens the channel its values come through in the collector's scope. */
abstract class CloneSource {
    abstract fun openSequence(scope: kotlinx.coroutines.CoroutineScope): kotlinx.coroutines.channels.ReceiveChannel<Any?>
}

/** The callbacks of Compose's text drag observer that a press loop calls. */
interface FlingCallback {
    fun onStop()

    fun onUp()
}

/** Compose's pointer event: the changes of each pointer. */
class LoadResult(@JvmField val changes: List<CloneHolder>)

/** Compose's pointer input change: which pointer, where, whether it is pressed now and was before, and its pointer type (2: a mouse). */
class CloneHolder(@JvmField val id: Long, @JvmField val position: Long, @JvmField val pressed: Boolean, @JvmField val previousPressed: Boolean, @JvmField val type: Int)

/** Compose's awaitFirstDown: the first change of the first event in which every pointer went down. */
suspend fun StateFlowSource.awaitFirstChange(): CloneHolder {
    while (true) {
        val changes = (awaitPointer(LoadState.Main) as LoadResult).changes
        if (changes.isNotEmpty() && changes.all { it.pressed && !it.previousPressed }) return changes[0]
    }
}
