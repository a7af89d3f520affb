/*
 * Serves as a one-argument callback with two uses, fixed by the constructor chosen. Mode 0 takes
 * an item index, looks up that entry in the list held by a Ref, and publishes the entry's draft
 * title and the index into two MutableStates. Mode 1 takes a success flag and calls
 * HomeComponents.extractFromUri with the captured context, view model and stored Uri, but only
 * when the flag is true and a Uri is present.
 */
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

public final class ListSelectionHandler implements Function1 {
    public final int mode;
    public final MutableState titleOrUriState;
    public final Object holderOrContext;
    public final Object indexOrViewModel;

    public ListSelectionHandler(Ref.ObjectRef holder, MutableState titleState, MutableState indexState) {
        this.mode = 0;
        this.holderOrContext = holder;
        this.titleOrUriState = titleState;
        this.indexOrViewModel = indexState;
    }

    public ListSelectionHandler(MutableState uriState, Context context, SessionViewModel viewModel) {
        this.mode = 1;
        this.titleOrUriState = uriState;
        this.holderOrContext = context;
        this.indexOrViewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (this.mode) {
            case 0: {
                // Unboxing a null index throws NullPointerException. An index outside the list
                // fails in get before either state is written, so title and index are never left
                // out of step by a bad index.
                Integer index = (Integer) arg1;
                int position = index;
                // The index must be valid for the holder's list. In this mode titleOrUriState receives
                // the draft's title, and indexOrViewModel receives the index.
                String title = ((CaptureItem) ((SnapshotStateList) ((Ref.ObjectRef) this.holderOrContext).element).get(position)).draft.getTitle();
                this.titleOrUriState.setValue(title);
                ((MutableState) this.indexOrViewModel).setValue(index);
                return Unit.INSTANCE;
            }
            default: {
                // A null result throws NullPointerException on unboxing. A false flag or a Uri
                // state holding null does nothing and returns Unit.
                boolean success = (Boolean) arg1;
                Uri uriValue = (Uri) this.titleOrUriState.getValue();
                if (uriValue != null && success) {
                    HomeComponents.extractFromUri((Context) this.holderOrContext, (SessionViewModel) this.indexOrViewModel, uriValue);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
