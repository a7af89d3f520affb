package app.ocr.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.random.Random;
import kotlin.text.MatchResult;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.velvalia.app.data.model.RepeatRule;
import com.velvalia.app.data.model.Tags;
import com.velvalia.app.data.model.Todo;
import app.datetime.RawMatch;
import app.settings.ThemeMode;
import app.todo.session.PlanViewMode;
import app.todo.session.TodoFilter;

import java.util.Arrays;

/**
 * Single-argument lambdas merged into one class; {@code kind} selects the body:
 * display labels and sort keys.
 */
public final class LabelMapper implements Function1 {
    /**
     * Fixed at construction, so every call to invoke runs the same case. Values of 17 and above, and
     * negative values, fall to the default byte format.
     */
    public final int kind;

    public LabelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each case casts arg to its own type, so a value of another type throws
        // ClassCastException. A null arg in cases 4, 5, 11 and 12 throws NullPointerException on
        // unboxing.
        switch (this.kind) {
            case 0: {
                TodoFilter todoFilter = (TodoFilter) arg;
                Intrinsics.checkNotNullParameter(todoFilter, "it");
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
                    throw new NoWhenBranchMatchedException();
                }
                return "已完成";
            }
            case 1: {
                PlanViewMode viewMode = (PlanViewMode) arg;
                Intrinsics.checkNotNullParameter(viewMode, "it");
                // Every constant other than BY_DATE shares the second label, so a new PlanViewMode
                // value needs its own branch here.
                return viewMode == PlanViewMode.BY_DATE ? "按日期" : "按列表";
            }
            case 2: {
                ThemeMode themeMode = (ThemeMode) arg;
                Intrinsics.checkNotNullParameter(themeMode, "it");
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
                throw new NoWhenBranchMatchedException();
            }
            case 3: {
                Todo todo = (Todo) arg;
                Intrinsics.checkNotNullParameter(todo, "it");
                return "t-" + todo.getId();
            }
            case 4:
                // Integer division truncates toward zero: 13 gives 2 and -7 gives -1. Cases 4 and
                // 5 have identical bodies.
                return Integer.valueOf(((Integer) arg).intValue() / 6);
            case 5:
                return Integer.valueOf(((Integer) arg).intValue() / 6);
            case 6:
                Intrinsics.checkNotNullParameter(arg, "it");
                // The result never depends on arg: the next value of ActivityResultRegistry's
                // random request codes, from 65536 up.
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 7:
                // This returns true only for null.
                return Boolean.valueOf(arg == null);
            case 8: {
                CoroutineContext.Element element = (CoroutineContext.Element) arg;
                // Elements that are not of type CoroutineDispatcher map to null rather than throwing.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }
            case 9:
                return RepeatRule.Companion.weekdayShort((Integer) arg);
            case 10:
                return Tags.fromMatch((MatchResult) arg);
            case 11:
                // Negating reverses the natural order of the key. Integer.MIN_VALUE negates to
                // itself, so it does not move to the other end.
                return Integer.valueOf(-((Integer) arg).intValue());
            case 12:
                return Integer.valueOf(-((Integer) arg).intValue());
            case 13: {
                RawMatch rawMatch = (RawMatch) arg;
                Intrinsics.checkNotNullParameter(rawMatch, "it");
                return Integer.valueOf(rawMatch.start);
            }
            case 14: {
                RawMatch rawMatch = (RawMatch) arg;
                Intrinsics.checkNotNullParameter(rawMatch, "it");
                // The negated length makes longer spans compare smaller: start 3 and end 8 give
                // -5, which sorts ahead of -2 for a span of length 2.
                return Integer.valueOf(-(rawMatch.end - rawMatch.start));
            }
            case 15: {
                Todo todo = (Todo) arg;
                Intrinsics.checkNotNullParameter(todo, "it");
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
                Todo todo = (Todo) arg;
                Intrinsics.checkNotNullParameter(todo, "it");
                return todo.getSortKey();
            }
            default:
                // The byte is wrapped in a one-element array so it reaches format as a single
                // argument. A negative byte prints as its unsigned value: -1 gives "ff" and 10
                // gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) arg}, 1));
        }
    }
}
