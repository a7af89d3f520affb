/*
 * Adapts a BoundaryProvider to Android's SegmentFinder. Each of the four queries goes to the
 * method of the same name, with the offset and the result passed through unchanged. The provider
 * alone decides what is returned when no boundary exists, such as SegmentFinder.DONE.
 */
package text.segment;

import android.text.SegmentFinder;

public final class SegmentBoundaryFinder extends SegmentFinder {
   public final BoundaryProvider provider;

   public SegmentBoundaryFinder(BoundaryProvider provider) {
      this.provider = provider;
   }

   public int nextEndBoundary(int offset) {
      return this.provider.nextEndBoundary(offset);
   }

   public int nextStartBoundary(int offset) {
      return this.provider.nextStartBoundary(offset);
   }

   public int previousEndBoundary(int offset) {
      return this.provider.previousEndBoundary(offset);
   }

   public int previousStartBoundary(int offset) {
      return this.provider.previousStartBoundary(offset);
   }
}
