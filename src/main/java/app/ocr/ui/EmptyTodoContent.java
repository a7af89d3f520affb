package app.ocr.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.flow.ComposeRuntime;
import app.text.HashUtil;
import kotlin.jvm.functions.Function0;
import ui.node.NodeSetters;

import app.ui.components.AppSupportKt;
import theme.Spacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.ui.compose.ComposeHelpers;
import app.ui.components.UiComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for an empty to-do result: a title and a hint stacked in a column. It captures no state,
 * so one shared INSTANCE serves every use.
 */
public final class EmptyTodoContent implements Function2 {
    public static final EmptyTodoContent INSTANCE = new EmptyTodoContent();

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The short path is taken only when the low two bits of the int argument equal 2 and
        // composer.x() is true. Every other case draws the column.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<Object> nodeConstructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, columnPolicy);
            ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, columnLocals);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                HashUtil.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, columnModifier);
            ProvidableCompositionLocal typographyLocal = AppTheme.localAppTypography;
            AppSupportKt.StyledText("没找到待办", null, ((AppTypography) composer.consume(typographyLocal)).title3, null, 0, 0, 0, null,
                    composer, 6, 250);
            // spacingXs separates the title from the hint text.
            ComposeHelpers.verticalSpacer(Spacing.xs, composer, 0);
            AppSupportKt.StyledText("没在这段内容里找到待办。可换个角度重拍，或直接在上面的输入框里手写。", null,
                    ((AppTypography) composer.consume(typographyLocal)).body, null, 0, 0, 0, null, composer, 6, 250);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
