/*
 * Builds one clickable box node in the composition. It extends the stored modifier, derives a
 * color from containerColor and cornerRadius, adds a border and a press indication, then emits a
 * node with the content lambda running inside it. All inputs are fixed at construction and read
 * again on every call to g, so changing any of them needs a new instance.
 */
package app.core;

import androidx.compose.material3.MinimumInteractiveModifier;
import kotlin.jvm.internal.Intrinsics;

public final class ChipLambda extends Lambda3 implements ls {
    public final x9 border;
    public final long containerColor;
    public final float cornerRadius;
    public final boolean enabled;
    public final Le content;
    public final JW interactionSource;
    public final OF modifier;
    public final float minHeight;
    public final ClickAction onClick;
    public final SharedEventChannel shape;

    public ChipLambda(OF modifier, JW interactionSource, long containerColor, float cornerRadius, x9 border, SharedEventChannel shape, boolean enabled, ClickAction onClick, float minHeight, Le content) {
        super(2);
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.containerColor = containerColor;
        this.cornerRadius = cornerRadius;
        this.border = border;
        this.shape = shape;
        this.enabled = enabled;
        this.onClick = onClick;
        this.minHeight = minHeight;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Mf composer2 = (Mf) obj;
        // Only when the low two bits of the second argument equal 2 (for example 2 or 6, but not
        // 3) and composer2.B() returns true is the body replaced by a single composer2.P() call;
        // any other flag value rebuilds the node.
        if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
            composer2.P();
        } else {
            LocalKey enforcementLocal = InteractionLocals.minimumInteractive;
            MinimumInteractiveModifier minimumInteractiveModifier = MinimumInteractiveModifier.a;
            OF then = this.modifier.g(minimumInteractiveModifier);
            long color = i00.d(this.containerColor, this.cornerRadius, composer2);
            Object density = composer2.k(DensityLocal.INSTANCE);
            // The float stored as minHeight is not used as a height here: it is converted with
            // dpToPx through the density local and passed to i00.c as borderWidth.
            float borderWidth = ((DensityConversion) density).dpToPx(this.minHeight);
            OF withBorder = i00.c(then, this.interactionSource, color, this.border, borderWidth);
            PressIndication indication = IndicationHelper.rememberIndication(0.0f, composer2, 0, 7);
            OF d = androidx.compose.foundation.a.d(withBorder, this.shape, indication, this.enabled, null, this.onClick, 24);
            BE boxMeasurePolicy = Boxes.boxMeasurePolicy(GeoLookup.TOP_START, true);
            int compoundKeyHash = composer2.P;
            ComposeLayout currentCompositionLocalMap = composer2.m();
            OF materialized = xx.r(composer2, d);
            ClearBlock clearBlock = ComposeDefaults.Constructor;
            // The order from here to p(true) matters: node creation or reuse is chosen by
            // composer2.O, the four setters run after that choice, and content.g must run before
            // p(true).
            composer2.Y();
            if (composer2.O) {
                composer2.l(clearBlock);
            } else {
                composer2.h0();
            }
            Ww.e0(boxMeasurePolicy, composer2, ComposeDefaults.SetMeasurePolicy);
            Ww.e0(currentCompositionLocalMap, composer2, ComposeDefaults.SetResolvedCompositionLocals);
            SetBlock setBlock = ComposeDefaults.SetCompositeKeyHash;
            // The key hash is written only on the composer2.O path or when composer2.K() differs
            // from compoundKeyHash, so an unchanged hash causes no write.
            if (composer2.O || !Intrinsics.areEqual(composer2.K(), compoundKeyHash)) {
                ComposeUpdater.applyCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, setBlock);
            }
            Ww.e0(materialized, composer2, ComposeDefaults.SetModifier);
            this.content.g(composer2, 0);
            composer2.p(true);
        }
        return UnitValue.unit;
    }

}
