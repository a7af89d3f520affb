package app.ocr.ui;

import com.velvalia.app.data.model.RepeatRule;
import com.velvalia.app.data.model.Tags;
import com.velvalia.app.data.model.Todo;
import app.datetime.RawMatch;
import app.settings.ThemeMode;
import app.todo.session.SortOrder;
import app.todo.session.TodoFilter;

import java.util.Arrays;

/**
 * Single-argument lambdas merged into one class; {@code $r8$classId} selects the body:
 * display labels, sort keys and icon path builders.
 */
public final class LabelMapper implements Q1.c_2 {
    /**
     * Fixed at construction, so every call to m runs the same case. Values of 29 and above, and
     * negative values, fall to the default icon path.
     */
    public final int $r8$classId;

    public LabelMapper(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object m(Object obj) {
        // Each case casts obj to its own type, so a value of another type throws
        // ClassCastException. A null obj in cases 4, 5, 11 and 12 throws NullPointerException on
        // unboxing.
        switch (this.$r8$classId) {
            case 0: {
                TodoFilter todoFilter = (TodoFilter) obj;
                R1.i_2.e(todoFilter, "it");
                int ordinal = todoFilter.ordinal();
                if (ordinal == 0) {
                    return "全部";
                }
                if (ordinal == 1) {
                    return "未完成";
                }
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return "重要";
                    }
                    throw new D1.d_2();
                }
                return "已完成";
            }
            case 1: {
                SortOrder sortOrder = (SortOrder) obj;
                R1.i_2.e(sortOrder, "it");
                // Every constant other than BY_DATE shares the second label, so a new SortOrder
                // value needs its own branch here.
                return sortOrder == SortOrder.BY_DATE ? "按日期" : "按列表";
            }
            case 2: {
                ThemeMode themeMode = (ThemeMode) obj;
                R1.i_2.e(themeMode, "it");
                // This follows the same ordinal rule as case 0 but covers three constants, so a
                // fourth constant would throw.
                int ordinal = themeMode.ordinal();
                if (ordinal == 0) {
                    return "跟随系统";
                }
                if (ordinal == 1) {
                    return "浅色";
                }
                if (ordinal == 2) {
                    return "深色";
                }
                throw new D1.d_2();
            }
            case 3: {
                Todo todo = (Todo) obj;
                R1.i_2.e(todo, "it");
                return "t-" + todo.getId();
            }
            case 4:
                // Integer division truncates toward zero: 13 gives 2 and -7 gives -1. Cases 4 and
                // 5 have identical bodies.
                return Integer.valueOf(((Integer) obj).intValue() / 6);
            case 5:
                return Integer.valueOf(((Integer) obj).intValue() / 6);
            case 6:
                R1.i_2.e(obj, "it");
                // The result never depends on obj.
                return f.h_2.e.a();
            case 7:
                // This returns true only for null.
                return Boolean.valueOf(obj == null);
            case 8: {
                H1.g_2 element = (H1.g_2) obj;
                // Elements that are not of type b2.r_2 map to null rather than throwing.
                return element instanceof b2.r_2 ? (b2.r_2) element : null;
            }
            case 9:
                return RepeatRule.weekdayLabel((Integer) obj);
            case 10:
                return Tags.fromMatch((Z1.f_2) obj);
            case 11:
                // Negating reverses the natural order of the key. Integer.MIN_VALUE negates to
                // itself, so it does not move to the other end.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 12:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 13: {
                RawMatch rawMatch = (RawMatch) obj;
                R1.i_2.e(rawMatch, "it");
                return Integer.valueOf(rawMatch.start);
            }
            case 14: {
                RawMatch rawMatch = (RawMatch) obj;
                R1.i_2.e(rawMatch, "it");
                // The negated length makes longer spans compare smaller: start 3 and end 8 give
                // -5, which sorts ahead of -2 for a span of length 2.
                return Integer.valueOf(-(rawMatch.end - rawMatch.start));
            }
            case 15: {
                Todo todo = (Todo) obj;
                R1.i_2.e(todo, "it");
                Long doneAt = todo.getDoneAt();
                if (doneAt == null) {
                    Long dueAt = todo.getDueAt();
                    if (dueAt != null) {
                        return dueAt;
                    }
                    Long remindAt = todo.getRemindAt();
                    return remindAt == null ? Long.MAX_VALUE : remindAt;
                }
                return doneAt;
            }
            case 16: {
                Todo todo = (Todo) obj;
                R1.i_2.e(todo, "it");
                return todo.getSortKey();
            }
            case 17:
                // The byte is wrapped in a one-element array so it reaches format as a single
                // argument. A negative byte prints as its unsigned value: -1 gives "ff" and 10
                // gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 18: {
                V.F_2 scope = (V.F_2) obj;
                R1.i_2.e(scope, "$this$iFill");
                V.j_2 path = (V.j_2) scope;
                // The icon coordinates here and below all lie between 2.4 and 21.6, so each path
                // fits inside a 24-unit square.
                path.h(12.0f, 2.6f);
                path.e(8.6f, 2.6f, 6.2f, 5.1f, 6.2f, 8.5f);
                path.g(6.2f, 12.2f);
                path.g(4.6f, 15.0f);
                path.e(4.1f, 15.9f, 4.8f, 16.9f, 5.8f, 16.9f);
                path.g(18.2f, 16.9f);
                path.e(19.2f, 16.9f, 19.9f, 15.9f, 19.4f, 15.0f);
                path.g(17.8f, 12.2f);
                path.g(17.8f, 8.5f);
                path.e(17.8f, 5.1f, 15.4f, 2.6f, 12.0f, 2.6f);
                path.d();
                return D1.o_2.a;
            }
            case 19: {
                V.F_2 scope = (V.F_2) obj;
                R1.i_2.e(scope, "$this$iFill");
                V.j_2 path = (V.j_2) scope;
                path.h(9.4f, 18.4f);
                path.e(9.6f, 19.8f, 10.6f, 20.8f, 12.0f, 20.8f);
                path.e(13.4f, 20.8f, 14.4f, 19.8f, 14.6f, 18.4f);
                path.d();
                return D1.o_2.a;
            }
            case 20: {
                V.F_2 scope = (V.F_2) obj;
                R1.i_2.e(scope, "$this$iStroke");
                V.j_2 path = (V.j_2) scope;
                // This is the same outline as case 18, except it starts at 17.8,12.0 and ends at
                // 14.4,16.9 instead of returning to the top.
                path.h(17.8f, 12.0f);
                path.g(17.8f, 8.5f);
                path.e(17.8f, 5.1f, 15.4f, 2.6f, 12.0f, 2.6f);
                path.e(8.6f, 2.6f, 6.2f, 5.1f, 6.2f, 8.5f);
                path.g(6.2f, 12.2f);
                path.g(4.6f, 15.0f);
                path.e(4.1f, 15.9f, 4.8f, 16.9f, 5.8f, 16.9f);
                path.g(14.4f, 16.9f);
                return D1.o_2.a;
            }
            case 21: {
                V.F_2 scope = (V.F_2) obj;
                R1.i_2.e(scope, "$this$iStroke");
                V.j_2 path = (V.j_2) scope;
                // This is close to the arc in case 19, but it starts at y 18.6 and reaches 20.9.
                path.h(9.6f, 18.6f);
                path.e(9.9f, 20.0f, 10.8f, 20.9f, 12.0f, 20.9f);
                path.e(13.3f, 20.9f, 14.3f, 19.9f, 14.5f, 18.6f);
                return D1.o_2.a;
            }
            case 22: {
                V.F_2 scope = (V.F_2) obj;
                R1.i_2.e(scope, "$this$iFill");
                V.j_2 path = (V.j_2) scope;
                path.h(12.0f, 2.4f);
                // Four curves that pass through 2.4 and 21.6 on each axis trace a circle of radius
                // 9.6 around 12,12.
                path.e(6.7f, 2.4f, 2.4f, 6.7f, 2.4f, 12.0f);
                path.e(2.4f, 17.3f, 6.7f, 21.6f, 12.0f, 21.6f);
                path.e(17.3f, 21.6f, 21.6f, 17.3f, 21.6f, 12.0f);
                path.e(21.6f, 6.7f, 17.3f, 2.4f, 12.0f, 2.4f);
                path.d();
                return D1.o_2.a;
            }
            case 23: {
                V.F_2 scope = (V.F_2) obj;
                R1.i_2.e(scope, "$this$iStroke");
                V.j_2 path = (V.j_2) scope;
                path.h(7.4f, 7.2f);
                path.e(8.2f, 5.1f, 10.0f, 3.8f, 12.1f, 3.8f);
                path.e(14.9f, 3.8f, 17.2f, 6.0f, 17.4f, 8.7f);
                path.e(19.4f, 9.1f, 20.8f, 10.8f, 20.8f, 12.9f);
                path.e(20.8f, 14.1f, 20.3f, 15.1f, 19.5f, 15.9f);
                return D1.o_2.a;
            }
            case 24: {
                V.F_2 scope = (V.F_2) obj;
                R1.i_2.e(scope, "$this$iStroke");
                V.j_2 path = (V.j_2) scope;
                path.h(6.2f, 8.4f);
                path.e(4.4f, 9.2f, 3.2f, 10.9f, 3.2f, 12.9f);
                path.e(3.2f, 15.5f, 5.3f, 17.6f, 7.9f, 17.6f);
                path.g(16.4f, 17.6f);
                return D1.o_2.a;
            }
            case 25: {
                V.F_2 scope = (V.F_2) obj;
                R1.i_2.e(scope, "$this$iStroke");
                V.j_2 path = (V.j_2) scope;
                path.h(5.4f, 4.4f);
                path.g(17.4f, 4.4f);
                path.g(14.6f, 8.6f);
                path.g(17.4f, 12.8f);
                path.g(5.4f, 12.8f);
                return D1.o_2.a;
            }
            case 26: {
                V.F_2 scope = (V.F_2) obj;
                R1.i_2.e(scope, "$this$iStroke");
                V.j_2 path = (V.j_2) scope;
                path.h(3.4f, 13.0f);
                path.g(3.4f, 17.6f);
                path.e(3.4f, 19.0f, 4.5f, 20.2f, 5.9f, 20.2f);
                path.g(18.1f, 20.2f);
                path.e(19.5f, 20.2f, 20.6f, 19.0f, 20.6f, 17.6f);
                path.g(20.6f, 13.0f);
                path.g(16.6f, 13.0f);
                path.g(15.2f, 15.4f);
                path.g(8.8f, 15.4f);
                path.g(7.4f, 13.0f);
                path.d();
                return D1.o_2.a;
            }
            case 27: {
                V.F_2 scope = (V.F_2) obj;
                R1.i_2.e(scope, "$this$iStroke");
                V.j_2 path = (V.j_2) scope;
                path.h(4.0f, 20.0f);
                path.g(4.9f, 15.9f);
                path.g(15.6f, 5.2f);
                path.g(18.8f, 8.4f);
                path.g(8.1f, 19.1f);
                path.d();
                return D1.o_2.a;
            }
            case 28: {
                V.F_2 scope = (V.F_2) obj;
                R1.i_2.e(scope, "$this$iStroke");
                V.j_2 path = (V.j_2) scope;
                path.h(12.0f, 2.6f);
                path.g(19.6f, 5.6f);
                path.g(19.6f, 11.6f);
                path.e(19.6f, 16.4f, 16.4f, 19.9f, 12.0f, 21.4f);
                path.e(7.6f, 19.9f, 4.4f, 16.4f, 4.4f, 11.6f);
                path.g(4.4f, 5.6f);
                path.d();
                return D1.o_2.a;
            }
            default: {
                V.F_2 scope = (V.F_2) obj;
                R1.i_2.e(scope, "$this$iFill");
                V.j_2 path = (V.j_2) scope;
                // The points mirror around x 10 and y 9.1: 11.7 and 8.3 are each 1.7 from 10, and
                // 2.6 and 15.6 are each 6.5 from 9.1.
                path.h(10.0f, 2.6f);
                path.g(11.7f, 7.4f);
                path.g(16.5f, 9.1f);
                path.g(11.7f, 10.8f);
                path.g(10.0f, 15.6f);
                path.g(8.3f, 10.8f);
                path.g(3.5f, 9.1f);
                path.g(8.3f, 7.4f);
                path.d();
                return D1.o_2.a;
            }
        }
    }
}
