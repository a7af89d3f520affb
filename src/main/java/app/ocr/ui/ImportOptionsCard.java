package app.ocr.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.flow.ComposeRuntime;
import app.model.NamedIcon;
import app.text.HashUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.color.ColorValue;
import ui.layout.Layouts;
import ui.layout.RowWeights;
import ui.node.NodeSetters;

import app.ui.components.UiComponents;
import app.ui.components.AppSupportKt;
import app.ui.compose.ComposeHelpers;
import app.icons.AppIcons;
import app.theme.AppColors;
import theme.Spacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Card content for the import options; the variant picks camera, gallery or the combined header card. */
public final class ImportOptionsCard implements Function3 {
    public final AppColors $c;
    public final int variant;

    /**
     * Any variant other than 0 or 1 draws the header card.
     */
    public ImportOptionsCard(AppColors $c, int variant) {
        this.variant = variant;
        this.$c = $c;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Cases 0 and 1 are identical except for the icon and the two texts, so a layout change in
        // one needs making in the other.
        switch (this.variant) {
            case 0:
                {
                    ColumnScope AppCard = (ColumnScope) p1;
                    Composer $composer = (Composer) p2;
                    int $changed = ((Number) p3).intValue();
                    // The receiver is checked for null even though nothing else reads it.
                    Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");
                    // The branch calls L() and emits nothing only when masking $changed with 17
                    // (bits 0 and 4) leaves exactly 16 and $composer.getSkipping() is true. Any other value
                    // redraws everything below.
                    if (($changed & 17) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        Alignment.Vertical n = Alignment.Companion.getCenterVertically();
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy rowMeasureP = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), n, $composer, 48);
                        // The group key is read before the node starts so it can be compared with
                        // $composer.rememberedValue() afterwards. HashUtil.updateCompositeKeyHash runs only when inserting or the two
                        // differ.
                        int grp = $composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, companion);
                        Function0<Object> factory = NodeSetters.Constructor;
                        // Every node in this file follows the same sequence: first U(), then
                        // l(factory) when O is true or d0() otherwise. After that come the measure
                        // policy, composition locals, key hash and modifier. The four setters are
                        // taken once for the row and reused for each nested node.
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                        ComposeRuntime.applySetter($composer, setMeasurePolicy, rowMeasureP);
                        Function2 setResolvedCompositionLocals = NodeSetters.SetCompositionLocalMap;
                        ComposeRuntime.applySetter($composer, setResolvedCompositionLocals, compositionLocalMap);
                        Function2 setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(grp))) {
                            HashUtil.updateCompositeKeyHash(grp, $composer, grp, setCompositeKeyHash);
                        }
                        Function2 setModifier = NodeSetters.SetModifier;
                        ComposeRuntime.applySetter($composer, setModifier, rowModifier);
                        // The icon is the row's first child, and the text column follows it.
                        UiComponents.appIcon(AppIcons.camera, 22, $c.brand, null, $composer, 48);
                        ComposeHelpers.verticalSpacer(8, $composer, 6);
                        MeasurePolicy columnMeasureP = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                        int grp2 = $composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, companion);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeRuntime.applySetter($composer, setMeasurePolicy, columnMeasureP);
                        ComposeRuntime.applySetter($composer, setResolvedCompositionLocals, compositionLocalMap2);
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(grp2))) {
                            HashUtil.updateCompositeKeyHash(grp2, $composer, grp2, setCompositeKeyHash);
                        }
                        ComposeRuntime.applySetter($composer, setModifier, columnModifier);
                        ProvidableCompositionLocal typeLocal = AppTheme.localAppTypography;
                        // The flags 250 and 242 differ only in bit 3 (value 8), the position of
                        // the fourth argument. That argument is null here and a colour in the
                        // header card.
                        AppSupportKt.StyledText("拍照识别", null, ((AppTypography) $composer.consume(typeLocal)).body, null, 0, 0, 0, null, $composer, 6,
                                250);
                        AppSupportKt.StyledText("拍一张小票、便签或屏幕", null,
                                ((AppTypography) $composer.consume(typeLocal)).caption, null, 0, 0, 0, null, $composer, 6, 250);
                        // Each U() is matched by one later p(true). Two nodes, row and column,
                        // were opened here, so two follow.
                        $composer.endNode();
                        $composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ColumnScope AppCard = (ColumnScope) p1;
                    Composer $composer = (Composer) p2;
                    int $changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");
                    if (($changed & 17) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        Alignment.Vertical n = Alignment.Companion.getCenterVertically();
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy rowMeasureP = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), n, $composer, 48);
                        int grp = $composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, companion);
                        Function0<Object> factory = NodeSetters.Constructor;
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                        ComposeRuntime.applySetter($composer, setMeasurePolicy, rowMeasureP);
                        Function2 setResolvedCompositionLocals = NodeSetters.SetCompositionLocalMap;
                        ComposeRuntime.applySetter($composer, setResolvedCompositionLocals, compositionLocalMap);
                        Function2 setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(grp))) {
                            HashUtil.updateCompositeKeyHash(grp, $composer, grp, setCompositeKeyHash);
                        }
                        Function2 setModifier = NodeSetters.SetModifier;
                        ComposeRuntime.applySetter($composer, setModifier, rowModifier);
                        UiComponents.appIcon(AppIcons.image, 22, $c.brand, null, $composer, 48);
                        ComposeHelpers.verticalSpacer(8, $composer, 6);
                        MeasurePolicy columnMeasureP = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                        int grp2 = $composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, companion);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeRuntime.applySetter($composer, setMeasurePolicy, columnMeasureP);
                        ComposeRuntime.applySetter($composer, setResolvedCompositionLocals, compositionLocalMap2);
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(grp2))) {
                            HashUtil.updateCompositeKeyHash(grp2, $composer, grp2, setCompositeKeyHash);
                        }
                        ComposeRuntime.applySetter($composer, setModifier, columnModifier);
                        ProvidableCompositionLocal typeLocal = AppTheme.localAppTypography;
                        AppSupportKt.StyledText("从相册选图", null, ((AppTypography) $composer.consume(typeLocal)).body, null, 0, 0, 0, null, $composer,
                                6, 250);
                        AppSupportKt.StyledText("不需要任何权限", null, ((AppTypography) $composer.consume(typeLocal)).caption, null, 0, 0,
                                0, null, $composer, 6, 250);
                        $composer.endNode();
                        $composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope AppCard = (ColumnScope) p1;
                    Composer $composer = (Composer) p2;
                    int $changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(AppCard, "$this$AppCard");
                    if (($changed & 17) == 16 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        Alignment.Vertical n = Alignment.Companion.getCenterVertically();
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy rowMeasureP = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), n, $composer, 48);
                        int grp = $composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, companion);
                        Function0<Object> factory = NodeSetters.Constructor;
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                        ComposeRuntime.applySetter($composer, setMeasurePolicy, rowMeasureP);
                        Function2 setResolvedCompositionLocals = NodeSetters.SetCompositionLocalMap;
                        ComposeRuntime.applySetter($composer, setResolvedCompositionLocals, compositionLocalMap);
                        Function2 setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(grp))) {
                            HashUtil.updateCompositeKeyHash(grp, $composer, grp, setCompositeKeyHash);
                        }
                        Function2 setModifier = NodeSetters.SetModifier;
                        ComposeRuntime.applySetter($composer, setModifier, rowModifier);
                        // Icon badge box
                        Modifier boxModifier = Layouts.size(companion, 38);
                        MeasurePolicy boxMeasureP = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int grp2 = $composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
                        Modifier innerBoxModifier = ComposedModifierKt.materializeModifier($composer, boxModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeRuntime.applySetter($composer, setMeasurePolicy, boxMeasureP);
                        ComposeRuntime.applySetter($composer, setResolvedCompositionLocals, compositionLocalMap2);
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(grp2))) {
                            HashUtil.updateCompositeKeyHash(grp2, $composer, grp2, setCompositeKeyHash);
                        }
                        ComposeRuntime.applySetter($composer, setModifier, innerBoxModifier);
                        NamedIcon icon = AppIcons.camera;
                        AppColors colors = $c;
                        UiComponents.appIcon(icon, 24, colors.brand, null, $composer, 48);
                        $composer.endNode();
                        SpacerKt.Spacer(Layouts.width(Modifier.Companion, Spacing.gap), $composer, 0);
                        // The column modifier comes from RowWeights.fill() rather than the plain
                        // companion used by the camera and gallery cards.
                        Modifier columnModifier = RowWeights.fill();
                        MeasurePolicy columnMeasureP = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                        int grp3 = $composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
                        Modifier materializedColumnModifier = ComposedModifierKt.materializeModifier($composer, columnModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeRuntime.applySetter($composer, setMeasurePolicy, columnMeasureP);
                        ComposeRuntime.applySetter($composer, setResolvedCompositionLocals, compositionLocalMap3);
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(grp3))) {
                            HashUtil.updateCompositeKeyHash(grp3, $composer, grp3, setCompositeKeyHash);
                        }
                        ComposeRuntime.applySetter($composer, setModifier, materializedColumnModifier);
                        ProvidableCompositionLocal typeLocal = AppTheme.localAppTypography;
                        // Title and subtitle colours are passed explicitly here, which is why the
                        // last flag is 242 rather than 250.
                        AppSupportKt.StyledText("拍照 / 选图识别待办", null, ((AppTypography) $composer.consume(typeLocal)).title3,
                                ColorValue.of(colors.ink), 0, 0, 0, null, $composer, 6, 242);
                        AppSupportKt.StyledText("小票、便签、聊天记录截图，读出来直接变成待办",
                                null, ((AppTypography) $composer.consume(typeLocal)).caption, ColorValue.of(colors.ink2), 0, 0, 0, null, $composer, 6, 242);
                        $composer.endNode();
                        // The check icon is emitted after the column is paired, so it is the row's
                        // last child. The final p(true) pairs the row, giving three in all for the
                        // three U() calls.
                        UiComponents.appIcon(AppIcons.check, 18, colors.success, null, $composer, 48);
                        $composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
