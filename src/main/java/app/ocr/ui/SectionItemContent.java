package app.ocr.ui;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.todo.session.ClockViewModel;
import app.todo.work.DueBucket;
import app.todo.work.RepeatScheduler;
import app.ui.components.AppSupportKt;
import app.ui.widgets.Pills;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SectionItemContent implements Q1.f_2 {

    public final int kind;
    public final Serializable bucket;
    public final Object todos;
    public final Object scope;
    public final Object state;

    public SectionItemContent(Serializable bucket, Object todos, Object scope, Object state, int kind) {
        this.kind = kind;
        this.bucket = bucket;
        this.todos = todos;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object j(Object a, Object b, Object c) {
        D1.o_2 unit = D1.o_2.a;
        Object state = this.state;
        Object scope = this.scope;
        Object todos = this.todos;
        Serializable bucket = this.bucket;
        switch (kind) {
            // 分组标题
            case 0: {
                t.c_2 item = (t.c_2) a;
                C.p_2 $composer = (C.p_2) b;
                int $changed = ((Number) c).intValue();
                R1.i_2.e(item, "$this$item");
                if (($changed & 0x11) == 16 && $composer.x()) {
                    $composer.L();
                } else {
                    O.l_2 modifier = O.l_2.a;
                    s.t_2 $this$Column$iv = s.r_2.a(s.j_2.c, O.b_2.p, $composer, 0);
                    int keyHash = $composer.P;
                    C.p0_2 m = $composer.m();
                    O.o_2 $this$modifier$iv = O.a_2.d($composer, modifier);
                    k0.k_2.c.getClass();
                    k0.i_2 update$iv = k0.j_2.b;
                    $composer.U();
                    if ($composer.O) $composer.l(update$iv); else $composer.d0();
                    C.d_2.P($composer, k0.j_2.f, $this$Column$iv);
                    C.d_2.P($composer, k0.j_2.e, m);
                    k0.h_2 block$iv = k0.j_2.g;
                    if ($composer.O || !R1.i_2.a($composer.G(), keyHash))
                        A.e_2.m(keyHash, $composer, keyHash, block$iv);
                    C.d_2.P($composer, k0.j_2.d, $this$modifier$iv);
                    List sections = RepeatScheduler.sections;
                    DueBucket bucket2 = (DueBucket) bucket;
                    R1.i_2.e(bucket2, "bucket");
                    String $dstr$$type$$header;
                    // The header text is keyed to DueBucket ordinals 0 through 6. Reordering or
                    // adding constants shifts these labels, and any ordinal past 6 throws.
                    switch (bucket2.ordinal()) {
                        case 0:
                            $dstr$$type$$header = "已过期";
                            break;
                        case 1:
                            $dstr$$type$$header = "今天";
                            break;
                        case 2:
                            $dstr$$type$$header = "明天";
                            break;
                        case 3:
                            $dstr$$type$$header = "本周内";
                            break;
                        case 4:
                            $dstr$$type$$header = "更远";
                            break;
                        case 5:
                            $dstr$$type$$header = "没定时间";
                            break;
                        case 6:
                            $dstr$$type$$header = "已完成";
                            break;
                        default:
                            throw new D1.d_2();
                    }
                    String header = $dstr$$type$$header;
                    // count is the size of the given list, shown as is. An empty bucket shows 0.
                    int count = ((List) todos).size();
                    $composer.Q(398776314);
                    long c_color;
                    // Only ordinals 0, 1 and 6 get their own color; ordinals 2 to 5 share
                    // secondary. Each branch wraps its read in its own Q key and p(false), so the
                    // four paths stay distinct.
                    switch (bucket2.ordinal()) {
                        case 0:
                            $composer.Q(-1844288575);
                            c_color = ((AppColors) $composer.k(AppTheme.localAppColors)).overdue;
                            $composer.p(false);
                            break;
                        case 1:
                            $composer.Q(-1844287040);
                            c_color = ((AppColors) $composer.k(AppTheme.localAppColors)).today;
                            $composer.p(false);
                            break;
                        case 6:
                            $composer.Q(-1844285566);
                            c_color = ((AppColors) $composer.k(AppTheme.localAppColors)).done;
                            $composer.p(false);
                            break;
                        default:
                            $composer.Q(-1844284385);
                            c_color = ((AppColors) $composer.k(AppTheme.localAppColors)).ink2;
                            $composer.p(false);
                            break;
                    }
                    long color = c_color;
                    $composer.p(false);
                    $composer.Q(1701392890);
                    // Only the DONE bucket gets a right slot. It is built from scope and state as
                    // ScreenContent kind 3.
                    K.a_2 rightSlot$iv = bucket2 == DueBucket.DONE ? K.f_2.b(-777723599,
                            new ScreenContent((f2.c_2) scope, 3, (ClockViewModel) state), $composer) : null;
                    $composer.p(false);
                    AppSupportKt.SectionHeader(header, count, null, color, rightSlot$iv, $composer, 0, 4);
                    s.c_2.b($composer, androidx.compose.foundation.layout.b_2.c(modifier, 2));
                    $composer.p(true);
                }
                return unit;
            }
            // 标签行
            default: {
                ui.layout.J_2 $this$FlowRow = (ui.layout.J_2) a;
                C.p_2 $composer = (C.p_2) b;
                int $changed = ((Number) c).intValue();
                R1.i_2.e($this$FlowRow, "$this$FlowRow");
                if (($changed & 0x11) == 16 && $composer.x()) {
                    $composer.L();
                } else {
                    // There is one pill per label, in list order. An empty list draws nothing.
                    for (String label : (ArrayList<String>) bucket) {
                        $composer.Q(1054396204);
                        Q1.c_2 onSelect = (Q1.c_2) todos;
                        // The handler is rebuilt only when onSelect or label changed, or when the
                        // stored value is C.l_2.a. Otherwise the stored handler is reused across
                        // recompositions.
                        boolean invalid$iv = $composer.f(onSelect) | $composer.f(label);
                        Object handler = $composer.G();
                        if (invalid$iv || handler == C.l_2.a) {
                            handler = new ScanActionHandler((C.e0_2) scope, (C.e0_2) state, onSelect, label);
                            $composer.a0(handler);
                        }
                        Q1.a_2 onClick = (Q1.a_2) handler;
                        $composer.p(false);
                        // Every pill here is drawn with false as its second argument.
                        Pills.Pill(label, false, onClick, null, null, $composer, 48);
                    }
                }
                return unit;
            }
        }
    }
}
