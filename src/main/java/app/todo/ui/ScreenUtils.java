package app.todo.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.view.View;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.AndroidDensity_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.core.os.BundleCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import app.flow.ComposeRuntime;
import app.icons.AppIcons;
import app.icons.CalendarComposablesKt;
import app.model.NamedIcon;
import app.ocr.ui.AddTagAction;
import app.ocr.ui.AnimatedVisibilityContent;
import app.ocr.ui.ConditionalSyncJob;
import app.ocr.ui.LabelMapper;
import app.ocr.ui.ContentRenderer;
import app.ocr.ui.SettingsViewModelFactory;
import app.ocr.ui.StateWriteAction;
import app.ocr.ui.TodoIdCallback;
import app.ocr.ui.InvokeAction;
import app.ocr.ui.RepeatRuleSetter;
import app.ocr.ui.RepositoryViewModelFactory;
import app.ocr.ui.ScanActionHandler;
import app.ocr.ui.GraphicsLayerUpdater;
import app.ocr.ui.SectionComposable;
import app.ocr.ui.ValueAndFlagSetter;
import app.ocr.ui.StateSetterLambda;
import app.ocr.ui.SectionItemContent;
import app.ocr.ui.TextComposable;
import app.ocr.ui.TodoLaunchAction;
import app.ocr.ui.TodoToggleAction;
import app.text.HashUtil;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.todo.session.EditorState;
import app.todo.session.PlanViewModel;
import app.todo.session.PlanViewMode;
import app.todo.session.TodoEditorViewModel;
import app.todo.work.DateTextFormatter;
import app.todo.work.TodoRepository;
import app.ui.components.AppSupportKt;
import app.ui.components.UiComponents;
import app.ui.compose.ComposeHelpers;

import com.velvalia.app.data.model.RepeatRule;
import com.velvalia.app.data.model.Todo;

import kotlin.ExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.UnsafeLazyImpl;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import theme.Radius;
import theme.Spacing;

import ui.color.ColorValue;
import ui.layout.Arrangement;
import ui.layout.BoxKt;
import ui.layout.Layouts;
import ui.layout.RowWeights;
import ui.node.NodeSetters;
import ui.shape.ShapeKt;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Abstract only because of the hook methods at the end of the class; every other member is static
 * and can be called without an instance.
 */
public abstract class ScreenUtils {
    public static Object sharedHolder;
    public static Object layoutCache;
    public static Object scrollSynchronizer;
    public static boolean useStyleFlag;
    public static Method cachedGetter;

    /**
     * Plain int equality; isIntEqualAlt and areIntsEqual compute exactly the same result.
     */
    public static final boolean isIntEqual(int first, int second) {
        return first == second;
    }

    /**
     * Acts as CoroutineContext.Element.get for a single element: it returns the element itself
     * when its key equals the requested key, and null otherwise. The comparison uses
     * Intrinsics.areEqual, which is equals() with null handling, so a key that is equal but not
     * the same object still matches. The element must not be null, because getKey() is called on
     * it directly.
     */
    public static CoroutineContext.Element getElementByKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!Intrinsics.areEqual(element.getKey(), key)) {
            return null;
        }
        return element;
    }

    /**
     * On API 34 and higher the typed BundleCompat call does the class check itself. On older
     * versions the untyped getParcelable is followed by an isInstance test. A missing key yields
     * null on both paths, because isInstance(null) is false.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleCompat.getParcelable(bundle, key, Parcelable.class);
        }
        Class<Parcelable> cls = Parcelable.class;
        Parcelable parcelable = bundle.getParcelable(key);
        if (!cls.isInstance(parcelable)) {
            return null;
        }
        return parcelable;
    }

    /**
     * If the character at offset shares its line with a neighbour on either side, the bidi run
     * direction decides. An offset with no neighbour on its line (an empty line), or any offset in
     * empty text, falls back to the paragraph direction. For example, in "ab" on one line, offset 0
     * uses the bidi run direction.
     */
    public static final ResolvedTextDirection getTextDirectionForOffset(TextLayoutResult layoutResult, int offset) {
        TextLayoutInput input = layoutResult.getLayoutInput();
        if (input.getText().getText().length() != 0) {
            int line = layoutResult.getLineForOffset(offset);
            // The offset != 0 test guards the lookup of offset - 1, and the offset != length test
            // guards the lookup of offset + 1, so neither neighbour lookup goes outside 0..length.
            // Because || short-circuits, the right-hand lookup runs only when the left-hand
            // neighbour is absent or sits on another line.
            if (offset != 0 && line == layoutResult.getLineForOffset(offset - 1)
                    || offset != input.getText().getText().length() && line == layoutResult.getLineForOffset(offset + 1)) {
                return layoutResult.getBidiRunDirection(offset);
            }
        }
        return layoutResult.getParagraphDirection(offset);
    }

    /**
     * Shifts right and keeps the low five bits, so the result is always in 0..31. For example,
     * value 864 (27 × 32) with shift 5 gives 864 >> 5 = 27, and 27 & 31 = 27. Because the shift is
     * arithmetic, a negative value still yields a 0..31 result after masking.
     */
    public static final int extractFiveBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Thin delegate that makes the Compose foundation visibility check on a selection handle
     * reachable from this class.
     */
    public static final boolean isSelectionHandleInVisibleBound(TextFieldSelectionManager manager, boolean isStartHandle) {
        return TextFieldSelectionManagerKt.isSelectionHandleInVisibleBound(manager, isStartHandle);
    }

    /**
     * True when RoundRect.isSimple holds, which in Compose means all four corners have the same
     * radius and each radius has equal x and y.
     */
    public static final boolean hasUniformCorners(RoundRect rect) {
        return RoundRectKt.isSimple(rect);
    }

    /**
     * kotlin.lazy with its default synchronized mode: the initializer runs at most once, even when
     * several threads read the value concurrently.
     */
    public static Lazy createSynchronizedLazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * Unlike createSynchronizedLazy, UnsafeLazyImpl takes no lock. If two threads read the value
     * for the first time concurrently, the initializer can run more than once. The initializer
     * must be non-null.
     */
    public static UnsafeLazyImpl createUnsafeLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new UnsafeLazyImpl(initializer);
    }

    /**
     * Collections.singletonList returns an immutable list of size one and accepts a null element.
     * The check after the call only confirms that the list itself is non-null.
     */
    public static List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    /**
     * Acts as minusKey for a single element: removing the element's own key leaves
     * EmptyCoroutineContext, and any other key leaves the element unchanged.
     */
    public static CoroutineContext removeKeyElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Adding the empty context returns the element itself, so no combined context is built. Any
     * other context goes through element.plus, where elements of the right-hand context replace
     * elements with the same key.
     */
    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context == EmptyCoroutineContext.INSTANCE ? element : element.plus(context);
    }

    /**
     * Returns a list of groups, where each group is a list of byte arrays decoded from one
     * string-array resource. An id of 0 or an empty typed array yields an empty list. Decoding
     * stops with the exception Base64.decode throws on malformed input, and the typed array is
     * still recycled in that case.
     */
    public static List loadBase64StringArrays(Resources resources, int arrayId) {
        if (arrayId == 0) {
            return Collections.emptyList();
        }
        // A TypedArray obtained here must be recycled exactly once. The finally block does this on
        // the early empty return, on the normal return and when decoding throws.
        TypedArray typedArray = resources.obtainTypedArray(arrayId);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            ArrayList arrays = new ArrayList();
            // Type 1 marks an array of references to string arrays.
            if (typedArray.getType(0) == 1) {
                for (int index = 0; index < typedArray.length(); index++) {
                    int resourceId = typedArray.getResourceId(index, 0);
                    // Entries that are not references give resource id 0 and are skipped. The
                    // outer list can therefore hold fewer groups than the typed array has entries.
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList decoded = new ArrayList();
                        for (String encoded : stringArray) {
                            // Flag 0 is Base64.DEFAULT. Each encoded string becomes one byte[]
                            // element, in resource order.
                            decoded.add(Base64.decode(encoded, 0));
                        }
                        arrays.add(decoded);
                    }
                }
            } else {
                // When the first entry is not a reference, the id itself is read as one string
                // array. The result is then a single-group outer list, whatever the types of the
                // later entries.
                String[] stringArray = resources.getStringArray(arrayId);
                ArrayList decoded = new ArrayList();
                for (String encoded : stringArray) {
                    decoded.add(Base64.decode(encoded, 0));
                }
                arrays.add(decoded);
            }
            return arrays;
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Clears the half-open range [from, to). When from >= to nothing happens. Indices outside the
     * array throw ArrayIndexOutOfBoundsException.
     */
    public static final void fillWithNulls(Object[] array, int from, int to) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    /**
     * Math.round rounds half up: 2.5f becomes 3 and -2.5f becomes -2. Infinities clamp to
     * Integer.MAX_VALUE or Integer.MIN_VALUE. Only NaN is rejected.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Splits the long into its signed high and low 32-bit halves and packs them again through
     * IntOffset as x and y.
     */
    public static final long rebuildLongFromHalves(long packed) {
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    /**
     * Rounds to one decimal place by hand. For example, 2.36f scales to 23.6, truncates to 23, and
     * the leftover 0.6 is at least 0.5, so the result is 24 / 10 = 2.4, returned as "2.4". NaN and
     * the two infinities get fixed strings before any arithmetic runs.
     */
    public static final String formatFloatTrimmed(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        // Math.max(1, 0) is 1, so the scale factor below is always 10.
        int digits = Math.max(1, 0);
        float factor = (float) Math.pow(10.0f, digits);
        float scaled = value * factor;
        int truncated = (int) scaled;
        // Compares the truncated remainder against 0.5f. For positive values this rounds half up.
        // For negative values the remainder is zero or below, so they are never rounded away from
        // zero: -2.36 gives -2.3.
        float rounded = (scaled - ((float) truncated) >= 0.5f ? truncated + 1 : truncated) / factor;
        return digits > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }

    /**
     * Builds a Compose Density from the context's resources, which covers both the display density
     * and the font scale.
     */
    public static final Density createDensityInfo(Context context) {
        return AndroidDensity_androidKt.Density(context);
    }

    /**
     * Puts the raw IEEE bits of first in the high half and of second in the low half. The mask
     * stops the sign extension of the low int from overwriting the high half. For example, (1f,
     * 2f) gives 0x3F800000_40000000. createUniformRoundedCorners and isOffsetInFocusedField read
     * longs in this layout.
     */
    public static final long packFloatPair(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    /**
     * Same layout as packFloatPair for ints. For example, (1, -1) gives 0x00000001_FFFFFFFF,
     * because the mask keeps -1 from filling the high 32 bits with ones.
     */
    public static final long packIntPair(int first, int second) {
        return ((long) first << 32) | (second & 4294967295L);
    }

    public static final void PlanScreen(int changed, Composer composer, Modifier modifier, Function1 onEdit) {
        Intrinsics.checkNotNullParameter(onEdit, "onEdit");
        composer.startRestartGroup(-1318202805);
        // Bits 1 to 3 hold onEdit's change state. When the caller left them at 0 (uncertain), the
        // composer is asked and 4 (changed) or 2 (unchanged) is stored. OR-ing 0x30 marks the
        // modifier's slot as static, so the modifier never blocks skipping.
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onEdit) ? 4 : 2) | changed : changed) | 0x30;
        Modifier resultModifier;
        // The body is skipped only when every parameter reads as unchanged or static, the force
        // bit 1 is clear, and the composer is in skipping mode. Any other combination runs the
        // full body.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Modifier.Companion root = Modifier.Companion;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-1522718107);
            // The factory is remembered and rebuilt only when the LocalContext instance changes.
            // The same lambda therefore reaches addInitializer across recompositions.
            boolean contextChanged = composer.changedInstance(context);
            Object factoryValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contextChanged || factoryValue == empty) {
                factoryValue = new SettingsViewModelFactory(context, 1);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(419377738);
            // The owner comes from the LocalView's view tree, not from a composition local. A view
            // that has no owner attached makes the screen throw at this point.
            ViewModelStoreOwner owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            KClass modelClass = Reflection.getOrCreateKotlinClass(PlanViewModel.class);
            InitializerViewModelFactoryBuilder initializers = new InitializerViewModelFactoryBuilder();
            initializers.addInitializer(Reflection.getOrCreateKotlinClass(PlanViewModel.class), factory);
            // Default creation extras are forwarded when the owner provides them. Otherwise the
            // factory gets CreationExtras.Empty.
            ViewModel model = ComposeHelpers.provideViewModel(modelClass, owner, initializers.build(),
                    owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE, composer);
            composer.endReplaceGroup();
            PlanViewModel viewModel = (PlanViewModel) model;
            State nowState = ComposeHelpers.observeValueAsState(viewModel.now, composer);
            State todosState = ComposeHelpers.observeValueAsState(viewModel.todos, composer);
            ZoneId zone = ZoneId.systemDefault();
            LocalDate today = Instant.ofEpochMilli(((Number) nowState.getValue()).longValue()).atZone(zone).toLocalDate();
            composer.startReplaceGroup(-1522709175);
            Object modeValue = composer.rememberedValue();
            SnapshotMutationPolicy equality = SnapshotStateKt.structuralEqualityPolicy();
            // The remembered state is created only when the slot is empty, that is on the first
            // composition. Later passes reuse the same MutableState.
            if (modeValue == empty) {
                // The view starts in by-date (calendar) mode. The tabs toggle between the two
                // values of modeList.
                modeValue = SnapshotStateKt.mutableStateOf(PlanViewMode.BY_DATE, equality);
                composer.updateRememberedValue(modeValue);
            }
            MutableState viewModeState = (MutableState) modeValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1522707070);
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == empty) {
                // The selected date starts at today. Because it is remembered once, it keeps its
                // value when now moves past midnight, until the user picks another date.
                selectedValue = SnapshotStateKt.mutableStateOf(today, equality);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedDate = (MutableState) selectedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1522705262);
            Object monthValue = composer.rememberedValue();
            if (monthValue == empty) {
                // The displayed month also starts from today. It is held separately from
                // selectedDate, so the calendar can show a month that does not contain the
                // selected day.
                monthValue = SnapshotStateKt.mutableStateOf(YearMonth.from(today), equality);
                composer.updateRememberedValue(monthValue);
            }
            MutableState monthState = (MutableState) monthValue;
            composer.endReplaceGroup();
            Iterable todos = (List) todosState.getValue();
            ArrayList dayTodos = new ArrayList();
            for (Object item : todos) {
                Todo todo = (Todo) item;
                if (!todo.getArchived()) {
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
            Modifier columnModifier = ComposeHelpers.withVerticalScroll(WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    ComposeHelpers.rememberScrollState(composer));
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // Standard emission of a layout node. A new node is created only while inserting,
            // otherwise the existing node is reused. The measure policy, the composition locals
            // and the materialized modifier are then applied, and the compound key hash is written
            // only on insert or when it differs from the remembered value. Each startReusableNode
            // is closed by an endNode in the same order.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<Object> nodeFactory = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntime.applySetter(composer, setPolicy, columnPolicy);
            Function2 setLocals = NodeSetters.SetCompositionLocalMap;
            ComposeRuntime.applySetter(composer, setLocals, locals);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SetModifier;
            ComposeRuntime.applySetter(composer, setModifier, materialized);
            AppSupportKt.screenTitle("计划", null, null, 0L, null, null, composer, 6, 62);
            // Horizontal page padding plus a top gap and bottom room equal to the navigation bar
            // height and an extra margin. This keeps the last row reachable above the navigation
            // bar while the column scrolls.
            Modifier padded = Layouts.padding(root, Spacing.pagePadding, 0, Spacing.pagePadding, 0);
            float gap = Spacing.sectionGap;
            Modifier contentModifier = Layouts.padding(padded, 0.0f, gap,
                    0.0f, Spacing.navBarHeight + Spacing.bottomExtra);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, setPolicy, innerPolicy);
            ComposeRuntime.applySetter(composer, setLocals, innerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                HashUtil.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposeRuntime.applySetter(composer, setModifier, innerMaterialized);
            // Element order fixes the order of the segments. byDateMode keeps a reference to
            // BY_DATE for the branch test below.
            PlanViewMode[] viewModes = new PlanViewMode[2];
            PlanViewMode byDateMode = viewModes[0] = PlanViewMode.BY_DATE;
            viewModes[1] = PlanViewMode.BY_LIST;
            List modeList = CollectionsKt.listOf(viewModes);
            PlanViewMode currentMode = (PlanViewMode) viewModeState.getValue();
            composer.startReplaceGroup(277089703);
            Object modeSetterValue = composer.rememberedValue();
            // The mode callback captures only the remembered viewModeState, which never changes
            // identity, so it is built once and never rebuilt.
            if (modeSetterValue == empty) {
                modeSetterValue = new StateSetterLambda(viewModeState, 1);
                composer.updateRememberedValue(modeSetterValue);
            }
            Function1 onModeChange = (Function1) modeSetterValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(277090986);
            Object labelValue = composer.rememberedValue();
            if (labelValue == empty) {
                labelValue = new LabelMapper(1);
                composer.updateRememberedValue(labelValue);
            }
            Function1 modeLabel = (Function1) labelValue;
            composer.endReplaceGroup();
            AppSupportKt.SegmentedControl(modeList, currentMode, onModeChange, modeLabel,
                    SizeKt.fillMaxWidth(root, 1.0f), 0L, false, composer, 28038, 96);
            SpacerKt.Spacer(Layouts.height(root, gap), composer, 0);
            // Only BY_DATE selects the calendar branch. Every other mode value falls through to
            // the grouped list.
            if (((PlanViewMode) viewModeState.getValue()) == byDateMode) {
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
                composer.endReplaceGroup();
                composer.startReplaceGroup(277104968);
                Object monthSetterValue = composer.rememberedValue();
                if (monthSetterValue == empty) {
                    monthSetterValue = new StateSetterLambda(monthState, 3);
                    composer.updateRememberedValue(monthSetterValue);
                }
                Function1 onMonthChange = (Function1) monthSetterValue;
                composer.endReplaceGroup();
                // The calendar receives the shown month, the selected day and today, and it
                // reports date and month changes back through the remembered setter callbacks.
                CalendarComposablesKt.MonthCalendar(yearMonth, selected, today, onSelectDate, onMonthChange, null, composer, 27648);
                SpacerKt.Spacer(Layouts.height(root, gap), composer, 0);
                if (dayTodos.isEmpty()) {
                    composer.startReplaceGroup(451044);
                    ComposeHelpers.emptyState(AppIcons.calendar, "这一天没有安排", "选别的日子看看，或去「今天」记一件",
                            null, null, composer, 432, 24);
                    composer.endReplaceGroup();
                    resultModifier = root;
                } else {
                    composer.startReplaceGroup(693495);
                    for (Todo todo : (ArrayList<Todo>) dayTodos) {
                        long now = ((Number) nowState.getValue()).longValue();
                        composer.startReplaceGroup(-249631956);
                        boolean editChanged = (dirty & 0xe) == 4 | composer.changed(todo);
                        Object editValue = composer.rememberedValue();
                        if (editChanged || editValue == empty) {
                            editValue = new TodoIdCallback(onEdit, todo, 2);
                            composer.updateRememberedValue(editValue);
                        }
                        Function0 onClick = (Function0) editValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-249629904);
                        boolean toggleChanged = composer.changedInstance(viewModel) | composer.changed(todo);
                        Object toggleValue = composer.rememberedValue();
                        if (toggleChanged || toggleValue == empty) {
                            toggleValue = new TodoToggleAction(viewModel, todo, 1);
                            composer.updateRememberedValue(toggleValue);
                        }
                        Function1 onToggle = (Function1) toggleValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-249627563);
                        boolean launchChanged = composer.changedInstance(viewModel) | composer.changed(todo);
                        Object launchValue = composer.rememberedValue();
                        if (launchChanged || launchValue == empty) {
                            launchValue = new TodoLaunchAction(viewModel, todo, 1);
                            composer.updateRememberedValue(launchValue);
                        }
                        Function0 onLaunch = (Function0) launchValue;
                        composer.endReplaceGroup();
                        // Each row uses the latest now value, so anything time-relative in the row
                        // follows the observed clock.
                        ComposeHelpers.todoItem(todo, now, onClick, onToggle, onLaunch,
                                SizeKt.fillMaxWidth(root, 1.0f), null, false, composer, 196608, 192);
                        SpacerKt.Spacer(Layouts.height(root, Spacing.itemGap), composer, 0);
                    }
                    resultModifier = root;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                resultModifier = root;
                composer.startReplaceGroup(1293500);
                if (grouped.isEmpty()) {
                    composer.startReplaceGroup(1299173);
                    ComposeHelpers.emptyState(AppIcons.calendar, "还没有带时间的待办", "去「今天」记一件并加上时间吧",
                            null, null, composer, 432, 24);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1555419);
                    for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                        LocalDate date = (LocalDate) entry.getKey();
                        List dateTodos = (List) entry.getValue();
                        // Turns the section's day into epoch millis at the start of that day, in
                        // the system default zone. The formatter then labels the day relative to
                        // now. The size of the group is passed as the section's count.
                        long epochMilli = date.atStartOfDay(zone).toInstant().toEpochMilli();
                        long now = ((Number) nowState.getValue()).longValue();
                        Intrinsics.checkNotNull(zone);
                        AppSupportKt.SectionHeader(DateTextFormatter.formatRelativeDate(epochMilli, now, zone), dateTodos.size(), null, 0L,
                                null, composer, 0, 28);
                        SpacerKt.Spacer(Layouts.height(resultModifier, Spacing.smallGap), composer, 0);
                        composer.startReplaceGroup(277158594);
                        for (Todo todo : (List<Todo>) dateTodos) {
                            long rowNow = ((Number) nowState.getValue()).longValue();
                            composer.startReplaceGroup(1602641963);
                            boolean editChanged = (dirty & 0xe) == 4 | composer.changed(todo);
                            Object editValue = composer.rememberedValue();
                            if (editChanged || editValue == empty) {
                                editValue = new TodoIdCallback(onEdit, todo, 1);
                                composer.updateRememberedValue(editValue);
                            }
                            Function0 onClick = (Function0) editValue;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(1602644143);
                            boolean toggleChanged = composer.changedInstance(viewModel) | composer.changed(todo);
                            Object toggleValue = composer.rememberedValue();
                            if (toggleChanged || toggleValue == empty) {
                                toggleValue = new TodoToggleAction(viewModel, todo, 0);
                                composer.updateRememberedValue(toggleValue);
                            }
                            Function1 onToggle = (Function1) toggleValue;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(1602646612);
                            boolean launchChanged = composer.changedInstance(viewModel) | composer.changed(todo);
                            Object launchValue = composer.rememberedValue();
                            if (launchChanged || launchValue == empty) {
                                launchValue = new TodoLaunchAction(viewModel, todo, 0);
                                composer.updateRememberedValue(launchValue);
                            }
                            Function0 onLaunch = (Function0) launchValue;
                            composer.endReplaceGroup();
                            ComposeHelpers.todoItem(todo, rowNow, onClick, onToggle, onLaunch,
                                    SizeKt.fillMaxWidth(resultModifier, 1.0f), null, false, composer,
                                    196608, 192);
                            SpacerKt.Spacer(Layouts.height(resultModifier, Spacing.itemGap), composer, 0);
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the inner content column first and then the outer scrolling column, matching
            // the two startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            // On a skip the incoming modifier is kept so that the restart lambda passes the same
            // argument again.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = resultModifier;
            // The restart lambda calls the screen again with changed | 1, which sets the force
            // bit. updateChangedFlags keeps the parameter bits that remain valid for a forced
            // recomposition.
            restartScope.updateScope((c, i) -> { PlanScreen(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, restartModifier, onEdit); return Unit.INSTANCE; });
        }
    }

    /**
     * A rounded tag pill showing a tag icon, the label and a remove button. Bits 1 to 3 of dirty
     * track label and bits 4 to 6 track onRemove. The body is skipped when both read as unchanged
     * and the force bit is clear.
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
        if ((dirtyWithRemove & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppTheme.localAppColors);
            Modifier clipped = ClipKt.clip(Modifier.Companion, ShapeKt.roundedCorners(Radius.chipCorner));
            Modifier background = Layouts.background(clipped, colors.brandSoft);
            float padding = 4;
            // Asymmetric padding: 10 on the start side and 4 on the top, end and bottom, so the
            // icon has more room before it than the close button has after it.
            Modifier padded = Layouts.padding(background, 10, padding, padding, padding);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0<Object> nodeFactory = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, rowPolicy);
            ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, locals);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, materialized);
            NamedIcon tagIcon = AppIcons.tag;
            float iconSize = 12;
            UiComponents.appIcon(tagIcon, iconSize, colors.brandSoftInk, null, composer, 48);
            ComposeHelpers.horizontalSpacer(padding, composer, 6);
            // dirtyWithRemove & 14 passes label's change bits on as the first parameter slot of
            // StyledText, so the text can skip on its own when label is unchanged.
            AppSupportKt.StyledText(label, null, ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption,
                    ColorValue.of(colors.brandSoftInk), 0, 0, 0, null, composer, dirtyWithRemove & 14, 242);
            ComposeHelpers.horizontalSpacer(2, composer, 6);
            // dirtyWithRemove & 112 passes onRemove's change bits on in the second slot, which is
            // the slot onRemove occupies in IconButton. The other bits ORed in are constant flags
            // for the literal arguments. The icon size is reused from the tag icon, and 22 is the
            // button size.
            AppSupportKt.IconButton(AppIcons.close, onRemove, null, "移除标签", colors.ink2, 0L, 22, iconSize,
                    false, composer, dirtyWithRemove & 112 | 0xd80c00, 292);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object captures the original changed value instead of dirty, so a
            // restarted call asks the composer about its parameters again.
            restartScope.updateScope(new TextComposable(label, onRemove, changed, 0));
        }
    }

    /**
     * Reads the corner radius from a long packed as by packFloatPair: x from the high 32 bits and
     * y from the low 32 bits. All four corners get that same radius. For example, a radius packed
     * from (8f, 4f) gives corners with x radius 8 and y radius 4.
     */
    public static final RoundRect createUniformRoundedCorners(float left, float top, float right, float bottom, long radius) {
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        return RoundRectKt.RoundRect(left, top, right, bottom, radiusX, Float.intBitsToFloat((int) radius));
    }

    /**
     * Tag editor. It shows the current tags as removable chips, or a hint when there are none, and
     * then a text field and an add button. Below them come an error line and chips for suggestions
     * not yet in tags. The input text and the error message are local remembered states that are
     * shared by the field, the add actions and the suggestion chips. Whether a tag was accepted is
     * decided by the caller through onAdd's Boolean result.
     */
    public static final void TagSection(List tags, List suggestions, Function1 onAdd, Function1 onRemove, Composer composer, int changed) {
        composer.startRestartGroup(-1876432454);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(tags) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(suggestions) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onAdd) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 2048 : 1024;
        }
        // The mask 1171 checks the low bit of each of the four parameter slots together with the
        // force bit. The value 1170 means that tags, suggestions, onAdd and onRemove all read as
        // unchanged and no recomposition was forced.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors colors = (AppColors) composer.consume(AppTheme.localAppColors);
            composer.startReplaceGroup(2009537279);
            Object inputValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy equality = SnapshotStateKt.structuralEqualityPolicy();
            if (inputValue == empty) {
                // The input starts empty and the error starts null. Both survive recomposition,
                // but they reset when this section leaves the composition.
                inputValue = SnapshotStateKt.mutableStateOf("", equality);
                composer.updateRememberedValue(inputValue);
            }
            MutableState inputState = (MutableState) inputValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2009538826);
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = SnapshotStateKt.mutableStateOf(null, equality);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            composer.endReplaceGroup();
            Modifier.Companion root = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(root, 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0<Object> nodeFactory = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntime.applySetter(composer, setPolicy, columnPolicy);
            Function2 setLocals = NodeSetters.SetCompositionLocalMap;
            ComposeRuntime.applySetter(composer, setLocals, locals);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SetModifier;
            ComposeRuntime.applySetter(composer, setModifier, materialized);
            // An empty tag list shows an explanatory hint in the caption style and secondary ink.
            // Otherwise the chips flow across lines with a gap of 6 in both directions and no
            // limit on items or lines.
            if (tags.isEmpty()) {
                composer.startReplaceGroup(232605994);
                TextStyle caption = ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption;
                long hintColor = colors.ink2;
                AppSupportKt.StyledText("还没有标签。标签用来分类，例如「工作」「家里」；列表页可以按标签筛。", null, caption,
                        ColorValue.of(hintColor), 0, 0, 0, null, composer, 6, 242);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(232799992);
                float spacing = 6;
                FlowLayoutKt.FlowRow(Modifier.Companion, Arrangement.spacedBy(spacing), Arrangement.spacedBy(spacing), Integer.MAX_VALUE, Integer.MAX_VALUE, FlowRowOverflow.Companion.getClip(),
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1591405221, true, new ContentRenderer(tags, 1, onRemove), composer, 54), composer,
                        1573296, 0);
                composer.endReplaceGroup();
            }
            ComposeHelpers.verticalSpacer(Spacing.itemGap, composer, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, setPolicy, rowPolicy);
            ComposeRuntime.applySetter(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HashUtil.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeRuntime.applySetter(composer, setModifier, rowMaterialized);
            // The field's value is read from inputState on every pass, so each edit made through
            // onValueChange recomposes the field with the new text.
            String input = (String) inputState.getValue();
            NamedIcon tagIcon = AppIcons.tag;
            Modifier fieldModifier = RowWeights.fill();
            composer.startReplaceGroup(181724153);
            Object changeValue = composer.rememberedValue();
            if (changeValue == empty) {
                // The change handler captures only the two remembered states, so it is built once.
                // Judging by its arguments, it updates the input and clears the error together.
                changeValue = new ValueAndFlagSetter(inputState, errorState, 0);
                composer.updateRememberedValue(changeValue);
            }
            Function1 onValueChange = (Function1) changeValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(181731247);
            // addFlag == 256 means onAdd was reported as changed. Both the keyboard-submit action
            // and the button action are then rebuilt, so they never call an old onAdd.
            int addFlag = dirty & 896;
            boolean submitChanged = addFlag == 256;
            Object submitValue = composer.rememberedValue();
            if (submitChanged || submitValue == empty) {
                submitValue = new AddTagAction(inputState, onAdd, errorState, 0);
                composer.updateRememberedValue(submitValue);
            }
            Function0 onSubmit = (Function0) submitValue;
            composer.endReplaceGroup();
            ComposeHelpers.appTextField(input, onValueChange, fieldModifier, "加一个标签…", null, true, 0, 0, false, false, 0, 7,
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
            composer.endReplaceGroup();
            // The add button is enabled only while the input holds a non-blank character. An input
            // of only whitespace leaves it disabled.
            AppSupportKt.ActionButton("添加", onAddClick, null, null, null, null, !StringsKt.isBlank((String) inputState.getValue()),
                    false, true, composer, 100663302, 188);
            // Closes the input row. The error text and the suggestions that follow belong to the
            // outer column.
            composer.endNode();
            String error = (String) errorState.getValue();
            composer.startReplaceGroup(977374417);
            // The error line appears only while errorState is non-null, with a small spacer above
            // it and the danger colour.
            if (error != null) {
                ComposeHelpers.verticalSpacer(4, composer, 6);
                TextStyle caption = ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption;
                long errorColor = colors.danger;
                AppSupportKt.StyledText(error, null, caption, ColorValue.of(errorColor), 0, 0, 0, null, composer, 0, 242);
            }
            composer.endReplaceGroup();
            // Suggestions that are not already among the tags
            ArrayList unusedSuggestions = new ArrayList();
            // Keeps every suggestion that equals none of the tags, in suggestion order. Duplicates
            // inside suggestions are kept. For example, tags [A] and suggestions [A, B, B] leave
            // [B, B]. The labelled continue skips to the next suggestion as soon as a matching tag
            // is found. The comparison is an exact equals, so it is case-sensitive.
            Iterator it = suggestions.iterator();
            outer:
            while (it.hasNext()) {
                Object item = it.next();
                String suggestion = (String) item;
                if (!tags.isEmpty()) {
                    Iterator tagIterator = tags.iterator();
                    while (tagIterator.hasNext()) {
                        if (Intrinsics.areEqual((String) tagIterator.next(), suggestion)) {
                            continue outer;
                        }
                    }
                }
                unusedSuggestions.add(item);
            }
            composer.startReplaceGroup(977381808);
            // When every suggestion is already a tag, the whole block, header included, is left
            // out.
            if (!unusedSuggestions.isEmpty()) {
                ComposeHelpers.verticalSpacer(Spacing.itemGap, composer, 0);
                TextStyle caption = ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption;
                long hintColor = colors.ink2;
                AppSupportKt.StyledText("常用", null, caption, ColorValue.of(hintColor), 0, 0, 0, null, composer, 6, 242);
                ComposeHelpers.verticalSpacer(4, composer, 6);
                float spacing = 6;
                FlowLayoutKt.FlowRow(Modifier.Companion, Arrangement.spacedBy(spacing), Arrangement.spacedBy(spacing), Integer.MAX_VALUE, Integer.MAX_VALUE, FlowRowOverflow.Companion.getClip(),
                        (Function3) ComposableLambdaKt.rememberComposableLambda(1723227885, true,
                                new SectionItemContent(unusedSuggestions, onAdd, inputState, errorState, 1), composer, 54),
                        composer, 1573296, 0);
            }
            composer.endReplaceGroup();
            // Closes the outer column, which was opened before the tags.
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Registers a restart with the original changed flags, so a restart asks the composer
            // about all four parameters again.
            restartScope.updateScope(new SectionComposable(tags, suggestions, onAdd, onRemove, changed));
        }
    }

    /**
     * Blank input, whitespace included, is ignored and leaves both states as they are. When onAdd
     * returns true the input is cleared along with any old error. When it returns false the input
     * is kept so the user can correct it, and errorState receives a fixed message.
     */
    public static final void addTagIfValid(MutableState inputState, MutableState errorState, Function1 onAdd, String tag) {
        if (StringsKt.isBlank(tag)) {
            return;
        }
        if (((Boolean) onAdd.invoke(tag)).booleanValue()) {
            inputState.setValue("");
            errorState.setValue(null);
        } else {
            errorState.setValue("这个标签已经有了，或者已经到 6 个上限");
        }
    }

    /**
     * Thin delegate to the foundation handle composable, with the caller's changed flags passed
     * through unchanged.
     */
    public static final void TextFieldSelectionHandle(boolean isStartHandle, ResolvedTextDirection direction, TextFieldSelectionManager manager,
            Composer composer, int changed) {
        TextFieldSelectionManagerKt.TextFieldSelectionHandle(isStartHandle, direction, manager, composer, changed);
    }

    public static final void TodoDetailOverlay(boolean visible, Long todoId, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(644528396);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(visible) ? 4 : 2) | changed;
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
            // The repository comes from the application object reached through LocalContext. The
            // view model factory is rebuilt only when a different repository instance is returned.
            TodoRepository repository = AppSupportKt.getTodoApp(
                    (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getRepository();
            composer.startReplaceGroup(1299875065);
            boolean repositoryChanged = composer.changedInstance(repository);
            Object factoryValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (repositoryChanged || factoryValue == empty) {
                factoryValue = new RepositoryViewModelFactory(repository, 1);
                composer.updateRememberedValue(factoryValue);
            }
            Function1 factory = (Function1) factoryValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(419377738);
            ViewModelStoreOwner owner = ViewTreeViewModelStoreOwner.get((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            KClass modelClass = Reflection.getOrCreateKotlinClass(TodoEditorViewModel.class);
            InitializerViewModelFactoryBuilder initializers = new InitializerViewModelFactoryBuilder();
            initializers.addInitializer(Reflection.getOrCreateKotlinClass(TodoEditorViewModel.class), factory);
            ViewModel model = ComposeHelpers.provideViewModel(modelClass, owner, initializers.build(),
                    owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE, composer);
            composer.endReplaceGroup();
            TodoEditorViewModel todoEditorViewModel = (TodoEditorViewModel) model;
            MutableState editorState = (MutableState) ComposeHelpers.observeValueAsState(todoEditorViewModel.getState(), composer);
            MutableState knownTags = (MutableState) ComposeHelpers.observeValueAsState(todoEditorViewModel.getKnownTags(), composer);
            composer.startReplaceGroup(1299880569);
            Object zoneValue = composer.rememberedValue();
            // The zone is read once and remembered. A change of the device zone while the overlay
            // stays composed is not picked up.
            if (zoneValue == empty) {
                zoneValue = ZoneId.systemDefault();
                composer.updateRememberedValue(zoneValue);
            }
            ZoneId zoneId = (ZoneId) zoneValue;
            composer.endReplaceGroup();
            // Same pattern as rememberCoroutineScope. The scope is stored inside a canceller
            // object, which the composer notifies when it is forgotten, so coroutines launched
            // from the overlay stop when it leaves the composition.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                CoroutineScope created = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller callbackHandler = new CompositionScopedCoroutineScopeCanceller(created);
                composer.updateRememberedValue(callbackHandler);
                scopeValue = callbackHandler;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            composer.startReplaceGroup(1299883744);
            Object visibleValue = composer.rememberedValue();
            if (visibleValue == empty) {
                // Starting from false means the first time visible becomes true, the panel
                // animates in instead of appearing at once.
                visibleValue = new MutableTransitionState(Boolean.FALSE);
                composer.updateRememberedValue(visibleValue);
            }
            MutableTransitionState visibleState = (MutableTransitionState) visibleValue;
            composer.endReplaceGroup();
            // The target is updated on every pass, so the transition follows visible while the
            // current state lags behind until the animation ends.
            visibleState.setTargetState(visible);
            // Nothing left to draw once hidden and the exit animation has finished
            if (!visible && visibleState.isIdle() && !(Boolean) visibleState.getCurrentState()) {
                // The early exit must close the restart group itself and register the same restart
                // lambda, because the normal end of the function is never reached. Every replace
                // group opened before this point has already been closed, so the group structure
                // stays balanced.
                ScopeUpdateScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope((c, i) -> { TodoDetailOverlay(visible, todoId, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
                }
                return;
            }
            composer.startReplaceGroup(1299901413);
            // dismissFlag == 256 means onDismiss was reported as changed. The back and delete
            // callbacks use this test to drop a stale onDismiss.
            int dismissFlag = dirty & 896;
            boolean dismissChanged = dismissFlag == 256;
            Object backValue = composer.rememberedValue();
            if (dismissChanged || backValue == empty) {
                backValue = new InvokeAction(onDismiss, 0);
                composer.updateRememberedValue(backValue);
            }
            Function0 onBack = (Function0) backValue;
            composer.endReplaceGroup();
            int visibleFlag = dirty & 14;
            // The visible bits and the visible flag are passed along with the remembered back
            // callback, so back handling can follow whether the overlay is shown.
            UiComponents.handleBack(visibleFlag, composer, onBack, visible);
            composer.startReplaceGroup(1299902744);
            Object repeatValue = composer.rememberedValue();
            SnapshotMutationPolicy equality = SnapshotStateKt.structuralEqualityPolicy();
            if (repeatValue == empty) {
                repeatValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, equality);
                composer.updateRememberedValue(repeatValue);
            }
            MutableState showRepeat = (MutableState) repeatValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1299904664);
            Object deleteValue = composer.rememberedValue();
            if (deleteValue == empty) {
                deleteValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, equality);
                composer.updateRememberedValue(deleteValue);
            }
            MutableState showDelete = (MutableState) deleteValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1299909827);
            boolean syncChanged = (dirty & 112) == 32 | (visibleFlag == 4 | composer.changedInstance(todoEditorViewModel));
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                syncValue = new ConditionalSyncJob(visible, todoEditorViewModel, todoId);
                composer.updateRememberedValue(syncValue);
            }
            Function2 syncBlock = (Function2) syncValue;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(visible, todoId, syncBlock, composer, 0);
            AppColors colors = (AppColors) composer.consume(AppTheme.localAppColors);
            // A z-index of 25 draws the box above siblings with a lower z-index in the same
            // parent.
            ZIndexElement element = new ZIndexElement(25.0F);
            Modifier fillMax = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier boxModifier = fillMax.then(element);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<Object> nodeFactory = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, boxPolicy);
            ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, locals);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, materialized);
            // The scrim alpha moves between 0 and 1 over 220 ms with fast-out-slow-in easing. The
            // visibility threshold of 0.01 ends the animation once it is that close to its target.
            State scrimAlpha = AnimateAsStateKt.animateFloatAsState(visible ? 1.0F : 0.0F, AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()),
                    0.01f, "editorScrim", null, composer, 3120, 20);
            composer.startReplaceGroup(328637451);
            // Keyed on the State object, not on its value. The layer block can therefore read the
            // alpha during the draw phase, without rebuilding the modifier on each animation
            // frame.
            boolean alphaChanged = composer.changed(scrimAlpha);
            Object layerValue = composer.rememberedValue();
            if (alphaChanged || layerValue == empty) {
                layerValue = new GraphicsLayerUpdater(scrimAlpha, 0);
                composer.updateRememberedValue(layerValue);
            }
            Function1 layerBlock = (Function1) layerValue;
            composer.endReplaceGroup();
            Modifier scrimModifier = GraphicsLayerModifierKt.graphicsLayer(fillMax, layerBlock);
            androidx.compose.foundation.layout.BoxKt.Box(Layouts.background(scrimModifier, colors.scrim), composer, 0);
            // The enter slide lasts 320 ms and the fade-in 220 ms, while the exit slide lasts 220
            // ms and the fade-out 130 ms. Leaving is quicker than entering, and the content is
            // already transparent before the slide out ends.
            TweenSpec enterSpec = AnimationSpecKt.tween(320, 0, EasingKt.getFastOutSlowInEasing());
            composer.startReplaceGroup(328643903);
            Object enterOffsetValue = composer.rememberedValue();
            if (enterOffsetValue == empty) {
                enterOffsetValue = new LabelMapper(4);
                composer.updateRememberedValue(enterOffsetValue);
            }
            Function1 enterOffset = (Function1) enterOffsetValue;
            composer.endReplaceGroup();
            EnterTransition enter = EnterExitTransitionKt.slideInVertically(enterSpec, enterOffset)
                    .plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
            TweenSpec exitSpec = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
            composer.startReplaceGroup(328647199);
            Object exitOffsetValue = composer.rememberedValue();
            if (exitOffsetValue == empty) {
                exitOffsetValue = new LabelMapper(5);
                composer.updateRememberedValue(exitOffsetValue);
            }
            Function1 exitOffset = (Function1) exitOffsetValue;
            composer.endReplaceGroup();
            // The content lambda receives every shared piece it needs: the colours, onDismiss, the
            // scope, the view model, the editor state, the repeat and delete flags, the zone and
            // the known tags. It is remembered with a fixed key and updated in place, so each
            // recomposition passes the latest captured values to it.
            AnimatedVisibilityKt.AnimatedVisibility(visibleState, Modifier.Companion, enter,
                    EnterExitTransitionKt.slideOutVertically(exitSpec, exitOffset).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(130, 0, EasingKt.getFastOutSlowInEasing()), 0.0f)),
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-2041717526, true, new AnimatedVisibilityContent(colors, onDismiss, scope,
                            todoEditorViewModel, editorState, showRepeat, zoneId, knownTags, showDelete), composer, 54),
                    composer, 200064, 18);
            // The repeat dialog reads its open flag and the current reminder time and rule from
            // the editor state on each pass. The reminder time is passed in the dialog's dueAt
            // position.
            boolean repeatVisible = (Boolean) showRepeat.getValue();
            Long dueAt = ((EditorState) editorState.getValue()).remindAt;
            RepeatRule repeatRule = ((EditorState) editorState.getValue()).repeat;
            composer.startReplaceGroup(328876685);
            Object repeatDismissValue = composer.rememberedValue();
            if (repeatDismissValue == empty) {
                // Captures only the remembered flag state, so it is created once. The cancel
                // action for delete below follows the same pattern.
                repeatDismissValue = new StateWriteAction(showRepeat, 5);
                composer.updateRememberedValue(repeatDismissValue);
            }
            Function0 onRepeatDismiss = (Function0) repeatDismissValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(328878382);
            boolean modelChanged = composer.changedInstance(todoEditorViewModel);
            Object repeatSetterValue = composer.rememberedValue();
            if (modelChanged || repeatSetterValue == empty) {
                repeatSetterValue = new RepeatRuleSetter(todoEditorViewModel, showRepeat);
                composer.updateRememberedValue(repeatSetterValue);
            }
            Function2 onRepeatConfirm = (Function2) repeatSetterValue;
            composer.endReplaceGroup();
            CalendarComposablesKt.RepeatPickerDialog(repeatVisible, dueAt, repeatRule, onRepeatDismiss, onRepeatConfirm, composer,
                    RepeatRule.$stable << 6 | 0xc00);
            boolean deleteVisible = (Boolean) showDelete.getValue();
            composer.startReplaceGroup(328889403);
            // The delete confirmation is rebuilt when the scope, the view model or onDismiss
            // changes, because all three are captured and a stale one would act on the wrong
            // target.
            boolean deleteChanged = composer.changedInstance(scope) | composer.changedInstance(todoEditorViewModel)
                    | dismissFlag == 256;
            Object confirmValue = composer.rememberedValue();
            if (deleteChanged || confirmValue == empty) {
                confirmValue = new ScanActionHandler(scope, showDelete, todoEditorViewModel, onDismiss);
                composer.updateRememberedValue(confirmValue);
            }
            Function0 onConfirmDelete = (Function0) confirmValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(328895406);
            Object cancelValue = composer.rememberedValue();
            if (cancelValue == empty) {
                cancelValue = new StateWriteAction(showDelete, 4);
                composer.updateRememberedValue(cancelValue);
            }
            Function0 onCancelDelete = (Function0) cancelValue;
            composer.endReplaceGroup();
            // The delete confirmation is shown while showDelete is true. Its title, message and
            // confirm label are fixed strings, and the confirm and cancel callbacks are the
            // remembered actions above.
            UiComponents.confirmDialog(deleteVisible, "\u5220\u9664\u8fd9\u6761\u5f85\u529e\uff1f",
                    "\u5220\u9664\u540e\u4e0d\u4f1a\u518d\u63d0\u9192\uff0c\u4e5f\u65e0\u6cd5\u6062\u590d\u3002\u5982\u679c\u53ea\u662f\u4e0d\u60f3\u770b\u5230\u5b83\uff0c\u6539\u7528\u5b8c\u6210\u4e5f\u53ef\u4ee5\u3002",
                    "\u5220\u9664", null, null, onConfirmDelete, onCancelDelete, composer, 12586416, 48);
            // Closes the full-size box that holds the scrim, the panel and both dialogs.
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, i) -> { TodoDetailOverlay(visible, todoId, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Valid indices are 0..size-1. For example, on a list of size 3, index 3 or -1 throws
     * IndexOutOfBoundsException with both numbers in the message.
     */
    public static final void checkIndex(List list, int index) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /**
     * The checks run in a fixed order, and the first failure decides the exception type. For
     * example, (-1, -2) throws IllegalArgumentException for the order before the negative start is
     * ever checked. On a list of size 3, (1, 4) passes the first two checks and throws
     * IndexOutOfBoundsException for toIndex. An empty range such as (3, 3) on size 3 passes.
     */
    public static final void checkRange(List list, int fromIndex, int toIndex) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ')');
        }
    }

    /**
     * True only when the node is attached, its outer coordinator's tail is attached, and position,
     * a pair of packed floats in root coordinates, falls inside the node's measured bounds. All
     * four edges count as inside. For example, with origin (10, 20) and size 100 × 50, the
     * position (110, 70) returns true. A detached node returns false without measuring anything.
     */
    public static final boolean isOffsetInFocusedField(Modifier.Node focusNode, long position) {
        if (focusNode.getNode().isAttached()) {
            NodeCoordinator coordinator = DelegatableNodeKt.requireLayoutNode(focusNode).getNodes$ui_release().getOuterCoordinator$ui_release();
            if (coordinator.getTail().isAttached()) {
                // Packs the measured width into the high half and the height into the low half.
                // The height is a non-negative int, so no mask is needed for it here.
                long size = ((long) coordinator.getMeasuredWidth() << 32) | coordinator.getMeasuredHeight();
                long origin = LayoutCoordinatesKt.positionInRoot(coordinator);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) origin);
                float bottom = top + ((int) (size & 4294967295L));
                float x = Float.intBitsToFloat((int) (position >> 32));
                // The x range is tested first and y is read only when x is inside, so a point left
                // or right of the node returns false at once.
                if (left <= x && x <= left + ((int) (size >> 32))) {
                    float y = Float.intBitsToFloat((int) position);
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns a new array that is two slots longer, with first and second placed at index and
     * index + 1. For example, [a, b, c] with index 1 gives [a, first, second, b, c]. The index may
     * be 0..length, and the input array is not modified.
     */
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        Object[] copy = new Object[array.length + 2];
        ArraysKt.copyInto(array, copy, 0, 0, index);
        ArraysKt.copyInto(array, copy, index + 2, index, array.length);
        copy[index] = first;
        copy[index + 1] = second;
        return copy;
    }

    /**
     * Drops the two slots at index and index + 1. For example, [a, x, y, b] with index 1 gives [a,
     * b]. The index must leave two elements to remove, otherwise copyInto throws.
     */
    public static final Object[] removeTwo(Object[] array, int index) {
        Object[] copy = new Object[array.length - 2];
        ArraysKt.copyInto(array, copy, 0, 0, index);
        ArraysKt.copyInto(array, copy, index, index + 2, array.length);
        return copy;
    }

    /**
     * Drops the single slot at index by copying the parts before and after it into an array one
     * shorter. For example, [a, b, c] with index 1 gives [a, c].
     */
    public static final Object[] removeOne(Object[] array, int index) {
        Object[] copy = new Object[array.length - 1];
        ArraysKt.copyInto(array, copy, 0, 0, index);
        ArraysKt.copyInto(array, copy, index, index + 1, array.length);
        return copy;
    }

    /**
     * Compares the window array[offset, offset + length) with list element by element, using
     * null-aware equals. A size mismatch returns false before any element is read.
     */
    public static final boolean arrayRangeEquals(Object[] array, int offset, int length, List list) {
        if (length != list.size()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!Intrinsics.areEqual(array[offset + i], list.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Formats the window as "[e1, e2]" using each element's toString. For example, ["a", 1] gives
     * "[a, 1]". The initial capacity of length × 3 + 2 is only a size hint.
     */
    public static final String arrayToString(Object[] array, int offset, int length, Collection collection) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object element = array[offset + i];
            // An element that is the collection itself prints as a placeholder. This keeps a
            // collection that contains itself from recursing without end while it is being
            // printed.
            if (element == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(element);
            }
        }
        sb.append("]");
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * Returns MapBuilder.build(), which freezes the builder and gives back the built map.
     */
    public static Map freezeOrEmpty(MapBuilder builder) {
        return builder.build();
    }

    /**
     * When cause is null, an exception thrown by close() propagates. When cause is set, a close()
     * failure is attached to cause as suppressed and swallowed, so the original failure stays the
     * one the caller sees. A null closeable does nothing.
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
                        ExceptionsKt.addSuppressed(cause, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Lets a checked exception from close() leave the method even though none is declared.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final boolean isIntEqualAlt(int first, int second) {
        return first == second;
    }

    public static final boolean areIntsEqual(int left, int right) {
        return left == right;
    }

    /**
     * Instance hooks without a body here. They make the class abstract, so only subclasses can be
     * instantiated, while every static member above works without an instance.
     */
    public abstract void onSwap(Object operation, Object secondParam);

    public abstract void onUncaughtError(Object model, Thread thread);

    public abstract void setInterruptible(boolean interruptible);

    public abstract void setSignalReady(boolean ready);

    public abstract boolean tryAcquire(AbstractResolvableFuture lock, Object entry);

    public abstract boolean tryCompareAndSet(AbstractResolvableFuture container, Object expectedValue, Object newValue);

    public abstract boolean tryCasNode(AbstractResolvableFuture container, Object expectedNode, Object newNode);

    /**
     * Type erasure turns the cast to T into a no-op, so the original Throwable, checked or not, is
     * thrown unchanged. The RuntimeException return type only lets callers write "throw
     * rethrowUnchecked(t)", and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
