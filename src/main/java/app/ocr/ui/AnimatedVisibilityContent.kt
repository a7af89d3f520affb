package app.ocr.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.icons.AppIcons
import app.icons.ButtonStyle
import app.theme.AppColors
import app.theme.AppTheme
import app.todo.session.EditorState
import app.todo.session.TodoEditorViewModel
import app.todo.ui.ScreenUtils
import app.todo.work.DateTextFormatter
import app.ui.components.ActionButton
import app.ui.components.IconButton
import app.ui.components.StyledText
import app.ui.components.UiComponents
import app.ui.compose.ComposeHelpers
import app.ui.compose.invokeComposable
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.Radius
import theme.Spacing

/**
 * The editor sheet inside ScreenUtils.timeDialog's AnimatedVisibility: header with close and save, the title and note card,
 * the reminder row (opens the schedule sheet), the important card, the tags card and, for a saved todo, delete.
 * The cards draw the bodies of ReminderSheetContent kinds 3-5 and ContentRenderer case 2, and save runs ActionRunner3
 * kind 3's FlushJob; those shared lambda groups stay out of the build until the other screens' classes they need exist.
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
    override fun invoke(visibility: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        composer.invokeComposable { Sheet() }
    }

    @Composable
    private fun Sheet() {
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
                    ActionButton("保存", { scope.launch { FlushJob(viewModel, onDismiss).invoke() } }, enabled = state.title.isNotBlank())
                }
                Spacer(Modifier.height(Spacing.md.dp))
                Card {
                    ComposeHelpers.appTextField(
                        state.title, TagEditCallback(viewModel, 0)::invoke, Modifier.fillMaxWidth(), "例如：给物业打电话", "要做什么",
                        false, 4, 0, false, false, 0, 6, null, null, null, null, null, currentComposer, 1797504, 48, 128896,
                    )
                    Spacer(Modifier.height(Spacing.sm.dp))
                    StyledText("备注（可留空）", Modifier, typography.caption, Color(colors.ink2.toULong()))
                    Spacer(Modifier.height(6.dp))
                    ComposeHelpers.noteField(state.note, TagEditCallback(viewModel, 1)::invoke, null, null, currentComposer, 0)
                }
                Card(Modifier.clickable { showRepeat.value = true }) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        UiComponents.appIcon(AppIcons.alarm, 20f, colors.accent, null, currentComposer, 48)
                        Spacer(Modifier.width(Spacing.md.dp))
                        Column(Modifier.weight(1f)) {
                            StyledText("提醒时间", Modifier, typography.label)
                            Spacer(Modifier.height(2.dp))
                            StyledText(reminderText(state.remindAt), Modifier, typography.body, Color((if (state.remindAt == null) colors.ink3 else colors.accent).toULong()))
                        }
                        if (state.repeat.isRepeating) {
                            ComposeHelpers.tagChip(state.repeat.label(), null, colors.ink2, colors.surfaceAlt, AppIcons.repeat, currentComposer, 0)
                            Spacer(Modifier.width(Spacing.verticalPadding.dp))
                        }
                        UiComponents.appIcon(AppIcons.calendar, 18f, colors.ink3, null, currentComposer, 48)
                    }
                }
                Card {
                    ComposeHelpers.importantToggleRow(
                        state.important, TagEditCallback(viewModel, 4)::invoke, null, "重要的事会带一个橙色标记，在列表里更显眼", AppIcons.star, false,
                        currentComposer, 24582,
                    )
                }
                Card {
                    ComposeHelpers.sectionHeader("标签", null, 0L, AppIcons.tag, null, currentComposer, 6, 22)
                    Spacer(Modifier.height(Spacing.md.dp))
                    ScreenUtils.TagSection(state.tags, secondaryState.value as List<*>, TagEditCallback(viewModel, 2), TagEditCallback(viewModel, 3), currentComposer, 0)
                }
                if (state.id != null) {
                    ActionButton("删除这条待办", { showDelete.value = true }, Modifier.fillMaxWidth(), ButtonStyle.Ghost, AppIcons.trash)
                }
            }
        }
    }

    // A white card around one section of the editor.
    @Composable
    private fun Card(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        Column(
            Modifier.padding(bottom = Spacing.cardGap.dp).fillMaxWidth().clip(RoundedCornerShape(Radius.medium.dp))
                .background(Color(colors.surface.toULong())).then(modifier).padding(Spacing.md.dp),
            content = content,
        )
    }

    // "YYYY年M月D日 周X HH:mm" in the editor's zone, or "不提醒".
    private fun reminderText(remindAt: Long?): String {
        if (remindAt == null) return "不提醒"
        val time = Instant.ofEpochMilli(remindAt).atZone(zoneId)
        return time.year.toString() + "年" + time.monthValue + "月" + time.dayOfMonth + "日 " +
            DateTextFormatter.formatWeekday(time.dayOfWeek) + " " + time.toLocalTime().format(DateTextFormatter.TIME_FORMAT)
    }
}
