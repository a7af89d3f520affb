package app.ocr.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import java.time.ZoneId;
import java.util.List;

import app.todo.session.HomeViewModel;
import app.todo.session.ParseState;
import app.todo.work.TodoSection;

public final class TodoListContent implements Function1 {
    public final List groups;
    public final String headerText;
    public final Triple stats;
    public final Function0 onCapture;
    public final MutableState inputText;
    public final HomeViewModel viewModel;
    public final MutableState feedbackState;
    public final ZoneId zoneId;
    public final CoroutineScope scope;
    public final Function1 onTodoClick;
    public final MutableState itemState;

    /**
     * The constructor only stores references. Nothing is read until invoke, so MutableState values
     * reflect the time of that call.
     */
    public TodoListContent(List groups, String headerText, Triple stats, Function0 onCapture, MutableState inputText,
            HomeViewModel viewModel, MutableState feedbackState, ZoneId zoneId, CoroutineScope scope, Function1 onTodoClick,
            MutableState itemState) {
        this.groups = groups;
        this.headerText = headerText;
        this.stats = stats;
        this.onCapture = onCapture;
        this.inputText = inputText;
        this.viewModel = viewModel;
        this.feedbackState = feedbackState;
        this.zoneId = zoneId;
        this.scope = scope;
        this.onTodoClick = onTodoClick;
        this.itemState = itemState;
    }

    @Override
    public final Object invoke(Object arg) {
        LazyListScope listScope = (LazyListScope) arg;
        String headerText = this.headerText;
        Triple stats = this.stats;
        Function0 onCapture = this.onCapture;
        // The header and input rows get no key, so they are identified by position; every later
        // row has a key.
        ReminderSheetContent header = new ReminderSheetContent(headerText, stats, onCapture, 1);
        listScope.item(null, null, (Function3) new ComposableLambdaImpl(1788006499, true, header));
        HomeViewModel viewModel = this.viewModel;
        MutableState inputText = this.inputText;
        ContentRenderer inputRow = new ContentRenderer(inputText, 0, viewModel);
        listScope.item(null, null, (Function3) new ComposableLambdaImpl(1104303962, true, inputRow));
        // Read once here; a later change to feedbackState only has an effect if invoke runs again.
        ParseState feedback = (ParseState) feedbackState.getValue();
        ZoneId zoneId = this.zoneId;
        if (feedback != null) {
            ReminderSheetContent feedbackContent = new ReminderSheetContent(feedback, zoneId, viewModel, 2);
            listScope.item("feedback", null, (Function3) new ComposableLambdaImpl(-785010229, true, feedbackContent));
        }
        TodoListItemContent progress = new TodoListItemContent(2, stats);
        listScope.item("progress", null, (Function3) new ComposableLambdaImpl(743844251, true, progress));
        // The same onCapture drives the header, this capture row and the empty row.
        TodoListItemContent capture = new TodoListItemContent(0, onCapture);
        listScope.item("capture", null, (Function3) new ComposableLambdaImpl(383384540, true, capture));
        List groups = this.groups;
        // With no groups, the list ends with the empty row and no section headers are produced.
        if (groups.isEmpty()) {
            TodoListItemContent empty = new TodoListItemContent(1, onCapture);
            listScope.item("empty", null, (Function3) new ComposableLambdaImpl(1280545406, true, empty));
        } else {
            for (Pair group : (List<Pair>) groups) {
                TodoSection bucket = (TodoSection) group.getFirst();
                List todos = (List) group.getSecond();
                // The header key is "h-" plus the section's name, so a section named X gets "h-X",
                // which keeps it apart from the fixed keys above.
                String headerKey = "h-" + bucket.name();
                CoroutineScope scope = this.scope;
                SectionItemContent bucketHeader = new SectionItemContent(bucket, todos, scope, viewModel, 0);
                listScope.item(headerKey, null, (Function3) new ComposableLambdaImpl(1390948350, true, bucketHeader));
                LabelMapper keyMapper = new LabelMapper(3);
                int size = todos.size();
                Function1 keys = index -> keyMapper.invoke(todos.get((Integer) index));
                Function1 contentTypes = index -> null;
                MutableState itemState = this.itemState;
                Function1 onTodoClick = this.onTodoClick;
                TodoItemContent itemContent = new TodoItemContent(todos, zoneId, onTodoClick, viewModel, itemState);
                ComposableLambdaImpl content = new ComposableLambdaImpl(-632812321, true, itemContent);
                listScope.items(size, keys, contentTypes, (Function4) content);
            }
        }
        return Unit.INSTANCE;
    }
}
