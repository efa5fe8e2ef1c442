/*
 * Drawing node that replays the events held in pending once a scroll delta arrives. onScrollDelta
 * marks the node started, turns the delta into a frame time, computes currentValue and then
 * dispatches and clears the queue, so onEvent always sees the frame time and value of the latest
 * delta. draw paints the content first, then the optional listener, then the subclass's onDraw.
 */
package app.core;

public abstract class BaseTimedNode extends BaseNode implements Tracked, Sized, InputListener {
    public final SharedEventChannel owner;
    public final boolean flag;
    public final float scale;
    public final ValueSource interpolator;
    public final Easing easing;
    public AnimatorHolder listener;
    public boolean started;
    public long frameTime;
    public float currentValue;
    /**
     * Holds ScopeMarker items and is emptied at the end of every onScrollDelta.
     */
    public final EventQueue pending = new EventQueue();

    public BaseTimedNode(SharedEventChannel owner, boolean flag, float scale, ValueSource interpolator, Easing easing) {
        this.owner = owner;
        this.flag = flag;
        this.scale = scale;
        this.interpolator = interpolator;
        this.easing = easing;
        // Stays 0 until the first onScrollDelta sets it.
        this.frameTime = 0;
    }

    @Override
    public final boolean isDone() {
        return false;
    }

    @Override
    public final void launchJob() {
        CoroutineLauncher.launch(this.getScope(), null, 0, new JobBody(this, null), 3);
    }

    public abstract void onEvent(SyncTarget sync, long k, float m);

    public abstract void onDraw(DrawContext context);

    /**
     * Release and cancel events both go to onAction with their target, and marker types not listed
     * here are ignored.
     */
    public final void dispatch(ScopeMarker n) {
        if (n instanceof SyncTarget) {
            this.onEvent((SyncTarget) n, this.frameTime, this.currentValue);
        } else if (n instanceof ReleaseEvent) {
            this.onAction(((ReleaseEvent) n).target);
        } else if (n instanceof CancelEvent) {
            this.onAction(((CancelEvent) n).target);
        }
    }

    public abstract void onAction(SyncTarget sync);

    @Override
    public final void draw(DrawContext context) {
        // The content is drawn first so that the listener and onDraw paint over it.
        context.drawContent();
        AnimatorHolder listener = this.listener;
        if (listener != null) {
            listener.apply(context, this.currentValue, this.interpolator.value());
        }
        this.onDraw(context);
    }

    @Override
    public final void onScrollDelta(long delta) {
        this.started = true;
        DensityConversion density = NodeOwners.ownerOf(this).density;
        this.frameTime = AnimationRunner.toFrameTime(delta);
        // A NaN scale means the value comes from SpringResolver; any other scale is converted from
        // dp to pixels with the owner's density.
        if (Float.isNaN(this.scale)) {
            this.currentValue = SpringResolver.resolve(density, this.flag, this.frameTime);
        } else {
            this.currentValue = density.dpToPx(this.scale);
        }

        // Handle the queued events, then empty the queue.
        Object[] items = this.pending.items;
        // The count is read once, before the loop starts.
        int n = this.pending.size;

        for (int i = 0; i < n; ++i) {
            Object item = items[i];
            this.dispatch((ScopeMarker) item);
        }

        // The slots are cleared before the size is reset to 0, and the same backing array is kept
        // for later events.
        ArrayHelpers.clearRange(this.pending.items, 0, this.pending.size);
        this.pending.size = 0;
    }
}
