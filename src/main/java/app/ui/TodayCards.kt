/*
 * Two Today-list composables that both wrap their content in ComposeHelpers.pressableCard. Each
 * builds that content as a remembered composable lambda from a card object that captures the
 * current app colours.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.ocr.ui.ImportOptionsCard
import app.ocr.ui.ProgressCard
import app.theme.AppTheme
import app.ui.compose.ComposeHelpers

// The Today list's card that leads to photo / image recognition; a tap runs onClick.
@Composable
fun ImageImportCard(onClick: () -> Unit) {
    val content = rememberComposableLambda(-1305524140, true, ImportOptionsCard(AppTheme.localAppColors.current, 2))
    ComposeHelpers.pressableCard(null, onClick, 0L, null, 0f, 0f, null, content, currentComposer, 0, 0x4d)
}

// Today's progress card (no click): done of total with a bar, "all done" once every one of them is done.
@Composable
fun ProgressHeader(done: Int, total: Int) {
    // A zero total gives 0 instead of dividing by zero; 3 of 4 gives 0.75.
    val progress = if (total == 0) 0f else done.toFloat() / total
    // With total 0 the all-done flag stays false, even though done equals total.
    val card = ProgressCard(progress, total > 0 && done == total, AppTheme.localAppColors.current, done, total)
    ComposeHelpers.pressableCard(null, null, 0L, null, 0f, 0f, null, rememberComposableLambda(1877093506, true, card), currentComposer, 0, 0x4d)
}
