package app.ocr.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import home.HomeComponents;
import viewmodel.SessionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * A single callback with two behaviours, fixed by the constructor. Mode 0 picks a parsed draft by
 * index. Mode 1 starts extraction from the chosen Uri.
 */
public final class ListSelectionHandler implements Function1 {
    public final int mode;
    public final MutableState uriState;
    public final Object context;
    public final Object settings;

    public ListSelectionHandler(Ref.ObjectRef holder, MutableState uriState, MutableState state) {
        this.mode = 0;
        this.context = holder;
        this.uriState = uriState;
        this.settings = state;
    }

    public ListSelectionHandler(MutableState uriState, Context context, SessionViewModel settings) {
        this.mode = 1;
        this.uriState = uriState;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.mode) {
            case 0: {
                Integer index = (Integer) arg1;
                int position = index;
                // The index must be valid for the holder's list. In this mode uriState receives
                // the draft's title, and settings receives the index.
                String title = ((CaptureItem) ((SnapshotStateList) ((Ref.ObjectRef) this.context).element).get(position)).draft.getTitle();
                this.uriState.setValue(title);
                ((MutableState) this.settings).setValue(index);
                return Unit.INSTANCE;
            }
            default: {
                boolean booleanValue = (Boolean) arg1;
                Uri uriValue = (Uri) this.uriState.getValue();
                // Extraction runs only when a Uri is present and the flag is true. In every other
                // case the call does nothing.
                if (uriValue != null && booleanValue) {
                    HomeComponents.extractFromUri((Context) this.context, (SessionViewModel) this.settings, uriValue);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
