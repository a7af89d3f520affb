package app.ui.compose

import B.X_2
import C.Q0_2
import C.S0_2
import C.W0_2
import C.Y_2
import C.e0_2
import C.p_2
import O.n_2
import V.M_2
import V.s_2
import V.x_2
import android.content.Context
import android.os.Build
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.velvalia.app.data.model.Todo
import common.DrawLambda
import common.FloatRestart
import common.ModifierColorRestart
import common.NoteFieldRestart
import common.PaddedContentLambda
import common.StateLambda
import components.AppCardRestart
import app.icons.AppIcons
import components.AppTextFieldRestart
import components.EmptyStateRestart
import components.ImeActionLambda
import components.ImportantToggleRowRestart
import components.PressableCardRestart
import components.QuickAddBarRestart
import components.SectionHeaderRestart
import components.SubmitKeyboardAction
import components.SubmitLambda
import components.TagChipRestart
import components.TodoItemContent
import components.TodoItemRestart
import e0.B_2
import i0.P_2
import java.time.ZoneId
import java.util.Arrays
import java.util.Collections
import k0.D_2
import k0.p0_2
import l0.N_2
import l0.R0_2
import l0.l0_2
import o.j0_2
import o.o0_2
import ui.layout.J_2
import ui.layout.S_2
import t0.A_2
import t0.C_2
import t0.F_2
import t0.G_2
import t0.m_2
import app.theme.AppColors
import app.theme.AppTypography
import theme.Radius
import theme.Spacing
import theme.ThemeLocals
import u.I_2
import x.V_2
import y0.l_2
import z.t_2
import z0.H_2
import z0.z_2

abstract class ComposeHelpers {
    abstract fun matches(node: j0.h_2): Boolean

    abstract fun extract(node: j0.h_2): Any?

    companion object {
        @JvmStatic
        fun rectContains(rect: U.d_2, pointX: Float, pointY: Float): Boolean {
            val left = rect.a_3
            // All four edges are inclusive, so a point on an edge is inside. A rect whose a_3
            // exceeds c contains nothing.
            return pointX <= rect.c && left <= pointX && pointY <= rect.d && rect.b <= pointY
        }

        @JvmStatic
        fun createInputScope(context: Context): y0.e_2 {
            val loader = v.e_2(3)
            context.applicationContext
            // Below API 31 the adjustment is always 0.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) l_2.a.a(context) else 0
            val interceptor = y0.a_2(weightAdjustment)
            return y0.e_2(loader, interceptor)
        }

        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            // Needs a no-argument constructor reachable from here. A missing, abstract or
            // inaccessible one is rethrown as RuntimeException with the cause kept. An exception
            // thrown inside the constructor arrives as InvocationTargetException, and a
            // non-ViewModel class as ClassCastException; neither is wrapped.
            try {
                val instance = modelClass.getDeclaredConstructor().newInstance()
                return instance as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        // Compares [current] with [other], ignoring one pair of parentheses wrapping the whole of [current].
        @JvmStatic
        fun matchesSignature(current: String, other: String?): Boolean {
            // Identical strings match, including two empty ones.
            if (current == other) {
                return true
            }
            // An empty current that differs from other never matches.
            return if (current.length != 0) {
                var index = 0
                var depth = 0
                var position = 0
                while (index < current.length) {
                    val charAt = current[index]
                    val nextPosition = position + 1
                    // current must open with '(' to be a wrapped form of other.
                    if (position == 0 && charAt != '(') {
                        return false
                    }
                    if (charAt == '(') {
                        depth++
                    } else if (charAt == ')' && --depth == 0 && position != current.length - 1) {
                        return false
                    }
                    index++
                    position = nextPosition
                }
                // Only balanced input is unwrapped, and only once. "( foo )" matches "foo".
                // "((foo))" becomes "(foo)" and does not match.
                if (depth == 0) {
                    current.substring(1, current.length - 1).trim() == other
                } else {
                    false
                }
            } else {
                false
            }
        }

        @JvmStatic
        fun withTransaction(target: X_2, block: Q1.e_2, continuation: H1.d_2): Any? {
            return target.j(a1.f_2(block, null), continuation)
        }

        @JvmStatic
        fun findIndexHinted(lastKnownIndex: Int, key: Any?, itemProvider: t.h_2): Int {
            // The remembered index is tried first, so an item that has not moved costs one
            // comparison. A null key, an empty provider or a key no longer found all return
            // lastKnownIndex unchanged, even if it is past c().
            if (key != null && itemProvider.c() != 0) {
                if (lastKnownIndex < itemProvider.c() && key == itemProvider.d(lastKnownIndex)) {
                    return lastKnownIndex
                }
                val found = itemProvider.d.c(key)
                if (found != -1) {
                    return found
                }
            }
            return lastKnownIndex
        }

        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            try {
                // Looked up by reflection, so platforms without android.text.EmojiConsistency end
                // in the catch and get an empty set.
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null)
                if (result == null) {
                    return Collections.emptySet<Any>()
                }
                val set = result as Set<*>
                val iterator = set.iterator()
                // Every element must be an IntArray. One element of another type discards the
                // whole set.
                do {
                    if (!iterator.hasNext()) {
                        return set
                    }
                } while (iterator.next() is IntArray)
                return Collections.emptySet<Any>()
            } catch (e: Throwable) {
                return Collections.emptySet<Any>()
            }
        }

        // Returns the line under position, or -1. The slop from viewConfiguration.c() widens every
        // bound and is 0 with no configuration. With slop 4, a U.c_2.e value up to 4 outside
        // either end of the line still hits, as does a U.c_2.d value down to -4 or up to
        // textLayout.d + 4.
        @JvmStatic
        fun hitTestOffset(textLayout: m_2, position: Long, viewConfiguration: R0_2?): Int {
            val slop: Float = viewConfiguration?.c() ?: 0.0f
            val line = textLayout.c(U.c_2.e(position))
            if (!(U.c_2.e(position) < textLayout.d(line) - slop) && !(U.c_2.e(position) > textLayout.b(line) + slop) &&
                !(U.c_2.d(position) < -slop)
            ) {
                return if (U.c_2.d(position) > textLayout.d + slop) -1 else line
            }
            return -1
        }

        // Returns the first p0_2 along layoutNode.y.f's chain whose V() is true, or null. Only
        // nodes with bit 8 of f are inspected. The walk runs only if head.g has bit 8 and stops at
        // the first node whose g lacks it.
        @JvmStatic
        fun findFocusTargetNode(layoutNode: D_2): p0_2? {
            val head = layoutNode.y.f as n_2
            var node: n_2? = head
            var found: n_2? = null
            if ((head.g and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.f and 8) != 0) {
                        var current: n_2? = node
                        var stack: E.d_2? = null
                        while (current != null) {
                            // A p0_2 whose V() is false ends its branch, and its delegates are not
                            // searched.
                            if (current is p0_2) {
                                if (current.V()) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.f and 8) != 0 && current is k0.n_2) {
                                var child: n_2? = current.r
                                var count = 0
                                while (child != null) {
                                    if ((child.f and 8) != 0) {
                                        // The first matching delegate replaces current directly,
                                        // so a chain with one delegate at each level never
                                        // allocates the stack.
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            // From the second match on, the stack is allocated
                                            // once with room for 16. The pending current is pushed
                                            // first so it is not lost, then each further match.
                                            if (stack == null) {
                                                stack = E.d_2(arrayOfNulls<n_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.i
                                }
                                // With exactly one match, descent continues with it instead of
                                // going to the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = k0.f_2.f(stack)
                        }
                    }
                    if ((node.g and 8) == 0) {
                        break
                    }
                    node = node.i
                }
            }
            return found as p0_2?
        }

        @JvmStatic
        fun calculateOffsetAtPosition(state: x.W_2, rect: U.d_2, granularity: Int): Long {
            val layoutResult = state.d()
            val multiParagraph: m_2? = if (layoutResult != null) layoutResult.a_3.b else null
            val coordinates = state.c()
            val strategy = A_2.b
            // Without a layout result or coordinates the result is F_2.b, which
            // calculateRangeBounds also returns when a lookup fails.
            return if (multiParagraph != null && coordinates != null) {
                multiParagraph.f(rect.h(coordinates.s(0L)), granularity, strategy)
            } else {
                F_2.b
            }
        }

        @JvmStatic
        fun getSelectedText(value: z_2): t0.f_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(F_2.e(selection), F_2.d(selection))
        }

        @JvmStatic
        fun getTextAfter(value: z_2, maxChars: Int): t0.f_2 {
            val text = value.a
            val selection = value.b
            // Clamped to the text length, so maxChars may run past the end.
            return text.subSequence(F_2.d(selection), Math.min(F_2.d(selection) + maxChars, value.a.a.length))
        }

        @JvmStatic
        fun getTextBefore(value: z_2, maxChars: Int): t0.f_2 {
            val text = value.a
            val selection = value.b
            // Clamped at 0, so maxChars may exceed the text before the selection.
            return text.subSequence(Math.max(0, F_2.e(selection) - maxChars), F_2.e(selection))
        }

        @JvmStatic
        fun O.o_2.withClickable(state: o0_2): O.o_2 =
            O.a_2.b(this, androidx.compose.foundation.d_2(state, false, null, true, false))

        @JvmStatic
        fun isPunctuationCodePoint(codePoint: Int): Boolean {
            // Types 20 to 24, 29 and 30 are Character's dash, start, end, connector, other,
            // initial-quote and final-quote punctuation. Math, currency and modifier symbols do
            // not count.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            // Same test as isPunctuationCodePoint.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Character.isWhitespace excludes U+00A0, so it is added here. Other no-break spaces such
        // as U+2007 and U+202F still return false.
        @JvmStatic
        fun isWhitespaceOrNbsp(codePoint: Int): Boolean = Character.isWhitespace(codePoint) || codePoint == 160

        @JvmStatic
        fun isSpaceNotLineBreak(codePoint: Int): Boolean {
            if (isWhitespaceOrNbsp(codePoint)) {
                val type = Character.getType(codePoint)
                // Excludes types 13 and 14 (line and paragraph separator) and '\n'. '\r', tab and
                // form feed still count as spaces.
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun buildIterator(block: Q1.e_2): Y1.f_2 {
            val iterator = Y1.f_2()
            iterator.f = a.a_2.A(iterator, iterator, block)
            return iterator
        }

        @JvmStatic
        fun rememberScrollState(composer: p_2): o0_2 {
            val inputs = arrayOfNulls<Any>(0)
            val saver = o0_2.i
            val changed = composer.d(0)
            var initializer = composer.G()
            // The initializer is rebuilt only when composer.d(0) returns true or nothing is stored
            // yet.
            if (changed || initializer === C.l_2.a) {
                initializer = j0_2(0)
                composer.a0(initializer)
            }
            return c0.c_2.Y(inputs, saver, initializer as Q1.a_2, composer, 0, 4) as o0_2
        }

        @JvmStatic
        fun deflateSize(amount: Float, size: Long): Long {
            // Both packed values shrink by amount and stop at 0, so 10 by 4 with amount 6 gives 4
            // by 0.
            return c0.c_2.d(Math.max(0.0f, U.a_2.b(size) - amount), Math.max(0.0f, U.a_2.c(size) - amount))
        }

        @JvmStatic
        fun O.o_2.withClickableNoIndication(state: o0_2): O.o_2 =
            O.a_2.b(this, androidx.compose.foundation.d_2(state, false, null, true, true))

        @JvmStatic
        fun provideViewModel(
            modelClass: R1.d_2,
            viewModelStoreOwner: ViewModelStoreOwner,
            factory: f1.c_2?,
            extras: f1.b_2,
            composer: p_2,
        ): ViewModel {
            composer.R(1673618944)
            val viewModelStore = viewModelStoreOwner.viewModelStore
            val provider = A0.a_2(viewModelStore, factory, extras)
            // A null from Y.b_2.H rejects the class before the store is touched.
            val name = Y.b_2.H(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // Uses the same key form as ViewModelProvider's default key, so the instance is shared
            // with lookups by class alone on the same store.
            val viewModel = provider.n(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name)
            composer.p(false)
            return viewModel
        }

        // Appends nodes under node to result. Children are walked with an explicit stack, and the
        // function recurses only into scrollable nodes, each adding one to depth. Nodes inside the
        // same scrollable therefore share its depth.
        @JvmStatic
        fun collectSemanticsNodes(node: r0.m_2, depth: Int, result: q0.k_2) {
            val stack = E.d_2(arrayOfNulls<r0.m_2>(16))
            var children: List<*> = node.g(false, false, false)
            outer@ while (true) {
                // Children are added at the end, and entries are taken from index f - 1, so the
                // last child listed is handled first.
                stack.d(children, stack.f)
                while (stack.m()) {
                    val current = stack.o(stack.f - 1) as r0.m_2
                    // A node failing N_2.r is dropped together with its subtree.
                    if (N_2.r(current)) {
                        val hiddenKey = r0.p_2.i
                        val config = current.d
                        val entries = config.d
                        // A node whose config holds the r0.p_2.i key is skipped with its whole
                        // subtree.
                        if (entries.containsKey(hiddenKey)) {
                            continue
                        }
                        val coordinator = current.c()
                        // A node without a coordinator ends the walk: Y.g_2.X is called, then
                        // NullPointerException is thrown.
                        if (coordinator == null) {
                            Y.g_2.X("Expected semantics node to have a coordinator.")
                            throw NullPointerException()
                        }
                        val bounds = P_2.c(coordinator)
                        // Bounds are rounded to whole numbers, so 10.4 to 20.6 becomes 10 to 21.
                        val left = Math.round(bounds.a_3)
                        val top = Math.round(bounds.b)
                        val right = Math.round(bounds.c)
                        val bottom = Math.round(bounds.d)
                        val rect = F0.i_2(left, top, right, bottom)
                        // A node that rounds to zero width or height is skipped, children
                        // included.
                        if (left < right && top < bottom) {
                            val scrollByKey = r0.h_2.e
                            // A node is recorded only when it has an r0.h_2.e entry and an
                            // r0.p_2.p value whose b yields more than 0. Otherwise it is treated
                            // as an ordinary container.
                            val scrollBy = config.d.get(scrollByKey) as Q1.e_2?
                            val verticalRange = entries.get(r0.p_2.p) as r0.g_2?
                            if (scrollBy != null && verticalRange != null &&
                                ((verticalRange.b as Q1.a_2).a() as Number).toFloat() > 0.0f
                            ) {
                                val childDepth = depth + 1
                                result.m(q0.m_2(current, childDepth, rect, coordinator))
                                // The recursive call covers this node's children, so they are not
                                // pushed here.
                                collectSemanticsNodes(current, childDepth, result)
                                continue
                            }
                            // Any other node contributes its children to the same stack at the
                            // same depth.
                            children = current.g(false, false, false)
                            continue@outer
                        }
                    }
                }
                return
            }
        }

        // Card drawn through appCard that switches to a press scale and the surfaceVariant color
        // while pressed. defaults bits: 1 modifier, 2 onClick, 4 color, 8 border, 0x40
        // contentPadding.
        @JvmStatic
        fun pressableCard(
            modifier: O.o_2?,
            onClick: Q1.a_2?,
            color: Long,
            border: s_2?,
            radius: Float,
            elevation: Float,
            contentPadding: S_2?,
            content: K.a_2?,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.S(-1819297976)
            // Slots: modifier 0xe, onClick 0x70, color 0x380, border 0x1c00, radius 0xe000,
            // elevation 0x70000, contentPadding 0x380000, content 0x1c00000. A slot gets 4 when
            // composer.f/h/e returned true and 2 when it returned false. A defaulted modifier or
            // onClick gets 6.
            val modifierDefault = defaults and 1
            var dirty: Int
            var modifierValue: O.o_2?
            if (modifierDefault != 0) {
                dirty = changed or 6
                modifierValue = modifier
            } else if ((changed and 6) == 0) {
                modifierValue = modifier
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                modifierValue = modifier
                dirty = changed
            }
            val onClickDefault = defaults and 2
            var onClickValue: Q1.a_2?
            if (onClickDefault != 0) {
                dirty = dirty or 0x30
                onClickValue = onClick
            } else if ((changed and 0x30) == 0) {
                onClickValue = onClick
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            } else {
                onClickValue = onClick
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if ((defaults and 4) == 0 && composer.e(color)) 256 else 128)
            }
            var borderValue: s_2?
            if ((changed and 0xc00) == 0) {
                val borderFlag: Int
                if ((defaults and 8) == 0) {
                    borderValue = border
                    borderFlag = if (composer.f(border)) 2048 else 1024
                } else {
                    borderValue = border
                    borderFlag = 1024
                }
                dirty = dirty or borderFlag
            } else {
                borderValue = border
            }
            // The radius slot becomes 2 unless the caller set it. The elevation slot is always 6.
            var dirty2 = (if ((changed and 0x6000) == 0) dirty or 0x2000 else dirty) or 0x30000
            var paddingValue: S_2?
            if ((0x180000 and changed) == 0) {
                val paddingFlag: Int
                if ((defaults and 0x40) == 0) {
                    paddingValue = contentPadding
                    paddingFlag = if (composer.f(contentPadding)) 1048576 else 524288
                } else {
                    paddingValue = contentPadding
                    paddingFlag = 524288
                }
                dirty2 = dirty2 or paddingFlag
            } else {
                paddingValue = contentPadding
            }
            if ((0xc00000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.h(content)) 8388608 else 4194304)
            }
            var colorValue = color
            var radiusValue = radius
            var elevationValue = elevation
            // Skips only when bit 0 of changed is clear, all eight slots have their low bit set (2
            // or 6, never 4), and composer.x() is true. 4793490 is 0x492492, the mask without bit
            // 0.
            if ((0x492493 and dirty2) == 4793490 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                var dirty3: Int
                // With bit 0 of changed set and composer.w() false, the caller's values are kept.
                // Only the radius slot and the slots of a defaulted color, border or padding are
                // cleared.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    if ((defaults and 4) != 0) {
                        dirty2 = dirty2 and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        dirty2 = dirty2 and 0x1c00.inv()
                    }
                    dirty3 = if ((defaults and 0x40) != 0) dirty2 and 0x38e000.inv() else dirty2 and 0xe000.inv()
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = O.l_2.a
                    }
                    if (onClickDefault != 0) {
                        onClickValue = null
                    }
                    if ((defaults and 4) != 0) {
                        colorValue = (composer.k(ThemeLocals.LocalAppColors) as AppColors).surface
                        dirty2 = dirty2 and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        val outline = (composer.k(ThemeLocals.LocalAppColors) as AppColors).outline
                        borderValue = s_2(outline)
                        dirty2 = dirty2 and 0x1c00.inv()
                    }
                    radiusValue = Radius.medium
                    dirty3 = dirty2 and 0xe000.inv()
                    elevationValue = 0f
                    if ((defaults and 0x40) != 0) {
                        val padding = Spacing.md
                        paddingValue = S_2(padding, padding, padding, padding)
                        dirty3 = dirty2 and 0x38e000.inv()
                    }
                }
                composer.q()
                val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
                val shifted = dirty3 shr 3
                val pressState = Y.b_2.q(2, composer, onClickValue, false)
                val pressModifier = pressState.d as O.o_2
                val pressed = pressState.e as Boolean
                // A pressed card aims for 0.982, a 1.8% shrink. scale comes from this target
                // through n.h_2.a under the label "cardScale".
                val targetScale = if (pressed) 0.982f else 1.0f
                val scale = n.h_2.a(targetScale, n.e_2.g(130, 6, null), "cardScale", composer, 3120)
                val fillModifier = androidx.compose.foundation.layout.b_2.b(modifierValue, 1.0f)
                composer.Q(373515515)
                val scaleChanged = composer.f(scale)
                var layerBlock = composer.G()
                // The layer lambda is rebuilt only when composer.f(scale) returns true or nothing
                // is stored, so passes with the same scale object reuse it.
                if (scaleChanged || layerBlock === C.l_2.a) {
                    layerBlock = StateLambda(scale, 6)
                    composer.a0(layerBlock)
                }
                val layer = layerBlock as Q1.c_2
                composer.p(false)
                val cardModifier = androidx.compose.ui.graphics.a_2.a(fillModifier, layer).e(pressModifier)
                // While pressed, surfaceVariant replaces the resolved color.
                val cardColor = if (pressed) colors.surfaceVariant else colorValue
                val zero = 0f
                // appCard gets zero padding, and contentPadding travels with content inside
                // PaddedContentLambda. The flags move the border slot down one (shr 3, then 0x380)
                // and keep elevation at 0x70000, matching appCard's order. 0xd80000 marks
                // appCard's padding and content slots as 6.
                appCard(
                    cardModifier, cardColor, borderValue, 0.0f, radiusValue, elevationValue, S_2(zero, zero, zero, zero),
                    K.f_2.b(-40890008, PaddedContentLambda(paddingValue, 4, content), composer), composer,
                    (shifted and 0x380) or 0xd80000 or (dirty3 and 0x70000), 8,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = PressableCardRestart(
                    modifierValue, onClickValue, colorValue, borderValue, radiusValue, elevationValue, paddingValue,
                    content, changed, defaults,
                )
            }
        }

        @JvmStatic
        fun divider(modifier: O.o_2?, color: Long, composer: p_2, changed: Int) {
            composer.S(134633403)
            var modifierValue = modifier
            var colorValue = color
            // The modifier slot is forced to 6, and the color slot to 2 when the caller left it
            // unset. The 0x13 skip test then rests on bit 0 and the color slot.
            if ((((if ((changed and 0x30) == 0) changed or 0x16 else changed or 6) and 0x13) == 18) && composer.x()) {
                composer.L()
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                } else {
                    modifierValue = O.l_2.a
                    colorValue = (composer.k(ThemeLocals.LocalAppColors) as AppColors).outline
                }
                composer.q()
                s.n_2.a(
                    androidx.compose.foundation.a_2.a(
                        colorValue,
                        androidx.compose.foundation.layout.b_2.c(
                            androidx.compose.foundation.layout.b_2.b(modifierValue, 1.0f), 1f,
                        ),
                    ),
                    composer, 0,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ModifierColorRestart(modifierValue, colorValue, changed, 1)
            }
        }

        @JvmStatic
        fun emptyState(
            icon: z.z_2,
            title: String?,
            subtitle: String?,
            modifier: O.o_2?,
            action: Q1.e_2?,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            // Bit 0x10 of defaults means action was not given, and it is then null.
            composer.S(-720484599)
            var dirty = if ((changed and 6) == 0) (if (composer.f(icon)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(subtitle)) 256 else 128)
            }
            var dirty2 = dirty or 0xc00
            val actionDefault = defaults and 0x10
            var actionValue: Q1.e_2?
            if (actionDefault != 0) {
                dirty2 = dirty or 0x6c00
                actionValue = action
            } else if ((changed and 0x6000) == 0) {
                actionValue = action
                dirty2 = dirty2 or (if (composer.h(action)) 16384 else 8192)
            } else {
                actionValue = action
            }
            val modifierValue: O.o_2?
            if ((dirty2 and 0x2493) == 9362 && composer.x()) {
                composer.L()
                modifierValue = modifier
            } else {
                val empty = O.l_2.a
                actionValue = if (actionDefault != 0) null else actionValue
                val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
                val columnModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.layout.b_2.b(empty, 1.0f), Spacing.xl, Spacing.xxl,
                )
                val horizontal = O.b_2.q
                val columnPolicy = s.r_2.a(s.j_2.c, horizontal, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = O.a_2.d(composer, columnModifier)
                val nodeFactory = k0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                val setPolicy = k0.j_2.f
                C.d_2.P(composer, setPolicy, columnPolicy)
                val setLocals = k0.j_2.e
                C.d_2.P(composer, setLocals, columnLocals)
                val setHash = k0.j_2.g
                if (composer.O || composer.G() != columnHash) {
                    A.e_2.m(columnHash, composer, columnHash, setHash)
                }
                val setModifier = k0.j_2.d
                C.d_2.P(composer, setModifier, columnMaterialized)
                // A 96 circle filled with surfaceVariant holds a canvas of the same size drawn by
                // DrawLambda, plus a 40 icon.
                val circleSize = 96f
                val circleClip = c0.c_2.z(
                    androidx.compose.foundation.layout.b_2.m(empty, circleSize), w.e_2.a(Radius.large),
                )
                val circleModifier = androidx.compose.foundation.a_2.a(colors.surfaceVariant, circleClip)
                val boxPolicy = s.n_2.e(O.b_2.h, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = O.a_2.d(composer, circleModifier)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, setPolicy, boxPolicy)
                C.d_2.P(composer, setLocals, boxLocals)
                if (composer.O || composer.G() != boxHash) {
                    A.e_2.m(boxHash, composer, boxHash, setHash)
                }
                C.d_2.P(composer, setModifier, boxMaterialized)
                val canvasModifier = androidx.compose.foundation.layout.b_2.m(empty, circleSize)
                composer.Q(-1354137603)
                val colorsChanged = composer.f(colors)
                var drawBlock = composer.G()
                // The draw lambda is rebuilt only when colors changes.
                if (colorsChanged || drawBlock === C.l_2.a) {
                    drawBlock = DrawLambda(8, colors)
                    composer.a0(drawBlock)
                }
                val onDraw = drawBlock as Q1.c_2
                composer.p(false)
                Y.b_2.l(6, composer, canvasModifier, onDraw)
                Y.g_2.f(icon, 40f, colors.textTertiary, null, composer, (dirty2 and 0xe) or 0x30)
                composer.p(true)
                verticalSpacer(Spacing.md, composer, 0)
                val typographyLocal = ThemeLocals.LocalAppTypography
                Y.b_2.k(
                    title, null, (composer.k(typographyLocal) as AppTypography).title, null, 0, 0, 0, E0.g_2(3),
                    composer, (dirty2 shr 3) and 0xe, 122,
                )
                composer.Q(-416144595)
                // The subtitle and its xxs spacer appear only when subtitle is non-null, but the
                // Q/p(false) pair runs either way.
                if (subtitle != null) {
                    verticalSpacer(Spacing.xxs, composer, 0)
                    Y.b_2.k(
                        subtitle, null, (composer.k(typographyLocal) as AppTypography).bodySmall,
                        s_2(colors.textSecondary), 0, 0, 0, E0.g_2(3), composer, (dirty2 shr 6) and 0xe, 114,
                    )
                }
                composer.p(false)
                composer.Q(-416136262)
                // The action and its lg spacer appear only when an action was given.
                if (actionValue != null) {
                    verticalSpacer(Spacing.lg, composer, 0)
                    actionValue.k(composer, (dirty2 shr 12) and 0xe)
                }
                composer.p(false)
                composer.p(true)
                modifierValue = empty
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = EmptyStateRestart(icon, title, subtitle, modifierValue, actionValue, changed, defaults)
            }
        }

        @JvmStatic
        fun noteField(
            value: String,
            onValueChange: Q1.c_2,
            modifier: O.o_2?,
            placeholder: String?,
            composer: p_2,
            changed: Int,
        ) {
            composer.S(-648986486)
            val dirty0 = if ((changed and 6) == 0) changed or (if (composer.f(value)) 4 else 2) else changed
            val dirty = (
                if ((changed and 0x30) == 0) dirty0 or (if (composer.h(onValueChange)) 32 else 16) else dirty0
                ) or 0xd80
            val modifierValue: O.o_2?
            val placeholderValue: String?
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.L()
                modifierValue = modifier
                placeholderValue = placeholder
            } else {
                val empty = O.l_2.a
                val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
                val clipped = c0.c_2.z(
                    androidx.compose.foundation.layout.b_2.a(
                        androidx.compose.foundation.layout.b_2.b(empty, 1.0f), Float.NaN, 78f,
                    ),
                    w.e_2.a(Radius.small),
                )
                val boxModifier = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.a_2.a(colors.surfaceVariant, clipped), Spacing.sm,
                )
                val boxPolicy = s.n_2.e(O.b_2.d, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = O.a_2.d(composer, boxModifier)
                val nodeFactory = k0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, k0.j_2.f, boxPolicy)
                C.d_2.P(composer, k0.j_2.e, boxLocals)
                val setHash = k0.j_2.g
                if (composer.O || composer.G() != boxHash) {
                    A.e_2.m(boxHash, composer, boxHash, setHash)
                }
                C.d_2.P(composer, k0.j_2.d, boxMaterialized)
                composer.Q(980049160)
                // The hint is drawn only while value is empty, before the text field in the same
                // box.
                if (value.length == 0) {
                    Y.b_2.k(
                        "\u52a0\u4e00\u53e5\u5907\u6ce8\u2026", null,
                        (composer.k(ThemeLocals.LocalAppTypography) as AppTypography).bodySmall,
                        s_2(colors.textTertiary), 0, 0, 0, null, composer, (dirty shr 9) and 0xe, 242,
                    )
                }
                composer.p(false)
                val textStyle = G_2.a(
                    (composer.k(ThemeLocals.LocalAppTypography) as AppTypography).bodySmall, colors.textPrimary, 0,
                    16777214,
                )
                val cursorBrush = M_2(colors.accent)
                x.i_2.a(
                    value, onValueChange, androidx.compose.foundation.layout.b_2.b(empty, 1.0f), false, false,
                    textStyle, null, null, false, 6, 0, null, null, null, cursorBrush, null, composer,
                    (dirty and 0xe) or 0x30000180 or (dirty and 0x70), 0, 48600,
                )
                composer.p(true)
                modifierValue = empty
                placeholderValue = "\u52a0\u4e00\u53e5\u5907\u6ce8\u2026"
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = NoteFieldRestart(value, onValueChange, modifierValue, placeholderValue, changed)
            }
        }

        @JvmStatic
        fun quickAddBar(
            value: String,
            onValueChange: Q1.c_2,
            onSubmit: Q1.a_2,
            modifier: O.o_2?,
            placeholder: String?,
            enabled: Boolean,
            composer: p_2,
            changed: Int,
        ) {
            composer.S(1091065600)
            var dirty = if ((changed and 6) == 0) (if (composer.f(value)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onValueChange)) 32 else 16)
            }
            val dirty2 = (
                if ((changed and 0x180) == 0) dirty or (if (composer.h(onSubmit)) 256 else 128) else dirty
                ) or 0x36c00
            var enabledValue = enabled
            val modifierValue: O.o_2?
            val placeholderValue: String?
            if ((0x12493 and dirty2) == 74898 && composer.x()) {
                composer.L()
                modifierValue = modifier
                placeholderValue = placeholder
            } else {
                val empty = O.l_2.a
                val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
                // canSubmit is true only when Z1.l_2.q0(value) is false. It also picks the border
                // color and the button colors, and is the canSubmit argument of Y.b_2.f.
                val blank = Z1.l_2.q0(value)
                val canSubmit = !blank
                val fillModifier = androidx.compose.foundation.layout.b_2.b(empty, 1.0f)
                val radius = Radius.medium
                val clipped = c0.c_2.z(fillModifier, w.e_2.a(radius))
                val bordered = androidx.compose.foundation.a_2.a(colors.surface, clipped)
                    .withBorder(1f, if (!blank) colors.outlineStrong else colors.outline, w.e_2.a(radius))
                val startPadding = Spacing.md
                val padding = 6f
                val rowModifier = androidx.compose.foundation.layout.b_2.j(bordered, startPadding, padding, padding, padding)
                val vertical = O.b_2.n
                s.j_2.a
                val rowPolicy = s.W_2.b(s.j_2.g(Spacing.xs), vertical, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = O.a_2.d(composer, rowModifier)
                val nodeFactory = k0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                val setPolicy = k0.j_2.f
                C.d_2.P(composer, setPolicy, rowPolicy)
                val setLocals = k0.j_2.e
                C.d_2.P(composer, setLocals, rowLocals)
                val setHash = k0.j_2.g
                if (composer.O || composer.G() != rowHash) {
                    A.e_2.m(rowHash, composer, rowHash, setHash)
                }
                val setModifier = k0.j_2.d
                C.d_2.P(composer, setModifier, rowMaterialized)
                val leadingIcon = AppIcons.inputIcon
                val iconSize = 18f
                Y.g_2.f(leadingIcon, iconSize, colors.textTertiary, null, composer, 48)
                val weightModifier = J_2.a()
                val boxPolicy = s.n_2.e(O.b_2.d, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = O.a_2.d(composer, weightModifier)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, setPolicy, boxPolicy)
                C.d_2.P(composer, setLocals, boxLocals)
                if (composer.O || composer.G() != boxHash) {
                    A.e_2.m(boxHash, composer, boxHash, setHash)
                }
                C.d_2.P(composer, setModifier, boxMaterialized)
                composer.Q(-1035175329)
                val length = value.length
                val hintColor = colors.textTertiary
                if (length == 0) {
                    Y.b_2.k(
                        "\u8bb0\u4e00\u4ef6\u8981\u505a\u7684\u4e8b\u2026", null,
                        (composer.k(ThemeLocals.LocalAppTypography) as AppTypography).body, s_2(hintColor), 0, 0, 0,
                        null, composer, (dirty2 shr 12) and 0xe, 242,
                    )
                }
                composer.p(false)
                val textStyle = G_2.a(
                    (composer.k(ThemeLocals.LocalAppTypography) as AppTypography).body, colors.textPrimary, 0,
                    16777214,
                )
                val accent = colors.accent
                val cursorBrush = M_2(accent)
                val keyboardOptions = V_2(0, 7, 119)
                composer.Q(-1035157247)
                // Both submit handlers capture canSubmit. They are rebuilt when it flips or when
                // onSubmit's slot holds 4 (submitBits == 256); a cached handler would otherwise
                // keep the old canSubmit.
                val canSubmitChanged = composer.g(canSubmit)
                val submitBits = dirty2 and 0x380
                val actionChanged = canSubmitChanged or (submitBits == 256)
                var actionBlock = composer.G()
                val emptyMarker = C.l_2.a
                if (actionChanged || actionBlock === emptyMarker) {
                    actionBlock = SubmitKeyboardAction(onSubmit, canSubmit)
                    composer.a0(actionBlock)
                }
                val onDone = actionBlock as Q1.c_2
                composer.p(false)
                // Only the first handler position is filled; the other three are null.
                val keyboardActions = x.U_2(onDone, null, null, null, 62)
                x.i_2.a(
                    value, onValueChange, androidx.compose.foundation.layout.b_2.b(empty, 1.0f), true, false, textStyle,
                    keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composer,
                    (dirty2 and 0xe) or 0x6180180 or (dirty2 and 0x70) or ((dirty2 shr 6) and 0x1c00), 0, 48656,
                )
                composer.p(true)
                val addIcon = AppIcons.addIcon
                val buttonSize = 36f
                val buttonContentColor = if (!blank) colors.onAccent else hintColor
                val buttonBackground = if (!blank) accent else colors.surfaceVariant
                composer.Q(360036002)
                val clickChanged = composer.g(canSubmit) or (submitBits == 256)
                var clickBlock = composer.G()
                if (clickChanged || clickBlock === emptyMarker) {
                    clickBlock = SubmitLambda(canSubmit, onSubmit, 0)
                    composer.a0(clickBlock)
                }
                val onClick = clickBlock as Q1.a_2
                composer.p(false)
                Y.b_2.f(
                    addIcon, onClick, null, "\u6dfb\u52a0", buttonContentColor, buttonBackground, buttonSize, iconSize,
                    canSubmit, composer, 14158848, 4,
                )
                composer.p(true)
                enabledValue = true
                modifierValue = empty
                placeholderValue = "\u8bb0\u4e00\u4ef6\u8981\u505a\u7684\u4e8b\u2026"
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = QuickAddBarRestart(
                    value, onValueChange, onSubmit, modifierValue, placeholderValue, enabledValue, changed,
                )
            }
        }

        @JvmStatic
        fun sectionHeader(
            title: String?,
            modifier: O.o_2?,
            accentColor: Long,
            icon: z.z_2?,
            trailing: Q1.e_2?,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.S(1630159482)
            var dirty = (if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                val colorFlag: Int
                if ((defaults and 4) == 0 && composer.e(accentColor)) {
                    colorFlag = 256
                } else {
                    colorFlag = 128
                }
                dirty = dirty or colorFlag
            }
            val iconDefault = defaults and 8
            var iconValue: z.z_2?
            if (iconDefault != 0) {
                dirty = dirty or 0xc00
                iconValue = icon
            } else if ((changed and 0xc00) == 0) {
                iconValue = icon
                dirty = dirty or (if (composer.f(icon)) 2048 else 1024)
            } else {
                iconValue = icon
            }
            var dirty2 = dirty or 0x6000
            var colorValue = accentColor
            val modifierValue: O.o_2?
            val trailingValue: Q1.e_2?
            if ((dirty2 and 0x2493) == 9362 && composer.x()) {
                composer.L()
                modifierValue = modifier
                trailingValue = trailing
            } else {
                composer.N()
                val empty = O.l_2.a
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    if ((defaults and 4) != 0) {
                        dirty2 = dirty2 and 0x380.inv()
                    }
                    modifierValue = modifier
                    trailingValue = trailing
                } else {
                    if ((defaults and 4) != 0) {
                        colorValue = (composer.k(ThemeLocals.LocalAppColors) as AppColors).accent
                        dirty2 = dirty2 and 0x380.inv()
                    }
                    trailingValue = null
                    iconValue = if (iconDefault != 0) null else iconValue
                    modifierValue = empty
                }
                composer.q()
                val rowModifier = androidx.compose.foundation.layout.b_2.b(modifierValue, 1.0f)
                val vertical = O.b_2.n
                val rowPolicy = s.W_2.b(s.j_2.a, vertical, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = O.a_2.d(composer, rowModifier)
                val nodeFactory = k0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, k0.j_2.f, rowPolicy)
                C.d_2.P(composer, k0.j_2.e, rowLocals)
                val setHash = k0.j_2.g
                if (composer.O || composer.G() != rowHash) {
                    A.e_2.m(rowHash, composer, rowHash, setHash)
                }
                C.d_2.P(composer, k0.j_2.d, rowMaterialized)
                s.n_2.a(
                    androidx.compose.foundation.a_2.a(
                        colorValue,
                        c0.c_2.z(androidx.compose.foundation.layout.b_2.n(empty, 4f, 15f), w.e_2.a(Radius.pill)),
                    ),
                    composer, 0,
                )
                horizontalSpacer(Spacing.xs, composer, 0)
                composer.Q(-724570760)
                if (iconValue != null) {
                    Y.g_2.f(
                        iconValue, 17f, colorValue, null, composer,
                        ((dirty2 shr 9) and 0xe) or 0x30 or (dirty2 and 0x380),
                    )
                    horizontalSpacer(6f, composer, 6)
                }
                composer.p(false)
                Y.b_2.k(
                    title, null, (composer.k(ThemeLocals.LocalAppTypography) as AppTypography).title, null, 0, 0, 0,
                    null, composer, dirty2 and 0xe, 250,
                )
                s.c_2.b(composer, J_2.a())
                composer.Q(-724564381)
                if (trailingValue != null) {
                    trailingValue.k(composer, (dirty2 shr 12) and 0xe)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = SectionHeaderRestart(
                    title, modifierValue, colorValue, iconValue, trailingValue, changed, defaults,
                )
            }
        }

        // The outer box carries the shadow, the shape, the background color and the border. The
        // inner box applies contentPadding around content. defaults bits: 1 modifier, 2 color, 4
        // border, 0x10 radius, 0x20 elevation, 0x40 contentPadding.
        @JvmStatic
        fun appCard(
            modifier: O.o_2?,
            color: Long,
            border: s_2?,
            borderWidth: Float,
            radius: Float,
            elevation: Float,
            contentPadding: S_2?,
            content: K.a_2?,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.S(2025176662)
            val modifierDefault = defaults and 1
            var dirty: Int
            var modifierValue: O.o_2?
            if (modifierDefault != 0) {
                dirty = changed or 6
                modifierValue = modifier
            } else if ((changed and 6) == 0) {
                modifierValue = modifier
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                modifierValue = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                val colorFlag: Int
                if ((defaults and 2) == 0 && composer.e(color)) {
                    colorFlag = 32
                } else {
                    colorFlag = 16
                }
                dirty = dirty or colorFlag
            }
            var borderValue: s_2?
            if ((changed and 0x180) == 0) {
                val borderFlag: Int
                if ((defaults and 4) == 0) {
                    borderValue = border
                    borderFlag = if (composer.f(border)) 256 else 128
                } else {
                    borderValue = border
                    borderFlag = 128
                }
                dirty = dirty or borderFlag
            } else {
                borderValue = border
            }
            var dirty2 = dirty or 0xc00
            if ((changed and 0x6000) == 0) {
                val radiusFlag: Int
                if ((defaults and 0x10) == 0 && composer.c(radius)) {
                    radiusFlag = 16384
                } else {
                    radiusFlag = 8192
                }
                dirty2 = dirty2 or radiusFlag
            }
            val elevationDefault = defaults and 0x20
            if (elevationDefault != 0) {
                dirty2 = dirty2 or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.c(elevation)) 131072 else 65536)
            }
            var paddingValue: S_2?
            if ((0x180000 and changed) == 0) {
                val paddingFlag: Int
                if ((defaults and 0x40) == 0) {
                    paddingValue = contentPadding
                    paddingFlag = if (composer.f(contentPadding)) 1048576 else 524288
                } else {
                    paddingValue = contentPadding
                    paddingFlag = 524288
                }
                dirty2 = dirty2 or paddingFlag
            } else {
                paddingValue = contentPadding
            }
            if ((0xc00000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.h(content)) 8388608 else 4194304)
            }
            var colorValue = color
            var borderWidthValue = borderWidth
            var radiusValue = radius
            var elevationValue = elevation
            // Same skip rule as pressableCard over eight slots.
            if ((0x492493 and dirty2) == 4793490 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                val empty: O.o_2 = O.l_2.a
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    if ((defaults and 2) != 0) {
                        dirty2 = dirty2 and 0x70.inv()
                    }
                    if ((defaults and 4) != 0) {
                        dirty2 = dirty2 and 0x380.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty2 = dirty2 and 0xe000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty2 = dirty2 and 0x380000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = empty
                    }
                    if ((defaults and 2) != 0) {
                        colorValue = (composer.k(ThemeLocals.LocalAppColors) as AppColors).surface
                        dirty2 = dirty2 and 0x70.inv()
                    }
                    if ((defaults and 4) != 0) {
                        val outline = (composer.k(ThemeLocals.LocalAppColors) as AppColors).outline
                        borderValue = s_2(outline)
                        dirty2 = dirty2 and 0x380.inv()
                    }
                    // borderWidth is 1 whenever defaults are resolved here, even though it has no
                    // defaults bit.
                    borderWidthValue = 1f
                    if ((defaults and 0x10) != 0) {
                        radiusValue = Radius.medium
                        dirty2 = dirty2 and 0xe000.inv()
                    }
                    if (elevationDefault != 0) {
                        elevationValue = 0f
                    }
                    if ((defaults and 0x40) != 0) {
                        val padding = Spacing.md
                        paddingValue = S_2(padding, padding, padding, padding)
                        dirty2 = dirty2 and 0x380000.inv()
                    }
                }
                composer.q()
                val shape = w.e_2.a(radiusValue)
                val shadowColor = (composer.k(ThemeLocals.LocalAppColors) as AppColors).shadow
                val zero = 0f
                // A shadow is added only for elevation above 0, with the shadow color used for
                // both the ambient and spot colors and clip false.
                val shadow: O.o_2 = if (elevationValue.compareTo(zero) > 0 && elevationValue.compareTo(zero) > 0) {
                    ShadowGraphicsLayerElement(elevationValue, shape, false, shadowColor, shadowColor)
                } else {
                    empty
                }
                // The shadow is attached to modifierValue before the shape and background, and the
                // border comes last. modifierValue must be non-null here; a null with defaults bit
                // 1 clear throws NullPointerException.
                val cardModifier = androidx.compose.foundation.a_2.a(
                    colorValue, c0.c_2.z(modifierValue!!.e(shadow), shape),
                ).e(if (borderValue != null) empty.withBorder(borderWidthValue, borderValue.a, shape) else empty)
                val alignment = O.b_2.d
                val outerPolicy = s.n_2.e(alignment, false)
                val outerHash = composer.P
                val outerLocals = composer.m()
                val outerMaterialized = O.a_2.d(composer, cardModifier)
                val nodeFactory = k0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                val setPolicy = k0.j_2.f
                C.d_2.P(composer, setPolicy, outerPolicy)
                val setLocals = k0.j_2.e
                C.d_2.P(composer, setLocals, outerLocals)
                val setHash = k0.j_2.g
                if (composer.O || composer.G() != outerHash) {
                    A.e_2.m(outerHash, composer, outerHash, setHash)
                }
                val setModifier = k0.j_2.d
                C.d_2.P(composer, setModifier, outerMaterialized)
                val innerModifier = androidx.compose.foundation.layout.b_2.f(paddingValue)
                val innerPolicy = s.n_2.e(alignment, false)
                val innerHash = composer.P
                val innerLocals = composer.m()
                val innerMaterialized = O.a_2.d(composer, innerModifier)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, setPolicy, innerPolicy)
                C.d_2.P(composer, setLocals, innerLocals)
                if (composer.O || composer.G() != innerHash) {
                    A.e_2.m(innerHash, composer, innerHash, setHash)
                }
                C.d_2.P(composer, setModifier, innerMaterialized)
                // content must be non-null. Its slot moves from bits 22 to 24 down to slot 0 (shr
                // 21).
                content!!.k(composer, (dirty2 shr 21) and 0xe)
                composer.p(true)
                composer.p(true)
            }
            // scope.d receives the resolved values together with the caller's original changed and
            // defaults bits.
            val scope = composer.r()
            if (scope != null) {
                scope.d = AppCardRestart(
                    modifierValue, colorValue, borderValue, borderWidthValue, radiusValue, elevationValue, paddingValue,
                    content, changed, defaults,
                )
            }
        }

        @JvmStatic
        fun importantToggleRow(
            checked: Boolean,
            onCheckedChange: Q1.c_2,
            modifier: O.o_2?,
            description: String?,
            icon: z.z_2?,
            enabled: Boolean,
            composer: p_2,
            changed: Int,
        ) {
            composer.S(1696486998)
            // Slot 0 is checked against the constant label literal, not a parameter.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f("\u6807\u4e3a\u91cd\u8981")) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(checked)) 32 else 16)
            }
            var dirty2 = (
                if ((changed and 0x180) == 0) dirty or (if (composer.h(onCheckedChange)) 256 else 128) else dirty
                ) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.f(description)) 16384 else 8192)
            }
            val dirty3 = (
                if ((0x30000 and changed) == 0) dirty2 or (if (composer.f(icon)) 131072 else 65536) else dirty2
                ) or 0x180000
            var enabledValue = enabled
            val modifierValue: O.o_2?
            if ((dirty3 and 0x92493) == 599186 && composer.x()) {
                composer.L()
                modifierValue = modifier
            } else {
                val empty = O.l_2.a
                val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
                val fillModifier = androidx.compose.foundation.layout.b_2.b(empty, 1.0f)
                val horizontalPadding = Spacing.md
                val gap = Spacing.sm
                val rowModifier = androidx.compose.foundation.layout.b_2.h(fillModifier, horizontalPadding, gap)
                val vertical = O.b_2.n
                val rowPolicy = s.W_2.b(s.j_2.a, vertical, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = O.a_2.d(composer, rowModifier)
                val nodeFactory = k0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                val setPolicy = k0.j_2.f
                C.d_2.P(composer, setPolicy, rowPolicy)
                val setLocals = k0.j_2.e
                C.d_2.P(composer, setLocals, rowLocals)
                val setHash = k0.j_2.g
                if (composer.O || composer.G() != rowHash) {
                    A.e_2.m(rowHash, composer, rowHash, setHash)
                }
                val setModifier = k0.j_2.d
                C.d_2.P(composer, setModifier, rowMaterialized)
                composer.Q(-1065309132)
                if (icon != null) {
                    Y.g_2.f(icon, 19f, colors.textSecondary, null, composer, ((dirty3 shr 15) and 0xe) or 0x30)
                    s.c_2.b(composer, androidx.compose.foundation.layout.b_2.q(gap))
                }
                composer.p(false)
                val weightModifier = J_2.a()
                val columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = O.a_2.d(composer, weightModifier)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, setPolicy, columnPolicy)
                C.d_2.P(composer, setLocals, columnLocals)
                if (composer.O || composer.G() != columnHash) {
                    A.e_2.m(columnHash, composer, columnHash, setHash)
                }
                C.d_2.P(composer, setModifier, columnMaterialized)
                val typographyLocal = ThemeLocals.LocalAppTypography
                val labelStyle = (composer.k(typographyLocal) as AppTypography).bodyMedium
                val labelColor = colors.textPrimary
                Y.b_2.k(
                    "\u6807\u4e3a\u91cd\u8981", null, labelStyle, s_2(labelColor), 0, 0, 0, null, composer,
                    dirty3 and 0xe, 242,
                )
                composer.Q(1745024919)
                if (description != null) {
                    val captionStyle = (composer.k(typographyLocal) as AppTypography).caption
                    val captionColor = colors.textTertiary
                    Y.b_2.k(
                        description, null, captionStyle, s_2(captionColor), 0, 0, 0, null, composer,
                        (dirty3 shr 12) and 0xe, 242,
                    )
                }
                composer.p(false)
                composer.p(true)
                s.c_2.b(composer, androidx.compose.foundation.layout.b_2.q(gap))
                // Flags move checked and onCheckedChange from slots 1 and 2 to slots 0 and 1. The
                // forced enabled slot (6, from 0x180000) moves to slot 3 for the fourth argument,
                // true.
                Y.b_2.j(
                    checked, onCheckedChange, null, true, 0L, composer,
                    ((dirty3 shr 3) and 0x7e) or ((dirty3 shr 9) and 0x1c00),
                )
                composer.p(true)
                modifierValue = empty
                enabledValue = true
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ImportantToggleRowRestart(
                    checked, onCheckedChange, modifierValue, description, icon, enabledValue, changed,
                )
            }
        }

        @JvmStatic
        fun tagChip(
            text: String,
            modifier: O.o_2?,
            contentColor: Long,
            containerColor: Long,
            icon: z.z_2?,
            composer: p_2,
            changed: Int,
        ) {
            composer.S(-1388529933)
            var dirty = (if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(contentColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(containerColor)) 2048 else 1024)
            }
            val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (composer.f(icon)) 16384 else 8192) else dirty
            val modifierValue: O.o_2?
            if ((dirty2 and 0x2493) == 9362 && composer.x()) {
                composer.L()
                modifierValue = modifier
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    modifierValue = modifier
                } else {
                    modifierValue = O.l_2.a
                }
                composer.q()
                val rowModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.a_2.a(
                        containerColor, c0.c_2.z(modifierValue, w.e_2.a(Radius.pill)),
                    ),
                    8f, 3f,
                )
                val vertical = O.b_2.n
                val rowPolicy = s.W_2.b(s.j_2.g(4f), vertical, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = O.a_2.d(composer, rowModifier)
                val nodeFactory = k0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, k0.j_2.f, rowPolicy)
                C.d_2.P(composer, k0.j_2.e, rowLocals)
                val setHash = k0.j_2.g
                if (composer.O || composer.G() != rowHash) {
                    A.e_2.m(rowHash, composer, rowHash, setHash)
                }
                C.d_2.P(composer, k0.j_2.d, rowMaterialized)
                composer.Q(-1938235459)
                if (icon != null) {
                    Y.g_2.f(
                        icon, 12f, contentColor, null, composer,
                        ((dirty2 shr 12) and 0xe) or 0x30 or (dirty2 and 0x380),
                    )
                }
                composer.p(false)
                // Flags keep text in slot 0 and mark slot 4 (the 1 argument) as 6. contentColor
                // moves up from slot 2 to slot 3, where s_2(contentColor) sits.
                Y.b_2.k(
                    text, null, (composer.k(ThemeLocals.LocalAppTypography) as AppTypography).caption,
                    s_2(contentColor), 1, 0, 0, null, composer,
                    (dirty2 and 0xe) or 0x6000 or ((dirty2 shl 3) and 0x1c00), 226,
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = TagChipRestart(text, modifierValue, contentColor, containerColor, icon, changed)
            }
        }

        // defaults bits: 4 modifier, 0x10 label, 0x20 singleLine, 0x40 maxLines, 0x80 minLines,
        // 0x200 isPassword, 0x800 imeAction, 0x1000 onImeAction, 0x2000 leadingIcon, 0x4000
        // trailing. changed holds the slots from value to isPassword, and changed1 holds those
        // from keyboardType on.
        @JvmStatic
        fun appTextField(
            value: String,
            onValueChange: Q1.c_2,
            modifier: O.o_2?,
            placeholder: String?,
            label: String?,
            singleLine: Boolean,
            maxLines: Int,
            minLines: Int,
            enabled: Boolean,
            isPassword: Boolean,
            keyboardType: Int,
            imeAction: Int,
            onImeAction: Q1.a_2?,
            leadingIcon: z.z_2?,
            trailing: Q1.e_2?,
            supportingText: String?,
            supportingColor: s_2?,
            composer: p_2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            composer.S(-1803213023)
            var dirty = if ((changed and 6) == 0) (if (composer.f(value)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onValueChange)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(placeholder)) 2048 else 1024)
            }
            val labelDefault = defaults and 0x10
            if (labelDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(label)) 16384 else 8192)
            }
            val singleLineDefault = defaults and 0x20
            if (singleLineDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(singleLine)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.d(maxLines)) 1048576 else 524288)
            }
            val minLinesDefault = defaults and 0x80
            if (minLinesDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.d(minLines)) 8388608 else 4194304)
            }
            var dirtyMain = dirty or 0x6000000
            val passwordDefault = defaults and 0x200
            if (passwordDefault != 0) {
                dirtyMain = dirty or 0x36000000
            } else if ((0x30000000 and changed) == 0) {
                dirtyMain = dirtyMain or (if (composer.g(isPassword)) 536870912 else 268435456)
            }
            var dirtyExtra = changed1 or 6
            val imeDefault = defaults and 0x800
            if (imeDefault != 0) {
                dirtyExtra = changed1 or 0x36
            } else if ((changed1 and 0x30) == 0) {
                dirtyExtra = dirtyExtra or (if (composer.d(imeAction)) 32 else 16)
            }
            val actionDefault = defaults and 0x1000
            if (actionDefault != 0) {
                dirtyExtra = dirtyExtra or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirtyExtra = dirtyExtra or (if (composer.h(onImeAction)) 256 else 128)
            }
            val iconDefault = defaults and 0x2000
            if (iconDefault != 0) {
                dirtyExtra = dirtyExtra or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirtyExtra = dirtyExtra or (if (composer.f(leadingIcon)) 2048 else 1024)
            }
            val trailingDefault = defaults and 0x4000
            if (trailingDefault != 0) {
                dirtyExtra = dirtyExtra or 0x6000
            } else if ((changed1 and 0x6000) == 0) {
                dirtyExtra = dirtyExtra or (if (!composer.h(trailing)) 8192 else 16384)
            }
            // supportingText and supportingColor slots (5 and 6 of changed1) are always forced to
            // 6.
            val dirtyExtra2 = dirtyExtra or 0x1b0000
            var singleLineValue = singleLine
            var maxLinesValue = maxLines
            var minLinesValue = minLines
            var enabledValue = enabled
            var passwordValue = isPassword
            var keyboardTypeValue = keyboardType
            var imeActionValue = imeAction
            val modifierValue: O.o_2?
            val labelValue: String?
            val actionValue: Q1.a_2?
            val iconValue: z.z_2?
            val supportingValue: String?
            val supportingColorValue: s_2?
            val trailingValue: Q1.e_2?
            if ((dirtyMain and 0x12492493) == 306783378 && (0x92493 and dirtyExtra2) == 599186 && composer.x()) {
                composer.L()
                modifierValue = modifier
                labelValue = label
                actionValue = onImeAction
                iconValue = leadingIcon
                supportingValue = supportingText
                supportingColorValue = supportingColor
                trailingValue = trailing
            } else {
                composer.N()
                val empty = O.l_2.a
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    dirtyMain = if ((defaults and 0x40) != 0) dirtyMain and 0x380000.inv() else dirtyMain
                    modifierValue = modifier
                    labelValue = label
                    actionValue = onImeAction
                    iconValue = leadingIcon
                    trailingValue = trailing
                    supportingValue = supportingText
                    supportingColorValue = supportingColor
                } else {
                    modifierValue = if (modifierDefault != 0) empty else modifier
                    labelValue = if (labelDefault != 0) null else label
                    if (singleLineDefault != 0) {
                        singleLineValue = true
                    }
                    if ((defaults and 0x40) != 0) {
                        // maxLines reads the singleLine value already resolved above: 1 for a
                        // single line, 6 otherwise. Moving this ahead of the singleLine default
                        // would use the caller's singleLine.
                        maxLinesValue = if (singleLineValue) 1 else 6
                        dirtyMain = dirtyMain and 0x380000.inv()
                    }
                    actionValue = if (actionDefault != 0) null else onImeAction
                    iconValue = if (iconDefault != 0) null else leadingIcon
                    passwordValue = if (passwordDefault != 0) false else passwordValue
                    minLinesValue = if (minLinesDefault != 0) 1 else minLinesValue
                    enabledValue = true
                    supportingValue = null
                    imeActionValue = if (imeDefault != 0) 7 else imeActionValue
                    trailingValue = if (trailingDefault != 0) null else trailing
                    supportingColorValue = null
                    keyboardTypeValue = 1
                }
                composer.q()
                val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
                composer.Q(-680665397)
                // The interaction source and focus state are remembered without keys, so they last
                // as long as this call site. The collector block passed to C.d_2.e is keyed only
                // on interactionSource.
                var interactionBlock = composer.G()
                val emptyMarker = C.l_2.a
                if (interactionBlock === emptyMarker) {
                    interactionBlock = r.i_2()
                    composer.a0(interactionBlock)
                }
                val interactionSource = interactionBlock as r.i_2
                composer.p(false)
                var focusedBlock = composer.G()
                if (focusedBlock === emptyMarker) {
                    focusedBlock = C.d_2.I(false, Y_2.i)
                    composer.a0(focusedBlock)
                }
                val focused = focusedBlock as e0_2
                var collectBlock = composer.G()
                if (collectBlock === emptyMarker) {
                    collectBlock = r.e_2(interactionSource, focused, null)
                    composer.a0(collectBlock)
                }
                C.d_2.e(composer, collectBlock as Q1.e_2, interactionSource)
                val borderTarget: Long
                // A disabled field keeps the outline border even while focused. The background
                // still follows focus.
                if (!enabledValue) {
                    borderTarget = colors.outline
                } else {
                    borderTarget = if (focused.value as Boolean) colors.accent else colors.outline
                }
                val borderColor = m.D_2.a(borderTarget, n.e_2.g(130, 6, null), "fieldBorder", composer)
                val backgroundColor = m.D_2.a(
                    if (focused.value as Boolean) colors.surface else colors.surfaceVariant, n.e_2.g(130, 6, null),
                    "fieldBg", composer,
                )
                val columnPolicy = s.r_2.a(s.j_2.c, O.b_2.p, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = O.a_2.d(composer, modifierValue)
                val nodeFactory = k0.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                val setPolicy = k0.j_2.f
                C.d_2.P(composer, setPolicy, columnPolicy)
                val setLocals = k0.j_2.e
                C.d_2.P(composer, setLocals, columnLocals)
                val setHash = k0.j_2.g
                if (composer.O || composer.G() != columnHash) {
                    A.e_2.m(columnHash, composer, columnHash, setHash)
                }
                val setModifier = k0.j_2.d
                C.d_2.P(composer, setModifier, columnMaterialized)
                composer.Q(1998603259)
                if (labelValue != null) {
                    val labelStyle = (composer.k(ThemeLocals.LocalAppTypography) as AppTypography).caption
                    val labelColor = colors.textSecondary
                    Y.b_2.k(
                        labelValue, null, labelStyle, s_2(labelColor), 0, 0, 0, null, composer,
                        (dirtyMain shr 12) and 0xe, 242,
                    )
                    s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(empty, 6f))
                }
                composer.p(false)
                val shape = w.e_2.a(Radius.small)
                val clipped = c0.c_2.z(androidx.compose.foundation.layout.b_2.b(empty, 1.0f), shape)
                // Focus thickens the border from 1 to 1.5.
                val fieldModifier = androidx.compose.foundation.a_2.a((backgroundColor.value as s_2).a, clipped)
                    .withBorder(
                        if (focused.value as Boolean) 1.5f else 1f, (borderColor.value as s_2).a, shape,
                    )
                val topStart = O.b_2.d
                val boxPolicy = s.n_2.e(topStart, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = O.a_2.d(composer, fieldModifier)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, setPolicy, boxPolicy)
                C.d_2.P(composer, setLocals, boxLocals)
                if (composer.O || composer.G() != boxHash) {
                    A.e_2.m(boxHash, composer, boxHash, setHash)
                }
                C.d_2.P(composer, setModifier, boxMaterialized)
                val padding = Spacing.sm
                // Single-line fields use 11 vertical padding and alignment O.b_2.n. Multi-line
                // fields use Spacing.sm and O.b_2.m.
                val rowModifier = androidx.compose.foundation.layout.b_2.h(
                    empty, padding, if (singleLineValue) 11f else padding,
                )
                val vertical: O.f_2 = if (singleLineValue) O.b_2.n else O.b_2.m
                val rowPolicy = s.W_2.b(s.j_2.a, vertical, composer, 0)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = O.a_2.d(composer, rowModifier)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, setPolicy, rowPolicy)
                C.d_2.P(composer, setLocals, rowLocals)
                if (composer.O || composer.G() != rowHash) {
                    A.e_2.m(rowHash, composer, rowHash, setHash)
                }
                C.d_2.P(composer, setModifier, rowMaterialized)
                composer.Q(1878227934)
                if (iconValue != null) {
                    Y.g_2.f(
                        iconValue, 18f, if (focused.value as Boolean) colors.accent else colors.textTertiary, null,
                        composer, ((dirtyExtra2 shr 9) and 0xe) or 0x30,
                    )
                    s.c_2.b(composer, androidx.compose.foundation.layout.b_2.q(Spacing.xs))
                }
                composer.p(false)
                val weightModifier = J_2.a()
                val innerPolicy = s.n_2.e(topStart, false)
                val innerHash = composer.P
                val innerLocals = composer.m()
                val innerMaterialized = O.a_2.d(composer, weightModifier)
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, setPolicy, innerPolicy)
                C.d_2.P(composer, setLocals, innerLocals)
                if (composer.O || composer.G() != innerHash) {
                    A.e_2.m(innerHash, composer, innerHash, setHash)
                }
                C.d_2.P(composer, setModifier, innerMaterialized)
                composer.Q(-434117657)
                // placeholder must be non-null whenever value is empty. An empty placeholder draws
                // nothing, and no hint is drawn once value has text.
                if (value.length == 0 && placeholder!!.length > 0) {
                    val hintStyle = (composer.k(ThemeLocals.LocalAppTypography) as AppTypography).body
                    val hintColor = colors.textTertiary
                    Y.b_2.k(
                        placeholder, null, hintStyle, s_2(hintColor), 0, 0, 0, null, composer,
                        (dirtyMain shr 9) and 0xe, 242,
                    )
                }
                composer.p(false)
                val typographyLocal = ThemeLocals.LocalAppTypography
                val textStyle = G_2.a(
                    (composer.k(typographyLocal) as AppTypography).body, colors.textPrimary, 0, 16777214,
                )
                val cursorBrush = M_2(colors.accent)
                val transformation: H_2 = if (passwordValue) z0.t_2() else z0.G_2.d
                val keyboardOptions = V_2(keyboardTypeValue, imeActionValue, 115)
                composer.Q(-434079175)
                // All four IME handlers wrap the same actionValue and differ only in the second
                // argument, 0 to 3. Each is rebuilt only when onImeAction's slot in dirtyExtra2
                // holds 4.
                val actionBits = dirtyExtra2 and 0x380
                var doneBlock = composer.G()
                if (actionBits == 256 || doneBlock === emptyMarker) {
                    doneBlock = ImeActionLambda(actionValue, 0)
                    composer.a0(doneBlock)
                }
                val doneHandler = doneBlock as Q1.c_2
                composer.p(false)
                composer.Q(-434077191)
                var goBlock = composer.G()
                if (actionBits == 256 || goBlock === emptyMarker) {
                    goBlock = ImeActionLambda(actionValue, 1)
                    composer.a0(goBlock)
                }
                val goHandler = goBlock as Q1.c_2
                composer.p(false)
                composer.Q(-434073031)
                var searchBlock = composer.G()
                if (actionBits == 256 || searchBlock === emptyMarker) {
                    searchBlock = ImeActionLambda(actionValue, 2)
                    composer.a0(searchBlock)
                }
                val searchHandler = searchBlock as Q1.c_2
                composer.p(false)
                composer.Q(-434075143)
                var sendBlock = composer.G()
                if (actionBits == 256 || sendBlock === emptyMarker) {
                    sendBlock = ImeActionLambda(actionValue, 3)
                    composer.a0(sendBlock)
                }
                val sendHandler = sendBlock as Q1.c_2
                composer.p(false)
                val keyboardActions = x.U_2(doneHandler, goHandler, searchHandler, sendHandler, 12)
                val fillModifier = androidx.compose.foundation.layout.b_2.b(empty, 1.0f)
                val shifted = dirtyMain shl 9
                x.i_2.a(
                    value, onValueChange, fillModifier, enabledValue, false, textStyle, keyboardOptions,
                    keyboardActions, singleLineValue, maxLinesValue, minLinesValue, transformation, null,
                    interactionSource, cursorBrush, null, composer,
                    (dirtyMain and 0xe) or 0x180 or (dirtyMain and 0x70) or ((dirtyMain shr 15) and 0x1c00) or
                        (0xe000000 and shifted) or (shifted and 0x70000000),
                    ((dirtyMain shr 21) and 0xe) or 0xc00, 36880,
                )
                composer.p(true)
                composer.Q(1878286174)
                if (trailingValue != null) {
                    s.c_2.b(composer, androidx.compose.foundation.layout.b_2.q(Spacing.xs))
                    trailingValue.k(composer, (dirtyExtra2 shr 12) and 0xe)
                }
                composer.p(false)
                composer.p(true)
                composer.p(true)
                composer.Q(1998687947)
                if (supportingValue != null) {
                    s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(empty, 6f))
                    val supportingStyle = (composer.k(typographyLocal) as AppTypography).caption
                    val supportingTint = if (supportingColorValue != null) supportingColorValue.a else colors.textTertiary
                    Y.b_2.k(
                        supportingValue, null, supportingStyle, s_2(supportingTint), 0, 0, 0, null, composer,
                        (dirtyExtra2 shr 15) and 0xe, 242,
                    )
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = AppTextFieldRestart(
                    value, onValueChange, modifierValue, placeholder, labelValue, singleLineValue, maxLinesValue,
                    minLinesValue, enabledValue, passwordValue, keyboardTypeValue, imeActionValue, actionValue,
                    iconValue, trailingValue, supportingValue, supportingColorValue, changed, changed1, defaults,
                )
            }
        }

        @JvmStatic
        fun verticalSpacer(height: Float, composer: p_2, changed: Int) {
            composer.S(-1187820713)
            // Skips when bit 0 is clear, the height slot holds 2 and composer.x() is true.
            if ((((if ((changed and 6) == 0) (if (composer.c(height)) 4 else 2) or changed else changed) and 3) == 2) &&
                composer.x()
            ) {
                composer.L()
            } else {
                s.c_2.b(composer, androidx.compose.foundation.layout.b_2.c(O.l_2.a, height))
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = FloatRestart(height, changed, 2)
            }
        }

        @JvmStatic
        fun horizontalSpacer(width: Float, composer: p_2, changed: Int) {
            composer.S(-1848415248)
            if ((((if ((changed and 6) == 0) (if (composer.c(width)) 4 else 2) or changed else changed) and 3) == 2) &&
                composer.x()
            ) {
                composer.L()
            } else {
                s.c_2.b(composer, androidx.compose.foundation.layout.b_2.q(width))
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = FloatRestart(width, changed, 3)
            }
        }

        // Packs [value] into the high 32 bits, with a zero low word.
        @JvmStatic
        fun packHighWord(value: Int): Long {
            c0.a_2.n
            // 3 gives 0x0000000300000000. -1 sign-extends, but the shift drops the extra bits,
            // giving 0xFFFFFFFF00000000.
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        @JvmStatic
        fun lazyList(
            modifier: O.o_2,
            state: t.u_2,
            contentPadding: S_2?,
            reverseLayout: Boolean,
            flingBehavior: q.p_2?,
            userScrollEnabled: Boolean,
            beyondBoundsItemCount: Int,
            horizontalAlignment: O.e_2?,
            verticalArrangement: s.h_2?,
            verticalAlignment: O.f_2?,
            horizontalArrangement: s.f_2?,
            content: Q1.c_2?,
            composer: p_2,
            changed: Int,
            changed1: Int,
        ) {
            // Composes a vertical lazy layout. Parameter n owns slot n, bits 3n+1 to 3n+3, of
            // changed and dirty: modifier 0xe, state 0x70, contentPadding 0x380, and so on up the
            // list. A slot holds 4 when composer.f/g/h returned true for that argument and 2 when
            // it returned false. It holds 0 when the caller left it unset, and 6 where a value is
            // forced here.
            composer.S(620764179)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(true)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
            }
            var dirty2 = (
                if ((changed and 0x180000) == 0) dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288) else dirty
                ) or 0xc00000
            if ((changed and 0x6000000) == 0) {
                dirty2 = dirty2 or (if (composer.f(horizontalAlignment)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty2 = dirty2 or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
            }
            val dirtyExtraBase = changed1 or 0x36
            val dirtyExtra = if ((changed1 and 0x180) == 0) {
                dirtyExtraBase or (if (composer.h(content)) 256 else 128)
            } else {
                dirtyExtraBase
            }
            var itemCountValue = beyondBoundsItemCount
            val verticalAlignmentValue: O.f_2?
            val horizontalArrangementValue: s.f_2?
            if ((dirty2 and 0x12492493) == 306783378 && (dirtyExtra and 0x93) == 146 && composer.x()) {
                composer.L()
                verticalAlignmentValue = verticalAlignment
                horizontalArrangementValue = horizontalArrangement
            } else {
                val stateBits = (dirty2 shr 3) and 0xe
                // providerFlags puts state in slot 0 and content in slot 1, moving content from
                // dirtyExtra slot 2 by shr 3. Only the state slot feeds providerChanged.
                val providerFlags = stateBits or ((dirtyExtra shr 3) and 0x70)
                // content goes through C.d_2.L instead of being a key, so a new content lambda
                // alone never rebuilds the provider below.
                val latestContent = C.d_2.L(content, composer)
                // Each xxxChanged test reads one slot. 4 forces a rebuild, 0 falls back to asking
                // the composer, and 2 or 6 count as unchanged with no call. For a state slot of 0,
                // (0 xor 6) = 6 > 4 calls composer.f(state). For 2 or 6 the xor gives 4 or 0, so
                // the call is skipped.
                val providerChanged = (((providerFlags and 0xe) xor 6) > 4 && composer.f(state)) ||
                    (providerFlags and 6) == 4
                var providerBlock = composer.G()
                val emptyMarker = C.l_2.a
                if (providerChanged || providerBlock === emptyMarker) {
                    val itemScope = t.c_2()
                    itemScope.a = C.d_2.H(Int.MAX_VALUE)
                    itemScope.b = C.d_2.H(Int.MAX_VALUE)
                    val intervals = t.i_2(latestContent, 0)
                    val policy = Y_2.g
                    Q0_2.a
                    val stateClass = W0_2::class.java
                    val intervalState = C.H_2(intervals, policy)
                    val provider = k0.H_2(intervalState, state, itemScope, 5)
                    val providerState = C.H_2(provider, policy)
                    providerBlock = f2.i_2(0, 1, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.a0(providerBlock)
                }
                val itemProvider = providerBlock as X1.c_2
                // semanticsFlags pairs the state slot with dirty2 slot 4, the slot whose own check
                // was composer.g(true).
                val semanticsFlags = stateBits or ((dirty2 shr 9) and 0x70)
                val semanticsStateChanged = (((semanticsFlags and 0xe) xor 6) > 4 && composer.f(state)) ||
                    (semanticsFlags and 6) == 4
                val semanticsChanged = ((((semanticsFlags and 0x70) xor 0x30) > 32 && composer.g(true)) ||
                    (semanticsFlags and 0x30) == 32) or semanticsStateChanged
                var semanticsBlock = composer.G()
                if (semanticsChanged || semanticsBlock === emptyMarker) {
                    semanticsBlock = t.d_2(state)
                    composer.a0(semanticsBlock)
                }
                val semanticState = semanticsBlock as t.d_2
                var scopeBlock = composer.G()
                // Created once and kept in a C.z_2 holder. No key ever replaces it, so every later
                // pass reuses the same C.d_2.x(composer) result.
                if (scopeBlock === emptyMarker) {
                    val createdScope = C.d_2.x(composer)
                    val holder = C.z_2(createdScope)
                    composer.a0(holder)
                    scopeBlock = holder
                }
                val coroutineScope = (scopeBlock as C.z_2).d
                val graphicsContext = composer.k(l0_2.e) as x_2?
                val inspectionOff = !(composer.k(l0_2.t) as Boolean)
                val paddingBits = dirty2 and 0x1c00
                val shiftedDirty = dirty2 shr 6
                val shiftedExtra = dirtyExtra shl 21
                // Realigns slots to match the measure-policy checks below. State, contentPadding,
                // reverseLayout and slot 4 keep their places. dirty2 slots 7 and 8 drop two slots
                // to 5 and 6. changed1 slots 0 and 1 rise to slots 7 and 8. verticalArrangement
                // stays in slot 9.
                val policyFlags = (dirty2 and 0xfff0) or (shiftedDirty and 0x70000) or (shiftedDirty and 0x380000) or
                    (shiftedExtra and 0x1c00000) or (shiftedExtra and 0xe000000) or (dirty2 and 0x70000000)
                val policyStateChanged = (((policyFlags and 0x70) xor 0x30) > 32 && composer.f(state)) ||
                    (policyFlags and 0x30) == 32
                val policyChanged =
                    ((((policyFlags and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) ||
                        (policyFlags and 0x180) == 256) or
                        policyStateChanged or
                        ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.g(reverseLayout)) ||
                            (policyFlags and 0xc00) == 2048) or
                        ((((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.g(true)) ||
                            (policyFlags and 0x6000) == 16384) or
                        ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalAlignment)) ||
                            (policyFlags and 0x180000) == 1048576) or
                        (((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(null)) or
                        (((policyFlags and 0xe000000) xor 0x6000000) > 67108864 && composer.f(null)) or
                        ((((policyFlags and 0x70000000) xor 0x30000000) > 536870912 && composer.f(verticalArrangement)) ||
                            (policyFlags and 0x30000000) == 536870912) or
                        // graphicsContext and inspectionOff have no slot, so they are compared on
                        // every pass. The non-short-circuit or makes every composer call in this
                        // chain run each time.
                        composer.f(graphicsContext) or composer.g(inspectionOff)
                var measureBlock = composer.G()
                verticalAlignmentValue = null
                if (policyChanged || measureBlock === emptyMarker) {
                    val measurePolicy = t.b_2(
                        state, contentPadding, reverseLayout, itemProvider, verticalArrangement, null, inspectionOff, 0,
                        coroutineScope, graphicsContext, horizontalAlignment, null,
                    )
                    composer.a0(measurePolicy)
                    measureBlock = measurePolicy
                }
                val measurePolicy = measureBlock as Q1.e_2
                val orientation = q.Y_2.Vertical
                var layoutModifier: O.o_2 = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.e(state.k).e(state.l), itemProvider, semanticState, orientation, userScrollEnabled,
                    reverseLayout,
                )
                // Slot 1 here comes from dirty2 slot 7, which is always 6 because dirty2 ors in
                // 0xc00000. So composer.d(0) is never reached, and only state can rebuild
                // beyondBlock.
                val beyondFlags = stateBits or ((dirty2 shr 18) and 0x70)
                val beyondStateChanged = (((beyondFlags and 0xe) xor 6) > 4 && composer.f(state)) ||
                    (beyondFlags and 6) == 4
                val beyondChanged = (((beyondFlags and 0x70) xor 0x30) > 32 && composer.d(0)) or beyondStateChanged
                var beyondBlock = composer.G()
                if (beyondChanged || beyondBlock === emptyMarker) {
                    beyondBlock = t.e_2(state, 0)
                    composer.a0(beyondBlock)
                }
                val beyondState = beyondBlock as t.e_2
                val layoutDirection = composer.k(l0_2.l) as F0.k_2?
                val modifierFlags = 0x200 or paddingBits or (dirty2 and 0x380000)
                // When scrolling is disabled, no u.l_2 element is added. The empty Q/p(false) pair
                // keeps both branches the same shape.
                if (!userScrollEnabled) {
                    composer.Q(-1890658823)
                    composer.p(false)
                } else {
                    composer.Q(-1890632411)
                    val beyondStateInstanceChanged = composer.f(beyondState)
                    val beyondInfo = state.n_3
                    // The element is rebuilt when beyondState, state.n_3, layoutDirection or
                    // orientation differ. It is also rebuilt when reverseLayout's slot holds 4, or
                    // holds 0 and composer.g(reverseLayout) returns true.
                    val modifierChanged = beyondStateInstanceChanged or composer.f(beyondInfo) or
                        (
                            if ((((modifierFlags and 0x1c00) xor 0xc00) <= 2048 || !composer.g(reverseLayout)) &&
                                (modifierFlags and 0xc00) != 2048
                            ) {
                                false
                            } else {
                                true
                            }
                            ) or
                        composer.f(layoutDirection) or composer.f(orientation)
                    var elementBlock = composer.G()
                    if (modifierChanged || elementBlock === emptyMarker) {
                        val element = u.l_2(beyondState, beyondInfo, reverseLayout, layoutDirection, orientation)
                        composer.a0(element)
                        elementBlock = element
                    }
                    layoutModifier = layoutModifier.e(elementBlock as u.l_2)
                    composer.p(false)
                }
                Y.b_2.m(
                    itemProvider,
                    Y.b_2.U(
                        layoutModifier.e(state.m.i), state, orientation, userScrollEnabled, reverseLayout, flingBehavior,
                        state.f, composer,
                    ),
                    state.o, measurePolicy, composer, 0,
                )
                // The value stored in scope.d gets 0 for beyondBoundsItemCount and null for
                // verticalAlignment and horizontalArrangement, not the arguments.
                horizontalArrangementValue = null
                itemCountValue = 0
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = t.j_2(
                    modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, itemCountValue,
                    horizontalAlignment, verticalArrangement, verticalAlignmentValue, horizontalArrangementValue,
                    content, changed, changed1,
                )
            }
        }

        @JvmStatic
        fun lazySaveableStateHolderProvider(content: K.a_2?, composer: p_2, changed: Int) {
            composer.S(674185128)
            if ((((if ((changed and 6) == 0) (if (composer.h(content)) 4 else 2) or changed else changed) and 3) == 2) &&
                composer.x()
            ) {
                composer.L()
            } else {
                val inputs = arrayOfNulls<Any>(1)
                val registryLocal = L.m_2.a
                val registry = composer.k(registryLocal) as L.k_2?
                inputs[0] = registry
                val restore = u.H_2.e
                val save = u.G_2(registry, 1)
                L.o_2.a
                val saver = t_2(restore, 2, save)
                val registryChanged = composer.h(registry)
                var initBlock = composer.G()
                // The initial block is rebuilt when the registry instance changes. holder comes
                // from c0.c_2.Y with registry as its only input, then content runs under
                // registryLocal.a(holder).
                if (registryChanged || initBlock === C.l_2.a) {
                    initBlock = A.h_2(29, registry)
                    composer.a0(initBlock)
                }
                val holder = c0.c_2.Y(inputs, saver, initBlock as Q1.a_2, composer, 0, 4) as I_2
                C.d_2.a(
                    registryLocal.a(holder), K.f_2.b(1863926504, I0.k_2(holder, 5, content), composer), composer, 56,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = I0.s_2(changed, 5, content)
            }
        }

        // Same walk as findFocusTargetNode, but takes the first p0_2 without testing it. Throws
        // NullPointerException when none is found or layoutNode.o() is null.
        @JvmStatic
        fun findSemanticsNode(layoutNode: D_2, mergingEnabled: Boolean): r0.m_2 {
            val head = layoutNode.y.f as n_2
            var node: n_2? = head
            var found: n_2? = null
            if ((head.g and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.f and 8) != 0) {
                        var current: n_2? = node
                        var stack: E.d_2? = null
                        while (current != null) {
                            if (current is p0_2) {
                                found = current
                                break@outer
                            }
                            if ((current.f and 8) != 0 && current is k0.n_2) {
                                var child: n_2? = current.r
                                var count = 0
                                while (child != null) {
                                    if ((child.f and 8) != 0) {
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = E.d_2(arrayOfNulls<n_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.i
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = k0.f_2.f(stack)
                        }
                    }
                    if ((node.g and 8) == 0) {
                        break
                    }
                    node = node.i
                }
            }
            val semanticsNode = found!! as p0_2
            val outerNode = (semanticsNode as n_2).d
            val config = layoutNode.o()!!
            return r0.m_2(outerNode, mergingEnabled, layoutNode, config)
        }

        @JvmStatic
        fun todoItem(
            todo: Todo,
            now: Long,
            onClick: Q1.a_2,
            onToggleDone: Q1.c_2,
            onToggleImportant: Q1.a_2,
            modifier: O.o_2?,
            zoneId: ZoneId?,
            showDetails: Boolean,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.S(30766519)
            var dirty = if ((changed and 6) == 0) (if (composer.f(todo)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.e(now)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onToggleDone)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onToggleImportant)) 16384 else 8192)
            }
            val modifierDefault = defaults and 0x20
            var modifierValue: O.o_2?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30000
                modifierValue = modifier
            } else if ((0x30000 and changed) == 0) {
                modifierValue = modifier
                dirty = dirty or (if (composer.f(modifier)) 131072 else 65536)
            } else {
                modifierValue = modifier
            }
            var zoneValue: ZoneId?
            if ((0x180000 and changed) == 0) {
                val zoneFlag: Int
                if ((defaults and 0x40) == 0) {
                    zoneValue = zoneId
                    zoneFlag = if (composer.h(zoneId)) 1048576 else 524288
                } else {
                    zoneValue = zoneId
                    zoneFlag = 524288
                }
                dirty = dirty or zoneFlag
            } else {
                zoneValue = zoneId
            }
            var dirty2 = dirty or 0xc00000
            var showValue = showDetails
            if ((0x492493 and dirty2) == 4793490 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    dirty2 = if ((defaults and 0x40) != 0) dirty2 and 0x380000.inv() else dirty2
                } else {
                    modifierValue = if (modifierDefault != 0) O.l_2.a else modifierValue
                    if ((defaults and 0x40) != 0) {
                        // ZoneId.systemDefault() is read each time defaults are resolved.
                        zoneValue = ZoneId.systemDefault()
                        dirty2 = dirty2 and 0x380000.inv()
                    }
                    showValue = true
                }
                composer.q()
                val colors = composer.k(ThemeLocals.LocalAppColors) as AppColors
                v1.d_2.a
                val overdue: Boolean
                if (!todo.done && !todo.archived && todo.dueAt != null) {
                    val dueAt = todo.dueAt!!
                    overdue = dueAt < now
                } else {
                    overdue = false
                }
                val dueAt = todo.dueAt
                // The due time wins, and remindAt is used only when there is no due time.
                val reminderTime = dueAt ?: todo.remindAt
                val zero = 0f
                // defaults 60 sets bits 4, 8, 0x10 and 0x20, so pressableCard replaces the 0L
                // color and null border with the theme surface and outline. Bit 0x40 is clear, so
                // the zero padding stands. The flags move modifier's slot 5 to slot 0 and
                // onClick's slot 2 to slot 1.
                pressableCard(
                    modifierValue, onClick, 0L, null, 0.0f, 0.0f, S_2(zero, zero, zero, zero),
                    K.f_2.b(
                        8761830,
                        TodoItemContent(
                            todo, colors, overdue, onToggleDone, onToggleImportant, reminderTime, zoneValue, now,
                            showValue,
                        ),
                        composer,
                    ),
                    composer, ((dirty2 shr 15) and 0xe) or 0xd80000 or ((dirty2 shr 3) and 0x70), 60,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = TodoItemRestart(
                    todo, now, onClick, onToggleDone, onToggleImportant, modifierValue, zoneValue, showValue, changed,
                    defaults,
                )
            }
        }

        // Waits on the main pass for an event of a matching type whose changes are all pressed, newly pressed and
        // unconsumed, and returns its first change.
        @JvmStatic
        suspend fun awaitAllComplete(scope: B_2): Any? {
            // Events failing either test are dropped and the next one is awaited; the loop ends
            // only by returning.
            while (true) {
                val event = scope.a(e0.k_2.Main) as e0.j_2
                if ((event.b and 0x42) != 0) {
                    val changes = event.a as List<*>
                    var ready = true
                    val size = changes.size
                    for (index in 0 until size) {
                        val change = changes[index] as e0.t_2
                        if (change.b() || change.h || !change.d) {
                            ready = false
                            break
                        }
                    }
                    if (ready) {
                        return changes[0]
                    }
                }
            }
        }

        // Binary search for the interval whose start index covers [index].
        @JvmStatic
        fun findIntervalIndex(index: Int, intervals: E.d_2): Int {
            // Requires intervals sorted by ascending a. Returns the last interval whose start is
            // at most index: starts [0, 5, 12] give 1 for index 7 and 2 for 12 or more. An empty
            // list, or an index before the first start, gives 0.
            var high = intervals.f - 1
            var low = 0
            while (low < high) {
                val mid = (high - low) / 2 + low
                val content = intervals.d
                val start = (content[mid] as u.h_2).a
                if (start != index) {
                    if (start >= index) {
                        high = mid - 1
                        continue
                    }
                    low = mid + 1
                    // Look at the next start. If index has not reached it, mid is the answer.
                    if (index >= (content[low] as u.h_2).a) {
                        continue
                    }
                }
                low = mid
                break
            }
            return low
        }

        @JvmStatic
        fun calculateRangeBounds(state: x.W_2, startRect: U.d_2, endRect: U.d_2, granularity: Int): Long {
            // If either lookup makes F_2.b(...) true, F_2.b is returned. The end lookup is skipped
            // when the start fails.
            val startRange = calculateOffsetAtPosition(state, startRect, granularity)
            if (F_2.b(startRange)) {
                return F_2.b
            }
            val endRange = calculateOffsetAtPosition(state, endRect, granularity)
            if (F_2.b(endRange)) {
                return F_2.b
            }
            // Start comes from the high 32 bits of the first result and end from the low 32 bits
            // of the second. 0x0000000500000009 and 0x0000000C00000011 give Y.b_2.n(5, 17).
            val start = (startRange shr 32).toInt()
            val min = Math.min(start, start)
            val end = (endRange and 0xffffffffL).toInt()
            return Y.b_2.n(min, Math.max(end, end))
        }

        @JvmStatic
        fun isGraphemeBoundary(layout: C_2, offset: Int): Boolean {
            val line = layout.f(offset)
            // At a line's start or end, offset - 1 is never read; layout.j(offset) is compared
            // with layout.a(offset) instead.
            return if (offset != layout.i(line) && offset != layout.e(line, false)) {
                layout.a(offset) != layout.a(offset - 1)
            } else {
                layout.j(offset) != layout.a(offset)
            }
        }

        @JvmStatic
        fun O.o_2.withBorder(width: Float, color: Long, shape: w.d_2): O.o_2 {
            val brush = M_2(color)
            return this.e(BorderModifierNodeElement(width, brush, shape))
        }

        @JvmStatic
        fun j2.t_2.buffer(): j2.p_2 = j2.p_2(this)

        // Takes the LifecycleOwner from e1.f_2.a_3 and fixes minActiveState to STARTED. Only
        // changed's 0x70 slot is forwarded, so the minActiveState slot in the Impl is 0 and falls
        // back to composer.f(minActiveState).
        @JvmStatic
        fun collectAsStateWithLifecycle(flow: d2.f_2, initialValue: Any?, composer: p_2, changed: Int): e0_2 {
            val owner = composer.k(e1.f_2.a_3) as LifecycleOwner
            val minActiveState = Lifecycle.State.STARTED
            val context = H1.j_2.d
            return collectAsStateWithLifecycleImpl(
                flow, initialValue, owner.lifecycle, minActiveState, context, composer, changed and 0x70,
            )
        }

        // Returns a state seeded with initialValue only on first composition; later initialValue
        // changes are ignored. The producer is rebuilt when minActiveState (slot 3 of changed),
        // lifecycle, context or flow changes.
        @JvmStatic
        fun collectAsStateWithLifecycleImpl(
            flow: d2.f_2,
            initialValue: Any?,
            lifecycle: Lifecycle,
            minActiveState: Lifecycle.State,
            context: H1.i_2,
            composer: p_2,
            changed: Int,
        ): e0_2 {
            val keys = arrayOf<Any?>(flow, lifecycle, minActiveState, context)
            val lifecycleChanged = composer.h(lifecycle)
            val producerChanged = ((((changed and 0x1c00) xor 0xc00) > 2048 && composer.f(minActiveState)) ||
                (changed and 0xc00) == 2048) or lifecycleChanged or composer.h(context) or composer.h(flow)
            var producerBlock = composer.G()
            val emptyMarker = C.l_2.a
            if (producerChanged || producerBlock === emptyMarker) {
                val producer = e1.d_2(lifecycle, minActiveState, context, flow, null)
                composer.a0(producer)
                producerBlock = producer
            }
            val producer = producerBlock as Q1.e_2
            var stateBlock = composer.G()
            if (stateBlock === emptyMarker) {
                stateBlock = C.d_2.I(initialValue, Y_2.i)
                composer.a0(stateBlock)
            }
            val result = stateBlock as e0_2
            val keysCopy = Arrays.copyOf(keys, 4)
            val producerInstanceChanged = composer.h(producer)
            var effectBlock = composer.G()
            // Keyed on the producer instance, so a rebuilt producer yields a new effect block.
            if (producerInstanceChanged || effectBlock === emptyMarker) {
                effectBlock = S0_2(producer, result, null)
                composer.a0(effectBlock)
            }
            val effect = effectBlock as Q1.e_2
            val effectContext = composer.b.h()
            val effectKeys = Arrays.copyOf(keysCopy, keysCopy.size)
            var keysChanged = false
            // composer.f runs for every key even after one reports true, because or does not
            // short-circuit.
            for (key in effectKeys) {
                keysChanged = keysChanged or composer.f(key)
            }
            val launched = composer.G()
            // The stored C.V_2 is replaced when any key changed or nothing is stored yet.
            // Otherwise the stored one is kept.
            if (keysChanged || launched === emptyMarker) {
                composer.a0(C.V_2(effectContext, effect))
            }
            return result
        }

        // stateFlow.value is read on every pass but seeds the state only the first time.
        @JvmStatic
        fun observeValueAsState(stateFlow: d2.N_2, composer: p_2): e0_2 {
            val owner = composer.k(e1.f_2.a_3) as LifecycleOwner
            val minActiveState = Lifecycle.State.STARTED
            val context = H1.j_2.d
            return collectAsStateWithLifecycleImpl(
                stateFlow, stateFlow.value, owner.lifecycle, minActiveState, context, composer, 0,
            )
        }
    }
}
