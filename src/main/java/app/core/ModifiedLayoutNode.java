/*
 * A layout wrapper that hands measuring and all four intrinsic-size queries to a measure policy,
 * always passing itself and the wrapped inner wrapper. Drawing draws the inner wrapper first, then
 * outlines this node with a shared static paint when the owner asks to show layout bounds. A
 * lookahead delegate exists from construction under a lookahead root or is created on demand, and
 * alignment-line queries read from it when present.
 */
package app.core;

public final class ModifiedLayoutNode extends LayoutNodeWrapperBase {


  public static final DrawPaint layoutBoundsPaint;
  public MeasureDelegate measurePolicy;

  public LookaheadDelegateImpl lookaheadDelegate;

  public ModifiedLayoutNode(LayoutNodeParams layoutNode, MeasureDelegate node) {
    super(layoutNode);
    measurePolicy = node;
    // Created eagerly only when the layout node has a lookahead root; ensureLookaheadDelegate
    // covers the other case later and never replaces an existing delegate.
    this.lookaheadDelegate = layoutNode.lookaheadRoot != null ? new LookaheadDelegateImpl(this) : null;
    // Nodes whose kind set carries bit 0x200 are rejected.
    if ((((BaseNode) node).node.kindSet & 0x200) != 0) {
      throw new ClassCastException();
    }
  }

  @Override
  public void ensureLookaheadDelegate() {
    if (this.lookaheadDelegate == null) {
      this.lookaheadDelegate = new LookaheadDelegateImpl(this);
    }
  }

  @Override
  public LookaheadBase getLookaheadDelegate() {
    return this.lookaheadDelegate;
  }

  @Override
  public BaseNode getLayoutNode() {
    return ((BaseNode) this.measurePolicy).node;
  }

  @Override
  public int minIntrinsicWidth(int height) {
    LayoutNodeWrapperBase layoutNodeWrapper = this.wrapped;
    // Each intrinsic query requires a wrapped inner wrapper; checkNotNull runs before the policy
    // ever sees it.
    CloneScreenKt.checkNotNull(layoutNodeWrapper);
    return this.measurePolicy.minIntrinsicWidth(this, layoutNodeWrapper, height);
  }

  @Override
  public int maxIntrinsicWidth(int height) {
    LayoutNodeWrapperBase layoutNodeWrapper = this.wrapped;
    CloneScreenKt.checkNotNull(layoutNodeWrapper);
    return this.measurePolicy.maxIntrinsicWidth(this, layoutNodeWrapper, height);
  }

  @Override
  public int minIntrinsicHeight(int width) {
    LayoutNodeWrapperBase measureNode = this.wrapped;
    CloneScreenKt.checkNotNull(measureNode);
    return this.measurePolicy.minIntrinsicHeight(this, measureNode, width);
  }

  @Override
  public int maxIntrinsicHeight(int width) {
    LayoutNodeWrapperBase measureNode = this.wrapped;
    CloneScreenKt.checkNotNull(measureNode);
    return this.measurePolicy.maxIntrinsicHeight(this, measureNode, width);
  }

  @Override
  public void drawWithBounds(Canvas2 canvas, LayerHandle layer) {
    LayoutNodeWrapperBase layoutNodeWrapper = this.wrapped;
    CloneScreenKt.checkNotNull(layoutNodeWrapper);
    layoutNodeWrapper.drawContent(canvas, layer);
    if (((OwnerView) OwnerLookup.requireOwner(layoutNode)).getShowLayoutBounds()) {
      this.drawBounds(canvas, layoutBoundsPaint);
    }
  }

  @Override
  public PlacedItem measure(long constraints) {
    // Constraints are recorded before the policy runs, and the size it returns is stored before
    // updateLayout; the node itself is returned as the placed result.
    setMeasurementConstraints(constraints);

    LayoutNodeWrapperBase wrapper = this.wrapped;
    CloneScreenKt.checkNotNull(wrapper);
    this.setMeasuredSize(this.measurePolicy.measure(this, wrapper, constraints));
    updateLayout();
    return this;
  }

  @Override
  public void placeWithLayer(long position, float zIndex, Consumer2 layerBlock) {
    placeSelf(position, zIndex, layerBlock);
    // A layer is attached and invalidated only when placement finds none attached; later
    // placements with a layer already attached only call placeSelf.
    if (!this.layerAttached) {
      attachLayer();
      OutlineLayer placedLayer = getLayer();
      placedLayer.invalidate();
      CloneScreenKt.checkNotNull(wrapped);
    }
  }

  @Override
  public int getLineOffset(AlignmentKey line) {
    if (lookaheadDelegate != null) {
      Integer lookaheadValue = (Integer) lookaheadDelegate.alignmentLines.get(line);
      // A line missing from the lookahead map yields Integer.MIN_VALUE instead of falling back to
      // calculation.
      return lookaheadValue != null ? lookaheadValue : Integer.MIN_VALUE;
    } else {
      return ViewCompatBase.calculateAlignmentLine(this, line);
    }
  }

  public final void setMeasurePolicy(MeasureDelegate value) {
    // The kind-set check runs only when the new policy is not equal to the current one, so
    // reassigning an equal policy always succeeds.
    if (!value.equals(measurePolicy) && (((BaseNode) value).node.kindSet & 0x200) != 0) {
      throw new ClassCastException();
    }
    measurePolicy = value;
  }

  static {
    // Built once for the class and shared by all instances: stroke width 1.0, style 1, colored
    // with ColorTokens.lineColor.
    DrawPaint paint = DeviceComposables.createPaint();
    int layoutBoundsWidth = ColorTokens.lineWidth;
    paint.setColor(ColorTokens.lineColor);
    paint.setStrokeWidth(1.0F);
    paint.setStyle(1);
    layoutBoundsPaint = paint;
  }
}
