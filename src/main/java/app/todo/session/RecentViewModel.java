package app.todo.session;

import androidx.lifecycle.ViewModel;

import app.todo.work.TodoRepository;
import app.update.UpdateInstaller2;
import app.ai.TodoExtractor;

import settings.AiSettings;

public final class RecentViewModel extends ViewModel {
    public final TodoExtractor extractor;
    public final FilteredFlow preferences;
    public final d2.f_2 active;
    public final d2.f_2 recent;
    public final d2.A_2 updateState;
    public final d2.A_2 selection;
    public final d2.P_2 selectionMutable;
    public final AiSettings settingsStore;
    public final UpdateInstaller2 updates;

    public RecentViewModel(TodoExtractor extractor, TodoRepository repo, AiSettings settingsStore, UpdateInstaller2 updates) {
        super();
        R1.i_2.e(extractor, "extractor");
        R1.i_2.e(repo, "repository");
        R1.i_2.e(settingsStore, "settingsStore");
        R1.i_2.e(updates, "updates");
        this.extractor = extractor;
        this.settingsStore = settingsStore;
        this.updates = updates;
        this.preferences = settingsStore.preferences;
        // observeRecent is asked for 20. Both flows come straight from the DAOs, without a scope
        // or initial value.
        this.recent = repo.aiLogDao.observeRecent(20);
        this.active = repo.todoDao.observeActive();
        this.updateState = updates.stateFlow;
        // selection wraps selectionMutable, so both report the same value, starting at null.
        d2.P_2 mutableStateFlow = d2.F_2.b(null);
        this.selectionMutable = mutableStateFlow;
        this.selection = new d2.A_2(mutableStateFlow);
    }
}
