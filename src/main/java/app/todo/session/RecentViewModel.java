package app.todo.session;

import androidx.lifecycle.ViewModel;

import app.todo.work.TodoRepository;
import app.update.UpdateManager;
import app.ai.AiResult;
import app.ai.TodoExtractor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import settings.AiSettings;

public final class RecentViewModel extends ViewModel {
    public final TodoExtractor extractor;
    public final MappedFlow preferences;
    public final Flow active;
    public final Flow recent;
    public final StateFlow updateState;
    public final StateFlow<AiResult> aiResult;
    public final MutableStateFlow<AiResult> _aiResult;
    public final AiSettings settingsStore;
    public final UpdateManager updates;

    public RecentViewModel(TodoExtractor extractor, TodoRepository repo, AiSettings settingsStore, UpdateManager updates) {
        super();
        // All four constructor arguments must be non-null; checkNotNullParameter throws before any
        // field is set.
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        Intrinsics.checkNotNullParameter(repo, "repository");
        Intrinsics.checkNotNullParameter(settingsStore, "settingsStore");
        Intrinsics.checkNotNullParameter(updates, "updates");
        this.extractor = extractor;
        this.settingsStore = settingsStore;
        this.updates = updates;
        this.preferences = settingsStore.preferences;
        this.recent = repo.getAiLogDao().observeRecent(20);
        this.active = repo.getTodoDao().observeActive();
        this.updateState = updates.stateFlow;
        // aiResult wraps _aiResult, so both report the same value, starting at null.
        MutableStateFlow<AiResult> aiResultFlow = StateFlowKt.MutableStateFlow(null);
        this._aiResult = aiResultFlow;
        this.aiResult = FlowKt.asStateFlow(aiResultFlow);
    }
}
