/*
 * Static helpers in a companion object: exception raisers, DrawScope shortcuts that take colours
 * as packed Long values, an update-manifest parser with a size formatter, IME extracted-text
 * builders, a reminder broadcast PendingIntent and pointer helpers. The composable members run
 * against an explicit Composer. Each opens a restart group, folds per-parameter change bits from
 * changed and defaults into a dirty mask, and skips when every group reads as unchanged. Each then
 * registers a restart lambda that calls it again with changed or 1. statusBanner uses appIcon,
 * bottomSheet and centerDialog use handleBack and scrim, confirmDialog wraps centerDialog, and
 * commitPending settles a pending dial position for the picker state that dialPicker remembers.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.components

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import android.view.View
import android.view.inputmethod.ExtractedText
import com.velvalia.app.notify.ReminderActionReceiver
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.emoji2.text.MetadataRepo
import androidx.room.RoomDatabase
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.sqlite.db.SupportSQLiteQuery
import app.icons.IconPainter
import app.ui.compose.invokeComposable
import app.icons.detectPageTaps
import app.icons.FlingCoroutine
import app.icons.SnapCoroutine
import app.icons.SnapToPage
import app.icons.JobHolder
import app.model.NamedIcon
import app.icons.MonthTransitionContent
import app.ocr.ui.ContentRenderer
import app.ocr.ui.GraphicsLayerUpdater
import app.ocr.ui.UpdateDialogContent
import org.json.JSONObject
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs
import kotlin.math.roundToInt
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.AppTypography
import theme.Radius
import theme.Spacing
import app.update.UpdateCheckResult
import app.update.UpdateInvalid
import app.update.UpdateManifest
import app.update.UpdateNotAvailable
import app.update.UpdateOk
import app.icons.AppIcons
import app.icons.ButtonStyle
import widget.BannerKind

/**
 * Subclasses supply two callbacks, one taking a Throwable and one taking a MetadataRepo from the
 * emoji2 library. The class holds no state, and every other member lives in the companion.
 */
abstract class UiComponents {
    abstract fun onFailure(error: Throwable)
    abstract fun onReady(result: MetadataRepo)

    companion object {
        // maxConstraint is a packed Constraints value. Only the axis that matches the orientation
        // is checked, so a vertical scroller with infinite width but bounded height passes.
        @JvmStatic
        fun checkScrollConstraints(maxConstraint: Long, orientation: Orientation) {
            // Constraints(maxConstraint) decodes the packed Long again in each branch. Vertical
            // reads maxHeight, and every other orientation reads maxWidth.
            val maxSize = if (orientation == Orientation.Vertical) {
                Constraints(maxConstraint).maxHeight
            } else {
                Constraints(maxConstraint).maxWidth
            }
            val message = when {
                // This branch returns from the whole function, not just the when, so any bounded
                // size such as a maxHeight of 800 ends the call before a message is built. Only
                // Int.MAX_VALUE, the infinity marker of Constraints, reaches the throw.
                maxSize != Int.MAX_VALUE -> return
                orientation == Orientation.Vertical -> {
                    "Vertically scrollable component was measured with an infinity maximum height constraints, " +
                        "which is disallowed. One of the common reasons is nesting layouts like LazyColumn and " +
                        "Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add " +
                        "a header as a separate item() before the main items() inside the LazyColumn scope. There are could be " +
                        "other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you " +
                        "applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the " +
                        "source of infinite constraints in the hierarchy above the scrolling container."
                }
                else -> {
                    "Horizontally scrollable component was measured with an infinity maximum width constraints, " +
                        "which is disallowed. One of the common reasons is nesting layouts like LazyRow and " +
                        "Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add " +
                        "a header as a separate item() before the main items() inside the LazyRow scope. There are could be " +
                        "other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, " +
                        "you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove " +
                        "the source of infinite constraints in the hierarchy above the scrolling container."
                }
            }
            // The message text differs by orientation, but the exception type is
            // IllegalStateException in both cases.
            throw IllegalStateException(message)
        }

        // Returning Nothing lets a caller use this in an expression position, for example after an
        // elvis operator, and the compiler treats the code after it as unreachable.
        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        // error() throws IllegalStateException, so this and failWithStateMessage raise the same
        // exception type with the same message.
        @JvmStatic
        fun failWithState(message: String): Nothing {
            error(message)
        }

        @JvmStatic
        fun failWithStateMessage(message: String): Nothing {
            throw IllegalStateException(message)
        }

        // The null argument means no CancellationSignal, so the query cannot be cancelled from
        // outside. The caller owns the returned Cursor and has to close it.
        @JvmStatic
        fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor {
            return db.query(sqLiteQuery, null)
        }

        @JvmStatic
        fun getMimeType(kind: ActivityResultContracts.PickVisualMedia.VisualMediaType): String? {
            return when (kind) {
                is ActivityResultContracts.PickVisualMedia.ImageOnly -> "image/*"
                is ActivityResultContracts.PickVisualMedia.ImageAndVideo -> null
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // The circle is centred on (x, y). With filled false it is an outline whose stroke
        // straddles the radius, so a 2 px stroke reaches 1 px past it. color is a packed colour
        // value that asColor turns back into a Color.
        @JvmStatic
        fun DrawScope.drawDot(
            color: Long,
            x: Float,
            y: Float,
            radius: Float,
            strokeWidth: Float = 2.0f,
            filled: Boolean = false,
        ) {
            if (filled) {
                drawCircle(color.asColor(), radius, Offset(x, y))
            } else {
                drawCircle(color.asColor(), radius, Offset(x, y), style = Stroke(strokeWidth))
            }
        }

        // Each call builds a fresh Path, lets builder add to it, and hands it to the Path
        // overload. Passing a lambda picks this overload, and passing a ready Path picks the other
        // one.
        @JvmStatic
        fun DrawScope.fillPath(color: Long, builder: (Path) -> Unit) {
            val path = Path()
            builder(path)
            fillPath(color, path)
        }

        // Works the same way as the fill builder above: the Path is built fresh, so nothing
        // carries over from an earlier call.
        @JvmStatic
        fun DrawScope.strokePath(color: Long, strokeWidth: Float, builder: (Path) -> Unit) {
            val path = Path()
            builder(path)
            strokePath(color, strokeWidth, path)
        }

        // The two draws the builders above end in, for a path the caller has already built.
        @JvmStatic
        fun DrawScope.fillPath(color: Long, path: Path) = drawPath(path, color.asColor())

        // Round caps and joins make the open ends and corners of the stroke rounded instead of
        // square or mitred.
        @JvmStatic
        fun DrawScope.strokePath(color: Long, strokeWidth: Float, path: Path) =
            drawPath(path, color.asColor(), style = Stroke(strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round))

        // Takes edge coordinates and turns them into the top-left plus size form that drawArc
        // expects. For example, left 10, top 20, right 50, bottom 80 gives Offset(10, 20) and
        // Size(40, 60). Angles are in degrees, and 0 points to the right.
        @JvmStatic
        fun DrawScope.strokeArc(
            color: Long,
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
            startAngle: Float,
            sweepAngle: Float,
            strokeWidth: Float,
        ) {
            // useCenter is false, so only the curved stroke is drawn and no wedge lines go to the
            // centre. Alpha is fixed at 1.0.
            drawArc(
                color.asColor(), startAngle, sweepAngle, false, Offset(left, top), Size(right - left, bottom - top), 1.0f,
                Stroke(strokeWidth, cap = StrokeCap.Round),
            )
        }

        // Gives the same result as drawDot with filled = true. It is a solid circle centred on (x,
        // y).
        @JvmStatic
        fun DrawScope.fillCircle(color: Long, x: Float, y: Float, radius: Float) {
            drawCircle(color.asColor(), radius, Offset(x, y))
        }

        // StrokeCap.Round extends the line by half of strokeWidth past each end point. A 4 px
        // segment therefore reaches 2 px beyond its given ends.
        @JvmStatic
        fun DrawScope.drawSegment(color: Long, startX: Float, startY: Float, endX: Float, endY: Float, strokeWidth: Float) {
            drawLine(color.asColor(), Offset(startX, startY), Offset(endX, endY), strokeWidth, StrokeCap.Round)
        }

        // The corner radius is fixed at 4 px and the stroke at 2 px, whatever the rectangle size.
        // The Path is rebuilt on every call.
        @JvmStatic
        fun DrawScope.strokeRoundRect(color: Long, left: Float, top: Float, right: Float, bottom: Float) {
            val path = Path()
            path.addRoundRect(RoundRect(left, top, right, bottom, CornerRadius(4.0f, 4.0f)))
            drawPath(path, color.asColor(), style = Stroke(2.0f))
        }

        @JvmStatic
        fun isEqual(oldOffset: Int, newOffset: Int): Boolean {
            return oldOffset == newOffset
        }

        // Walks up from view through its parents until one carries a SavedStateRegistryOwner. It
        // returns null when no view in the chain has one set.
        @JvmStatic
        fun findOwner(view: View): SavedStateRegistryOwner? {
            return view.findViewTreeSavedStateRegistryOwner()
        }

        @JvmStatic
        fun parseUpdateManifest(json: String): UpdateCheckResult {
            // Any parse exception is caught. The message quotes only the first 120 characters of
            // the body, so a long HTML error page does not flood the message.
            val root = try {
                JSONObject(json)
            } catch (_: Exception) {
                return UpdateInvalid("服务器返回的不是 JSON：" + json.take(120))
            }
            // A missing or non-boolean "available" counts as false, and that result carries the
            // server's "message" or a fixed fallback text.
            if (!root.optBoolean("available", false)) {
                return UpdateNotAvailable(
                    root.optString("message", "服务器上还没有发布新版本")
                )
            }
            // has() alone would accept an explicit JSON null, so isNull() rejects that case as
            // missing too.
            if (!root.has("versionCode") || root.isNull("versionCode")) {
                return UpdateInvalid(
                    "清单里缺少 versionCode，无法判断是否需要更新（已按失败处理，请检查服务器）"
                )
            }
            // A JSON number is truncated by toInt(), so 12.7 becomes 12. A string is trimmed
            // first, so " 12 " parses as 12, but "12a" fails. A boolean, object or array reaches
            // the last branch.
            val versionCode = when (val raw = root.opt("versionCode")) {
                is Number -> raw.toInt()
                is String -> raw.trim().toIntOrNull()
                    ?: return UpdateInvalid("清单里的 versionCode 不是数字：$raw")
                else -> return UpdateInvalid("清单里的 versionCode 类型无法识别")
            }
            // Zero and negative codes are rejected even though they parsed as numbers.
            if (versionCode <= 0) {
                return UpdateInvalid("清单里的 versionCode 不合法：$versionCode")
            }
            // optString yields "" when the key is missing, so a missing hash fails the length
            // check below instead of throwing.
            val trimmedSha256 = root.optString("sha256").trim()
            // 64 characters is the hex length of a SHA-256 digest. The length is checked on the
            // trimmed text, before case folding.
            if (trimmedSha256.length != 64) {
                return UpdateInvalid(
                    "清单里的 sha256 不是 64 位十六进制，下载校验会失效（已拒绝）"
                )
            }
            // Lower-casing first means upper-case hex is accepted, the character check only needs
            // to know lower-case digits, and the stored hash always has one case.
            val sha256 = trimmedSha256.lowercase()
            if (!sha256.all { it in "0123456789abcdef" }) {
                return UpdateInvalid("清单里的 sha256 含非法字符")
            }
            // A missing, empty or all-whitespace value falls back to the fixed path, so only a
            // non-blank path from the server replaces it.
            val downloadPath = root.optString("downloadPath")
                .trim()
                .ifEmpty { "/api/todo/download" }
            // Only server-relative paths pass. Anything with a scheme and host, or a bare file
            // name, is rejected, so downloads cannot be sent to another origin.
            if (!downloadPath.startsWith("/")) {
                return UpdateInvalid(
                    "downloadPath 必须是相对路径（以 / 开头），当前为：$downloadPath"
                )
            }
            return UpdateOk(
                UpdateManifest(
                    versionName = root.optString("versionName")
                        .trim()
                        .ifEmpty { versionCode.toString() },
                    versionCode = versionCode,
                    notes = root.optString("notes").trim(),
                    size = root.optLong("size", 0L),
                    sha256 = sha256,
                    minSupportedVersionCode = root.optInt("minSupportedVersionCode", 0),
                    fileName = root.optString("fileName")
                        .trim()
                        .ifEmpty { "todo-$versionCode.apk" },
                    downloadPath = downloadPath,
                    releasedAt = root.optString("releasedAt").trim(),
                )
            )
        }

        // Uses binary units, 1024 bytes to a KB. String.format follows the default locale, so the
        // decimal separator can be a comma.
        @JvmStatic
        fun formatFileSize(bytes: Long): String {
            return when {
                // Zero and negative sizes both get the unknown-size text. This also covers the 0
                // that parseUpdateManifest stores when the manifest gives no size.
                bytes <= 0 -> "未知大小"
                bytes < 1024 -> "$bytes B"
                // The KB case rounds to whole numbers, half up. 1536 bytes is 1.5 KB and prints "2
                // KB", and 1048575 bytes is 1023.999 KB and prints "1024 KB". From 1048576 bytes
                // the MB branch shows two decimals, so 5242880 prints "5.00 MB".
                bytes < 1024 * 1024 -> String.format("%.0f KB", bytes / 1024.0)
                else -> String.format("%.2f MB", bytes / (1024.0 * 1024.0))
            }
        }

        // Writes one joined element into sb. A transform always takes precedence, even for a Char
        // or a String.
        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(
            sb: StringBuilder,
            value: Any?,
            transform: ((Any?) -> CharSequence)?
        ) {
            when {
                transform != null -> sb.append(transform(value))
                // A Char goes through append(Char), so it is added as one character and not as its
                // numeric code.
                value is Char -> sb.append(value)
                // `is CharSequence?` also matches null. A null value therefore goes through
                // StringBuilder.append(CharSequence?), which writes the four characters "null",
                // and never reaches toString() in the last branch.
                value is CharSequence? -> sb.append(value)
                else -> sb.append(value.toString())
            }
        }

        // Reports the whole field to the input method each time, never a partial change.
        // partialStartOffset -1 tells the IME that text is the complete content, and startOffset 0
        // places it at the start of the document.
        @JvmStatic
        fun buildExtractedText(state: TextFieldValue): ExtractedText {
            val resolved = state.text
            return ExtractedText().apply {
                text = resolved
                partialStartOffset = -1
                partialEndOffset = resolved.length
                startOffset = 0
                val selection = state.selection
                // min and max put a reversed selection in order. A selection anchored at 5 and
                // dragged back to 2 reports start 2 and end 5.
                selectionStart = selection.min
                selectionEnd = selection.max
                // 1 is ExtractedText.FLAG_SINGLE_LINE. It is set only while the text holds no
                // newline, so typing one line break clears it.
                flags = if (!state.text.contains('\n')) 1 else 0
            }
        }

        @JvmStatic
        fun extractedTextOf(state: TextFieldValue): ExtractedText {
            val resolved = state.text
            return ExtractedText().apply {
                text = resolved
                partialStartOffset = -1
                partialEndOffset = resolved.length
                startOffset = 0
                val selection = state.selection
                selectionStart = selection.min
                selectionEnd = selection.max
                flags = if (!state.text.contains('\n')) 1 else 0
            }
        }

        @JvmStatic
        fun reminderActionIntent(context: Context, todoId: Long, action: String, minutes: Int): PendingIntent {
            // The Intent is explicit, and the action appears both as the Intent action and inside
            // the data URI. The receiver is named by class name.
            val intent = Intent(context, ReminderActionReceiver::class.java)
            intent.setAction(action)
            intent.setData(Uri.parse("velvalia://action/" + action + "/" + todoId))
            // Both extras are set for every action, so minutes is also present on a DONE intent.
            intent.putExtra("todo_id", todoId)
            intent.putExtra("minutes", minutes)
            return PendingIntent.getBroadcast(
                context,
                (todoId % 100000).toInt() * 4 + (if (action == "com.velvalia.app.action.DONE") 1 else 2),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }

        // Suspends until no pointer of the current event is pressed any more.
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitAllReleased() {
            // The check starts on the event already held in the scope, so nothing suspends when no
            // pointer is pressed.
            var changes = currentEvent.changes
            // An event with an empty changes list counts as released, so the loop does not run.
            while (changes.any { it.pressed }) {
                // Each further event is read in the PointerEventPass.Final pass.
                changes = awaitPointerEvent(PointerEventPass.Final).changes
            }
        }

        // awaitEachGesture runs block once per gesture. After each run it waits until every
        // pointer is up before starting again, and it keeps looping until the pointer-input
        // coroutine is cancelled.
        @JvmStatic
        suspend fun runPointerBlock(input: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
            input.awaitEachGesture(block)
        }

        // Draws a full-width rounded row: an icon and colours chosen by kind, the message taking
        // the remaining width, an optional text action and an optional close button. In defaults,
        // bits 3, 4 and 5 mark actionLabel, onAction and onClose as omitted. In changed, each
        // parameter owns a 3-bit group in declaration order: message first, then modifier, kind,
        // label, action and close.
        @JvmStatic
        fun statusBanner(
            message: String,
            modifier: Modifier?,
            kind: BannerKind,
            actionLabel: String?,
            onAction: (() -> Unit)?,
            onClose: (() -> Unit)?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Every path from here must reach endRestartGroup below, including the skip path, or
            // the composer's group nesting would be unbalanced.
            composer.startRestartGroup(-1529317982)
            // `or 0x30` fills both bits of the modifier group, so the modifier is never compared
            // and never blocks the skipToGroupEnd() branch.
            var dirty = (if ((changed and 6) == 0) (if (composer.changed(message)) 4 else 2) or changed else changed) or 0x30
            // kind is compared by equality, so passing the same BannerKind constant again counts
            // as unchanged.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(kind)) 256 else 128)
            }
            val labelDefault = defaults and 8
            var label = actionLabel
            // An omitted label sets both low bits of its group (0xc00). That passes the skip mask
            // the same way an unchanged value does, so a defaulted label never forces a full pass.
            if (labelDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                // The label text is compared by equality, and null equals null.
                dirty = dirty or (if (composer.changed(actionLabel)) 2048 else 1024)
            }
            val actionDefault = defaults and 0x10
            var action = onAction
            if (actionDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                // changedInstance compares by identity. A caller that creates a new lambda on
                // every pass makes this group hold 4, which blocks the skip and also replaces the
                // remembered click lambda further down.
                dirty = dirty or (if (composer.changedInstance(onAction)) 16384 else 8192)
            }
            val closeDefault = defaults and 0x20
            var close = onClose
            if (closeDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                // onClose is checked by identity in the same way as onAction.
                dirty = dirty or (if (composer.changedInstance(onClose)) 131072 else 65536)
            }
            // Each parameter owns a three-bit group starting at bit 1 + 3·k. The checks above set
            // the group to 2 or 4, or it is copied from changed. The mask 0x12493 keeps bit 0 plus
            // the lower flag bit of every group. It equals 74898 (0x12492) only when bit 0 is
            // clear and every group holds its 2-bit. Together with composer.skipping, that sends
            // the call into the skipToGroupEnd() branch, which reuses the incoming modifier.
            val resultModifier: Modifier?
            if ((dirty and 0x12493) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val plain = Modifier
                // Defaulted label, action and close become null only in the full branch. The
                // skipToGroupEnd() branch keeps the values as passed, and the restart lambda
                // forwards whichever was used.
                if (labelDefault != 0) {
                    label = null
                }
                if (actionDefault != 0) {
                    action = null
                }
                if (closeDefault != 0) {
                    close = null
                }
                // The banner reads its colours from the theme's composition local. The cast
                // expects that local to hold an AppColors.
                val colors = composer.consume(AppTheme.localAppColors) as AppColors
                // The colour is picked by ordinal, so it follows the declaration order of
                // BannerKind: 0 accent, 1 success, 2 warn, 3 danger. Reordering the constants
                // changes the colours, and a fifth constant throws.
                val accent = when (kind.ordinal) {
                    0 -> colors.accent
                    1 -> colors.success
                    2 -> colors.warn
                    3 -> colors.danger
                    else -> throw NoWhenBranchMatchedException()
                }
                // Uses the same ordinal order as the accent colour but picks the soft variant of
                // each colour for the fill.
                val background = when (kind.ordinal) {
                    0 -> colors.accentSoft
                    1 -> colors.successSoft
                    2 -> colors.warnSoft
                    3 -> colors.dangerSoft
                    else -> throw NoWhenBranchMatchedException()
                }
                // Only ordinal 1 uses AppIcons.check. The other three kinds share AppIcons.info
                // and differ only in colour.
                val icon: NamedIcon = when (kind.ordinal) {
                    0 -> AppIcons.info
                    1 -> AppIcons.check
                    2 -> AppIcons.info
                    3 -> AppIcons.info
                    else -> throw NoWhenBranchMatchedException()
                }
                // clip comes before background, so the fill is cut to the rounded corners instead
                // of filling a square.
                val container = plain.fillMaxWidth(1.0f).clip(RoundedCornerShape(Radius.medium.dp)).background(background.asColor())
                val padding = Spacing.lg
                // The padding is applied after background, so it sits inside the coloured area.
                // Spacing.lg goes on all four sides.
                val rowModifier = container.padding(padding.dp, padding.dp)
                composer.invokeComposable {
                    // Alignment.Top keeps the icon level with the first line when the message
                    // wraps to several lines.
                    Row(rowModifier, Arrangement.Start, Alignment.Top) {
                        // changed 48 is 0x30, which fills the size group of appIcon. appIcon
                        // therefore treats the constant 17 as static and never compares it.
                        appIcon(icon, 17f, accent, null, currentComposer, 48)
                        val gap = Spacing.md
                        Spacer(Modifier.width(gap.dp))
                        val typographyLocal = AppTheme.localAppTypography
                        val bodyStyle = (currentComposer.consume(typographyLocal) as AppTypography).body
                        // weight(1f) gives the message all width left over after the fixed items,
                        // which pushes the action label and close button to the end of the row.
                        StyledText(message, Modifier.weight(1f), bodyStyle, colors.ink.asColor())
                        val shownLabel = label
                        val shownAction = action
                        // The action text appears only when both a label and a callback are
                        // present. A label without onAction, or onAction without a label, shows
                        // nothing.
                        if (shownLabel != null && shownAction != null) {
                            Spacer(Modifier.width(gap.dp))
                            val actionStyle = (currentComposer.consume(typographyLocal) as AppTypography).label
                            val clipped = plain.clip(RoundedCornerShape(Radius.small.dp))
                            composer.startReplaceGroup(930820290)
                            // 16384 is the onAction group holding 4, the value it takes when
                            // changedInstance(onAction) returned true. Only then is a new click
                            // lambda stored; otherwise the earlier one is cast and reused.
                            val actionChanged = (dirty and 0xe000) == 16384
                            var clickSlot = composer.rememberedValue()
                            if (actionChanged || clickSlot == Composer.Empty) {
                                clickSlot = { shownAction() }
                                composer.updateRememberedValue(clickSlot)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onClick = clickSlot as () -> Unit
                            composer.endReplaceGroup()
                            // The clip comes before clickable, so the press feedback stays inside
                            // the small rounded shape. The 6 by 2 dp padding comes after
                            // clickable, so the padding is part of the touch area.
                            StyledText(shownLabel, clipped.clickable(onClick = onClick).padding(6.dp, 2.dp), actionStyle, accent.asColor())
                        }
                        val shownClose = close
                        if (shownClose != null) {
                            Spacer(Modifier.width(Spacing.sm.dp))
                            // The close button is 24 units with a 13-unit icon, tinted ink2, and
                            // carries a fixed accessibility label.
                            IconButton(AppIcons.close, shownClose, null, "关闭提示", colors.ink2.asColor(), size = 24f, iconSize = 13f)
                        }
                    }
                }
                // After a full pass the restart lambda gets the bare Modifier. After a skip it
                // gets the incoming modifier.
                resultModifier = plain
            }
            // endRestartGroup returns null when nothing in the group read state, and then no
            // restart is registered. changed or 1 sets bit 0, which every skip mask keeps, so a
            // restarted call always takes the full branch.
            composer.endRestartGroup()?.updateScope { nested: Composer, _: Int ->
                statusBanner(message, resultModifier, kind, label, action, close, nested, changed or 1, defaults)
            }
        }

        // Slides content up from the bottom edge over a scrim, with height capped relative to the
        // screen. The sheet stays composed while hidden until its exit animation finishes. In
        // changed, the groups are, in order: visible, onDismiss, modifier, heightFraction,
        // showHandle, content. Bit 4 of defaults marks showHandle as omitted.
        @JvmStatic
        fun bottomSheet(
            visible: Boolean,
            onDismiss: () -> Unit,
            modifier: Modifier?,
            heightFraction: Float,
            showHandle: Boolean,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // These two are vars so that the restart lambdas forward resolved values instead of
            // the ones passed in.
            var fraction = heightFraction
            var handle = showHandle
            composer.startRestartGroup(-485639472)
            val dirty = if ((changed and 6) == 0) (if (composer.changed(visible)) 4 else 2) or changed else changed
            var dirtyWithDismiss = dirty
            if ((changed and 0x30) == 0) {
                dirtyWithDismiss = dirtyWithDismiss or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            // 0xd80 is 0x180 | 0xc00. It marks the modifier and heightFraction groups as static on
            // every call, so neither is compared or able to block the skip.
            var dirtyAll = dirtyWithDismiss or 0xd80
            val handleDefault = defaults and 0x10
            if (handleDefault != 0) {
                // A defaulted showHandle adds 0x6000, making its group static as well.
                dirtyAll = dirtyWithDismiss or 0x6d80
            } else if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changed(handle)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                // content is compared by identity, so a new lambda instance forces a full pass.
                dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 131072 else 65536)
            }
            val resultModifier: Modifier?
            if ((dirtyAll and 0x12493) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val plain = Modifier
                if (handleDefault != 0) {
                    // An omitted showHandle becomes true, and only on a full pass.
                    handle = true
                }
                val colors = composer.consume(AppTheme.localAppColors) as AppColors
                composer.startReplaceGroup(-2111276427)
                var transitionSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (transitionSlot == empty) {
                    // The state is created once and starts at false. The first visible = true
                    // therefore animates in from hidden instead of appearing already open.
                    transitionSlot = MutableTransitionState(false)
                    composer.updateRememberedValue(transitionSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val transition = transitionSlot as MutableTransitionState<Boolean>
                composer.endReplaceGroup()
                // visible is written into transition.targetState on every pass, before the hidden
                // check reads transition.isIdle and transition.currentState.
                transition.targetState = visible
                // Once hidden and the exit animation has finished, nothing is composed.
                if (!visible && transition.isIdle && !transition.currentState) {
                    // This early return skips the shared endRestartGroup at the end, so it closes
                    // the group and registers its own restart lambda here. It passes the bare
                    // Modifier and 0.92 on.
                    val shownHandle = handle
                    composer.endRestartGroup()?.updateScope { nested: Composer, _: Int ->
                        bottomSheet(visible, onDismiss, plain, 0.92f, shownHandle, content, nested, changed or 1, defaults)
                    }
                    return
                }
                composer.startReplaceGroup(-2111270374)
                val dismissChanged = (dirtyAll and 0x70) == 32
                var backSlot = composer.rememberedValue()
                if (dismissChanged || backSlot == empty) {
                    backSlot = { onDismiss() }
                    composer.updateRememberedValue(backSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onBack = backSlot as () -> Unit
                composer.endReplaceGroup()
                // handleBack gets visible as its enabled flag. Its lambda is rebuilt only when the
                // onDismiss group holds 32, meaning changedInstance(onDismiss) returned true.
                handleBack(dirtyAll and 0xe, composer, onBack, visible)
                // The height cap is 92% of the screen height in dp. An 800 dp screen gives 736 dp.
                val maxHeight = composer.consume(LocalConfiguration).screenHeightDp * 0.92f
                // zIndex only orders siblings within the same parent. There, 20 puts the sheet
                // over default-layer siblings and under centerDialog's 30.
                val layered = Modifier.fillMaxSize().zIndex(20.0f)
                val enterSpec = tween<androidx.compose.ui.unit.IntOffset>(320)
                val initialOffset = { fullHeight: Int -> fullHeight }
                // Entering starts one full sheet height below its resting place and slides up over
                // 320 ms, while a 220 ms fade-in runs alongside.
                val enter: EnterTransition = slideInVertically(enterSpec, initialOffset) + fadeIn(tween(220))
                val exitSpec = tween<androidx.compose.ui.unit.IntOffset>(220)
                val targetOffset = { fullHeight: Int -> fullHeight }
                // Exiting slides down by the full height in 220 ms. The 130 ms fade-out ends
                // first, so the sheet is already transparent for the last part of the slide.
                val exit: ExitTransition = slideOutVertically(exitSpec, targetOffset) + fadeOut(tween(130))
                composer.invokeComposable {
                    Box(layered, Alignment.TopStart) {
                        // 0x7e keeps the first two groups, visible and onDismiss, which are also
                        // scrim's visible and onClick groups. The scrim gets onDismiss directly,
                        // so a tap outside the sheet always dismisses while visible is true.
                        scrim(dirtyAll and 0x7e, currentComposer, null, onDismiss, visible)
                        // The same transition object whose target was set above drives the
                        // animation, and the sheet is pinned to the bottom centre of the full-size
                        // box.
                        AnimatedVisibility(transition, Modifier.align(Alignment.BottomCenter), enter, exit) {
                            MonthTransitionContent(colors, handle, maxHeight, content).invoke(this, currentComposer, 6)
                        }
                    }
                }
                resultModifier = plain
                // This records 0.92 as the height fraction forwarded by the restart lambda,
                // matching the cap used above.
                fraction = 0.92f
            }
            composer.endRestartGroup()?.updateScope { nested: Composer, _: Int ->
                bottomSheet(visible, onDismiss, resultModifier, fraction, handle, content, nested, changed or 1, defaults)
            }
        }

        // Shows a centred confirmation dialog whose content is built by UpdateDialogContent from
        // the texts, colours and both callbacks. In changed, the groups are, in order: visible,
        // title, message, confirmText, cancelText, tone, onConfirm, onDismiss. Bits 4 and 5 of
        // defaults mark cancelText and tone as omitted.
        @JvmStatic
        fun confirmDialog(
            visible: Boolean,
            title: String,
            message: String,
            confirmText: String,
            cancelText: String?,
            tone: ButtonStyle?,
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-2065015372)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(visible)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // title, message and confirmText are compared by equality, so an equal string
                // built anew still counts as unchanged.
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(message)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(confirmText)) 2048 else 1024)
            }
            val cancelDefault = defaults and 0x10
            var cancel = cancelText
            if (cancelDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(cancelText)) 16384 else 8192)
            }
            val toneDefault = defaults and 0x20
            var dialogTone = tone
            if (toneDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                // tone is compared by equality. A defaulted tone marks its group static instead.
                dirty = dirty or (if (composer.changed(tone)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                // Both callbacks are compared by identity, so new lambda instances on each pass
                // prevent skipping.
                dirty = dirty or (if (composer.changedInstance(onConfirm)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 8388608 else 4194304)
            }
            // 0x492493 keeps bit 0 and the low flag bit of all eight groups. 4793490 is that mask
            // with bit 0 cleared, so skipping needs every group to be unchanged or static and the
            // call not to be a restart.
            if ((dirty and 0x492493) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // cancel becomes "取消" and tone becomes ButtonStyle.Danger only in the full branch.
                // The restart lambda forwards these resolved values.
                if (cancelDefault != 0) {
                    cancel = "取消"
                }
                if (toneDefault != 0) {
                    dialogTone = ButtonStyle.Danger
                }
                val colors = composer.consume(AppTheme.localAppColors) as AppColors
                val shownCancel = cancel
                val shownTone = dialogTone
                // The false passed for dismissOnOutside is only a placeholder. defaults 12 sets
                // bits 2 and 3, marking modifier and dismissOnOutside as omitted, so centerDialog
                // replaces it with true and lets back presses and scrim taps call onDismiss.
                centerDialog(
                    visible, onDismiss, null, false,
                    composableLambda(
                        composer, 652886506, true,
                        UpdateDialogContent(title, message, colors, shownCancel, onDismiss, confirmText, onConfirm, shownTone),
                    ),
                    composer, (dirty and 0xe) or 0x6000 or ((dirty shr 18) and 0x70), 12,
                )
            }
            composer.endRestartGroup()?.updateScope { nested: Composer, _: Int ->
                confirmDialog(
                    visible, title, message, confirmText, cancel, dialogTone, onConfirm, onDismiss, nested,
                    changed or 1, defaults,
                )
            }
        }

        // A wheel picker drawn on one Canvas. The selected row sits on a highlighted band in the
        // middle, and neighbouring rows fade out above and below it. Vertical drags, flings and
        // taps move it, and a new index is reported through onSelected. items is compared by
        // identity, so changing the same list in place does not count as a change. Omitted
        // modifier, fadeEdges and fontSize default to Modifier, true and 23.sp.
        @JvmStatic
        @JvmName("dialPicker")
        fun dialPicker(
            items: ArrayList<*>,
            selectedIndex: Int,
            onSelected: (Int) -> Unit,
            modifier: Modifier?,
            itemHeight: Float,
            visibleCount: Int,
            fadeEdges: Boolean,
            dragScale: Float,
            fontSize: TextUnit,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var pickerModifier = modifier
            var edges = fadeEdges
            var textSize = fontSize
            composer.startRestartGroup(-1150395070)
            // The groups in changed are, in order: items, selectedIndex, onSelected, modifier,
            // itemHeight, visibleCount, fadeEdges, dragScale, fontSize. Bits 3, 6 and 8 of
            // defaults mark modifier, fadeEdges and fontSize as omitted.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(items)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(selectedIndex)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelected)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(itemHeight)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(visibleCount)) 131072 else 65536)
            }
            val edgesDefault = defaults and 0x40
            if (edgesDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(fadeEdges)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(dragScale)) 8388608 else 4194304)
            }
            val sizeDefault = defaults and 0x100
            if (sizeDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(fontSize)) 67108864 else 33554432)
            }
            if ((dirty and 0x2492493) == 38347922 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    pickerModifier = Modifier
                }
                if (edgesDefault != 0) {
                    edges = true
                }
                if (sizeDefault != 0) {
                    textSize = 23.sp
                }
                // An empty list draws nothing and returns early after closing the group itself.
                // This also keeps coerceIn(0, -1) below from throwing, because lastIndex would be
                // -1.
                if (items.isEmpty()) {
                    val emptyModifier = pickerModifier
                    val emptyEdges = edges
                    val emptySize = textSize
                    composer.endRestartGroup()?.updateScope { nested: Composer, _: Int ->
                        dialPicker(
                            items, selectedIndex, onSelected, emptyModifier, itemHeight, visibleCount, emptyEdges,
                            dragScale, emptySize, nested, changed or 1, defaults,
                        )
                    }
                    return
                }
                val colors = composer.consume(AppTheme.localAppColors) as AppColors
                val fontResolver = composer.consume(LocalFontFamilyResolver)
                val densityLocal = LocalDensity
                val density = composer.consume(densityLocal)
                val direction = composer.consume(LocalLayoutDirection)
                // The measurer is rebuilt when the font resolver, density or layout direction
                // changes. 8 is the cache size given to TextMeasurer. The non-short-circuit `or`
                // makes every changed() call run on every pass, which keeps the order of slot
                // reads the same; `||` would skip some of them.
                val measurerChanged =
                    composer.changed(fontResolver) or composer.changed(density) or composer.changed(direction) or composer.changed(8)
                var measurerSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (measurerChanged || measurerSlot == empty) {
                    measurerSlot = TextMeasurer(fontResolver, density, direction, 8)
                    composer.updateRememberedValue(measurerSlot)
                }
                val measurer = measurerSlot as TextMeasurer
                // The scope is tied to this call's place in the composition and is cancelled when
                // the picker leaves it.
                val coroutineScope = composer.invokeComposable { rememberCoroutineScope() }
                composer.startReplaceGroup(1252787003)
                // sizeBits equals 67108864 only when composer.changed(fontSize) returned true. A
                // defaulted size fills the group with 0x6000000, which never matches, so the text
                // layout cache is kept on every pass in that case.
                val sizeBits = dirty and 0xe000000
                val sizeChanged = sizeBits == 67108864
                var layoutCacheSlot = composer.rememberedValue()
                if (sizeChanged || layoutCacheSlot == empty) {
                    layoutCacheSlot = LinkedHashMap<Any?, Any?>()
                    composer.updateRememberedValue(layoutCacheSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val textLayoutCache = layoutCacheSlot as MutableMap<Any?, Any?>
                composer.endReplaceGroup()
                // The item cache and each drag state below are rebuilt whenever
                // composer.changed(items.size) returns true. A rebuild drops the dragging flag, both
                // offsets, the pending position and the jobs together.
                val itemCountForCache = items.size
                composer.startReplaceGroup(1252794819)
                val itemCacheChanged = composer.changed(itemCountForCache)
                var itemCacheSlot = composer.rememberedValue()
                if (itemCacheChanged || itemCacheSlot == empty) {
                    itemCacheSlot = LinkedHashMap<Any?, Any?>()
                    composer.updateRememberedValue(itemCacheSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val itemCache = itemCacheSlot as MutableMap<Any?, Any?>
                composer.endReplaceGroup()
                // Converts the row height from dp to pixels. 40 dp at density 2.75 gives 110 px.
                val itemHeightPx = with(composer.consume(densityLocal)) { itemHeight.dp.toPx() }
                val lastIndex = items.size - 1
                // A selectedIndex outside the list is clamped. With 10 items, 12 becomes 9 and -1
                // becomes 0.
                val current = selectedIndex.coerceIn(0, lastIndex)
                // dragScale is floored at 0.1, so 0 or a negative value becomes 0.1 before it
                // reaches SnapToPage.
                val scale = dragScale.coerceAtLeast(0.1f)
                val itemCountForDragging = items.size
                composer.startReplaceGroup(1252812688)
                val draggingChanged = composer.changed(itemCountForDragging)
                var draggingSlot = composer.rememberedValue()
                val structuralPolicy = structuralEqualityPolicy<Boolean>()
                if (draggingChanged || draggingSlot == empty) {
                    draggingSlot = mutableStateOf(false, structuralPolicy)
                    composer.updateRememberedValue(draggingSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val dragging = draggingSlot as MutableState<Boolean>
                composer.endReplaceGroup()
                val itemCountForOffset = items.size
                composer.startReplaceGroup(1252814802)
                val offsetChanged = composer.changed(itemCountForOffset)
                var offsetSlot = composer.rememberedValue()
                if (offsetChanged || offsetSlot == empty) {
                    offsetSlot = mutableFloatStateOf(0.0f)
                    composer.updateRememberedValue(offsetSlot)
                }
                val dragOffset = offsetSlot as MutableFloatState
                composer.endReplaceGroup()
                val itemCountForSettle = items.size
                composer.startReplaceGroup(1252821650)
                val settleChanged = composer.changed(itemCountForSettle)
                var settleSlot = composer.rememberedValue()
                if (settleChanged || settleSlot == empty) {
                    settleSlot = mutableFloatStateOf(0.0f)
                    composer.updateRememberedValue(settleSlot)
                }
                val settleOffset = settleSlot as MutableFloatState
                composer.endReplaceGroup()
                val itemCountForPending = items.size
                composer.startReplaceGroup(1252833623)
                val pendingChanged = composer.changed(itemCountForPending)
                var pendingSlot = composer.rememberedValue()
                if (pendingChanged || pendingSlot == empty) {
                    pendingSlot = mutableStateOf<Float?>(null, structuralEqualityPolicy())
                    composer.updateRememberedValue(pendingSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val pending = pendingSlot as MutableState<Float?>
                composer.endReplaceGroup()
                val itemCountForJobs = items.size
                composer.startReplaceGroup(1252836040)
                val jobsChanged = composer.changed(itemCountForJobs)
                var jobsSlot = composer.rememberedValue()
                if (jobsChanged || jobsSlot == empty) {
                    jobsSlot = JobHolder()
                    composer.updateRememberedValue(jobsSlot)
                }
                val jobs = jobsSlot as JobHolder
                composer.endReplaceGroup()
                // While dragging the offset follows the finger; otherwise it springs back to zero.
                val targetOffset = if (dragging.value) dragOffset.floatValue else 0.0f
                // snap(0) makes the offset follow the finger with no delay. After release, a
                // spring with damping ratio 0.9 and stiffness 900 carries it back to zero with
                // only a slight overshoot.
                val offsetSpec: AnimationSpec<Float> = if (dragging.value) {
                    snap(0)
                } else {
                    spring(0.9f, 900.0f)
                }
                val animatedOffset = composer.invokeComposable { animateFloatAsState(targetOffset, offsetSpec, label = "dialDrag") }
                // The box is visibleCount rows tall, for example 5 × 40 = 200 dp, and clipToBounds
                // cuts off rows drawn beyond it. The !! requires a non-null modifier unless the
                // default bit is set.
                val boxModifier = pickerModifier!!.fillMaxWidth(1.0f).height((visibleCount * itemHeight).dp).clipToBounds()
                composer.startReplaceGroup(1252914354)
                val deltaInputsChanged = composer.changed(current) or composer.changed(dragOffset) or composer.changed(scale) or
                    composer.changed(lastIndex) or composer.changed(itemHeightPx) or composer.changed(settleOffset)
                val selectBits = dirty and 0x380
                // selectBits holds 256 only when changedInstance(onSelected) returned true, and
                // only then does a new callback rebuild the delta handler.
                val deltaChanged = deltaInputsChanged or (selectBits == 256)
                var deltaSlot = composer.rememberedValue()
                if (deltaChanged || deltaSlot == empty) {
                    val handler = SnapToPage(current, scale, lastIndex, itemHeightPx, onSelected, dragOffset, settleOffset)
                    composer.updateRememberedValue(handler)
                    deltaSlot = handler
                }
                @Suppress("UNCHECKED_CAST")
                val onDelta = deltaSlot as (Float) -> Unit
                composer.endReplaceGroup()
                // rememberUpdatedState keeps one State whose value is replaced with the newest
                // onDelta on each pass, which is how the long-lived DraggableState below reaches
                // the current handler.
                val latestDelta = composer.invokeComposable { rememberUpdatedState(onDelta) }
                var draggableSlot = composer.rememberedValue()
                // The draggable state is created only when rememberedValue() yields the empty marker, and it
                // holds latestDelta rather than onDelta. Later onDelta objects reach it only
                // through what rememberUpdatedState returned.
                if (draggableSlot == empty) {
                    val deltaListener = { delta: Float -> latestDelta.value(delta) }
                    val state = DraggableState(deltaListener)
                    composer.updateRememberedValue(state)
                    draggableSlot = state
                }
                val draggableState = draggableSlot as DraggableState
                composer.startReplaceGroup(1252935136)
                // The start handler is rebuilt when any state object, the index, the geometry or
                // onSelected changes. As above, `or` keeps every changed() call running.
                val startChanged = composer.changed(pending) or composer.changedInstance(jobs) or composer.changed(lastIndex) or
                    composer.changed(dragOffset) or composer.changed(itemHeightPx) or composer.changed(current) or
                    (selectBits == 256) or composer.changed(settleOffset) or composer.changed(dragging)
                var startSlot = composer.rememberedValue()
                if (startChanged || startSlot == empty) {
                    val onStart = SnapCoroutine(
                        jobs, lastIndex, itemHeightPx, current, onSelected, pending, dragOffset, settleOffset,
                        dragging, null,
                    )
                    composer.updateRememberedValue(onStart)
                    startSlot = onStart
                }
                @Suppress("UNCHECKED_CAST")
                val onDragStarted = startSlot as Function3<Any?, Any?, Any?, Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(1252947649)
                val stopChanged = composer.changed(dragging) or composer.changed(settleOffset) or composer.changed(itemHeightPx) or
                    composer.changedInstance(jobs) or composer.changedInstance(coroutineScope) or composer.changed(current) or composer.changed(lastIndex) or
                    composer.changed(pending) or (selectBits == 256)
                var stopSlot = composer.rememberedValue()
                if (stopChanged || stopSlot == empty) {
                    // Unlike the start handler, the stop handler also takes coroutineScope, so a
                    // new scope instance rebuilds it.
                    val onStop = FlingCoroutine(
                        itemHeightPx, dragging, settleOffset, jobs, coroutineScope, current, lastIndex, onSelected,
                        pending, null,
                    )
                    composer.updateRememberedValue(onStop)
                    stopSlot = onStop
                }
                @Suppress("UNCHECKED_CAST")
                val onDragStopped = stopSlot as Function3<Any?, Any?, Any?, Any?>
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                val dragModifier = boxModifier.draggable(
                    draggableState, Orientation.Vertical, true, null, false, onDragStarted as suspend CoroutineScope.(Offset) -> Unit,
                    onDragStopped as suspend CoroutineScope.(Float) -> Unit, false,
                )
                // Together with current, these key the pointerInput below. Changing any of them
                // cancels the running tap coroutine and starts a new one.
                val itemCount: Int = items.size
                val heightKey: Float = itemHeightPx
                composer.startReplaceGroup(1252974503)
                val tapChanged = composer.changed(pending) or composer.changedInstance(jobs) or composer.changed(lastIndex) or
                    composer.changed(dragOffset) or composer.changed(itemHeightPx) or composer.changed(current) or (selectBits == 256)
                var tapSlot = composer.rememberedValue()
                if (tapChanged || tapSlot == empty) {
                    val onTap: suspend PointerInputScope.() -> Unit = {
                        detectPageTaps(current, itemHeightPx, lastIndex, onSelected, jobs, pending, dragOffset)
                    }
                    composer.updateRememberedValue(onTap)
                    tapSlot = onTap
                }
                @Suppress("UNCHECKED_CAST")
                val tapBlock = tapSlot as Function2<Any?, Any?, Any?>
                composer.endReplaceGroup()
                // current is a key too: the tap block reads it, and a running block is not
                // replaced while its keys stay the same.
                @Suppress("UNCHECKED_CAST")
                val inputModifier = dragModifier.pointerInput(itemCount, heightKey, current, block = tapBlock as suspend PointerInputScope.() -> Unit)
                composer.startReplaceGroup(1252987482)
                val drawChanged = composer.changed(pending) or composer.changed(lastIndex) or composer.changed(current) or
                    // Each dirty test means "this parameter changed": 16384 for itemHeight,
                    // 1048576 for fadeEdges, 131072 for visibleCount and 67108864 for fontSize.
                    // Each is the value-4 bit of that parameter's group.
                    composer.changed(itemHeightPx) or composer.changed(animatedOffset) or ((dirty and 0xe000) == 16384) or
                    ((dirty and 0x380000) == 1048576) or composer.changed(colors) or ((dirty and 0x70000) == 131072) or
                    composer.changedInstance(items) or (sizeBits == 67108864) or composer.changed(measurer) or
                    composer.changedInstance(itemCache) or composer.changedInstance(textLayoutCache)
                var drawSlot = composer.rememberedValue()
                if (drawChanged || drawSlot == empty) {
                    val shownEdges = edges
                    val shownSize = textSize
                    // DialDrawer: the band behind the middle row, then the rows around the
                    // position, nearer rows darker, fading toward the edges when asked to.
                    val drawer = { scope: DrawScope ->
                        val position = pending.value ?: (current - animatedOffset.value / itemHeightPx)
                        val centerY = scope.size.height / 2.0f
                        scope.drawRoundRect(
                            colors.surfaceAlt.asColor(), Offset(0.0f, centerY - itemHeightPx / 2.0f),
                            Size(scope.size.width, itemHeightPx), CornerRadius(itemHeightPx / 4.0f),
                        )
                        val reach = visibleCount / 2 + 1
                        val center = position.roundToInt()
                        for (index in (center - reach).coerceAtLeast(0)..(center + reach).coerceAtMost(lastIndex)) {
                            val distance = index - position
                            // Only the row nearest the position counts as selected. It gets ink
                            // and SemiBold, and every other row gets ink3 at normal weight.
                            val selected = index == center
                            val label = itemCache.getOrPut(index) { items[index].toString() } as String
                            val layout = textLayoutCache.getOrPut(label to selected) {
                                measurer.measure(
                                    label,
                                    TextStyle(
                                        color = (if (selected) colors.ink else colors.ink3).asColor(), fontSize = shownSize,
                                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                                    ),
                                )
                            } as TextLayoutResult
                            // Opacity falls linearly with distance from the centre. With 5 visible
                            // rows the divisor is 3.0, so distance 1 gives 0.67, distance 2 gives
                            // 0.33, and distance 3 gives 0, which is raised to the 0.15 floor.
                            val alpha = if (shownEdges) (1.0f - abs(distance) / (visibleCount / 2.0f + 0.5f)).coerceIn(0.15f, 1.0f) else 1.0f
                            scope.drawText(
                                layout,
                                topLeft = Offset(
                                    (scope.size.width - layout.size.width) / 2.0f,
                                    centerY + distance * itemHeightPx - layout.size.height / 2.0f,
                                ),
                                alpha = alpha,
                            )
                        }
                    }
                    composer.updateRememberedValue(drawer)
                    drawSlot = drawer
                }
                @Suppress("UNCHECKED_CAST")
                val onDraw = drawSlot as (DrawScope) -> Unit
                composer.endReplaceGroup()
                // Gestures and drawing share one node, so the tap and drag area is exactly the
                // drawn, clipped box.
                composer.invokeComposable { Canvas(inputModifier, onDraw) }
            }
            val restartModifier = pickerModifier
            val restartEdges = edges
            val restartSize = textSize
            composer.endRestartGroup()?.updateScope { nested: Composer, _: Int ->
                dialPicker(
                    items, selectedIndex, onSelected, restartModifier, itemHeight, visibleCount, restartEdges,
                    dragScale, restartSize, nested, changed or 1, defaults,
                )
            }
        }

        // Centres content over a scrim with a scale and fade animation. Back presses and scrim
        // taps call onDismiss only when the dialog is dismissible. In changed, the groups are, in
        // order: visible, onDismiss, modifier, dismissOnOutside, content. Bit 3 of defaults marks
        // dismissOnOutside as omitted, and it then defaults to true.
        @JvmStatic
        fun centerDialog(
            visible: Boolean,
            onDismiss: () -> Unit,
            modifier: Modifier?,
            dismissOnOutside: Boolean,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var dismissible = dismissOnOutside
            composer.startRestartGroup(1103368934)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(visible)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            // 0x180 marks the modifier group static on every call, and a defaulted
            // dismissOnOutside adds 0xc00 on top.
            var dirtyAll = dirty or 0x180
            val dismissibleDefault = defaults and 8
            if (dismissibleDefault != 0) {
                dirtyAll = dirty or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirtyAll = dirtyAll or (if (composer.changed(dismissible)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 16384 else 8192)
            }
            val resultModifier: Modifier?
            if ((dirtyAll and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val plain = Modifier
                if (dismissibleDefault != 0) {
                    dismissible = true
                }
                val canDismiss = dismissible
                val colors = composer.consume(AppTheme.localAppColors) as AppColors
                composer.startReplaceGroup(2130353691)
                var transitionSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (transitionSlot == empty) {
                    transitionSlot = MutableTransitionState(false)
                    composer.updateRememberedValue(transitionSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val transition = transitionSlot as MutableTransitionState<Boolean>
                composer.endReplaceGroup()
                transition.targetState = visible
                // While hidden and idle, nothing is composed, so the dialog costs nothing when
                // closed. Because this path returns early, it closes the group and registers its
                // own restart.
                if (!visible && transition.isIdle && !transition.currentState) {
                    composer.endRestartGroup()?.updateScope { nested: Composer, _: Int ->
                        centerDialog(visible, onDismiss, plain, canDismiss, content, nested, changed or 1, defaults)
                    }
                    return
                }
                composer.startReplaceGroup(2130359764)
                val dismissibleBits = dirtyAll and 0x1c00
                val dismissBits = dirtyAll and 0x70
                // 2048 means the dismissible flag changed and 32 means onDismiss changed. Either
                // one rebuilds the back lambda, so it never holds an old flag or callback.
                val backChanged = (dismissibleBits == 2048) or (dismissBits == 32)
                var backSlot = composer.rememberedValue()
                if (backChanged || backSlot == empty) {
                    backSlot = {
                        if (canDismiss) {
                            onDismiss()
                        }
                    }
                    composer.updateRememberedValue(backSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onBack = backSlot as () -> Unit
                composer.endReplaceGroup()
                val visibleBits = dirtyAll and 0xe
                // Only the visible group is passed on, so handleBack compares onBack itself.
                handleBack(visibleBits, composer, onBack, visible)
                // 30 puts the dialog over siblings at bottomSheet's 20 when both share a parent.
                val layered = Modifier.fillMaxSize().zIndex(30.0f)
                val enterSpec = tween<Float>(220)
                val center = TransformOrigin.Center
                // Entering scales up from 92% over 220 ms around the centre, with a 130 ms
                // fade-in. Exiting shrinks to 96% with a 130 ms fade-out.
                val enter = scaleIn(enterSpec, 0.92f, center) + fadeIn(tween(130))
                val exitSpec = tween<Float>(130)
                val exit = scaleOut(exitSpec, 0.96f, center) + fadeOut(tween(130))
                composer.invokeComposable {
                    Box(layered, Alignment.Center) {
                        composer.startReplaceGroup(-895940173)
                        // Uses the same rule as the back lambda, but the scrim keeps its own
                        // remembered slot, so the two lambdas are separate instances.
                        val scrimChanged = (dismissBits == 32) or (dismissibleBits == 2048)
                        var scrimSlot = composer.rememberedValue()
                        if (scrimChanged || scrimSlot == empty) {
                            scrimSlot = {
                                if (canDismiss) {
                                    onDismiss()
                                }
                            }
                            composer.updateRememberedValue(scrimSlot)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onScrimClick = scrimSlot as () -> Unit
                        composer.endReplaceGroup()
                        // Only visibleBits are forwarded, so scrim finds its onClick group empty
                        // and checks the click lambda by identity itself.
                        scrim(visibleBits, currentComposer, null, onScrimClick, visible)
                        AnimatedVisibility(transition, Modifier, enter, exit) {
                            ContentRenderer(colors, 4, content).invoke(this, currentComposer, 6)
                        }
                    }
                }
                resultModifier = plain
            }
            val restartDismissible = dismissible
            composer.endRestartGroup()?.updateScope { nested: Composer, _: Int ->
                centerDialog(visible, onDismiss, resultModifier, restartDismissible, content, nested, changed or 1, defaults)
            }
        }

        // Draws a NamedIcon on a square Canvas of size dp. In changed, the groups are, in order:
        // spec, size, tint, modifier. 0xc00 always marks modifier as static, and the skip needs
        // 0x493 to equal 1170 (0x492).
        @JvmStatic
        fun appIcon(spec: NamedIcon, size: Float, tint: Long, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-829285706)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(spec)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(size)) 32 else 16)
            }
            // tint is a packed colour Long, compared by value.
            val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(tint)) 256 else 128) else dirty) or 0xc00
            val resultModifier: Modifier?
            if ((dirtyAll and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val plain = Modifier
                val sized = plain.size(size.dp)
                composer.startReplaceGroup(547549953)
                // The painter depends only on spec and tint. size goes into the modifier and never
                // rebuilds IconPainter.
                val drawChanged = ((dirtyAll and 0xe) == 4) or ((dirtyAll and 0x380) == 256)
                var drawSlot = composer.rememberedValue()
                if (drawChanged || drawSlot == Composer.Empty) {
                    drawSlot = IconPainter(spec, tint)
                    composer.updateRememberedValue(drawSlot)
                }
                // IconPainter is used as the Canvas's draw block, and it is reused across passes
                // until spec or tint changes.
                val onDraw = drawSlot as IconPainter
                composer.endReplaceGroup()
                composer.invokeComposable { Canvas(sized, onDraw) }
                resultModifier = plain
            }
            composer.endRestartGroup()?.updateScope { nested: Composer, _: Int ->
                appIcon(spec, size, tint, resultModifier, nested, changed or 1)
            }
        }

        // Hooks the system back press to onBack while enabled is true. Both dialogs pass their
        // visible flag, so back presses are not caught once the dialog is told to hide, even while
        // its exit animation is still running. The groups are enabled first, then onBack, and the
        // skip needs 0x13 to equal 18.
        @JvmStatic
        fun handleBack(changed: Int, composer: Composer, onBack: () -> Unit, enabled: Boolean) {
            composer.startRestartGroup(-361453782)
            val dirty = if ((changed and 6) == 0) (if (composer.changed(enabled)) 4 else 2) or changed else changed
            // onBack goes through changed(), which compares with equals; for lambdas that
            // generally means identity.
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.changed(onBack)) 32 else 16) else dirty
            if ((dirtyAll and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.invokeComposable { BackHandler(enabled, onBack) }
            }
            composer.endRestartGroup()?.updateScope { nested: Composer, _: Int ->
                handleBack(changed or 1, nested, onBack, enabled)
            }
        }

        // Covers the parent with the theme's scrim colour and fades it in or out over 220 ms. The
        // groups are visible, then onClick, then modifier, which 0x180 always marks static, and
        // the skip needs 0x93 to equal 146.
        @JvmStatic
        fun scrim(changed: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit, visible: Boolean) {
            var resultModifier = modifier
            composer.startRestartGroup(124507629)
            val dirty = if ((changed and 6) == 0) (if (composer.changed(visible)) 4 else 2) or changed else changed
            val dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onClick)) 32 else 16) else dirty) or 0x180
            if ((dirtyAll and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                resultModifier = Modifier
                val colors = composer.consume(AppTheme.localAppColors) as AppColors
                val alpha = composer.invokeComposable {
                    animateFloatAsState(if (visible) 1.0f else 0.0f, tween(220), label = "scrimAlpha")
                }
                composer.startReplaceGroup(89057589)
                var sourceSlot = composer.rememberedValue()
                val empty = Composer.Empty
                // The interaction source is created once and kept for the lifetime of this call
                // site.
                if (sourceSlot == empty) {
                    sourceSlot = MutableInteractionSource()
                    composer.updateRememberedValue(sourceSlot)
                }
                val interactionSource = sourceSlot as MutableInteractionSource
                composer.endReplaceGroup()
                composer.startReplaceGroup(89061412)
                // changed(alpha) compares the State object returned by animateFloatAsState, not
                // its current number.
                val alphaChanged = composer.changed(alpha)
                var layerSlot = composer.rememberedValue()
                if (alphaChanged || layerSlot == empty) {
                    layerSlot = GraphicsLayerUpdater(alpha, 5)
                    composer.updateRememberedValue(layerSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val layerBlock = layerSlot as GraphicsLayerScope.() -> Unit
                composer.endReplaceGroup()
                val layered = Modifier.fillMaxSize().graphicsLayer(layerBlock)
                // The clickable modifier is added only while visible is true, with a null
                // indication so taps show no ripple. When hidden, the bare Modifier is added
                // instead and the scrim takes no clicks.
                val scrimModifier = layered.background(colors.scrim.asColor())
                    .then(if (visible) Modifier.clickable(interactionSource, null, onClick = onClick) else resultModifier)
                composer.invokeComposable { Box(scrimModifier) }
            }
            val restartModifier = resultModifier
            composer.endRestartGroup()?.updateScope { nested: Composer, _: Int ->
                scrim(changed or 1, nested, restartModifier, onClick, visible)
            }
        }

        @JvmStatic
        fun sheetHandle(composer: Composer, changed: Int) {
            composer.startRestartGroup(-2145480483)
            // changed is the only input here. A restart passes 1, so a restarted call never takes
            // the skipToGroupEnd() branch.
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The handle is a full-width row, padded above and below by Spacing.lg, with a
                // small bar in the middle filled with the theme's line colour.
                val colors = composer.consume(AppTheme.localAppColors) as AppColors
                val padded = Modifier.fillMaxWidth(1.0f).padding(vertical = Spacing.lg.dp)
                // The bar is 38 wide and 4 tall, with Radius.pill corners.
                val bar = Modifier.width(38f.dp).height(4f.dp).clip(RoundedCornerShape(Radius.pill.dp))
                composer.invokeComposable {
                    Box(padded, Alignment.Center) {
                        Box(bar.background(colors.line.asColor()))
                    }
                }
            }
            composer.endRestartGroup()?.updateScope { nested: Composer, _: Int ->
                sheetHandle(nested, changed or 1)
            }
        }

        // Commits a pending dial position, if any, and reports whether one was pending.
        @JvmStatic
        fun commitPending(
            jobs: JobHolder,
            lastIndex: Int,
            itemHeightPx: Float,
            current: Int,
            onSelected: (Int) -> Unit,
            pending: MutableState<Float?>,
            settleOffset: MutableFloatState,
        ): Boolean {
            // If nothing is pending, the call does nothing and returns false.
            val value = pending.value
            var committed = false
            if (value != null) {
                val position: Float = value
                val running = jobs.job
                // The running job is cancelled and dropped before settleOffset is written.
                if (running != null) {
                    running.cancel(null)
                }
                jobs.job = null
                // Rounds the position to the nearest row and clamps it. A position of 3.6 gives
                // row 4, and -0.7 gives row 0.
                val index = position.roundToInt().coerceIn(0, lastIndex)
                // The remainder becomes a pixel offset for settling, clamped to half a row either
                // way. With 110 px rows, 3.6 → 4 gives -44 px, while -0.7 → 0 gives -77 px, which
                // is clamped to -55.
                settleOffset.floatValue = ((position - index) * itemHeightPx).coerceIn(-itemHeightPx / 2.0f, itemHeightPx / 2.0f)
                // onSelected fires only when the row actually changes. Settling back onto the
                // current row still clears the pending value and returns true.
                if (index != current) {
                    onSelected(index)
                }
                // pending is cleared last, after the settle offset and the callback, so a second
                // call in a row does nothing.
                pending.value = null
                committed = true
            }
            return committed
        }

        // A Color's packed value, as the theme and the icon drawers hand colours around, back to a Color.
        private fun Long.asColor(): Color = Color(toULong())
    }
}
