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
    /**
     * Starts as null and is set only by handleIntent, and only when a deep link ends in a numeric
     * id.
     */
    public final MutableStateFlow pendingTodoId = StateFlowKt.MutableStateFlow(null);

    // Deep links of the form velvalia://.../<id> select a todo.
    private final void handleIntent(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                // The scheme check is exact and case-sensitive. Any other scheme returns early and
                // leaves pendingTodoId unchanged.
                if (!Intrinsics.areEqual(data.getScheme(), "velvalia")) {
                    return;
                }
                String lastPathSegment = data.getLastPathSegment();
                if (lastPathSegment != null) {
                    // A segment of "42" gives 42. A segment of "abc", or one too large for a Long
                    // such as "99999999999999999999", gives null, so nothing is set.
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
        SystemBarStyle systemBarStyle2 = SystemBarStyle.Companion.auto(0, 0);
        int lightScrim = EdgeToEdge.getDefaultLightScrim();
        int darkScrim = EdgeToEdge.getDefaultDarkScrim();
        SystemBarStyle systemBarStyle3 = SystemBarStyle.Companion.auto(lightScrim, darkScrim);
        EdgeToEdge.enable(this, systemBarStyle2, systemBarStyle3);
        // Both layers get the same 192x192 bounds. The background is drawn first so the foreground
        // lands on top of it.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        Drawable drawable = getDrawable(R.mipmap.ic_launcher_background);
        Drawable drawable2;
        if (drawable != null && (drawable2 = getDrawable(R.mipmap.ic_launcher_foreground)) != null) {
            drawable.setBounds(0, 0, 192, 192);
            drawable.draw(canvas);
            drawable2.setBounds(0, 0, 192, 192);
            drawable2.draw(canvas);
        } else {
            // If either drawable is missing, the task description is set with no icon rather than
            // a half-drawn one.
            bitmapCreateBitmap = null;
        }
        String string = getString(R.string.app_name);
        int iParseColor = Color.parseColor("#4F5BF5");
        setTaskDescription(new ActivityManager.TaskDescription(string, bitmapCreateBitmap, iParseColor));
        // This runs before the content is set, so pendingTodoId already holds the launch link's id
        // when the UI is built.
        handleIntent(getIntent());
        MainScreenContent mainScreenContent = new MainScreenContent(1, this);
        Object obj = new ComposableLambdaImpl(-366949266, true, mainScreenContent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        // An existing ComposeView is reused so that repeated calls replace its content instead of
        // stacking a second view.
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) obj);
        } else {
            ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent((Function2) obj);
            View decorView2 = getWindow().getDecorView();
            // Each owner tag is set only when none is present, so owners already attached higher
            // up are kept. Compose looks these owners up on the view tree when it attaches.
            if (ViewTreeLifecycleOwner.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView2, layoutParams);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, later getIntent calls would still return the launch intent rather
        // than this newer link.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        Lifecycle lifecycle = getLifecycle();
        // Creates the lifecycle's coroutine scope once, then launches the start observer in it.
        LifecycleCoroutineScopeImpl lifecycleCoroutineScope;
        // Only one scope may ever be stored in the lifecycle. A thread that loses the
        // compare-and-set race goes back and uses the winner's scope.
        outer:
        while (true) {
            AtomicReference atomicReference = lifecycle.getInternalScopeRef();
            lifecycleCoroutineScope = (LifecycleCoroutineScopeImpl) atomicReference.get();
            if (lifecycleCoroutineScope != null) {
                break;
            }
            CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
            CoroutineContext coroutineContextPlusContext = supervisorJob.plus(MainDispatcherLoader.dispatcher.getImmediate());
            lifecycleCoroutineScope = new LifecycleCoroutineScopeImpl(lifecycle, coroutineContextPlusContext);
            do {
                if (atomicReference.compareAndSet(null, lifecycleCoroutineScope)) {
                    // Only the thread whose compare-and-set succeeded registers it, so it starts
                    // once per lifecycle.
                    lifecycleCoroutineScope.register();
                    break outer;
                }
            } while (atomicReference.get() == null);
        }
        // A new StartObserver is launched on every onStart, all in the same lifecycle scope.
        BuildersKt.launch(lifecycleCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartObserver(this, null));
    }
}
