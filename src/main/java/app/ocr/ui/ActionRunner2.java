package app.ocr.ui;

import app.ai.ImagePart;
import app.todo.session.DeleteTodoCoroutine;
import app.todo.session.EditorState;
import app.todo.session.HomeViewModel;
import app.todo.session.ImageImportViewModel;
import app.todo.session.NoInput;
import app.todo.session.TasksViewModel;
import app.todo.session.TodoEditorViewModel;
import app.todo.session.TodoTextCapture;
import app.update.UpdateDownloadState;
import app.update.UpdateDownloading;
import app.update.UpdateManifest;
import app.update.UpdateReady;

import com.velvalia.app.data.model.RepeatRule;
import com.velvalia.app.data.model.Todo;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;

/**
 * A no-argument callback whose kind chooses the action and fixes the required types of first and
 * second. A mismatch throws ClassCastException when the callback is invoked.
 */
public final class ActionRunner2 implements Q1.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunner2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    TasksViewModel viewModel = (TasksViewModel) this.first;
                    Todo todo = (Todo) this.second;
                    b2.w_2.q(androidx.lifecycle.Q_2.g(viewModel), null, null, new DeleteTodoCoroutine(viewModel, todo, null), 3);
                    return D1.o_2.a;
                }
            // Resets both the selected image and the collection held by second.
            case 1:
                ((ImageImportViewModel) this.first).selectedImage.i(null);
                ((M.u_2) ((R1.t_2) this.second).d).clear();
                return D1.o_2.a;
            case 2:
                {
                    ((ImportHandler) this.first).m((ArrayList) this.second);
                    return D1.o_2.a;
                }
            case 3:
                {
                    // second must be an UpdateReady. Any other download state fails this cast.
                    UpdateReady ready = (UpdateReady) (UpdateDownloadState) this.second;
                    UpdateManifest manifest = ready.manifest;
                    File file = ready.file;
                    ((Q1.e_2) this.first).k(manifest, file);
                    return D1.o_2.a;
                }
            case 4:
                {
                    C.e0_2 textState = (C.e0_2) this.second;
                    String value = (String) textState.getValue();
                    HomeViewModel viewModel = (HomeViewModel) this.first;
                    String text = Z1.l_2.B0(value).toString();
                    // If the text is empty after Z1.l_2.B0, NoInput is sent instead of starting a
                    // capture.
                    if (text.length() == 0) {
                        NoInput event = NoInput.INSTANCE;
                        d2.P_2 events = viewModel.events;
                        events.j(null, event);
                    } else {
                        b2.w_2.q(androidx.lifecycle.Q_2.g(viewModel), null, null, new TodoTextCapture(text, viewModel, null), 3);
                    }
                    // The field is cleared in both branches, so an empty submission also resets
                    // it.
                    textState.setValue("");
                    return D1.o_2.a;
                }
            case 5:
                {
                    RefreshCoroutine refresh = new RefreshCoroutine((HomeViewModel) this.second, null);
                    // Unlike the other coroutines here, this one is handed to the f2.c_2 passed as
                    // first.
                    b2.w_2.q((f2.c_2) this.first, null, null, refresh, 3);
                    return D1.o_2.a;
                }
            case 6:
                {
                    ((Q1.c_2) this.first).m((String) this.second);
                    return D1.o_2.a;
                }
            case 7:
                {
                    // one hour from now
                    Long dueMillis = System.currentTimeMillis() + 3600000L;
                    // The current repeat rule is passed along, so changing the due time keeps it.
                    RepeatRule repeatRule = ((EditorState) ((C.e0_2) this.second).getValue()).repeatRule;
                    ((TodoEditorViewModel) this.first).setDue(dueMillis, repeatRule);
                    return D1.o_2.a;
                }
            case 8:
                // The second callback runs only when no download is in progress. A tap during a
                // download does nothing.
                if (!((UpdateDownloadState) this.first instanceof UpdateDownloading)) {
                    ((Q1.a_2) this.second).a();
                }
                return D1.o_2.a;
            case 9:
                ((ImageImportViewModel) this.first).recognize((ImagePart) this.second);
                return D1.o_2.a;
            case 10:
                {
                    ((Q1.c_2) this.first).m(this.second);
                    return D1.o_2.a;
                }
            default:
                {
                    LocalDate date = (LocalDate) this.second;
                    R1.i_2.b(date);
                    ((Q1.c_2) this.first).m(date);
                    return D1.o_2.a;
                }
        }
    }
}
