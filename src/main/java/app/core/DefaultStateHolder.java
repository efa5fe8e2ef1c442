/*
 * Node that sets a dirty flag on any pointer input and uses it, with its inherited active state,
 * to gate an offset computation; fetchData runs that work inside a coroutine scope.
 */
package app.core;

public final class DefaultStateHolder extends BaseNode implements InputListener, PrefetchNode {
    public static final EmptyComposerSlot DEFAULT_STATE = new EmptySlot(24);
    public FrameHelper owner;
    public boolean dirty;

    /**
     * Returns null when the holder is inactive, has seen no pointer input, the given coordinates'
     * layout info is inactive, or the provider yields null. Otherwise it adds the position that
     * localPositionOf reports for the given coordinates within this node's coordinates to the
     * provided offset. Example: offset (10, 5) and local position (3, 4) give (13, 9).
     */
    public static final Offset resolveSnapOffset(DefaultStateHolder defaultStateHolder, NodeCoordinates nodeCoordinates, Function0 offsetProvider) {
        Offset offset;
        NodeCoordinates attachedCoordinates = null;
        if (!defaultStateHolder.active || !defaultStateHolder.dirty) {
            return null;
        }
        NodeCoordinates coordinates = CoordinatesUtils.getCoordinates(defaultStateHolder);
        if (nodeCoordinates.getLayoutInfo().active) {
            attachedCoordinates = nodeCoordinates;
        }
        if (attachedCoordinates != null && (offset = (Offset) offsetProvider.invoke()) != null) {
            Offset local = coordinates.localPositionOf(attachedCoordinates, false);
            return offset.plus(ResultKt.packFloats(local.x, local.y));
        }
        return null;
    }

    @Override
    public final Object fetchData(NodeCoordinates nodeCoordinates, Function0 offsetProvider, Completion completion) {
        Object result;
        // The suspension marker is passed through so the caller suspends; any completed result is
        // reported as unit.
        Object coroutineScope = CoroutineBuildersKt.coroutineScope(new FetchDataLambda(this, nodeCoordinates, offsetProvider, new SnapOffsetLambda(this, nodeCoordinates, offsetProvider), null), completion);
        if (coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = coroutineScope;
        } else {
            result = UnitValue.unit;
        }
        return result;
    }

    @Override
    public final Object getDefaultValue() {
        return DEFAULT_STATE;
    }

    @Override
    public final boolean canRestore() {
        return false;
    }

    @Override
    public final void onPointerInput(PointerEvent pointerEvent) {
        this.dirty = true;
    }
}
