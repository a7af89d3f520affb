package com.velvalia.app;

import app.ai.TodoExtractor;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import com.velvalia.app.data.db.AppDatabase;

import kotlin.Lazy;

import kotlinx.coroutines.CoroutineScope;

import app.theme.DefaultLocalProvider;

import app.reminder.ReminderScheduler;

import settings.AiSettings;

import app.screen.AppGetter;
import startup.AppStartupBlock;

import app.todo.work.TodoRepository;

import app.update.UpdateManager;

/**
 * Holds app-wide objects. Each one is built lazily on the first getter call and then cached for
 * the life of the process.
 */
public final class TodoApp extends Application {
    public static final int $stable = 8;
    private final Lazy alarms$delegate = LazyKt.lazy(new AppGetter(this, 3));
    private final Lazy appScope$delegate = LazyKt.lazy(new DefaultLocalProvider(7));
    private final Lazy db$delegate = LazyKt.lazy(new AppGetter(this, 2));
    private final Lazy extractor$delegate = LazyKt.lazy(new AppGetter(this, 5));
    private final Lazy repository$delegate = LazyKt.lazy(new AppGetter(this, 4));
    private final Lazy settings$delegate = LazyKt.lazy(new AppGetter(this, 1));
    private final Lazy updates$delegate = LazyKt.lazy(new AppGetter(this, 6));

    public static AiSettings createSettings(TodoApp app) {
        return settings_delegate$lambda$0(app);
    }

    private static final ReminderScheduler alarms_delegate$lambda$2(TodoApp app) {
        return new ReminderScheduler(app);
    }

    private static final CoroutineScope appScope_delegate$lambda$6() {
        // Nothing in this class cancels this scope, so work launched in it can outlive any
        // activity.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }

    public static AppDatabase createDb(TodoApp app) {
        return db_delegate$lambda$1(app);
    }

    public static CoroutineScope createAppScope() {
        return appScope_delegate$lambda$6();
    }

    public static TodoExtractor createExtractor(TodoApp app) {
        return extractor_delegate$lambda$4(app);
    }

    private static final AppDatabase db_delegate$lambda$1(TodoApp app) {
        return AppDatabase.Companion.get(app);
    }

    public static UpdateManager createUpdates(TodoApp app) {
        return updates_delegate$lambda$5(app);
    }

    private static final TodoExtractor extractor_delegate$lambda$4(TodoApp app) {
        // Calling getExtractor first also builds settings, the repository, the database and the
        // alarms through their getters. A factory must never reach back to its own getter.
        return new TodoExtractor(app.getSettings(), app.getRepository());
    }

    public static TodoRepository createRepository(TodoApp app) {
        return repository_delegate$lambda$3(app);
    }

    public static ReminderScheduler createAlarms(TodoApp app) {
        return alarms_delegate$lambda$2(app);
    }

    private static final TodoRepository repository_delegate$lambda$3(TodoApp app) {
        // Both getDb calls return the same cached database.
        return new TodoRepository(app.getDb().todoDao(), app.getDb().aiLogDao(), app.getAlarms());
    }

    private static final AiSettings settings_delegate$lambda$0(TodoApp app) {
        return new AiSettings(app);
    }

    private static final UpdateManager updates_delegate$lambda$5(TodoApp app) {
        return new UpdateManager(app, app.getSettings());
    }

    public final ReminderScheduler getAlarms() {
        return (ReminderScheduler) this.alarms$delegate.getValue();
    }

    public final CoroutineScope getAppScope() {
        return (CoroutineScope) this.appScope$delegate.getValue();
    }

    public final AppDatabase getDb() {
        return (AppDatabase) this.db$delegate.getValue();
    }

    public final TodoExtractor getExtractor() {
        return (TodoExtractor) this.extractor$delegate.getValue();
    }

    public final TodoRepository getRepository() {
        return (TodoRepository) this.repository$delegate.getValue();
    }

    public final AiSettings getSettings() {
        return (AiSettings) this.settings$delegate.getValue();
    }

    public final UpdateManager getUpdates() {
        return (UpdateManager) this.updates$delegate.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The channels are created on every launch. The labels and descriptions are shown to the
        // user in system settings.
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            // Importance 4 is IMPORTANCE_HIGH, which lets reminders make sound and pop up.
            NotificationChannel notificationChannel = new NotificationChannel("remind", "待办提醒", 4);
            notificationChannel.setDescription("到点时提醒你该做的事");
            notificationChannel.enableVibration(true);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
            // Importance 2 is IMPORTANCE_LOW, which keeps update progress silent. The ids "remind"
            // and "update" must match the ids used when posting notifications.
            NotificationChannel notificationChannel2 = new NotificationChannel("update", "应用更新", 2);
            notificationChannel2.setDescription("新版本下载与安装进度");
            notificationChannel2.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel2);
        }
        // This launches after the channels exist, so any notification posted during startup
        // already has its channel.
        BuildersKt.launch(getAppScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppStartupBlock(this));
    }
}
