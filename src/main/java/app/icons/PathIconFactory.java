/*
 * Adds fixed outlines in the 24 by 24 icon space onto a Path supplied by the caller, chosen by id.
 * AppIconDrawer2 passes instances to its stroke and fill helpers. Shape cases only add moveTo,
 * lineTo, cubicTo and sometimes close segments, then return Unit, so the caller owns the path and
 * decides whether it is stroked or filled. Outlines that end with close get an edge back to their
 * first point; the others stop at their last segment.
 */
package app.icons;

import androidx.compose.ui.graphics.Path;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ids 0 to 4 and 7 to 18 add segments to the receiver path. Id 5, id 6 and any other id handle
 * plain values instead, so the expected argument type depends on the id.
 */
public final class PathIconFactory implements Function1 {
    public final int id;

    public PathIconFactory(int id) { this.id = id; }

    @Override
    public final Object invoke(Object obj) {
        // In the shape cases, the label string only names the receiver in the null-check failure,
        // so iFill and iStroke cases differ in nothing else.
        switch (this.id) {
            case 0: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iFill");
                // A four-point star centred on 17.6,17.2. Its tips are 3.8 out along each axis
                // (13.4 to 21.0 vertically, 13.8 to 21.4 horizontally) and its inner corners are
                // 1.0 out on both axes.
                iconPath.moveTo(17.6f, 13.4f);
                iconPath.lineTo(18.6f, 16.2f);
                iconPath.lineTo(21.4f, 17.2f);
                iconPath.lineTo(18.6f, 18.2f);
                iconPath.lineTo(17.6f, 21.0f);
                iconPath.lineTo(16.6f, 18.2f);
                iconPath.lineTo(13.8f, 17.2f);
                iconPath.lineTo(16.6f, 16.2f);
                iconPath.close();
                return Unit.INSTANCE;
            }
            case 1: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iStroke");
                // Ten points alternate between tips and inner corners, mirrored about x = 12 (14.7
                // and 9.3, 21.0 and 3.0, 16.3 and 7.7, 17.6 and 6.4). Case 2 repeats them, so a
                // change here needs the same change there.
                iconPath.moveTo(12.0f, 3.0f);
                iconPath.lineTo(14.7f, 8.9f);
                iconPath.lineTo(21.0f, 9.7f);
                iconPath.lineTo(16.3f, 14.1f);
                iconPath.lineTo(17.6f, 20.4f);
                iconPath.lineTo(12.0f, 17.3f);
                iconPath.lineTo(6.4f, 20.4f);
                iconPath.lineTo(7.7f, 14.1f);
                iconPath.lineTo(3.0f, 9.7f);
                iconPath.lineTo(9.3f, 8.9f);
                iconPath.close();
                return Unit.INSTANCE;
            }
            case 2: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iFill");
                iconPath.moveTo(12.0f, 3.0f);
                iconPath.lineTo(14.7f, 8.9f);
                iconPath.lineTo(21.0f, 9.7f);
                iconPath.lineTo(16.3f, 14.1f);
                iconPath.lineTo(17.6f, 20.4f);
                iconPath.lineTo(12.0f, 17.3f);
                iconPath.lineTo(6.4f, 20.4f);
                iconPath.lineTo(7.7f, 14.1f);
                iconPath.lineTo(3.0f, 9.7f);
                iconPath.lineTo(9.3f, 8.9f);
                iconPath.close();
                return Unit.INSTANCE;
            }
            case 3: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iStroke");
                // From 11.0,3.0 the outline runs to the square corner 20.4,3.0, down to 20.4,12.4,
                // then at 45 degrees (9 across, 9 down) to 11.4,21.4 and up to 2.6,12.6. close
                // adds the edge back to the start.
                iconPath.moveTo(11.0f, 3.0f);
                iconPath.lineTo(20.4f, 3.0f);
                iconPath.lineTo(20.4f, 12.4f);
                iconPath.lineTo(11.4f, 21.4f);
                iconPath.lineTo(2.6f, 12.6f);
                iconPath.close();
                return Unit.INSTANCE;
            }
            case 4: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iStroke");
                // The iconPath has no closing call because the caller draws the top edge at y = 6.4.
                // The sides taper from 5.6 and 18.4 (summing to 24) down to 6.7 and 17.3.
                iconPath.moveTo(5.6f, 6.4f);
                iconPath.lineTo(6.7f, 20.4f);
                // The bottom corners are cubics about 1.15 across and 1.0 down. The bottom edge
                // runs 7.85 to 16.15, another pair summing to 24.
                iconPath.cubicTo(6.75f, 21.0f, 7.25f, 21.4f, 7.85f, 21.4f);
                iconPath.lineTo(16.15f, 21.4f);
                iconPath.cubicTo(16.75f, 21.4f, 17.25f, 21.0f, 17.3f, 20.4f);
                iconPath.lineTo(18.4f, 6.4f);
                return Unit.INSTANCE;
            }
            case 5:
                // Returns the same Integer. intValue throws NullPointerException on null, and any
                // other type fails the cast.
                Integer num = (Integer) obj;
                num.intValue();
                return num;
            case 6:
                // Index 0 or 1 selects one of two fixed labels. Any other index throws
                // IndexOutOfBoundsException.
                return (String) CollectionsKt.listOf(new String[]{"日期时间", "重复"}).get(((Integer) obj).intValue());
            case 7: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iFill");
                // A closed outline mirrored about x = 12 (6.2 and 17.8, 4.6 and 19.4, 5.8 and
                // 18.2). It has a rounded top at 2.6 and straight sides down to 12.2, then flares
                // out to a flat base at 16.9.
                iconPath.moveTo(12.0f, 2.6f);
                iconPath.cubicTo(8.6f, 2.6f, 6.2f, 5.1f, 6.2f, 8.5f);
                iconPath.lineTo(6.2f, 12.2f);
                iconPath.lineTo(4.6f, 15.0f);
                iconPath.cubicTo(4.1f, 15.9f, 4.8f, 16.9f, 5.8f, 16.9f);
                iconPath.lineTo(18.2f, 16.9f);
                iconPath.cubicTo(19.2f, 16.9f, 19.9f, 15.9f, 19.4f, 15.0f);
                iconPath.lineTo(17.8f, 12.2f);
                iconPath.lineTo(17.8f, 8.5f);
                iconPath.cubicTo(17.8f, 5.1f, 15.4f, 2.6f, 12.0f, 2.6f);
                iconPath.close();
                return Unit.INSTANCE;
            }
            case 8: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iFill");
                // Two cubics form a cup from x 9.4 to 14.6 whose lowest point is 12.0,20.8. close
                // draws the flat top at y 18.4.
                iconPath.moveTo(9.4f, 18.4f);
                iconPath.cubicTo(9.6f, 19.8f, 10.6f, 20.8f, 12.0f, 20.8f);
                iconPath.cubicTo(13.4f, 20.8f, 14.4f, 19.8f, 14.6f, 18.4f);
                iconPath.close();
                return Unit.INSTANCE;
            }
            case 9: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iStroke");
                // This is the same outline as case 7, except it starts at 17.8,12.0 and ends at
                // 14.4,16.9 instead of returning to the top.
                iconPath.moveTo(17.8f, 12.0f);
                iconPath.lineTo(17.8f, 8.5f);
                iconPath.cubicTo(17.8f, 5.1f, 15.4f, 2.6f, 12.0f, 2.6f);
                iconPath.cubicTo(8.6f, 2.6f, 6.2f, 5.1f, 6.2f, 8.5f);
                iconPath.lineTo(6.2f, 12.2f);
                iconPath.lineTo(4.6f, 15.0f);
                iconPath.cubicTo(4.1f, 15.9f, 4.8f, 16.9f, 5.8f, 16.9f);
                // Compared with case 7, the right flare through 19.4,15.0 and the base beyond 14.4
                // are not drawn.
                iconPath.lineTo(14.4f, 16.9f);
                return Unit.INSTANCE;
            }
            case 10: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iStroke");
                // This is close to the arc in case 8, but it starts at y 18.6 and reaches 20.9.
                iconPath.moveTo(9.6f, 18.6f);
                iconPath.cubicTo(9.9f, 20.0f, 10.8f, 20.9f, 12.0f, 20.9f);
                iconPath.cubicTo(13.3f, 20.9f, 14.3f, 19.9f, 14.5f, 18.6f);
                return Unit.INSTANCE;
            }
            case 11: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iFill");
                // Four cubics approximate a circle centred on 12,12 with radius 9.6 (2.4 to 21.6).
                // Each control point is 5.3 from its anchor, about 0.552 times the radius, the
                // usual factor for a quarter circle.
                iconPath.moveTo(12.0f, 2.4f);
                iconPath.cubicTo(6.7f, 2.4f, 2.4f, 6.7f, 2.4f, 12.0f);
                iconPath.cubicTo(2.4f, 17.3f, 6.7f, 21.6f, 12.0f, 21.6f);
                iconPath.cubicTo(17.3f, 21.6f, 21.6f, 17.3f, 21.6f, 12.0f);
                iconPath.cubicTo(21.6f, 6.7f, 17.3f, 2.4f, 12.0f, 2.4f);
                iconPath.close();
                return Unit.INSTANCE;
            }
            case 12: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iStroke");
                // Open: four cubics rise from 7.4,7.2 over a top at y 3.8 and come down the right
                // side to 19.5,15.9.
                iconPath.moveTo(7.4f, 7.2f);
                iconPath.cubicTo(8.2f, 5.1f, 10.0f, 3.8f, 12.1f, 3.8f);
                iconPath.cubicTo(14.9f, 3.8f, 17.2f, 6.0f, 17.4f, 8.7f);
                iconPath.cubicTo(19.4f, 9.1f, 20.8f, 10.8f, 20.8f, 12.9f);
                iconPath.cubicTo(20.8f, 14.1f, 20.3f, 15.1f, 19.5f, 15.9f);
                return Unit.INSTANCE;
            }
            case 13: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iStroke");
                // Open: a curve from 6.2,8.4 round the lower left to 7.9,17.6, then a straight
                // base to 16.4,17.6.
                iconPath.moveTo(6.2f, 8.4f);
                iconPath.cubicTo(4.4f, 9.2f, 3.2f, 10.9f, 3.2f, 12.9f);
                iconPath.cubicTo(3.2f, 15.5f, 5.3f, 17.6f, 7.9f, 17.6f);
                iconPath.lineTo(16.4f, 17.6f);
                return Unit.INSTANCE;
            }
            case 14: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iStroke");
                // Open: a top edge, a notch in to 14.6,8.6, out to 17.4,12.8, then back along the
                // bottom. The left side at x 5.4 is not part of this path.
                iconPath.moveTo(5.4f, 4.4f);
                iconPath.lineTo(17.4f, 4.4f);
                iconPath.lineTo(14.6f, 8.6f);
                iconPath.lineTo(17.4f, 12.8f);
                iconPath.lineTo(5.4f, 12.8f);
                return Unit.INSTANCE;
            }
            case 15: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iStroke");
                // From 3.4,13.0 the path goes down the left side, along a bottom at 20.2 with
                // rounded corners and up the right side to 13.0. It then goes in to 16.6, down to
                // a ledge at 15.4 between x 15.2 and 8.8, and back up to 7.4,13.0. close joins
                // that point to 3.4,13.0.
                iconPath.moveTo(3.4f, 13.0f);
                iconPath.lineTo(3.4f, 17.6f);
                iconPath.cubicTo(3.4f, 19.0f, 4.5f, 20.2f, 5.9f, 20.2f);
                iconPath.lineTo(18.1f, 20.2f);
                iconPath.cubicTo(19.5f, 20.2f, 20.6f, 19.0f, 20.6f, 17.6f);
                iconPath.lineTo(20.6f, 13.0f);
                iconPath.lineTo(16.6f, 13.0f);
                iconPath.lineTo(15.2f, 15.4f);
                iconPath.lineTo(8.8f, 15.4f);
                iconPath.lineTo(7.4f, 13.0f);
                iconPath.close();
                return Unit.INSTANCE;
            }
            case 16: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iStroke");
                // A tip at 4.0,20.0 opens into a body whose long edges both run at 45 degrees,
                // 10.7 across and 10.7 up. The short end from 15.6,5.2 to 18.8,8.4 joins them.
                iconPath.moveTo(4.0f, 20.0f);
                iconPath.lineTo(4.9f, 15.9f);
                iconPath.lineTo(15.6f, 5.2f);
                iconPath.lineTo(18.8f, 8.4f);
                iconPath.lineTo(8.1f, 19.1f);
                iconPath.close();
                return Unit.INSTANCE;
            }
            case 17: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iStroke");
                // Mirrored about x = 12 (19.6 and 4.4): sloped edges from 12,2.6 to y 5.6,
                // straight sides to 11.6, then two cubics meeting at 12,21.4. AppIconDrawer2
                // strokes this for Shield.
                iconPath.moveTo(12.0f, 2.6f);
                iconPath.lineTo(19.6f, 5.6f);
                iconPath.lineTo(19.6f, 11.6f);
                iconPath.cubicTo(19.6f, 16.4f, 16.4f, 19.9f, 12.0f, 21.4f);
                iconPath.cubicTo(7.6f, 19.9f, 4.4f, 16.4f, 4.4f, 11.6f);
                iconPath.lineTo(4.4f, 5.6f);
                iconPath.close();
                return Unit.INSTANCE;
            }
            case 18: {
                Path iconPath = (Path) obj;
                Intrinsics.checkNotNullParameter(iconPath, "$this$iFill");
                // The star Sparkles fills first: centred on 10.0,9.1 with tips 6.5 out on each
                // axis (2.6 to 15.6, 3.5 to 16.5) and inner corners 1.7 out.
                iconPath.moveTo(10.0f, 2.6f);
                iconPath.lineTo(11.7f, 7.4f);
                iconPath.lineTo(16.5f, 9.1f);
                iconPath.lineTo(11.7f, 10.8f);
                iconPath.lineTo(10.0f, 15.6f);
                iconPath.lineTo(8.3f, 10.8f);
                iconPath.lineTo(3.5f, 9.1f);
                iconPath.lineTo(8.3f, 7.4f);
                iconPath.close();
                return Unit.INSTANCE;
            }
            default:
                // Returns the same Long. A null fails in longValue and any other type fails the
                // cast, so every id outside 0 to 18 needs a Long argument.
                Long l = (Long) obj;
                l.longValue();
                return l;
        }
    }
}
