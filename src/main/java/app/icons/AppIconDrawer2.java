package app.icons;

import app.ocr.ui.LabelMapper;
import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws one icon on a 24 by 24 grid, chosen by id. The first argument is the drawing receiver and
 * the second carries the colour as a long. Ids 0 to 12 have their own case. Every other id,
 * including Trash's 13, falls to the default branch, so a new constant needs its own case placed
 * before the default.
 */
public final class AppIconDrawer2 implements Function2 {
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

    public AppIconDrawer2(int i) { this.id = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                X.d_2 drawScope = (X.d_2) obj;
                long j = ((V.s_2) obj2).a;
                // A null receiver throws here, before anything is drawn; every case repeats this
                // check.
                Intrinsics.checkNotNullParameter(drawScope, "$this$AppIconSpec");
                // A ring of radius 8.4 and a dot of radius 4.4 share the centre (12, 12).
                UiComponents.drawStroke(drawScope, j, 12.0f, 12.0f, 8.4f, 2.0f, false, 32);
                UiComponents.drawCircle(drawScope, j, 12.0f, 12.0f, 4.4f);
                return Unit.INSTANCE;
            case 1:
                X.d_2 drawScope2 = (X.d_2) obj;
                long j2 = ((V.s_2) obj2).a;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$AppIconSpec");
                UiComponents.drawBorderRect(drawScope2, j2, 4.2f, 4.2f, 19.8f, 19.8f, -62.0f, 250.0f, 2.1f);
                V.j_2 path = V.G_2.f();
                // The arrowhead is stroked at 2.1, the same width as the arc above, so the two
                // parts read as one line.
                path.h(15.4f, 2.3f);
                path.g(19.8f, 4.4f);
                path.g(17.8f, 8.9f);
                X.d_2.B(drawScope2, path, j2, new X.g_2(2.1f, 1, 1, 18), 52);
                return Unit.INSTANCE;
            case 2:
                X.d_2 drawScope3 = (X.d_2) obj;
                long j3 = ((V.s_2) obj2).a;
                Intrinsics.checkNotNullParameter(drawScope3, "$this$AppIconSpec");
                V.j_2 path2 = V.G_2.f();
                // The two arcs mirror each other through (12, 12): matching x and y values sum to
                // 24, e.g. (6.8, 7.2) and (17.2, 16.8).
                path2.h(6.8f, 7.2f);
                path2.g(15.4f, 7.2f);
                path2.e(18.4f, 7.2f, 19.6f, 9.5f, 18.3f, 11.7f);
                X.d_2.B(drawScope3, path2, j3, new X.g_2(2.0f, 1, 1, 18), 52);
                V.j_2 path3 = V.G_2.f();
                path3.h(17.2f, 16.8f);
                path3.g(8.6f, 16.8f);
                path3.e(5.6f, 16.8f, 4.4f, 14.5f, 5.7f, 12.3f);
                X.d_2.B(drawScope3, path3, j3, new X.g_2(2.0f, 1, 1, 18), 52);
                V.j_2 path4 = V.G_2.f();
                // The arrowhead tips sit on the arcs' straight runs, at (16.2, 7.2) on the upper
                // arc and (7.8, 16.8) on the lower, mirrored the same way (13.4 + 10.6 = 24).
                path4.h(13.4f, 4.8f);
                path4.g(16.2f, 7.2f);
                path4.g(13.4f, 9.6f);
                X.d_2.B(drawScope3, path4, j3, new X.g_2(2.0f, 1, 1, 18), 52);
                V.j_2 path5 = V.G_2.f();
                path5.h(10.6f, 14.4f);
                path5.g(7.8f, 16.8f);
                path5.g(10.6f, 19.2f);
                X.d_2.B(drawScope3, path5, j3, new X.g_2(2.0f, 1, 1, 18), 52);
                return Unit.INSTANCE;
            case 3:
                X.d_2 drawScope4 = (X.d_2) obj;
                long j4 = ((V.s_2) obj2).a;
                Intrinsics.checkNotNullParameter(drawScope4, "$this$AppIconSpec");
                UiComponents.drawStroke(drawScope4, j4, 10.6f, 10.6f, 6.6f, 2.1f, false, 32);
                // The handle starts at 15.5, just past the lens edge on the diagonal (10.6 + 6.6 /
                // √2 ≈ 15.3).
                UiComponents.drawRectBatch(drawScope4, j4, 15.5f, 15.5f, 20.4f, 20.4f, 2.1f);
                return Unit.INSTANCE;
            case 4:
                X.d_2 drawScope5 = (X.d_2) obj;
                long j5 = ((V.s_2) obj2).a;
                Intrinsics.checkNotNullParameter(drawScope5, "$this$AppIconSpec");
                // eight teeth, each rotated 45 degrees around the centre
                for (int i = 0; i < 8; i++) {
                    A0.a_2 drawContext = drawScope5.W();
                    long save = drawContext.m();
                    drawContext.h().e();
                    // The finally block runs the restore steps even if drawing throws, so later
                    // teeth and the rings below do not inherit this pass's rotation.
                    try {
                        ((B.X_2) drawContext.a_3).D(i * 45.0f, a.a_2.f(12.0f, 12.0f));
                        V.j_2 path6 = V.G_2.f();
                        // The tooth spans x 10.9 to 13.1 and is centred on x = 12, so rotating it
                        // about (12, 12) spaces all eight teeth evenly.
                        V.F_2.b(path6, T1.a_2.f(10.9f, 1.6f, 13.1f, 5.6f, c0.c_2.d(1.1f, 1.1f)));
                        X.d_2.B(drawScope5, path6, j5, null, 60);
                    } finally {
                        drawContext.h().a();
                        drawContext.x(save);
                    }
                }
                // The outer ring (radius 7.2) and inner hole (radius 3.0) are drawn after the
                // loop, outside any rotation.
                UiComponents.drawStroke(drawScope5, j5, 12.0f, 12.0f, 7.2f, 2.0f, false, 32);
                UiComponents.drawStroke(drawScope5, j5, 12.0f, 12.0f, 3.0f, 2.0f, false, 32);
                return Unit.INSTANCE;
            case 5:
                X.d_2 drawScope6 = (X.d_2) obj;
                long j6 = ((V.s_2) obj2).a;
                Intrinsics.checkNotNullParameter(drawScope6, "$this$AppIconSpec");
                UiComponents.drawArcShape(drawScope6, j6, 2.0f, new LabelMapper(28));
                V.j_2 path7 = V.G_2.f();
                // The check mark inside the shield is stroked at width 2, like the outline.
                path7.h(8.8f, 11.9f);
                path7.g(11.2f, 14.3f);
                path7.g(15.4f, 9.6f);
                X.d_2.B(drawScope6, path7, j6, new X.g_2(2.0f, 1, 1, 18), 52);
                return Unit.INSTANCE;
            case 6:
                X.d_2 drawScope7 = (X.d_2) obj;
                long j7 = ((V.s_2) obj2).a;
                Intrinsics.checkNotNullParameter(drawScope7, "$this$AppIconSpec");
                // Three bars, left-aligned at x = 4, each 4 shorter than the one above: lengths
                // 14, 10 and 6.
                UiComponents.drawRectBatch(drawScope7, j7, 4.0f, 7.0f, 18.0f, 7.0f, 2.0f);
                UiComponents.drawRectBatch(drawScope7, j7, 4.0f, 12.0f, 14.0f, 12.0f, 2.0f);
                UiComponents.drawRectBatch(drawScope7, j7, 4.0f, 17.0f, 10.0f, 17.0f, 2.0f);
                return Unit.INSTANCE;
            case 7:
                X.d_2 drawScope8 = (X.d_2) obj;
                long j8 = ((V.s_2) obj2).a;
                Intrinsics.checkNotNullParameter(drawScope8, "$this$AppIconSpec");
                // The second shape is the small four-point sparkle from PathIconFactory id 0,
                // centred at (17.6, 17.2).
                UiComponents.drawPath(drawScope8, j8, new LabelMapper(29));
                UiComponents.drawPath(drawScope8, j8, new PathIconFactory(0));
                return Unit.INSTANCE;
            case 8:
                X.d_2 drawScope9 = (X.d_2) obj;
                long j9 = ((V.s_2) obj2).a;
                Intrinsics.checkNotNullParameter(drawScope9, "$this$AppIconSpec");
                // The outline star here and the filled star below (PathIconFactory ids 1 and 2)
                // use the same ten points, so Star and StarFill line up exactly.
                UiComponents.drawArcShape(drawScope9, j9, 2.0f, new PathIconFactory(1));
                return Unit.INSTANCE;
            case 9:
                X.d_2 drawScope10 = (X.d_2) obj;
                long j10 = ((V.s_2) obj2).a;
                Intrinsics.checkNotNullParameter(drawScope10, "$this$AppIconSpec");
                UiComponents.drawPath(drawScope10, j10, new PathIconFactory(2));
                return Unit.INSTANCE;
            case 10:
                X.d_2 drawScope11 = (X.d_2) obj;
                long j11 = ((V.s_2) obj2).a;
                Intrinsics.checkNotNullParameter(drawScope11, "$this$AppIconSpec");
                // The core of radius 4.6 reaches up to y = 7.4, and the rays stop at y = 5.0,
                // leaving a gap of 2.4.
                UiComponents.drawStroke(drawScope11, j11, 12.0f, 12.0f, 4.6f, 2.0f, false, 32);
                // eight rays, each rotated 45 degrees around the centre
                for (int i2 = 0; i2 < 8; i2++) {
                    A0.a_2 drawContext2 = drawScope11.W();
                    long save2 = drawContext2.m();
                    drawContext2.h().e();
                    // As in the gear, the finally block restores state on each pass, even if
                    // drawing throws.
                    try {
                        ((B.X_2) drawContext2.a_3).D(i2 * 45.0f, a.a_2.f(12.0f, 12.0f));
                        UiComponents.drawRectBatch(drawScope11, j11, 12.0f, 2.6f, 12.0f, 5.0f, 2.0f);
                    } finally {
                        drawContext2.h().a();
                        drawContext2.x(save2);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                X.d_2 drawScope12 = (X.d_2) obj;
                long j12 = ((V.s_2) obj2).a;
                Intrinsics.checkNotNullParameter(drawScope12, "$this$AppIconSpec");
                UiComponents.drawArcShape(drawScope12, j12, 2.0f, new PathIconFactory(3));
                // The hole at (16.5, 7.0) sits inside the tag's square corner at (20.4, 3.0).
                UiComponents.drawCircle(drawScope12, j12, 16.5f, 7.0f, 1.5f);
                return Unit.INSTANCE;
            case 12:
                X.d_2 drawScope13 = (X.d_2) obj;
                long j13 = ((V.s_2) obj2).a;
                Intrinsics.checkNotNullParameter(drawScope13, "$this$AppIconSpec");
                // The dial is centred at (12, 13.4) with radius 7.6, so it reaches up to y = 5.8,
                // exactly where the stem from y = 2.6 ends.
                UiComponents.drawStroke(drawScope13, j13, 12.0f, 13.4f, 7.6f, 2.0f, false, 32);
                // The hands pivot at (12, 13.6): one runs up to y = 10 and the other down-right to
                // (14.8, 15.4).
                UiComponents.drawRectBatch(drawScope13, j13, 12.0f, 10.0f, 12.0f, 13.6f, 2.0f);
                UiComponents.drawRectBatch(drawScope13, j13, 12.0f, 13.6f, 14.8f, 15.4f, 2.0f);
                UiComponents.drawRectBatch(drawScope13, j13, 10.0f, 2.6f, 14.0f, 2.6f, 2.0f);
                UiComponents.drawRectBatch(drawScope13, j13, 12.0f, 2.6f, 12.0f, 5.8f, 2.0f);
                return Unit.INSTANCE;
            default:
                X.d_2 drawScope14 = (X.d_2) obj;
                long j14 = ((V.s_2) obj2).a;
                Intrinsics.checkNotNullParameter(drawScope14, "$this$AppIconSpec");
                // The lid line at y = 6.4 also closes the top of the body from PathIconFactory id
                // 4, which is left open.
                UiComponents.drawRectBatch(drawScope14, j14, 3.6f, 6.4f, 20.4f, 6.4f, 2.0f);
                V.j_2 path8 = V.G_2.f();
                path8.h(9.2f, 6.4f);
                path8.g(9.2f, 3.8f);
                path8.g(14.8f, 3.8f);
                path8.g(14.8f, 6.4f);
                X.d_2.B(drawScope14, path8, j14, new X.g_2(2.0f, 1, 1, 18), 52);
                UiComponents.drawArcShape(drawScope14, j14, 2.0f, new PathIconFactory(4));
                // The inner lines lean inward by 0.2 to follow the body's taper, and use a thinner
                // 1.7 stroke.
                UiComponents.drawRectBatch(drawScope14, j14, 10.2f, 10.0f, 10.4f, 17.6f, 1.7f);
                UiComponents.drawRectBatch(drawScope14, j14, 13.8f, 10.0f, 13.6f, 17.6f, 1.7f);
                return Unit.INSTANCE;
        }
    }
}
