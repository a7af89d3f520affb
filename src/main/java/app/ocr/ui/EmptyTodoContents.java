/*
 * Holds one shared composable lambda, built once at class load around EmptyTodoContent.INSTANCE.
 */
package app.ocr.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class EmptyTodoContents {
    public static final ComposableLambdaImpl content;

    static {
        EmptyTodoContent instance = EmptyTodoContent.INSTANCE;
        content = new ComposableLambdaImpl(-589667485, false, instance);
    }
}
