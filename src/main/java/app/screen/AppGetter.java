package app.screen;

import com.velvalia.app.TodoApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function over the app chosen by {@code index}: 0 refreshes the update manager, the others
 * return the result of one of TodoApp's static factory methods.
 */
public final class AppGetter implements Function0<Object> {

    public final int index;
    public final TodoApp app;

    public AppGetter(TodoApp app, int index) {
        this.index = index;
        this.app = app;
    }

    @Override
    public Object invoke() {
        // Only index 0 returns Unit. Indexes 1 to 5 pick a factory, and any other value, negative
        // ones included, falls to createUpdates.
        switch (index) {
            case 0: app.getUpdates().openUnknownSourcesSettings(); return Unit.INSTANCE;
            case 1: return TodoApp.createSettings(app);
            case 2: return TodoApp.createDb(app);
            case 3: return TodoApp.createAlarms(app);
            case 4: return TodoApp.createRepository(app);
            case 5: return TodoApp.createExtractor(app);
            default: return TodoApp.createUpdates(app);
        }
    }
}
