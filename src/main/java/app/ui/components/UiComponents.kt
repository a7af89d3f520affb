package app.ui.components

import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.LocaleList
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.velvalia.app.notify.ReminderActionReceiver
import C.e0_2
import C.h0
import V.J_2
import V.N_2
import e0.B_2
import e0.D_2
import e0.t_2
import l0.l0_2
import m.w_2
import m.x_2
import n.L_2
import n.P_2
import org.json.JSONObject
import q.X_2
import q.Y_2
import ui.layout.S_2
import t.u_2
import t0.F_2
import t0.G_2
import t0.y_2
import z0.z_2
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.coroutineContext
import screen.ConfirmDialogBody
import screen.DialogCardBody
import screen.StateAlphaLayer
import app.theme.AppColors
import theme.AppRadius
import theme.AppSpacing
import theme.AppThemeLocals
import app.theme.AppTypography
import app.update.UpdateCheckResult
import app.update.UpdateInvalid
import app.update.UpdateManifest
import app.update.UpdateNotAvailable
import app.update.UpdateOk
import app.icons.AppIcons
import widget.BannerKind
import widget.DialDragHandler
import widget.DialDragStart
import widget.DialDragStop
import widget.DialDrawer
import widget.DialJobHolder
import widget.DialTapHandler
import widget.DialogTone
import widget.IconDrawer
import widget.SheetContent

/**
 * The four v0.e_2 lookups map onto two boundary searches, with -1 meaning no boundary, as k and m
 * treat it.
 */
abstract class UiComponents : v0.e_2 {
    abstract fun previousBoundary(index: Int): Int
    abstract fun nextBoundary(offset: Int): Int
    abstract fun onFailure(error: Throwable)
    abstract fun onReady(result: W0.m_2)

    /**
     * i is answered by nextBoundary and j by previousBoundary. The value passes straight through
     * despite the differing parameter names.
     */
    override fun i(index: Int): Int = nextBoundary(index)
    override fun j(offset: Int): Int = previousBoundary(offset)

    // Only answers when the step after the first one exists too.
    override fun k(offset: Int): Int {
        val prev = previousBoundary(offset)
        return if (prev != -1 && previousBoundary(prev) != -1) prev else -1
    }

    /**
     * This is the forward twin of k: next is returned only if another boundary follows it. With
     * boundaries at 3 and 7 after index 0, the result is 3. If 3 is the last boundary, the result
     * is -1.
     */
    override fun m(index: Int): Int {
        val next = nextBoundary(index)
        return if (next != -1 && nextBoundary(next) != -1) next else -1
    }

    companion object {
        @JvmStatic
        fun checkScrollConstraints(maxConstraint: Long, orientation: Y_2) {
            val maxSize = if (orientation == Y_2.Vertical) {
                F0.a_2.g(maxConstraint)
            } else {
                F0.a_2.h(maxConstraint)
            }
            val message = when {
                maxSize != Int.MAX_VALUE -> return
                orientation == Y_2.Vertical -> {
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
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun failWithState(message: String): Nothing {
            // error() throws IllegalStateException as well, so this behaves exactly like
            // failWithStateMessage.
            error(message)
        }

        @JvmStatic
        fun failWithStateMessage(message: String): Nothing {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun query(db: androidx.room.v_2, sqLiteQuery: m1.d_2): Cursor {
            return db.query(sqLiteQuery, null)
        }

        @JvmStatic
        fun utf8ByteString(text: String): j2.b_2 {
            val byteString = j2.b_2(text.toByteArray(charset = Charsets.UTF_8))
            byteString.f = text
            return byteString
        }

        @JvmStatic
        fun getOrCreateHolder(refHolder: n1.c_2, sqLiteDatabase: SQLiteDatabase): n1.b_2 {
            // After the call, refHolder.a always holds the returned holder. A different database
            // replaces the earlier holder.
            val existing = refHolder.a
            return if (existing != null && existing.d == sqLiteDatabase) {
                existing
            } else {
                n1.b_2(sqLiteDatabase).also { refHolder.a = it }
            }
        }

        @JvmStatic
        fun getMimeType(kind: g.d_2): String? {
            return when (kind) {
                is g.c_2 -> "image/*"
                is g.b_2 -> null
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun getOrNull(config: r0.i_2, key: r0.t_2): Any? {
            return config.d.get(key)
        }

        @JvmStatic
        fun X.d_2.drawDot(
            color: Long,
            x: Float,
            y: Float,
            radius: Float,
            strokeWidth: Float = 2.0f,
            filled: Boolean = false,
        ) {
            // strokeWidth is used only for the outline; a filled dot ignores it.
            if (filled) {
                X.d_2.D(this, color, radius, a.a_2.f(x, y), null, 120)
            } else {
                X.d_2.D(this, color, radius, a.a_2.f(x, y), X.g_2(strokeWidth, 0, 0, 30), 104)
            }
        }

        @JvmStatic
        fun X.d_2.fillPath(color: Long, builder: (V.j_2) -> Unit) {
            val path = V.G_2.f()
            builder(path)
            X.d_2.B(this, path, color, null, 60)
        }

        @JvmStatic
        fun X.d_2.strokePath(color: Long, strokeWidth: Float, builder: (V.j_2) -> Unit) {
            val path = V.G_2.f()
            builder(path)
            X.d_2.B(this, path, color, X.g_2(strokeWidth, 1, 1, 18), 52)
        }

        @JvmStatic
        fun X.d_2.strokeArc(
            color: Long,
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
            startAngle: Float,
            sweepAngle: Float,
            strokeWidth: Float,
        ) {
            // The rectangle becomes a top-left point and a size: left 10, right 50, top 0 and
            // bottom 20 give a 40 × 20 size.
            this.l(
                color, startAngle, sweepAngle, a.a_2.f(left, top), a.a_2.h(right - left, bottom - top), 1.0f,
                X.g_2(strokeWidth, 1, 0, 26), null, 3,
            )
        }

        @JvmStatic
        fun X.d_2.fillCircle(color: Long, x: Float, y: Float, radius: Float) {
            X.d_2.D(this, color, radius, a.a_2.f(x, y), null, 120)
        }

        @JvmStatic
        fun X.d_2.drawSegment(color: Long, startX: Float, startY: Float, endX: Float, endY: Float, strokeWidth: Float) {
            this.N(color, a.a_2.f(startX, startY), a.a_2.f(endX, endY), strokeWidth, 1, 1.0f, null, 3)
        }

        @JvmStatic
        fun X.d_2.strokeRoundRect(color: Long, left: Float, top: Float, right: Float, bottom: Float) {
            val path = V.G_2.f()
            // The corner radius 4 and stroke width 2 are fixed.
            V.F_2.b(path, T1.a_2.f(left, top, right, bottom, c0.c_2.d(4.0f, 4.0f)))
            X.d_2.B(this, path, color, X.g_2(2.0f, 0, 0, 30), 52)
        }

        @JvmStatic
        fun isEqual(oldOffset: Int, newOffset: Int): Boolean {
            return oldOffset == newOffset
        }

        @JvmStatic
        fun findOwner(view: View): l1.g_2? {
            return Y1.g_2.a0(Y1.g_2.c0(Y1.g_2.b0(view, l1.h_2.f), l1.h_2.g)) as l1.g_2?
        }

        /**
         * Checks run in a fixed order and the first failure wins: JSON parse, "available",
         * versionCode presence, its type, its sign, sha256 length, sha256 characters, then
         * downloadPath. A manifest with several bad fields reports only the first one.
         */
        @JvmStatic
        fun parseUpdateManifest(json: String): UpdateCheckResult {
            val root = try {
                JSONObject(json)
            } catch (_: Exception) {
                // Only the first 120 characters of the body go into the message, so a long
                // non-JSON body stays short in the result.
                return UpdateInvalid("服务器返回的不是 JSON：" + json.take(120))
            }
            // A missing or false "available" returns UpdateNotAvailable before any other field is
            // read. A manifest marked unavailable can carry a bad versionCode or hash and still
            // never be reported as invalid.
            if (!root.optBoolean("available", false)) {
                return UpdateNotAvailable(
                    root.optString("message", "服务器上还没有发布新版本")
                )
            }
            // has() alone is not enough. A JSON null passes has(), so isNull() also runs, and both
            // cases are rejected as missing.
            if (!root.has("versionCode") || root.isNull("versionCode")) {
                return UpdateInvalid(
                    "清单里缺少 versionCode，无法判断是否需要更新（已按失败处理，请检查服务器）"
                )
            }
            // A numeric versionCode is cut to an Int by toInt(), so 12.9 becomes 12. A string is
            // trimmed first, so " 42 " is accepted as 42 while "42a" is rejected.
            val copiedDiff = when (val raw = root.opt("versionCode")) {
                is Number -> raw.toInt()
                is String -> raw.trim().toIntOrNull()
                    ?: return UpdateInvalid("清单里的 versionCode 不是数字：$raw")
                else -> return UpdateInvalid("清单里的 versionCode 类型无法识别")
            }
            if (copiedDiff <= 0) {
                return UpdateInvalid("清单里的 versionCode 不合法：$copiedDiff")
            }
            val currentOffset = root.optString("sha256").trim()
            // The length is checked on the trimmed value, before lowercasing. A SHA-256 digest is
            // 64 hex characters, so any other length could never match a downloaded file.
            if (currentOffset.length != 64) {
                return UpdateInvalid(
                    "清单里的 sha256 不是 64 位十六进制，下载校验会失效（已拒绝）"
                )
            }
            // Uppercase hex is accepted and stored lowercase, so the resulting manifest always
            // carries a lowercase sha256.
            val byteOffset = currentOffset.lowercase()
            if (!byteOffset.all { it in "0123456789abcdef" }) {
                return UpdateInvalid("清单里的 sha256 含非法字符")
            }
            val durationMs = root.optString("downloadPath")
                .trim()
                .ifEmpty { "/api/todo/download" }
            // Only a leading slash is required. Apart from the trim, the value is passed through
            // unchanged.
            if (!durationMs.startsWith("/")) {
                return UpdateInvalid(
                    "downloadPath 必须是相对路径（以 / 开头），当前为：$durationMs"
                )
            }
            return UpdateOk(
                UpdateManifest(
                    versionName = root.optString("versionName")
                        .trim()
                        .ifEmpty { copiedDiff.toString() },
                    versionCode = copiedDiff,
                    notes = root.optString("notes").trim(),
                    size = root.optLong("size", 0L),
                    sha256 = byteOffset,
                    minSupportedVersionCode = root.optInt("minSupportedVersionCode", 0),
                    fileName = root.optString("fileName")
                        .trim()
                        .ifEmpty { "todo-$copiedDiff.apk" },
                    downloadPath = durationMs,
                    releasedAt = root.optString("releasedAt").trim(),
                )
            )
        }

        /**
         * Units are 1024-based: 512 gives "512 B", 1536 gives "2 KB", and 5_242_880 gives "5.00
         * MB". String.format uses the default locale, so the decimal separator may be a comma.
         */
        @JvmStatic
        fun formatFileSize(bytes: Long): String {
            return when {
                // Zero and negative sizes both count as unknown.
                bytes <= 0 -> "未知大小"
                bytes < 1024 -> "$bytes B"
                // Values just under 1 MiB round up in "%.0f": 1_048_575 bytes prints "1024 KB"
                // rather than switching to MB.
                bytes < 1024 * 1024 -> String.format("%.0f KB", bytes / 1024.0)
                else -> String.format("%.2f MB", bytes / (1024.0 * 1024.0))
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(
            sb: StringBuilder,
            value: Any?,
            transform: ((Any?) -> CharSequence)?
        ) {
            // transform takes priority over every type check. A null value without a transform
            // reaches the CharSequence? branch, and StringBuilder appends "null".
            when {
                transform != null -> sb.append(transform(value))
                value is Char -> sb.append(value)
                value is CharSequence? -> sb.append(value)
                else -> sb.append(value.toString())
            }
        }

        @JvmStatic
        fun buildExtractedText(state: z_2): ExtractedText {
            val resolved = state.a.a
            // partialStartOffset -1 marks the whole text as sent, with partialEndOffset at its
            // length and startOffset 0. flags 1 is ExtractedText.FLAG_SINGLE_LINE, set only when
            // the text has no '\n'.
            return ExtractedText().apply {
                text = resolved
                partialStartOffset = -1
                partialEndOffset = resolved.length
                startOffset = 0
                val selection = state.b
                selectionStart = F_2.e(selection)
                selectionEnd = F_2.d(selection)
                flags = if (!state.a.a.contains('\n')) 1 else 0
            }
        }

        @JvmStatic
        fun extractedTextOf(state: z_2): ExtractedText {
            // This builds the same ExtractedText as buildExtractedText, field for field.
            val resolved = state.a.a
            return ExtractedText().apply {
                text = resolved
                partialStartOffset = -1
                partialEndOffset = resolved.length
                startOffset = 0
                val selection = state.b
                selectionStart = F_2.e(selection)
                selectionEnd = F_2.d(selection)
                flags = if (!state.a.a.contains('\n')) 1 else 0
            }
        }

        @JvmStatic
        fun reminderActionIntent(context: Context, todoId: Long, action: String, minutes: Int): PendingIntent {
            // The Intent is explicit, and the action appears both as the Intent action and inside
            // the data URI.
            val intent = Intent(context, ReminderActionReceiver::class.java)
            intent.setAction(action)
            intent.setData(Uri.parse("velvalia://action/" + action + "/" + todoId))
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
        suspend fun awaitAllReleased(scope: B_2) {
            // The check starts on the event already held in scope.h, so nothing suspends when no
            // pointer is pressed.
            var changes = scope.h.v.a as List<*>
            while (changes.any { (it as t_2).d }) {
                // Each further event is read in the e0.k_2.Final pass.
                changes = (scope.a(e0.k_2.Final) as e0.j_2).a as List<*>
            }
        }

        @JvmStatic
        suspend fun runPointerBlock(input: D_2, block: Function2<Any?, Any?, Any?>) {
            // The caller's coroutineContext is captured and handed to X_2 together with block.
            val context = coroutineContext
            input.z0(X_2(context, block, null))
        }

        @JvmStatic
        fun resolveDefaults(style: G_2, direction: F0.k_2): G_2 {
            val span: y_2 = style.a_3
            val foreground = span.a
            val resolvedForeground = if (foreground == E0.j_2.a) t0.z_2.d else foreground
            val fontSize = span.b
            val resolvedFontSize = if (a.a_2.O(fontSize)) t0.z_2.a_3 else fontSize
            val fontWeight = span.c ?: y0.k_2.f
            val fontStyle = y0.i_2(span.d?.a ?: 0)
            val fontSynthesis = y0.j_2(span.e?.a ?: 1)
            val fontFamily = span.f ?: y0.b_2.a
            val featureSettings = span.g ?: ""
            var letterSpacing = span.h
            if (a.a_2.O(letterSpacing)) {
                letterSpacing = t0.z_2.b
            }
            val baselineShift = E0.a_2(span.i?.a ?: 0.0f)
            val geometricTransform = span.j ?: E0.l_2.c
            var localeList = span.k
            // The platform default is read only when the span has no locale list. The converted
            // list is kept in A0.d_2.a and reused until LocaleList.getDefault() returns a
            // different instance.
            if (localeList == null) {
                val cache = A0.d_2.a
                val platformLocales = LocaleList.getDefault()
                // Both cache fields are read and written under one lock, so a thread never pairs a
                // new platform list with a list converted from an older one.
                synchronized(cache.c as B0.l_2) {
                    localeList = cache.b as A0.c_2?
                    if (localeList == null || platformLocales !== cache.a_3 as LocaleList?) {
                        val size = platformLocales.size()
                        val locales = ArrayList<A0.b_2>(size)
                        for (index in 0 until size) {
                            val locale: Locale = platformLocales.get(index)
                            locales.add(A0.b_2(locale))
                        }
                        localeList = A0.c_2(locales)
                        cache.a_3 = platformLocales
                        cache.b = localeList
                    }
                }
            }
            val background = span.l
            // A background of exactly 16L is replaced by t0.z_2.c.
            val resolvedBackground = if (background == 16L) t0.z_2.c else background
            val textDecoration = span.m ?: E0.h_2.b
            val shadow = span.n ?: J_2.d
            val drawStyle: X.c_2 = span.o ?: X.f_2.b
            val resolvedSpan = y_2(
                resolvedForeground, resolvedFontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                featureSettings, letterSpacing, baselineShift, geometricTransform, localeList, resolvedBackground,
                textDecoration, shadow, drawStyle,
            )
            val paragraph = style.b
            // Int.MIN_VALUE becomes 5 here. hyphens treats Int.MIN_VALUE the same way, and
            // lineBreak uses 0 as its placeholder.
            val textAlign = if (E0.g_2.a(paragraph.a_3, Int.MIN_VALUE)) 5 else paragraph.a_3
            var textDirection = paragraph.b
            // Two placeholders are resolved from direction.ordinal: 3 becomes 4 or 5, and
            // Int.MIN_VALUE becomes 1 or 2. Any ordinal above 1 throws
            // NoWhenBranchMatchedException.
            if (E0.i_2.a(textDirection, 3)) {
                textDirection = when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (E0.i_2.a(textDirection, Int.MIN_VALUE)) {
                textDirection = when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val lineHeight = paragraph.c
            val resolvedLineHeight = if (a.a_2.O(lineHeight)) t0.t_2.a_3 else lineHeight
            val textIndent = paragraph.d ?: E0.m_2.c
            val lineBreak = if (paragraph.f == 0) a.a_2.a else paragraph.f
            val hyphens = if (a.a_2.F(paragraph.g, Int.MIN_VALUE)) 1 else paragraph.g
            val textMotion = paragraph.h ?: E0.n_2.c
            val platformStyle = paragraph.e
            val resolvedParagraph = t0.s_2(
                textAlign, textDirection, resolvedLineHeight, textIndent, platformStyle, lineBreak, hyphens, textMotion,
            )
            return G_2(resolvedSpan, resolvedParagraph, null)
        }

        @JvmStatic
        fun createParagraph(
            text: String,
            style: G_2,
            constraints: Long,
            density: F0.b_2,
            fontFamilyResolver: y0.d_2,
            spanStyles: E1.v_2 = E1.v_2.d,
            maxLines: Int,
        ): t0.a_2 {
            return t0.a_2(B0.d_2(text, style, spanStyles, E1.v_2.d, fontFamilyResolver, density), maxLines, false, constraints)
        }

        @JvmStatic
        fun statusBanner(
            message: String,
            modifier: O.o_2?,
            kind: BannerKind,
            actionLabel: String?,
            onAction: (() -> Unit)?,
            onClose: (() -> Unit)?,
            composer: C.p_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.S(-1529317982)
            // `or 0x30` fills both bits of the modifier group, so the modifier is never compared
            // and never blocks the L() branch.
            var dirty = (if ((changed and 6) == 0) (if (composer.f(message)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(kind)) 256 else 128)
            }
            val labelDefault = defaults and 8
            var label = actionLabel
            if (labelDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(actionLabel)) 2048 else 1024)
            }
            val actionDefault = defaults and 0x10
            var action = onAction
            if (actionDefault != 0) {
                // A defaulted onAction fills its group with 0x6000. That can never equal the 16384
                // tested by actionChanged below, so a defaulted callback never forces a new click
                // lambda.
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 16384 else 8192)
            }
            val closeDefault = defaults and 0x20
            var close = onClose
            if (closeDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(onClose)) 131072 else 65536)
            }
            // Each parameter owns a three-bit group starting at bit 1 + 3·k. The checks above set
            // the group to 2 or 4, or it is copied from changed. The mask 0x12493 keeps bit 0 plus
            // the lower flag bit of every group. It equals 74898 (0x12492) only when bit 0 is
            // clear and every group holds its 2-bit. Together with composer.x(), that sends the
            // call into the L() branch, which reuses the incoming modifier.
            val resultModifier: O.o_2?
            if ((dirty and 0x12493) == 74898 && composer.x()) {
                composer.L()
                resultModifier = modifier
            } else {
                val plain = O.l_2.a
                // Defaulted label, action and close become null only in the full branch. The L()
                // branch keeps the values as passed, and the restart lambda forwards whichever was
                // used.
                if (labelDefault != 0) {
                    label = null
                }
                if (actionDefault != 0) {
                    action = null
                }
                if (closeDefault != 0) {
                    close = null
                }
                val colors = composer.k(AppThemeLocals.colors) as AppColors
                // kind.ordinal picks accent, surface and icon in step. An ordinal outside 0–3
                // throws NoWhenBranchMatchedException in each of the three whens.
                val accent = when (kind.ordinal) {
                    0 -> colors.accent
                    1 -> colors.success
                    2 -> colors.warning
                    3 -> colors.danger
                    else -> throw NoWhenBranchMatchedException()
                }
                val background = when (kind.ordinal) {
                    0 -> colors.accentSurface
                    1 -> colors.successSurface
                    2 -> colors.warningSurface
                    3 -> colors.dangerSurface
                    else -> throw NoWhenBranchMatchedException()
                }
                // Only ordinal 1 uses AppIcons.check. The other three kinds share AppIcons.alert
                // and differ only in colour.
                val icon: z.z_2 = when (kind.ordinal) {
                    0 -> AppIcons.alert
                    1 -> AppIcons.check
                    2 -> AppIcons.alert
                    3 -> AppIcons.alert
                    else -> throw NoWhenBranchMatchedException()
                }
                val container = androidx.compose.foundation.a_2.a(
                    background,
                    c0.c_2.z(androidx.compose.foundation.layout.b_2.b(plain, 1.0f), w.e_2.a(AppRadius.medium)),
                )
                val padding = AppSpacing.large
                val rowModifier = androidx.compose.foundation.layout.b_2.h(container, padding, padding)
                val rowPolicy = s.W_2.b(s.j_2.a, O.b_2.m, composer, 48)
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = O.a_2.d(composer, rowModifier)
                val factory = k0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, k0.j_2.f, rowPolicy)
                C.d_2.P(composer, k0.j_2.e, localMap)
                val setKey = k0.j_2.g
                if (composer.O || composer.G() != compositeKey) {
                    A.e_2.m(compositeKey, composer, compositeKey, setKey)
                }
                C.d_2.P(composer, k0.j_2.d, materialized)
                appIcon(icon, 17f, accent, null, composer, 48)
                val gap = AppSpacing.medium
                s.c_2.b(composer, androidx.compose.foundation.layout.b_2.q(gap))
                val typographyLocal = AppThemeLocals.typography
                val bodyStyle = (composer.k(typographyLocal) as AppTypography).body
                Y.b_2.k(
                    message, s.J_2.a(), bodyStyle, V.s_2(colors.textPrimary), 0, 0, 0, null, composer,
                    dirty and 0xe, 240,
                )
                composer.Q(930809778)
                val shownLabel = label
                val shownAction = action
                // The action text is drawn only when both label and action are non-null. A label
                // without a callback shows nothing.
                if (shownLabel != null && shownAction != null) {
                    s.c_2.b(composer, androidx.compose.foundation.layout.b_2.q(gap))
                    val actionStyle = (composer.k(typographyLocal) as AppTypography).action
                    val clipped = c0.c_2.z(plain, w.e_2.a(AppRadius.small))
                    composer.Q(930820290)
                    // 16384 is the onAction group holding 4, the value it takes when
                    // composer.h(onAction) returned true. Only then is a new click lambda stored;
                    // otherwise the earlier one is cast and reused.
                    val actionChanged = (dirty and 0xe000) == 16384
                    var clickSlot = composer.G()
                    if (actionChanged || clickSlot == C.l_2.a) {
                        clickSlot = { shownAction() }
                        composer.a0(clickSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = clickSlot as () -> Unit
                    composer.p(false)
                    Y.b_2.k(
                        shownLabel,
                        androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.a_2.d(clipped, false, null, onClick, 7), 6f, 2f,
                        ),
                        actionStyle, V.s_2(accent), 0, 0, 0, null, composer, (dirty shr 9) and 0xe, 240,
                    )
                }
                composer.p(false)
                composer.Q(930824234)
                val shownClose = close
                if (shownClose != null) {
                    s.c_2.b(composer, androidx.compose.foundation.layout.b_2.q(AppSpacing.small))
                    Y.b_2.f(
                        AppIcons.close, shownClose, null, "关闭提示", colors.textSecondary, 0L, 24f, 13f, false,
                        composer, ((dirty shr 12) and 0x70) or 0xd80c00, 292,
                    )
                }
                composer.p(false)
                composer.p(true)
                resultModifier = plain
            }
            // `changed or 1` sets bit 0, so the masked test fails and a restarted call always runs
            // the full body.
            composer.r()?.d = { nested: C.p_2, _: Int ->
                statusBanner(message, resultModifier, kind, label, action, close, nested, changed or 1, defaults)
            }
        }

        @JvmStatic
        fun bottomSheet(
            visible: Boolean,
            onDismiss: () -> Unit,
            modifier: O.o_2?,
            heightFraction: Float,
            showHandle: Boolean,
            content: K.a_2,
            composer: C.p_2,
            changed: Int,
            defaults: Int,
        ) {
            var fraction = heightFraction
            var handle = showHandle
            composer.S(-485639472)
            val dirty = if ((changed and 6) == 0) (if (composer.g(visible)) 4 else 2) or changed else changed
            var dirtyWithDismiss = dirty
            if ((changed and 0x30) == 0) {
                dirtyWithDismiss = dirtyWithDismiss or (if (composer.h(onDismiss)) 32 else 16)
            }
            // 0xd80 fills the modifier and heightFraction groups, so neither is ever compared. A
            // defaulted showHandle adds 0x6000 as well, giving 0x6d80.
            var dirtyAll = dirtyWithDismiss or 0xd80
            val handleDefault = defaults and 0x10
            if (handleDefault != 0) {
                dirtyAll = dirtyWithDismiss or 0x6d80
            } else if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (composer.g(handle)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(content)) 131072 else 65536)
            }
            val resultModifier: O.o_2?
            if ((dirtyAll and 0x12493) == 74898 && composer.x()) {
                composer.L()
                resultModifier = modifier
            } else {
                val plain = O.l_2.a
                if (handleDefault != 0) {
                    handle = true
                }
                val colors = composer.k(AppThemeLocals.colors) as AppColors
                composer.Q(-2111276427)
                var transitionSlot = composer.G()
                val empty = C.l_2.a
                if (transitionSlot == empty) {
                    transitionSlot = L_2(false)
                    composer.a0(transitionSlot)
                }
                val transition = transitionSlot as L_2
                composer.p(false)
                // visible is written into transition.c on every pass, before the hidden check
                // reads transition.a() and transition.b.
                transition.c.setValue(visible)
                // Once hidden and the exit animation has finished, nothing is composed.
                if (!visible && transition.a() && !(transition.b.getValue() as Boolean)) {
                    // Even on the early return, a restart lambda is installed, with 0.92f and the
                    // plain modifier in place of the caller's values.
                    val shownHandle = handle
                    composer.r()?.d = { nested: C.p_2, _: Int ->
                        bottomSheet(visible, onDismiss, plain, 0.92f, shownHandle, content, nested, changed or 1, defaults)
                    }
                    return
                }
                composer.Q(-2111270374)
                val dismissChanged = (dirtyAll and 0x70) == 32
                var backSlot = composer.G()
                if (dismissChanged || backSlot == empty) {
                    backSlot = { onDismiss() }
                    composer.a0(backSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onBack = backSlot as () -> Unit
                composer.p(false)
                // handleBack gets visible as its enabled flag. Its lambda is rebuilt only when the
                // onDismiss group holds 32, meaning composer.h(onDismiss) returned true.
                handleBack(dirtyAll and 0xe, composer, onBack, visible)
                // The cap is 92% of the screen height in dp: 800 dp gives 736. heightFraction does
                // not enter this value.
                val maxHeight =
                    (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp * 0.92f
                // A z-index of 20 puts the sheet below centerDialog's 30 when both share a parent.
                val layered = androidx.compose.foundation.layout.b_2.b.e(ZIndexElement(20.0f))
                val boxPolicy = s.n_2.e(O.b_2.d, false)
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = O.a_2.d(composer, layered)
                val factory = k0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, k0.j_2.f, boxPolicy)
                C.d_2.P(composer, k0.j_2.e, localMap)
                val setKey = k0.j_2.g
                if (composer.O || composer.G() != compositeKey) {
                    A.e_2.m(compositeKey, composer, compositeKey, setKey)
                }
                C.d_2.P(composer, k0.j_2.d, materialized)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                // 0x7e hands the visible and onDismiss groups to scrim unchanged, since scrim
                // compares visible and onClick in those same two groups.
                scrim(dirtyAll and 0x7e, composer, null, onDismiss, visible)
                val enterSpec = n.e_2.g(320, 6, null)
                composer.Q(-2072306640)
                var enterOffsetSlot = composer.G()
                if (enterOffsetSlot == empty) {
                    // Enter and exit both use an offset lambda that returns fullHeight itself.
                    // Enter pairs it with 320 and a fade of 220; exit pairs it with 220 and a fade
                    // of 130.
                    enterOffsetSlot = { fullHeight: Int -> fullHeight }
                    composer.a0(enterOffsetSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val initialOffset = enterOffsetSlot as (Int) -> Int
                composer.p(false)
                val enter: w_2 = m.r_2.c(initialOffset, enterSpec).a(m.r_2.a(n.e_2.g(220, 6, null), 2))
                val exitSpec = n.e_2.g(220, 6, null)
                composer.Q(-2072303472)
                var exitOffsetSlot = composer.G()
                if (exitOffsetSlot == empty) {
                    exitOffsetSlot = { fullHeight: Int -> fullHeight }
                    composer.a0(exitOffsetSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val targetOffset = exitOffsetSlot as (Int) -> Int
                composer.p(false)
                val exit: x_2 = m.r_2.d(targetOffset, exitSpec).a(m.r_2.b(n.e_2.g(130, 6, null), 2))
                androidx.compose.animation.a_2.b(
                    transition, boxScope.a(O.b_2.k), enter, exit, null,
                    K.f_2.b(1549690670, SheetContent(colors, handle, maxHeight, content), composer),
                    composer, 200064, 16,
                )
                composer.p(true)
                resultModifier = plain
                // fraction is overwritten with 0.92f here, and the restart lambda forwards that
                // value rather than heightFraction.
                fraction = 0.92f
            }
            composer.r()?.d = { nested: C.p_2, _: Int ->
                bottomSheet(visible, onDismiss, resultModifier, fraction, handle, content, nested, changed or 1, defaults)
            }
        }

        @JvmStatic
        fun confirmDialog(
            visible: Boolean,
            title: String,
            message: String,
            confirmText: String,
            cancelText: String?,
            tone: DialogTone?,
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
            composer: C.p_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.S(-2065015372)
            var dirty = if ((changed and 6) == 0) (if (composer.g(visible)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(message)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(confirmText)) 2048 else 1024)
            }
            val cancelDefault = defaults and 0x10
            var cancel = cancelText
            if (cancelDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(cancelText)) 16384 else 8192)
            }
            val toneDefault = defaults and 0x20
            var dialogTone = tone
            if (toneDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.f(tone)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.h(onConfirm)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.h(onDismiss)) 8388608 else 4194304)
            }
            if ((dirty and 0x492493) == 4793490 && composer.x()) {
                composer.L()
            } else {
                // cancel becomes "取消" and tone becomes DialogTone.Danger only in the full branch.
                // The restart lambda forwards these resolved values.
                if (cancelDefault != 0) {
                    cancel = "取消"
                }
                if (toneDefault != 0) {
                    dialogTone = DialogTone.Danger
                }
                val colors = composer.k(AppThemeLocals.colors) as AppColors
                // defaults 12 sets bits 4 and 8. Because of bit 8, centerDialog drops this false
                // and uses its default true for dismissOnOutside. The flags keep visible in bits
                // 1–3, mark content with 0x6000, and move onDismiss from bits 22–24 into
                // centerDialog's second group via (dirty shr 18) and 0x70.
                centerDialog(
                    visible, onDismiss, null, false,
                    K.f_2.b(
                        652886506,
                        ConfirmDialogBody(title, message, colors, cancel, onDismiss, confirmText, onConfirm, dialogTone),
                        composer,
                    ),
                    composer, (dirty and 0xe) or 0x6000 or ((dirty shr 18) and 0x70), 12,
                )
            }
            composer.r()?.d = { nested: C.p_2, _: Int ->
                confirmDialog(
                    visible, title, message, confirmText, cancel, dialogTone, onConfirm, onDismiss, nested,
                    changed or 1, defaults,
                )
            }
        }

        @JvmStatic
        fun dialPicker(
            items: ArrayList<*>,
            selectedIndex: Int,
            onSelected: (Int) -> Unit,
            modifier: O.o_2?,
            itemHeight: Float,
            visibleCount: Int,
            fadeEdges: Boolean,
            dragScale: Float,
            fontSize: Long,
            composer: C.p_2,
            changed: Int,
            defaults: Int,
        ) {
            var pickerModifier = modifier
            var edges = fadeEdges
            var textSize = fontSize
            composer.S(-1150395070)
            var dirty = if ((changed and 6) == 0) (if (composer.h(items)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(selectedIndex)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onSelected)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.c(itemHeight)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.d(visibleCount)) 131072 else 65536)
            }
            val edgesDefault = defaults and 0x40
            if (edgesDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(fadeEdges)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.c(dragScale)) 8388608 else 4194304)
            }
            val sizeDefault = defaults and 0x100
            if (sizeDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.e(fontSize)) 67108864 else 33554432)
            }
            if ((dirty and 0x2492493) == 38347922 && composer.x()) {
                composer.L()
            } else {
                if (modifierDefault != 0) {
                    pickerModifier = O.l_2.a
                }
                if (edgesDefault != 0) {
                    edges = true
                }
                if (sizeDefault != 0) {
                    textSize = a.a_2.K(23)
                }
                // An empty list draws nothing and returns after installing the restart lambda, so
                // the code below never sees a lastIndex of -1.
                if (items.isEmpty()) {
                    val emptyModifier = pickerModifier
                    val emptyEdges = edges
                    val emptySize = textSize
                    composer.r()?.d = { nested: C.p_2, _: Int ->
                        dialPicker(
                            items, selectedIndex, onSelected, emptyModifier, itemHeight, visibleCount, emptyEdges,
                            dragScale, emptySize, nested, changed or 1, defaults,
                        )
                    }
                    return
                }
                val colors = composer.k(AppThemeLocals.colors) as AppColors
                val fontResolver = composer.k(l0_2.i) as y0.d_2
                val densityLocal = l0_2.f
                val density = composer.k(densityLocal) as F0.b_2
                val direction = composer.k(l0_2.l) as F0.k_2
                val measurerChanged =
                    composer.f(fontResolver) or composer.f(density) or composer.f(direction) or composer.d(8)
                var measurerSlot = composer.G()
                val empty = C.l_2.a
                if (measurerChanged || measurerSlot == empty) {
                    measurerSlot = t0.E_2(fontResolver, density, direction, 8)
                    composer.a0(measurerSlot)
                }
                val measurer = measurerSlot as t0.E_2
                var scopeSlot = composer.G()
                if (scopeSlot == empty) {
                    val created = C.d_2.x(composer)
                    val holder = C.z_2(created)
                    composer.a0(holder)
                    scopeSlot = holder
                }
                val coroutineScope = (scopeSlot as C.z_2).d
                composer.Q(1252787003)
                // sizeBits equals 67108864 only when composer.e(fontSize) returned true. A
                // defaulted size fills the group with 0x6000000, which never matches, so the text
                // layout cache is kept on every pass in that case.
                val sizeBits = dirty and 0xe000000
                val sizeChanged = sizeBits == 67108864
                var layoutCacheSlot = composer.G()
                if (sizeChanged || layoutCacheSlot == empty) {
                    layoutCacheSlot = LinkedHashMap<Any?, Any?>()
                    composer.a0(layoutCacheSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val textLayoutCache = layoutCacheSlot as MutableMap<Any?, Any?>
                composer.p(false)
                // The item cache and each drag state below are rebuilt whenever
                // composer.d(items.size) returns true. A rebuild drops the dragging flag, both
                // offsets, the pending position and the jobs together.
                val itemCountForCache = items.size
                composer.Q(1252794819)
                val itemCacheChanged = composer.d(itemCountForCache)
                var itemCacheSlot = composer.G()
                if (itemCacheChanged || itemCacheSlot == empty) {
                    itemCacheSlot = LinkedHashMap<Any?, Any?>()
                    composer.a0(itemCacheSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val itemCache = itemCacheSlot as MutableMap<Any?, Any?>
                composer.p(false)
                val itemHeightPx = (composer.k(densityLocal) as F0.b_2).J(itemHeight)
                val lastIndex = items.size - 1
                val current = c0.c_2.F(selectedIndex, 0, lastIndex)
                val scale = c0.c_2.B(dragScale, 0.1f)
                val itemCountForDragging = items.size
                composer.Q(1252812688)
                val draggingChanged = composer.d(itemCountForDragging)
                var draggingSlot = composer.G()
                val neverEqual = C.Y_2.i
                if (draggingChanged || draggingSlot == empty) {
                    draggingSlot = C.d_2.I(false, neverEqual)
                    composer.a0(draggingSlot)
                }
                val dragging = draggingSlot as e0_2
                composer.p(false)
                val itemCountForOffset = items.size
                composer.Q(1252814802)
                val offsetChanged = composer.d(itemCountForOffset)
                var offsetSlot = composer.G()
                if (offsetChanged || offsetSlot == empty) {
                    offsetSlot = C.d_2.G(0.0f)
                    composer.a0(offsetSlot)
                }
                val dragOffset = offsetSlot as h0
                composer.p(false)
                val itemCountForSettle = items.size
                composer.Q(1252821650)
                val settleChanged = composer.d(itemCountForSettle)
                var settleSlot = composer.G()
                if (settleChanged || settleSlot == empty) {
                    settleSlot = C.d_2.G(0.0f)
                    composer.a0(settleSlot)
                }
                val settleOffset = settleSlot as h0
                composer.p(false)
                val itemCountForPending = items.size
                composer.Q(1252833623)
                val pendingChanged = composer.d(itemCountForPending)
                var pendingSlot = composer.G()
                if (pendingChanged || pendingSlot == empty) {
                    pendingSlot = C.d_2.I(null, neverEqual)
                    composer.a0(pendingSlot)
                }
                val pending = pendingSlot as e0_2
                composer.p(false)
                val itemCountForJobs = items.size
                composer.Q(1252836040)
                val jobsChanged = composer.d(itemCountForJobs)
                var jobsSlot = composer.G()
                if (jobsChanged || jobsSlot == empty) {
                    jobsSlot = DialJobHolder()
                    composer.a0(jobsSlot)
                }
                val jobs = jobsSlot as DialJobHolder
                composer.p(false)
                // While dragging the offset follows the finger; otherwise it springs back to zero.
                val targetOffset = if (dragging.getValue() as Boolean) dragOffset.f() else 0.0f
                val offsetSpec: n.z_2 = if (dragging.getValue() as Boolean) {
                    P_2(0)
                } else {
                    n.e_2.f(0.9f, 900.0f, null, 4)
                }
                val animatedOffset = n.h_2.a(targetOffset, offsetSpec, "dialDrag", composer, 3072)
                // The box height is visibleCount rows: 5 rows of 40 give 200.
                val boxModifier = c0.c_2.A(
                    androidx.compose.foundation.layout.b_2.c(
                        androidx.compose.foundation.layout.b_2.b(pickerModifier, 1.0f),
                        visibleCount * itemHeight,
                    )
                )
                composer.Q(1252914354)
                val deltaInputsChanged = composer.d(current) or composer.f(dragOffset) or composer.c(scale) or
                    composer.d(lastIndex) or composer.c(itemHeightPx) or composer.f(settleOffset)
                // selectBits == 256 is the onSelected group holding 4. Every handler that captures
                // onSelected checks it, so none keeps an earlier callback.
                val selectBits = dirty and 0x380
                val deltaChanged = deltaInputsChanged or (selectBits == 256)
                var deltaSlot = composer.G()
                if (deltaChanged || deltaSlot == empty) {
                    val handler = DialDragHandler(current, scale, lastIndex, itemHeightPx, onSelected, dragOffset, settleOffset)
                    composer.a0(handler)
                    deltaSlot = handler
                }
                @Suppress("UNCHECKED_CAST")
                val onDelta = deltaSlot as (Float) -> Unit
                composer.p(false)
                val latestDelta = C.d_2.L(onDelta, composer)
                var draggableSlot = composer.G()
                // The draggable state is created only when G() yields the empty marker, and it
                // holds latestDelta rather than onDelta. Later onDelta objects reach it only
                // through what C.d_2.L returned.
                if (draggableSlot == empty) {
                    val deltaListener = l0.P_2(latestDelta, 1)
                    val state = q.n_2(deltaListener)
                    composer.a0(state)
                    draggableSlot = state
                }
                val draggableState = draggableSlot as q.n_2
                composer.Q(1252935136)
                val startChanged = composer.f(pending) or composer.h(jobs) or composer.d(lastIndex) or
                    composer.f(dragOffset) or composer.c(itemHeightPx) or composer.d(current) or
                    (selectBits == 256) or composer.f(settleOffset) or composer.f(dragging)
                var startSlot = composer.G()
                if (startChanged || startSlot == empty) {
                    val onStart = DialDragStart(
                        jobs, lastIndex, itemHeightPx, current, onSelected, pending, dragOffset, settleOffset,
                        dragging, null,
                    )
                    composer.a0(onStart)
                    startSlot = onStart
                }
                @Suppress("UNCHECKED_CAST")
                val onDragStarted = startSlot as Function3<Any?, Any?, Any?, Any?>
                composer.p(false)
                composer.Q(1252947649)
                val stopChanged = composer.f(dragging) or composer.f(settleOffset) or composer.c(itemHeightPx) or
                    composer.h(jobs) or composer.h(coroutineScope) or composer.d(current) or composer.d(lastIndex) or
                    composer.f(pending) or (selectBits == 256)
                var stopSlot = composer.G()
                if (stopChanged || stopSlot == empty) {
                    val onStop = DialDragStop(
                        itemHeightPx, dragging, settleOffset, jobs, coroutineScope, current, lastIndex, onSelected,
                        pending, null,
                    )
                    composer.a0(onStop)
                    stopSlot = onStop
                }
                @Suppress("UNCHECKED_CAST")
                val onDragStopped = stopSlot as Function3<Any?, Any?, Any?, Any?>
                composer.p(false)
                val dragModifier = boxModifier.e(
                    DraggableElement(draggableState, true, null, false, onDragStarted, onDragStopped, false)
                )
                val itemCount: Int = items.size
                val heightKey: Float = itemHeightPx
                composer.Q(1252974503)
                val tapChanged = composer.f(pending) or composer.h(jobs) or composer.d(lastIndex) or
                    composer.f(dragOffset) or composer.c(itemHeightPx) or composer.d(current) or (selectBits == 256)
                var tapSlot = composer.G()
                if (tapChanged || tapSlot == empty) {
                    val onTap = DialTapHandler(current, itemHeightPx, lastIndex, onSelected, jobs, pending, dragOffset, null)
                    composer.a0(onTap)
                    tapSlot = onTap
                }
                @Suppress("UNCHECKED_CAST")
                val tapBlock = tapSlot as Function2<Any?, Any?, Any?>
                composer.p(false)
                val inputModifier = dragModifier.e(SuspendPointerInputElement(itemCount, heightKey, tapBlock, 4))
                composer.Q(1252987482)
                val drawChanged = composer.f(pending) or composer.d(lastIndex) or composer.d(current) or
                    // Besides the shared inputs, the drawer tracks the itemHeight group (0xe000),
                    // visibleCount (0x70000), fadeEdges (0x380000) and fontSize, because
                    // DialDrawer captures all of them.
                    composer.c(itemHeightPx) or composer.f(animatedOffset) or ((dirty and 0xe000) == 16384) or
                    ((dirty and 0x380000) == 1048576) or composer.f(colors) or ((dirty and 0x70000) == 131072) or
                    composer.h(items) or (sizeBits == 67108864) or composer.f(measurer) or composer.h(itemCache) or
                    composer.h(textLayoutCache)
                var drawSlot = composer.G()
                if (drawChanged || drawSlot == empty) {
                    val drawer = DialDrawer(
                        lastIndex, current, itemHeightPx, animatedOffset, itemHeight, edges, colors, visibleCount,
                        items, pending, textSize, measurer, itemCache, textLayoutCache,
                    )
                    composer.a0(drawer)
                    drawSlot = drawer
                }
                @Suppress("UNCHECKED_CAST")
                val onDraw = drawSlot as (Any?) -> Unit
                composer.p(false)
                Y.b_2.l(0, composer, inputModifier, onDraw)
            }
            // The restart lambda forwards the resolved modifier, edges and size, not the raw
            // arguments.
            val restartModifier = pickerModifier
            val restartEdges = edges
            val restartSize = textSize
            composer.r()?.d = { nested: C.p_2, _: Int ->
                dialPicker(
                    items, selectedIndex, onSelected, restartModifier, itemHeight, visibleCount, restartEdges,
                    dragScale, restartSize, nested, changed or 1, defaults,
                )
            }
        }

        @JvmStatic
        fun centerDialog(
            visible: Boolean,
            onDismiss: () -> Unit,
            modifier: O.o_2?,
            dismissOnOutside: Boolean,
            content: K.a_2,
            composer: C.p_2,
            changed: Int,
            defaults: Int,
        ) {
            var dismissible = dismissOnOutside
            composer.S(1103368934)
            var dirty = if ((changed and 6) == 0) (if (composer.g(visible)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onDismiss)) 32 else 16)
            }
            // 0x180 fills the modifier group. A defaulted dismissOnOutside also fills its own
            // group, giving 0xd80.
            var dirtyAll = dirty or 0x180
            val dismissibleDefault = defaults and 8
            if (dismissibleDefault != 0) {
                dirtyAll = dirty or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirtyAll = dirtyAll or (if (composer.g(dismissible)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(content)) 16384 else 8192)
            }
            val resultModifier: O.o_2?
            if ((dirtyAll and 0x2493) == 9362 && composer.x()) {
                composer.L()
                resultModifier = modifier
            } else {
                val plain = O.l_2.a
                if (dismissibleDefault != 0) {
                    dismissible = true
                }
                val canDismiss = dismissible
                val colors = composer.k(AppThemeLocals.colors) as AppColors
                composer.Q(2130353691)
                var transitionSlot = composer.G()
                val empty = C.l_2.a
                if (transitionSlot == empty) {
                    transitionSlot = L_2(false)
                    composer.a0(transitionSlot)
                }
                val transition = transitionSlot as L_2
                composer.p(false)
                transition.c.setValue(visible)
                if (!visible && transition.a() && !(transition.b.getValue() as Boolean)) {
                    composer.r()?.d = { nested: C.p_2, _: Int ->
                        centerDialog(visible, onDismiss, plain, canDismiss, content, nested, changed or 1, defaults)
                    }
                    return
                }
                composer.Q(2130359764)
                val dismissibleBits = dirtyAll and 0x1c00
                val dismissBits = dirtyAll and 0x70
                // dismissibleBits == 2048 is the dismissOnOutside group holding 4. A defaulted
                // flag fills that group with 0xc00 and never matches.
                val backChanged = (dismissibleBits == 2048) or (dismissBits == 32)
                var backSlot = composer.G()
                if (backChanged || backSlot == empty) {
                    // Back and scrim taps run the same guarded lambda. When canDismiss is false,
                    // neither calls onDismiss.
                    backSlot = {
                        if (canDismiss) {
                            onDismiss()
                        }
                    }
                    composer.a0(backSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onBack = backSlot as () -> Unit
                composer.p(false)
                val visibleBits = dirtyAll and 0xe
                // handleBack gets visible as enabled regardless of canDismiss. With canDismiss
                // false, the lambda it runs does nothing.
                handleBack(visibleBits, composer, onBack, visible)
                // A z-index of 30 puts dialogs above bottom sheets (20) in a shared parent.
                val layered = androidx.compose.foundation.layout.b_2.b.e(ZIndexElement(30.0f))
                val boxPolicy = s.n_2.e(O.b_2.h, false)
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = O.a_2.d(composer, layered)
                val factory = k0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, k0.j_2.f, boxPolicy)
                C.d_2.P(composer, k0.j_2.e, localMap)
                val setKey = k0.j_2.g
                if (composer.O || composer.G() != compositeKey) {
                    A.e_2.m(compositeKey, composer, compositeKey, setKey)
                }
                C.d_2.P(composer, k0.j_2.d, materialized)
                composer.Q(-895940173)
                val scrimChanged = (dismissBits == 32) or (dismissibleBits == 2048)
                var scrimSlot = composer.G()
                if (scrimChanged || scrimSlot == empty) {
                    scrimSlot = {
                        if (canDismiss) {
                            onDismiss()
                        }
                    }
                    composer.a0(scrimSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onScrimClick = scrimSlot as () -> Unit
                composer.p(false)
                scrim(visibleBits, composer, null, onScrimClick, visible)
                val enterSpec = n.e_2.g(220, 6, null)
                val center = N_2.b
                // Enter starts from 0.92f with 220, and exit goes to 0.96f with 130. Each is
                // paired with a fade of 130.
                val enter = w_2(m.G_2(null, null, null, m.C_2(0.92f, center, enterSpec), false, null, 55))
                    .a(m.r_2.a(n.e_2.g(130, 6, null), 2))
                val exitSpec = n.e_2.g(130, 6, null)
                androidx.compose.animation.a_2.b(
                    transition, null, enter,
                    x_2(m.G_2(null, null, null, m.C_2(0.96f, center, exitSpec), false, null, 55))
                        .a(m.r_2.b(n.e_2.g(130, 6, null), 2)),
                    null, K.f_2.b(1919120712, DialogCardBody(colors, 4, content), composer), composer,
                    200064, 18,
                )
                composer.p(true)
                resultModifier = plain
            }
            val restartDismissible = dismissible
            composer.r()?.d = { nested: C.p_2, _: Int ->
                centerDialog(visible, onDismiss, resultModifier, restartDismissible, content, nested, changed or 1, defaults)
            }
        }

        @JvmStatic
        fun appIcon(spec: z.z_2, size: Float, tint: Long, modifier: O.o_2?, composer: C.p_2, changed: Int) {
            composer.S(-829285706)
            var dirty = if ((changed and 6) == 0) (if (composer.f(spec)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.c(size)) 32 else 16)
            }
            // 0xc00 fills the modifier group, so it is never compared.
            val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.e(tint)) 256 else 128) else dirty) or 0xc00
            val resultModifier: O.o_2?
            if ((dirtyAll and 0x493) == 1170 && composer.x()) {
                composer.L()
                resultModifier = modifier
            } else {
                val plain = O.l_2.a
                val sized = androidx.compose.foundation.layout.b_2.m(plain, size)
                composer.Q(547549953)
                // The drawer depends only on spec and tint. size goes into the modifier and never
                // rebuilds IconDrawer.
                val drawChanged = ((dirtyAll and 0xe) == 4) or ((dirtyAll and 0x380) == 256)
                var drawSlot = composer.G()
                if (drawChanged || drawSlot == C.l_2.a) {
                    drawSlot = IconDrawer(spec, tint)
                    composer.a0(drawSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onDraw = drawSlot as (Any?) -> Unit
                composer.p(false)
                Y.b_2.l(0, composer, sized, onDraw)
                resultModifier = plain
            }
            composer.r()?.d = { nested: C.p_2, _: Int ->
                appIcon(spec, size, tint, resultModifier, nested, changed or 1)
            }
        }

        @JvmStatic
        fun handleBack(changed: Int, composer: C.p_2, onBack: () -> Unit, enabled: Boolean) {
            composer.S(-361453782)
            val dirty = if ((changed and 6) == 0) (if (composer.g(enabled)) 4 else 2) or changed else changed
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.f(onBack)) 32 else 16) else dirty
            if ((dirtyAll and 0x13) == 18 && composer.x()) {
                composer.L()
            } else {
                val latestOnBack = C.d_2.L(onBack, composer)
                composer.R(-971159753)
                var callbackSlot = composer.G()
                val empty = C.l_2.a
                // The callback is built once, with the first enabled value. Later values reach it
                // only through the d.c_2 object rebuilt below.
                if (callbackSlot == empty) {
                    callbackSlot = d.e_2(enabled, latestOnBack)
                    composer.a0(callbackSlot)
                }
                val callback = callbackSlot as d.e_2
                composer.p(false)
                composer.R(-971159481)
                val enabledChanged = composer.f(callback) or composer.g(enabled)
                var syncSlot = composer.G()
                if (enabledChanged || syncSlot == empty) {
                    syncSlot = d.c_2(callback, enabled)
                    composer.a0(syncSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val syncEnabled = syncSlot as () -> Unit
                composer.p(false)
                C.d_2.g(syncEnabled, composer)
                composer.R(-2068013981)
                // The owner is looked up in order: composition local, then the view tree, then the
                // Context chain. If none is found, an IllegalStateException is thrown.
                var owner = composer.k(d.h_2.a) as c.D_2?
                composer.R(1680121597)
                if (owner == null) {
                    val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
                    owner = Y1.g_2.a0(Y1.g_2.c0(Y1.g_2.b0(view, c.E_2.g), c.E_2.h)) as c.D_2?
                }
                composer.p(false)
                if (owner == null) {
                    // Walk up the context wrappers until one provides a dispatcher owner.
                    var context = composer.k(AndroidCompositionLocals_androidKt.b) as Context?
                    while (true) {
                        // A ContextWrapper that is itself a c.D_2 stops the walk. Any other
                        // wrapper is unwrapped to its baseContext.
                        if (context is ContextWrapper) {
                            if (context !is c.D_2) {
                                context = context.baseContext
                                continue
                            }
                        } else {
                            // A context that is not a ContextWrapper ends the walk with null, even
                            // if it implements c.D_2.
                            context = null
                        }
                        owner = context as c.D_2?
                        break
                    }
                }
                composer.p(false)
                if (owner == null) {
                    throw IllegalStateException(
                        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
                    )
                }
                val onBackPressedDispatcher = owner.getOnBackPressedDispatcher()
                val lifecycleOwner =
                    composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.w_2
                composer.R(-971159120)
                val registerChanged =
                    composer.f(onBackPressedDispatcher) or composer.f(lifecycleOwner) or composer.f(callback)
                var registerSlot = composer.G()
                // Registration is redone when the dispatcher, the lifecycle owner or the callback
                // object differs.
                if (registerChanged || registerSlot == empty) {
                    registerSlot = L.h_2(onBackPressedDispatcher, lifecycleOwner, callback, 3)
                    composer.a0(registerSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val register = registerSlot as (Any?) -> Any?
                composer.p(false)
                C.d_2.d(lifecycleOwner, onBackPressedDispatcher, register, composer)
            }
            composer.r()?.d = { nested: C.p_2, _: Int ->
                handleBack(changed or 1, nested, onBack, enabled)
            }
        }

        @JvmStatic
        fun menuPopup(
            menuState: p.n_2,
            onDismiss: () -> Unit,
            modifier: O.o_2?,
            items: B.x_2,
            composer: C.p_2,
            changed: Int,
        ) {
            composer.S(645832757)
            val dirty = if ((changed and 6) == 0) (if (composer.f(menuState)) 4 else 2) or changed else changed
            var dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composer.h(onDismiss)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(items)) 2048 else 1024)
            }
            val resultModifier: O.o_2?
            if ((dirtyAll and 0x493) == 1170 && composer.x()) {
                composer.L()
                resultModifier = modifier
            } else {
                val plain = O.l_2.a
                val status = menuState.a.getValue() as p.m_2
                // Nothing is composed unless status is a p.l_2, but the restart lambda is still
                // set.
                if (status !is p.l_2) {
                    composer.r()?.d = { nested: C.p_2, _: Int ->
                        menuPopup(menuState, onDismiss, plain, items, nested, changed or 1)
                    }
                    return
                }
                val statusChanged = composer.f(status)
                var popupSlot = composer.G()
                // A new p.g_2 is built from c0.c_2.Z(status.a_3) whenever composer.f(status)
                // returns true.
                if (statusChanged || popupSlot == C.l_2.a) {
                    popupSlot = p.g_2(c0.c_2.Z(status.a_3))
                    composer.a0(popupSlot)
                }
                p.q_2.c(popupSlot as p.g_2, onDismiss, plain, items, composer, dirtyAll and 0x1ff0)
                resultModifier = plain
            }
            composer.r()?.d = { nested: C.p_2, _: Int ->
                menuPopup(menuState, onDismiss, resultModifier, items, nested, changed or 1)
            }
        }

        @JvmStatic
        fun menuArea(
            menuState: p.n_2,
            onDismiss: () -> Unit,
            items: B.x_2,
            modifier: O.o_2?,
            enabled: Boolean,
            content: K.a_2,
            composer: C.p_2,
            changed: Int,
        ) {
            composer.S(-84584070)
            var dirty = if ((changed and 6) == 0) (if (composer.f(menuState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onDismiss)) 32 else 16)
            }
            var dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.h(items)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (composer.g(enabled)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(content)) 131072 else 65536)
            }
            val resultModifier: O.o_2?
            if ((dirtyAll and 0x12493) == 74898 && composer.x()) {
                composer.L()
                resultModifier = modifier
            } else {
                val plain = O.l_2.a
                // A disabled area gets no gesture modifier. menuPopup is still called below and
                // reads menuState on its own.
                val areaModifier = if (enabled) e0.x_2.a(plain, p.f_2.a, p.d_2(menuState, null)) else plain
                val boxPolicy = s.n_2.e(O.b_2.d, true)
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = O.a_2.d(composer, areaModifier)
                val factory = k0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, k0.j_2.f, boxPolicy)
                C.d_2.P(composer, k0.j_2.e, localMap)
                val setKey = k0.j_2.g
                if (composer.O || composer.G() != compositeKey) {
                    A.e_2.m(compositeKey, composer, compositeKey, setKey)
                }
                C.d_2.P(composer, k0.j_2.d, materialized)
                // content receives its group moved from bits 16–18 down to bits 1–3.
                content.k(composer, (dirtyAll shr 15) and 0xe)
                // menuState and onDismiss keep their positions (0x7e). items moves from bits 7–9
                // to 10–12 via shl 3, matching menuPopup's fourth parameter. The modifier is
                // passed as null.
                menuPopup(menuState, onDismiss, null, items, composer, (dirtyAll and 0x7e) or ((dirtyAll shl 3) and 0x1c00))
                composer.p(true)
                resultModifier = plain
            }
            composer.r()?.d = { nested: C.p_2, _: Int ->
                menuArea(menuState, onDismiss, items, resultModifier, enabled, content, nested, changed or 1)
            }
        }

        @JvmStatic
        fun horizontalList(
            modifier: O.o_2,
            listState: u_2?,
            contentPadding: S_2,
            reverseLayout: Boolean,
            arrangement: s.h_2,
            alignment: O.e_2?,
            flingBehavior: q.p_2?,
            userScrollEnabled: Boolean,
            content: (Any?) -> Unit,
            composer: C.p_2,
            changed: Int,
        ) {
            var state = listState
            var reversed = reverseLayout
            var verticalAlignment = alignment
            var fling = flingBehavior
            var scrollEnabled = userScrollEnabled
            composer.S(-740714857)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            // The listState group is set to 0x10 without comparing the passed value.
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            var dirtyPadding = (if ((changed and 0x180) == 0) dirty or (if (composer.f(contentPadding)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirtyPadding = dirtyPadding or (if (composer.f(arrangement)) 16384 else 8192)
            }
            val dirtyDefaults = 0xc00000 or (if ((changed and 0x180000) == 0) 0xb0000 or dirtyPadding else 0x30000 or dirtyPadding)
            val dirtyAll = if ((changed and 0x6000000) == 0) dirtyDefaults or (if (composer.h(content)) 67108864 else 33554432) else dirtyDefaults
            if ((dirtyAll and 0x2492493) == 38347922 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                val effective: Int
                // Only a restart (bit 0 of changed) with composer.w() false keeps the earlier
                // values. Every other run sets state, reversed, alignment, fling and scrollEnabled
                // here, whatever the caller passed.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    // 0x380070 clears the listState group (bits 4–6) and the flingBehavior group
                    // (bits 19–21).
                    effective = dirtyAll and 0x380070.inv()
                } else {
                    val empty = C.l_2.a
                    val saver = u_2.w
                    val initialChanged = composer.d(0) or composer.d(0)
                    var initSlot = composer.G()
                    if (initialChanged || initSlot == empty) {
                        initSlot = t.w_2(0, 0)
                        composer.a0(initSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val init = initSlot as () -> Any?
                    reversed = false
                    state = c0.c_2.Y(arrayOf<Any?>(), saver, init, composer, 0, 4) as u_2
                    verticalAlignment = O.b_2.p
                    val density = composer.k(l0_2.f) as F0.b_2
                    // The decay object depends only on density.c(). The fling behaviour is rebuilt
                    // whenever the decay object changes.
                    val densityChanged = composer.c(density.c())
                    var decaySlot = composer.G()
                    if (densityChanged || decaySlot == empty) {
                        val splineDecay = B.X_2(density)
                        decaySlot = n.w_2(splineDecay)
                        composer.a0(decaySlot)
                    }
                    val decay = decaySlot as n.w_2
                    val decayChanged = composer.f(decay)
                    var flingSlot = composer.G()
                    if (decayChanged || flingSlot == empty) {
                        flingSlot = q.p_2(decay)
                        composer.a0(flingSlot)
                    }
                    fling = flingSlot as q.p_2
                    effective = dirtyAll and 0x380070.inv()
                    scrollEnabled = true
                }
                composer.q()
                Y1.h_2.n(
                    modifier, state, contentPadding, reversed, fling, scrollEnabled, 0, verticalAlignment, arrangement,
                    null, null, content, composer,
                    (effective and 0xe) or 0x6000 or (effective and 0x380) or (effective and 0x1c00) or
                        ((effective shr 3) and 0x380000) or ((effective shl 9) and 0xe000000) or
                        ((effective shl 15) and 0x70000000),
                    (effective shr 18) and 0x380,
                )
            }
            val restartState = state
            val restartReversed = reversed
            val restartAlignment = verticalAlignment
            val restartFling = fling
            val restartScrollEnabled = scrollEnabled
            composer.r()?.d = { nested: C.p_2, _: Int ->
                horizontalList(
                    modifier, restartState, contentPadding, restartReversed, arrangement, restartAlignment,
                    restartFling, restartScrollEnabled, content, nested, changed or 1,
                )
            }
        }

        @JvmStatic
        fun pinnableItem(key: Any?, index: Int, pinnedItems: u.x_2, content: K.a_2, composer: C.p_2, changed: Int) {
            composer.S(-2079116560)
            var dirty = if ((changed and 6) == 0) (if (composer.h(key)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(pinnedItems)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                val itemChanged = composer.f(key) or composer.f(pinnedItems)
                var itemSlot = composer.G()
                val empty = C.l_2.a
                if (itemChanged || itemSlot == empty) {
                    itemSlot = u.w_2(key, pinnedItems)
                    composer.a0(itemSlot)
                }
                val item = itemSlot as u.w_2
                val indexState = item.c
                val pinnedParent = item.e
                val parentState = item.f
                // The index is written on every pass, before the parent check.
                indexState.h(index)
                val parentLocal = i0.J_2.a
                var parent = composer.k(parentLocal) as u.w_2?
                val snapshot = M.v_2.c()
                val readObserver = snapshot?.f()
                val previous = M.v_2.d(snapshot)
                try {
                    // The parent check and its writes run between M.v_2.d and M.v_2.f. The f call
                    // sits in finally, so it runs even when a call inside throws.
                    if (parent !== parentState.getValue() as u.w_2?) {
                        parentState.setValue(parent)
                        // If item.d.f() is not positive, only parentState changes. Otherwise b()
                        // runs on the old pinned parent and a() on the new one before pinnedParent
                        // is updated.
                        if (item.d.f() > 0) {
                            val pinned = pinnedParent.getValue() as u.w_2?
                            pinned?.b()
                            if (parent != null) {
                                parent.a()
                            } else {
                                parent = null
                            }
                            pinnedParent.setValue(parent)
                        }
                    }
                } finally {
                    M.v_2.f(snapshot, previous, readObserver)
                }
                val disposeChanged = composer.f(item)
                var disposeSlot = composer.G()
                if (disposeChanged || disposeSlot == empty) {
                    disposeSlot = r0.r_2(3, item)
                    composer.a0(disposeSlot)
                }
                @Suppress("UNCHECKED_CAST")
                C.d_2.c(item, disposeSlot as (Any?) -> Any?, composer)
                // The content runs with this item supplied through parentLocal, the same local
                // read above as parent.
                C.d_2.a(parentLocal.a(item), content, composer, ((dirty shr 6) and 0x70) or 8)
            }
            composer.r()?.d = { nested: C.p_2, _: Int ->
                pinnableItem(key, index, pinnedItems, content, nested, changed or 1)
            }
        }

        @JvmStatic
        fun scrim(changed: Int, composer: C.p_2, modifier: O.o_2?, onClick: () -> Unit, visible: Boolean) {
            var resultModifier = modifier
            composer.S(124507629)
            val dirty = if ((changed and 6) == 0) (if (composer.g(visible)) 4 else 2) or changed else changed
            // 0x180 fills the modifier group, so it is never compared.
            val dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composer.h(onClick)) 32 else 16) else dirty) or 0x180
            if ((dirtyAll and 0x93) == 146 && composer.x()) {
                composer.L()
            } else {
                resultModifier = O.l_2.a
                val colors = composer.k(AppThemeLocals.colors) as AppColors
                val alpha = n.h_2.a(if (visible) 1.0f else 0.0f, n.e_2.g(220, 6, null), "scrimAlpha", composer, 3120)
                composer.Q(89057589)
                var sourceSlot = composer.G()
                val empty = C.l_2.a
                if (sourceSlot == empty) {
                    sourceSlot = r.i_2()
                    composer.a0(sourceSlot)
                }
                val interactionSource = sourceSlot as r.i_2
                composer.p(false)
                composer.Q(89061412)
                val alphaChanged = composer.f(alpha)
                var layerSlot = composer.G()
                if (alphaChanged || layerSlot == empty) {
                    layerSlot = StateAlphaLayer(alpha, 5)
                    composer.a0(layerSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val layerBlock = layerSlot as (Any?) -> Unit
                composer.p(false)
                val layered = androidx.compose.ui.graphics.a_2.a(androidx.compose.foundation.layout.b_2.b, layerBlock)
                // onClick is attached only while visible. While hidden, the plain modifier takes
                // its place, and the alpha target is 0.
                s.n_2.a(
                    androidx.compose.foundation.a_2.a(colors.scrim, layered)
                        .e(if (visible) androidx.compose.foundation.a_2.c(interactionSource, onClick) else resultModifier),
                    composer, 0,
                )
            }
            val restartModifier = resultModifier
            composer.r()?.d = { nested: C.p_2, _: Int ->
                scrim(changed or 1, nested, restartModifier, onClick, visible)
            }
        }

        @JvmStatic
        fun sheetHandle(composer: C.p_2, changed: Int) {
            composer.S(-2145480483)
            // changed is the only input here. A restart passes 1, so a restarted call never takes
            // the L() branch.
            if (changed == 0 && composer.x()) {
                composer.L()
            } else {
                val colors = composer.k(AppThemeLocals.colors) as AppColors
                val padded = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.b_2.b(O.l_2.a, 1.0f), 0.0f, AppSpacing.large, 1,
                )
                val boxPolicy = s.n_2.e(O.b_2.h, false)
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = O.a_2.d(composer, padded)
                val factory = k0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, k0.j_2.f, boxPolicy)
                C.d_2.P(composer, k0.j_2.e, localMap)
                val setKey = k0.j_2.g
                if (composer.O || composer.G() != compositeKey) {
                    A.e_2.m(compositeKey, composer, compositeKey, setKey)
                }
                C.d_2.P(composer, k0.j_2.d, materialized)
                // The bar is 38 wide and 4 tall, with AppRadius.full corners.
                val bar = c0.c_2.z(
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.q(38f), 4f),
                    w.e_2.a(AppRadius.full),
                )
                s.n_2.a(androidx.compose.foundation.a_2.a(colors.outline, bar), composer, 0)
                composer.p(true)
            }
            composer.r()?.d = { nested: C.p_2, _: Int ->
                sheetHandle(nested, changed or 1)
            }
        }

        // Commits a pending dial position, if any, and reports whether one was pending.
        @JvmStatic
        fun commitPending(
            jobs: DialJobHolder,
            lastIndex: Int,
            itemHeightPx: Float,
            current: Int,
            onSelected: (Int) -> Unit,
            pending: e0_2,
            settleOffset: h0,
        ): Boolean {
            val value = pending.getValue() as Float?
            var committed = false
            // A null pending value leaves everything untouched and returns false.
            if (value != null) {
                val position: Float = value
                val running = jobs.job
                // The running job gets a(null) and is dropped before settleOffset is written.
                if (running != null) {
                    running.a(null)
                }
                jobs.job = null
                val index = c0.c_2.F(T1.a_2.R(position), 0, lastIndex)
                // The pixel residue (position - index) * itemHeightPx is passed along with
                // -itemHeightPx / 2 and itemHeightPx / 2. For example, position 2.3, index 2 and
                // 100 px give 30, which lies inside the ±50 pair.
                settleOffset.h(c0.c_2.E((position - index) * itemHeightPx, -itemHeightPx / 2.0f, itemHeightPx / 2.0f))
                // onSelected fires only for a new index. pending is still cleared and true is
                // returned either way.
                if (index != current) {
                    onSelected(index)
                }
                pending.setValue(null)
                committed = true
            }
            return committed
        }

        @JvmStatic
        fun savedItem(itemProvider: t.h_2, holder: Any?, index: Int, key: Any?, composer: C.p_2, changed: Int) {
            composer.S(1439843069)
            var dirty = if ((changed and 6) == 0) (if (composer.f(itemProvider)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(holder)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(index)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.f(key)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                (holder as L.c_2).a(key, K.f_2.b(980966366, B.S_2(index, key, itemProvider), composer), composer, 48)
            }
            composer.r()?.d = { nested: C.p_2, _: Int ->
                savedItem(itemProvider, holder, index, key, nested, changed or 1)
            }
        }
    }
}
