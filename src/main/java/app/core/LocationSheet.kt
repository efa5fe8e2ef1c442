package app.core

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.torvinia.fensheng.model.CloneSummary
import com.torvinia.fensheng.model.DeviceProfile
import java.util.Locale
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * The clone sheet's 虚拟定位: the location sheet (CloneLocationSheet) of one clone, with the states
 * it shares with its handlers. The sheet shows map coordinates (GCJ-02); the clone's record keeps
 * the GPS ones (WGS-84), converted with AppUtils.offsetCoordinate / inverseOffset.
 */
class LocationSheet(private val context: Context, private val repository: ProfileRepository, private val refreshes: MutableState<Int>) : SheetHost() {
    /** Reloads the clones' list, which shows the saved location. */
    private val onSaved = action { refreshes.value += 1 }
    private val clone = mutableStateOf<CloneSummary?>(null)
    private val query = mutableStateOf<Any?>("")
    private val results = mutableStateOf<Any?>(emptyList<RecentLocation>())
    private val error = mutableStateOf<Any?>(null)
    /** The running search's job. */
    private val search = mutableStateOf<Any?>(null)
    private val searching = mutableStateOf<Any?>(false)
    private val latitude = mutableStateOf<Any?>("")
    private val longitude = mutableStateOf<Any?>("")
    /** The map page's WebView. */
    private val map = mutableStateOf<Any?>(null)
    private val status = mutableStateOf<Any?>(null)
    /** The chosen place's name. */
    private val address = mutableStateOf<Any?>("")
    private val recent = mutableStateOf<Any?>(emptyList<RecentLocation>())
    private val panelState = mutableStateOf<Any?>(0)
    private val selection = mutableStateOf<Any?>(null)
    private val lastSelected = mutableStateOf<Any?>(null)
    private val busy = mutableStateOf<Any?>(false)
    private val panelHeight = object : PaddingState {
        override val value = Padding(120f)
    }

    private val close = action {
        (search.value as Job?)?.cancel()
        clone.value = null
    }

    /** Opens the sheet on the clone's stored point, with the recent places. */
    fun opener(summary: CloneSummary): ClickAction = action {
        val record = SlotManager.findSlot(context, summary.slotId)
        val point = if (record?.latitude != null && record.longitude != null) AppUtils.offsetCoordinate(record.latitude, record.longitude) else null
        latitude.value = point?.latitude?.formatCoordinate() ?: ""
        longitude.value = point?.longitude?.formatCoordinate() ?: ""
        query.value = ""
        results.value = emptyList<RecentLocation>()
        error.value = null
        status.value = null
        address.value = ""
        recent.value = RecentLocations.load(context)
        if (map.value == null) {
            map.value = WebView(context).apply {
                settings.javaScriptEnabled = true
                loadDataWithBaseURL(null, MAP_PAGE, "text/html", "utf-8", null)
            }
        }
        if (point != null) updateMapMarker(map, point.latitude, point.longitude, 16)
        clone.value = summary
    }

    fun show(composer: Composer, colors: ColorScheme) {
        val summary = clone.value
        sheet(composer, 0x5ee1, summary != null, close) {
            CloneLocationSheet(HeadlessInput, HeadlessInput, colors as ProfileHandler, sheetScope, context, summary!!, repository, onSaved, close,
                SnapshotState(query), SnapshotState(results), SnapshotState(error), SnapshotState(search), SnapshotState(searching),
                SnapshotState(latitude), SnapshotState(longitude), SnapshotState(map), SnapshotState(status), SnapshotState(address),
                SnapshotState(recent), panelHeight, SnapshotState(panelState), SnapshotState(selection), SnapshotState(lastSelected), SnapshotState(busy),
            ).invoke(ColumnScope.INSTANCE, composer, 0)
        }
    }

    private companion object {
        /** The map page: the chosen point in the middle, recentred by fsMapSetCenter. */
        const val MAP_PAGE = "<html><body style=\"margin:0\"><div id=\"p\" style=\"text-align:center;padding-top:40%\">●</div>" +
            "<script>window.fsMapSetCenter=function(lat,lng,zoom){document.getElementById('p').textContent='● '+lat+', '+lng;}</script></body></html>"
    }
}

/** A place: a search result or an entry of 最近定位, in map coordinates. */
@Serializable
data class RecentLocation(val name: String, val address: String, val latitude: Double, val longitude: Double)

/** 最近定位: the places locations were last saved at, newest first, in fs_prefs. */
object RecentLocations {
    private const val KEY = "recent_locations"
    private val serializer = ListSerializer(RecentLocation.serializer())

    fun load(context: Context): List<RecentLocation> =
        CloudBootstrap.prefs(context).getString(KEY, null)?.let { runCatching { ProfileJson.decodeFromString(serializer, it) }.getOrNull() } ?: emptyList()

    /** Puts the place first, once, keeping eight. */
    fun add(context: Context, place: RecentLocation): List<RecentLocation> {
        val list = (listOf(place) + load(context).filterNot { it.name == place.name && it.latitude == place.latitude && it.longitude == place.longitude }).take(8)
        CloudBootstrap.prefs(context).edit().putString(KEY, ProfileJson.encodeToString(serializer, list)).apply()
        return list
    }

    fun clear(context: Context) {
        CloudBootstrap.prefs(context).edit().remove(KEY).apply()
    }
}

fun MutableState<Boolean>.setBooleanValue(value: Boolean) {
    this.value = value
}

fun Double.formatCoordinate(): String = String.format(Locale.ROOT, "%.6f", this)

/** 恢复默认位置: the phone's own last known position, in map coordinates; null without one. */
@Suppress("UNUSED_PARAMETER")
fun resolveCoordinates(context: Context, summary: CloneSummary): Pair<Double, Double>? {
    val fix = phoneLocation(context) ?: return null
    val point = AppUtils.offsetCoordinate(fix.first, fix.second)
    return point.latitude to point.longitude
}

/** The phone's own last known position (GPS coordinates); null without one or without the permission. */
fun phoneLocation(context: Context): Pair<Double, Double>? {
    val manager = context.getSystemService(LocationManager::class.java) ?: return null
    val fix = try {
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    } catch (e: SecurityException) {
        null
    } ?: return null
    return fix.latitude to fix.longitude
}

/** The name of the place at the point, or the point itself where the phone cannot name it. */
@Suppress("DEPRECATION")
fun updateAddress(context: Context, latitude: Double, longitude: Double): String {
    val point = AppUtils.inverseOffset(latitude, longitude)
    return runCatching { Geocoder(context, Locale.CHINA).getFromLocation(point.latitude, point.longitude, 1)?.firstOrNull()?.getAddressLine(0) }.getOrNull()
        ?: "${latitude.formatCoordinate()}, ${longitude.formatCoordinate()}"
}

/** Recentres the map on the point (ResultDispatchTask's map branch), on the main thread. */
fun updateMapMarker(map: MutableState<*>, latitude: Double, longitude: Double, zoom: Int) {
    Handler(Looper.getMainLooper()).post(ResultDispatchTask(zoom, 3, MapPoint(latitude, longitude), map))
}

/** The point becomes the location of every clone that uses the profile. */
@Suppress("UNUSED_PARAMETER")
fun applyProfileLocation(repository: ProfileRepository, profile: DeviceProfile, latitude: Double, longitude: Double, address: String) {
    val point = AppUtils.inverseOffset(latitude, longitude)
    for (record in SlotManager.loadAllSlots(repository.context).filter { it.profileId == profile.id }) {
        SlotManager.updateSlot(repository.context, record.slotId) { it.copy(latitude = point.latitude, longitude = point.longitude) }
    }
}

/** A point on the map: x the latitude, y the longitude. */
class MapPoint(val x: Double, val y: Double)

/** The column's tap: the search field loses focus and the keyboard goes. */
class LocationLoader(private val focus: LocationStore, private val keyboard: PrefsRepository, @Suppress("UNUSED_PARAMETER") completion: Any?) : Lambda2 {
    override fun invoke(pointerScope: Any?, continuation: Any?): Any? {
        focus.clearFocus(true)
        keyboard.hide()
        return Unit
    }
}

/** The keyboard's search key: searches as the search button does. */
class PinCallback(
    private val focus: LocationStore, private val keyboard: PrefsRepository, private val scope: CoroutineScope2, private val query: MutableState<*>,
    private val results: MutableState<*>, private val error: MutableState<*>, private val search: MutableState<*>, private val searching: MutableState<*>,
    private val context: Context,
) : Consumer2 {
    override fun invoke(value: Any?): Any? {
        searchLocation(focus, keyboard, scope, query, results, error, search, searching, context)
        return Unit
    }
}

/**
 * The search field's trailing 清除 (clears the query and what it found), and the map: the
 * chosen point, or 未选点. The name also stands for Compose's composable lambda type, which
 * CardStyle extends.
 */
open class ContentLambda private constructor(private val first: Any?, private val second: MutableState<*>?, private val third: MutableState<*>?, private val fourth: MutableState<*>?) : (Any?, Any?) -> Any? {
    constructor() : this(null, null, null, null)
    constructor(searching: MutableState<*>, query: MutableState<*>, results: MutableState<*>, error: MutableState<*>) : this(searching as Any, query, results, error)
    constructor(colors: ColorScheme, map: MutableState<*>, latitude: MutableState<*>, longitude: MutableState<*>) : this(colors as Any, map, latitude, longitude)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val third = third!!
        val fourth = fourth!!
        if (first is ColorScheme) {
            val point = if ((third.value as String).isBlank() || (fourth.value as String).isBlank()) "未选点" else "${third.value}, ${fourth.value}"
            return label("地图 · $point", first.textPrimary, null, composer)
        }
        val query = second!!
        if ((query.value as String).isEmpty() || (first as MutableState<*>).value == true) return Unit
        return button(action {
            query.state().value = ""
            third.state().value = emptyList<RecentLocation>()
            fourth.state().value = null
        }, true, "清除", 0L, composer)
    }
}

/** The search field's hint and its leading icon. */
object SearchFieldSlots {
    @JvmField val placeholder = { c: Any?, _: Any? -> label("搜索小区、写字楼、商圈或城市", 0L, null, c) }
    @JvmField val leadingIcon = { c: Any?, _: Any? -> IconView.icon(Icons.named("Search"), null, null, 0L, c as Composer, 0, 0) }
}

/** The search button's label. */
class HeaderLambda(private val colors: ColorScheme, private val query: MutableState<*>, private val searching: MutableState<*>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        label(if (searching.value == true) "搜索中…" else "搜索", if ((query.value as String).isBlank() || searching.value == true) colors.textSecondary else colors.surface, FontWeight.SemiBold, composer)
}

/** 最近定位's 清空. */
class FooterLambda(private val colors: ColorScheme, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = label("清空", colors.secondaryText, null, composer)
}

/** A recent place's chip. */
class ClipItemLambda(private val location: RecentLocation, private val colors: ColorScheme) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = label(location.name, colors.textPrimary, null, composer)
}

/** The search's places, each a row that picks it. */
class ResultsList(
    private val results: MutableState<*>, private val focus: LocationStore, private val keyboard: PrefsRepository, private val scope: CoroutineScope2,
    private val context: Context, private val colors: ColorScheme, private val latitude: MutableState<*>, private val longitude: MutableState<*>,
    private val map: MutableState<*>, private val error: MutableState<*>, private val status: MutableState<*>, private val address: MutableState<*>,
    private val recent: MutableState<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (place in results.value as List<RecentLocation>) {
            val pick = PinItemHandler(place, focus, keyboard, scope, context, latitude, longitude, map, results, error, status, address, recent, 1)
            Box.container(pick, null, true, null, null, null, null, null, null, { _: Any?, c: Any?, _: Any? ->
                label(place.name, colors.textPrimary, FontWeight.SemiBold, c)
                label(place.address, colors.secondaryText, null, c)
            }, composer as Composer, 0, 0)
        }
        return Unit
    }
}

/** Picks a place (kind 1 a search result, 0 a recent one): its point and name become the chosen ones, and the map moves there. */
class PinItemHandler(
    private val place: RecentLocation, private val focus: LocationStore, private val keyboard: PrefsRepository, private val scope: CoroutineScope2,
    private val context: Context, private val latitude: MutableState<*>, private val longitude: MutableState<*>, private val map: MutableState<*>,
    private val results: MutableState<*>, private val error: MutableState<*>, private val status: MutableState<*>, private val address: MutableState<*>,
    private val recent: MutableState<*>, private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        focus.clearFocus(true)
        keyboard.hide()
        latitude.state().value = place.latitude.formatCoordinate()
        longitude.state().value = place.longitude.formatCoordinate()
        address.state().value = place.name
        results.state().value = emptyList<RecentLocation>()
        error.state().value = null
        status.state().value = "已选择：${place.name}"
        updateMapMarker(map, place.latitude, place.longitude, 16)
        return Unit
    }
}

/** The chosen point's 纬度 and 经度, which can be typed, and its name. */
class ToolbarLambda(
    private val latitude: MutableState<*>, private val longitude: MutableState<*>, private val panel: IntStateHolder, private val status: MutableState<*>,
    private val selection: MutableState<*>, private val address: MutableState<*>, private val lastSelected: MutableState<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        textField(latitude, "纬度", c)
        textField(longitude, "经度", c)
        if ((address.value as String).isNotBlank()) label("地点：${address.value}", 0L, null, c)
        return Unit
    }
}

/**
 * 保存并重启分身（立即生效） (kind 0) and 仅保存定位 (kind 1): the chosen point becomes the clone's
 * location and joins 最近定位; kind 0 then starts the clone again. The list reloads and the sheet closes.
 */
class ConfirmHandler(
    private val busy: MutableState<*>, private val scope: CoroutineScope2, private val latitude: MutableState<*>, private val longitude: MutableState<*>,
    private val status: MutableState<*>, private val map: MutableState<*>, private val focus: LocationStore, private val keyboard: PrefsRepository,
    private val onSaved: ClickAction, private val context: Context, private val onClose: ClickAction, private val summary: CloneSummary,
    private val repository: ProfileRepository, private val recent: MutableState<*>, private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        if (busy.value == true) return Unit
        val lat = (latitude.value as String).trim().toDoubleOrNull()
        val lng = (longitude.value as String).trim().toDoubleOrNull()
        if (lat == null || lng == null || lat !in -90.0..90.0 || lng !in -180.0..180.0) {
            status.state().value = "请先搜索并选择地点，或填写有效的经纬度"
            return Unit
        }
        focus.clearFocus(true)
        keyboard.hide()
        busy.state().value = true
        scope.launch {
            try {
                val (places, message) = withContext(Dispatchers.IO) {
                    val point = AppUtils.inverseOffset(lat, lng)
                    SlotManager.updateSlot(context, summary.slotId) { it.copy(latitude = point.latitude, longitude = point.longitude) }
                    val places = RecentLocations.add(context, RecentLocation(updateAddress(context, lat, lng), "", lat, lng))
                    if (kind != 0) return@withContext places to "定位已保存，下次启动分身时生效"
                    SlotRegistry.stopSlot(context, summary.slotId)
                    places to if (CloneManager.startClone(context, summary)) "定位已保存，分身已重启" else "定位已保存，但分身未能启动"
                }
                recent.state().value = places
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                onSaved.perform()
                onClose.perform()
            } finally {
                busy.state().value = false
            }
        }
        return Unit
    }
}

/** 恢复默认位置 (ResetLocationJob). */
class AlternateActionHandler(
    private val scope: CoroutineScope2, private val busy: MutableState<*>, private val summary: CloneSummary, private val onSaved: ClickAction,
    private val context: Context, private val latitude: MutableState<*>, private val longitude: MutableState<*>, private val map: MutableState<*>,
    private val address: MutableState<*>, private val repository: ProfileRepository,
) : ClickAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (busy.value == true) return Unit
        scope.launch {
            ResetLocationJob(summary, onSaved, context, busy as MutableState<Boolean>, latitude as MutableState<String>, longitude as MutableState<String>, address as MutableState<String>, map as MutableState<Any?>, repository).resetLocation()
        }
        return Unit
    }
}
