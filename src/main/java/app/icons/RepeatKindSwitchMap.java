/*
 * Maps each RepeatKind ordinal to a case number, NONE 1, DAILY 2, WEEKLY 3 and MONTHLY 4, and
 * builds the table once at class load.
 */
package app.icons;

import com.velvalia.app.data.model.RepeatKind;

public abstract class RepeatKindSwitchMap {
    public static final int[] $SwitchMap$com$velvalia$app$data$model$RepeatKind;

    static {
        // Sized by values().length so every ordinal is a valid index, and any slot not assigned
        // stays 0.
        int[] arr = new int[RepeatKind.values().length];
        // Each assignment has its own try, so a NoSuchFieldError skips only that entry.
        try {
            arr[RepeatKind.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            arr[RepeatKind.DAILY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            arr[RepeatKind.WEEKLY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            arr[RepeatKind.MONTHLY.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$velvalia$app$data$model$RepeatKind = arr;
    }
}
