/*
 * Four offset-based boundary lookups, which SegmentBoundaryFinder forwards one-to-one.
 */
package text.segment;

public interface BoundaryProvider {
   int nextEndBoundary(int offset);

   int nextStartBoundary(int offset);

   int previousEndBoundary(int offset);

   int previousStartBoundary(int offset);
}
