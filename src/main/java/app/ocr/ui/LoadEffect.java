/*
 * Task bound to a HomeViewModel: k builds a fresh copy through o and runs that copy's r, which
 * passes a new LoadJob for the model to b2.w_2.q and then returns D1.o_2.a.
 */
package app.ocr.ui;

import app.todo.session.HomeViewModel;
import app.todo.session.LoadJob;

public final class LoadEffect extends J1.i_2 implements Q1.e_2 {
    public final HomeViewModel viewModel;

    public LoadEffect(HomeViewModel viewModel, H1.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r(Object $result) {
        I1.a_2 coroutine_suspended = I1.a_2.COROUTINE_SUSPENDED;
        a.a_2.U($result);
        HomeViewModel model = viewModel;
        b2.w_2.q(androidx.lifecycle.Q_2.g(model), null, null, new LoadJob(model, null), 3);
        return D1.o_2.a;
    }

    @Override
    public final H1.d_2 o(H1.d_2 completion, Object obj) {
        return new LoadEffect(viewModel, completion);
    }

    @Override
    public final Object k(Object a, Object b) {
        b2.u_2 scope = (b2.u_2) a;
        // o ignores scope; only viewModel and the completion carry into the copy that runs.
        LoadEffect effect = (LoadEffect) o((H1.d_2) b, scope);
        D1.o_2 unit = D1.o_2.a;
        effect.r(unit);
        return unit;
    }
}
