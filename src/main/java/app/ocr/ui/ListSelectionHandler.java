package app.ocr.ui;

import android.content.Context;
import android.net.Uri;

import home.HomeComponents;
import viewmodel.SessionViewModel;

/**
 * A single callback with two behaviours, fixed by the constructor. Mode 0 picks a parsed draft by
 * index. Mode 1 starts extraction from the chosen Uri.
 */
public final class ListSelectionHandler implements Q1.c_2 {
    public final int mode;
    public final C.e0_2 uriState;
    public final Object context;
    public final Object settings;

    public ListSelectionHandler(R1.t_2 holder, C.e0_2 uriState, C.e0_2 state) {
        this.mode = 0;
        this.context = holder;
        this.uriState = uriState;
        this.settings = state;
    }

    public ListSelectionHandler(C.e0_2 uriState, Context context, SessionViewModel settings) {
        this.mode = 1;
        this.uriState = uriState;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object m(Object arg1) {
        switch (this.mode) {
            case 0: {
                Integer index = (Integer) arg1;
                int i = index;
                // The index must be valid for the holder's list. In this mode uriState receives
                // the draft's title, and settings receives the index.
                String title = ((TodoParseResult) ((M.u_2) ((R1.t_2) this.context).d).get(i)).todo.getTitle();
                this.uriState.setValue(title);
                ((C.e0_2) this.settings).setValue(index);
                return D1.o_2.a;
            }
            default: {
                boolean booleanValue = (Boolean) arg1;
                Uri uriValue = (Uri) this.uriState.getValue();
                // Extraction runs only when a Uri is present and the flag is true. In every other
                // case the call does nothing.
                if (uriValue != null && booleanValue) {
                    HomeComponents.extractFromUri((Context) this.context, (SessionViewModel) this.settings, uriValue);
                }
                return D1.o_2.a;
            }
        }
    }
}
