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
    public final StateFlow<Long> now;
    public final StateFlow<List<Todo>> todos;
    public final StateFlow<String> query;
    public final StateFlow<TodoFilter> filter;
    public final StateFlow<String> selectedTag;
    public final StateFlow<List<String>> knownTags;
    public final StateFlow<Boolean> dialogVisible;
    public final MutableStateFlow<String> queryMutable;
    public final MutableStateFlow<TodoFilter> filterMutable;
    public final MutableStateFlow<String> selectedTagMutable;
    public final MutableStateFlow<Boolean> dialogVisibleMutable;
    public final TodoRepository repository;

    public TasksViewModel(TodoRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repository");
        this.repository = repo;
        MinuteTicker ticker = new MinuteTicker();
        // Every derived state flow here uses viewModelScope and WhileSubscribed(5000). now
        // starts at the construction time in epoch milliseconds.
        StateFlow<Long> nowFlow = FlowKt.stateIn(FlowKt.flow(ticker), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), System.currentTimeMillis());
        this.now = nowFlow;
        Flow<List<Todo>> flow = repo.getTodoDao().observeEverything();
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        List emptyList = CollectionsKt.emptyList();
        // todos comes from observeEverything and reads as an empty list until the DAO
        // first emits.
        StateFlow<List<Todo>> todosFlow = FlowKt.stateIn(flow, scope, started, emptyList);
        this.todos = todosFlow;
        // Writable defaults are query "", filter TodoFilter.ALL, selectedTag null and dialogVisibleMutable false. Each read
        // field wraps its mutable counterpart.
        MutableStateFlow<String> queryFlow = StateFlowKt.MutableStateFlow("");
        this.queryMutable = queryFlow;
        this.query = FlowKt.asStateFlow(queryFlow);
        MutableStateFlow<TodoFilter> filterFlow = StateFlowKt.MutableStateFlow(TodoFilter.ALL);
        this.filterMutable = filterFlow;
        this.filter = FlowKt.asStateFlow(filterFlow);
        MutableStateFlow<String> selectedTagFlow = StateFlowKt.MutableStateFlow(null);
        this.selectedTagMutable = selectedTagFlow;
        this.selectedTag = FlowKt.asStateFlow(selectedTagFlow);
        // knownTags is derived from todos rather than from the DAO, so it also starts as an
        // empty list: the known tags, most used first (MappedFlow mode 0).
        StateFlow<List<String>> knownTagsFlow = FlowKt.stateIn(new MappedFlow(todosFlow, 0), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), emptyList);
        this.knownTags = knownTagsFlow;
        MutableStateFlow<Boolean> dialogVisibleFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.dialogVisibleMutable = dialogVisibleFlow;
        this.dialogVisible = FlowKt.asStateFlow(dialogVisibleFlow);
    }
}
