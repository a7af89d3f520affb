package app.ocr.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.flow.ComposeRuntime;
import app.text.HashUtil;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.layout.Layouts;
import ui.node.NodeSetters;

import com.velvalia.app.data.model.Todo;

import app.ui.compose.ComposeHelpers;
import theme.Spacing;
import app.todo.session.HomeViewModel;

import java.time.ZoneId;
import java.util.List;

public final class TodoItemContent extends Lambda implements Function4 {
    /**
     * Read by index on each composition of a row, so it must still contain that index whenever the
     * row recomposes.
     */
    public final List items;
    public final ZoneId zone;
    public final Function1 onEdit;
    public final HomeViewModel viewModel;
    public final MutableState nowMillis;

    public TodoItemContent(List items, ZoneId zone, Function1 onEdit, HomeViewModel viewModel, MutableState nowMillis) {
        super(4);
        this.items = items;
        this.zone = zone;
        this.onEdit = onEdit;
        this.viewModel = viewModel;
        this.nowMillis = nowMillis;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        LazyItemScope itemScope = (LazyItemScope) arg1;
        int index = ((Number) arg2).intValue();
        Composer composer = (Composer) arg3;
        int changed = ((Number) arg4).intValue();
        int dirty = changed;
        // When changed & 6 is 0 the caller gave no verdict on itemScope, so composer.changed
        // decides: 4 is recorded when it differs from last time and 2 when it matches.
        if ((changed & 6) == 0) {
            dirty |= (composer.changed(itemScope) ? 4 : 2);
        }
        // The same check for the index uses the next bit group: 0x30 masks 16 and 32, recording 32
        // when the index differs and 16 when it matches.
        if ((changed & 0x30) == 0) {
            dirty |= (composer.changed(index) ? 32 : 16);
        }
        // Skip the item when its inputs are unchanged and the composer allows skipping
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            // Skipping keeps the previously emitted row and does not read items, nowMillis or
            // zone.
            composer.skipToGroupEnd();
        } else {
            Todo todo = (Todo) this.items.get(index);
            // Opens a replace group with a fixed key. It is closed by the last endReplaceGroup,
            // after endNode.
            composer.startReplaceGroup(-938030768);
            Modifier modifier = Layouts.padding(Modifier.Companion, Spacing.horizontalPadding, 0, Spacing.horizontalPadding, 0);
            // Box policy aligning children top-start, without propagating minimum constraints to
            // them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            Modifier modifierWithLayout = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<Object> injector = NodeSetters.Constructor;
            // On insertion (composer.getInserting()) a new layout node is created through the injector;
            // otherwise the existing node is reused. The node opened here is closed by p(true)
            // below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(injector);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, measurePolicy);
            ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, scope);
            Function2 setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
            // The key hash setter runs on insertion, or when the remembered value differs from the
            // current hash, so a reused node with an unchanged hash is not written again.
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), compositeKeyHash)) {
                HashUtil.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, modifierWithLayout);
            long nowValue = ((Number) this.nowMillis.getValue()).longValue();
            Intrinsics.checkNotNull(this.zone);
            composer.startReplaceGroup(1701425459);
            Function1 onEditFn = this.onEdit;
            // The non-short-circuit | makes both changed calls always run. Each one consumes a
            // composer slot, and skipping one would shift the slots read by the calls after it.
            boolean changedOnEdit = composer.changed(onEditFn) | composer.changed(todo);
            Object onEditCached = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (changedOnEdit || onEditCached == emptySlot) {
                onEditCached = new TodoActionHandler(onEditFn, todo, 0);
                composer.updateRememberedValue(onEditCached);
            }
            Function0 onClick = (Function0) onEditCached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1701427639);
            HomeViewModel viewModelLocal = this.viewModel;
            boolean changedVm = composer.changedInstance(viewModelLocal) | composer.changed(todo);
            Object viewModelCached = composer.rememberedValue();
            if (changedVm || viewModelCached == emptySlot) {
                viewModelCached = new ToggleTodoHandler(viewModelLocal, todo);
                composer.updateRememberedValue(viewModelCached);
            }
            Function1 onImportant = (Function1) viewModelCached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1701430108);
            boolean changedDelete = composer.changedInstance(viewModelLocal) | composer.changed(todo);
            Object deleteCached = composer.rememberedValue();
            if (changedDelete || deleteCached == emptySlot) {
                deleteCached = new TodoActionHandler(viewModelLocal, todo, 1);
                composer.updateRememberedValue(deleteCached);
            }
            Function0 onDelete = (Function0) deleteCached;
            composer.endReplaceGroup();
            ComposeHelpers.todoItem(todo, nowValue, onClick, onImportant, onDelete, null, this.zone, false, composer, 0, 160);
            // Closes the node begun by startReusableNode. It must come before the outer
            // endReplaceGroup.
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
