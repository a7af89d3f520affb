package app.todo.session;

import B.X_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.todo.work.TodoRepository;

public final class TasksViewModel extends ViewModel {
    public final d2.A_2 recentTasks;
    public final d2.A_2 searchResults;
    public final d2.A_2 query;
    public final d2.A_2 filter;
    public final d2.A_2 tags;
    public final d2.A_2 counts;
    public final d2.A_2 error;
    public final d2.P_2 queryMutable;
    public final d2.P_2 filterMutable;
    public final d2.P_2 tagsMutable;
    public final d2.P_2 errorMutable;
    public final TodoRepository repository;

    public TasksViewModel(TodoRepository repo) {
        super();
        R1.i_2.e(repo, "repository");
        this.repository = repo;
        TaskClockTicker ticker = new TaskClockTicker(2, null);
        // Every derived state flow here uses viewModelScope and I_2.a(5000L, 2). recentTasks
        // starts at the construction time in epoch milliseconds.
        d2.A_2 stateFlow = d2.F_2.l(new X_2(ticker), ViewModelKt.getViewModelScope(this), d2.I_2.a(5000L, 2), System.currentTimeMillis());
        this.recentTasks = stateFlow;
        d2.f_2 flow = repo.todoDao.observeEverything();
        h1.a_2 scope = ViewModelKt.getViewModelScope(this);
        d2.M_2 started = d2.I_2.a(5000L, 2);
        E1.v_2 emptyList = E1.v_2.d;
        // searchResults comes from observeEverything and reads as an empty list until the DAO
        // first emits.
        d2.A_2 stateFlow2 = d2.F_2.l(flow, scope, started, emptyList);
        this.searchResults = stateFlow2;
        // Writable defaults are query "", filter AiKind.ALL, tags null and error false. Each read
        // field wraps its mutable counterpart.
        d2.P_2 mutableStateFlow = d2.F_2.b("");
        this.queryMutable = mutableStateFlow;
        this.query = new d2.A_2(mutableStateFlow);
        d2.P_2 mutableStateFlow2 = d2.F_2.b(AiKind.ALL);
        this.filterMutable = mutableStateFlow2;
        this.filter = new d2.A_2(mutableStateFlow2);
        d2.P_2 mutableStateFlow3 = d2.F_2.b(null);
        this.tagsMutable = mutableStateFlow3;
        this.tags = new d2.A_2(mutableStateFlow3);
        // counts is derived from searchResults rather than from the DAO, so it also starts as an
        // empty list.
        d2.A_2 stateFlow3 = d2.F_2.l(new X_2(4, stateFlow2), ViewModelKt.getViewModelScope(this), d2.I_2.a(5000L, 2), emptyList);
        this.counts = stateFlow3;
        d2.P_2 mutableStateFlow4 = d2.F_2.b(Boolean.FALSE);
        this.errorMutable = mutableStateFlow4;
        this.error = new d2.A_2(mutableStateFlow4);
    }
}
