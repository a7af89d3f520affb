package app.todo.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import animation.AnimationSpecs;
import animation.FloatAnimations;
import animation.TweenSpec;
import animation.VisibleState;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import app.flow.ComposeRuntime;
import androidx.compose.runtime.Composer;
import app.flow.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import app.flow.Marker;
import androidx.compose.runtime.MutableState;
import app.flow.RestartScope;
import androidx.compose.runtime.State;

import app.icons.AppIcons;
import app.icons.CalendarComposablesKt;

import app.ocr.ui.AddTagAction;
import app.ocr.ui.AnimatedVisibilityContent;
import app.ocr.ui.ConditionalSyncJob;
import app.ocr.ui.ConstantLambda;
import app.ocr.ui.ContentRenderer;
import app.ocr.ui.ContextFactory;
import app.ocr.ui.DismissAction;
import app.ocr.ui.EditTodoAction;
import app.ocr.ui.InvokeAction;
import app.ocr.ui.PlanScreenRestarter;
import app.ocr.ui.RepeatRuleSetter;
import app.ocr.ui.RepositoryFactory;
import app.ocr.ui.ScanActionHandler;
import app.ocr.ui.ScrimAlphaLayer;
import app.ocr.ui.SectionComposable;
import app.ocr.ui.StateSetter2;
import app.ocr.ui.StateSetterLambda;
import app.ocr.ui.SuggestionChips;
import app.ocr.ui.TextComposable;
import app.ocr.ui.TodoLaunchAction;
import app.ocr.ui.TodoToggleAction;
import app.ocr.ui.ToggleComposable;

import app.todo.session.EditorState;
import app.todo.session.PlanViewModel;
import app.todo.session.SortOrder;
import app.todo.session.TodoEditorViewModel;

import builders.MapBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import changes.ItemActionLambda;

import collections.ArrayHelpers;
import collections.CollectionBase;
import collections.ListHelpers;

import com.velvalia.app.R;
import com.velvalia.app.data.model.RepeatRule;
import com.velvalia.app.data.model.Todo;

import compat.BundleCompat34;

import app.ui.components.AppSupportKt;
import app.ui.components.UiComponents;

import coroutines.ContextCombiner;
import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.ExecutionContext;

import dates.DateLabels;
import app.todo.work.TodoRepository;

import density.DensityImpl;
import density.LinearFontScaleConverter;

import extras.CreationExtrasEmpty;

import focus.FocusNode;

import fontscale.FontScaleConverter;
import fontscale.FontScaleConverters;

import futures.FutureState;
import futures.ListenerNode;
import futures.Waiter;

import geometry.CornerRadii;
import geometry.Offsets;
import geometry.RoundRect;
import geometry.TextPart;

import graphics.ColorValue;
import graphics.IgnoreAllHandler;
import graphics.NumberParser;

import app.text.HashUtil;

import images.ImagePayload;

import keyevents.KeyEventCompat;
import keyevents.KeyEventTracker;

import kotlinsupport.ClassRef;
import kotlinsupport.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import kotlinsupport.TodoParseResult;

import lambdas.ComposableLambdas;

import layout.BidiHelper;
import androidx.compose.ui.layout.MeasurePolicy;

import lazyinit.EditHandler;
import lazyinit.Lazy;
import lazyinit.RecordFailureContinuation;
import lazyinit.SpanMeasurer;
import lazyinit.ThreadSafetyMode;

import misc.ComposeMisc;

import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.ComposedModifierKt;
import modifier.ModifierNode;
import modifier.VerticalAlignment;

import ui.node.ThemeTokens;
import androidx.compose.ui.node.ComposeUiNode;
import nodes.NodeCoordinator;
import nodes.NodeLookup;

import owners.LocalOwner;

import pointer.PointerInputs;

import results.ParcelableResult;

import savedstate.SaveableIdHolder;

import scopes.ScopeHandle;

import selection.HandleDragObserver;
import selection.HandleGestureBlock;
import selection.HandlePositionProvider;
import selection.HandleRestarter;
import selection.OffsetProvider;
import selection.SelectionManager;

import shapes.RoundedShapes;

import strings.StringChecks;
import strings.StringMatch;

import textdirection.AiApiException;

import textfield.DragObserver;
import textfield.TextLayoutState;

import textlayout.ItemToggleLambda;
import textlayout.TextLayoutInput;
import textlayout.TextRanges;
import androidx.compose.ui.text.TextStyle;

import app.theme.AppColors;
import theme.Radius;
import app.theme.AppTheme;
import app.theme.AppTypography;
import theme.Spacing;

import transitions.EnterTransition;
import transitions.Transitions;

import ui.layout.AddAllHandler;
import ui.layout.Arrangements;
import ui.layout.Boxes;
import ui.layout.ColumnPolicy;
import ui.layout.Layouts;
import ui.layout.RowPolicies;
import ui.layout.RowPolicy;
import ui.layout.RowWeights;
import ui.layout.VerticalArrangement;

import app.ui.helpers.UiHelpersKt;

import app.model.NamedIcon;

import app.ui.compose.ComposeHelpers;

import java.io.Closeable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Static UI and collection helpers, plus abstract compare-and-set and waiter hooks whose behaviour
 * each subclass supplies.
 */
public abstract class ScreenUtils {
    public static NumberParser sharedHolder;
    public static IgnoreAllHandler layoutCache;
    public static ImagePayload scrollSynchronizer;
    public static boolean useStyleFlag;
    public static Method cachedGetter;

    public static final boolean isIntEqual(int first, int second) {
        return first == second;
    }

    public static ContextElement getElementByKey(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!Intrinsics.areEqual(element.getKey(), key)) {
            return null;
        }
        return element;
    }

    /**
     * On API 34 and up the typed lookup is delegated. Below that, an absent key or a value of
     * another type gives null instead of a ClassCastException.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleCompat34.getParcelable(key, bundle);
        }
        Class<ParcelableResult> cls = ParcelableResult.class;
        Parcelable parcelable = bundle.getParcelable(key);
        if (!cls.isInstance(parcelable)) {
            return null;
        }
        return parcelable;
    }

    /**
     * The holder is created on first use and stored in the view's tag, so every later call for the
     * same view returns that same holder.
     */
    public static final SaveableIdHolder getViewTag(View view) {
        SaveableIdHolder holder = (SaveableIdHolder) view.getTag(R.id.compose_view_saveable_id_tag);
        if (holder == null) {
            holder = new SaveableIdHolder();
            view.setTag(R.id.compose_view_saveable_id_tag, holder);
        }
        return holder;
    }

    /**
     * If the character at offset shares its line with a neighbour on either side, the paragraph
     * direction decides. A character alone on its line, or any offset in empty text, falls back to
     * the bidi run direction. For example, in "ab" on one line, offset 0 uses paragraph direction.
     */
    public static final AiApiException getBoundaryAt(ItemToggleLambda layoutResult, int offset) {
        TextLayoutInput input = layoutResult.layoutInput;
        if (input.text.chars.length() != 0) {
            int line = layoutResult.lineForOffset(offset);
            // The bounds checks keep lineForOffset from being asked about offset -1 or length + 1.
            if (offset != 0 && line == layoutResult.lineForOffset(offset - 1)
                    || offset != input.text.chars.length() && line == layoutResult.lineForOffset(offset + 1)) {
                return layoutResult.paragraphDirection(offset);
            }
        }
        return layoutResult.bidiRunDirection(offset);
    }

    public static final int extractFiveBits(int value, int shift) {
        // This yields 0..31. For example, value 352 (0b1_0110_0000) with shift 5 gives 0b01011 =
        // 11. Because of the arithmetic shift, negative inputs are still masked into range.
        return (value >> shift) & 31;
    }

    /**
     * This returns false when there is no layout or no coordinates yet. Handle positions on the
     * bounds edges count as inside.
     */
    public static final boolean isPointerInBounds(SelectionManager manager, boolean isStartHandle) {
        TextLayoutState layoutState = manager.layoutState;
        boolean inBounds = false;
        if (layoutState != null) {
            BidiHelper coordinates = layoutState.coordinates();
            if (coordinates != null) {
                TextPart bounds = UiHelpersKt.boundsOf(coordinates);
                long position = manager.handlePosition(isStartHandle);
                float x = Offsets.getX(position);
                if (bounds.left <= x && x <= bounds.right) {
                    float y = Offsets.getY(position);
                    if (bounds.top <= y && y <= bounds.bottom) {
                        inBounds = true;
                    }
                }
            }
        }
        return inBounds;
    }

    /**
     * Every corner's x and y radius must equal the top-left x radius. Uniform elliptical corners
     * (x != y) therefore return false.
     */
    public static final boolean hasUniformCorners(RoundRect rect) {
        float topLeftX = CornerRadii.getX(rect.topLeftRadius);
        long topLeft = rect.topLeftRadius;
        if (topLeftX == CornerRadii.getY(topLeft)) {
            float x2 = CornerRadii.getX(topLeft);
            long topRight = rect.topRightRadius;
            if (x2 == CornerRadii.getX(topRight) && CornerRadii.getX(topLeft) == CornerRadii.getY(topRight)) {
                float x3 = CornerRadii.getX(topLeft);
                long bottomRight = rect.bottomRightRadius;
                if (x3 == CornerRadii.getX(bottomRight) && CornerRadii.getX(topLeft) == CornerRadii.getY(bottomRight)) {
                    float x4 = CornerRadii.getX(topLeft);
                    long bottomLeft = rect.bottomLeftRadius;
                    if (x4 == CornerRadii.getX(bottomLeft) && CornerRadii.getX(topLeft) == CornerRadii.getY(bottomLeft)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static Lazy createSynchronizedLazy(Function0 initializer) {
        ThreadSafetyMode[] modes = ThreadSafetyMode.$VALUES;
        EditHandler uninitialized = EditHandler.INSTANCE;
        SpanMeasurer lazy = new SpanMeasurer();
        lazy.initializer = (TodoParseResult) initializer;
        lazy.value = uninitialized;
        return lazy;
    }

    public static RecordFailureContinuation createUnsafeLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new RecordFailureContinuation(initializer);
    }

    public static List singletonListOf(Object obj) {
        List listSingletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(listSingletonList, "singletonList(...)");
        return listSingletonList;
    }

    public static ExecutionContext removeKeyElement(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A matching element is replaced by the empty context. Any other element is returned
        // unchanged.
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    public static ExecutionContext plusContext(ContextElement element, ExecutionContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding to the empty context yields the element itself. Otherwise the context is folded
        // with the element as the starting value.
        return context == EmptyCoroutineContext.INSTANCE ? element : (ExecutionContext) context.fold(element, new ContextCombiner(1));
    }

    /**
     * This returns one list of decoded byte arrays per string array. An id of 0 or an empty typed
     * array gives an empty list.
     */
    public static List loadBase64StringArrays(Resources resources, int arrayId) {
        if (arrayId == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(arrayId);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            ArrayList arrayList = new ArrayList();
            // Type 1 marks an array of references to string arrays.
            if (typedArray.getType(0) == 1) {
                for (int index = 0; index < typedArray.length(); index++) {
                    int resourceId = typedArray.getResourceId(index, 0);
                    // A zero reference inside the outer array is skipped, so the result can be
                    // shorter than the typed array.
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList decoded = new ArrayList();
                        for (String str : stringArray) {
                            // Flag 0 is Base64.DEFAULT. A malformed entry makes decode throw, and
                            // the finally block still recycles the typed array.
                            decoded.add(Base64.decode(str, 0));
                        }
                        arrayList.add(decoded);
                    }
                }
            } else {
                String[] stringArray = resources.getStringArray(arrayId);
                ArrayList decoded = new ArrayList();
                for (String str : stringArray) {
                    decoded.add(Base64.decode(str, 0));
                }
                arrayList.add(decoded);
            }
            return arrayList;
        } finally {
            // Recycling runs on every path, including the early empty return and decode failures,
            // so the TypedArray is always released.
            typedArray.recycle();
        }
    }

    /**
     * The range is half-open, [from, to). When from >= to nothing is cleared.
     */
    public static final void fillWithNulls(Object[] objArr, int from, int to) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        while (from < to) {
            objArr[from] = null;
            from++;
        }
    }

    public static int roundToInt(float value) {
        // NaN is rejected because Math.round would silently return 0. Halves round up, so 2.5
        // gives 3 and -2.5 gives -2. Infinities clamp to Integer.MAX_VALUE or MIN_VALUE.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static final void pushIntArgument(ItemActionLambda operations, int index, int value) {
        // Each argument index owns one bit of intMask, so index must stay below 32. Pushing the
        // same index twice for one operation is reported as a compose error.
        int bit = 1 << index;
        int mask = operations.intMask;
        if ((mask & bit) != 0) {
            ComposerKt.composeRuntimeError("Already pushed argument " + operations.currentOp().intName(index));
            throw null;
        }
        operations.intMask = bit | mask;
        // The current operation's ints occupy the last intCount entries below intsTop. For
        // example, intsTop 10, intCount 3 and index 1 write ints[8].
        operations.ints[operations.intsTop - operations.currentOp().intCount + index] = value;
    }

    public static final void pushObjectArgument(ItemActionLambda operations, int index, Object value) {
        int bit = 1 << index;
        int mask = operations.objectMask;
        if ((mask & bit) != 0) {
            ComposerKt.composeRuntimeError("Already pushed argument " + operations.currentOp().objectName(index));
            throw null;
        }
        operations.objectMask = bit | mask;
        // Objects follow the same layout as ints, in the last objectCount entries below
        // objectsTop.
        operations.objects[operations.objectsTop - operations.currentOp().objectCount + index] = value;
    }

    public static final long rebuildLongFromHalves(long packed) {
        // The value is split into its high and low 32-bit halves and passed through packInts. The
        // result is the same layout rebuilt by that helper.
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public static final String formatFloatTrimmed(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        // This always evaluates to 1, so the output always keeps one decimal place.
        int digits = Math.max(1, 0);
        float factor = (float) Math.pow(10.0f, digits);
        float scaled = value * factor;
        int truncated = (int) scaled;
        // The value is scaled by 10, rounded up when the dropped fraction is at least 0.5, and
        // scaled back. For example, 2.46 gives 24.6, then 25, then "2.5".
        float rounded = (scaled - ((float) truncated) >= 0.5f ? truncated + 1 : truncated) / factor;
        return digits > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    public static final DensityImpl createDensityInfo(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        // Scales without a predefined converter fall back to a plain linear converter, so the font
        // scale is never left unset.
        FontScaleConverter converter = FontScaleConverters.forScale(fontScale);
        if (converter == null) {
            converter = new LinearFontScaleConverter(fontScale);
        }
        return new DensityImpl(context.getResources().getDisplayMetrics().density, fontScale, converter);
    }

    public static final long packFloatPair(float first, float second) {
        // The first value fills the high 32 bits. The mask keeps the second value's sign bit from
        // spreading into the high half. Raw bits preserve NaN payloads and the sign of -0.0f.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    public static final long packIntPair(int first, int second) {
        // For example, packIntPair(1, -1) gives 0x00000001_FFFFFFFF. Without the mask, -1 would
        // sign-extend and overwrite the high half with ones.
        return ((long) first << 32) | (second & 4294967295L);
    }

    public static final void PlanScreen(int changed, Composer composer, Modifier modifier, Function1 onEdit) {
        Intrinsics.checkNotNullParameter(onEdit, "onEdit");
        composer.startRestartGroup(-1318202805);
        // Each parameter takes a slot of three flag bits. Setting 4 means "changed" and setting 2
        // means "unchanged", and onEdit uses the slot under mask 6/14. The modifier slot is always
        // ORed with 0x30. The skip test therefore sees bit 16 as unchanged, and only onEdit and
        // the force bit decide whether to skip.
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onEdit) ? 4 : 2) | changed : changed) | 0x30;
        Modifier resultModifier;
        // 0x13 selects the force bit (1), onEdit's "unchanged" bit (2) and the modifier's
        // "unchanged" bit (16). Only the value 18 (2 + 16 with the force bit clear) lets a
        // skipping composer reuse the previous output.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(-1522718107);
            boolean contextChanged = composer.changedInstance(context);
            Object factoryValue = composer.rememberedValue();
            Marker empty = ComposerEmpty.VALUE;
            if (contextChanged || factoryValue == empty) {
                factoryValue = new ContextFactory(context, 1);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(419377738);
            ViewModelStoreOwner owner = LocalOwner.current(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ClassRef modelClass = ClassRefs.of(PlanViewModel.class);
            androidx.room.u_2 initializers = new androidx.room.u_2(1);
            initializers.a(ClassRefs.of(PlanViewModel.class), factory);
            ViewModel model = ComposeHelpers.provideViewModel(modelClass, owner, initializers.c(),
                    owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtrasEmpty.INSTANCE, composer);
            composer.endGroup(false);
            PlanViewModel viewModel = (PlanViewModel) model;
            State nowState = ComposeHelpers.observeValueAsState(viewModel.now, composer);
            State todosState = ComposeHelpers.observeValueAsState(viewModel.todos, composer);
            ZoneId zone = ZoneId.systemDefault();
            // "today" is derived from the collected clock value in the system default zone. It
            // seeds the selected day and the calendar month, and is passed to the calendar.
            LocalDate today = Instant.ofEpochMilli(((Number) nowState.getValue()).longValue()).atZone(zone).toLocalDate();
            composer.startReplaceGroup(-1522709175);
            Object orderValue = composer.rememberedValue();
            Marker equality = Marker.EQUALITY;
            if (orderValue == empty) {
                // The view starts in by-date (calendar) mode. The tabs toggle between the two
                // values of orderList.
                orderValue = SnapshotStateKt.mutableStateOf(SortOrder.BY_DATE, equality);
                composer.updateRememberedValue(orderValue);
            }
            MutableState sortOrderState = (MutableState) orderValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-1522707070);
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == empty) {
                // The selected day and the shown month are remembered from the first composition
                // only. When the clock passes midnight, the selection stays where it was.
                selectedValue = SnapshotStateKt.mutableStateOf(today, equality);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedDate = (MutableState) selectedValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-1522705262);
            Object monthValue = composer.rememberedValue();
            if (monthValue == empty) {
                monthValue = SnapshotStateKt.mutableStateOf(YearMonth.from(today), equality);
                composer.updateRememberedValue(monthValue);
            }
            MutableState monthState = (MutableState) monthValue;
            composer.endGroup(false);
            Iterable todos = (List) todosState.getValue();
            ArrayList dayTodos = new ArrayList();
            for (Object item : todos) {
                Todo todo = (Todo) item;
                if (!todo.getArchived()) {
                    ((Number) nowState.getValue()).longValue();
                    Long dueAt = todo.getDueAt();
                    if (dueAt == null) {
                        dueAt = todo.getRemindAt();
                    }
                    LocalDate todoDate = dueAt != null ? Instant.ofEpochMilli(dueAt).atZone(viewModel.zone).toLocalDate() : null;
                    if (Intrinsics.areEqual(todoDate, (LocalDate) selectedDate.getValue())) {
                        dayTodos.add(item);
                    }
                }
            }
            Iterable allTodos = (List) todosState.getValue();
            ArrayList datedTodos = new ArrayList();
            for (Object item : allTodos) {
                Todo todo = (Todo) item;
                if (!todo.getArchived()) {
                    Long dueAt = todo.getDueAt();
                    if (dueAt == null) {
                        dueAt = todo.getRemindAt();
                    }
                    if (dueAt != null) {
                        datedTodos.add(item);
                    }
                }
            }
            LinkedHashMap byDate = new LinkedHashMap();
            for (Object item : datedTodos) {
                Todo todo = (Todo) item;
                ((Number) nowState.getValue()).longValue();
                Intrinsics.checkNotNullParameter(todo, "todo");
                Long dueAt = todo.getDueAt();
                if (dueAt == null) {
                    dueAt = todo.getRemindAt();
                }
                LocalDate todoDate = dueAt != null ? Instant.ofEpochMilli(dueAt).atZone(viewModel.zone).toLocalDate() : null;
                Intrinsics.checkNotNull(todoDate);
                Object group = byDate.get(todoDate);
                if (group == null) {
                    group = new ArrayList();
                    byDate.put(todoDate, group);
                }
                ((List) group).add(item);
            }
            TreeMap grouped = new TreeMap(byDate);
            Modifier columnModifier = ComposeHelpers.withClickableNoIndication(Layouts.withInsets(androidx.compose.foundation.layout.b_2.b),
                    ComposeHelpers.rememberScrollState(composer));
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = AddAllHandler.columnPolicy(top, start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ThemeTokens.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ThemeTokens.SetMeasurePolicy;
            ComposeRuntime.applySetter(composer, setPolicy, columnPolicy);
            Function2 setLocals = ThemeTokens.SetCompositionLocalMap;
            ComposeRuntime.applySetter(composer, setLocals, locals);
            Function2 setKeyHash = ThemeTokens.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ThemeTokens.SetModifier;
            ComposeRuntime.applySetter(composer, setModifier, materialized);
            AppSupportKt.screenTitle("计划", null, null, 0L, null, null, composer, 6, 62);
            Modifier padded = androidx.compose.foundation.layout.b_2.i(root, Spacing.pagePadding, 0.0f, 2);
            float gap = Spacing.sectionGap;
            Modifier contentModifier = androidx.compose.foundation.layout.b_2.k(padded, 0.0f, gap,
                    Spacing.navBarHeight + Spacing.bottomExtra, 5);
            ColumnPolicy innerPolicy = AddAllHandler.columnPolicy(top, start, composer, 0);
            int innerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap innerLocals = composer.currentLocals();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, setPolicy, innerPolicy);
            ComposeRuntime.applySetter(composer, setLocals, innerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                HashUtil.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposeRuntime.applySetter(composer, setModifier, innerMaterialized);
            SortOrder[] sortOrderArr = new SortOrder[2];
            SortOrder byDateOrder = sortOrderArr[0] = SortOrder.BY_DATE;
            sortOrderArr[1] = SortOrder.BY_LIST;
            List orderList = ListHelpers.listOf(sortOrderArr);
            SortOrder currentOrder = (SortOrder) sortOrderState.getValue();
            composer.startReplaceGroup(277089703);
            Object orderSetterValue = composer.rememberedValue();
            if (orderSetterValue == empty) {
                orderSetterValue = new StateSetterLambda(sortOrderState, 1);
                composer.updateRememberedValue(orderSetterValue);
            }
            Function1 onOrderChange = (Function1) orderSetterValue;
            composer.endGroup(false);
            composer.startReplaceGroup(277090986);
            Object labelValue = composer.rememberedValue();
            if (labelValue == empty) {
                labelValue = new ConstantLambda(1);
                composer.updateRememberedValue(labelValue);
            }
            Function1 orderLabel = (Function1) labelValue;
            composer.endGroup(false);
            AppSupportKt.SegmentedControl(orderList, currentOrder, onOrderChange, orderLabel,
                    androidx.compose.foundation.layout.b_2.b(root, 1.0f), 0L, false, composer, 28038, 96);
            Layouts.spacer(composer, androidx.compose.foundation.layout.b_2.c(root, gap));
            if (((SortOrder) sortOrderState.getValue()) == byDateOrder) {
                composer.startReplaceGroup(125017);
                YearMonth yearMonth = (YearMonth) monthState.getValue();
                Intrinsics.checkNotNullExpressionValue(yearMonth, "PlanScreen$lambda$11(...)");
                LocalDate selected = (LocalDate) selectedDate.getValue();
                Intrinsics.checkNotNull(today);
                composer.startReplaceGroup(277103211);
                Object selectSetterValue = composer.rememberedValue();
                if (selectSetterValue == empty) {
                    selectSetterValue = new StateSetterLambda(selectedDate, 2);
                    composer.updateRememberedValue(selectSetterValue);
                }
                Function1 onSelectDate = (Function1) selectSetterValue;
                composer.endGroup(false);
                composer.startReplaceGroup(277104968);
                Object monthSetterValue = composer.rememberedValue();
                if (monthSetterValue == empty) {
                    monthSetterValue = new StateSetterLambda(monthState, 3);
                    composer.updateRememberedValue(monthSetterValue);
                }
                Function1 onMonthChange = (Function1) monthSetterValue;
                composer.endGroup(false);
                CalendarComposablesKt.calendar(yearMonth, selected, today, onSelectDate, onMonthChange, null, composer, 27648);
                Layouts.spacer(composer, androidx.compose.foundation.layout.b_2.c(root, gap));
                if (dayTodos.isEmpty()) {
                    composer.startReplaceGroup(451044);
                    ComposeHelpers.emptyState(AppIcons.calendar, "这一天没有安排", "选别的日子看看，或去「今天」记一件",
                            null, null, composer, 432, 24);
                    composer.endGroup(false);
                    resultModifier = root;
                } else {
                    composer.startReplaceGroup(693495);
                    for (Todo todo : (ArrayList<Todo>) dayTodos) {
                        long now = ((Number) nowState.getValue()).longValue();
                        composer.startReplaceGroup(-249631956);
                        boolean editChanged = (dirty & 0xe) == 4 | composer.changed(todo);
                        Object editValue = composer.rememberedValue();
                        if (editChanged || editValue == empty) {
                            editValue = new EditTodoAction(onEdit, todo, 2);
                            composer.updateRememberedValue(editValue);
                        }
                        Function0 onClick = (Function0) editValue;
                        composer.endGroup(false);
                        composer.startReplaceGroup(-249629904);
                        boolean toggleChanged = composer.changedInstance(viewModel) | composer.changed(todo);
                        Object toggleValue = composer.rememberedValue();
                        if (toggleChanged || toggleValue == empty) {
                            toggleValue = new TodoToggleAction(viewModel, todo, 1);
                            composer.updateRememberedValue(toggleValue);
                        }
                        Function1 onToggle = (Function1) toggleValue;
                        composer.endGroup(false);
                        composer.startReplaceGroup(-249627563);
                        boolean launchChanged = composer.changedInstance(viewModel) | composer.changed(todo);
                        Object launchValue = composer.rememberedValue();
                        if (launchChanged || launchValue == empty) {
                            launchValue = new TodoLaunchAction(viewModel, todo, 1);
                            composer.updateRememberedValue(launchValue);
                        }
                        Function0 onLaunch = (Function0) launchValue;
                        composer.endGroup(false);
                        ComposeHelpers.todoItem(todo, now, onClick, onToggle, onLaunch,
                                androidx.compose.foundation.layout.b_2.b(root, 1.0f), null, false, composer, 196608, 192);
                        Layouts.spacer(composer, androidx.compose.foundation.layout.b_2.c(root, Spacing.itemGap));
                    }
                    resultModifier = root;
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                resultModifier = root;
                composer.startReplaceGroup(1293500);
                if (grouped.isEmpty()) {
                    composer.startReplaceGroup(1299173);
                    ComposeHelpers.emptyState(AppIcons.calendar, "还没有带时间的待办", "去「今天」记一件并加上时间吧",
                            null, null, composer, 432, 24);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1555419);
                    for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                        LocalDate date = (LocalDate) entry.getKey();
                        List dateTodos = (List) entry.getValue();
                        DateTimeFormatter formatter = DateLabels.formatter;
                        // The header label is computed from the start of that day in the system
                        // zone and compared against the current clock value.
                        long epochMilli = date.atStartOfDay(zone).toInstant().toEpochMilli();
                        long now = ((Number) nowState.getValue()).longValue();
                        Intrinsics.checkNotNull(zone);
                        AppSupportKt.SectionHeader(DateLabels.dayLabel(epochMilli, now, zone), dateTodos.size(), null, 0L,
                                null, composer, 0, 28);
                        Layouts.spacer(composer, androidx.compose.foundation.layout.b_2.c(resultModifier, Spacing.smallGap));
                        composer.startReplaceGroup(277158594);
                        for (Todo todo : (List<Todo>) dateTodos) {
                            long rowNow = ((Number) nowState.getValue()).longValue();
                            composer.startReplaceGroup(1602641963);
                            boolean editChanged = (dirty & 0xe) == 4 | composer.changed(todo);
                            Object editValue = composer.rememberedValue();
                            if (editChanged || editValue == empty) {
                                editValue = new EditTodoAction(onEdit, todo, 1);
                                composer.updateRememberedValue(editValue);
                            }
                            Function0 onClick = (Function0) editValue;
                            composer.endGroup(false);
                            composer.startReplaceGroup(1602644143);
                            boolean toggleChanged = composer.changedInstance(viewModel) | composer.changed(todo);
                            Object toggleValue = composer.rememberedValue();
                            if (toggleChanged || toggleValue == empty) {
                                toggleValue = new TodoToggleAction(viewModel, todo, 0);
                                composer.updateRememberedValue(toggleValue);
                            }
                            Function1 onToggle = (Function1) toggleValue;
                            composer.endGroup(false);
                            composer.startReplaceGroup(1602646612);
                            boolean launchChanged = composer.changedInstance(viewModel) | composer.changed(todo);
                            Object launchValue = composer.rememberedValue();
                            if (launchChanged || launchValue == empty) {
                                launchValue = new TodoLaunchAction(viewModel, todo, 0);
                                composer.updateRememberedValue(launchValue);
                            }
                            Function0 onLaunch = (Function0) launchValue;
                            composer.endGroup(false);
                            ComposeHelpers.todoItem(todo, rowNow, onClick, onToggle, onLaunch,
                                    androidx.compose.foundation.layout.b_2.b(resultModifier, 1.0f), null, false, composer,
                                    196608, 192);
                            Layouts.spacer(composer, androidx.compose.foundation.layout.b_2.c(resultModifier, Spacing.itemGap));
                        }
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block replays this call with the same onEdit and the same changed flags,
            // using the modifier this run settled on.
            restartScope.block = new PlanScreenRestarter(onEdit, resultModifier, changed, 1);
        }
    }

    /**
     * A rounded chip with a tag icon, the label and a remove button that calls onRemove.
     */
    public static final void TagChip(String label, Function0 onRemove, Composer composer, int changed) {
        composer.startRestartGroup(1639439109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithRemove = (changed & 48) == 0 ? dirty | (composer.changedInstance(onRemove) ? 32 : 16) : dirty;
        // 19 is the force bit plus the "unchanged" bits of label (2) and onRemove (16). 18 means
        // both are unchanged and no recompose is forced.
        if ((dirtyWithRemove & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppTheme.localAppColors);
            Modifier clipped = ComposeMisc.clip(EmptyModifier.INSTANCE, RoundedShapes.rounded(Radius.chipCorner));
            Modifier background = androidx.compose.foundation.a_2.a(colors.brandSoft, clipped);
            float padding = 4;
            Modifier padded = androidx.compose.foundation.layout.b_2.j(background, 10, padding, padding, padding);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ThemeTokens.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, ThemeTokens.SetMeasurePolicy, rowPolicy);
            ComposeRuntime.applySetter(composer, ThemeTokens.SetCompositionLocalMap, locals);
            Function2 setKeyHash = ThemeTokens.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.applySetter(composer, ThemeTokens.SetModifier, materialized);
            NamedIcon tagIcon = AppIcons.tag;
            float iconSize = 12;
            UiComponents.appIcon(tagIcon, iconSize, colors.iconTint, null, composer, 48);
            ComposeHelpers.horizontalSpacer(padding, composer, 6);
            AppSupportKt.StyledText(label, null, ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption,
                    new ColorValue(colors.onChip), 0, 0, 0, null, composer, dirtyWithRemove & 14, 242);
            ComposeHelpers.horizontalSpacer(2, composer, 6);
            AppSupportKt.IconButton(AppIcons.close, onRemove, null, "移除标签", colors.ink2, 0L, 22, iconSize,
                    false, composer, dirtyWithRemove & 112 | 0xd80c00, 292);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextComposable(label, onRemove, changed, 0);
        }
    }

    public static final RoundRect createUniformRoundedCorners(float left, float top, float right, float bottom, long radius) {
        long corner = ComposeMisc.cornerRadius(CornerRadii.getX(radius), CornerRadii.getY(radius));
        // The same corner value is used for all four corners, so hasUniformCorners accepts the
        // result whenever the radius has x == y.
        return new RoundRect(left, top, right, bottom, corner, corner, corner, corner);
    }

    /**
     * Shows existing tags in a flow row, an input row for adding a tag, an optional error line,
     * and the suggestions not yet in use. onAdd receives the trimmed-to-caller text and decides
     * acceptance.
     */
    public static final void TagSection(List list, List list2, Function1 onAdd, Function1 onRemove, Composer composer, int changed) {
        composer.startRestartGroup(-1876432454);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(list2) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onAdd) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 2048 : 1024;
        }
        // 1171 is the force bit plus the "unchanged" bits of the four parameters (2, 16, 128,
        // 1024). The group is skipped only when all four report unchanged.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppTheme.localAppColors);
            composer.startReplaceGroup(2009537279);
            Object inputValue = composer.rememberedValue();
            Marker empty = ComposerEmpty.VALUE;
            Marker equality = Marker.EQUALITY;
            if (inputValue == empty) {
                inputValue = SnapshotStateKt.mutableStateOf("", equality);
                composer.updateRememberedValue(inputValue);
            }
            MutableState inputState = (MutableState) inputValue;
            composer.endGroup(false);
            composer.startReplaceGroup(2009538826);
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = SnapshotStateKt.mutableStateOf(null, equality);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            composer.endGroup(false);
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.b_2.b(root, 1.0f);
            ColumnPolicy columnPolicy = AddAllHandler.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ThemeTokens.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ThemeTokens.SetMeasurePolicy;
            ComposeRuntime.applySetter(composer, setPolicy, columnPolicy);
            Function2 setLocals = ThemeTokens.SetCompositionLocalMap;
            ComposeRuntime.applySetter(composer, setLocals, locals);
            Function2 setKeyHash = ThemeTokens.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ThemeTokens.SetModifier;
            ComposeRuntime.applySetter(composer, setModifier, materialized);
            // With no tags, a hint text takes the place of the chip row. The input row below is
            // always shown.
            if (list.isEmpty()) {
                composer.startReplaceGroup(232605994);
                TextStyle caption = ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption;
                long hintColor = colors.ink2;
                AppSupportKt.StyledText("还没有标签。标签用来分类，例如「工作」「家里」；列表页可以按标签筛。", null, caption,
                        new ColorValue(hintColor), 0, 0, 0, null, composer, 6, 242);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(232799992);
                float spacing = 6;
                Layouts.flowRow(null, Arrangements.spacedBy(spacing), Arrangements.spacedBy(spacing), 0, 0, null,
                        ComposableLambdas.remember(-1591405221, new ContentRenderer(list, 1, onRemove), composer), composer,
                        1573296);
                composer.endGroup(false);
            }
            ComposeHelpers.verticalSpacer(Spacing.itemGap, composer, 0);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, root);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, setPolicy, rowPolicy);
            ComposeRuntime.applySetter(composer, setLocals, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HashUtil.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeRuntime.applySetter(composer, setModifier, rowMaterialized);
            String str = (String) inputState.getValue();
            NamedIcon tagIcon = AppIcons.tag;
            Modifier fieldModifier = RowWeights.fill();
            composer.startReplaceGroup(181724153);
            Object changeValue = composer.rememberedValue();
            if (changeValue == empty) {
                changeValue = new StateSetter2(inputState, errorState, 0);
                composer.updateRememberedValue(changeValue);
            }
            Function1 onValueChange = (Function1) changeValue;
            composer.endGroup(false);
            composer.startReplaceGroup(181731247);
            int addFlag = dirty & 896;
            // Both submit actions capture onAdd. They are rebuilt only when its flag reports
            // "changed" (256). inputState and errorState are remembered for the life of the
            // section, so those captures never go stale.
            boolean submitChanged = addFlag == 256;
            Object submitValue = composer.rememberedValue();
            if (submitChanged || submitValue == empty) {
                submitValue = new AddTagAction(inputState, onAdd, errorState, 0);
                composer.updateRememberedValue(submitValue);
            }
            Function0 onSubmit = (Function0) submitValue;
            composer.endGroup(false);
            ComposeHelpers.appTextField(str, onValueChange, fieldModifier, "加一个标签…", null, true, 0, 0, false, false, 0, 7,
                    onSubmit, tagIcon, null, null, null, composer, 199728, 48, 116688);
            ComposeHelpers.horizontalSpacer(Spacing.smallGap, composer, 0);
            composer.startReplaceGroup(181737199);
            boolean addChanged = addFlag == 256;
            Object addValue = composer.rememberedValue();
            if (addChanged || addValue == empty) {
                addValue = new AddTagAction(inputState, onAdd, errorState, 1);
                composer.updateRememberedValue(addValue);
            }
            Function0 onAddClick = (Function0) addValue;
            composer.endGroup(false);
            // The add button stays disabled while the input is blank or whitespace only, matching
            // the early return in addTagIfValid.
            AppSupportKt.ActionButton("添加", onAddClick, null, null, null, null, !StringChecks.isBlank((String) inputState.getValue()),
                    false, true, composer, 100663302, 188);
            composer.endGroup(true);
            String str2 = (String) errorState.getValue();
            composer.startReplaceGroup(977374417);
            if (str2 != null) {
                ComposeHelpers.verticalSpacer(4, composer, 6);
                TextStyle caption = ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption;
                long errorColor = colors.danger;
                AppSupportKt.StyledText(str2, null, caption, new ColorValue(errorColor), 0, 0, 0, null, composer, 0, 242);
            }
            composer.endGroup(false);
            // Suggestions that are not already among the tags
            ArrayList arrayList = new ArrayList();
            Iterator it = list2.iterator();
            outer:
            while (it.hasNext()) {
                Object item = it.next();
                String suggestion = (String) item;
                if (!list.isEmpty()) {
                    Iterator tagIterator = list.iterator();
                    while (tagIterator.hasNext()) {
                        if (StringMatch.same((String) tagIterator.next(), suggestion)) {
                            continue outer;
                        }
                    }
                }
                arrayList.add(item);
            }
            composer.startReplaceGroup(977381808);
            // The "常用" header and its chip row are emitted only when at least one suggestion
            // remains after filtering.
            if (!arrayList.isEmpty()) {
                ComposeHelpers.verticalSpacer(Spacing.itemGap, composer, 0);
                TextStyle caption = ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption;
                long hintColor = colors.ink2;
                AppSupportKt.StyledText("常用", null, caption, new ColorValue(hintColor), 0, 0, 0, null, composer, 6, 242);
                ComposeHelpers.verticalSpacer(4, composer, 6);
                float spacing = 6;
                Layouts.flowRow(null, Arrangements.spacedBy(spacing), Arrangements.spacedBy(spacing), 0, 0, null,
                        ComposableLambdas.remember(1723227885,
                                new SuggestionChips(arrayList, onAdd, inputState, errorState, 1), composer),
                        composer, 1573296);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SectionComposable(list, list2, onAdd, onRemove, changed);
        }
    }

    /**
     * Blank input is ignored without touching either state. onAdd must return a Boolean: true
     * clears the input and the error, false keeps the input and shows an error under the row.
     */
    public static final void addTagIfValid(MutableState mutableState, MutableState mutableState2, Function1 onAdd, String str) {
        if (StringChecks.isBlank(str)) {
            return;
        }
        if (((Boolean) onAdd.call(str)).booleanValue()) {
            mutableState.setValue("");
            mutableState2.setValue(null);
        } else {
            mutableState2.setValue("这个标签已经有了，或者已经到 6 个上限");
        }
    }

    /**
     * Shows one selection handle and wires its drag gestures and position to the selection
     * manager.
     */
    public static final void TodoEditorOverlay(boolean isStartHandle, AiApiException aiApiException, SelectionManager manager,
            Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-1344558920);
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(isStartHandle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(aiApiException) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(manager) ? 256 : 128;
        }
        // 147 covers the force bit plus the "unchanged" bits of all three parameters (2, 16, 128).
        // 146 means all three are known unchanged and no recompose is forced.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int startFlag = dirty & 14;
            // The drag observer and position provider depend only on the manager and on which
            // handle this is. A changed isStartHandle flag (4) or a new manager rebuilds both.
            boolean observerChanged = startFlag == 4 | composer.changed(manager);
            Object observerValue = composer.rememberedValue();
            Marker empty = ComposerEmpty.VALUE;
            if (observerChanged || observerValue == empty) {
                observerValue = new HandleDragObserver(manager, isStartHandle);
                composer.updateRememberedValue(observerValue);
            }
            DragObserver observer = (DragObserver) observerValue;
            boolean providerChanged = composer.changedInstance(manager) | startFlag == 4;
            Object providerValue = composer.rememberedValue();
            if (providerChanged || providerValue == empty) {
                providerValue = new HandlePositionProvider(manager, isStartHandle);
                composer.updateRememberedValue(providerValue);
            }
            OffsetProvider positionProvider = (OffsetProvider) providerValue;
            // A collapsed selection (start == end) is passed on so the handle can be drawn as a
            // single cursor handle.
            boolean collapsed = TextRanges.isCollapsed(manager.value().selection);
            EmptyModifier root = EmptyModifier.INSTANCE;
            boolean gestureChanged = composer.changedInstance(observer);
            Object gestureValue = composer.rememberedValue();
            // The pointer-input block is keyed on the observer instance, so it restarts only when
            // the observer above was recreated.
            if (gestureChanged || gestureValue == empty) {
                gestureValue = new HandleGestureBlock(observer, null);
                composer.updateRememberedValue(gestureValue);
            }
            ComposeMisc.selectionHandle(positionProvider, isStartHandle, aiApiException, collapsed, 0L,
                    PointerInputs.pointerInput(root, observer, (Function2) gestureValue), composer, dirty << 3 & 0x3f0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new HandleRestarter(isStartHandle, aiApiException, manager, changed);
        }
    }

    public static final void TodoDetailOverlay(boolean visible, Long todoId, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(644528396);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(todoId) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TodoRepository repository = AppSupportKt.application(
                    (Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getRepository();
            composer.startReplaceGroup(1299875065);
            boolean repositoryChanged = composer.changedInstance(repository);
            Object factoryValue = composer.rememberedValue();
            Marker empty = ComposerEmpty.VALUE;
            if (repositoryChanged || factoryValue == empty) {
                factoryValue = new RepositoryFactory(repository, 1);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(419377738);
            ViewModelStoreOwner owner = LocalOwner.current(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ClassRef modelClass = ClassRefs.of(TodoEditorViewModel.class);
            androidx.room.u_2 initializers = new androidx.room.u_2(1);
            initializers.a(ClassRefs.of(TodoEditorViewModel.class), factory);
            ViewModel model = ComposeHelpers.provideViewModel(modelClass, owner, initializers.c(),
                    owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtrasEmpty.INSTANCE, composer);
            composer.endGroup(false);
            TodoEditorViewModel todoEditorViewModel = (TodoEditorViewModel) model;
            MutableState editorState = ComposeHelpers.observeValueAsState(todoEditorViewModel.editorState, composer);
            MutableState secondaryState = ComposeHelpers.observeValueAsState(todoEditorViewModel.secondaryState, composer);
            composer.startReplaceGroup(1299880569);
            // The zone is captured once per composition slot. Later changes to the system default
            // zone are not picked up while this overlay stays composed.
            Object zoneValue = composer.rememberedValue();
            if (zoneValue == empty) {
                zoneValue = ZoneId.systemDefault();
                composer.updateRememberedValue(zoneValue);
            }
            ZoneId zoneId = (ZoneId) zoneValue;
            composer.endGroup(false);
            // The scope handle is created once and kept inside a remembered holder. Coroutines
            // launched from the content all share the same scope for the life of this composition.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                ScopeHandle created = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller callbackHandler = new CompositionScopedCoroutineScopeCanceller(created);
                composer.updateRememberedValue(callbackHandler);
                scopeValue = callbackHandler;
            }
            ScopeHandle scope = ((CallbackHandler) scopeValue).scope;
            composer.startReplaceGroup(1299883744);
            Object visibleValue = composer.rememberedValue();
            if (visibleValue == empty) {
                // The state starts as false, so the first composition with visible == true
                // animates in instead of appearing at once.
                visibleValue = new VisibleState(Boolean.FALSE);
                composer.updateRememberedValue(visibleValue);
            }
            VisibleState visibleState = (VisibleState) visibleValue;
            composer.endGroup(false);
            Boolean visibleBoxed = visible;
            // The target is written before the early-exit check. A hidden overlay that becomes
            // visible again therefore starts its enter animation from the remembered state, and a
            // pending exit animation keeps the overlay drawn until it settles.
            visibleState.target.setValue(visibleBoxed);
            // Nothing left to draw once hidden and the exit animation has finished
            if (!visible && visibleState.isIdle() && !(Boolean) visibleState.current.getValue()) {
                // This early exit still closes the restart group and installs the restart block,
                // so the group stays balanced and a later change to visible can re-run this
                // method. It returns before any node is started, so nothing is emitted while
                // hidden and idle.
                RestartScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new ToggleComposable(visible, todoId, onDismiss, changed, 1);
                }
                return;
            }
            composer.startReplaceGroup(1299901413);
            int dismissFlag = dirty & 896;
            boolean dismissChanged = dismissFlag == 256;
            Object backValue = composer.rememberedValue();
            if (dismissChanged || backValue == empty) {
                backValue = new InvokeAction(onDismiss, 0);
                composer.updateRememberedValue(backValue);
            }
            Function0 onBack = (Function0) backValue;
            composer.endGroup(false);
            int visibleFlag = dirty & 14;
            // Back handling is enabled only while visible is true. visibleFlag passes the caller's
            // change flags for that argument.
            UiComponents.handleBack(visibleFlag, composer, onBack, visible);
            composer.startReplaceGroup(1299902744);
            Object repeatValue = composer.rememberedValue();
            Marker equality = Marker.EQUALITY;
            if (repeatValue == empty) {
                repeatValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, equality);
                composer.updateRememberedValue(repeatValue);
            }
            MutableState showRepeat = (MutableState) repeatValue;
            composer.endGroup(false);
            composer.startReplaceGroup(1299904664);
            Object deleteValue = composer.rememberedValue();
            if (deleteValue == empty) {
                deleteValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, equality);
                composer.updateRememberedValue(deleteValue);
            }
            MutableState showDelete = (MutableState) deleteValue;
            composer.endGroup(false);
            Boolean effectKey = visible;
            composer.startReplaceGroup(1299909827);
            boolean syncChanged = (dirty & 112) == 32 | (visibleFlag == 4 | composer.changedInstance(todoEditorViewModel));
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                syncValue = new ConditionalSyncJob(visible, todoEditorViewModel, todoId, null);
                composer.updateRememberedValue(syncValue);
            }
            Function2 syncBlock = (Function2) syncValue;
            composer.endGroup(false);
            EffectsKt.LaunchedEffect(effectKey, todoId, syncBlock, composer, 0);
            AppColors colors = (AppColors) composer.consume(AppTheme.localAppColors);
            // The z-index of 25 keeps the overlay box drawn above its sibling content.
            ZIndexElement element = new ZIndexElement(25.0F);
            Modifier fillMax = androidx.compose.foundation.layout.b_2.b;
            Modifier boxModifier = fillMax.then(element);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ThemeTokens.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, ThemeTokens.SetMeasurePolicy, boxPolicy);
            ComposeRuntime.applySetter(composer, ThemeTokens.SetCompositionLocalMap, locals);
            Function2 setKeyHash = ThemeTokens.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.applySetter(composer, ThemeTokens.SetModifier, materialized);
            // Scrim alpha animates between 0 and 1 over 220 ms, so the dim layer fades in and out
            // together with the sheet.
            State scrimAlpha = FloatAnimations.animateFloat(visible ? 1.0F : 0.0F, AnimationSpecs.tween(220, 6, null),
                    "editorScrim", composer, 3120);
            composer.startReplaceGroup(328637451);
            boolean alphaChanged = composer.changed(scrimAlpha);
            Object layerValue = composer.rememberedValue();
            if (alphaChanged || layerValue == empty) {
                layerValue = new ScrimAlphaLayer(scrimAlpha, 0);
                composer.updateRememberedValue(layerValue);
            }
            Function1 layerBlock = (Function1) layerValue;
            composer.endGroup(false);
            Modifier scrimModifier = androidx.compose.ui.graphics.a_2.a(fillMax, layerBlock);
            Boxes.box(androidx.compose.foundation.a_2.a(colors.scrim, scrimModifier), composer, 0);
            TweenSpec enterSpec = AnimationSpecs.tween(320, 6, null);
            composer.startReplaceGroup(328643903);
            Object enterOffsetValue = composer.rememberedValue();
            if (enterOffsetValue == empty) {
                enterOffsetValue = new ConstantLambda(4);
                composer.updateRememberedValue(enterOffsetValue);
            }
            Function1 enterOffset = (Function1) enterOffsetValue;
            composer.endGroup(false);
            EnterTransition enter = Transitions.slideIn(enterOffset, enterSpec)
                    .plus(Transitions.fadeIn(AnimationSpecs.tween(220, 6, null), 2));
            // On exit the fade (130 ms) ends before the slide (220 ms). On entry the slide takes
            // 320 ms against a 220 ms fade.
            TweenSpec exitSpec = AnimationSpecs.tween(220, 6, null);
            composer.startReplaceGroup(328647199);
            Object exitOffsetValue = composer.rememberedValue();
            if (exitOffsetValue == empty) {
                exitOffsetValue = new ConstantLambda(5);
                composer.updateRememberedValue(exitOffsetValue);
            }
            Function1 exitOffset = (Function1) exitOffsetValue;
            composer.endGroup(false);
            androidx.compose.animation.a_2.b(visibleState, null, enter,
                    Transitions.slideOut(exitOffset, exitSpec).plus(Transitions.fadeOut(AnimationSpecs.tween(130, 6, null), 2)),
                    null,
                    ComposableLambdas.remember(-2041717526, new AnimatedVisibilityContent(colors, onDismiss, scope,
                            todoEditorViewModel, editorState, showRepeat, zoneId, secondaryState, showDelete), composer),
                    composer, 200064, 18);
            boolean repeatVisible = (Boolean) showRepeat.getValue();
            Long dueAt = ((EditorState) editorState.getValue()).dueAt;
            RepeatRule repeatRule = ((EditorState) editorState.getValue()).repeatRule;
            composer.startReplaceGroup(328876685);
            Object repeatDismissValue = composer.rememberedValue();
            if (repeatDismissValue == empty) {
                repeatDismissValue = new DismissAction(showRepeat, 5);
                composer.updateRememberedValue(repeatDismissValue);
            }
            Function0 onRepeatDismiss = (Function0) repeatDismissValue;
            composer.endGroup(false);
            composer.startReplaceGroup(328878382);
            boolean modelChanged = composer.changedInstance(todoEditorViewModel);
            Object repeatSetterValue = composer.rememberedValue();
            if (modelChanged || repeatSetterValue == empty) {
                repeatSetterValue = new RepeatRuleSetter(todoEditorViewModel, showRepeat);
                composer.updateRememberedValue(repeatSetterValue);
            }
            Function2 onRepeatConfirm = (Function2) repeatSetterValue;
            composer.endGroup(false);
            CalendarComposablesKt.repeatDialog(repeatVisible, dueAt, repeatRule, onRepeatDismiss, onRepeatConfirm, composer,
                    RepeatRule.$stable << 6 | 0xc00);
            boolean deleteVisible = (Boolean) showDelete.getValue();
            composer.startReplaceGroup(328889403);
            // The delete handler captures onDismiss as well as scope and the view model. A changed
            // onDismiss (flag 256) must therefore rebuild it, or confirming a delete would call an
            // outdated dismiss callback.
            boolean deleteChanged = composer.changedInstance(scope) | composer.changedInstance(todoEditorViewModel)
                    | dismissFlag == 256;
            Object confirmValue = composer.rememberedValue();
            if (deleteChanged || confirmValue == empty) {
                confirmValue = new ScanActionHandler(scope, showDelete, todoEditorViewModel, onDismiss);
                composer.updateRememberedValue(confirmValue);
            }
            Function0 onConfirmDelete = (Function0) confirmValue;
            composer.endGroup(false);
            composer.startReplaceGroup(328895406);
            Object cancelValue = composer.rememberedValue();
            if (cancelValue == empty) {
                cancelValue = new DismissAction(showDelete, 4);
                composer.updateRememberedValue(cancelValue);
            }
            Function0 onCancelDelete = (Function0) cancelValue;
            composer.endGroup(false);
            UiComponents.confirmDialog(deleteVisible, "\u5220\u9664\u8fd9\u6761\u5f85\u529e\uff1f",
                    "\u5220\u9664\u540e\u4e0d\u4f1a\u518d\u63d0\u9192\uff0c\u4e5f\u65e0\u6cd5\u6062\u590d\u3002\u5982\u679c\u53ea\u662f\u4e0d\u60f3\u770b\u5230\u5b83\uff0c\u6539\u7528\u5b8c\u6210\u4e5f\u53ef\u4ee5\u3002",
                    "\u5220\u9664", null, null, onConfirmDelete, onCancelDelete, composer, 12586416, 48);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ToggleComposable(visible, todoId, onDismiss, changed, 0);
        }
    }

    public static final void checkIndex(List list, int index) {
        int size = list.size();
        // Valid indices are 0..size-1, so an empty list rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    public static final void checkRange(List list, int fromIndex, int toIndex) {
        int size = list.size();
        // Ordering is checked before bounds, so a reversed range reports the ordering error even
        // when it is also out of range.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        // toIndex equal to size is allowed, because the end is exclusive.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ')');
        }
    }

    public static final boolean isOffsetInFocusedField(FocusNode focusNode, long position) {
        // Both the focus node and the layout's outer coordinator must be attached. Otherwise there
        // is no root position and the answer is false.
        if (((ModifierNode) focusNode).node.isAttached) {
            NodeCoordinator coordinator = (NodeCoordinator) NodeLookup.requireLayoutNode(focusNode).nodes.outerCoordinator;
            if (coordinator.tail.isAttached) {
                long size = coordinator.measuredSize;
                long origin = coordinator.localToRoot(0L);
                float left = Offsets.getX(origin);
                float top = Offsets.getY(origin);
                // measuredSize holds the width in its high 32 bits and the height in its low 32
                // bits. Both are added to the root-relative origin to form the bounds.
                float bottom = top + ((int) (size & 4294967295L));
                float x = Offsets.getX(position);
                // The edges are inclusive. A point exactly on the right or bottom edge counts as
                // inside.
                if (left <= x && x <= left + ((int) (size >> 32))) {
                    float y = Offsets.getY(position);
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final Object[] insertPair(Object[] objArr, int index, Object first, Object second) {
        Object[] objArr2 = new Object[objArr.length + 2];
        ArrayHelpers.copyIntoDefault(objArr, objArr2, 0, index, 6);
        // The tail shifts right by two to open a gap at index, then the pair is written there.
        // index must be in 0..length. For example, [a, b, c] with index 1 and pair x, y gives [a,
        // x, y, b, c].
        ArrayHelpers.copyInto(objArr, objArr2, index + 2, index, objArr.length);
        objArr2[index] = first;
        objArr2[index + 1] = second;
        return objArr2;
    }

    public static final Object[] removeTwo(Object[] objArr, int index) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArrayHelpers.copyIntoDefault(objArr, objArr2, 0, index, 6);
        // The tail after the removed pair shifts left onto index. index + 2 must not exceed the
        // length. For example, [a, b, c, d] with index 1 gives [a, d].
        ArrayHelpers.copyInto(objArr, objArr2, index, index + 2, objArr.length);
        return objArr2;
    }

    public static final Object[] removeOne(Object[] objArr, int index) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArrayHelpers.copyIntoDefault(objArr, objArr2, 0, index, 6);
        // The tail after index shifts left by one. index must be a valid position. For example,
        // [a, b, c] with index 1 gives [a, c].
        ArrayHelpers.copyInto(objArr, objArr2, index, index + 1, objArr.length);
        return objArr2;
    }

    public static final boolean arrayRangeEquals(Object[] objArr, int offset, int length, List list) {
        // A length mismatch returns false before any element is compared. Elements are compared
        // with equals semantics, so two nulls match.
        if (length != list.size()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!Intrinsics.areEqual(objArr[offset + i], list.get(i))) {
                return false;
            }
        }
        return true;
    }

    public static final String arrayToString(Object[] objArr, int offset, int length, CollectionBase collection) {
        // The capacity estimate is three characters per element plus the brackets.
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = objArr[offset + i];
            // A collection that contains itself prints a placeholder instead of recursing without
            // end.
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static MapBuilder freezeOrEmpty(MapBuilder builder) {
        // The mutability check runs before the flag is set, so freezing the same builder twice
        // goes through that check a second time. An empty builder is replaced by the shared EMPTY
        // instance.
        builder.checkIsMutable();
        builder.isReadOnly = true;
        return builder.size <= 0 ? MapBuilder.EMPTY : builder;
    }

    /**
     * With no earlier failure, an exception from close() propagates. With an earlier failure, the
     * close error is attached to it as suppressed, so the original cause stays primary. A null
     * closeable does nothing.
     */
    public static final void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        ComposeMisc.addSuppressed(cause, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so checked exceptions from close() reach the caller with
            // their original type.
            throw rethrowUnchecked(thrown);
        }
    }

    public static boolean dispatchKeyEventCompat(View view, KeyEvent keyEvent) {
        int marker = KeyEventCompat.marker;
        // The tracking below runs only below API 28. On newer releases this returns false and the
        // event is left to normal dispatch.
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList trackers = KeyEventTracker.trackers;
            // One tracker per view is created lazily and kept in the view's tag, so capture state
            // survives across calls.
            KeyEventTracker tracker = (KeyEventTracker) view.getTag(R.id.tag_unhandled_key_event_manager);
            if (tracker == null) {
                tracker = new KeyEventTracker();
                tracker.listeners = null;
                tracker.capturedKeys = null;
                tracker.lastEvent = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, tracker);
            }
            Reference lastEvent = tracker.lastEvent;
            // The weak reference lets the same KeyEvent object be recognised when it is dispatched
            // here again. A repeat returns false without touching the captured keys.
            if (lastEvent == null || lastEvent.get() != keyEvent) {
                tracker.lastEvent = new WeakReference(keyEvent);
                if (tracker.capturedKeys == null) {
                    tracker.capturedKeys = new SparseArray();
                }
                SparseArray sparseArray = tracker.capturedKeys;
                Reference captured = null;
                // A key-up releases the view that captured the matching key-down.
                if (keyEvent.getAction() == 1) {
                    int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
                    if (indexOfKey >= 0) {
                        captured = (WeakReference) sparseArray.valueAt(indexOfKey);
                        sparseArray.removeAt(indexOfKey);
                    }
                }
                if (captured == null) {
                    captured = (WeakReference) sparseArray.get(keyEvent.getKeyCode());
                }
                if (captured != null) {
                    View capturedView = (View) captured.get();
                    // Only a captor that still exists and is attached to a window is consulted. A
                    // captured entry still returns true, even when its view is gone.
                    if (capturedView != null && capturedView.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) capturedView.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last < 0) {
                                return true;
                            }
                            listeners.get(last).getClass();
                            throw new ClassCastException();
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isIntEqualAlt(int first, int second) {
        return first == second;
    }

    public static final boolean areIntsEqual(int left, int right) {
        return left == right;
    }

    public abstract void onSwap(Waiter operation, Waiter secondParam);

    public abstract void onUncaughtError(Waiter model, Thread thread);

    public abstract void setInterruptible(boolean interruptible);

    public abstract void setSignalReady(boolean ready);

    public abstract boolean tryAcquire(FutureState lock, ListenerNode entry);

    public abstract boolean tryCompareAndSet(FutureState container, Object expectedValue, Object newValue);

    public abstract boolean tryCasNode(FutureState container, Waiter expectedNode, Waiter newNode);

    /**
     * Erasure turns the cast to T into a no-op. Any Throwable, checked or not, is rethrown
     * unchanged, and the declared RuntimeException return type lets callers write "throw
     * rethrowUnchecked(t)".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
