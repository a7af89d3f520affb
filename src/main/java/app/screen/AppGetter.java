package app.screen;

import D1.o_2;

import com.velvalia.app.TodoApp;

/**
 * Function over the app chosen by {@code index}: 0 refreshes the update manager, the others
 * return the result of one of TodoApp's static factory methods.
 */
public final class AppGetter implements Q1.a_2 {

    public final int index;
    public final TodoApp app;

    public AppGetter(TodoApp app, int index) {
        this.index = index;
        this.app = app;
    }

    @Override
    public Object a() {
        // Only index 0 returns Unit. Indexes 1 to 5 pick a factory, and any other value, negative
        // ones included, falls to initReminderAudio.
        switch (index) {
            case 0: app.getUpdates().refresh(); return o_2.a;
            case 1: return TodoApp.initSettings(app);
            case 2: return TodoApp.initDb(app);
            case 3: return TodoApp.initAlarmScheduler(app);
            case 4: return TodoApp.initRepository(app);
            case 5: return TodoApp.initGenerator(app);
            default: return TodoApp.initReminderAudio(app);
        }
    }
}
