package app.ocr.ui;

import app.ai.AiResult;
import app.ai.OkResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.velvalia.app.data.model.TodoDraft;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/** Refills the editable capture list from the drafts of a successful recognition result. */
public final class DraftsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its element is cast to SnapshotStateList on each run, and create hands this same Ref to
     * every copy, so all copies edit one list.
     */
    public final Ref.ObjectRef $draftStore;
    public final MutableState $draftsState;

    public DraftsLoader(Ref.ObjectRef objectRef, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$draftStore = objectRef;
        this.$draftsState = mutableState;
    }

    /**
     * Each call builds a new loader from the same store and state via create, then runs invokeSuspend once with
     * Unit, so the result is always Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        DraftsLoader loader = (DraftsLoader) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not kept. Copies differ only in their continuation.
        return new DraftsLoader(this.$draftStore, this.$draftsState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Ref.ObjectRef draftStore;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown before the state is read or the
        // list is touched.
        ResultKt.throwOnFailure($result);
        AiResult aiResult = (AiResult) this.$draftsState.getValue();
        OkResult okState = aiResult instanceof OkResult ? (OkResult) aiResult : null;
        if (okState != null) {
            draftStore = this.$draftStore;
            ((SnapshotStateList) draftStore.element).clear();
            SnapshotStateList list = (SnapshotStateList) draftStore.element;
            Iterable drafts = okState.drafts;
            // The capacity is the size of drafts when it is a Collection, and 10 otherwise.
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(drafts, 10));
            for (Object item : drafts) {
                TodoDraft draft = (TodoDraft) item;
                CaptureItem captureItem = new CaptureItem(draft, true);
                items.add(captureItem);
            }
            // The items are collected in a plain ArrayList first and added in one call, so the
            // list goes from empty to the full set in a single addAll.
            list.addAll(items);
        }
        return Unit.INSTANCE;
    }
}
