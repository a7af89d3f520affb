/*
 * Draws a set of line icons onto a Compose DrawScope in a 24 by 24 coordinate space, one icon per
 * constant. invoke casts its two untyped arguments and checks the receiver, then makes a fixed
 * series of UiComponents calls. Some outlines come from PathIconFactory instances that add
 * segments to a path. Settings and Sun rotate the canvas inside a save/restore loop to repeat one
 * part eight times about the centre 12,12. The only state is the final id, so one constant can be
 * invoked any number of times.
 */
package app.icons;

import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws one icon on a 24 by 24 grid, chosen by id. The first argument is the drawing receiver and
 * the second carries the colour as a long. Ids 0 to 12 have their own case. Every other id,
 * including Trash's 13, falls to the default branch, so a new constant needs its own case placed
 * before the default.
 * Holds the app's icons from radio_on to trash in name order, following AppIconDrawer's alarm to
 * radio_off.
 */
public final class AppIconDrawer2 implements Function2<Object, Object, Unit> {
    /**
     * The number passed here is the only thing that picks the switch branch. The public
     * constructor accepts any int, so inserting a constant in the middle means renumbering both
     * the constants and their cases.
     */
    public static final AppIconDrawer2 RadioOn = new AppIconDrawer2(0);
    public static final AppIconDrawer2 Refresh = new AppIconDrawer2(1);
    public static final AppIconDrawer2 Repeat = new AppIconDrawer2(2);
    public static final AppIconDrawer2 Search = new AppIconDrawer2(3);
    public static final AppIconDrawer2 Settings = new AppIconDrawer2(4);
    public static final AppIconDrawer2 Shield = new AppIconDrawer2(5);
    public static final AppIconDrawer2 Sort = new AppIconDrawer2(6);
    public static final AppIconDrawer2 Sparkles = new AppIconDrawer2(7);
    public static final AppIconDrawer2 Star = new AppIconDrawer2(8);
    public static final AppIconDrawer2 StarFill = new AppIconDrawer2(9);
    public static final AppIconDrawer2 Sun = new AppIconDrawer2(10);
    public static final AppIconDrawer2 Tag = new AppIconDrawer2(11);
    public static final AppIconDrawer2 Timer = new AppIconDrawer2(12);
    public static final AppIconDrawer2 Trash = new AppIconDrawer2(13);

    public final int id;

    public AppIconDrawer2(int id) { this.id = id; }

    @Override
    public final Unit invoke(Object receiver, Object colorArg) {
        // Every branch starts the same way. A receiver that is not a DrawScope fails the cast. A
        // null colour fails when it is unboxed to long, and a colour that is not a Long fails its
        // cast. A null receiver passes the cast but is rejected by checkNotNullParameter.
        switch (this.id) {
            case 0: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // Both calls are centred on 12,12: the ring is given 8.4 and the filled disc 4.4,
                // so the disc sits inside the ring.
                UiComponents.drawDot(drawScope, color, 12.0f, 12.0f, 8.4f, 2.0f, false);
                UiComponents.fillCircle(drawScope, color, 12.0f, 12.0f, 4.4f);
                return Unit.INSTANCE;
            }
            case 1: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The bounds 4.2 and 19.8 are each 7.8 from 12, so the arc is centred on the grid.
                // It starts at -62 degrees and sweeps 250, ending at 188 and leaving 110 degrees
                // open. With Compose angles running clockwise from three o'clock, the start is
                // near 15.7,5.1, beside the arrowhead drawn next.
                UiComponents.strokeArc(drawScope, color, 4.2f, 4.2f, 19.8f, 19.8f, -62.0f, 250.0f, 2.1f);
                Path path = AndroidPath_androidKt.Path();
                path.moveTo(15.4f, 2.3f);
                path.lineTo(19.8f, 4.4f);
                path.lineTo(17.8f, 8.9f);
                UiComponents.strokePath(drawScope, color, 2.1f, path);
                return Unit.INSTANCE;
            }
            case 2: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The lower arc and its head are the upper ones turned 180 degrees about 12,12:
                // each coordinate is 24 minus its partner, so 6.8,7.2 becomes 17.2,16.8. An edit
                // to one half needs the mirrored edit in the other.
                Path upperArc = AndroidPath_androidKt.Path();
                upperArc.moveTo(6.8f, 7.2f);
                upperArc.lineTo(15.4f, 7.2f);
                upperArc.cubicTo(18.4f, 7.2f, 19.6f, 9.5f, 18.3f, 11.7f);
                UiComponents.strokePath(drawScope, color, 2.0f, upperArc);
                Path lowerArc = AndroidPath_androidKt.Path();
                lowerArc.moveTo(17.2f, 16.8f);
                lowerArc.lineTo(8.6f, 16.8f);
                lowerArc.cubicTo(5.6f, 16.8f, 4.4f, 14.5f, 5.7f, 12.3f);
                UiComponents.strokePath(drawScope, color, 2.0f, lowerArc);
                Path upperHead = AndroidPath_androidKt.Path();
                // The tip 16.2,7.2 is at the height of the upper arc's straight run. The lower
                // head lists its mirrored points in reverse order, which gives the same stroked
                // shape.
                upperHead.moveTo(13.4f, 4.8f);
                upperHead.lineTo(16.2f, 7.2f);
                upperHead.lineTo(13.4f, 9.6f);
                UiComponents.strokePath(drawScope, color, 2.0f, upperHead);
                Path lowerHead = AndroidPath_androidKt.Path();
                lowerHead.moveTo(10.6f, 14.4f);
                lowerHead.lineTo(7.8f, 16.8f);
                lowerHead.lineTo(10.6f, 19.2f);
                UiComponents.strokePath(drawScope, color, 2.0f, lowerHead);
                return Unit.INSTANCE;
            }
            case 3: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The handle starts at 15.5,15.5. That is 4.9 along each axis from the lens centre
                // 10.6,10.6, about 6.9 away, beyond the 6.6 given for the lens. It runs on the
                // same 45 degree diagonal.
                UiComponents.drawDot(drawScope, color, 10.6f, 10.6f, 6.6f, 2.1f, false);
                UiComponents.drawSegment(drawScope, color, 15.5f, 15.5f, 20.4f, 20.4f, 2.1f);
                return Unit.INSTANCE;
            }
            case 4: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // eight teeth, each rotated 45 degrees around the centre
                for (int i = 0; i < 8; i++) {
                    // The save happens before any transform, and the restore in finally undoes it
                    // even if drawing throws. This way tooth i is turned by exactly i * 45 (0, 45
                    // … 315). Without the restore the rotations would add up to 0, 45, 135, 270
                    // and so on.
                    Canvas canvas = drawScope.getDrawContext().getCanvas();
                    canvas.save();
                    try {
                        // Moving 12,12 to the origin, rotating, then moving back makes the turn
                        // pivot on the grid centre. Rotating alone would pivot on 0,0 and swing
                        // the teeth off the grid.
                        canvas.translate(12.0f, 12.0f);
                        canvas.rotate(i * 45.0f);
                        canvas.translate(-12.0f, -12.0f);
                        Path tooth = AndroidPath_androidKt.Path();
                        // Each tooth is 2.2 wide (10.9 to 13.1) and 4.0 tall (1.6 to 5.6), with
                        // corner radius 1.1, half its width, so its ends are fully round. It lies
                        // 6.4 to 10.4 above the centre.
                        tooth.addRoundRect(RoundRectKt.RoundRect(10.9f, 1.6f, 13.1f, 5.6f, 1.1f, 1.1f), Path.Direction.CounterClockwise);
                        UiComponents.fillPath(drawScope, color, tooth);
                    } finally {
                        canvas.restore();
                    }
                }
                UiComponents.drawDot(drawScope, color, 12.0f, 12.0f, 7.2f, 2.0f, false);
                UiComponents.drawDot(drawScope, color, 12.0f, 12.0f, 3.0f, 2.0f, false);
                return Unit.INSTANCE;
            }
            case 5: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // PathIconFactory(17) supplies the closed outline mirrored about x = 12. The tick
                // below is a separate open path at the same width.
                UiComponents.strokePath(drawScope, color, 2.0f, new PathIconFactory(17));
                Path path = AndroidPath_androidKt.Path();
                path.moveTo(8.8f, 11.9f);
                path.lineTo(11.2f, 14.3f);
                path.lineTo(15.4f, 9.6f);
                UiComponents.strokePath(drawScope, color, 2.0f, path);
                return Unit.INSTANCE;
            }
            case 6: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // All three bars start at x = 4 and lose 4 per row: they are 14, 10 and 6 long at
                // y 7, 12 and 17.
                UiComponents.drawSegment(drawScope, color, 4.0f, 7.0f, 18.0f, 7.0f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 4.0f, 12.0f, 14.0f, 12.0f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 4.0f, 17.0f, 10.0f, 17.0f, 2.0f);
                return Unit.INSTANCE;
            }
            case 7: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // Ids 18 and 0 build two closed four-point stars, a large one around 10.0,9.1 and
                // a small one around 17.6,17.2. Both are filled with the same colour.
                UiComponents.fillPath(drawScope, color, new PathIconFactory(18));
                UiComponents.fillPath(drawScope, color, new PathIconFactory(0));
                return Unit.INSTANCE;
            }
            case 8: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // Ids 1 and 2 add the same ten points, so Star and StarFill differ only in stroke
                // versus fill.
                UiComponents.strokePath(drawScope, color, 2.0f, new PathIconFactory(1));
                return Unit.INSTANCE;
            }
            case 9: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                UiComponents.fillPath(drawScope, color, new PathIconFactory(2));
                return Unit.INSTANCE;
            }
            case 10: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                UiComponents.drawDot(drawScope, color, 12.0f, 12.0f, 4.6f, 2.0f, false);
                // eight rays, each rotated 45 degrees around the centre
                for (int i = 0; i < 8; i++) {
                    Canvas canvas = drawScope.getDrawContext().getCanvas();
                    canvas.save();
                    try {
                        canvas.translate(12.0f, 12.0f);
                        canvas.rotate(i * 45.0f);
                        canvas.translate(-12.0f, -12.0f);
                        // Each ray runs 9.4 to 7.0 from the centre, clear of the dot given 4.6. At
                        // i = 2 the 90 degree clockwise turn carries its outer end from 12,2.6 to
                        // 21.4,12.
                        UiComponents.drawSegment(drawScope, color, 12.0f, 2.6f, 12.0f, 5.0f, 2.0f);
                    } finally {
                        canvas.restore();
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The closed outline from id 3 has its square corner at 20.4,3.0. The filled
                // circle at 16.5,7.0 sits inside that corner.
                UiComponents.strokePath(drawScope, color, 2.0f, new PathIconFactory(3));
                UiComponents.fillCircle(drawScope, color, 16.5f, 7.0f, 1.5f);
                return Unit.INSTANCE;
            }
            case 12: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The face is centred low, at 12,13.4, and given 7.6, so its top at y 5.8 is
                // exactly where the crown's stem ends. The two hands meet at 12,13.6.
                UiComponents.drawDot(drawScope, color, 12.0f, 13.4f, 7.6f, 2.0f, false);
                UiComponents.drawSegment(drawScope, color, 12.0f, 10.0f, 12.0f, 13.6f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 12.0f, 13.6f, 14.8f, 15.4f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 10.0f, 2.6f, 14.0f, 2.6f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 12.0f, 2.6f, 12.0f, 5.8f, 2.0f);
                return Unit.INSTANCE;
            }
            default: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The lid at y 6.4 spans 3.6 to 20.4, wider than the body from PathIconFactory(4),
                // which also starts at y 6.4. The handle rises from the lid to 3.8 between x 9.2
                // and 14.8.
                UiComponents.drawSegment(drawScope, color, 3.6f, 6.4f, 20.4f, 6.4f, 2.0f);
                Path handle = AndroidPath_androidKt.Path();
                handle.moveTo(9.2f, 6.4f);
                handle.lineTo(9.2f, 3.8f);
                handle.lineTo(14.8f, 3.8f);
                handle.lineTo(14.8f, 6.4f);
                UiComponents.strokePath(drawScope, color, 2.0f, handle);
                UiComponents.strokePath(drawScope, color, 2.0f, new PathIconFactory(4));
                // The slats are thinner (1.7) and lean inward by 0.2 at the bottom, 10.2 to 10.4
                // and 13.8 to 13.6, following the body's taper.
                UiComponents.drawSegment(drawScope, color, 10.2f, 10.0f, 10.4f, 17.6f, 1.7f);
                UiComponents.drawSegment(drawScope, color, 13.8f, 10.0f, 13.6f, 17.6f, 1.7f);
                return Unit.INSTANCE;
            }
        }
    }
}
