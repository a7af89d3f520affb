package com.velvalia.app;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.ocr.ui.MainScreenContent;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import startup.StartObserver;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 8;
    public final MutableStateFlow pendingTodoId = StateFlowKt.MutableStateFlow(null);

    // Deep links of the form velvalia://.../<id> select a todo.
    private final void handleIntent(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                // The scheme check is an exact, case-sensitive string match, so any other scheme,
                // such as https, leaves pendingTodoId untouched.
                if (!Intrinsics.areEqual(data.getScheme(), "velvalia")) {
                    return;
                }
                String lastPathSegment = data.getLastPathSegment();
                if (lastPathSegment != null) {
                    Long todoId = StringsKt.toLongOrNull(lastPathSegment);
                    if (todoId != null) {
                        pendingTodoId.setValue(todoId);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge system bar setup: a transparent status bar and a navigation bar with the
        // default scrims, both following the dark-mode check on the resources. EdgeToEdge picks
        // the implementation for the API level and adjusts the display cutout mode.
        SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(Color.TRANSPARENT, Color.TRANSPARENT);
        int lightScrim = EdgeToEdge.getDefaultLightScrim();
        int darkScrim = EdgeToEdge.getDefaultDarkScrim();
        SystemBarStyle navigationBarStyle = SystemBarStyle.Companion.auto(lightScrim, darkScrim);
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        // Draws the icon's background layer and then its foreground layer into one bitmap, both
        // stretched to 192 by 192 pixels; the order matters because the foreground is painted over
        // the background.
        Bitmap icon = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        Drawable background = getDrawable(R.mipmap.ic_launcher_background);
        Drawable foreground;
        if (background != null && (foreground = getDrawable(R.mipmap.ic_launcher_foreground)) != null) {
            background.setBounds(0, 0, 192, 192);
            background.draw(canvas);
            foreground.setBounds(0, 0, 192, 192);
            foreground.draw(canvas);
        } else {
            // If either layer is missing, the task description gets no bitmap at all rather than a
            // half-drawn one.
            icon = null;
        }
        String label = getString(R.string.app_name);
        int primaryColor = Color.parseColor("#4F5BF5");
        setTaskDescription(new ActivityManager.TaskDescription(label, icon, primaryColor));
        // The launching intent is handled before the content is set, so a deep-link id is already
        // in pendingTodoId when the screen content is created.
        handleIntent(getIntent());
        MainScreenContent mainScreenContent = new MainScreenContent(1, this);
        Object content = new ComposableLambdaImpl(-366949266, true, mainScreenContent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This is the window's content frame; a ComposeView already sitting there as its first
        // child is reused with its content replaced, instead of a second one being stacked on top.
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View firstChild = viewGroup.getChildAt(0);
        ComposeView existingComposeView = firstChild instanceof ComposeView ? (ComposeView) firstChild : null;
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent((Function2) content);
        } else {
            ComposeView newComposeView = new ComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent((Function2) content);
            View decorView = getWindow().getDecorView();
            // A ComposeView finds its lifecycle, ViewModel store and saved-state owners through
            // these decor-view tags when it attaches; each tag is set to this activity only when
            // no owner is found, so an existing owner is kept.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newComposeView, layoutParams);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the newest deep link;
        // handleIntent then updates pendingTodoId without recreating the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        Lifecycle lifecycle = getLifecycle();
        // Creates the lifecycle's coroutine scope once, then launches the start observer in it.
        LifecycleCoroutineScopeImpl lifecycleCoroutineScope;
        outer:
        while (true) {
            AtomicReference scopeRef = lifecycle.getInternalScopeRef();
            lifecycleCoroutineScope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (lifecycleCoroutineScope != null) {
                break;
            }
            // No scope exists yet, so one is built on a supervisor job, which stops a failed child
            // from cancelling its siblings, with the main immediate dispatcher, and this thread
            // then tries to publish it.
            CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
            CoroutineContext scopeContext = supervisorJob.plus(MainDispatcherLoader.dispatcher.getImmediate());
            lifecycleCoroutineScope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
            do {
                if (scopeRef.compareAndSet(null, lifecycleCoroutineScope)) {
                    // Only the thread whose compare-and-set succeeded registers it, so it starts
                    // once per lifecycle.
                    lifecycleCoroutineScope.register();
                    break outer;
                }
            } while (scopeRef.get() == null);
        }
        // Runs on every onStart, so each return to the started state launches a fresh
        // StartObserver coroutine in the scope tied to this lifecycle.
        BuildersKt.launch(lifecycleCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartObserver(this, null));
    }
}
