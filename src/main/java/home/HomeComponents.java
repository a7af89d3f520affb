package home;

import android.content.Context;
import android.net.Uri;


import app.ai.ImagePart;
import app.media.ImageDecoderExt;


import viewmodel.SessionViewModel;

/** Pieces of the recognition tab: the image hand-over and the list of recognised drafts. */
public final class HomeComponents {
    private HomeComponents() {}

    /** Decodes a shot or picked image (downsampled to keep both sides at least 1024) and recognises it. */
    public static void extractFromUri(Context context, SessionViewModel viewModel, Uri uri) {
        viewModel.recognize(new ImagePart(ImageDecoderExt.encode(context, uri, 1024).base64));
    }
}
