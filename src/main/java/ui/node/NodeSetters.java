/*
 * Exposes the layout node's factory and property setters as loosely typed Kotlin functions. Java
 * emitters use them to create a node, then apply its measure policy, composition locals, key hash
 * and modifier.
 */
package ui.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// ComposeUiNode.Companion's node constructor and setters, typed loosely for the Java composables that emit layout nodes.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NodeSetters {
    // The casts only widen the types; a setter given anything other than a layout node fails when
    // it is called.
    public static final Function0<Object> Constructor = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, MeasurePolicy, Unit> SetMeasurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, CompositionLocalMap, Unit> SetCompositionLocalMap = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Integer, Unit> SetCompositeKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<Object, Modifier, Unit> SetModifier = (Function2) ComposeUiNode.Companion.getSetModifier();
}
