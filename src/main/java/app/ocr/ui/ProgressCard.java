package app.ocr.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.flow.ComposeRuntime;
import app.model.NamedIcon;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import ui.color.ColorValue;
import ui.layout.Layouts;
import ui.layout.RowWeights;
import ui.node.NodeSetters;

import app.ui.components.UiComponents;

import app.icons.AppIcons;
import app.text.HashUtil;
import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.AppTypography;
import theme.Spacing;
import app.ui.components.AppSupportKt;

/**
 * Draws a row that holds a column (title, count row, label) and an icon, followed by a progress
 * bar. done switches the title, the colours and the icon together.
 */
public final class ProgressCard implements Function3 {
    public final float progress;
    public final boolean done;
    public final AppColors colors;
    public final int count;
    public final int total;

    public ProgressCard(float progress, boolean done, AppColors colors, int count, int total) {
        this.progress = progress;
        this.done = done;
        this.colors = colors;
        this.count = count;
        this.total = total;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        // The value 0x11 masks bits 0 and 4. A result of 16 means bit 4 is set and bit 0 is clear;
        // only then, and only if composer.getSkipping() also holds, is the body replaced by composer.skipToGroupEnd().
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifier = Modifier.Companion;
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0<Object> nodeFactory = NodeSetters.Constructor;
            composer.startReusableNode();
            // Every node below follows this same order: create or reuse, then measure policy,
            // locals, key hash, and modifier.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeRuntime.applySetter(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocals = NodeSetters.SetCompositionLocalMap;
            ComposeRuntime.applySetter(composer, setLocals, rowLocals);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            // The key hash is written only for a new node or when the stored hash differs.
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), rowKeyHash)) {
                HashUtil.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SetModifier;
            ComposeRuntime.applySetter(composer, setModifier, rowModifier);
            Modifier columnBaseModifier = RowWeights.fill();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnBaseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, setMeasurePolicy, columnPolicy);
            ComposeRuntime.applySetter(composer, setLocals, columnLocals);
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), columnKeyHash)) {
                HashUtil.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeRuntime.applySetter(composer, setModifier, columnModifier);
            boolean done = this.done;
            String title = done ? "今天的事都做完了" : "今天的进度";
            ProvidableCompositionLocal typographyLocal = AppTheme.localAppTypography;
            TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).title3;
            AppColors colors = this.colors;
            long titleColor;
            if (done) {
                titleColor = colors.success;
            } else {
                titleColor = colors.ink;
            }
            AppSupportKt.StyledText(title, null, titleStyle, ColorValue.of(titleColor), 0, 0, 0, null, composer, 0, 242);
            // The same gap of 6 is used by both spacers in the column.
            float gap = 6;
            SpacerKt.Spacer(Layouts.height(modifier, gap), composer, 0);
            MeasurePolicy countRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getBottom(), composer, 48);
            int countRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap countRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier countRowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, setMeasurePolicy, countRowPolicy);
            ComposeRuntime.applySetter(composer, setLocals, countRowLocals);
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), countRowKeyHash)) {
                HashUtil.updateCompositeKeyHash(countRowKeyHash, composer, countRowKeyHash, setKeyHash);
            }
            ComposeRuntime.applySetter(composer, setModifier, countRowModifier);
            String countText = String.valueOf(this.count);
            long countSize = TextUnitKt.getSp(28);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            TextStyle countStyle = AppTheme.tabularNumbersStyle(countSize, fontWeight);
            long countColor;
            if (done) {
                countColor = colors.success;
            } else {
                countColor = colors.ink;
            }
            AppSupportKt.StyledText(countText, null, countStyle, ColorValue.of(countColor), 0, 0, 0, null, composer, 0, 242);
            // For example, count 3 and total 5 render as "3" followed by " / 5".
            String totalText = " / " + total;
            TextStyle totalStyle = AppTheme.tabularNumbersStyle(TextUnitKt.getSp(16), fontWeight);
            long secondaryColor = colors.ink2;
            AppSupportKt.StyledText(totalText, null, totalStyle, ColorValue.of(secondaryColor), 0, 0, 0, null, composer, 0, 242);
            SpacerKt.Spacer(Layouts.width(Modifier.Companion, gap), composer, 0);
            AppSupportKt.StyledText("已完成", null, ((AppTypography) composer.consume(typographyLocal)).caption, ColorValue.of(colors.ink2), 0, 0, 0, null, composer, 6, 242);
            // These two calls close the count row and then the column. The call after the icon
            // closes the outer row, so each U() is matched in reverse order.
            composer.endNode();
            composer.endNode();
            NamedIcon icon = done ? AppIcons.checkCircleFill : AppIcons.info;
            long accentColor = colors.accent;
            long successColor = colors.success;
            UiComponents.appIcon(icon, 30, done ? successColor : accentColor, null, composer, 48);
            composer.endNode();
            SpacerKt.Spacer(Layouts.height(modifier, Spacing.cardGap), composer, 0);
            // The bar and the icon both use success when done and accent otherwise. progress is
            // passed through unchanged.
            long barColor = done ? successColor : accentColor;
            AppSupportKt.AppProgressBar(progress, null, barColor, 0L, 0.0F, composer, 0, 26);
        }
        return Unit.INSTANCE;
    }
}
