package app.ocr.ui;

import android.content.Context;
import android.net.Uri;

import widget.BannerKind;
import app.screen.ToastMessage;
import app.todo.session.TasksViewModel;
import app.todo.session.ToggleDoneCoroutine;
import home.HomeComponents;

import com.velvalia.app.data.model.Todo;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import viewmodel.SessionViewModel;

public final class ActionDispatcher implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, kind, second, which differs from the field order. If the stored
     * objects do not match the kind, nothing fails until invoke, where the cast throws
     * ClassCastException.
     */
    public ActionDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    TasksViewModel viewModel = (TasksViewModel) first;
                    Todo todo = (Todo) second;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleDoneCoroutine(viewModel, todo));
                    return unit;
                }
            case 1:
                {
                    Uri uri = (Uri) arg;
                    // A null Uri leaves everything untouched and still returns Unit.
                    if (uri != null) {
                        HomeComponents.extractFromUri((Context) first, (SessionViewModel) second, uri);
                    }
                    return unit;
                }
            // Kind 4: the toast after drafts were added.
            default:
                {
                    // Unboxing means a null argument throws NullPointerException here, before the
                    // counter is reset.
                    int count = (Integer) arg;
                    ((MutableIntState) first).setIntValue(0);
                    // For a count of 3 the message is "已添加 3 条待办".
                    String message = count == 1 ? "已添加 1 条待办"
                            : "已添加 " + count + " 条待办";
                    BannerKind status = BannerKind.Success;
                    ToastMessage toast = new ToastMessage(message);
                    ((MutableState) second).setValue(toast);
                    return unit;
                }
        }
    }
}
