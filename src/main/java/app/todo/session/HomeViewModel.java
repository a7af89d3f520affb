package app.todo.session;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.todo.work.TodoRepository;

import com.velvalia.app.data.model.Todo;

import java.time.ZoneId;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeViewModel extends ViewModel {
    public final ZoneId zoneId;
    public final StateFlow<Long> nowFlow;
    public final StateFlow<List<Todo>> activeFlow;
    public final StateFlow<ParseState> feedback;
    public final MutableStateFlow<ParseState> feedbackMutable;
    public final TodoRepository repository;

    public HomeViewModel(TodoRepository repo) {
        super();
        // A null repository throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(repo, "repository");
        this.repository = repo;
        // The zone is read once at construction. Later system zone changes are not seen by this
        // instance.
        ZoneId zone = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(zone, "systemDefault(...)");
        this.zoneId = zone;
        MinuteTicker ticker = new MinuteTicker();
        // Both state flows live in viewModelScope with WhileSubscribed(5000). nowFlow starts at the
        // construction time in epoch milliseconds, and activeFlow starts at an empty list.
        StateFlow<Long> now = FlowKt.stateIn(FlowKt.flow(ticker), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Long.valueOf(System.currentTimeMillis()));
        this.nowFlow = now;
        // Until the first database emission, collectors see the empty initial list.
        StateFlow<List<Todo>> active = FlowKt.stateIn(repo.getTodoDao().observeActive(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
        this.activeFlow = active;
        // Feedback starts at null, before any quick add has reported.
        MutableStateFlow<ParseState> feedbackFlow = StateFlowKt.MutableStateFlow(null);
        this.feedbackMutable = feedbackFlow;
        this.feedback = FlowKt.asStateFlow(feedbackFlow);
    }
}
