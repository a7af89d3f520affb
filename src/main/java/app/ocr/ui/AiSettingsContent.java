package app.ocr.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import app.ai.AiResult;
import app.ai.FailedResult;
import app.ai.OkResult;
import app.flow.ComposeRuntime;
import app.model.NamedIcon;
import app.icons.AppIcons;
import widget.BannerKind;
import app.text.HashUtil;
import app.theme.AppColors;
import theme.Spacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.todo.session.RecentViewModel;
import app.ui.components.AppSupportKt;
import app.ui.components.UiComponents;
import app.ui.compose.ComposeHelpers;
import app.ui.helpers.UiHelpersKt;
import com.velvalia.app.data.model.AiLog;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.color.ColorValue;
import ui.node.NodeSetters;

import java.util.List;

/**
 * Draws the AI recognition settings block: the key and url fields, a test-connection row with its
 * result, and up to eight recent log entries. Text handlers and click actions are remembered
 * across recompositions.
 */
public final class AiSettingsContent implements Function2 {
    public final State historyState;
    public final MutableState keyState;
    public final MutableState keyVisible;
    public final State resultState;
    public final AppColors palette;
    public final RecentViewModel viewModel;
    public final MutableState urlState;
    public final long timestamp;

    public AiSettingsContent(RecentViewModel recentViewModel, AppColors appColors, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, State mutableState4, State mutableState5, long j) {
        this.viewModel = recentViewModel;
        this.palette = appColors;
        this.keyState = mutableState;
        this.keyVisible = mutableState2;
        this.urlState = mutableState3;
        this.resultState = mutableState4;
        this.historyState = mutableState5;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the low two flag bits equal 2 and the composer reports
        // skipping. Flags 6 may skip (6 & 3 = 2); flags 3 always draw.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            RecentViewModel viewModel = this.viewModel;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
            Function0<Object> nodeFactory = NodeSetters.Constructor;
            composer.startReusableNode();
            // A new node is created only while inserting. Otherwise the existing node is reused
            // and its properties are reapplied below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, columnPolicy);
            ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, localMap);
            Function2 setKeyHash = NodeSetters.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash is not reapplied.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtil.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, columnModifier);
            ComposeHelpers.sectionHeader("智能识别", null, 0L, null, null, composer, 6, 30);
            float spacingMedium = Spacing.md;
            ComposeHelpers.verticalSpacer(spacingMedium, composer, 0);
            TextStyle textStyle = ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption;
            AppSupportKt.StyledText("用你自己配置的接口把文字 / 图片抽成待办，Key 只存在本机。", null, textStyle, null, 0, 0, 0, null, composer, 6, 250);
            ComposeHelpers.verticalSpacer(spacingMedium, composer, 0);
            MutableState keyState = this.keyState;
            String key = (String) keyState.getValue();
            State keyVisible = this.keyVisible;
            // The key is hidden while keyVisible holds false. The trailing lambda built with
            // ScreenContent receives the same keyVisible state.
            boolean hideKey = !(Boolean) keyVisible.getValue();
            // Each startReplaceGroup in this method is closed by a matching endReplaceGroup()
            // before the next sibling group opens.
            composer.startReplaceGroup(2096537490);
            boolean keyChanged = composer.changed(viewModel);
            Object keyHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handler is rebuilt only when the view model instance changed or nothing is
            // remembered yet. Otherwise the same instance is reused instead of being created again
            // on every recomposition.
            if (keyChanged || keyHandler == empty) {
                keyHandler = new SettingsTextChangeHandler(viewModel, keyState, 0);
                composer.updateRememberedValue(keyHandler);
            }
            Function1 onKeyChange = (Function1) keyHandler;
            composer.endReplaceGroup();
            ComposeHelpers.appTextField(key, onKeyChange, null, "sk-…", "识别接口 Key", false, 0, 0, false, hideKey, 0, 0, null, null, ComposableLambdaKt.rememberComposableLambda(-1106652892, true, new ScreenContent(this.palette, 1, keyVisible), composer, 54), null, null, composer, 27648, 24576, 114148);
            ComposeHelpers.verticalSpacer(Spacing.lg, composer, 0);
            AppSupportKt.StyledText("只保存在这台手机里，不会上传到任何服务器。", null, ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption, ColorValue.of(this.palette.ink3), 0, 0, 0, null, composer, 6, 242);
            ComposeHelpers.verticalSpacer(spacingMedium, composer, 0);
            MutableState urlState = this.urlState;
            String url = (String) urlState.getValue();
            composer.startReplaceGroup(2096569079);
            boolean urlChanged = composer.changed(viewModel);
            Object urlHandler = composer.rememberedValue();
            if (urlChanged || urlHandler == empty) {
                // Variant 1 routes edits to the url save; variant 0 above routes them to the key
                // save.
                urlHandler = new SettingsTextChangeHandler(viewModel, urlState, 1);
                composer.updateRememberedValue(urlHandler);
            }
            Function1 onUrlChange = (Function1) urlHandler;
            composer.endReplaceGroup();
            ComposeHelpers.appTextField(url, onUrlChange, null, "https://api.deepseek.com", "接口地址", false, 0, 0, false, false, 0, 0, null, null, null, null, null, composer, 27648, 0, 131044);
            float spacingXLarge = Spacing.xl;
            ComposeHelpers.verticalSpacer(spacingXLarge, composer, 0);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ui.layout.Arrangement.spacedBy(spacingMedium), Alignment.Companion.getCenterVertically(), composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, rowPolicy);
            ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, rowLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HashUtil.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, rowModifier);
            NamedIcon sparklesIcon = AppIcons.sparkles;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            composer.startReplaceGroup(1017525673);
            boolean testChanged = composer.changed(viewModel);
            Object testAction = composer.rememberedValue();
            if (testChanged || testAction == empty) {
                testAction = new SettingsClickAction(viewModel, 0);
                composer.updateRememberedValue(testAction);
            }
            Function0 onTest = (Function0) testAction;
            composer.endReplaceGroup();
            AppSupportKt.ActionButton("测试连接", onTest, fillWidth, null, sparklesIcon, null, false, false, false, composer, 6, 488);
            // This group opens whether or not a result exists, so the group count inside the row
            // does not depend on the result.
            composer.startReplaceGroup(1017531548);
            State resultState = this.resultState;
            if ((AiResult) resultState.getValue() != null) {
                NamedIcon closeIcon = AppIcons.close;
                composer.startReplaceGroup(1017535940);
                boolean dismissChanged = composer.changed(viewModel);
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    // Variant 1 sets _aiResult to null.
                    dismissAction = new SettingsClickAction(viewModel, 1);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                composer.endReplaceGroup();
                AppSupportKt.IconButton(closeIcon, onDismiss, null, "关闭测试结果", 0L, 0L, 36, 15, false, composer, 14158848, 308);
            }
            composer.endReplaceGroup();
            // Closes the row node; the final endNode() below closes the column.
            composer.endNode();
            composer.startReplaceGroup(2096599502);
            // The result block sits below the row, outside it, and opens its group even when there
            // is no result.
            if ((AiResult) resultState.getValue() != null) {
                ComposeHelpers.verticalSpacer(spacingMedium, composer, 0);
                AiResult result = (AiResult) resultState.getValue();
                if (result instanceof OkResult) {
                    composer.startReplaceGroup(2096605582);
                    OkResult okResult = (OkResult) result;
                    // The success text shows the draft count and the model name; with 3 drafts and
                    // model m, the message contains 3 and then m.
                    StringBuilder sb = new StringBuilder("连接成功，识别到 ");
                    sb.append(okResult.drafts.size());
                    sb.append(" 条（模型 ");
                    sb.append(okResult.model);
                    sb.append("）");
                    UiComponents.statusBanner(sb.toString(), null, BannerKind.Success, null, null, null, composer, 384, 58);
                    composer.endReplaceGroup();
                } else if (result instanceof FailedResult) {
                    composer.startReplaceGroup(2096615049);
                    UiComponents.statusBanner(((FailedResult) result).reason, null, BannerKind.Error, null, null, null, composer, 384, 58);
                    composer.endReplaceGroup();
                } else {
                    // Any AiResult subtype other than OkResult or FailedResult closes its group
                    // first and then throws NoWhenBranchMatchedException.
                    if (result != null) {
                        composer.startReplaceGroup(2096601778);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    // A null result leaves an empty group here.
                    composer.startReplaceGroup(2096617783);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            ComposeHelpers.verticalSpacer(spacingXLarge, composer, 0);
            ComposeHelpers.sectionHeader("最近识别记录", null, this.palette.ink3, null, null, composer, 6, 26);
            ComposeHelpers.verticalSpacer(Spacing.sm, composer, 0);
            State historyState = this.historyState;
            // An empty history shows a placeholder line instead of log entries.
            if (((List) historyState.getValue()).isEmpty()) {
                composer.startReplaceGroup(570849504);
                AppSupportKt.StyledText("还没有识别记录", null, ((AppTypography) composer.consume(AppTheme.localAppTypography)).caption, ColorValue.of(this.palette.ink3), 0, 0, 0, null, composer, 6, 242);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(570967800);
                // Only the eight most recent entries are shown
                for (Object log : CollectionsKt.take((List) historyState.getValue(), 8)) {
                    // All entries share the one timestamp captured in the constructor.
                    UiHelpersKt.AiLogItem((AiLog) log, this.timestamp, composer, 0);
                    ComposeHelpers.verticalSpacer(Spacing.sm, composer, 0);
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Skipping jumps to the end of the current group without emitting any of the content
            // above.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
