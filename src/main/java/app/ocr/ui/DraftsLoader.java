package app.ocr.ui;

import app.ai.AiResult;
import app.ai.OkResult;
import androidx.compose.runtime.MutableState;
import com.velvalia.app.data.model.TodoDraft;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/** Refills the editable capture list from the drafts of a successful recognition result. */
public final class DraftsLoader extends J1.i_2 implements Function2 {
    public final R1.t_2 $draftStore;
    public final MutableState $draftsState;

    public DraftsLoader(R1.t_2 objectRef, MutableState mutableState, Continuation continuation) {
        this.$draftStore = objectRef;
        this.$draftsState = mutableState;
        super(2, continuation);
    }

    /**
     * Each call builds a new loader from the same store and state via o, then runs r once with
     * Unit, so the result is always Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        b2.u_2 coroutineScope = (b2.u_2) scope;
        DraftsLoader loader = (DraftsLoader) o((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        loader.r(unit);
        return unit;
    }

    @Override
    public final Continuation o(Continuation continuation, Object value) {
        return new DraftsLoader(this.$draftStore, this.$draftsState, continuation);
    }

    @Override
    public final Object r(Object $result) {
        R1.t_2 objectRef;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.U($result);
        // Any state that is not an OkResult, null included, leaves the capture list as it was.
        AiResult aiResult = (AiResult) this.$draftsState.getValue();
        OkResult okState = aiResult instanceof OkResult ? (OkResult) aiResult : null;
        if (okState != null) {
            objectRef = this.$draftStore;
            ((M.u_2) objectRef.d).clear();
            M.u_2 rootState = (M.u_2) objectRef.d;
            Iterable $this$map$iv = okState.drafts;
            ArrayList destination$iv$iv = new ArrayList(E1.o_2.d0($this$map$iv));
            for (Object item$iv$iv : $this$map$iv) {
                TodoDraft it$iv = (TodoDraft) item$iv$iv;
                // Every draft starts with the flag set to true.
                CaptureItem id$iv$iv = new CaptureItem(it$iv, true);
                destination$iv$iv.add(id$iv$iv);
            }
            rootState.addAll(destination$iv$iv);
        }
        return Unit.INSTANCE;
    }
}
