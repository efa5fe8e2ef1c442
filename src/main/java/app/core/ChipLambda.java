package app.core;

import androidx.compose.material3.MinimumInteractiveModifier;
import app.core.BE;
import app.core.JW;
import app.core.Le;
import app.core.Mf;
import app.core.OF;
import app.core.Ww;
import app.core.i00;
import app.core.ls;
import app.core.x9;
import app.core.xx;
import kotlin.jvm.internal.Intrinsics;

/**
 * Box-style container: minimum interactive size, colour, border and click handling around a single
 * content slot.
 */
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

    public ChipLambda(OF modifier, JW interactionSource, long j, float f, x9 borderStroke, SharedEventChannel sharedEventChannel, boolean z, ClickAction clickAction, float f2, Le content) {
        super(2);
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.containerColor = j;
        this.cornerRadius = f;
        this.border = borderStroke;
        this.shape = sharedEventChannel;
        this.enabled = z;
        this.onClick = clickAction;
        this.minHeight = f2;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Mf composer2 = (Mf) obj;
        // Two-argument form checks mask 3 against 2, unlike the 17/16 mask of three-argument
        // bodies.
        if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
            composer2.P();
        } else {
            LocalKey enforcementLocal = InteractionLocals.minimumInteractive;
            MinimumInteractiveModifier minimumInteractiveModifier = MinimumInteractiveModifier.a;
            // The minimum-interactive modifier is appended after the caller's modifier, so it
            // applies on top of it.
            OF then = this.modifier.g(minimumInteractiveModifier);
            long color = i00.d(this.containerColor, this.cornerRadius, composer2);
            Object density = composer2.k(DensityLocal.INSTANCE);
            float f = this.minHeight;
            // minHeight is converted with the current density's dpToPx, and that pixel value is
            // what i00.c receives.
            float borderWidth = ((DensityConversion) density).dpToPx(f);
            OF withBorder = i00.c(then, this.interactionSource, color, this.border, borderWidth);
            PressIndication indication = IndicationHelper.rememberIndication(0.0f, composer2, 0, 7);
            boolean z = this.enabled;
            OF d = androidx.compose.foundation.a.d(withBorder, this.shape, indication, z, null, this.onClick, 24);
            // Children are placed at TOP_START inside the box.
            BE boxMeasurePolicy = Boxes.boxMeasurePolicy(GeoLookup.TOP_START, true);
            int compoundKeyHash = composer2.P;
            ComposeLayout currentCompositionLocalMap = composer2.m();
            OF materialized = xx.r(composer2, d);
            ComposeBaseColors composeBaseColors = ComposeBaseColors.INSTANCE;
            composeBaseColors.getClass();
            ClearBlock clearBlock = ComposeDefaults.Constructor;
            composer2.Y();
            if (composer2.O) {
                composer2.l(clearBlock);
            } else {
                composer2.h0();
            }
            Ww.e0(boxMeasurePolicy, composer2, ComposeDefaults.SetMeasurePolicy);
            Ww.e0(currentCompositionLocalMap, composer2, ComposeDefaults.SetResolvedCompositionLocals);
            SetBlock setBlock = ComposeDefaults.SetCompositeKeyHash;
            if (composer2.O || !Intrinsics.areEqual(composer2.K(), compoundKeyHash)) {
                ComposeUpdater.applyCompositeKeyHash(compoundKeyHash, composer2, compoundKeyHash, setBlock);
            }
            Ww.e0(materialized, composer2, ComposeDefaults.SetModifier);
            Integer integer = 0;
            // Content runs with flags 0 inside the box, before p(true) closes it; moving it after
            // p(true) would place it outside.
            this.content.g(composer2, integer);
            composer2.p(true);
        }
        return UnitValue.unit;
    }

}
