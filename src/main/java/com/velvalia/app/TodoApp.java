/*
 * Application object that acts as the app's lazily built service container and sets up
 * notification channels when the process starts. Each getter reads a kotlin Lazy whose initializer
 * is an AppGetter or a DefaultLocalProvider, and the public static create methods expose the
 * private builders. The builders call other getters, so the repository pulls in the database and
 * reminder scheduler, while the extractor and update manager pull in settings. onCreate registers
 * two channels and then launches an AppStartupBlock on the app-wide scope.
 */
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

public final class TodoApp extends Application {
    public static final int $stable = 8;
    /**
     * Each Lazy uses kotlin's default synchronized mode, so its value is built at most once even
     * when first read from several threads; dependencies between services are resolved through the
     * getters, not through field order.
     */
    private final Lazy alarmsLazy = LazyKt.lazy(new AppGetter(this, 3));
    private final Lazy appScopeLazy = LazyKt.lazy(new DefaultLocalProvider(7));
    private final Lazy dbLazy = LazyKt.lazy(new AppGetter(this, 2));
    private final Lazy extractorLazy = LazyKt.lazy(new AppGetter(this, 5));
    private final Lazy repositoryLazy = LazyKt.lazy(new AppGetter(this, 4));
    private final Lazy settingsLazy = LazyKt.lazy(new AppGetter(this, 1));
    private final Lazy updatesLazy = LazyKt.lazy(new AppGetter(this, 6));

    public static AiSettings createSettings(TodoApp app) {
        return newSettings(app);
    }

    private static final ReminderScheduler newAlarms(TodoApp app) {
        return new ReminderScheduler(app);
    }

    /**
     * One scope serves the whole process: a supervisor job keeps one failed child coroutine from
     * cancelling the rest, and the work runs on the default dispatcher rather than the main
     * thread.
     */
    private static final CoroutineScope newAppScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }

    public static AppDatabase createDb(TodoApp app) {
        return newDb(app);
    }

    public static CoroutineScope createAppScope() {
        return newAppScope();
    }

    public static TodoExtractor createExtractor(TodoApp app) {
        return newExtractor(app);
    }

    private static final AppDatabase newDb(TodoApp app) {
        return AppDatabase.Companion.get(app);
    }

    public static UpdateManager createUpdates(TodoApp app) {
        return newUpdates(app);
    }

    private static final TodoExtractor newExtractor(TodoApp app) {
        // Reading the settings and repository here may in turn create the database and reminder
        // scheduler on first use.
        return new TodoExtractor(app.getSettings(), app.getRepository());
    }

    public static TodoRepository createRepository(TodoApp app) {
        return newRepository(app);
    }

    public static ReminderScheduler createAlarms(TodoApp app) {
        return newAlarms(app);
    }

    private static final TodoRepository newRepository(TodoApp app) {
        // getDb is called twice, but the Lazy returns the same database instance both times.
        return new TodoRepository(app.getDb().todoDao(), app.getDb().aiLogDao(), app.getAlarms());
    }

    private static final AiSettings newSettings(TodoApp app) {
        return new AiSettings(app);
    }

    private static final UpdateManager newUpdates(TodoApp app) {
        return new UpdateManager(app, app.getSettings());
    }

    public final ReminderScheduler getAlarms() {
        return (ReminderScheduler) this.alarmsLazy.getValue();
    }

    public final CoroutineScope getAppScope() {
        return (CoroutineScope) this.appScopeLazy.getValue();
    }

    public final AppDatabase getDb() {
        return (AppDatabase) this.dbLazy.getValue();
    }

    public final TodoExtractor getExtractor() {
        return (TodoExtractor) this.extractorLazy.getValue();
    }

    public final TodoRepository getRepository() {
        return (TodoRepository) this.repositoryLazy.getValue();
    }

    public final AiSettings getSettings() {
        return (AiSettings) this.settingsLazy.getValue();
    }

    public final UpdateManager getUpdates() {
        return (UpdateManager) this.updatesLazy.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getSystemService can return null; in that case no channels are created, but startup
        // still goes on.
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            // Reminders use the "remind" channel at high importance, with vibration and badges;
            // creating a channel whose id already exists keeps the settings the user has changed,
            // so this can run on every launch.
            NotificationChannel remindChannel = new NotificationChannel("remind", "待办提醒", NotificationManager.IMPORTANCE_HIGH);
            remindChannel.setDescription("到点时提醒你该做的事");
            remindChannel.enableVibration(true);
            remindChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(remindChannel);
            // Update progress uses the low-importance "update" channel, which shows no badge.
            NotificationChannel updateChannel = new NotificationChannel("update", "应用更新", NotificationManager.IMPORTANCE_LOW);
            updateChannel.setDescription("新版本下载与安装进度");
            updateChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(updateChannel);
        }
        // Startup work is launched only after the channels exist and runs on the default
        // dispatcher, off the main thread; calling getAppScope here is what first creates the
        // scope.
        BuildersKt.launch(getAppScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppStartupBlock(this));
    }
}
