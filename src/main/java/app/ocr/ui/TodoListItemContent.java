package app.ocr.ui;

import theme.Spacing;
import app.ui.ComposeHelpersKt;
import app.ui.compose.ComposeHelpers;
import app.ui.widgets.Illustrations;

/** LazyColumn 的 item 内容；kind 决定渲染哪一块。 */
public final class TodoListItemContent implements Q1.f_2 {

    public final int kind;
    public final Object content;

    public TodoListItemContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object j(Object a, Object b, Object c) {
        switch (kind) {
            // 带内边距的列，内含一个按钮
            case 0: {
                t.c_2 item = (t.c_2) a;
                C.p_2 $composer = (C.p_2) b;
                int $changed = ((Number) c).intValue();
                R1.i_2.e(item, "$this$item");
                // 参数未变且可跳过时不重组
                if (($changed & 0x11) == 16 && $composer.x()) {
                    $composer.L();
                } else {
                    O.o_2 m = androidx.compose.foundation.layout.b_2.h(O.l_2.a, Spacing.horizontalPadding, Spacing.verticalPadding);
                    s.t_2 $this$Column$iv = s.r_2.a(s.j_2.c,
                            O.b_2.p, $composer, 0);
                    int keyHash = $composer.P;
                    C.p0_2 m_2 = $composer.m();
                    O.o_2 $this$modifier$iv = O.a_2.d($composer, m);
                    k0.k_2.c.getClass();
                    k0.i_2 update$iv = k0.j_2.b;
                    $composer.U();
                    if ($composer.O) $composer.l(update$iv); else $composer.d0();
                    C.d_2.P($composer, k0.j_2.f, $this$Column$iv);
                    C.d_2.P($composer, k0.j_2.e, m_2);
                    k0.h_2 block$iv = k0.j_2.g;
                    // The keyed block runs when $composer.O is set or the stored value differs
                    // from keyHash. An unchanged key skips it.
                    if ($composer.O || !R1.i_2.a($composer.G(), keyHash)) {
                        A.e_2.m(keyHash, $composer, keyHash, block$iv);
                    }
                    C.d_2.P($composer, k0.j_2.d, $this$modifier$iv);
                    // For kind 0, content must be a Q1.a_2. Any other type throws
                    // ClassCastException here.
                    ComposeHelpersKt.ActionButton((Q1.a_2) content, $composer, 0);
                    $composer.p(true);
                }
                return D1.o_2.a;
            }
            // 空态
            case 1: {
                t.c_2 item = (t.c_2) a;
                C.p_2 $composer = (C.p_2) b;
                int $changed = ((Number) c).intValue();
                R1.i_2.e(item, "$this$item");
                if (($changed & 0x11) == 16 && $composer.x()) {
                    $composer.L();
                } else {
                    // Kind 1 also hands content to ScanButtonContent as a Q1.a_2, so it needs the
                    // same callback type as kind 0.
                    ComposeHelpers.emptyState(Illustrations.noTodos, "今天没有待办",
                            "在上面那一栏写一句，或者拍张照片让我帮你读出来", null,
                            K.f_2.b(-1774152428,
                                    new ScanButtonContent((Q1.a_2) content, 1), $composer), $composer, 25008, 8);
                }
                return D1.o_2.a;
            }
            // 进度（两个计数）
            default: {
                t.c_2 item = (t.c_2) a;
                C.p_2 $composer = (C.p_2) b;
                int $changed = ((Number) c).intValue();
                R1.i_2.e(item, "$this$item");
                if (($changed & 0x11) == 16 && $composer.x()) {
                    $composer.L();
                } else {
                    O.o_2 m = androidx.compose.foundation.layout.b_2.h(O.l_2.a, Spacing.horizontalPadding, Spacing.verticalPadding);
                    s.t_2 $this$Column$iv = s.r_2.a(s.j_2.c,
                            O.b_2.p, $composer, 0);
                    int keyHash = $composer.P;
                    C.p0_2 m_2 = $composer.m();
                    O.o_2 $this$modifier$iv = O.a_2.d($composer, m);
                    k0.k_2.c.getClass();
                    k0.i_2 update$iv = k0.j_2.b;
                    $composer.U();
                    if ($composer.O) $composer.l(update$iv); else $composer.d0();
                    C.d_2.P($composer, k0.j_2.f, $this$Column$iv);
                    C.d_2.P($composer, k0.j_2.e, m_2);
                    k0.h_2 block$iv = k0.j_2.g;
                    if ($composer.O || !R1.i_2.a($composer.G(), keyHash)) {
                        A.e_2.m(keyHash, $composer, keyHash, block$iv);
                    }
                    C.d_2.P($composer, k0.j_2.d, $this$modifier$iv);
                    D1.m_2 prog = (D1.m_2) content;
                    // prog.d and prog.e are unboxed as Integer. A null or non-Integer value throws
                    // before ProgressHeader runs.
                    ComposeHelpersKt.ProgressHeader(((Integer) prog.d).intValue(), ((Integer) prog.e).intValue(), $composer, 0);
                    $composer.p(true);
                }
                return D1.o_2.a;
            }
        }
    }
}
