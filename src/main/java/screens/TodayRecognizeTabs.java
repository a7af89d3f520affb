/*
 * Draws the Today and Recognize tabs by calling the Composer directly. Each screen opens a restart
 * group, works out from its changed bits whether it may skip, and gets its view model through
 * tabViewModel. It then remembers its local states in a fixed order and hands them, together with
 * the model, to content and action objects selected by kind numbers. The remembered slots are read
 * by position: every rememberedValue/updateRememberedValue pair and every start/end group call
 * must keep its order and run on every path, or a slot would be read back as the wrong value.
 * endRestartGroup registers the method itself to be re-run with the same arguments.
 */
package screens;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.lazy.LazyDslKt;
import app.ocr.ui.RepositoryViewModelFactory;
import app.ocr.ui.TodoListContent;
import app.todo.session.HomeViewModel;
import app.todo.work.DateTextFormatter;
import app.todo.work.RepeatScheduler;
import app.todo.work.TodoSection;
import com.velvalia.app.data.model.Todo;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.comparisons.ComparisonsKt;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import app.ai.OkResult;
import app.flow.ComposeRuntime;
import app.ocr.ui.ActionDispatcher;
import app.ocr.ui.PairAction;
import app.ocr.ui.TripleAction;
import app.ocr.ui.ArgLambda;
import app.ocr.ui.CaptureActions;
import app.ocr.ui.DefaultActionRunner;
import app.ocr.ui.DelayedResetJob;
import app.ocr.ui.DraftsLoader;
import app.ocr.ui.EmptyTodoContents;
import app.ocr.ui.ImportOptionsCard;
import app.ocr.ui.LabelMapper;
import app.ocr.ui.ListSelectionHandler;
import app.ocr.ui.PairArgLambda;
import app.ocr.ui.ReminderSheetContent;
import app.ocr.ui.ScreenContent;
import app.ocr.ui.SelectionDrawer;
import app.ocr.ui.StateWriteAction;
import app.ocr.ui.TodoInputContent;
import app.ocr.ui.ViewModelFactory;
import app.settings.AiConfig;
import app.text.HashUtil;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.ui.components.AppSupportKt;
import app.ui.components.UiComponents;
import app.ui.compose.ComposeHelpers;

import com.velvalia.app.TodoApp;

import home.HomeComponents;

import java.time.ZoneId;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;

import theme.Spacing;
import ui.layout.Arrangement;
import ui.layout.Layouts;
import ui.layout.RowWeights;
import ui.node.NodeSetters;
import viewmodel.SessionViewModel;
import widget.BannerKind;

/**
 * Screens of the Today tab (tab 0, TodayScreen) and the Recognize tab (tab 3, RecognizeScreen) that
 * TodoInputContent shows.
 */
public final class TodayRecognizeTabs {
    private TodayRecognizeTabs() {}

    /**
     * The Today tab: the quick-add bar, the feedback of the last add, the progress card and the active
     * todos in their sections (TodoListContent). toRecognize goes to the Recognize tab; onEdit opens
     * a todo in the editor.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final void TodayScreen(int changed, Composer composer, Modifier modifier, Function0 toRecognize, Function1 onEdit) {
        // Paired with the endRestartGroup at the end of the method. The key must differ from
        // RecognizeScreen's so their slots are kept apart.
        composer.startRestartGroup(-1713370846);
        int dirty = changed;
        // When the caller supplied no bits for toRecognize, the composer compares the instance: 32
        // means changed, 16 means same. onEdit is recorded the same way with 256 and 128. The
        // modifier is not compared.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(toRecognize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEdit) ? 256 : 128;
        }
        // The body is skipped only when both lambdas are recorded as same (16 | 128 = 0x90), bit 0
        // is clear and the composer allows skipping. Otherwise the whole body runs.
        if ((dirty & 0x91) == 0x90 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            TodoApp app = AppSupportKt.getTodoApp(context);
            Object empty = Composer.Companion.getEmpty();
            // The view model of this tab, made by RepositoryViewModelFactory kind 0 in the activity's store.
            composer.startReplaceGroup(-1522718108);
            Object factory = composer.rememberedValue();
            // The factory is rebuilt only on first composition or when a different app instance
            // arrives. Otherwise the remembered one is reused.
            if (composer.changedInstance(app) || factory == empty) {
                factory = new RepositoryViewModelFactory(app.getRepository(), 0);
                composer.updateRememberedValue(factory);
            }
            composer.endReplaceGroup();
            HomeViewModel viewModel = (HomeViewModel) tabViewModel(HomeViewModel.class, (Function1) factory, composer);
            // Each flow becomes a State, so an emission recomposes this screen.
            State todosState = ComposeHelpers.observeValueAsState(viewModel.activeFlow, composer);
            State nowState = ComposeHelpers.observeValueAsState(viewModel.nowFlow, composer);
            State feedback = ComposeHelpers.observeValueAsState(viewModel.feedback, composer);
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            // The typed text, the feedback shown under the bar, and the clock the rows read, each made once.
            Object inputValue = composer.rememberedValue();
            if (inputValue == empty) {
                inputValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(inputValue);
            }
            Object feedbackValue = composer.rememberedValue();
            if (feedbackValue == empty) {
                feedbackValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(feedbackValue);
            }
            Object nowValue = composer.rememberedValue();
            if (nowValue == empty) {
                // Seeded from the clock's first value, then overwritten from nowState on each
                // composition.
                nowValue = SnapshotStateKt.mutableStateOf(nowState.getValue(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(nowValue);
            }
            MutableState feedbackState = (MutableState) feedbackValue;
            MutableState nowMillis = (MutableState) nowValue;
            feedbackState.setValue(feedback.getValue());
            // Each new message goes by itself four seconds after it shows.
            EffectsKt.LaunchedEffect(feedback.getValue(), new DelayedResetJob(viewModel, feedbackState), composer, 0);
            nowMillis.setValue(nowState.getValue());
            // Requires nowFlow to hold a non-null Long, because the value is unboxed here.
            long now = ((Long) nowState.getValue()).longValue();
            ZoneId zone = viewModel.zoneId;
            List<Todo> todos = (List<Todo>) todosState.getValue();
            // Today is taken in the view model's zone, and every date below uses the same zone.
            LocalDate today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate();
            // Sections in RepeatScheduler.sections order, empty ones left out; the progress counts the todos of today.
            Map<TodoSection, List<Todo>> bySection = new EnumMap<>(TodoSection.class);
            int total = 0;
            int done = 0;
            for (Todo todo : todos) {
                Long at = todo.getDueAt() != null ? todo.getDueAt() : todo.getRemindAt();
                LocalDate day = at == null ? null : Instant.ofEpochMilli(at).atZone(zone).toLocalDate();
                LocalDate doneDay = todo.getDoneAt() == null ? null : Instant.ofEpochMilli(todo.getDoneAt()).atZone(zone).toLocalDate();
                TodoSection section = todo.getDone() ? TodoSection.DONE
                        : at == null ? TodoSection.NO_TIME
                        : at < now ? TodoSection.OVERDUE
                        : day.equals(today) ? TodoSection.TODAY
                        : day.equals(today.plusDays(1)) ? TodoSection.TOMORROW
                        : day.isBefore(today.with(TemporalAdjusters.next(DayOfWeek.MONDAY))) ? TodoSection.THIS_WEEK
                        : TodoSection.LATER;
                bySection.computeIfAbsent(section, k -> new ArrayList<>()).add(todo);
                if (today.equals(todo.getDone() ? doneDay : day)) {
                    total++;
                    if (todo.getDone()) done++;
                }
            }
            List<Pair> groups = new ArrayList<>();
            for (TodoSection section : RepeatScheduler.sections) {
                List<Todo> list = bySection.get(section);
                if (list != null) {
                    // Sorted by the LabelMapper kind 15 key, with ties broken by the kind 16 key.
                    // The sort changes the list in the map, which is local to this composition.
                    list.sort(ComparisonsKt.compareBy(new LabelMapper(15), new LabelMapper(16)));
                    groups.add(new Pair(section, list));
                }
            }
            // The subtitle names the day, in the app's date style: 12月15日 周二.
            String headerText = today.getMonthValue() + "月" + today.getDayOfMonth() + "日 " + DateTextFormatter.formatWeekday(today.getDayOfWeek());
            // The order is done, total, still open, so the example above gives (1, 4, 3).
            Triple stats = new Triple(done, total, total - done);
            LazyDslKt.LazyColumn(WindowInsetsPadding_androidKt.statusBarsPadding(modifier != null ? modifier : Modifier.Companion), null, null, false, null, null, null, false,
                    new TodoListContent(groups, headerText, stats, toRecognize, (MutableState) inputValue, viewModel, feedbackState, zone, scope, onEdit, nowMillis),
                    composer, 0, 0xFE);
        }
        // Null when the composer needs no restart scope. Otherwise the lambda re-runs this screen.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((Function2) (c, i) -> {
                // Passing changed | 1 sets bit 0, so the skip check fails and a restarted call
                // always runs its body.
                TodayScreen(changed | 1, (Composer) c, modifier, toRecognize, onEdit);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The Recognize tab: the photo / album cards, the text panel, then the running request, its error or
     * the recognised drafts. toSettings opens Settings (offered when the key is missing); onAdded gets
     * the number of todos added.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final void RecognizeScreen(int changed, Composer composer, Modifier modifier, Function0 toSettings, Function1 onAdded) {
        // Same restart and skip scheme as TodayScreen, with toSettings and onAdded in the lambda
        // slots.
        composer.startRestartGroup(-1713370845);
        int dirty = changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(toSettings) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAdded) ? 256 : 128;
        }
        if ((dirty & 0x91) == 0x90 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            TodoApp app = AppSupportKt.getTodoApp(context);
            // The theme colours are read once here and handed to every card content below.
            AppColors colors = (AppColors) composer.consume(AppTheme.localAppColors);
            Object empty = Composer.Companion.getEmpty();
            // The view model of this tab, made by ViewModelFactory kind 0 in the activity's store.
            composer.startReplaceGroup(-1522718107);
            Object factory = composer.rememberedValue();
            // The factory is rebuilt only on first composition or for a new app instance.
            if (composer.changedInstance(app) || factory == empty) {
                factory = new ViewModelFactory(app, 0);
                composer.updateRememberedValue(factory);
            }
            composer.endReplaceGroup();
            SessionViewModel viewModel = (SessionViewModel) tabViewModel(SessionViewModel.class, (Function1) factory, composer);
            State inputState = ComposeHelpers.observeValueAsState(viewModel.input, composer);
            State workingState = ComposeHelpers.observeValueAsState(viewModel.working, composer);
            State errorState = ComposeHelpers.observeValueAsState(viewModel.error, composer);
            State resultState = ComposeHelpers.observeValueAsState(viewModel.resultMutable, composer);
            // Collected with lifecycle awareness. Until the flow emits, the default AiConfig is
            // the value.
            State configState = ComposeHelpers.collectAsStateWithLifecycle(viewModel.config, new AiConfig(), composer, 0);
            // This group covers the scope and the five remembered states below. All of them are
            // created on first composition and reused afterwards.
            composer.startReplaceGroup(-1522709175);
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            // The editable drafts (CaptureItem rows), the row being retitled with its text, the photo's file
            // and the count of the last add, each made once.
            Object draftsValue = composer.rememberedValue();
            if (draftsValue == empty) {
                // The list sits in a Ref.ObjectRef. DraftsLoader, the draft actions and the sheet
                // all take the holder rather than the list.
                Ref.ObjectRef ref = new Ref.ObjectRef();
                ref.element = SnapshotStateKt.mutableStateListOf();
                draftsValue = ref;
                composer.updateRememberedValue(draftsValue);
            }
            Ref.ObjectRef drafts = (Ref.ObjectRef) draftsValue;
            Object editValue = composer.rememberedValue();
            if (editValue == empty) {
                // editIndex is null while no draft is being retitled. The bottom sheet is open
                // exactly while it is non-null.
                editValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(editValue);
            }
            MutableState editIndex = (MutableState) editValue;
            Object titleValue = composer.rememberedValue();
            if (titleValue == empty) {
                titleValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(titleValue);
            }
            MutableState editTitle = (MutableState) titleValue;
            Object shotValue = composer.rememberedValue();
            if (shotValue == empty) {
                shotValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(shotValue);
            }
            MutableState shotUri = (MutableState) shotValue;
            Object addedValue = composer.rememberedValue();
            if (addedValue == empty) {
                addedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(addedValue);
            }
            MutableState added = (MutableState) addedValue;
            composer.endReplaceGroup();
            // Each new result refills the drafts, every one ticked.
            EffectsKt.LaunchedEffect(resultState.getValue(), new DraftsLoader(drafts, (MutableState) resultState, null), composer, 0);
            // Camera: TripleAction kind 1 makes the file and launches TakePicture; a saved photo is recognised.
            composer.startReplaceGroup(-1522705262);
            // Uses | rather than ||, so both changedInstance calls run every time.
            // Short-circuiting would skip a slot read and shift the ones after it.
            boolean sessionChanged = composer.changedInstance(context) | composer.changedInstance(viewModel);
            Object onShot = composer.rememberedValue();
            if (sessionChanged || onShot == empty) {
                onShot = new ListSelectionHandler(shotUri, context, viewModel);
                composer.updateRememberedValue(onShot);
            }
            composer.endReplaceGroup();
            // TakePicture reports success as a Boolean. ListSelectionHandler reads the photo's
            // file from shotUri, which TripleAction set before launching.
            ManagedActivityResultLauncher camera = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.TakePicture(), (Function1) onShot, composer, 0);
            // Album: the photo picker, images only; a picked image is recognised.
            composer.startReplaceGroup(-1522702010);
            Object onPicked = composer.rememberedValue();
            if (sessionChanged || onPicked == empty) {
                onPicked = new ActionDispatcher(context, 1, viewModel);
                composer.updateRememberedValue(onPicked);
            }
            composer.endReplaceGroup();
            // The photo picker returns the picked Uri, or null when the user backs out.
            ManagedActivityResultLauncher gallery = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.PickVisualMedia(), (Function1) onPicked, composer, 0);
            // A column over the whole tab that scrolls, padded like the other tabs, its sections spaced apart.
            Modifier columnModifier = Layouts.padding(ComposeHelpers.withVerticalScroll(WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)),
                    ComposeHelpers.rememberScrollState(composer)), Spacing.pagePadding, Spacing.lg, Spacing.pagePadding, Spacing.navBarHeight + Spacing.bottomExtra);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(Spacing.md), Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // The column node is emitted by hand. It is created on first insertion and reused
            // afterwards, then gets its measure policy, locals, key hash and modifier. It stays
            // open through the drafts section and is closed by the last endNode before the bottom
            // sheet.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0<Object> nodeFactory = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, columnPolicy);
            ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, locals);
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, NodeSetters.SetCompositeKeyHash);
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, materialized);
            // The card built from ImportOptionsCard kind 2 has no click handler.
            ComposeHelpers.pressableCard(null, null, 0L, null, 0f, 0f, null,
                    ComposableLambdaKt.rememberComposableLambda(1140950290, true, new ImportOptionsCard(colors, 2), composer, 54), composer, 0, 0x4f);
            // The photo and album cards side by side, each half the width.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(Spacing.md), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // The row gets a bare Modifier, so its width comes from the column.
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, rowPolicy);
            ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HashUtil.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, NodeSetters.SetCompositeKeyHash);
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, rowMaterialized);
            composer.startReplaceGroup(-1522698112);
            // Again | keeps both slot reads.
            boolean cameraChanged = composer.changedInstance(context) | composer.changedInstance(camera);
            Object onCamera = composer.rememberedValue();
            if (cameraChanged || onCamera == empty) {
                onCamera = new TripleAction(context, shotUri, camera, 1);
                composer.updateRememberedValue(onCamera);
            }
            boolean galleryChanged = composer.changedInstance(gallery);
            Object onGallery = composer.rememberedValue();
            if (galleryChanged || onGallery == empty) {
                // DefaultActionRunner kind 0 launches the gallery launcher.
                onGallery = new DefaultActionRunner(0, gallery);
                composer.updateRememberedValue(onGallery);
            }
            composer.endReplaceGroup();
            // RowWeights.fill gives both cards equal weight, so each takes half of the row after
            // the spacing.
            ComposeHelpers.pressableCard(RowWeights.fill(), (Function0) onCamera, 0L, null, 0f, 0f, null,
                    ComposableLambdaKt.rememberComposableLambda(-1409542473, true, new ImportOptionsCard(colors, 0), composer, 54), composer, 0, 0x4c);
            ComposeHelpers.pressableCard(RowWeights.fill(), (Function0) onGallery, 0L, null, 0f, 0f, null,
                    ComposableLambdaKt.rememberComposableLambda(-1268052810, true, new ImportOptionsCard(colors, 1), composer, 54), composer, 0, 0x4c);
            // Closes only the row. The column stays open for the cards below.
            composer.endNode();
            // The text panel: TodoInputContent kind 0 writes the text into the view model and recognises it.
            ComposeHelpers.appCard(null, 0L, null, 0f, 0f, 0f, null, ComposableLambdaKt.rememberComposableLambda(-1047193511, true,
                    new TodoInputContent(viewModel, (MutableState) inputState, (MutableState) workingState), composer, 54), composer, 0, 0x77);
            String error = (String) errorState.getValue();
            composer.startReplaceGroup(-1522694013);
            // A running request hides any error. The progress card and the banner are never shown
            // together.
            if (((Boolean) workingState.getValue()).booleanValue()) {
                // Progress with its cancel button
                ComposeHelpers.appCard(null, 0L, null, 0f, 0f, 0f, null,
                        ComposableLambdaKt.rememberComposableLambda(-655364270, true, new ScreenContent(colors, 0, viewModel), composer, 54), composer, 0, 0x77);
            } else if (error != null) {
                // Without a key the way out is Settings; any other failure is tried again, the held image or the typed text.
                boolean keyMissing = ((AiConfig) configState.getValue()).key.trim().isEmpty();
                Object image = viewModel.selectedImage.getValue();
                // With a key present, a retry sends the held image again through PairAction kind 9
                // if there is one. Otherwise CaptureActions kind 4 retries the typed text.
                // CaptureActions kind 1 is the banner's other callback.
                Function0 onAction = keyMissing ? toSettings : image != null ? new PairAction(viewModel, 9, image) : new CaptureActions(viewModel, 4);
                UiComponents.statusBanner(error, null, BannerKind.Error, keyMissing ? "去设置" : "重试", onAction, new CaptureActions(viewModel, 1), composer, 0, 0);
            }
            composer.endReplaceGroup();
            SnapshotStateList rows = (SnapshotStateList) drafts.element;
            composer.startReplaceGroup(-1522690931);
            // Drafts win. An OkResult with no drafts shows the empty card. No result yet, or a
            // non-OK one, shows nothing here.
            if (!rows.isEmpty()) {
                PairAction onIgnoreAll = new PairAction(viewModel, 1, drafts);
                ListSelectionHandler onEdit = new ListSelectionHandler(drafts, editTitle, editIndex);
                // Adding saves the ticked drafts, then onAdded gets the count.
                SelectionDrawer onAdd = new SelectionDrawer(scope, viewModel, drafts, onAdded, added, 0);
                // The draft list gets the current time and the system default zone.
                HomeComponents.DraftListScreen(rows, System.currentTimeMillis(), ZoneId.systemDefault(), onIgnoreAll, onEdit,
                        new ArgLambda(0, drafts), new PairArgLambda(0, drafts), onAdd, composer, 0);
            } else if (resultState.getValue() instanceof OkResult && ((OkResult) resultState.getValue()).drafts.isEmpty()) {
                ComposeHelpers.appCard(null, 0L, null, 0f, 0f, 0f, null, EmptyTodoContents.content, composer, 0, 0x77);
            }
            composer.endReplaceGroup();
            // Closes the column. The bottom sheet after it sits outside the scrolling column.
            composer.endNode();
            // Retitling a draft: the sheet of ReminderSheetContent kind 0 while a row is being edited.
            UiComponents.bottomSheet(editIndex.getValue() != null, new StateWriteAction(editIndex, 2), null, 0.92f, false,
                    ComposableLambdaKt.rememberComposableLambda(-81942735, true, new ReminderSheetContent(editTitle, editIndex, drafts, 0), composer, 54),
                    composer, 0, 0x10);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // Re-runs with changed | 1, which forces the body, as in TodayScreen.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((Function2) (c, i) -> {
                RecognizeScreen(changed | 1, (Composer) c, modifier, toSettings, onAdded);
                return Unit.INSTANCE;
            });
        }
    }

    // The tab's view model in the activity's store, made by the given factory.
    private static Object tabViewModel(Class modelType, Function1 factory, Composer composer) {
        // The owner is looked up from the current view's tree and may be null when none is set.
        ViewModelStoreOwner owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
        KClass modelClass = Reflection.getOrCreateKotlinClass(modelType);
        InitializerViewModelFactoryBuilder initializers = new InitializerViewModelFactoryBuilder();
        // The factory knows only this one class, which it builds with the given initializer.
        initializers.addInitializer(modelClass, factory);
        // The owner's default creation extras are used when it offers them, and
        // CreationExtras.Empty otherwise.
        return ComposeHelpers.provideViewModel(modelClass, owner, initializers.build(),
                owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE, composer);
    }
}
