package home;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.ai.ImagePart;
import app.media.ImageDecoderExt;
import app.ocr.ui.ActionRunner2;
import app.ocr.ui.ArgLambda;
import app.ocr.ui.CaptureItem;
import app.ocr.ui.ListSelectionHandler;
import app.ocr.ui.PairArgLambda;
import app.ocr.ui.RecognitionResultContent;
import app.ocr.ui.ScreenComposable;
import app.ocr.ui.SelectionDrawer;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.ui.compose.ComposeHelpers;

import java.time.ZoneId;
import java.util.ArrayList;

import viewmodel.SessionViewModel;

/** Pieces of the recognition tab: the image hand-over and the list of recognised drafts. */
public final class HomeComponents {
    private HomeComponents() {}

    /** Decodes a shot or picked image (downsampled to keep both sides at least 1024) and recognises it. */
    public static void extractFromUri(Context context, SessionViewModel viewModel, Uri uri) {
        viewModel.recognize(new ImagePart(ImageDecoderExt.encode(context, uri, 1024).base64));
    }

    /** The drafts in a card: the summary, a row per draft with its check box, and the ignore-all / add buttons. */
    public static void DraftListScreen(SnapshotStateList drafts, long nowMillis, ZoneId zone, ActionRunner2 onIgnoreAll, ListSelectionHandler onEdit,
                                       ArgLambda onDelete, PairArgLambda onToggle, SelectionDrawer onAdd, Composer composer, int changed) {
        composer.startRestartGroup(-1262484190);
        AppColors colors = (AppColors) composer.consume(AppTheme.localAppColors);
        ArrayList selected = new ArrayList();
        for (Object item : drafts) {
            if (((CaptureItem) item).checked) {
                selected.add(item);
            }
        }
        RecognitionResultContent content = new RecognitionResultContent(drafts, selected, colors, onToggle, onEdit, onDelete, nowMillis, zone, onIgnoreAll, onAdd);
        ComposeHelpers.appCard(null, 0L, null, 0f, 0f, 0f, null, ComposableLambdaKt.rememberComposableLambda(-1969553502, true, content, composer, 54),
                composer, 0, 0x77);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenComposable(drafts, nowMillis, zone, onIgnoreAll, onEdit, onDelete, onToggle, onAdd, changed));
        }
    }
}
