package app.todo.session;

import B.X_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.todo.work.TodoRepository;

import java.time.ZoneId;

public final class ClockViewModel extends ViewModel {
    public final ZoneId zoneId;
    public final d2.A_2 nowFlow;
    public final d2.A_2 activeFlow;
    public final d2.A_2 clock;
    public final d2.P_2 clockMutable;
    public final TodoRepository repository;

    public ClockViewModel(TodoRepository repo) {
        super();
        R1.i_2.e(repo, "repository");
        this.repository = repo;
        // The zone is read once at construction. Later system zone changes are not seen by this
        // instance.
        ZoneId zone = ZoneId.systemDefault();
        R1.i_2.d(zone, "systemDefault(...)");
        this.zoneId = zone;
        ClockTicker ticker = new ClockTicker(2, null);
        // Both state flows live in viewModelScope with I_2.a(5000L, 2). nowFlow starts at the
        // construction time in epoch milliseconds, and activeFlow starts at E1.v_2.d.
        d2.A_2 stateFlow = d2.F_2.l(new X_2(ticker), ViewModelKt.getViewModelScope(this), d2.I_2.a(5000L, 2), Long.valueOf(System.currentTimeMillis()));
        this.nowFlow = stateFlow;
        d2.A_2 stateFlow2 = d2.F_2.l(repo.todoDao.observeActive(), ViewModelKt.getViewModelScope(this), d2.I_2.a(5000L, 2), E1.v_2.d);
        this.activeFlow = stateFlow2;
        d2.P_2 mutableStateFlow = d2.F_2.b(null);
        this.clockMutable = mutableStateFlow;
        this.clock = new d2.A_2(mutableStateFlow);
    }
}
