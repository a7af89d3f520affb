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
     * Public, so any index can be built. Such an instance draws the same as the constant with that
     * index, but it is a separate object, so an identity comparison with the constant fails.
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
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                DrawScope drawScope = (DrawScope) receiver;
                long color = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                UiComponents.drawDot(drawScope, color, 12.0f, 13.2f, 7.5f, 2.0f, false);
                UiComponents.drawSegment(drawScope, color, 12.0f, 9.0f, 12.0f, 13.4f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 12.0f, 13.4f, 15.4f, 15.3f, 2.0f);
                UiComponents.drawSegment(drawScope, color, 3.6f, 5.2f, 6.8f, 3.2f, 1.9f);
                UiComponents.drawSegment(drawScope, color, 20.4f, 5.2f, 17.2f, 3.2f, 1.9f);
                UiComponents.drawSegment(drawScope, color, 7.2f, 20.6f, 5.0f, 22.2f, 1.9f);
                UiComponents.drawSegment(drawScope, color, 16.8f, 20.6f, 19.0f, 22.2f, 1.9f);
                return unit;
            case 1:
                DrawScope drawScope2 = (DrawScope) receiver;
                long color2 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$AppIconSpec");
                // The shaft stops at x 19.4 and the head's tip is at 19.6, so the tip overshoots
                // by 0.2 and covers the shaft's end. Both use width 2.2, so a width change belongs
                // in both places.
                UiComponents.drawSegment(drawScope2, color2, 4.0f, 12.0f, 19.4f, 12.0f, 2.2f);
                Path path = AndroidPath_androidKt.Path();
                path.moveTo(14.2f, 6.6f);
                path.lineTo(19.6f, 12.0f);
                path.lineTo(14.2f, 17.4f);
                UiComponents.strokePath(drawScope2, color2, 2.2f, path);
                return unit;
            case 2:
                DrawScope drawScope3 = (DrawScope) receiver;
                long color3 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$AppIconSpec");
                // Same layout as case 1 turned upward. The shaft ends at y 5.4 and the tip sits at
                // 5.2, 0.2 past it.
                UiComponents.drawSegment(drawScope3, color3, 12.0f, 19.4f, 12.0f, 5.4f, 2.2f);
                Path path2 = AndroidPath_androidKt.Path();
                path2.moveTo(6.6f, 10.8f);
                path2.lineTo(12.0f, 5.2f);
                path2.lineTo(17.4f, 10.8f);
                UiComponents.strokePath(drawScope3, color3, 2.2f, path2);
                return unit;
            case 3:
                DrawScope drawScope4 = (DrawScope) receiver;
                long color4 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope4, "$this$AppIconSpec");
                // The shape data comes from PathIconFactory ids. Ids 7 to 16 are each used exactly
                // once in this method.
                UiComponents.fillPath(drawScope4, color4, new PathIconFactory(7));
                UiComponents.fillPath(drawScope4, color4, new PathIconFactory(8));
                return unit;
            case 4:
                DrawScope drawScope5 = (DrawScope) receiver;
                long color5 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope5, "$this$AppIconSpec");
                UiComponents.strokePath(drawScope5, color5, 2.0f, new PathIconFactory(9));
                UiComponents.strokePath(drawScope5, color5, 2.0f, new PathIconFactory(10));
                // Drawn after both strokes, so the diagonal paints over them where they cross.
                UiComponents.drawSegment(drawScope5, color5, 3.4f, 3.4f, 20.6f, 20.6f, 2.1f);
                return unit;
            case 5:
                DrawScope drawScope6 = (DrawScope) receiver;
                long color6 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope6, "$this$AppIconSpec");
                UiComponents.strokeRoundRect(drawScope6, color6, 3.4f, 5.4f, 20.6f, 20.4f);
                UiComponents.drawSegment(drawScope6, color6, 3.4f, 9.8f, 20.6f, 9.8f, 2.0f);
                UiComponents.drawSegment(drawScope6, color6, 8.0f, 3.0f, 8.0f, 7.2f, 2.0f);
                UiComponents.drawSegment(drawScope6, color6, 16.0f, 3.0f, 16.0f, 7.2f, 2.0f);
                // Three dots 3.6 apart, centred on x 12.0: 8.4, 12.0, 15.6.
                UiComponents.fillCircle(drawScope6, color6, 8.4f, 14.6f, 1.5f);
                UiComponents.fillCircle(drawScope6, color6, 12.0f, 14.6f, 1.5f);
                UiComponents.fillCircle(drawScope6, color6, 15.6f, 14.6f, 1.5f);
                return unit;
            case 6:
                DrawScope drawScope7 = (DrawScope) receiver;
                long color7 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope7, "$this$AppIconSpec");
                // These four calls repeat case 5 exactly. Edit both cases together so the two
                // icons keep an identical frame.
                UiComponents.strokeRoundRect(drawScope7, color7, 3.4f, 5.4f, 20.6f, 20.4f);
                UiComponents.drawSegment(drawScope7, color7, 3.4f, 9.8f, 20.6f, 9.8f, 2.0f);
                UiComponents.drawSegment(drawScope7, color7, 8.0f, 3.0f, 8.0f, 7.2f, 2.0f);
                UiComponents.drawSegment(drawScope7, color7, 16.0f, 3.0f, 16.0f, 7.2f, 2.0f);
                Path path3 = AndroidPath_androidKt.Path();
                path3.moveTo(8.6f, 15.2f);
                path3.lineTo(11.2f, 17.6f);
                path3.lineTo(15.6f, 12.8f);
                UiComponents.strokePath(drawScope7, color7, 2.0f, path3);
                return unit;
            case 7:
                DrawScope drawScope8 = (DrawScope) receiver;
                long color8 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope8, "$this$AppIconSpec");
                Path path4 = AndroidPath_androidKt.Path();
                path4.addRoundRect(RoundRectKt.RoundRect(2.8f, 6.6f, 21.2f, 20.0f, 4.0f, 4.0f), Path.Direction.CounterClockwise);
                UiComponents.strokePath(drawScope8, color8, 2.0f, path4);
                Path path5 = AndroidPath_androidKt.Path();
                path5.moveTo(8.2f, 6.6f);
                path5.lineTo(9.4f, 4.1f);
                path5.lineTo(14.6f, 4.1f);
                path5.lineTo(15.8f, 6.6f);
                UiComponents.strokePath(drawScope8, color8, 2.0f, path5);
                UiComponents.drawDot(drawScope8, color8, 12.0f, 13.3f, 3.5f, 2.0f, false);
                return unit;
            case 8:
                DrawScope drawScope9 = (DrawScope) receiver;
                long color9 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope9, "$this$AppIconSpec");
                Path path6 = AndroidPath_androidKt.Path();
                path6.moveTo(5.2f, 12.6f);
                path6.lineTo(10.0f, 17.2f);
                path6.lineTo(18.8f, 7.0f);
                UiComponents.strokePath(drawScope9, color9, 2.5f, path6);
                return unit;
            case 9:
                DrawScope drawScope10 = (DrawScope) receiver;
                long color10 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope10, "$this$AppIconSpec");
                UiComponents.fillPath(drawScope10, color10, new PathIconFactory(11));
                Path path7 = AndroidPath_androidKt.Path();
                path7.moveTo(7.6f, 12.4f);
                path7.lineTo(10.7f, 15.4f);
                path7.lineTo(16.5f, 8.9f);
                // Stroked in constant white instead of the passed color, so this polyline
                // does not follow the tint. It has to come after the fill to show on top of it.
                UiComponents.strokePath(drawScope10, ColorKt.Color(0xFFFFFFFF), 2.4f, path7);
                return unit;
            case 10:
                DrawScope drawScope11 = (DrawScope) receiver;
                long color11 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope11, "$this$AppIconSpec");
                Path path8 = AndroidPath_androidKt.Path();
                // The apex at (12, 15.8) lies on the centre line, with both ends 6.6 to either
                // side: 12 − 6.6 = 5.4 and 12 + 6.6 = 18.6.
                path8.moveTo(5.4f, 9.4f);
                path8.lineTo(12.0f, 15.8f);
                path8.lineTo(18.6f, 9.4f);
                UiComponents.strokePath(drawScope11, color11, 2.2f, path8);
                return unit;
            case 11:
                DrawScope drawScope12 = (DrawScope) receiver;
                long color12 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope12, "$this$AppIconSpec");
                Path path9 = AndroidPath_androidKt.Path();
                // Mirror image of case 12 about x = 12: 24 − 14.6 = 9.4 and 24 − 8.2 = 15.8. Keep
                // the two cases in step.
                path9.moveTo(14.6f, 5.4f);
                path9.lineTo(8.2f, 12.0f);
                path9.lineTo(14.6f, 18.6f);
                UiComponents.strokePath(drawScope12, color12, 2.2f, path9);
                return unit;
            case 12:
                DrawScope drawScope13 = (DrawScope) receiver;
                long color13 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope13, "$this$AppIconSpec");
                Path path10 = AndroidPath_androidKt.Path();
                path10.moveTo(9.4f, 5.4f);
                path10.lineTo(15.8f, 12.0f);
                path10.lineTo(9.4f, 18.6f);
                UiComponents.strokePath(drawScope13, color13, 2.2f, path10);
                return unit;
            case 13:
                DrawScope drawScope14 = (DrawScope) receiver;
                long color14 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope14, "$this$AppIconSpec");
                UiComponents.drawDot(drawScope14, color14, 12.0f, 12.0f, 8.6f, 2.1f, false);
                return unit;
            case 14:
                DrawScope drawScope15 = (DrawScope) receiver;
                long color15 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope15, "$this$AppIconSpec");
                UiComponents.drawDot(drawScope15, color15, 12.0f, 12.0f, 8.3f, 2.0f, false);
                UiComponents.drawSegment(drawScope15, color15, 12.0f, 6.8f, 12.0f, 12.4f, 2.0f);
                UiComponents.drawSegment(drawScope15, color15, 12.0f, 12.4f, 15.9f, 14.6f, 2.0f);
                return unit;
            case 15:
                DrawScope drawScope16 = (DrawScope) receiver;
                long color16 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope16, "$this$AppIconSpec");
                // The two strokes cross at (12, 12). Each spans 11.2 units on both axes, from 6.4
                // to 17.6.
                UiComponents.drawSegment(drawScope16, color16, 6.4f, 6.4f, 17.6f, 17.6f, 2.3f);
                UiComponents.drawSegment(drawScope16, color16, 17.6f, 6.4f, 6.4f, 17.6f, 2.3f);
                return unit;
            case 16:
                DrawScope drawScope17 = (DrawScope) receiver;
                long color17 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope17, "$this$AppIconSpec");
                Path path11 = AndroidPath_androidKt.Path();
                path11.moveTo(3.2f, 3.2f);
                path11.lineTo(20.8f, 20.8f);
                UiComponents.strokePath(drawScope17, color17, 2.0f, path11);
                UiComponents.strokePath(drawScope17, color17, 2.0f, new PathIconFactory(12));
                UiComponents.strokePath(drawScope17, color17, 2.0f, new PathIconFactory(13));
                return unit;
            case 17:
                DrawScope drawScope18 = (DrawScope) receiver;
                long color18 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope18, "$this$AppIconSpec");
                Path path12 = AndroidPath_androidKt.Path();
                path12.moveTo(4.6f, 2.8f);
                path12.lineTo(13.6f, 2.8f);
                path12.lineTo(19.4f, 8.6f);
                path12.lineTo(19.4f, 21.2f);
                path12.lineTo(4.6f, 21.2f);
                // close() is called only on this outline. Every other path in this method is left
                // open.
                path12.close();
                UiComponents.strokePath(drawScope18, color18, 2.0f, path12);
                Path path13 = AndroidPath_androidKt.Path();
                path13.moveTo(13.4f, 2.9f);
                path13.lineTo(13.4f, 8.9f);
                path13.lineTo(19.3f, 8.9f);
                UiComponents.strokePath(drawScope18, color18, 2.0f, path13);
                UiComponents.drawSegment(drawScope18, color18, 8.0f, 13.0f, 16.0f, 13.0f, 1.8f);
                UiComponents.drawSegment(drawScope18, color18, 8.0f, 17.0f, 13.2f, 17.0f, 1.8f);
                return unit;
            case 18:
                DrawScope drawScope19 = (DrawScope) receiver;
                long color19 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope19, "$this$AppIconSpec");
                // The shaft ends at y 15.2 and the head's tip sits at 15.6, so the tip overshoots
                // by 0.4.
                UiComponents.drawSegment(drawScope19, color19, 12.0f, 3.4f, 12.0f, 15.2f, 2.2f);
                Path path14 = AndroidPath_androidKt.Path();
                path14.moveTo(6.8f, 10.4f);
                path14.lineTo(12.0f, 15.6f);
                // The head and the base line below it are separate paths, so each starts its own
                // stroke instead of joining at a corner.
                path14.lineTo(17.2f, 10.4f);
                UiComponents.strokePath(drawScope19, color19, 2.2f, path14);
                Path path15 = AndroidPath_androidKt.Path();
                path15.moveTo(4.4f, 19.6f);
                path15.lineTo(19.6f, 19.6f);
                UiComponents.strokePath(drawScope19, color19, 2.2f, path15);
                return unit;
            case 19:
                DrawScope drawScope20 = (DrawScope) receiver;
                long color20 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope20, "$this$AppIconSpec");
                UiComponents.drawSegment(drawScope20, color20, 5.4f, 3.2f, 5.4f, 21.2f, 2.1f);
                UiComponents.strokePath(drawScope20, color20, 2.1f, new PathIconFactory(14));
                return unit;
            case 20:
                DrawScope drawScope21 = (DrawScope) receiver;
                long color21 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope21, "$this$AppIconSpec");
                UiComponents.strokeRoundRect(drawScope21, color21, 3.0f, 4.6f, 21.0f, 19.4f);
                // The only circle here drawn with true and 16 instead of false and 32, unlike
                // every other drawCircle call in this method.
                UiComponents.drawDot(drawScope21, color21, 8.6f, 9.6f, 1.7f, 2.0f, true);
                Path path16 = AndroidPath_androidKt.Path();
                path16.moveTo(4.4f, 17.0f);
                path16.lineTo(9.6f, 12.2f);
                path16.lineTo(13.4f, 16.0f);
                path16.lineTo(16.2f, 13.4f);
                path16.lineTo(19.8f, 17.0f);
                UiComponents.strokePath(drawScope21, color21, 2.0f, path16);
                return unit;
            case 21:
                DrawScope drawScope22 = (DrawScope) receiver;
                long color22 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope22, "$this$AppIconSpec");
                UiComponents.strokePath(drawScope22, color22, 2.0f, new PathIconFactory(15));
                Path path17 = AndroidPath_androidKt.Path();
                path17.moveTo(6.6f, 12.6f);
                path17.lineTo(9.4f, 4.6f);
                path17.lineTo(14.6f, 4.6f);
                path17.lineTo(17.4f, 12.6f);
                UiComponents.strokePath(drawScope22, color22, 2.0f, path17);
                return unit;
            case 22:
                DrawScope drawScope23 = (DrawScope) receiver;
                long color23 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope23, "$this$AppIconSpec");
                UiComponents.drawDot(drawScope23, color23, 12.0f, 12.0f, 8.6f, 2.0f, false);
                UiComponents.fillCircle(drawScope23, color23, 12.0f, 7.8f, 1.35f);
                UiComponents.drawSegment(drawScope23, color23, 12.0f, 11.2f, 12.0f, 16.6f, 2.0f);
                return unit;
            case 23:
                DrawScope drawScope24 = (DrawScope) receiver;
                long color24 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope24, "$this$AppIconSpec");
                Path path18 = AndroidPath_androidKt.Path();
                path18.moveTo(3.4f, 7.4f);
                path18.lineTo(5.4f, 9.4f);
                path18.lineTo(8.6f, 5.6f);
                UiComponents.strokePath(drawScope24, color24, 1.9f, path18);
                Path path19 = AndroidPath_androidKt.Path();
                path19.moveTo(3.4f, 16.4f);
                path19.lineTo(5.4f, 18.4f);
                path19.lineTo(8.6f, 14.6f);
                UiComponents.strokePath(drawScope24, color24, 1.9f, path19);
                UiComponents.drawSegment(drawScope24, color24, 11.4f, 7.4f, 20.6f, 7.4f, 2.0f);
                UiComponents.drawSegment(drawScope24, color24, 11.4f, 16.6f, 20.6f, 16.6f, 2.0f);
                return unit;
            case 24:
                DrawScope drawScope25 = (DrawScope) receiver;
                long color25 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope25, "$this$AppIconSpec");
                Path path20 = AndroidPath_androidKt.Path();
                path20.addRoundRect(RoundRectKt.RoundRect(9.0f, 2.6f, 15.0f, 14.0f, 3.0f, 3.0f), Path.Direction.CounterClockwise);
                UiComponents.strokePath(drawScope25, color25, 2.0f, path20);
                UiComponents.strokeArc(drawScope25, color25, 5.4f, 10.4f, 18.6f, 17.6f, 0.0f, 180.0f, 2.0f);
                UiComponents.drawSegment(drawScope25, color25, 12.0f, 17.6f, 12.0f, 21.2f, 2.0f);
                UiComponents.drawSegment(drawScope25, color25, 8.6f, 21.2f, 15.4f, 21.2f, 2.0f);
                return unit;
            case 25:
                DrawScope drawScope26 = (DrawScope) receiver;
                long color26 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope26, "$this$AppIconSpec");
                Path path21 = AndroidPath_androidKt.Path();
                // Even-odd filling cuts the second circle out of the first
                android.graphics.Path.FillType type = android.graphics.Path.FillType.EVEN_ODD;
                // The fill type has to be set before the circles are added and the path is drawn.
                // Under a winding rule, the overlap of the radius-9.4 circle at (12, 12) and the
                // radius-8.2 circle at (17.2, 9.4) could be filled instead of left empty.
                AndroidPath_androidKt.asAndroidPath(path21).setFillType(type);
                path21.addOval(new Rect(12.0f - 9.4f, 12.0f - 9.4f, 12.0f + 9.4f, 12.0f + 9.4f), Path.Direction.CounterClockwise);
                path21.addOval(new Rect(17.2f - 8.2f, 9.4f - 8.2f, 17.2f + 8.2f, 9.4f + 8.2f), Path.Direction.CounterClockwise);
                // Filled instead of stroked, unlike the path draws in the other cases.
                UiComponents.fillPath(drawScope26, color26, path21);
                return unit;
            case 26:
                DrawScope drawScope27 = (DrawScope) receiver;
                long color27 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope27, "$this$AppIconSpec");
                // Three dots spaced 6.4 apart on x 12.0: 5.6, 12.0, 18.4. The middle one lands
                // exactly on the centre.
                UiComponents.fillCircle(drawScope27, color27, 12.0f, 5.6f, 1.6f);
                UiComponents.fillCircle(drawScope27, color27, 12.0f, 12.0f, 1.6f);
                UiComponents.fillCircle(drawScope27, color27, 12.0f, 18.4f, 1.6f);
                return unit;
            case 27:
                DrawScope drawScope28 = (DrawScope) receiver;
                long color28 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope28, "$this$AppIconSpec");
                UiComponents.strokePath(drawScope28, color28, 2.0f, new PathIconFactory(16));
                UiComponents.drawSegment(drawScope28, color28, 13.4f, 7.4f, 16.6f, 10.6f, 2.0f);
                return unit;
            case 28:
                DrawScope drawScope29 = (DrawScope) receiver;
                long color29 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope29, "$this$AppIconSpec");
                // Both bars run from 5.5 to 18.5, 13 units each, and cross at (12, 12).
                UiComponents.drawSegment(drawScope29, color29, 12.0f, 5.5f, 12.0f, 18.5f, 2.3f);
                UiComponents.drawSegment(drawScope29, color29, 5.5f, 12.0f, 18.5f, 12.0f, 2.3f);
                return unit;
            // Reached by RadioOff (29) and by any index outside 0 to 28, so an unknown index still
            // draws a ring instead of nothing.
            default:
                DrawScope drawScope30 = (DrawScope) receiver;
                long color30 = (Long) colorArg;
                Intrinsics.checkNotNullParameter(drawScope30, "$this$AppIconSpec");
                UiComponents.drawDot(drawScope30, color30, 12.0f, 12.0f, 8.4f, 2.0f, false);
                return unit;
        }
    }
}
