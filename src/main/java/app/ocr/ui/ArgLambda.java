/*
 * Single-argument callback whose kind picks one of nine actions on the captured target: removing
 * an index from a state list behind a Ref.ObjectRef, setting a view model's input text, formatting
 * a collection element or map entry without recursing into its owner, fetching a regex group,
 * setting an int state or a content description, mapping a RepeatKind through a map, or drawing
 * three dots. Each branch casts target and the argument to its own types, so a kind paired with
 * the wrong target fails with ClassCastException on its first invoke.
 */
package app.ocr.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.theme.AppColors;
import app.ui.components.UiComponents;
import com.velvalia.app.data.model.RepeatKind;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchGroupCollection;

import kotlinx.coroutines.flow.MutableStateFlow;

import ui.graphics.DrawValues;
import viewmodel.SessionViewModel;

public final class ArgLambda implements Function1 {

    /** 选择要执行的分支。 */
    public final int kind;

    /**
     * Its type depends on kind; kind 0 reads the Ref's element on every call, so it acts on
     * whatever list the Ref holds at that moment.
     */
    public final Object target;

    public ArgLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Unboxing to int selects List.remove(int), so this removes by position, not by
                // value; an index outside the list throws IndexOutOfBoundsException.
                int i = (Integer) arg;
                ((SnapshotStateList) ((Ref.ObjectRef) target).element).remove(i);
                return unit;
            }
            case 1: {
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                MutableStateFlow input = ((SessionViewModel) target).input;
                input.getClass();
                input.setValue(it);
                return unit;
            }
            // 自引用时不递归
            case 2:
                // Identity, not equals, decides here, so a distinct but equal collection is still
                // printed in full; a null element prints as null.
                return arg == (AbstractCollection) target
                        ? "(this Collection)" : String.valueOf(arg);
            case 3: {
                Map.Entry it = (Map.Entry) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                AbstractMap map = (AbstractMap) target;
                map.getClass();
                StringBuilder sb = new StringBuilder();
                // Key and value are checked separately, so an entry with key a whose value is the
                // map itself prints as a=(this Map).
                Object key = it.getKey();
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = it.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }
            case 4: {
                int i = (Integer) arg;
                // The result is null when that group did not take part in the match.
                return ((MatchGroupCollection) target).get(i);
            }
            case 5: {
                int i = (Integer) arg;
                ((MutableIntState) target).setIntValue(i);
                return unit;
            }
            case 6: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                String contentDescription = (String) target;
                SemanticsPropertiesKt.setContentDescription($this$semantics, contentDescription);
                return unit;
            }
            case 7: {
                RepeatKind kind = (RepeatKind) arg;
                Intrinsics.checkNotNullParameter(kind, "it");
                // getValue throws NoSuchElementException for a RepeatKind missing from the map
                // instead of returning null.
                return (String) MapsKt.getValue((Map) target, kind);
            }
            // 画三个装饰圆点
            default: {
                DrawScope $this$Canvas = (DrawScope) arg;
                Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                AppColors colors = (AppColors) target;
                                // All three dots share the accent color; their first two numbers
                                // are fractions of the canvas width and height, so a 200 by 100
                                // canvas gives 44 and 26 for the first dot, while 3, 4.5 and 2.5
                                // stay fixed at any size.
                                long dotColor = colors.accent;
                UiComponents.fillCircle($this$Canvas, dotColor, DrawValues.width($this$Canvas) * 0.22f, DrawValues.height($this$Canvas) * 0.26f, 3.0f);
                                UiComponents.fillCircle($this$Canvas, dotColor, DrawValues.width($this$Canvas) * 0.82f, DrawValues.height($this$Canvas) * 0.7f, 4.5f);
                                UiComponents.fillCircle($this$Canvas, dotColor, DrawValues.width($this$Canvas) * 0.7f, DrawValues.height($this$Canvas) * 0.18f, 2.5f);
                return unit;
            }
        }
    }
}
