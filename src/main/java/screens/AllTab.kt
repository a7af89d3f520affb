package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import app.icons.AppIcons
import app.icons.ButtonStyle
import app.ocr.ui.ActionDispatcher
import app.ocr.ui.PairAction
import app.ocr.ui.TripleAction
import app.ocr.ui.LabelMapper
import app.ocr.ui.SettingsViewModelFactory
import app.ocr.ui.StateResetAction
import app.ocr.ui.StateSetter
import app.ocr.ui.TodoIdCallback
import app.theme.AppTheme
import app.todo.session.TasksViewModel
import app.todo.session.TodoFilter
import app.ui.components.ActionButton
import app.ui.components.SectionHeader
import app.ui.components.UiComponents
import app.ui.compose.ComposeHelpers
import com.velvalia.app.data.model.Tags
import com.velvalia.app.data.model.Todo
import kotlin.reflect.KClass
import theme.Spacing

// The All tab: a search over title and note, the status filter with its counts, the tag filter, every todo that
// was not cleared (newest change first), and 清除已完成 behind a confirm.
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
@JvmName("AllTab")
fun AllTab(modifier: Modifier?, onEdit: (Long) -> Unit) {
    val context = LocalContext.current
    // Throws if the view tree has no ViewModelStoreOwner, so the tab must be hosted under one.
    val owner = LocalView.current.findViewTreeViewModelStoreOwner()!!
    val factory = InitializerViewModelFactoryBuilder().apply {
        // The only initializer registered is SettingsViewModelFactory kind 0 for TasksViewModel.
        addInitializer(TasksViewModel::class, SettingsViewModelFactory(context, 0) as (CreationExtras) -> TasksViewModel)
    }.build()
    // Owners that offer no default creation extras get CreationExtras.Empty.
    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    val vm = ComposeHelpers.provideViewModel(TasksViewModel::class as KClass<ViewModel>, owner, factory, extras, currentComposer) as TasksViewModel
    val now by vm.now.collectAsState()
    val todos by vm.todos.collectAsState()
    val query by vm.query.collectAsState()
    val filter by vm.filter.collectAsState()
    // The State object is kept as well as its value, because the tag chips hand it to
    // TripleAction.
    val tagState = vm.selectedTag.collectAsState()
    val tag by tagState
    val knownTags by vm.knownTags.collectAsState()
    val confirm by vm.dialogVisible.collectAsState()
    val colors = AppTheme.localAppColors.current
    // Cleared todos stay in the table as archived and leave the list.
    val matching = todos.filter { todo ->
        !todo.archived && (todo.title.contains(query.trim(), true) || todo.note.contains(query.trim(), true)) &&
            (tag == null || Tags.contains(todo.tags, tag!!))
    }
    val doneCount = todos.count { it.done && !it.archived }
    // A filter chip: tagChip (which keeps no modifier of its own) in a clickable box, filled while selected.
    val chip: @Composable (String, Boolean, () -> Unit) -> Unit = { text, selected, onClick ->
        Box(Modifier.clickable(onClick = onClick)) {
            val content = if (selected) colors.onBrand else colors.ink2
            // The chip's content colour flips with selection as well as its fill, so the text
            // stays readable on the brand colour.
            ComposeHelpers.tagChip(text, null, content, if (selected) colors.brand else colors.surfaceAlt, null, currentComposer, 0)
        }
    }
    // Maps a filter to its label. The same label is used for the chip and for the section header.
    val labels = LabelMapper(0) as (TodoFilter) -> String
    // The header, the rows and the empty state all use shown.
    val shown = matching.filter { keeps(filter, it) }
    val clear: @Composable () -> Unit = {
        if (doneCount > 0) ActionButton("清除已完成", StateResetAction(vm, 0) as () -> Unit, Modifier, ButtonStyle.Ghost, AppIcons.trash)
    }
    // A Box, so the confirm lies over the list.
    Box((modifier ?: Modifier).fillMaxSize().statusBarsPadding()) {
        Column(Modifier.fillMaxSize().padding(horizontal = Spacing.horizontalPadding.dp)) {
            // Every keystroke writes the query through StateSetter kind 1. Matching trims the
            // query, so surrounding spaces change nothing.
            ComposeHelpers.appTextField(
                query, StateSetter(vm, 1) as (String) -> Unit, Modifier.fillMaxWidth(), "搜索待办", null, true, 1, 1, true,
                false, 1, 3, null, AppIcons.search, null, null, null, currentComposer, 0, 0, 0,
            )
            Row(Modifier.padding(top = Spacing.sm.dp), Arrangement.spacedBy(Spacing.chipSpacing.dp)) {
                TodoFilter.entries.forEach { entry ->
                    chip("${labels(entry)} ${matching.count { keeps(entry, it) }}", entry == filter) { StateSetter(vm, 0).invoke(entry) }
                }
            }
            // The tag row is left out entirely when no tags are known. The row scrolls sideways,
            // so a long tag list does not wrap.
            if (knownTags.isNotEmpty()) {
                Row(Modifier.padding(top = Spacing.sm.dp).horizontalScroll(rememberScrollState()), Arrangement.spacedBy(Spacing.chipSpacing.dp)) {
                    // Picking the selected tag again clears it (TripleAction kind 0).
                    knownTags.forEach { name ->
                        chip("#$name", name == tag, TripleAction(vm, tagState as MutableState<*>, name, 0) as () -> Unit)
                    }
                }
            }
            // The clear button sits in the header only while doneCount is above zero.
            SectionHeader(labels(filter), shown.size, Modifier, trailing = clear as ComposableLambda)
            if (shown.isEmpty()) {
                ComposeHelpers.emptyState(AppIcons.search, "没有符合条件的待办", null, null, null, currentComposer, 0, 0x10)
            } else {
                LazyColumn(
                    Modifier.weight(1f), contentPadding = PaddingValues(bottom = Spacing.bottomExtra.dp),
                    verticalArrangement = Arrangement.spacedBy(Spacing.sm.dp),
                ) {
                    items(shown, key = { it.id }) { todo ->
                        ComposeHelpers.todoItem(
                            todo, now, TodoIdCallback(onEdit, todo, 0) as () -> Unit, ActionDispatcher(vm, 0, todo) as (Boolean) -> Unit,
                            PairAction(vm, 0, todo) as () -> Unit, null, null, true, currentComposer, 0, 0x60,
                        )
                    }
                }
            }
        }
        // Visibility follows vm.dialogVisible. The message counts doneCount, the same number the
        // clear button is based on.
        UiComponents.confirmDialog(
            confirm, "清除已完成", "把 $doneCount 条已完成的待办移出列表？", "清除", null, null, StateResetAction(vm, 1) as () -> Unit,
            StateResetAction(vm, 2) as () -> Unit, currentComposer, 0, 0x30,
        )
    }
}

// Whether the status filter keeps the todo: open and done split the list, important keeps the starred ones.
private fun keeps(filter: TodoFilter, todo: Todo): Boolean = when (filter) {
    TodoFilter.ALL -> true
    TodoFilter.OPEN -> !todo.done
    TodoFilter.DONE -> todo.done
    TodoFilter.IMPORTANT -> todo.important
}
