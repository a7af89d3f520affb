package app.icons;

import android.graphics.Path;
import app.ocr.ui.LabelMapper;
import app.ui.components.UiComponents;
import D1.o_2;
import Q1.e_2;
import R1.i_2;
import V.F_2;
import V.G_2;
import V.j_2;
import V.s_2;
import X.d_2;
import X.g_2;
import app.ui.c_2;

/**
 * Draws the icon selected by {@code index} into the receiver draw scope, using the color passed as
 * second argument.
 */
public final class AppIconDrawer implements e_2 {
    /**
     * Fields are listed alphabetically, but each one's index comes from the construction order in
     * the static block. Only that index picks the drawing in k.
     */
    public static final AppIconDrawer AppsGrid;
    public static final AppIconDrawer ArrowForward;
    public static final AppIconDrawer ArrowUpward;
    public static final AppIconDrawer Bell;
    public static final AppIconDrawer Bookmark;
    public static final AppIconDrawer Calendar;
    public static final AppIconDrawer CalendarCheck;
    public static final AppIconDrawer Check;
    public static final AppIconDrawer CheckCircle;
    public static final AppIconDrawer ChevronDown;
    public static final AppIconDrawer ChevronLeft;
    public static final AppIconDrawer ChevronRight;
    public static final AppIconDrawer Circle;
    public static final AppIconDrawer Clipboard;
    public static final AppIconDrawer Clock;
    public static final AppIconDrawer Close;
    public static final AppIconDrawer Contrast;
    public static final AppIconDrawer Dot;
    public static final AppIconDrawer Document;
    public static final AppIconDrawer Download;
    public static final AppIconDrawer Frame;
    public static final AppIconDrawer Home;
    public static final AppIconDrawer Image;
    public static final AppIconDrawer Info;
    public static final AppIconDrawer ListBullets;
    public static final AppIconDrawer Menu;
    public static final AppIconDrawer MoreVertical;
    public static final AppIconDrawer Pencil;
    public static final AppIconDrawer Plus;
    public static final AppIconDrawer Unlink;

    /**
     * Values 0 to 28 each select their own case. 29 (Circle) and any other value, negative
     * included, fall through to the default ring.
     */
    public final int index;

    static {
        // Each constant gets a distinct index. Reusing or renumbering one changes which shape that
        // name draws, because k switches on the number and ignores the field name.
        AppsGrid = new AppIconDrawer(0);
        ArrowForward = new AppIconDrawer(1);
        ArrowUpward = new AppIconDrawer(2);
        Menu = new AppIconDrawer(3);
        Frame = new AppIconDrawer(4);
        Calendar = new AppIconDrawer(5);
        CalendarCheck = new AppIconDrawer(6);
        Clipboard = new AppIconDrawer(7);
        Check = new AppIconDrawer(8);
        CheckCircle = new AppIconDrawer(9);
        ChevronDown = new AppIconDrawer(10);
        ChevronLeft = new AppIconDrawer(11);
        ChevronRight = new AppIconDrawer(12);
        Dot = new AppIconDrawer(13);
        Clock = new AppIconDrawer(14);
        Close = new AppIconDrawer(15);
        Unlink = new AppIconDrawer(16);
        Document = new AppIconDrawer(17);
        Download = new AppIconDrawer(18);
        Bookmark = new AppIconDrawer(19);
        Image = new AppIconDrawer(20);
        Home = new AppIconDrawer(21);
        Info = new AppIconDrawer(22);
        ListBullets = new AppIconDrawer(23);
        Bell = new AppIconDrawer(24);
        Contrast = new AppIconDrawer(25);
        MoreVertical = new AppIconDrawer(26);
        Pencil = new AppIconDrawer(27);
        Plus = new AppIconDrawer(28);
        Circle = new AppIconDrawer(29);
    }

    /**
     * Public, so any index can be built. Such an instance draws the same as the constant with that
     * index, but it is a separate object, so an identity comparison with the constant fails.
     */
    public AppIconDrawer(int index) {
        this.index = index;
    }

    /**
     * Every branch casts receiver to d_2 and colorArg to s_2. An argument of another type throws
     * ClassCastException before anything is drawn. Every branch returns o_2.a. All coordinates lie
     * between 2.6 and 22.2 and centred shapes sit on (12, 12), so a new case should use the same
     * space to line up with the others.
     */
    @Override
    public final Object k(Object receiver, Object colorArg) {
        o_2 unit = o_2.a;
        switch (this.index) {
            case 0:
                d_2 drawScope = (d_2) receiver;
                long color = ((s_2) colorArg).a;
                i_2.e(drawScope, "$this$AppIconSpec");
                UiComponents.drawCircle(drawScope, color, 12.0f, 13.2f, 7.5f, 2.0f, false, 32);
                UiComponents.drawLine(drawScope, color, 12.0f, 9.0f, 12.0f, 13.4f, 2.0f);
                UiComponents.drawLine(drawScope, color, 12.0f, 13.4f, 15.4f, 15.3f, 2.0f);
                UiComponents.drawLine(drawScope, color, 3.6f, 5.2f, 6.8f, 3.2f, 1.9f);
                UiComponents.drawLine(drawScope, color, 20.4f, 5.2f, 17.2f, 3.2f, 1.9f);
                UiComponents.drawLine(drawScope, color, 7.2f, 20.6f, 5.0f, 22.2f, 1.9f);
                UiComponents.drawLine(drawScope, color, 16.8f, 20.6f, 19.0f, 22.2f, 1.9f);
                return unit;
            case 1:
                d_2 drawScope2 = (d_2) receiver;
                long color2 = ((s_2) colorArg).a;
                i_2.e(drawScope2, "$this$AppIconSpec");
                // The shaft stops at x 19.4 and the head's tip is at 19.6, so the tip overshoots
                // by 0.2 and covers the shaft's end. Both use width 2.2, so a width change belongs
                // in both places.
                UiComponents.drawLine(drawScope2, color2, 4.0f, 12.0f, 19.4f, 12.0f, 2.2f);
                j_2 path = G_2.f();
                path.h(14.2f, 6.6f);
                path.g(19.6f, 12.0f);
                path.g(14.2f, 17.4f);
                d_2.B(drawScope2, path, color2, new g_2(2.2f, 1, 1, 18), 52);
                return unit;
            case 2:
                d_2 drawScope3 = (d_2) receiver;
                long color3 = ((s_2) colorArg).a;
                i_2.e(drawScope3, "$this$AppIconSpec");
                // Same layout as case 1 turned upward. The shaft ends at y 5.4 and the tip sits at
                // 5.2, 0.2 past it.
                UiComponents.drawLine(drawScope3, color3, 12.0f, 19.4f, 12.0f, 5.4f, 2.2f);
                j_2 path2 = G_2.f();
                path2.h(6.6f, 10.8f);
                path2.g(12.0f, 5.2f);
                path2.g(17.4f, 10.8f);
                d_2.B(drawScope3, path2, color3, new g_2(2.2f, 1, 1, 18), 52);
                return unit;
            case 3:
                d_2 drawScope4 = (d_2) receiver;
                long color4 = ((s_2) colorArg).a;
                i_2.e(drawScope4, "$this$AppIconSpec");
                // The shape data comes from LabelMapper ids. Ids 18 to 27 are each used exactly
                // once in this method.
                UiComponents.fillPath(drawScope4, color4, new LabelMapper(18));
                UiComponents.fillPath(drawScope4, color4, new LabelMapper(19));
                return unit;
            case 4:
                d_2 drawScope5 = (d_2) receiver;
                long color5 = ((s_2) colorArg).a;
                i_2.e(drawScope5, "$this$AppIconSpec");
                UiComponents.strokePath(drawScope5, color5, 2.0f, new LabelMapper(20));
                UiComponents.strokePath(drawScope5, color5, 2.0f, new LabelMapper(21));
                // Drawn after both strokes, so the diagonal paints over them where they cross.
                UiComponents.drawLine(drawScope5, color5, 3.4f, 3.4f, 20.6f, 20.6f, 2.1f);
                return unit;
            case 5:
                d_2 drawScope6 = (d_2) receiver;
                long color6 = ((s_2) colorArg).a;
                i_2.e(drawScope6, "$this$AppIconSpec");
                UiComponents.drawRect(drawScope6, color6, 3.4f, 5.4f, 20.6f, 20.4f);
                UiComponents.drawLine(drawScope6, color6, 3.4f, 9.8f, 20.6f, 9.8f, 2.0f);
                UiComponents.drawLine(drawScope6, color6, 8.0f, 3.0f, 8.0f, 7.2f, 2.0f);
                UiComponents.drawLine(drawScope6, color6, 16.0f, 3.0f, 16.0f, 7.2f, 2.0f);
                // Three dots 3.6 apart, centred on x 12.0: 8.4, 12.0, 15.6.
                UiComponents.drawDot(drawScope6, color6, 8.4f, 14.6f, 1.5f);
                UiComponents.drawDot(drawScope6, color6, 12.0f, 14.6f, 1.5f);
                UiComponents.drawDot(drawScope6, color6, 15.6f, 14.6f, 1.5f);
                return unit;
            case 6:
                d_2 drawScope7 = (d_2) receiver;
                long color7 = ((s_2) colorArg).a;
                i_2.e(drawScope7, "$this$AppIconSpec");
                // These four calls repeat case 5 exactly. Edit both cases together so the two
                // icons keep an identical frame.
                UiComponents.drawRect(drawScope7, color7, 3.4f, 5.4f, 20.6f, 20.4f);
                UiComponents.drawLine(drawScope7, color7, 3.4f, 9.8f, 20.6f, 9.8f, 2.0f);
                UiComponents.drawLine(drawScope7, color7, 8.0f, 3.0f, 8.0f, 7.2f, 2.0f);
                UiComponents.drawLine(drawScope7, color7, 16.0f, 3.0f, 16.0f, 7.2f, 2.0f);
                j_2 path3 = G_2.f();
                path3.h(8.6f, 15.2f);
                path3.g(11.2f, 17.6f);
                path3.g(15.6f, 12.8f);
                d_2.B(drawScope7, path3, color7, new g_2(2.0f, 1, 1, 18), 52);
                return unit;
            case 7:
                d_2 drawScope8 = (d_2) receiver;
                long color8 = ((s_2) colorArg).a;
                i_2.e(drawScope8, "$this$AppIconSpec");
                j_2 path4 = G_2.f();
                F_2.b(path4, T1.a_2.f(2.8f, 6.6f, 21.2f, 20.0f, c_2.d(4.0f, 4.0f)));
                d_2.B(drawScope8, path4, color8, new g_2(2.0f, 1, 1, 18), 52);
                j_2 path5 = G_2.f();
                path5.h(8.2f, 6.6f);
                path5.g(9.4f, 4.1f);
                path5.g(14.6f, 4.1f);
                path5.g(15.8f, 6.6f);
                d_2.B(drawScope8, path5, color8, new g_2(2.0f, 1, 1, 18), 52);
                UiComponents.drawCircle(drawScope8, color8, 12.0f, 13.3f, 3.5f, 2.0f, false, 32);
                return unit;
            case 8:
                d_2 drawScope9 = (d_2) receiver;
                long color9 = ((s_2) colorArg).a;
                i_2.e(drawScope9, "$this$AppIconSpec");
                j_2 path6 = G_2.f();
                path6.h(5.2f, 12.6f);
                path6.g(10.0f, 17.2f);
                path6.g(18.8f, 7.0f);
                d_2.B(drawScope9, path6, color9, new g_2(2.5f, 1, 1, 18), 52);
                return unit;
            case 9:
                d_2 drawScope10 = (d_2) receiver;
                long color10 = ((s_2) colorArg).a;
                i_2.e(drawScope10, "$this$AppIconSpec");
                UiComponents.fillPath(drawScope10, color10, new LabelMapper(22));
                j_2 path7 = G_2.f();
                path7.h(7.6f, 12.4f);
                path7.g(10.7f, 15.4f);
                path7.g(16.5f, 8.9f);
                // Stroked with the constant s_2.c instead of the passed color, so this polyline
                // does not follow the tint. It has to come after the fill to show on top of it.
                d_2.B(drawScope10, path7, s_2.c, new g_2(2.4f, 1, 1, 18), 52);
                return unit;
            case 10:
                d_2 drawScope11 = (d_2) receiver;
                long color11 = ((s_2) colorArg).a;
                i_2.e(drawScope11, "$this$AppIconSpec");
                j_2 path8 = G_2.f();
                // The apex at (12, 15.8) lies on the centre line, with both ends 6.6 to either
                // side: 12 − 6.6 = 5.4 and 12 + 6.6 = 18.6.
                path8.h(5.4f, 9.4f);
                path8.g(12.0f, 15.8f);
                path8.g(18.6f, 9.4f);
                d_2.B(drawScope11, path8, color11, new g_2(2.2f, 1, 1, 18), 52);
                return unit;
            case 11:
                d_2 drawScope12 = (d_2) receiver;
                long color12 = ((s_2) colorArg).a;
                i_2.e(drawScope12, "$this$AppIconSpec");
                j_2 path9 = G_2.f();
                // Mirror image of case 12 about x = 12: 24 − 14.6 = 9.4 and 24 − 8.2 = 15.8. Keep
                // the two cases in step.
                path9.h(14.6f, 5.4f);
                path9.g(8.2f, 12.0f);
                path9.g(14.6f, 18.6f);
                d_2.B(drawScope12, path9, color12, new g_2(2.2f, 1, 1, 18), 52);
                return unit;
            case 12:
                d_2 drawScope13 = (d_2) receiver;
                long color13 = ((s_2) colorArg).a;
                i_2.e(drawScope13, "$this$AppIconSpec");
                j_2 path10 = G_2.f();
                path10.h(9.4f, 5.4f);
                path10.g(15.8f, 12.0f);
                path10.g(9.4f, 18.6f);
                d_2.B(drawScope13, path10, color13, new g_2(2.2f, 1, 1, 18), 52);
                return unit;
            case 13:
                d_2 drawScope14 = (d_2) receiver;
                long color14 = ((s_2) colorArg).a;
                i_2.e(drawScope14, "$this$AppIconSpec");
                UiComponents.drawCircle(drawScope14, color14, 12.0f, 12.0f, 8.6f, 2.1f, false, 32);
                return unit;
            case 14:
                d_2 drawScope15 = (d_2) receiver;
                long color15 = ((s_2) colorArg).a;
                i_2.e(drawScope15, "$this$AppIconSpec");
                UiComponents.drawCircle(drawScope15, color15, 12.0f, 12.0f, 8.3f, 2.0f, false, 32);
                UiComponents.drawLine(drawScope15, color15, 12.0f, 6.8f, 12.0f, 12.4f, 2.0f);
                UiComponents.drawLine(drawScope15, color15, 12.0f, 12.4f, 15.9f, 14.6f, 2.0f);
                return unit;
            case 15:
                d_2 drawScope16 = (d_2) receiver;
                long color16 = ((s_2) colorArg).a;
                i_2.e(drawScope16, "$this$AppIconSpec");
                // The two strokes cross at (12, 12). Each spans 11.2 units on both axes, from 6.4
                // to 17.6.
                UiComponents.drawLine(drawScope16, color16, 6.4f, 6.4f, 17.6f, 17.6f, 2.3f);
                UiComponents.drawLine(drawScope16, color16, 17.6f, 6.4f, 6.4f, 17.6f, 2.3f);
                return unit;
            case 16:
                d_2 drawScope17 = (d_2) receiver;
                long color17 = ((s_2) colorArg).a;
                i_2.e(drawScope17, "$this$AppIconSpec");
                j_2 path11 = G_2.f();
                path11.h(3.2f, 3.2f);
                path11.g(20.8f, 20.8f);
                d_2.B(drawScope17, path11, color17, new g_2(2.0f, 1, 1, 18), 52);
                UiComponents.strokePath(drawScope17, color17, 2.0f, new LabelMapper(23));
                UiComponents.strokePath(drawScope17, color17, 2.0f, new LabelMapper(24));
                return unit;
            case 17:
                d_2 drawScope18 = (d_2) receiver;
                long color18 = ((s_2) colorArg).a;
                i_2.e(drawScope18, "$this$AppIconSpec");
                j_2 path12 = G_2.f();
                path12.h(4.6f, 2.8f);
                path12.g(13.6f, 2.8f);
                path12.g(19.4f, 8.6f);
                path12.g(19.4f, 21.2f);
                path12.g(4.6f, 21.2f);
                // d() is called only on this outline. Every other path in this method is left
                // open.
                path12.d();
                d_2.B(drawScope18, path12, color18, new g_2(2.0f, 1, 1, 18), 52);
                j_2 path13 = G_2.f();
                path13.h(13.4f, 2.9f);
                path13.g(13.4f, 8.9f);
                path13.g(19.3f, 8.9f);
                d_2.B(drawScope18, path13, color18, new g_2(2.0f, 1, 1, 18), 52);
                UiComponents.drawLine(drawScope18, color18, 8.0f, 13.0f, 16.0f, 13.0f, 1.8f);
                UiComponents.drawLine(drawScope18, color18, 8.0f, 17.0f, 13.2f, 17.0f, 1.8f);
                return unit;
            case 18:
                d_2 drawScope19 = (d_2) receiver;
                long color19 = ((s_2) colorArg).a;
                i_2.e(drawScope19, "$this$AppIconSpec");
                // The shaft ends at y 15.2 and the head's tip sits at 15.6, so the tip overshoots
                // by 0.4.
                UiComponents.drawLine(drawScope19, color19, 12.0f, 3.4f, 12.0f, 15.2f, 2.2f);
                j_2 path14 = G_2.f();
                path14.h(6.8f, 10.4f);
                path14.g(12.0f, 15.6f);
                // The head and the base line below it are separate paths, so each starts its own
                // stroke instead of joining at a corner.
                path14.g(17.2f, 10.4f);
                d_2.B(drawScope19, path14, color19, new g_2(2.2f, 1, 1, 18), 52);
                j_2 path15 = G_2.f();
                path15.h(4.4f, 19.6f);
                path15.g(19.6f, 19.6f);
                d_2.B(drawScope19, path15, color19, new g_2(2.2f, 1, 1, 18), 52);
                return unit;
            case 19:
                d_2 drawScope20 = (d_2) receiver;
                long color20 = ((s_2) colorArg).a;
                i_2.e(drawScope20, "$this$AppIconSpec");
                UiComponents.drawLine(drawScope20, color20, 5.4f, 3.2f, 5.4f, 21.2f, 2.1f);
                UiComponents.strokePath(drawScope20, color20, 2.1f, new LabelMapper(25));
                return unit;
            case 20:
                d_2 drawScope21 = (d_2) receiver;
                long color21 = ((s_2) colorArg).a;
                i_2.e(drawScope21, "$this$AppIconSpec");
                UiComponents.drawRect(drawScope21, color21, 3.0f, 4.6f, 21.0f, 19.4f);
                // The only circle here drawn with true and 16 instead of false and 32, unlike
                // every other drawCircle call in this method.
                UiComponents.drawCircle(drawScope21, color21, 8.6f, 9.6f, 1.7f, 0.0f, true, 16);
                j_2 path16 = G_2.f();
                path16.h(4.4f, 17.0f);
                path16.g(9.6f, 12.2f);
                path16.g(13.4f, 16.0f);
                path16.g(16.2f, 13.4f);
                path16.g(19.8f, 17.0f);
                d_2.B(drawScope21, path16, color21, new g_2(2.0f, 1, 1, 18), 52);
                return unit;
            case 21:
                d_2 drawScope22 = (d_2) receiver;
                long color22 = ((s_2) colorArg).a;
                i_2.e(drawScope22, "$this$AppIconSpec");
                UiComponents.strokePath(drawScope22, color22, 2.0f, new LabelMapper(26));
                j_2 path17 = G_2.f();
                path17.h(6.6f, 12.6f);
                path17.g(9.4f, 4.6f);
                path17.g(14.6f, 4.6f);
                path17.g(17.4f, 12.6f);
                d_2.B(drawScope22, path17, color22, new g_2(2.0f, 1, 1, 18), 52);
                return unit;
            case 22:
                d_2 drawScope23 = (d_2) receiver;
                long color23 = ((s_2) colorArg).a;
                i_2.e(drawScope23, "$this$AppIconSpec");
                UiComponents.drawCircle(drawScope23, color23, 12.0f, 12.0f, 8.6f, 2.0f, false, 32);
                UiComponents.drawDot(drawScope23, color23, 12.0f, 7.8f, 1.35f);
                UiComponents.drawLine(drawScope23, color23, 12.0f, 11.2f, 12.0f, 16.6f, 2.0f);
                return unit;
            case 23:
                d_2 drawScope24 = (d_2) receiver;
                long color24 = ((s_2) colorArg).a;
                i_2.e(drawScope24, "$this$AppIconSpec");
                j_2 path18 = G_2.f();
                path18.h(3.4f, 7.4f);
                path18.g(5.4f, 9.4f);
                path18.g(8.6f, 5.6f);
                d_2.B(drawScope24, path18, color24, new g_2(1.9f, 1, 1, 18), 52);
                j_2 path19 = G_2.f();
                path19.h(3.4f, 16.4f);
                path19.g(5.4f, 18.4f);
                path19.g(8.6f, 14.6f);
                d_2.B(drawScope24, path19, color24, new g_2(1.9f, 1, 1, 18), 52);
                UiComponents.drawLine(drawScope24, color24, 11.4f, 7.4f, 20.6f, 7.4f, 2.0f);
                UiComponents.drawLine(drawScope24, color24, 11.4f, 16.6f, 20.6f, 16.6f, 2.0f);
                return unit;
            case 24:
                d_2 drawScope25 = (d_2) receiver;
                long color25 = ((s_2) colorArg).a;
                i_2.e(drawScope25, "$this$AppIconSpec");
                j_2 path20 = G_2.f();
                F_2.b(path20, T1.a_2.f(9.0f, 2.6f, 15.0f, 14.0f, c_2.d(3.0f, 3.0f)));
                d_2.B(drawScope25, path20, color25, new g_2(2.0f, 1, 1, 18), 52);
                UiComponents.drawArc(drawScope25, color25, 5.4f, 10.4f, 18.6f, 17.6f, 0.0f, 180.0f, 2.0f);
                UiComponents.drawLine(drawScope25, color25, 12.0f, 17.6f, 12.0f, 21.2f, 2.0f);
                UiComponents.drawLine(drawScope25, color25, 8.6f, 21.2f, 15.4f, 21.2f, 2.0f);
                return unit;
            case 25:
                d_2 drawScope26 = (d_2) receiver;
                long color26 = ((s_2) colorArg).a;
                i_2.e(drawScope26, "$this$AppIconSpec");
                j_2 path21 = G_2.f();
                // Even-odd filling cuts the second circle out of the first
                Path.FillType type = Path.FillType.EVEN_ODD;
                // The fill type has to be set before the circles are added and the path is drawn.
                // Under a winding rule, the overlap of the radius-9.4 circle at (12, 12) and the
                // radius-8.2 circle at (17.2, 9.4) could be filled instead of left empty.
                path21.a.setFillType(type);
                F_2.a(path21, c_2.i(9.4f, a.a_2.f(12.0f, 12.0f)));
                F_2.a(path21, c_2.i(8.2f, a.a_2.f(17.2f, 9.4f)));
                // Passes null instead of a g_2 stroke, unlike the path draws in the other cases.
                d_2.B(drawScope26, path21, color26, null, 60);
                return unit;
            case 26:
                d_2 drawScope27 = (d_2) receiver;
                long color27 = ((s_2) colorArg).a;
                i_2.e(drawScope27, "$this$AppIconSpec");
                // Three dots spaced 6.4 apart on x 12.0: 5.6, 12.0, 18.4. The middle one lands
                // exactly on the centre.
                UiComponents.drawDot(drawScope27, color27, 12.0f, 5.6f, 1.6f);
                UiComponents.drawDot(drawScope27, color27, 12.0f, 12.0f, 1.6f);
                UiComponents.drawDot(drawScope27, color27, 12.0f, 18.4f, 1.6f);
                return unit;
            case 27:
                d_2 drawScope28 = (d_2) receiver;
                long color28 = ((s_2) colorArg).a;
                i_2.e(drawScope28, "$this$AppIconSpec");
                UiComponents.strokePath(drawScope28, color28, 2.0f, new LabelMapper(27));
                UiComponents.drawLine(drawScope28, color28, 13.4f, 7.4f, 16.6f, 10.6f, 2.0f);
                return unit;
            case 28:
                d_2 drawScope29 = (d_2) receiver;
                long color29 = ((s_2) colorArg).a;
                i_2.e(drawScope29, "$this$AppIconSpec");
                // Both bars run from 5.5 to 18.5, 13 units each, and cross at (12, 12).
                UiComponents.drawLine(drawScope29, color29, 12.0f, 5.5f, 12.0f, 18.5f, 2.3f);
                UiComponents.drawLine(drawScope29, color29, 5.5f, 12.0f, 18.5f, 12.0f, 2.3f);
                return unit;
            // Reached by Circle (29) and by any index outside 0 to 28, so an unknown index still
            // draws a ring instead of nothing.
            default:
                d_2 drawScope30 = (d_2) receiver;
                long color30 = ((s_2) colorArg).a;
                i_2.e(drawScope30, "$this$AppIconSpec");
                UiComponents.drawCircle(drawScope30, color30, 12.0f, 12.0f, 8.4f, 2.0f, false, 32);
                return unit;
        }
    }
}
