package com.velvalia.app;

import Q1.c_2;

import T1.a_2;

import Y.g_2;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.Q_2;

import b2.C_2;
import b2.m0;
import b2.w_2;

import c.E_2;
import c.F_2;
import c.p_2;
import c.q_2;
import c.r_2;
import c.s_2;
import c.t_2;

import app.ocr.ui.MainScreenContent;

import core.ui.f_2;

import h2.e_2;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
        // Edge-to-edge system bar setup.
        int defaultLightScrim = p_2.a;
        c_2 detectDarkMode = E_2.f;
        F_2 systemBarStyle2 = new F_2(0, 0, detectDarkMode);
        int lightScrim = p_2.a;
        int darkScrim = p_2.b;
        F_2 systemBarStyle3 = new F_2(lightScrim, darkScrim, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // The dark-mode check runs twice on the same resources, and both results are passed as
        // separate flags.
        boolean zBooleanValue = ((Boolean) detectDarkMode.m(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        boolean zBooleanValue2 = ((Boolean) detectDarkMode.m(resources2)).booleanValue();
        int i = Build.VERSION.SDK_INT;
        q_2 edgeToEdge;
        // The checks run from the highest API level down, so the first match is the most specific
        // implementation.
        if (i >= 30) {
            edgeToEdge = new t_2();
        } else if (i >= 29) {
            edgeToEdge = new s_2();
        } else if (i >= 28) {
            edgeToEdge = new r_2();
        } else {
            edgeToEdge = new q_2();
        }
        Window window = getWindow();
        edgeToEdge.b(systemBarStyle2, systemBarStyle3, window, decorView, zBooleanValue, zBooleanValue2);
        Window window2 = getWindow();
        edgeToEdge.a(window2);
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
        ViewGroup.LayoutParams layoutParams = f_2.a;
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
            if (Q_2.d(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (Q_2.e(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (g_2.H(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView2, f_2.a);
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
            m0 supervisorJob = w_2.b();
            e_2 defaultDispatcher = C_2.a;
            CoroutineContext coroutineContextPlusContext = a_2.M(supervisorJob, MainDispatcherLoader.dispatcher.getImmediate());
            lifecycleCoroutineScope = new LifecycleCoroutineScopeImpl(lifecycle, coroutineContextPlusContext);
            do {
                if (atomicReference.compareAndSet(null, lifecycleCoroutineScope)) {
                    e_2 defaultDispatcher2 = C_2.a;
                    // Only the thread whose compare-and-set succeeded launches this, so it starts
                    // once per lifecycle.
                    w_2.q(lifecycleCoroutineScope, MainDispatcherLoader.dispatcher.getImmediate(), null, new androidx.lifecycle.q_2(lifecycleCoroutineScope, null), 2);
                    break outer;
                }
            } while (atomicReference.get() == null);
        }
        // A new StartObserver is launched on every onStart, all in the same lifecycle scope.
        w_2.q(lifecycleCoroutineScope, null, null, new StartObserver(this, null), 3);
    }
}
