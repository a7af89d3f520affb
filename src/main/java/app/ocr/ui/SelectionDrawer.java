package app.ocr.ui;

import C.W0_2;

import android.graphics.PathMeasure;

import app.theme.AppColors;
import viewmodel.SessionViewModel;

import java.util.List;

/**
 * Mode 0 launches a SelectionJob for the selected drafts. Every other mode draws a filled circle,
 * an optional ring and a partly drawn checkmark. Each field's type depends on the mode.
 */
public final class SelectionDrawer implements Q1.c_2 {
    public final int mode;
    public final Object scopeOrColors;
    public final Object viewModelOrFillColor;
    public final Object draftsOrRingWidth;
    public final Object onDoneOrRingColor;
    public final W0_2 stateOrCheckProgress;

    public SelectionDrawer(Object scopeOrColors, Object viewModelOrFillColor, Object draftsOrRingWidth,
                           Object onDoneOrRingColor, W0_2 stateOrCheckProgress, int mode) {
        this.mode = mode;
        this.scopeOrColors = scopeOrColors;
        this.viewModelOrFillColor = viewModelOrFillColor;
        this.draftsOrRingWidth = draftsOrRingWidth;
        this.onDoneOrRingColor = onDoneOrRingColor;
        this.stateOrCheckProgress = stateOrCheckProgress;
    }

    @Override
    public final Object m(Object arg1) {
        switch (this.mode) {
            case 0: {
                List list = (List) arg1;
                // A null selection fails here before any job is created.
                R1.i_2.e(list, "selected");
                SessionViewModel viewModel = (SessionViewModel) this.viewModelOrFillColor;
                R1.t_2 drafts = (R1.t_2) this.draftsOrRingWidth;
                C.e0_2 state = (C.e0_2) this.stateOrCheckProgress;
                Q1.c_2 onDone = (Q1.c_2) this.onDoneOrRingColor;
                SelectionJob job = new SelectionJob(viewModel, list, drafts, onDone, state, null);
                b2.w_2.q((f2.c_2) this.scopeOrColors, null, null, job, 3);
                return D1.o_2.a;
            }
            default: {
                X.d_2 drawScope = (X.d_2) arg1;
                R1.i_2.e(drawScope, "$this$Canvas");
                // radius is half of the size measure, and infinity is 1/22 of it. The checkmark
                // coordinates use that unit, e.g. a size of 44 gives radius 22 and unit 2, so the
                // check spans x 12.4 to 31.8.
                float radius = U.f_2.c(drawScope.e()) / 2.0F;
                float infinity = U.f_2.c(drawScope.e()) / 22.0F;
                X.d_2.D(drawScope, ((V.s_2) ((W0_2) this.viewModelOrFillColor).getValue()).a, radius, a.a_2.f(radius, radius), null, 120);
                W0_2 scaleEffect = (W0_2) this.draftsOrRingWidth;
                // The ring is skipped at widths up to 0.05. Its radius shrinks by the width to
                // stay inside the circle, e.g. radius 22 with width 4 is drawn at 18.
                if (((Number) scaleEffect.getValue()).floatValue() > 0.05f) {
                    long circleColor = ((V.s_2) ((W0_2) this.onDoneOrRingColor).getValue()).a;
                    float radiusN = radius - ((Number) scaleEffect.getValue()).floatValue();
                    long centerN = a.a_2.f(radius, radius);
                    float strokeWidth = ((Number) scaleEffect.getValue()).floatValue();
                    X.g_2 strokeStyle = new X.g_2(strokeWidth, 0, 0, 30);
                    X.d_2.D(drawScope, circleColor, radiusN, centerN, strokeStyle, 104);
                }
                W0_2 alphaEffect = this.stateOrCheckProgress;
                // Progress up to 0.01 draws no checkmark at all.
                if (((Number) alphaEffect.getValue()).floatValue() > 0.01f) {
                    // Checkmark path, drawn outward from its middle by the animated fraction
                    V.j_2 checkPath = V.G_2.f();
                    checkPath.h(infinity * 6.2f, infinity * 11.7f);
                    checkPath.g(infinity * 9.6f, infinity * 15.0f);
                    checkPath.g(infinity * 15.9f, infinity * 7.6f);

                    PathMeasure measure = new PathMeasure();
                    measure.setPath(checkPath.a, false);

                    V.j_2 segmentPath = V.G_2.f();
                    // The segment runs from half*(1-p) to half*(1+p). For a length of 20 and p =
                    // 0.5 that is 5 to 15; p = 1 draws the whole path.
                    float halfLen = measure.getLength() / 2.0F;
                    measure.getSegment(
                            halfLen - ((Number) alphaEffect.getValue()).floatValue() * halfLen,
                            ((Number) alphaEffect.getValue()).floatValue() * halfLen + halfLen,
                            segmentPath.a,
                            true
                    );
                    // The stroke width is 2.3 units, e.g. 4.6 for a unit of 2.
                    X.d_2.B(drawScope, segmentPath, ((AppColors) this.scopeOrColors).checkmark, new X.g_2(infinity * 2.3F, 1, 0, 26), 52);
                }
                return D1.o_2.a;
            }
        }
    }
}
