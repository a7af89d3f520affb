package widget;

/** Tone of a confirm dialog: Danger paints the confirm button red. */
public enum DialogTone {
    Default,
    Danger
}
