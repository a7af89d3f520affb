package app.todo.session;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.todo.work.TodoRepository;

import com.velvalia.app.data.model.Todo;

import java.time.ZoneId;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

// The Plan tab's clock, every todo (the screen drops archived ones), the zone it dates them in, and the
// repository its rows toggle done and important through.
public final class PlanViewModel extends ViewModel {
    /**
     * Taken once from the system default when the instance is created.
     */
    public final ZoneId zone = ZoneId.systemDefault();
    public final StateFlow<Long> now;
    public final StateFlow<List<Todo>> todos;
    public final TodoRepository repository;

    public PlanViewModel(TodoRepository repository) {
        this.repository = repository;
        now = FlowKt.stateIn(FlowKt.flow(new MinuteTicker()), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), System.currentTimeMillis());
        todos = FlowKt.stateIn(repository.getTodoDao().observeEverything(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), CollectionsKt.emptyList());
    }
}
