package app.ocr.ui;

import java.time.ZoneId;
import java.util.List;

import app.todo.session.FeedbackMessage;
import app.todo.session.HomeViewModel;
import app.todo.work.TodoBucket;

public final class TodoListContent implements Q1.c_2 {
    public final List groups;
    public final String headerText;
    public final D1.m_2 stats;
    public final Q1.a_2 onCapture;
    public final C.e0_2 inputText;
    public final HomeViewModel viewModel;
    public final C.e0_2 feedbackState;
    public final ZoneId zoneId;
    public final f2.c_2 scope;
    public final Q1.c_2 onTodoClick;
    public final C.e0_2 itemState;

    public TodoListContent(List groups, String headerText, D1.m_2 stats, Q1.a_2 onCapture, C.e0_2 inputText,
            HomeViewModel viewModel, C.e0_2 feedbackState, ZoneId zoneId, f2.c_2 scope, Q1.c_2 onTodoClick,
            C.e0_2 itemState) {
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
    public final Object m(Object arg) {
        t.f_2 listScope = (t.f_2) arg;
        String headerText = this.headerText;
        D1.m_2 stats = this.stats;
        Q1.a_2 onCapture = this.onCapture;
        SectionContent header = new SectionContent(headerText, stats, onCapture, 1);
        // The header and the input row are added without a key. Every later entry uses a fixed
        // string key.
        t.f_2.a(listScope, null, new K.a_2(1788006499, true, header), 3);
        HomeViewModel viewModel = this.viewModel;
        C.e0_2 inputText = this.inputText;
        InputRow inputRow = new InputRow(inputText, 0, viewModel);
        t.f_2.a(listScope, null, new K.a_2(1104303962, true, inputRow), 3);
        FeedbackMessage feedback = (FeedbackMessage) feedbackState.getValue();
        ZoneId zoneId = this.zoneId;
        // feedbackState is read while the list is built, so the feedback entry only appears if a
        // value is present at that moment.
        if (feedback != null) {
            SectionContent feedbackContent = new SectionContent(feedback, zoneId, viewModel, 2);
            t.f_2.a(listScope, "feedback", new K.a_2(-785010229, true, feedbackContent), 2);
        }
        CardContent progress = new CardContent(2, stats);
        t.f_2.a(listScope, "progress", new K.a_2(743844251, true, progress), 2);
        CardContent capture = new CardContent(0, onCapture);
        t.f_2.a(listScope, "capture", new K.a_2(383384540, true, capture), 2);
        List groups = this.groups;
        if (groups.isEmpty()) {
            CardContent empty = new CardContent(1, onCapture);
            t.f_2.a(listScope, "empty", new K.a_2(1280545406, true, empty), 2);
        } else {
            for (D1.h_2 group : (List<D1.h_2>) groups) {
                TodoBucket bucket = (TodoBucket) group.d;
                List todos = (List) group.e;
                // The key is "h-" plus the bucket name. A bucket appearing in two groups would
                // repeat the same key.
                String headerKey = "h-" + bucket.name();
                f2.c_2 scope = this.scope;
                BucketHeader bucketHeader = new BucketHeader(bucket, todos, scope, viewModel, 0);
                t.f_2.a(listScope, headerKey, new K.a_2(1390948350, true, bucketHeader), 2);
                LabelMapper keyMapper = new LabelMapper(3);
                int size = todos.size();
                B.x_2 keys = new B.x_2(keyMapper, 2, todos);
                B.f0_2 contentTypes = new B.f0_2(1, todos);
                C.e0_2 itemState = this.itemState;
                Q1.c_2 onTodoClick = this.onTodoClick;
                TodoItemContent itemContent = new TodoItemContent(todos, zoneId, onTodoClick, viewModel, itemState);
                K.a_2 content = new K.a_2(-632812321, true, itemContent);
                A0.a_2 interval = new A0.a_2(keys, contentTypes, content);
                listScope.a.a(size, interval);
            }
        }
        return D1.o_2.a;
    }
}
