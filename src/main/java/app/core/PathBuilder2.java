/*
 * Builds a path as two lists: segments, which drawTo replays in order onto an android Path, and
 * ops, a record of the lines and of the arcs turned between them. A pen position and a heading in
 * degrees are shared state. lineTo appends a segment, turns the heading to match the line and
 * moves the pen. The constructor calls reset with radius 0 and heading 270.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder2 {
   public float radius;
   public float penX;
   public float penY;
   public final ArrayList ops = new ArrayList();
   public float heading;
   public float endAngle;
   public final ArrayList segments = new ArrayList();

   public PathBuilder2() {
      this.reset(0.0F, 270.0F, 0.0F);
   }

   public final void turnTo(float angle) {
      float current = this.heading;
      if (current != angle) {
         // Sweep is the forward difference modulo 360. For example, heading 270 to 90 gives
         // (90-270+360)%360 = 180.
         float sweep = (angle - current + 360.0F) % 360.0F;
         // Turns wider than half a circle are not drawn as arcs.
         if (sweep <= 180.0F) {
            float x;
            float y;
            // Both corners of the arc are the current pen point.
            ArcData arc = new ArcData(x = this.penX, y = this.penY, x, y);
            arc.startAngle = this.heading;
            arc.sweep = sweep;
            this.ops.add(new ArcOp(arc));
            this.heading = angle;
         }
      }

   }

   public final void drawTo(Matrix matrix, Path path) {
      ArrayList segments = this.segments;
      int size = segments.size();

      for(int i = 0; i < size; ++i) {
         ((Segment)segments.get(i)).draw(matrix, path);
      }

   }

   public final void lineTo(float x, float y) {
      LineSegment segment = new LineSegment();
      segment.x = x;
      segment.y = y;
      this.segments.add(segment);
      LineOp line = new LineOp(segment, this.penX, this.penY);
      // The stored heading is the line's own angle plus 270 degrees.
      float startHeading = line.getHeading() + 270.0F;
      float endHeading = line.getHeading() + 270.0F;
      this.turnTo(startHeading);
      this.ops.add(line);
      this.heading = endHeading;
      this.penX = x;
      this.penY = y;
   }

   public final void reset(float radius, float startHeading, float sweep) {
      this.radius = radius;
      this.penX = 0.0F;
      this.penY = radius;
      this.heading = startHeading;
      // The end angle wraps, e.g. start 270 plus sweep 180 gives 450%360 = 90.
      this.endAngle = (startHeading + sweep) % 360.0F;
      this.segments.clear();
      this.ops.clear();
   }
}
