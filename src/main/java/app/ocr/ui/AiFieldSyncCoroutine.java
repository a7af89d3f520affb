package app.ocr.ui;

import app.settings.AiConfig;
import androidx.compose.runtime.MutableState;
import app.function.DrawAction;
import app.parse.ParseHelper;
import app.state.TodoUiState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Copies name, url and key from the current AiConfig into the three editable fields. The
 * constructor order is config, name, url, key, not the field declaration order.
 */
public final class AiFieldSyncCoroutine extends J1.i_2 implements DrawAction {
    public final MutableState configState;
    public final MutableState keyField;
    public final MutableState nameField;
    public final MutableState urlField;

    public AiFieldSyncCoroutine(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, H1.d_2 continuation) {
        super(2, continuation);
        this.configState = mutableState;
        this.nameField = mutableState2;
        this.urlField = mutableState3;
        this.keyField = mutableState4;
    }

    @Override
    public final H1.d_2 o(H1.d_2 continuation, Object obj) {
        return new AiFieldSyncCoroutine(this.configState, this.nameField, this.urlField, this.keyField, continuation);
    }

    @Override // app.function.DrawAction
    public final Object invoke(Object obj, Object obj2) {
        TodoUiState scope = (TodoUiState) obj;
        // Each call builds a fresh instance and runs it at once. r has no suspension point, so it
        // always returns ParseHelper.INSTANCE.
        AiFieldSyncCoroutine aiFieldSyncCoroutine = (AiFieldSyncCoroutine) o((H1.d_2) obj2, scope);
        ParseHelper parseHelper = ParseHelper.INSTANCE;
        aiFieldSyncCoroutine.r(parseHelper);
        return parseHelper;
    }

    @Override
    public final Object r(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs before any field is written, so if it throws, none of the three fields
        // changes.
        kotlin.ResultKt.throwOnFailure(obj);
        this.nameField.setValue(((AiConfig) this.configState.getValue()).name);
        this.urlField.setValue(((AiConfig) this.configState.getValue()).url);
        this.keyField.setValue(((AiConfig) this.configState.getValue()).key);
        return ParseHelper.INSTANCE;
    }
}
