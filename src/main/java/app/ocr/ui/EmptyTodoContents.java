package app.ocr.ui;

public abstract class EmptyTodoContents {
    public static final K.a_2 content;

    static {
        EmptyTodoContent instance = EmptyTodoContent.INSTANCE;
        // Wraps the shared instance once at class load, so every reader gets this same object.
        content = new K.a_2(-589667485, false, instance);
    }
}
