/*
 * Runs one of 29 numbered bodies or a fallback, chosen by the fixed integer and applied to the
 * single argument. The bodies format a byte as hex, read an id or build a key string, switch on
 * two JsonConfigBuilder flags, attach an accessibility label, clear a record's proxy settings,
 * pass values to serializer helpers, or build navigation enter/exit transitions. The transition
 * bodies order screens by NavTabs.tabIndices. When a route is not a tab, they fall back to a slide
 * whose offset comes from a nested LambdaSwitch with value 10, 14 or 15. The only state is value,
 * so an instance can be reused freely.
 */
package app.core

import com.torvinia.fensheng.data.IndependentSlotRecord
import com.torvinia.fensheng.model.CloneSummary
import com.torvinia.fensheng.model.DeviceProfile
import com.torvinia.fensheng.model.InstalledApp
import kotlinx.serialization.json.JsonObject

// Several one-argument lambdas share this class; value selects the body that runs.
class LambdaSwitch(val value: Int) : (Any?) -> Any? {

    /**
     * Each branch casts p to the type it expects, so an argument of another type, or null, makes
     * the cast throw. The return type differs per branch (String, id, Unit, transition, Int,
     * record copy), so a caller must know which value it built.
     */
    override fun invoke(p: Any?): Any? {
        return when (value) {
            0 -> {
                // Java's Formatter treats a Byte as an unsigned 8-bit value for %x, so 10 gives
                // "0a" and -1 gives "ff".
                val byte = p as Byte
                String.format("%02x", byte)
            }
            1 -> {
                val clone = p as CloneSummary
                clone.id
            }
            2 -> {
                // Sets both flags to true and returns Unit; branches 6, 23, 26 and 28 do the same,
                // only 6 assigns them in the other order.
                val builder = p as JsonConfigBuilder
                builder.relaxedMode = true
                builder.defaultsEnabled = true
                Unit
            }
            3 -> {
                p as SemanticsScope
                // Sets the semantics label to "返回" ("back") for the element this scope describes.
                SemanticsLabels.setLabel(p, "返回")
                Unit
            }
            4 -> {
                p as Boolean
                Unit
            }
            5 -> {
                val semantics = p as SemanticsScope
                // Label "去自检" ("go to self-check").
                SemanticsLabels.setLabel(semantics, "去自检")
                Unit
            }
            6 -> {
                val builder = p as JsonConfigBuilder
                builder.defaultsEnabled = true
                builder.relaxedMode = true
                Unit
            }
            7 -> {
                val profile = p as DeviceProfile
                profile.id
            }
            8 -> {
                val app = p as InstalledApp
                // Passes the prefix "other-" and the app's package name to TextJoin.concat, giving
                // a key distinct from the ids returned by the clone and profile branches.
                TextJoin.concat("other-", app.packageName)
            }
            9 -> {
                val transition = p as TransitionScope
                // Both routes are looked up in NavTabs.tabIndices; the slide direction is only
                // computed when both are tab routes.
                val from = (transition.fromState() as ListItem).destination.route
                val to = (transition.toState() as ListItem).destination.route
                val b = NavTabs.tabIndices[from]
                val c = NavTabs.tabIndices[to]
                if (b != null && c != null) {
                    // Moving to an equal or higher tab index gives 1, a lower one gives -1; for
                    // example, from index 2 to 0 gives -1, and from 1 to 1 gives 1.
                    val fromSign = if (c >= b) 1 else -1
                    val spec1 = BaseDecoder.createScrollState(210, easing2 = EasingCurves.standard)
                    val enterBase = Transitions.enter(spec1)
                    val duration = BaseDecoder.createScrollState(230, easing2 = EasingCurves.standard)
                    val extra = ScaleOffset(fromSign, 2)
                    val keyFrames = DispatchMapper(2, extra)
                    // The enter built from the 210 value is combined with a slide whose offset
                    // comes from DispatchMapper(2, ScaleOffset(sign, 2)) and whose spec uses 230.
                    enterBase.combine(
                        EnterAnim(
                            AnimData(
                                slide = SlideData(
                                    initialOffsetX = keyFrames,
                                    animationSpec2 = duration,
                                ),
                            )
                        )
                    )
                } else {
                    // Fallback when either route has no tab index: a single slide using the 280
                    // value, with LambdaSwitch(14) passing the offset through unchanged.
                    val spec1 = BaseDecoder.createScrollState(280, easing2 = EasingCurves.standard)
                    val extra = LambdaSwitch(14)
                    val keyFrames = DispatchMapper(2, extra)
                    EnterAnim(
                        AnimData(
                            slide = SlideData(
                                initialOffsetX = keyFrames,
                                animationSpec2 = spec1,
                            )
                        )
                    )
                }
            }
            10 -> {
                // Offset is minus 16% of p, truncated toward zero after scaling; for example, 1080
                // gives 172.8, which becomes 172 and is then negated to -172.
                val pint = ((p as Int) * 0.16f)
                -(pint).toInt()
            }
            11 -> {
                // Exit counterpart of branch 9: base exit with 180, slide with 210, ScaleOffset
                // variant 0 and DispatchMapper kind 4.
                val transition = p as TransitionScope
                val from = (transition.fromState() as ListItem).destination.route
                val to = (transition.toState() as ListItem).destination.route
                val b = NavTabs.tabIndices[from]
                val c = NavTabs.tabIndices[to]
                if (b != null && c != null) {
                    val planeZ = if (c >= b) 1 else -1
                    val spec1 = BaseDecoder.createScrollState(180, easing2 = EasingCurves.standard)
                    val exitBase = Transitions.exit(spec1)
                    val duration = BaseDecoder.createScrollState(210, easing2 = EasingCurves.standard)
                    val extra = ScaleOffset(planeZ, 0)
                    val keyFrames = DispatchMapper(4, extra)
                    exitBase.combine(
                        ExitAnim(
                            AnimData(
                                slide = SlideData(
                                    initialOffsetX = keyFrames,
                                    animationSpec2 = duration,
                                ),
                            )
                        )
                    )
                } else {
                    // Fallback exit slides by LambdaSwitch(10), minus 16% of the offset, over the
                    // 280 value, then is combined with FadeData(0.88f) using a 260 value that has
                    // no easing argument.
                    val spec1 = BaseDecoder.createScrollState(280, easing2 = EasingCurves.standard)
                    val extra = LambdaSwitch(10)
                    val keyFrames = DispatchMapper(4, extra)
                    val alphaKf = ExitAnim(
                        AnimData(
                            slide = SlideData(
                                initialOffsetX = keyFrames,
                                animationSpec2 = spec1,
                            )
                        )
                    )
                    val specT = BaseDecoder.createScrollState(260)
                    alphaKf.combine(
                        ExitAnim(
                            AnimData(fade = FadeData(0.88f, specT))
                        )
                    )
                }
            }
            12 -> {
                // Same as branch 9 except that the slide uses ScaleOffset variant 3.
                val transition = p as TransitionScope
                val from = (transition.fromState() as ListItem).destination.route
                val to = (transition.toState() as ListItem).destination.route
                val b = NavTabs.tabIndices[from]
                val c = NavTabs.tabIndices[to]
                if (b != null && c != null) {
                    val fromSign = if (c >= b) 1 else -1
                    val spec1 = BaseDecoder.createScrollState(210, easing2 = EasingCurves.standard)
                    val enterBase = Transitions.enter(spec1)
                    val duration = BaseDecoder.createScrollState(230, easing2 = EasingCurves.standard)
                    val extra = ScaleOffset(fromSign, 3)
                    val keyFrames = DispatchMapper(2, extra)
                    enterBase.combine(
                        EnterAnim(
                            AnimData(
                                slide = SlideData(
                                    initialOffsetX = keyFrames,
                                    animationSpec2 = duration,
                                ),
                            )
                        )
                    )
                } else {
                    // Fallback enter slides by LambdaSwitch(15), minus 16% as in branch 10, over
                    // 260, and is combined with FadeData(0.88f) using 220.
                    val spec1 = BaseDecoder.createScrollState(260, easing2 = EasingCurves.standard)
                    val extra = LambdaSwitch(15)
                    val keyFrames = DispatchMapper(2, extra)
                    val alphaKf = EnterAnim(
                        AnimData(
                            slide = SlideData(
                                initialOffsetX = keyFrames,
                                animationSpec2 = spec1,
                            )
                        )
                    )
                    val specT = BaseDecoder.createScrollState(220)
                    alphaKf.combine(
                        EnterAnim(
                            AnimData(fade = FadeData(0.88f, specT))
                        )
                    )
                }
            }
            13 -> {
                // Same as branch 11 except that it uses ScaleOffset variant 1 and a plain exit
                // slide in the fallback.
                val transition = p as TransitionScope
                val from = (transition.fromState() as ListItem).destination.route
                val to = (transition.toState() as ListItem).destination.route
                val b = NavTabs.tabIndices[from]
                val c = NavTabs.tabIndices[to]
                if (b != null && c != null) {
                    val planeZ = if (c >= b) 1 else -1
                    val spec1 = BaseDecoder.createScrollState(180, easing2 = EasingCurves.standard)
                    val exitBase = Transitions.exit(spec1)
                    val duration = BaseDecoder.createScrollState(210, easing2 = EasingCurves.standard)
                    val extra = ScaleOffset(planeZ, 1)
                    val keyFrames = DispatchMapper(4, extra)
                    exitBase.combine(
                        ExitAnim(
                            AnimData(
                                slide = SlideData(
                                    initialOffsetX = keyFrames,
                                    animationSpec2 = duration,
                                ),
                            )
                        )
                    )
                } else {
                    // Fallback uses the identity offset of LambdaSwitch(14) over 260, with no
                    // fade.
                    val spec1 = BaseDecoder.createScrollState(260, easing2 = EasingCurves.standard)
                    val extra = LambdaSwitch(14)
                    val keyFrames = DispatchMapper(4, extra)
                    ExitAnim(
                        AnimData(
                            slide = SlideData(
                                initialOffsetX = keyFrames,
                                animationSpec2 = spec1,
                            )
                        )
                    )
                }
            }
            14 -> {
                // Identity offset used by the fallbacks of branches 9 and 13.
                val offset = p as Int
                offset
            }
            15 -> {
                // Same formula as branch 10; used by the fallback of branch 12.
                val pint = ((p as Int) * 0.16f)
                -(pint).toInt()
            }
            16 -> {
                val transition = p as TransitionScope
                // Here the target state is a Boolean rather than a ListItem; true gives sign 1 and
                // false gives -1.
                val toLeft = (transition.toState() as Boolean)
                val planeZ = if (toLeft) 1 else -1
                val spec1 = BaseDecoder.createScrollState(200, easing2 = EasingCurves.standard)
                val enterBase = Transitions.enter(spec1)
                val duration = BaseDecoder.createScrollState(220, easing2 = EasingCurves.standard)
                val extra = ScaleOffset(planeZ, 4)
                val keyFrames = DispatchMapper(3, extra)
                // Enter half: a base enter over 200 combined with a slide over 220 via ScaleOffset
                // variant 4 and DispatchMapper kind 3.
                val alphaKf = enterBase.combine(
                    EnterAnim(
                        AnimData(
                            slide = SlideData(
                                initialOffsetX = keyFrames,
                                animationSpec2 = duration,
                            ),
                        )
                    )
                )
                // Exit half uses the same sign with shorter values, 140 and 180, ScaleOffset
                // variant 5 and DispatchMapper kind 5.
                val spec2 = BaseDecoder.createScrollState(140, easing2 = EasingCurves.standard)
                val exitBase = Transitions.exit(spec2)
                val durX = BaseDecoder.createScrollState(180, easing2 = EasingCurves.standard)
                val extX = ScaleOffset(planeZ, 5)
                val keyFr = DispatchMapper(5, extX)
                val fk = ExitAnim(
                    AnimData(
                        slide = SlideData(
                            initialOffsetX = keyFr,
                            animationSpec2 = durX,
                        ),
                    )
                )
                // Pairs the enter and exit so that both run in the same transition.
                AnimUtils.togetherWith(alphaKf, exitBase.combine(fk))
            }
            17 -> {
                // Same as branches 1 and 19.
                val clone = p as CloneSummary
                clone.id
            }
            18 -> {
                p as SemanticsScope
                // Label "新建分身" ("new clone").
                SemanticsLabels.setLabel(p, "新建分身")
                Unit
            }
            19 -> {
                val clone = p as CloneSummary
                clone.id
            }
            20 -> {
                p as SemanticsScope
                // Label "备份与恢复" ("backup and restore").
                SemanticsLabels.setLabel(p, "备份与恢复")
                Unit
            }
            21 -> {
                p as SemanticsScope
                // Label "搜索分身" ("search clones").
                SemanticsLabels.setLabel(p, "搜索分身")
                Unit
            }
            22 -> {
                val record = p as IndependentSlotRecord
                // Clears only the proxy fields; all other fields are carried over by copy.
                record.copy(proxyType = "", proxyHost = "", proxyPort = "", proxyUser = "", proxyPass = "")
            }
            23 -> {
                val builder = p as JsonConfigBuilder
                builder.relaxedMode = true
                builder.defaultsEnabled = true
                Unit
            }
            24 -> {
                JsonElementSerializer.a((p as SerializerContext))
            }
            25 -> {
                JsonObject.a((p as Map.Entry<*, *>))
            }
            26 -> {
                val builder = p as JsonConfigBuilder
                builder.relaxedMode = true
                builder.defaultsEnabled = true
                Unit
            }
            27 -> {
                val byte = p as Byte
                String.format("%02x", byte)
            }
            28 -> {
                val builder = p as JsonConfigBuilder
                builder.relaxedMode = true
                builder.defaultsEnabled = true
                Unit
            }
            else -> {
                // Any value outside 0 to 28, negative numbers included, lands here and formats a
                // Byte like branches 0 and 27.
                val byte = p as Byte
                String.format("%02x", byte)
            }
        }
    }
}
