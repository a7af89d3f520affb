package app.theme;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.velvalia.app.TodoApp;

import java.time.ZoneId;

import kotlin.jvm.functions.Function0;

public final class DefaultLocalProvider implements Function0 {
    public final int kind;

    public DefaultLocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 2 to 6 build a new state on every call, so each caller gets its own; kinds 0 and 1
        // return the same shared instances each time.
        switch (this.kind) {
            case 7: return TodoApp.createAppScope();
            case 6: return SnapshotIntStateKt.mutableIntStateOf(0);
            case 5: return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 4: return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 3: return SnapshotIntStateKt.mutableIntStateOf(0);
            case 2: return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 1: return AppTheme.typography;
            case 0: return AppTheme.lightColors;
            case 8: return ZoneId.systemDefault();
            default: return System.currentTimeMillis();
        }
    }
}
