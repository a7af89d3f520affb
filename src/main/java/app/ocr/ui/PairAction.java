/*
 * One callback class for many unrelated buttons. Each instance captures two values and a kind.
 * invoke casts the two values to the types that kind needs and performs one action, such as
 * launching a coroutine, clearing state or calling a captured function. Coroutines go either to a
 * ViewModel's scope or to a scope passed in.
 */
package app.ocr.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.ai.ImagePart;
import app.todo.session.ToggleImportantCoroutine;
import app.todo.session.EditorState;
import app.todo.session.HomeViewModel;
import app.todo.session.EmptyInput;
import app.todo.session.TasksViewModel;
import app.todo.session.TodoEditorViewModel;
import app.todo.session.TodoTextCapture;
import app.update.UpdateDownloadState;
import app.update.UpdateDownloading;
import app.update.UpdateManifest;
import app.update.UpdateReady;

import viewmodel.SessionViewModel;

import com.velvalia.app.data.model.RepeatRule;
import com.velvalia.app.data.model.Todo;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;

/**
 * A no-argument callback whose kind chooses the action and fixes the required types of first and
 * second. A mismatch throws ClassCastException when the callback is invoked.
 */
public final class PairAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The order is first, then kind, then second.
     */
    public PairAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    TasksViewModel viewModel = (TasksViewModel) this.first;
                    Todo todo = (Todo) this.second;
                    // Launched in viewModelScope, so the coroutine is cancelled when the ViewModel
                    // is cleared; invoke returns without waiting for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleImportantCoroutine(viewModel, todo));
                    return Unit.INSTANCE;
                }
            // Resets both the selected image and the collection held by second.
            case 1:
                ((SessionViewModel) this.first).selectedImage.setValue(null);
                ((SnapshotStateList) ((Ref.ObjectRef) this.second).element).clear();
                return Unit.INSTANCE;
            case 2:
                {
                    ((Function1) this.first).invoke((ArrayList) this.second);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // second must be an UpdateReady. Any other download state fails this cast.
                    UpdateReady ready = (UpdateReady) (UpdateDownloadState) this.second;
                    UpdateManifest manifest = ready.manifest;
                    File file = ready.file;
                    ((Function2) this.first).invoke(manifest, file);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    MutableState textState = (MutableState) this.second;
                    String value = (String) textState.getValue();
                    HomeViewModel viewModel = (HomeViewModel) this.first;
                    // Leading and trailing whitespace is removed first, so " milk " is captured as
                    // "milk".
                    String text = StringsKt.trim((CharSequence) value).toString();
                    // If the text is empty after trim, EmptyInput is sent instead of starting a
                    // capture.
                    if (text.length() == 0) {
                        EmptyInput event = EmptyInput.INSTANCE;
                        MutableStateFlow events = viewModel.feedbackMutable;
                        events.setValue(event);
                    } else {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TodoTextCapture(text, viewModel));
                    }
                    // The field is cleared in both branches, so an empty submission also resets
                    // it.
                    textState.setValue("");
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // second must be the HomeViewModel and first the scope; swapping them fails a
                    // cast.
                    TodayArchiveDoneCoroutine archive = new TodayArchiveDoneCoroutine((HomeViewModel) this.second);
                    // Unlike the other coroutines here, this one is handed to the CoroutineScope passed as
                    // first.
                    BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, archive);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ((Function1) this.first).invoke((String) this.second);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // one hour from now
                    Long dueMillis = System.currentTimeMillis() + 3600000L;
                    // The current repeat rule is passed along, so changing the due time keeps it.
                    RepeatRule repeatRule = ((EditorState) ((MutableState) this.second).getValue()).repeat;
                    ((TodoEditorViewModel) this.first).setRepeat(dueMillis, repeatRule);
                    return Unit.INSTANCE;
                }
            case 8:
                // The second callback runs only when no download is in progress. A tap during a
                // download does nothing.
                if (!((UpdateDownloadState) this.first instanceof UpdateDownloading)) {
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            case 9:
                ((SessionViewModel) this.first).recognize((ImagePart) this.second);
                return Unit.INSTANCE;
            case 10:
                {
                    ((Function1) this.first).invoke(this.second);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every kind not listed above, including negative numbers and numbers above
                    // 10, ends here.
                    LocalDate date = (LocalDate) this.second;
                    // A null date throws NullPointerException here instead of reaching the
                    // callback.
                    Intrinsics.checkNotNull(date);
                    ((Function1) this.first).invoke(date);
                    return Unit.INSTANCE;
                }
        }
    }
}
