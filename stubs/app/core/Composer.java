package app.core;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.WeakHashMap;

/**
 * Stand-in for the Compose Composer under the invented names the UI bodies call. Each call goes
 * to the real androidx.compose.runtime.Composer; the fields the bodies read (inserting, the
 * compound key hash) are refreshed after every call. UiComposer, ComposeContext, ComposerImpl and
 * Mf are the same type chain, so one instance serves every name.
 */
public class Composer {
    private static final WeakHashMap<androidx.compose.runtime.Composer, Mf> INSTANCES = new WeakHashMap<>();

    public final androidx.compose.runtime.Composer real;
    public boolean inserting;
    public boolean O;
    public int compoundKeyHash;
    public int keyHash;
    public int compositeKeyHash;
    public int P;

    Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The one wrapper of a real composer. */
    public static Mf of(Object composer) {
        if (composer instanceof Mf) {
            return (Mf) composer;
        }
        androidx.compose.runtime.Composer real = (androidx.compose.runtime.Composer) composer;
        synchronized (INSTANCES) {
            Mf wrapper = INSTANCES.get(real);
            if (wrapper == null) {
                wrapper = new Mf(real);
                INSTANCES.put(real, wrapper);
            }
            wrapper.sync();
            return wrapper;
        }
    }

    final void sync() {
        // These fields are snapshots, unlike the real composer's live properties, so they can lag
        // until the next call through this wrapper runs sync.
        inserting = O = real.getInserting();
        compoundKeyHash = keyHash = compositeKeyHash = P = real.getCompoundKeyHash();
    }

    public final boolean getSkipping() {
        return real.getSkipping();
    }

    public final boolean isSkipping() {
        return real.getSkipping();
    }

    public final boolean B() {
        return real.getSkipping();
    }

    public final void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public final void P() {
        skipToGroupEnd();
    }

    public final void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    public final void skipGroup() {
        skipCurrentGroup();
    }

    public final void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public final void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void U(int key) {
        startReplaceGroup(key);
    }

    public final void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    /** Ends a group: false closes a replace group, true closes a node. */
    public final void end(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final void endGroup(boolean node) {
        end(node);
    }

    public final void endReplaceableGroup(boolean node) {
        end(node);
    }

    public final void endReplaceableGroup() {
        endReplaceGroup();
    }

    public final void p(boolean node) {
        end(node);
    }

    public final Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** The scope of a restart group; its update block, once set, re-runs the body. */
    public final RestartScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        RestartScope restart = new RestartScope();
        // The real scope keeps this block and reads updateBlock, or else listener, each time it
        // re-runs, so a block set after this returns still takes effect.
        scope.updateScope((composer, changed) -> {
            Object block = restart.updateBlock != null ? restart.updateBlock : restart.listener;
            if (block != null) {
                ((kotlin.jvm.functions.Function2) block).invoke(of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
        return restart;
    }

    public final void startNode() {
        real.startNode();
        sync();
    }

    public final void startDefaults() {
        // Compose's startDefaults opens a defaults group; this stub opens a node instead.
        startNode();
    }

    public final void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public final void Y() {
        startReusableNode();
    }

    public final void createNode(Object factory) {
        real.createNode((kotlin.jvm.functions.Function0) factory);
        sync();
    }

    public final void l(Object factory) {
        createNode(factory);
    }

    public final void useNode() {
        real.useNode();
        sync();
    }

    public final void h0() {
        useNode();
    }

    public final void endNode() {
        real.endNode();
        sync();
    }

    public final void endNode(boolean node) {
        end(node);
    }

    public final Object rememberedValue() {
        Object value = real.rememberedValue();
        sync();
        // Compose hands back Composer.Empty for an empty slot; this stub gives EmptySlot.EMPTY
        // instead.
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? EmptySlot.EMPTY : value;
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final Object K() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
        sync();
    }

    public final void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public final void e0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean changed(Object value) {
        return real.changed(value);
    }

    public final boolean changed(boolean value) {
        return real.changed(value);
    }

    public final boolean changed(int value) {
        return real.changed(value);
    }

    public final boolean changed(long value) {
        return real.changed(value);
    }

    public final boolean changed(float value) {
        return real.changed(value);
    }

    public final boolean changed(double value) {
        return real.changed(value);
    }

    public final boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changed(value);
    }

    public final boolean h(boolean value) {
        return changed(value);
    }

    public final boolean h(int value) {
        return changed(value);
    }

    public final boolean h(long value) {
        return changed(value);
    }

    public final boolean h(float value) {
        return changed(value);
    }

    /** The composition locals in scope, as the node setters store them. */
    public final ComposeLayout getCurrentLayout() {
        return new ComposeLayout(real.getCurrentCompositionLocalMap());
    }

    public final ComposeLayout currentLayout() {
        return getCurrentLayout();
    }

    public final ComposeLayout getCurrentCompositionLocalMap() {
        return getCurrentLayout();
    }

    public final ComposeLayout currentCompositionLocalMap() {
        return getCurrentLayout();
    }

    public final ComposeLayout currentCompositionLocalScope() {
        return getCurrentLayout();
    }

    public final ComposeLayout currentCompositionLocals() {
        return getCurrentLayout();
    }

    public final ComposeLayout currentLocalMap() {
        return getCurrentLayout();
    }

    public final ComposeLayout currentLocals() {
        return getCurrentLayout();
    }

    public final ComposeLayout m() {
        return getCurrentLayout();
    }

    /** Reads a composition local: a real one, or one the first commit's local classes declare. */
    public final Object consume(Object local) {
        Object value = real.consume(CompositionLocals.of(local));
        sync();
        return value;
    }

    public final Object k(Object local) {
        return consume(local);
    }
}
