/*
 * Measures, draws and describes one plain string. Every intrinsic query, measure and draw goes
 * through getParagraphLayout. It picks the showing substitution's own layout cache when there is
 * one, and otherwise the node's lazily built TextLayoutCache, and it refreshes that cache's
 * density first. The measure method a lays the text out or reuses the last paragraph, stores
 * paragraph, size, overflow flag and constraints in the cache, and fills baselines. The draw
 * method d reads them back and throws when no paragraph exists, so a measure must come before a
 * draw. T writes text, substitution state and three actions into the semantics configuration.
 */
package app.text;

import F0.k_2;

import O.n_2;

import V.J_2;

import i0.C_2;
import i0.E_2;
import i0.F_2;
import i0.L_2;

import java.util.LinkedHashMap;
import java.util.Map;

import k0.P_2;
import k0.o_2;
import k0.p0_2;
import k0.w_2;

import r0.p_2;
import r0.s_2;
import r0.t_2;

import t0.G_2;
import t0.r_2;

import app.layout.y_2;

import x.S_2;

public final class TextStringNode extends n_2 implements w_2, o_2, p0_2 {
    /**
     * Built by getLayoutCache only while null, from text, style, fontFamilyResolver, overflow,
     * softWrap, maxLines and minLines as they are at that moment.
     */
    public TextLayoutCache layoutCache;
    public TextSubstitution textSubstitution;
    /**
     * Cached TextLambda(this, 0), created on the first call to T and reused after that.
     */
    public TextLambda semantics;
    public String text;
    public G_2 style;
    public y0.d_2 fontFamilyResolver;
    public int overflow;
    /**
     * Created lazily in a and refilled only when the text is laid out anew; a reused paragraph
     * keeps the entries from the last layout.
     */
    public Map baselines;
    public int maxLines;
    public boolean softWrap;
    public int minLines;

    /**
     * c0 and k0 both return the cache's intrinsicHeight for the given width and the scope's layout
     * direction; the measurable is not consulted.
     */
    @Override
    public final int c0(P_2 scope, C_2 measurable, int width) {
        return this.getParagraphLayout(scope).intrinsicHeight(width, scope.getLayoutDirection());
    }

    @Override
    public final int O(P_2 scope, C_2 measurable, int height) {
        return S_2.k(this.getParagraphLayout(scope).intrinsics(scope.getLayoutDirection()).c());
    }

    // While a substitution is shown, its own layout cache is used.
    public final TextLayoutCache getParagraphLayout(F0.b_2 density) {
        TextSubstitution substitution = this.textSubstitution;
        if (substitution != null && substitution.isShowingSubstitution) {
            TextLayoutCache substitutionCache = substitution.layoutCache;
            // A showing substitution without a cache of its own falls back to the node's main
            // cache.
            if (substitutionCache != null) {
                // Density is refreshed on every call, so later layout and intrinsic queries use
                // the density of the current scope.
                substitutionCache.updateDensity(density);
                return substitutionCache;
            }
        }
        TextLayoutCache textLayoutCache = this.getLayoutCache();
        textLayoutCache.updateDensity(density);
        return textLayoutCache;
    }

    public final TextLayoutCache getLayoutCache() {
        if (this.layoutCache == null) {
            this.layoutCache = new TextLayoutCache(this.text, this.style, this.fontFamilyResolver, this.overflow, this.softWrap, this.maxLines, this.minLines);
        }
        TextLayoutCache textLayoutCache = this.layoutCache;
        R1.i_2.b(textLayoutCache);
        return textLayoutCache;
    }

    @Override
    public final E_2 a(F_2 measureScope, C_2 measurable, long constraints) {
        TextLayoutCache textLayoutCache = this.getParagraphLayout(measureScope);
        k_2 layoutDirection = measureScope.getLayoutDirection();
        // Raise the minimum height so that at least minLines lines fit.
        if (textLayoutCache.minLines > 1) {
            ParagraphCacheKey key = textLayoutCache.minLinesKey;
            G_2 inputStyle = textLayoutCache.style;
            F0.b_2 density = textLayoutCache.density;
            R1.i_2.b(density);
            y0.d_2 resolver = textLayoutCache.fontFamilyResolver;
            // The key is found in three steps. The cache's own minLinesKey is kept if layout
            // direction, style, density value and resolver all match. Failing that, the static
            // ParagraphCacheKey.last, shared by every node, gets the same test. Only when both
            // fail is a new key built from the resolved style and a density copy, and it is stored
            // as last.
            if (key == null || layoutDirection != key.layoutDirection || !R1.i_2.a(inputStyle, key.inputStyle) || density.c() != key.density.d || resolver != key.fontFamilyResolver) {
                key = ParagraphCacheKey.last;
                if (key == null || layoutDirection != key.layoutDirection || !R1.i_2.a(inputStyle, key.inputStyle) || density.c() != key.density.d || resolver != key.fontFamilyResolver) {
                    G_2 resolvedStyle = Y.g_2.U(inputStyle, layoutDirection);
                    float densityValue = density.c();
                    float fontScale = density.m();
                    F0.c_2 densityCopy = new F0.c_2(densityValue, fontScale);
                    key = new ParagraphCacheKey(layoutDirection, resolvedStyle, densityCopy, resolver);
                    ParagraphCacheKey.last = key;
                }
            }
            textLayoutCache.minLinesKey = key;
            int lineCount = textLayoutCache.minLines;
            float oneLineHeight = key.oneLineHeight;
            float lineHeight = key.lineHeight;
            int minHeight = 0;
            // NaN marks heights not yet measured for this key, so the two sample layouts run once
            // per key; samples measuring 20 and 44 would give oneLineHeight 20 and lineHeight 24.
            if (Float.isNaN(oneLineHeight) || Float.isNaN(lineHeight)) {
                String oneLine = SampleText.oneLine;
                long oneLineConstraints = a.a_2.c(0, 0, 15);
                F0.c_2 keyDensity = key.density;
                oneLineHeight = Y.g_2.p(oneLine, key.resolvedStyle, oneLineConstraints, keyDensity, key.fontFamilyResolver, null, 1, 96).b();
                String twoLines = SampleText.twoLines;
                long twoLinesConstraints = a.a_2.c(0, 0, 15);
                lineHeight = Y.g_2.p(twoLines, key.resolvedStyle, twoLinesConstraints, keyDensity, key.fontFamilyResolver, null, 2, 96).b() - oneLineHeight;
                key.oneLineHeight = oneLineHeight;
                key.lineHeight = lineHeight;
            }
            if (lineCount != 1) {
                // One first line plus lineCount − 1 further lines. With the heights above and
                // minLines 3, this is 24 × 2 + 20 = 68. A negative result leaves minHeight at 0,
                // and the value is then capped at limit.
                int rounded = Math.round(lineHeight * (lineCount - 1) + oneLineHeight);
                if (rounded >= 0) {
                    minHeight = rounded;
                }
                int limit = F0.a_2.g(constraints);
                if (minHeight > limit) {
                    minHeight = limit;
                }
            } else {
                minHeight = F0.a_2.i(constraints);
            }
            int maxHeight = F0.a_2.g(constraints);
            // The rebuilt constraints carry minHeight into the reuse test and into any new layout
            // below.
            constraints = a.a_2.b(F0.a_2.j(constraints), F0.a_2.h(constraints), minHeight, maxHeight);
        }
        // Reuse the laid-out paragraph when the new constraints still allow it.
        t0.a_2 paragraph = textLayoutCache.paragraph;
        r_2 intrinsics;
        boolean layoutChanged;
        // The old paragraph is kept only with intrinsics whose b() is false and an unchanged
        // layout direction. Its constraints must either equal prevConstraints or share their
        // F0.a_2.h value, with the paragraph's b() not above F0.a_2.g and paragraph.d.d false. A
        // first measure, where paragraph is null, always lays out.
        if (paragraph != null && (intrinsics = textLayoutCache.paragraphIntrinsics) != null && !intrinsics.b() && layoutDirection == textLayoutCache.layoutDirection
                && (F0.a_2.b(constraints, textLayoutCache.prevConstraints) || F0.a_2.h(constraints) == F0.a_2.h(textLayoutCache.prevConstraints) && !(F0.a_2.g(constraints) < paragraph.b()) && !paragraph.d.d)) {
            // Identical constraints need no work; different but compatible ones only refresh
            // layoutSize, didOverflow and prevConstraints against the kept paragraph.
            if (!F0.a_2.b(constraints, textLayoutCache.prevConstraints)) {
                t0.a_2 current = textLayoutCache.paragraph;
                R1.i_2.b(current);
                long size = a.a_2.u(constraints, T1.a_2.c(S_2.k(Math.min(current.a_3.i.b(), current.d())), S_2.k(current.b())));
                textLayoutCache.layoutSize = size;
                // layoutSize packs width in the high 32 bits and height in the low 32. didOverflow
                // stays false when T1.a_2.A(overflow, 3) holds; otherwise it is true if either
                // packed dimension falls below the paragraph's d() or b().
                textLayoutCache.didOverflow = !T1.a_2.A(textLayoutCache.overflow, 3) && ((int) (size >> 32) < current.d() || (int) (size & 0xffffffffL) < current.b());
                textLayoutCache.prevConstraints = constraints;
            }
            layoutChanged = false;
        } else {
            // A fresh layout sets layoutChanged, and only then are the baselines recomputed.
            t0.a_2 laidOut = textLayoutCache.layoutText(constraints, layoutDirection);
            textLayoutCache.prevConstraints = constraints;
            long size = a.a_2.u(constraints, T1.a_2.c(S_2.k(laidOut.d()), S_2.k(laidOut.b())));
            textLayoutCache.layoutSize = size;
            textLayoutCache.didOverflow = !T1.a_2.A(textLayoutCache.overflow, 3) && ((int) (size >> 32) < laidOut.d() || (int) (size & 0xffffffffL) < laidOut.b());
            textLayoutCache.paragraph = laidOut;
            layoutChanged = true;
        }
        r_2 currentIntrinsics = textLayoutCache.paragraphIntrinsics;
        if (currentIntrinsics != null) {
            currentIntrinsics.b();
        }
        t0.a_2 result = textLayoutCache.paragraph;
        R1.i_2.b(result);
        long layoutSize = textLayoutCache.layoutSize;
        if (layoutChanged) {
            k0.f_2.t(this, 2).T0();
            Map baselines = this.baselines;
            if (baselines == null) {
                baselines = new LinkedHashMap<>(2);
            }
            i0.k_2 firstBaseline = i0.c_2.a;
            y_2 lines = result.d;
            baselines.put(firstBaseline, Math.round(lines.d(0)));
            baselines.put(i0.c_2.b, Math.round(lines.d(lines.g - 1)));
            this.baselines = baselines;
        }
        int width = (int) (layoutSize >> 32);
        int height = (int) (layoutSize & 0xffffffffL);
        // A width above 262142 is clamped for both bounds, except that Integer.MAX_VALUE keeps
        // maxWidth unbounded; width 300000 gives 262142 for both.
        int minWidth = Math.min(width, 262142);
        int maxWidth;
        if (width == Integer.MAX_VALUE) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = Math.min(width, 262142);
        }
        int heightLimit = a.a_2.m(maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth);
        // Height Integer.MAX_VALUE stays unbounded as the maximum; otherwise both height bounds
        // are the height capped at heightLimit.
        int maxHeight = height != Integer.MAX_VALUE ? Math.min(heightLimit, height) : Integer.MAX_VALUE;
        L_2 placeable = measurable.a(a.a_2.b(minWidth, maxWidth, Math.min(heightLimit, height), maxHeight));
        Map baselines = this.baselines;
        R1.i_2.b(baselines);
        // The node reports the cache's layout size rather than the child's, and hands the measured
        // placeable to MeasureLambda.
        return measureScope.Q(width, height, baselines, new MeasureLambda(placeable, 0));
    }

    @Override
    public final int f0(P_2 scope, C_2 measurable, int height) {
        return S_2.k(this.getParagraphLayout(scope).intrinsics(scope.getLayoutDirection()).a());
    }

    @Override
    public final void d(k0.F_2 drawScope) {
        if (!p) {
            return;
        }
        TextLayoutCache textLayoutCache = this.getParagraphLayout(drawScope);
        t0.a_2 paragraph = textLayoutCache.paragraph;
        // paragraph is only set in a, so reaching this point means no measure has laid this text
        // out.
        if (paragraph == null) {
            String string = "no paragraph (layoutCache=" + this.layoutCache + ", textSubstitution=" + this.textSubstitution + ")";
            throw new IllegalArgumentException(string.toString());
        }
        V.p_2 canvas = drawScope.d.e.h();
        boolean didOverflow = textLayoutCache.didOverflow;
        // With didOverflow set, e() and then r(...) with the layout size run before drawing, and
        // a() runs in finally, so it follows e() even if drawing throws.
        if (didOverflow) {
            long size = textLayoutCache.layoutSize;
            canvas.e();
            canvas.r(0.0F, 0.0F, (int) (size >> 32), (int) (size & 0xffffffffL), 1);
        }
        try {
            t0.y_2 spanStyle = this.style.a_3;
            E0.h_2 decoration = spanStyle.m;
            // A missing decoration, shadow or draw style falls back to E0.h_2.b, J_2.d or X.f_2.b,
            // so the paragraph calls always get non-null values.
            E0.h_2 textDecoration = decoration == null ? E0.h_2.b : decoration;
            J_2 shadowValue = spanStyle.n;
            J_2 shadow = shadowValue == null ? J_2.d : shadowValue;
            X.c_2 drawStyleValue = spanStyle.o;
            X.c_2 drawStyle = drawStyleValue == null ? X.f_2.b : drawStyleValue;
            V.G_2 brush = spanStyle.a.c();
            if (brush != null) {
                paragraph.g(canvas, brush, this.style.a_3.a.a(), shadow, textDecoration, drawStyle, 3);
            } else {
                // Without a brush, 16 acts as a marker: V.s_2.g is used unless it equals 16, then
                // the style's b() unless that is also 16, and finally V.s_2.b.
                long color = V.s_2.g;
                if (color == 16L) {
                    if (this.style.b() != 16L) {
                        color = this.style.b();
                    } else {
                        color = V.s_2.b;
                    }
                }
                paragraph.f(canvas, color, shadow, textDecoration, drawStyle, 3);
            }
        } finally {
            if (didOverflow) {
                canvas.a();
            }
        }
    }

    @Override
    public final int k0(P_2 scope, C_2 measurable, int width) {
        return this.getParagraphLayout(scope).intrinsicHeight(width, scope.getLayoutDirection());
    }

    @Override
    public final void T(r0.i_2 config) {
        TextLambda cachedLambda = this.semantics;
        if (cachedLambda == null) {
            cachedLambda = new TextLambda(this, 0);
            this.semantics = cachedLambda;
        }
        t0.f_2 annotatedText = new t0.f_2(this.text, null, 6);
        config.g(p_2.t, T1.a_2.K(annotatedText));
        TextSubstitution substitution = this.textSubstitution;
        // Substitution keys are written only when a substitution exists, so their absence means
        // there is none.
        if (substitution != null) {
            boolean showing = substitution.isShowingSubstitution;
            t_2 showingKey = p_2.v;
            showingKey.a(config, showing);
            t0.f_2 substitutionText = new t0.f_2(substitution.substitution, null, 6);
            t_2 substitutionKey = p_2.u;
            substitutionKey.a(config, substitutionText);
        }
        // Three actions go under r0.h_2.j, k and l, backed by TextLambda kinds 1 and 2 and
        // TextCallback 0; the cached kind-0 lambda goes to s_2.c.
        config.g(r0.h_2.j, new r0.a_2(null, new TextLambda(this, 1)));
        config.g(r0.h_2.k, new r0.a_2(null, new TextLambda(this, 2)));
        config.g(r0.h_2.l, new r0.a_2(null, new TextCallback(0, this)));
        s_2.c(config, cachedLambda);
    }
}
