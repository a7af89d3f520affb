/*
 * Draws one of a fixed set of line icons, picked by an integer index, into a Compose DrawScope in
 * a given color. Each public static instance wraps one index assigned in the static block, and the
 * class implements Function2 so an instance can be handed on as a two-argument function. When
 * called, invoke casts the arguments, switches on the index and issues draw calls through
 * UiComponents helpers, hand-built Compose paths and numbered PathIconFactory shapes. The class
 * itself keeps no mutable state beyond each instance's final index. Shapes are laid out on
 * coordinates centred on (12, 12).
 */
package app.icons;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the icon selected by {@code index} into the receiver draw scope, using the color passed as
 * second argument.
 * Holds the app's icons from alarm to radio_off in name order; AppIconDrawer2 holds the rest,
 * from radio_on to trash.
 */
public final class AppIconDrawer implements Function2<Object, Object, Unit> {
    /**
     * Fields are listed unsorted, but each one's index comes from the construction order in
     * the static block. Only that index picks the drawing in invoke.
     */
    public static final AppIconDrawer Alarm;
    public static final AppIconDrawer ArrowForward;
    public static final AppIconDrawer ArrowUpward;
    public static final AppIconDrawer Bell;
    public static final AppIconDrawer BellOff;
    /**
     * Although Flag is declared between BellOff and Calendar, the static block gives it index 19,
     * so it draws the case-19 shape and not a shape beside the bell cases.
     */
    public static final AppIconDrawer Flag;
    public static final AppIconDrawer Calendar;
    public static final AppIconDrawer CalendarCheck;
    public static final AppIconDrawer Check;
    public static final AppIconDrawer CheckCircle;
    public static final AppIconDrawer ChevronDown;
    public static final AppIconDrawer ChevronLeft;
    public static final AppIconDrawer ChevronRight;
    public static final AppIconDrawer RadioOff;
    public static final AppIconDrawer Camera;
    public static final AppIconDrawer Clock;
    public static final AppIconDrawer Close;
    public static final AppIconDrawer Moon;
    public static final AppIconDrawer CircleOutline;
    public static final AppIconDrawer Document;
    public static final AppIconDrawer Download;
    public static final AppIconDrawer Inbox;
    public static final AppIconDrawer Image;
    public static final AppIconDrawer Info;
    public static final AppIconDrawer ListChecks;
    public static final AppIconDrawer Mic;
    public static final AppIconDrawer MoreVertical;
    public static final AppIconDrawer Pencil;
    public static final AppIconDrawer Plus;
    public static final AppIconDrawer CloudOff;

    /**
     * Values 0 to 28 each select their own case. 29 (RadioOff) and any other value, negative
     * included, fall through to the default ring.
     */
    public final int index;

    static {
        // Each constant gets a distinct index. Reusing or renumbering one changes which shape that
        // name draws, because invoke switches on the number and ignores the field name.
        Alarm = new AppIconDrawer(0);
        ArrowForward = new AppIconDrawer(1);
        ArrowUpward = new AppIconDrawer(2);
        Bell = new AppIconDrawer(3);
        BellOff = new AppIconDrawer(4);
        Calendar = new AppIconDrawer(5);
        CalendarCheck = new AppIconDrawer(6);
        Camera = new AppIconDrawer(7);
        Check = new AppIconDrawer(8);
        CheckCircle = new AppIconDrawer(9);
        ChevronDown = new AppIconDrawer(10);
        ChevronLeft = new AppIconDrawer(11);
        ChevronRight = new AppIconDrawer(12);
        CircleOutline = new AppIconDrawer(13);
        Clock = new AppIconDrawer(14);
        Close = new AppIconDrawer(15);
        CloudOff = new AppIconDrawer(16);
        Document = new AppIconDrawer(17);
        Download = new AppIconDrawer(18);
        Flag = new AppIconDrawer(19);
        Image = new AppIconDrawer(20);
        Inbox = new AppIconDrawer(21);
        Info = new AppIconDrawer(22);
        ListChecks = new AppIconDrawer(23);
        Mic = new AppIconDrawer(24);
        Moon = new AppIconDrawer(25);
        MoreVertical = new AppIconDrawer(26);
        Pencil = new AppIconDrawer(27);
        Plus = new AppIconDrawer(28);
        RadioOff = new AppIconDrawer(29);
    }

    /**
     * The constructor is public and takes any int, so callers can create instances beyond the
     * static constants. An index with no case of its own, such as 29, 40 or -1, draws the default
     * ring.
     */
    public AppIconDrawer(int index) {
        this.index = index;
    }

    /**
     * Every branch casts receiver to DrawScope and colorArg to Long. An argument of another type
     * throws ClassCastException before anything is drawn. Every branch returns Unit. All coordinates lie
     * between 2.6 and 22.2 and centred shapes sit on (12, 12), so a new case should use the same
     * space to line up with the others.
     */
    @Override
    public final Unit invoke(Object receiver, Object colorArg) {
        // The Unit singleton is fetched once, and each branch returns this same value after
        // drawing.
        Unit unit = Unit.INSTANCE;
        // The index is final, so a given instance always takes the same branch. Each case draws
        // only its own shape and returns, with no fall-through between cases.
        switch (this.index) {
            case 0: {
                // A null receiver passes this cast unchanged. It is rejected only by the parameter
                // check two lines below.
                DrawScope drawScope = (DrawScope) receiver;
                // Unboxing a null colorArg throws NullPointerException here, before the receiver
                // null check runs. The same order of cast, unbox and check repeats in every
                // branch.
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The outline dot is centred at (12, 13.2), a little below the midpoint, and the
                // two hand segments start at that height. The first segment runs up to (12, 9.0)
                // and the second runs from (12, 13.4) to (15.4, 15.3), so the two hands meet at
                // one shared end.
                UiComponents.drawDot(drawScope, color, 12.0f, 13.2f, 7.5f, 2.0f, false);
                UiComponents.drawSegment(drawScope, color, 12.0f, 9.0f, 12.0f, 13.4f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 12.0f, 13.4f, 15.4f, 15.3f, 2.0f);
                // The four short strokes form two pairs mirrored about x = 12. The x values 3.6
                // and 20.4 sum to 24, as do 6.8 and 17.2, 7.2 and 16.8, and 5.0 and 19.0. Moving
                // one stroke without its partner breaks that symmetry.
                UiComponents.drawSegment(drawScope, color, 3.6f, 5.2f, 6.8f, 3.2f, 1.9f);
                UiComponents.drawSegment(drawScope, color, 20.4f, 5.2f, 17.2f, 3.2f, 1.9f);
                UiComponents.drawSegment(drawScope, color, 7.2f, 20.6f, 5.0f, 22.2f, 1.9f);
                UiComponents.drawSegment(drawScope, color, 16.8f, 20.6f, 19.0f, 22.2f, 1.9f);
                return unit;
            }
            case 1: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The shaft stops at x 19.4 and the path's tip is at 19.6, so the head covers the
                // shaft's end. The head spans y 6.6 to 17.4, which is 5.4 either side of the
                // centre line.
                UiComponents.drawSegment(drawScope, color, 4.0f, 12.0f, 19.4f, 12.0f, 2.2f);
                Path path = AndroidPath_androidKt.Path();
                path.moveTo(14.2f, 6.6f);
                path.lineTo(19.6f, 12.0f);
                path.lineTo(14.2f, 17.4f);
                UiComponents.strokePath(drawScope, color, 2.2f, path);
                return unit;
            }
            case 2: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // This is case 1 turned upward: the shaft runs from y 19.4 up to 5.4, and the
                // head's apex at (12, 5.2) sits just beyond it. The head's arms span x 6.6 to
                // 17.4, centred on 12.
                UiComponents.drawSegment(drawScope, color, 12.0f, 19.4f, 12.0f, 5.4f, 2.2f);
                Path path = AndroidPath_androidKt.Path();
                path.moveTo(6.6f, 10.8f);
                path.lineTo(12.0f, 5.2f);
                path.lineTo(17.4f, 10.8f);
                UiComponents.strokePath(drawScope, color, 2.2f, path);
                return unit;
            }
            case 3: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The shape data comes from PathIconFactory ids. Ids 7 to 16 are each used exactly
                // once in this method.
                UiComponents.fillPath(drawScope, color, new PathIconFactory(7));
                // The fill of shape 8 comes after shape 7, so where the two overlap, shape 8 is
                // painted on top.
                UiComponents.fillPath(drawScope, color, new PathIconFactory(8));
                return unit;
            }
            case 4: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                UiComponents.strokePath(drawScope, color, 2.0f, new PathIconFactory(9));
                UiComponents.strokePath(drawScope, color, 2.0f, new PathIconFactory(10));
                // The diagonal from (3.4, 3.4) to (20.6, 20.6) is drawn after both PathIconFactory
                // strokes, so it lies over them. Its width of 2.1 is slightly heavier than their
                // 2.0.
                UiComponents.drawSegment(drawScope, color, 3.4f, 3.4f, 20.6f, 20.6f, 2.1f);
                return unit;
            }
            case 5: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The first four calls here match case 6 exactly. Changing the frame, the divider
                // at y 9.8 or the two tabs at x 8 and 16 in one case, but not the other, would
                // misalign the two icons.
                UiComponents.strokeRoundRect(drawScope, color, 3.4f, 5.4f, 20.6f, 20.4f);
                UiComponents.drawSegment(drawScope, color, 3.4f, 9.8f, 20.6f, 9.8f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 8.0f, 3.0f, 8.0f, 7.2f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 16.0f, 3.0f, 16.0f, 7.2f, 2.0f);
                // The three filled circles sit on y 14.6 at x 8.4, 12.0 and 15.6, which is 3.6
                // apart and centred on 12.
                UiComponents.fillCircle(drawScope, color, 8.4f, 14.6f, 1.5f);
                UiComponents.fillCircle(drawScope, color, 12.0f, 14.6f, 1.5f);
                UiComponents.fillCircle(drawScope, color, 15.6f, 14.6f, 1.5f);
                return unit;
            }
            case 6: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                UiComponents.strokeRoundRect(drawScope, color, 3.4f, 5.4f, 20.6f, 20.4f);
                UiComponents.drawSegment(drawScope, color, 3.4f, 9.8f, 20.6f, 9.8f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 8.0f, 3.0f, 8.0f, 7.2f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 16.0f, 3.0f, 16.0f, 7.2f, 2.0f);
                // In place of case 5's three circles, this draws a tick. It runs from (8.6, 15.2)
                // down to (11.2, 17.6) and then up to (15.6, 12.8), inside the frame below the
                // divider at y 9.8.
                Path path = AndroidPath_androidKt.Path();
                path.moveTo(8.6f, 15.2f);
                path.lineTo(11.2f, 17.6f);
                path.lineTo(15.6f, 12.8f);
                UiComponents.strokePath(drawScope, color, 2.0f, path);
                return unit;
            }
            case 7: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                Path body = AndroidPath_androidKt.Path();
                // RoundRect takes left, top, right and bottom followed by corner radii, so the
                // body spans x 2.8 to 21.2, centred on 12, and y 6.6 to 20.0, with radius 4 at
                // each corner.
                body.addRoundRect(RoundRectKt.RoundRect(2.8f, 6.6f, 21.2f, 20.0f, 4.0f, 4.0f), Path.Direction.CounterClockwise);
                UiComponents.strokePath(drawScope, color, 2.0f, body);
                Path hump = AndroidPath_androidKt.Path();
                // The hump starts and ends at y 6.6, which is the body's top edge, so its open
                // ends meet the body outline.
                hump.moveTo(8.2f, 6.6f);
                hump.lineTo(9.4f, 4.1f);
                hump.lineTo(14.6f, 4.1f);
                hump.lineTo(15.8f, 6.6f);
                UiComponents.strokePath(drawScope, color, 2.0f, hump);
                // The lens is an outline dot centred at (12, 13.3), close to the body's vertical
                // middle of (6.6 + 20.0) / 2 = 13.3.
                UiComponents.drawDot(drawScope, color, 12.0f, 13.3f, 3.5f, 2.0f, false);
                return unit;
            }
            case 8: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                Path path = AndroidPath_androidKt.Path();
                path.moveTo(5.2f, 12.6f);
                path.lineTo(10.0f, 17.2f);
                path.lineTo(18.8f, 7.0f);
                // A single open polyline with width 2.5, the heaviest stroke in this method. The
                // short arm ends at (10.0, 17.2) and the long arm rises to (18.8, 7.0).
                UiComponents.strokePath(drawScope, color, 2.5f, path);
                return unit;
            }
            case 9: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // Shape 11 is filled in the passed color. The tick below is then stroked across
                // it.
                UiComponents.fillPath(drawScope, color, new PathIconFactory(11));
                Path path = AndroidPath_androidKt.Path();
                path.moveTo(7.6f, 12.4f);
                path.lineTo(10.7f, 15.4f);
                path.lineTo(16.5f, 8.9f);
                // Stroked in constant white instead of the passed color, so this polyline
                // does not follow the tint. It has to come after the fill to show on top of it.
                UiComponents.strokePath(drawScope, ColorKt.Color(0xFFFFFFFF), 2.4f, path);
                return unit;
            }
            case 10: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                Path path = AndroidPath_androidKt.Path();
                // The three chevrons share one pattern of arms 6.4 long on the shorter axis and
                // 13.2 wide on the other. This one opens upward with its apex at (12, 15.8).
                path.moveTo(5.4f, 9.4f);
                path.lineTo(12.0f, 15.8f);
                path.lineTo(18.6f, 9.4f);
                UiComponents.strokePath(drawScope, color, 2.2f, path);
                return unit;
            }
            case 11: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                Path path = AndroidPath_androidKt.Path();
                // This chevron mirrors case 12 about x = 12: x 14.6 pairs with 9.4 and 8.2 pairs
                // with 15.8, and each pair sums to 24. Both run from y 5.4 to 18.6.
                path.moveTo(14.6f, 5.4f);
                path.lineTo(8.2f, 12.0f);
                path.lineTo(14.6f, 18.6f);
                UiComponents.strokePath(drawScope, color, 2.2f, path);
                return unit;
            }
            case 12: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                Path path = AndroidPath_androidKt.Path();
                path.moveTo(9.4f, 5.4f);
                path.lineTo(15.8f, 12.0f);
                path.lineTo(9.4f, 18.6f);
                UiComponents.strokePath(drawScope, color, 2.2f, path);
                return unit;
            }
            case 13: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // This ring has radius 8.6 and stroke 2.1. The default ring has radius 8.4 and
                // stroke 2.0, so an unknown index does not draw this exact shape.
                UiComponents.drawDot(drawScope, color, 12.0f, 12.0f, 8.6f, 2.1f, false);
                return unit;
            }
            case 14: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The clock face has radius 8.3. The hands meet at (12, 12.4): one runs up to y
                // 6.8 and the other goes out to (15.9, 14.6).
                UiComponents.drawDot(drawScope, color, 12.0f, 12.0f, 8.3f, 2.0f, false);
                UiComponents.drawSegment(drawScope, color, 12.0f, 6.8f, 12.0f, 12.4f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 12.0f, 12.4f, 15.9f, 14.6f, 2.0f);
                return unit;
            }
            case 15: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The two strokes run from 6.4 to 17.6 on both axes, 5.6 either side of 12, and
                // cross at the centre.
                UiComponents.drawSegment(drawScope, color, 6.4f, 6.4f, 17.6f, 17.6f, 2.3f);
                UiComponents.drawSegment(drawScope, color, 17.6f, 6.4f, 6.4f, 17.6f, 2.3f);
                return unit;
            }
            case 16: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                Path path = AndroidPath_androidKt.Path();
                // The slash is drawn first as a two-point Path rather than with drawSegment, so
                // the two PathIconFactory strokes that follow are painted over it.
                path.moveTo(3.2f, 3.2f);
                path.lineTo(20.8f, 20.8f);
                UiComponents.strokePath(drawScope, color, 2.0f, path);
                UiComponents.strokePath(drawScope, color, 2.0f, new PathIconFactory(12));
                UiComponents.strokePath(drawScope, color, 2.0f, new PathIconFactory(13));
                return unit;
            }
            case 17: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                Path outline = AndroidPath_androidKt.Path();
                // The top edge stops at x 13.6 and the next point is (19.4, 8.6). That is 5.8
                // across and 5.8 down, so the cut corner lies at 45 degrees.
                outline.moveTo(4.6f, 2.8f);
                outline.lineTo(13.6f, 2.8f);
                outline.lineTo(19.4f, 8.6f);
                outline.lineTo(19.4f, 21.2f);
                outline.lineTo(4.6f, 21.2f);
                // close() is called only on this outline. Every other path in this method is left
                // open.
                outline.close();
                UiComponents.strokePath(drawScope, color, 2.0f, outline);
                Path fold = AndroidPath_androidKt.Path();
                // The fold sits just inside the cut corner, at x 13.4 and y 8.9 against the
                // outline's 13.6 and 8.6, so the two strokes overlap into one corner.
                fold.moveTo(13.4f, 2.9f);
                fold.lineTo(13.4f, 8.9f);
                fold.lineTo(19.3f, 8.9f);
                UiComponents.strokePath(drawScope, color, 2.0f, fold);
                // Two text lines start at x 8.0. The upper one ends at 16.0 and the lower one at
                // 13.2, so the lower line is shorter.
                UiComponents.drawSegment(drawScope, color, 8.0f, 13.0f, 16.0f, 13.0f, 1.8f);
                UiComponents.drawSegment(drawScope, color, 8.0f, 17.0f, 13.2f, 17.0f, 1.8f);
                return unit;
            }
            case 18: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The shaft ends at y 15.2 and the head's apex is at 15.6, so the head covers the
                // shaft end. The base line at y 19.6 runs from 4.4 to 19.6.
                UiComponents.drawSegment(drawScope, color, 12.0f, 3.4f, 12.0f, 15.2f, 2.2f);
                Path head = AndroidPath_androidKt.Path();
                head.moveTo(6.8f, 10.4f);
                head.lineTo(12.0f, 15.6f);
                head.lineTo(17.2f, 10.4f);
                UiComponents.strokePath(drawScope, color, 2.2f, head);
                Path base = AndroidPath_androidKt.Path();
                base.moveTo(4.4f, 19.6f);
                base.lineTo(19.6f, 19.6f);
                UiComponents.strokePath(drawScope, color, 2.2f, base);
                return unit;
            }
            case 19: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The pole stands at x 5.4 from y 3.2 to 21.2. PathIconFactory shape 14 supplies
                // the rest of the shape with the same 2.1 stroke width.
                UiComponents.drawSegment(drawScope, color, 5.4f, 3.2f, 5.4f, 21.2f, 2.1f);
                UiComponents.strokePath(drawScope, color, 2.1f, new PathIconFactory(14));
                return unit;
            }
            case 20: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The frame spans x 3.0 to 21.0 and y 4.6 to 19.4, and both ranges sum to 24, so
                // it is centred on (12, 12).
                UiComponents.strokeRoundRect(drawScope, color, 3.0f, 4.6f, 21.0f, 19.4f);
                // The only dot here drawn filled (true) instead of as an outline (false), unlike
                // every other drawDot call in this method.
                UiComponents.drawDot(drawScope, color, 8.6f, 9.6f, 1.7f, 2.0f, true);
                Path path = AndroidPath_androidKt.Path();
                // The ridge line starts at x 4.4 and ends at 19.8, just inside the frame's sides
                // at 3.0 and 21.0, and its ends sit at y 17.0, above the frame bottom at 19.4.
                path.moveTo(4.4f, 17.0f);
                path.lineTo(9.6f, 12.2f);
                path.lineTo(13.4f, 16.0f);
                path.lineTo(16.2f, 13.4f);
                path.lineTo(19.8f, 17.0f);
                UiComponents.strokePath(drawScope, color, 2.0f, path);
                return unit;
            }
            case 21: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // Shape 15 is stroked first. The open trapezoid is drawn after it, from (6.6,
                // 12.6) up to y 4.6 and back down to (17.4, 12.6), and it is symmetric about x =
                // 12.
                UiComponents.strokePath(drawScope, color, 2.0f, new PathIconFactory(15));
                Path path = AndroidPath_androidKt.Path();
                path.moveTo(6.6f, 12.6f);
                path.lineTo(9.4f, 4.6f);
                path.lineTo(14.6f, 4.6f);
                path.lineTo(17.4f, 12.6f);
                UiComponents.strokePath(drawScope, color, 2.0f, path);
                return unit;
            }
            case 22: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The ring has radius 8.6, the same as case 13 but with stroke 2.0. The dot at y
                // 7.8 and the bar from 11.2 to 16.6 both lie on x = 12.
                UiComponents.drawDot(drawScope, color, 12.0f, 12.0f, 8.6f, 2.0f, false);
                UiComponents.fillCircle(drawScope, color, 12.0f, 7.8f, 1.35f);
                UiComponents.drawSegment(drawScope, color, 12.0f, 11.2f, 12.0f, 16.6f, 2.0f);
                return unit;
            }
            case 23: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                Path firstCheck = AndroidPath_androidKt.Path();
                // The second tick repeats the first shifted 9.0 down: 7.4 becomes 16.4, 9.4
                // becomes 18.4 and 5.6 becomes 14.6. The two bars sit at y 7.4 and 16.6, which is
                // 9.2 apart.
                firstCheck.moveTo(3.4f, 7.4f);
                firstCheck.lineTo(5.4f, 9.4f);
                firstCheck.lineTo(8.6f, 5.6f);
                UiComponents.strokePath(drawScope, color, 1.9f, firstCheck);
                Path secondCheck = AndroidPath_androidKt.Path();
                secondCheck.moveTo(3.4f, 16.4f);
                secondCheck.lineTo(5.4f, 18.4f);
                secondCheck.lineTo(8.6f, 14.6f);
                UiComponents.strokePath(drawScope, color, 1.9f, secondCheck);
                UiComponents.drawSegment(drawScope, color, 11.4f, 7.4f, 20.6f, 7.4f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 11.4f, 16.6f, 20.6f, 16.6f, 2.0f);
                return unit;
            }
            case 24: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                Path path = AndroidPath_androidKt.Path();
                // The capsule is 6 wide, from x 9 to 15, with radius 3, which is half the width.
                // Its top and bottom ends are therefore fully rounded.
                path.addRoundRect(RoundRectKt.RoundRect(9.0f, 2.6f, 15.0f, 14.0f, 3.0f, 3.0f), Path.Direction.CounterClockwise);
                UiComponents.strokePath(drawScope, color, 2.0f, path);
                // The arc call's two x values, 5.4 and 18.6, are centred on 12. Its lower y value,
                // 17.6, is where the stand segment starts, and the stand runs down to the foot at
                // y 21.2.
                UiComponents.strokeArc(drawScope, color, 5.4f, 10.4f, 18.6f, 17.6f, 0.0f, 180.0f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 12.0f, 17.6f, 12.0f, 21.2f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 8.6f, 21.2f, 15.4f, 21.2f, 2.0f);
                return unit;
            }
            case 25: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                Path path = AndroidPath_androidKt.Path();
                // Even-odd filling cuts the second circle out of the first
                android.graphics.Path.FillType type = android.graphics.Path.FillType.EVEN_ODD;
                AndroidPath_androidKt.asAndroidPath(path).setFillType(type);
                // The first oval is centred at (12, 12) with radius 9.4, giving Rect(2.6, 2.6,
                // 21.4, 21.4). The second is centred at (17.2, 9.4) with radius 8.2, giving
                // Rect(9.0, 1.2, 25.4, 17.6). Their overlap is covered twice, so it is left
                // unfilled.
                path.addOval(new Rect(12.0f - 9.4f, 12.0f - 9.4f, 12.0f + 9.4f, 12.0f + 9.4f), Path.Direction.CounterClockwise);
                path.addOval(new Rect(17.2f - 8.2f, 9.4f - 8.2f, 17.2f + 8.2f, 9.4f + 8.2f), Path.Direction.CounterClockwise);
                // Filled instead of stroked, unlike the path draws in the other cases.
                UiComponents.fillPath(drawScope, color, path);
                return unit;
            }
            case 26: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // Three filled dots of radius 1.6 sit on x = 12 at y 5.6, 12.0 and 18.4, which is
                // 6.4 apart.
                UiComponents.fillCircle(drawScope, color, 12.0f, 5.6f, 1.6f);
                UiComponents.fillCircle(drawScope, color, 12.0f, 12.0f, 1.6f);
                UiComponents.fillCircle(drawScope, color, 12.0f, 18.4f, 1.6f);
                return unit;
            }
            case 27: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // Shape 16 is stroked first. The short segment from (13.4, 7.4) to (16.6, 10.6)
                // runs at 45 degrees, 3.2 along each axis, and is drawn on top of it.
                UiComponents.strokePath(drawScope, color, 2.0f, new PathIconFactory(16));
                UiComponents.drawSegment(drawScope, color, 13.4f, 7.4f, 16.6f, 10.6f, 2.0f);
                return unit;
            }
            case 28: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The two bars swap x and y, and each spans 5.5 to 18.5, which is 6.5 either side
                // of 12. Their crossing point is therefore exactly (12, 12).
                UiComponents.drawSegment(drawScope, color, 12.0f, 5.5f, 12.0f, 18.5f, 2.3f);
                UiComponents.drawSegment(drawScope, color, 5.5f, 12.0f, 18.5f, 12.0f, 2.3f);
                return unit;
            }
            // Reached by RadioOff (29) and by any index outside 0 to 28, so an unknown index still
            // draws a ring instead of nothing.
            default: {
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // The default ring has radius 8.4, between the clock's 8.3 and the 8.6 of cases 13
                // and 22.
                UiComponents.drawDot(drawScope, color, 12.0f, 12.0f, 8.4f, 2.0f, false);
                return unit;
            }
        }
    }
}
