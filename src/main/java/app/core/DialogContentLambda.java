package app.core;

import com.torvinia.fensheng.data.CloudAppRelease;
import com.torvinia.fensheng.model.CloneSummary;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects one of three dialog bodies, and payload's type depends on it. Kind 0 takes
 * CardStyle content, kind 1 takes a CloneSummary, and any other kind takes a CloudAppRelease.
 */
public final class DialogContentLambda implements ls {
    public final int kind;
    public final Object payload;

    public DialogContentLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Mf composer = (Mf) composerArg;
                // When the low two bits of changed are 2 and composer.B() is true, the skip branch
                // is taken.
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Ld measurePolicy = RememberFactory.remember(Alignment2.TOP, GeoLookup.VERTICAL_TOP, composer, 0);
                    int keyHash = composer.P;
                    ComposeLayout localMap = composer.m();
                    UiModifier materialized = Box.materialize(composer, modifier);
                    ClearBlock factory = ComposeDefaults.NODE_FACTORY;
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    Helpers.updateNode(measurePolicy, composer, ComposeDefaults.SET_MEASURE_POLICY);
                    Helpers.updateNode(localMap, composer, ComposeDefaults.SET_LOCAL_MAP);
                    SetBlock setKeyHash = ComposeDefaults.SET_KEY_HASH;
                    // The key hash is written again only when composer.O is set or the stored hash
                    // differs.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        ComposeUpdater.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Helpers.updateNode(materialized, composer, ComposeDefaults.SET_MODIFIER);
                    Md scope = Md.a;
                    // The content is always invoked with 6 as its changed flags.
                    Integer changedFlags = 6;
                    ((CardStyle) this.payload).invoke(scope, composer, changedFlags);
                    composer.p(true);
                }
                return UnitValue.unit;
            }
            case 1: {
                Mf composer = (Mf) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The clone's cleaned title is inserted into the confirmation message.
                    D20.b(ComposeUpdater.concat("将清空「", ((CloneSummary) this.payload).getCleanTitle(), "」内部全部账号登录状态与本地聊天记录，此操作不可恢复。"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return UnitValue.unit;
            }
            default: {
                Mf composer = (Mf) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    CloudAppRelease release = (CloudAppRelease) this.payload;
                    String versionName = release.getVersionName();
                    // When uZ.u0 accepts versionName, the version code is shown in its place.
                    D20.b("发现重要版本更新 v" + ((uZ.u0(versionName) ? String.valueOf(release.getVersionCode()) : versionName)), null, 0L, 0L, null, Fr.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                }
                return UnitValue.unit;
            }
        }
    }
}
