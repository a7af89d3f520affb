package app.ocr.ui;

import app.theme.AppColors;
import app.todo.session.CaptureViewModel;
import com.velvalia.app.data.model.RepeatKind;

import java.util.Map;

public final class ArgLambda implements Q1.c_2 {

    /** 选择要执行的分支。 */
    public final int kind;

    public final Object target;

    public ArgLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object m(Object arg) {
        D1.o_2 unit = D1.o_2.a;
        switch (kind) {
            case 0: {
                // i is unboxed to int first, so the element is removed by position, not by value.
                int i = (Integer) arg;
                ((M.u_2) ((R1.t_2) target).d).remove(i);
                return unit;
            }
            case 1: {
                String it = (String) arg;
                R1.i_2.e(it, "it");
                C1Input: {
                }
                d2.P_2 input = ((CaptureViewModel) target).input;
                input.getClass();
                // The new text replaces whatever input held before.
                input.j(null, it);
                return unit;
            }
            // 自引用时不递归
            case 2:
                // The check uses ==, so only the very same instance gets the placeholder. An equal
                // but distinct collection is printed normally.
                return arg == (E1.a_2) target
                        ? "(this Collection)" : String.valueOf(arg);
            case 3: {
                Map.Entry it = (Map.Entry) arg;
                R1.i_2.e(it, "it");
                E1.f_2 map = (E1.f_2) target;
                map.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = it.getKey();
                // Key and value are checked separately. An entry k whose value is the map itself
                // prints as "k=(this Map)".
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = it.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }
            case 4: {
                int i = (Integer) arg;
                return ((H.k_2) target).c(i);
            }
            case 5: {
                int i = (Integer) arg;
                ((C.i0_2) target).h(i);
                return unit;
            }
            case 6: {
                r0.i_2 $this$semantics = (r0.i_2) arg;
                R1.i_2.e($this$semantics, "$this$semantics");
                String contentDescription = (String) target;
                X1.e_2[] properties = r0.s_2.a;
                $this$semantics.g(r0.p_2.a, T1.a_2.K(contentDescription));
                return unit;
            }
            case 7: {
                RepeatKind kind = (RepeatKind) arg;
                R1.i_2.e(kind, "it");
                return (String) E1.y_2.a0(kind, (Map) target);
            }
            // 画三个装饰圆点
            default: {
                X.d_2 $this$Canvas = (X.d_2) arg;
                R1.i_2.e($this$Canvas, "$this$Canvas");
                AppColors boxInfo = (AppColors) target;
                // Dot positions are fractions of the canvas size, so they scale with it. On a
                // 100×50 canvas the first dot sits at (22, 13). The radii 3, 4.5 and 2.5 stay
                // fixed.
                long off1 = a.a_2.f(U.f_2.d($this$Canvas.e()) * 0.22f, U.f_2.b($this$Canvas.e()) * 0.26f);
                long curColor1 = boxInfo.accent;
                X.d_2.D($this$Canvas, curColor1, 3.0f, off1, null, 120);
                long off2 = a.a_2.f(U.f_2.d($this$Canvas.e()) * 0.82f, U.f_2.b($this$Canvas.e()) * 0.7f);
                X.d_2.D($this$Canvas, curColor1, 4.5f, off2, null, 120);
                long off3 = a.a_2.f(U.f_2.d($this$Canvas.e()) * 0.7f, U.f_2.b($this$Canvas.e()) * 0.18f);
                X.d_2.D($this$Canvas, curColor1, 2.5f, off3, null, 120);
                return unit;
            }
        }
    }
}
