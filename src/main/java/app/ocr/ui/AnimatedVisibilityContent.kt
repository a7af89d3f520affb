package app.ocr.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.icons.AppIcons
import app.icons.ButtonStyle
import app.icons.CalendarComposablesKt
import app.theme.AppColors
import app.theme.AppTheme
import app.todo.session.EditorState
import app.todo.session.TodoEditorViewModel
import app.ui.components.ActionButton
import app.ui.components.IconButton
import app.ui.components.StyledText
import app.ui.compose.ComposeHelpers
import app.ui.compose.invokeComposable
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import theme.Radius
import theme.Spacing

/**
 * The editor sheet inside ScreenUtils.TodoDetailOverlay's AnimatedVisibility: header with close and save, the title and note card
 * (ReminderSheetContent kind 3), the reminder row (kind 4; opens the schedule sheet) with 1 小时后 (PairAction kind 7)
 * and, while there is a reminder, 不提醒 (DefaultActionRunner 2), the important card (ContentRenderer case 2), the tags
 * card (kind 5) and, for a saved todo, delete. The cards are ComposeHelpers.appCard; save is TripleAction kind 3.
 */
class AnimatedVisibilityContent(
    private val colors: AppColors,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val viewModel: TodoEditorViewModel,
    private val editorState: MutableState<*>,
    private val showRepeat: MutableState<Boolean>,
    private val zoneId: ZoneId,
    private val secondaryState: MutableState<*>,
    private val showDelete: MutableState<Boolean>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The visibility scope and the changed flags are not used; the sheet draws from its captured
     * state alone.
     */
    override fun invoke(visibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        composer.invokeComposable { Sheet() }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Sheet() {
        // editorState must hold an EditorState, or this cast throws. Reading it during composition
        // makes the sheet recompose when it changes.
        val state = editorState.value as EditorState
        val typography = AppTheme.localAppTypography.current
        Box(Modifier.fillMaxSize(), Alignment.BottomCenter) {
            Column(
                Modifier.fillMaxWidth().fillMaxHeight(0.92f).clip(RoundedCornerShape(topStart = Radius.large.dp, topEnd = Radius.large.dp))
                    .background(Color(colors.background.toULong())).verticalScroll(rememberScrollState()).padding(Spacing.pagePadding.dp),
            ) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(AppIcons.close, onDismiss, Modifier, "关闭")
                    StyledText(if (state.id == null) "新建待办" else "编辑待办", Modifier.weight(1f), typography.title2)
                    // Save stays disabled while the title is blank, so a title of only spaces
                    // cannot be saved from here.
                    ActionButton("保存", TripleAction(scope, viewModel, onDismiss, 3) as () -> Unit, enabled = state.title.isNotBlank())
                }
                Spacer(Modifier.height(Spacing.md.dp))
                // Each card body has its own fixed key, which rememberComposableLambda uses to
                // keep that body's lambda across recompositions.
                Card { Body(-1_930_103, ReminderSheetContent(viewModel, colors, editorState)) }
                Card {
                    // Only this column is clickable. The chip row below sits outside it, so
                    // tapping a chip does not also run the StateWriteAction.
                    Column(Modifier.fillMaxWidth().clickable(onClick = StateWriteAction(showRepeat, 6) as () -> Unit)) {
                        Body(-1_930_104, ReminderSheetContent(colors, editorState, zoneId))
                    }
                    Row(Modifier.padding(top = Spacing.sm.dp), Arrangement.spacedBy(Spacing.sm.dp)) {
                        // Both chips pass false for selected, so neither is ever shown as
                        // selected.
                        CalendarComposablesKt.SelectableChip("1 小时后", false, PairAction(viewModel, 7, editorState), null, null, currentComposer, 0)
                        if (state.remindAt != null) {
                            CalendarComposablesKt.SelectableChip("不提醒", false, DefaultActionRunner(2, viewModel), null, null, currentComposer, 0)
                        }
                    }
                }
                Card { Body(-1_930_202, ContentRenderer(viewModel, editorState)) }
                Card { Body(-1_930_105, ReminderSheetContent(viewModel, editorState, secondaryState)) }
                if (state.id != null) {
                    ActionButton("删除这条待办", StateWriteAction(showDelete, 7) as () -> Unit, Modifier.fillMaxWidth(), ButtonStyle.Ghost, AppIcons.trash)
                }
            }
        }
    }

    // One card of the sheet: ComposeHelpers.appCard with its content in a column.
    @Composable
    private fun Card(content: @Composable ColumnScope.() -> Unit) {
        // The wrapper only lays the caller's content out in a full-width column. The key is the
        // same for every card.
        val column = rememberComposableLambda(-1_930_001, true) { c: Composer, _: Int ->
            c.invokeComposable { Column(Modifier.fillMaxWidth(), content = content) }
        }
        // Bottom padding comes before fillMaxWidth, which leaves a cardGap space beneath each
        // card.
        ComposeHelpers.appCard(Modifier.padding(bottom = Spacing.cardGap.dp).fillMaxWidth(), 0L, null, 0f, 0f, 0f, null, column, currentComposer, 0, 0x76)
    }

    // A card body of the merged classes (a ColumnScope lambda), drawn in the card's column.
    @Composable
    private fun ColumnScope.Body(key: Int, body: Any) {
        // body must be a lambda that takes ColumnScope, Composer and Int, or the call fails when
        // the lambda is invoked.
        rememberComposableLambda(key, true, body).invoke(this, currentComposer, 6)
    }
}
