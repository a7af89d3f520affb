package app.todo.session;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.todo.work.TodoRepository;

import com.velvalia.app.data.model.Todo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TasksViewModel extends ViewModel {
    public final StateFlow<Long> recentTasks;
    public final StateFlow<List<Todo>> searchResults;
    public final StateFlow<String> query;
    public final StateFlow<TodoFilter> filter;
    public final StateFlow<String> tags;
    public final StateFlow<List<String>> counts;
    public final StateFlow<Boolean> error;
    public final MutableStateFlow<String> queryMutable;
    public final MutableStateFlow<TodoFilter> filterMutable;
    public final MutableStateFlow<String> tagsMutable;
    public final MutableStateFlow<Boolean> dialogVisible;
    public final TodoRepository repository;

    public TasksViewModel(TodoRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repository");
        this.repository = repo;
        MinuteTicker ticker = new MinuteTicker();
        // Every derived state flow here uses viewModelScope and WhileSubscribed(5000). recentTasks
        // starts at the construction time in epoch milliseconds.
        StateFlow<Long> stateFlow = FlowKt.stateIn(FlowKt.flow(ticker), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), System.currentTimeMillis());
        this.recentTasks = stateFlow;
        Flow<List<Todo>> flow = repo.getTodoDao().observeEverything();
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        List emptyList = CollectionsKt.emptyList();
        // searchResults comes from observeEverything and reads as an empty list until the DAO
        // first emits.
        StateFlow<List<Todo>> stateFlow2 = FlowKt.stateIn(flow, scope, started, emptyList);
        this.searchResults = stateFlow2;
        // Writable defaults are query "", filter TodoFilter.ALL, tags null and dialogVisible false. Each read
        // field wraps its mutable counterpart.
        MutableStateFlow<String> mutableStateFlow = StateFlowKt.MutableStateFlow("");
        this.queryMutable = mutableStateFlow;
        this.query = FlowKt.asStateFlow(mutableStateFlow);
        MutableStateFlow<TodoFilter> mutableStateFlow2 = StateFlowKt.MutableStateFlow(TodoFilter.ALL);
        this.filterMutable = mutableStateFlow2;
        this.filter = FlowKt.asStateFlow(mutableStateFlow2);
        MutableStateFlow<String> mutableStateFlow3 = StateFlowKt.MutableStateFlow(null);
        this.tagsMutable = mutableStateFlow3;
        this.tags = FlowKt.asStateFlow(mutableStateFlow3);
        // counts is derived from searchResults rather than from the DAO, so it also starts as an
        // empty list: the known tags, most used first (MappedFlow mode 0).
        StateFlow<List<String>> stateFlow3 = FlowKt.stateIn(new MappedFlow(stateFlow2, 0), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), emptyList);
        this.counts = stateFlow3;
        MutableStateFlow<Boolean> mutableStateFlow4 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.dialogVisible = mutableStateFlow4;
        this.error = FlowKt.asStateFlow(mutableStateFlow4);
    }
}
