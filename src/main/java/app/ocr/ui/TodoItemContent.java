package app.ocr.ui;

import com.velvalia.app.data.model.Todo;

import components.TodoComponents;
import theme.Spacing;
import app.todo.session.ClockViewModel;

import java.time.ZoneId;
import java.util.List;

public final class TodoItemContent extends R1.j_2 implements Q1.g_2 {
    public final List items;
    public final ZoneId zone;
    public final Q1.c_2 onEdit;
    public final ClockViewModel viewModel;
    public final C.e0_2 nowMillis;

    public TodoItemContent(List items, ZoneId zone, Q1.c_2 onEdit, ClockViewModel viewModel, C.e0_2 nowMillis) {
        super(4);
        this.items = items;
        this.zone = zone;
        this.onEdit = onEdit;
        this.viewModel = viewModel;
        this.nowMillis = nowMillis;
    }

    @Override
    public final Object g(Object arg1, Object arg2, Object arg3, Object arg4) {
        t.c_2 itemScope = (t.c_2) arg1;
        int index = ((Number) arg2).intValue();
        C.p_2 composer = (C.p_2) arg3;
        int changed = ((Number) arg4).intValue();
        int dirty = changed;
        // Bits 0x6 describe itemScope and bits 0x30 describe index. When the caller gave neither
        // bit, the composer is asked: 4 or 32 means changed, 2 or 16 means unchanged.
        if ((changed & 6) == 0) {
            dirty |= (composer.f(itemScope) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            dirty |= (composer.d(index) ? 32 : 16);
        }
        // Skip the item when its inputs are unchanged and the composer allows skipping
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            // index must lie within items, because List.get throws for any other value.
            Todo todo = (Todo) this.items.get(index);
            composer.Q(-938030768);
            O.o_2 modifier = androidx.compose.foundation.layout.b_2.i(O.l_2.a, Spacing.horizontalPadding, 0.0F, 2);
            i0.D_2 measurePolicy = s.n_2.e(O.b_2.d, false);
            int compositeKeyHash = composer.P;
            C.p0_2 scope = composer.m();
            O.o_2 modifierWithLayout = O.a_2.d(composer, modifier);
            k0.k_2.c.getClass();
            k0.i_2 injector = k0.j_2.b;
            // On insertion (composer.O) a new layout node is created through the injector;
            // otherwise the existing node is reused. The node opened here is closed by p(true)
            // below.
            composer.U();
            if (composer.O) {
                composer.l(injector);
            } else {
                composer.d0();
            }
            C.d_2.P(composer, k0.j_2.f, measurePolicy);
            C.d_2.P(composer, k0.j_2.e, scope);
            k0.h_2 setCompositeKeyHash = k0.j_2.g;
            // The key hash is written on insertion or when the stored value differs from
            // compositeKeyHash, so an unchanged hash costs no write.
            if (composer.O || !R1.i_2.a(composer.G(), compositeKeyHash)) {
                A.e_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            C.d_2.P(composer, k0.j_2.d, modifierWithLayout);
            long nowValue = ((Number) this.nowMillis.getValue()).longValue();
            R1.i_2.b(this.zone);
            composer.Q(1701425459);
            Q1.c_2 onEditFn = this.onEdit;
            boolean changedOnEdit = composer.f(onEditFn) | composer.f(todo);
            Object onEditCached = composer.G();
            C.Y_2 emptySlot = C.l_2.a;
            if (changedOnEdit || onEditCached == emptySlot) {
                onEditCached = new TodoKindAction(onEditFn, todo, 0);
                composer.a0(onEditCached);
            }
            Q1.a_2 onClick = (Q1.a_2) onEditCached;
            // Each Q(key) group is closed by p(false). The three distinct keys keep the three
            // cached callbacks in separate slots.
            composer.p(false);
            composer.Q(1701427639);
            ClockViewModel viewModelLocal = this.viewModel;
            boolean changedVm = composer.h(viewModelLocal) | composer.f(todo);
            Object viewModelCached = composer.G();
            if (changedVm || viewModelCached == emptySlot) {
                viewModelCached = new TodoViewModelAction(viewModelLocal, todo);
                composer.a0(viewModelCached);
            }
            Q1.c_2 onImportant = (Q1.c_2) viewModelCached;
            composer.p(false);
            composer.Q(1701430108);
            boolean changedDelete = composer.h(viewModelLocal) | composer.f(todo);
            Object deleteCached = composer.G();
            if (changedDelete || deleteCached == emptySlot) {
                deleteCached = new TodoKindAction(viewModelLocal, todo, 1);
                composer.a0(deleteCached);
            }
            Q1.a_2 onDelete = (Q1.a_2) deleteCached;
            composer.p(false);
            TodoComponents.TodoItem(todo, nowValue, onClick, onImportant, onDelete, null, this.zone, false, composer, 0, 160);
            composer.p(true);
            composer.p(false);
        }
        return D1.o_2.a;
    }
}
