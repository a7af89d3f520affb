@file:OptIn(InternalComposeApi::class, ExperimentalFoundationApi::class)

package app.ui.compose

import android.content.Context
import android.os.Build
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import app.flow.ComposeRuntime
import app.icons.AppIcons
import app.icons.KeyboardActionHandler
import app.icons.TodoItemCard
import app.model.NamedIcon
import app.modifier.ModifierKt
import app.ocr.ui.ArgLambda
import app.ocr.ui.GraphicsLayerUpdater
import app.ocr.ui.ScreenContent
import app.text.HashUtil
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.AppTypography
import app.ui.components.IconButton
import app.ui.components.StyledText
import app.ui.components.SwitchControl
import app.ui.components.UiComponents
import app.ui.components.rememberPressInteraction
import com.velvalia.app.data.model.Todo
import java.time.ZoneId
import java.util.Collections
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import theme.Radius
import theme.Spacing
import ui.layout.BoxKt
import ui.layout.ColumnKt
import ui.layout.RowKt
import ui.layout.RowWeights
import ui.node.NodeSetters

/**
 * Subclasses decide, through matches and extract, which Modifier.Node instances they accept and
 * what value they take from one. Every helper in the companion is static and needs no instance.
 */
abstract class ComposeHelpers {
    abstract fun matches(node: Modifier.Node): Boolean

    abstract fun extract(node: Modifier.Node): Any?

    companion object {
        // Example: for a rect spanning 0 to 10 on both axes, the points (10, 5) and (0, 0) are
        // inside, while (10.5, 5) and (5, -0.1) are outside.
        @JvmStatic
        fun rectContains(rect: Rect, pointX: Float, pointY: Float): Boolean {
            val left = rect.left
            // All four edges are inclusive, so a point on an edge is inside. A rect whose left
            // exceeds right contains nothing.
            return pointX <= rect.right && left <= pointX && pointY <= rect.bottom && rect.top <= pointY

        }

        // Builds the model through its declared no-argument constructor. A missing constructor, an
        // abstract class or a blocked access is rethrown as a RuntimeException that names the
        // class and keeps the cause. An exception thrown inside the constructor is not one of the
        // three caught types and propagates as it is.
        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            try {
                val instance = modelClass.getDeclaredConstructor().newInstance()
                // The cast lies outside what the catch clauses convert, so a class that is not a
                // ViewModel fails here with a ClassCastException rather than a RuntimeException.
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
            // Plain equality is tested first, so identical strings match even when they have no
            // parentheses, and two empty strings match here.
            if (current == other) {
                return true
            }
            // An empty current that is not equal to other can never match, because there is no
            // outer pair to strip.
            return if (current.length != 0) {
                var index = 0
                var depth = 0
                var position = 0
                // Walks every character and tracks paren depth. For "(a(b))" against "a(b)", depth
                // goes 1, 2, 1, 0, and the paren that brings it back to 0 is the last character,
                // so the inner "a(b)" is compared and matches. For "(a)(b)", the first ')' brings
                // depth to 0 at position 2 of 6, so the result is false.
                while (index < current.length) {
                    val charAt = current[index]
                    val nextPosition = position + 1
                    // The first character must be '(', so something like "x(a)" is rejected here
                    // once the equality test has failed.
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
                // Unbalanced input such as "((a)" ends with depth 1 and is rejected. For balanced
                // input the outer pair is dropped and the surrounding spaces trimmed, so "( a )"
                // matches "a".
                if (depth == 0) {
                    current.substring(1, current.length - 1).trim() == other
                } else {
                    false
                }
            } else {
                false
            }
        }

        // Looks up android.text.EmojiConsistency and calls getEmojiConsistencySet on it by
        // reflection. The returned set is passed back as it is only when every element is an
        // IntArray. A null result, any element of another type, or any Throwable during lookup or
        // invocation gives an empty set instead.
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null)
                if (result == null) {
                    return Collections.emptySet<Any>()
                }
                val set = result as Set<*>
                val iterator = set.iterator()
                // The do-while returns the set once the iterator is exhausted, so an empty set
                // comes back as itself. The loop exits early at the first element that is not an
                // IntArray, and that case falls through to the empty set.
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

        // Returns the line under position, or -1. The slop from viewConfiguration.touchSlop widens every
        // bound and is 0 with no configuration. With slop 4, a y value up to 4 outside
        // either end of the line still hits, as does an x value down to -4 or up to
        // textLayout.width + 4.
        @JvmStatic
        fun hitTestOffset(textLayout: MultiParagraph, position: Offset, viewConfiguration: ViewConfiguration?): Int {
            val slop: Float = viewConfiguration?.touchSlop ?: 0.0f
            val line = textLayout.getLineForVerticalPosition(position.y)
            // The vertical test uses the top and bottom of the line the layout picked for
            // position.y, so a y beyond that line's bounds by more than the slop is rejected.
            if (!(position.y < textLayout.getLineTop(line) - slop) && !(position.y > textLayout.getLineBottom(line) + slop) &&
                !(position.x < -slop)
            ) {
                // Horizontal test: with a layout width of 200 and a slop of 4, x = 203 returns the
                // line and x = 205 returns -1.
                return if (position.x > textLayout.width + slop) -1 else line
            }
            return -1
        }

        // Uses selection.min and selection.max, so a backward selection, with its start after its
        // end, gives the same text as the forward one. A collapsed cursor gives an empty
        // AnnotatedString.
        @JvmStatic
        fun getSelectedText(value: TextFieldValue): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(selection.min, selection.max)
        }

        // Takes up to maxChars characters after the selection end, with the end clamped to the
        // text length. For a 10-character text, a selection ending at 8 and maxChars 5, the range
        // is 8 until 10, which is 2 characters.
        @JvmStatic
        fun getTextAfter(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(selection.max, Math.min(selection.max + maxChars, value.text.length))
        }

        // Takes up to maxChars characters before the selection start, with the start clamped at 0.
        // A selection starting at 3 with maxChars 5 gives the range 0 until 3. With maxChars 2 it
        // gives 1 until 3.
        @JvmStatic
        fun getTextBefore(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = value.annotatedString
            val selection = value.selection
            return text.subSequence(Math.max(0, selection.min - maxChars), selection.min)
        }

        // Static wrapper over horizontalScroll so callers can pass a ScrollState without using the
        // extension form.
        @JvmStatic
        fun Modifier.withHorizontalScroll(state: ScrollState): Modifier =
            this.horizontalScroll(state)

        // True when Character.getType returns one of the seven listed category codes. The test is
        // identical to isPunctuation.
        @JvmStatic
        fun isPunctuationCodePoint(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Same seven category codes as isPunctuationCodePoint. Changing the list in one method and
        // not the other would make them disagree.
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        // Adds code point 160 to the code points that Character.isWhitespace already accepts.
        @JvmStatic
        fun isWhitespaceOrNbsp(codePoint: Int): Boolean = Character.isWhitespace(codePoint) || codePoint == 160

        // Starts from isWhitespaceOrNbsp, then drops code point 10 and any code point whose
        // Character.getType is 13 or 14. A plain space or 160 therefore returns true, while 10
        // returns false.
        @JvmStatic
        fun isSpaceNotLineBreak(codePoint: Int): Boolean {
            if (isWhitespaceOrNbsp(codePoint)) {
                val type = Character.getType(codePoint)
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        // Remembers a ScrollState that starts at offset 0 through rememberSaveable with
        // ScrollState.Saver, so the scroll offset is saved and restored along with the other
        // saveable state.
        @JvmStatic
        fun rememberScrollState(composer: Composer): ScrollState {
            // The empty inputs array gives rememberSaveable no keys, so the stored ScrollState is
            // never reset by a key change.
            val inputs = arrayOfNulls<Any>(0)
            val saver = ScrollState.Saver
            val changed = composer.changed(0)
            var initializer = composer.rememberedValue()
            // The initializer is rebuilt only when composer.changed(0) returns true or nothing is stored
            // yet.
            if (changed || initializer === Composer.Empty) {
                // The initializer lambda is kept in a composer slot, so later passes hand
                // rememberSaveable the same lambda instance.
                initializer = { ScrollState(0) }
                composer.updateRememberedValue(initializer)
            }
            return composer.invokeComposable { rememberSaveable(*inputs, saver = saver, init = initializer as () -> ScrollState) }
        }

        @JvmStatic
        fun Modifier.withVerticalScroll(state: ScrollState): Modifier =
            this.verticalScroll(state)

        // Gets or creates the ViewModel in viewModelStoreOwner's store, using factory and extras.
        // The key is the fixed default-key prefix followed by the class's canonical name, so
        // repeated calls for one class and one owner return the instance that store already holds.
        @JvmStatic
        fun provideViewModel(
            modelClass: KClass<ViewModel>,
            viewModelStoreOwner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory,
            extras: CreationExtras,
            composer: Composer,
        ): ViewModel {
            composer.startReplaceableGroup(1673618944)
            val viewModelStore = viewModelStoreOwner.viewModelStore
            val provider = ViewModelProvider.create(viewModelStore, factory, extras)
            // A class without a canonical name is rejected before the store is touched.
            val name = modelClass.java.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // ViewModelProvider.get creates a new instance through factory only when the store
            // holds nothing under this key. Otherwise it returns the stored one.
            val viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass)

            composer.endReplaceGroup()
            return viewModel
        }

        // Card drawn through appCard that switches to a press scale and the surfaceAlt color
        // while pressed. defaults bits: 1 modifier, 2 onClick, 4 color, 8 border, 0x40
        // contentPadding.
        @JvmStatic
        @JvmName("pressableCard")
        fun pressableCard(
            modifier: Modifier?,
            onClick: Function0<Unit>?,
            color: Long,
            border: Color?,
            radius: Float,
            elevation: Float,
            contentPadding: PaddingValues?,
            content: ComposableLambda?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Every branch below, whether it skips or not, reaches endRestartGroup. That keeps the
            // group balanced and lets a restart scope be registered.
            composer.startRestartGroup(-1819297976)
            // Slots: modifier 0xe, onClick 0x70, color 0x380, border 0x1c00, radius 0xe000,
            // elevation 0x70000, contentPadding 0x380000, content 0x1c00000. A slot gets 4 when
            // changed/changedInstance returned true and 2 when it returned false. A defaulted modifier or
            // onClick gets 6.
            val modifierDefault = defaults and 1
            // dirty starts from the caller's changed word and gains one 3-bit slot for each
            // parameter as it is examined.
            var dirty: Int
            var modifierValue: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                modifierValue = modifier
            } else if ((changed and 6) == 0) {
                modifierValue = modifier
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                modifierValue = modifier
                dirty = changed
            }
            val onClickDefault = defaults and 2
            var onClickValue: Function0<Unit>?
            if (onClickDefault != 0) {
                // A defaulted onClick marks its slot as 6 (0x30), following the same rule as the
                // modifier.
                dirty = dirty or 0x30
                onClickValue = onClick
            } else if ((changed and 0x30) == 0) {
                onClickValue = onClick
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            } else {
                onClickValue = onClick
            }
            if ((changed and 0x180) == 0) {
                // A defaulted color always reads as unchanged (128) because the theme replaces its
                // value later. Otherwise composer.changed(color) picks 256 (4) or 128 (2).
                dirty = dirty or (if ((defaults and 4) == 0 && composer.changed(color)) 256 else 128)
            }
            var borderValue: Color?
            if ((changed and 0xc00) == 0) {
                val borderFlag: Int
                if ((defaults and 8) == 0) {
                    borderValue = border
                    borderFlag = if (composer.changed(border)) 2048 else 1024
                } else {
                    borderValue = border
                    borderFlag = 1024
                }
                dirty = dirty or borderFlag
            } else {
                borderValue = border
            }
            // The radius slot gets 2 (0x2000) without any comparison, and the elevation slot is
            // forced to 6 (0x30000). Neither parameter can by itself stop the call from skipping.
            var dirty2 = (if ((changed and 0x6000) == 0) dirty or 0x2000 else dirty) or 0x30000
            var paddingValue: PaddingValues?
            if ((0x180000 and changed) == 0) {
                val paddingFlag: Int
                if ((defaults and 0x40) == 0) {
                    paddingValue = contentPadding
                    // Padding is compared only when it is not defaulted. A defaulted padding reads
                    // as unchanged (524288, which is 2 in that slot) because Spacing.md replaces
                    // it.
                    paddingFlag = if (composer.changed(contentPadding)) 1048576 else 524288
                } else {
                    paddingValue = contentPadding
                    paddingFlag = 524288
                }
                dirty2 = dirty2 or paddingFlag
            } else {
                paddingValue = contentPadding
            }
            if ((0xc00000 and changed) == 0) {
                // content is compared by instance. 8388608 and 4194304 are 4 and 2 shifted into
                // the content slot.
                dirty2 = dirty2 or (if (composer.changedInstance(content)) 8388608 else 4194304)
            }
            var colorValue = color
            var radiusValue = radius
            var elevationValue = elevation
            // Skips only when bit 0 of changed is clear, all eight slots have their low bit set (2
            // or 6, never 4), and composer.skipping is true. 4793490 is 0x492492, the mask without bit
            // 0.
            if ((0x492493 and dirty2) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // startDefaults and endDefaults bracket the default-resolution group, so a restart
                // with bit 0 set can skip over it and keep the values resolved on the first pass.
                composer.startDefaults()
                var dirty3: Int
                // With bit 0 of changed set and composer.defaultsInvalid false, the caller's values are kept.
                // Only the radius slot and the slots of a defaulted color, border or padding are
                // cleared.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty2 = dirty2 and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        dirty2 = dirty2 and 0x1c00.inv()
                    }
                    dirty3 = if ((defaults and 0x40) != 0) dirty2 and 0x38e000.inv() else dirty2 and 0xe000.inv()
                } else {
                    if (modifierDefault != 0) {
                        // Modifier here is the empty companion. fillMaxWidth is applied to it
                        // further down.
                        modifierValue = Modifier
                    }
                    if (onClickDefault != 0) {
                        onClickValue = null
                    }
                    if ((defaults and 4) != 0) {
                        // A defaulted color reads the theme's surface color and a defaulted border
                        // reads its line color. Clearing the slot bits leaves those parameters
                        // without a recorded changed or unchanged state.
                        colorValue = (composer.consume(AppTheme.localAppColors) as AppColors).surface
                        dirty2 = dirty2 and 0x380.inv()
                    }
                    if ((defaults and 8) != 0) {
                        val outline = (composer.consume(AppTheme.localAppColors) as AppColors).line
                        // The theme's line color is a Long. It is wrapped in a Color so it can
                        // travel as the nullable border argument.
                        borderValue = Color(outline.toULong())
                        dirty2 = dirty2 and 0x1c00.inv()
                    }
                    radiusValue = Radius.medium
                    dirty3 = dirty2 and 0xe000.inv()
                    elevationValue = 0f
                    if ((defaults and 0x40) != 0) {
                        val padding = Spacing.md
                        // The default content padding is Spacing.md on all four sides.
                        paddingValue = PaddingValues(padding.dp, padding.dp, padding.dp, padding.dp)
                        dirty3 = dirty2 and 0x38e000.inv()
                    }
                }
                composer.endDefaults()
                val colors = composer.consume(AppTheme.localAppColors) as AppColors
                val shifted = dirty3 shr 3
                // rememberPressInteraction returns a pair: first is the modifier that reports
                // presses, second is whether a press is active now. onClickValue may be null after
                // the defaults step.
                val pressState = composer.invokeComposable { rememberPressInteraction(onClickValue, false) }
                val pressModifier = pressState.first as Modifier
                val pressed = pressState.second as Boolean
                // A pressed card aims for 0.982, a 1.8% shrink. scale comes from this target
                // through animateFloatAsState under the label "cardScale".
                val targetScale = if (pressed) 0.982f else 1.0f
                // tween(130) animates over 130 ms each time the target flips, so a release brings
                // the card back to full size gradually.
                val scale = composer.invokeComposable { animateFloatAsState(targetScale, tween(130), label = "cardScale") }
                // modifierValue is either the caller's value or Modifier from the defaults step. A
                // null passed by the caller with the modifier default bit clear throws at the !!.
                val fillModifier = modifierValue!!.fillMaxWidth(1.0f)
                composer.startReplaceGroup(373515515)
                val scaleChanged = composer.changed(scale)
                var layerBlock = composer.rememberedValue()
                // The layer lambda is rebuilt only when composer.changed(scale) returns true or nothing
                // is stored, so passes with the same scale object reuse it.
                if (scaleChanged || layerBlock === Composer.Empty) {
                    layerBlock = GraphicsLayerUpdater(scale, 6)
                    composer.updateRememberedValue(layerBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val layer = layerBlock as GraphicsLayerScope.() -> Unit
                composer.endReplaceGroup()
                // The scale layer comes first and the press modifier after it, both added to a
                // full-width base built from the caller's modifier.
                val cardModifier = fillModifier.graphicsLayer(layer).then(pressModifier)
                // While pressed, surfaceAlt replaces the resolved color.
                val cardColor = if (pressed) colors.surfaceAlt else colorValue
                val zero = 0f
                // appCard gets zero padding, and contentPadding travels with content inside
                // a content lambda. The flags move the border slot down one (shr 3, then 0x380)
                // and keep elevation at 0x70000, matching appCard's order. 0xd80000 marks
                // appCard's padding and content slots as 6.
                appCard(
                    cardModifier, cardColor, borderValue, 0.0f, radiusValue, elevationValue, PaddingValues(zero.dp, zero.dp, zero.dp, zero.dp),
                    composer.invokeComposable { rememberComposableLambda(-40890008, true, ScreenContent(paddingValue, 4, content)) }, composer,
                    (shifted and 0x380) or 0xd80000 or (dirty3 and 0x70000), 8,
                )
            }
            // endRestartGroup returns a scope only when this group can be invalidated. The restart
            // lambda calls pressableCard again with the resolved values and changed or 1. With bit
            // 0 set and composer.defaultsInvalid false, that call takes the keep-values branch.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> pressableCard(
                    modifierValue, onClickValue, colorValue, borderValue, radiusValue, elevationValue, paddingValue,
                    content, c, changed or 1, defaults,
                ) }

            }
        }

        // Draws a full-width Box 1 dp tall, filled with colorValue. Neither parameter goes through
        // composer.changed.
        @JvmStatic
        fun divider(modifier: Modifier?, color: Long, composer: Composer, changed: Int) {
            composer.startRestartGroup(134633403)
            var modifierValue = modifier
            var colorValue = color
            // Worked case: changed 0 fills the slots with 0x16, and 0x16 and 0x13 is 0x12 (18), so
            // the call skips whenever composer.skipping is true. With changed 0x20, meaning the
            // caller marked color as changed, the masked value is 0x02 and the body runs.
            if ((((if ((changed and 0x30) == 0) changed or 0x16 else changed or 6) and 0x13) == 18) && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    // On a first pass, or when defaults are invalid, the modifier becomes Modifier
                    // and the color becomes the theme's line color.
                    modifierValue = Modifier
                    colorValue = (composer.consume(AppTheme.localAppColors) as AppColors).line
                }
                composer.endDefaults()
                composer.invokeComposable { Box(modifierValue!!.fillMaxWidth(1.0f).height(1f.dp).background(Color(colorValue.toULong()))) }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> divider(modifierValue, colorValue, c, changed or 1) }
            }
        }

        // Shows a centered column: a tinted 96 box holding a canvas drawing and the icon, then the
        // title, an optional subtitle and an optional action composable. Slots: icon 0xe, title
        // 0x70, subtitle 0x380, modifier 0x1c00 (always 6), action 0xe000. Defaults bit 0x10 marks
        // the action as omitted.
        @JvmStatic
        fun emptyState(
            icon: NamedIcon,
            title: String?,
            subtitle: String?,
            modifier: Modifier?,
            action: ComposableLambda?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-720484599)
            // Each comparison gives 4 when composer.changed is true and 2 otherwise, shifted into
            // that parameter's slot.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(icon)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
            }
            // The modifier slot is fixed at 6 (0xc00) and modifier is never compared.
            var dirty2 = dirty or 0xc00
            val actionDefault = defaults and 0x10
            var actionValue: ComposableLambda?
            if (actionDefault != 0) {
                // A defaulted action marks both the modifier slot and the action slot as 6,
                // through 0x6c00.
                dirty2 = dirty or 0x6c00
                actionValue = action
            } else if ((changed and 0x6000) == 0) {
                actionValue = action
                dirty2 = dirty2 or (if (composer.changedInstance(action)) 16384 else 8192)
            } else {
                actionValue = action
            }
            val modifierValue: Modifier?
            if ((dirty2 and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                modifierValue = modifier
            } else {
                val empty = Modifier
                // An omitted action is replaced by null, so nothing is invoked for it below.
                actionValue = if (actionDefault != 0) null else actionValue
                val colors = composer.consume(AppTheme.localAppColors) as AppColors
                val columnModifier = empty.fillMaxWidth(1.0f).padding(Spacing.xl.dp, Spacing.xxl.dp)
                val horizontal = Alignment.CenterHorizontally
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, horizontal, composer, 48)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = ModifierKt.materialize(composer, columnModifier)
                val nodeFactory = NodeSetters.Constructor
                // Node pattern used for every Row, Column and Box below. startReusableNode opens
                // the node, createNode builds it while inserting, and useNode reuses it otherwise.
                // The measure policy, composition locals, compound key hash and materialized
                // modifier are then passed to the node through the NodeSetters entries. endNode
                // closes it after its children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.SetMeasurePolicy
                ComposeRuntime.applySetter(composer, setPolicy, columnPolicy)
                val setLocals = NodeSetters.SetCompositionLocalMap
                ComposeRuntime.applySetter(composer, setLocals, columnLocals)
                val setHash = NodeSetters.SetCompositeKeyHash
                // The compound key hash is applied again only when inserting or when the
                // remembered value differs from columnHash, so an unchanged hash costs no setter
                // call.
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    HashUtil.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                }
                val setModifier = NodeSetters.SetModifier
                ComposeRuntime.applySetter(composer, setModifier, columnMaterialized)
                // A 96 circle filled with surfaceAlt holds a canvas of the same size drawn by
                // three accent dots, plus a 40 icon.
                val circleSize = 96f
                // The box is a 96 dp square clipped with Radius.large rounding before surfaceAlt
                // fills it, so the background follows the rounded shape.
                val circleClip = empty.size(circleSize.dp).clip(RoundedCornerShape(Radius.large.dp))
                val circleModifier = circleClip.background(Color(colors.surfaceAlt.toULong()))
                val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = ModifierKt.materialize(composer, circleModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, setPolicy, boxPolicy)
                ComposeRuntime.applySetter(composer, setLocals, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    HashUtil.updateCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                ComposeRuntime.applySetter(composer, setModifier, boxMaterialized)
                val canvasModifier = empty.size(circleSize.dp)
                composer.startReplaceGroup(-1354137603)
                val colorsChanged = composer.changed(colors)
                var drawBlock = composer.rememberedValue()
                // The draw block is cached and rebuilt only when the colors object reads as
                // changed, so the Canvas keeps one onDraw lambda across passes with the same theme
                // colors.
                if (colorsChanged || drawBlock === Composer.Empty) {
                    drawBlock = ArgLambda(8, colors)
                    composer.updateRememberedValue(drawBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val onDraw = drawBlock as DrawScope.() -> Unit
                composer.endReplaceGroup()
                composer.invokeComposable { Canvas(canvasModifier, onDraw) }
                // The icon is 40 in size and tinted ink3. Its flag passes the icon's own slot
                // (dirty2 and 0xe) and marks the size argument static with 0x30.
                UiComponents.appIcon(icon, 40f, colors.ink3, null, composer, (dirty2 and 0xe) or 0x30)
                composer.endNode()
                verticalSpacer(Spacing.md, composer, 0)
                val typographyLocal = AppTheme.localAppTypography
                // title is force-unwrapped, so a null title throws a NullPointerException whenever
                // the body runs. It is centered and uses title3.
                composer.invokeComposable { StyledText(title!!, style = (composer.consume(typographyLocal) as AppTypography).title3, textAlign = TextAlign.Center) }
                composer.startReplaceGroup(-416144595)
                // The subtitle and its xxs spacer appear only when subtitle is non-null, but the
                // replace group runs either way.
                if (subtitle != null) {
                    verticalSpacer(Spacing.xxs, composer, 0)
                    composer.invokeComposable { StyledText(subtitle, style = (composer.consume(typographyLocal) as AppTypography).bodySm, color = Color(colors.ink2.toULong()), textAlign = TextAlign.Center) }
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-416136262)
                if (actionValue != null) {
                    verticalSpacer(Spacing.lg, composer, 0)
                    // The action lambda receives (dirty2 shr 12) and 0xe, which moves the action
                    // slot down to slot 0 of its own changed word. An action slot holding 4 is
                    // 0x4000 in dirty2, and (0x4000 shr 12) and 0xe gives 4.
                    actionValue.invoke(composer, (dirty2 shr 12) and 0xe)
                }
                composer.endReplaceGroup()
                composer.endNode()
                modifierValue = empty
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> emptyState(icon, title, subtitle, modifierValue, actionValue, c, changed or 1, defaults) }
            }
        }

        // Multi-line note input: a rounded surfaceAlt Box at least 78 tall, with a fixed hint
        // string shown while value is empty and a BasicTextField of up to 6 lines. Slots: value
        // 0xe, onValueChange 0x70, and modifier and placeholder both fixed at 6 by 0xd80.
        @JvmStatic
        fun noteField(
            value: String,
            onValueChange: (String) -> Unit,
            modifier: Modifier?,
            placeholder: String?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-648986486)
            val dirty0 = if ((changed and 6) == 0) changed or (if (composer.changed(value)) 4 else 2) else changed
            val dirty = (
                if ((changed and 0x30) == 0) dirty0 or (if (composer.changedInstance(onValueChange)) 32 else 16) else dirty0
                ) or 0xd80
            val modifierValue: Modifier?
            val placeholderValue: String?
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                modifierValue = modifier
                placeholderValue = placeholder
            } else {
                val empty = Modifier
                val colors = composer.consume(AppTheme.localAppColors) as AppColors
                // defaultMinSize leaves the width unspecified and sets a minimum height of 78, so
                // the box grows with longer text but never shrinks below 78.
                val clipped = empty.fillMaxWidth(1.0f).defaultMinSize(Dp.Unspecified, 78f.dp).clip(RoundedCornerShape(Radius.small.dp))
                val boxModifier = clipped.background(Color(colors.surfaceAlt.toULong())).padding(Spacing.sm.dp)
                val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = ModifierKt.materialize(composer, boxModifier)
                val nodeFactory = NodeSetters.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, boxPolicy)
                ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, boxLocals)
                val setHash = NodeSetters.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    HashUtil.updateCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, boxMaterialized)
                composer.startReplaceGroup(980049160)
                // The hint is emitted before the text field in the same TopStart Box, so both
                // start at the top-left corner. The hint disappears as soon as value has one
                // character, a space included.
                if (value.length == 0) {
                    composer.invokeComposable { StyledText("\u52a0\u4e00\u53e5\u5907\u6ce8\u2026", style = (composer.consume(AppTheme.localAppTypography) as AppTypography).bodySm, color = Color(colors.ink3.toULong())) }
                }
                composer.endReplaceGroup()
                // bodySm is copied with the ink color, so typed text is set apart from the ink3
                // hint.
                val textStyle = (composer.consume(AppTheme.localAppTypography) as AppTypography).bodySm.copy(
                    color = Color(colors.ink.toULong()),
                )
                val cursorBrush = SolidColor(Color(colors.accent.toULong()))
                // maxLines 6 caps the visible lines. singleLine keeps BasicTextField's default of
                // false, so Enter inserts new lines.
                composer.invokeComposable { BasicTextField(
                    value, onValueChange, empty.fillMaxWidth(1.0f),
                    textStyle = textStyle, maxLines = 6, cursorBrush = cursorBrush,
                ) }
                composer.endNode()
                modifierValue = empty
                placeholderValue = "\u52a0\u4e00\u53e5\u5907\u6ce8\u2026"
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> noteField(value, onValueChange, modifierValue, placeholderValue, c, changed or 1) }
            }
        }

        // One-line input row for adding an item: a pencil icon, a weighted text field with a hint,
        // and a 36 add button. Both the button and the IME Done key call onSubmit, and only when
        // value is not blank. Slots: value 0xe, onValueChange 0x70, onSubmit 0x380. Modifier,
        // placeholder and enabled are fixed at 6 by 0x36c00.
        @JvmStatic
        fun quickAddBar(
            value: String,
            onValueChange: (String) -> Unit,
            onSubmit: Function0<Unit>,
            modifier: Modifier?,
            placeholder: String?,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1091065600)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(value)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
            }
            val dirty2 = (
                if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onSubmit)) 256 else 128) else dirty
                ) or 0x36c00
            var enabledValue = enabled
            val modifierValue: Modifier?
            val placeholderValue: String?
            if ((0x12493 and dirty2) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
                modifierValue = modifier
                placeholderValue = placeholder
            } else {
                val empty = Modifier
                val colors = composer.consume(AppTheme.localAppColors) as AppColors
                // canSubmit is true only when value.isBlank() is false. It also picks the border
                // color and the button colors, and is the enabled argument of IconButton.
                val blank = value.isBlank()
                val canSubmit = !blank
                val fillModifier = empty.fillMaxWidth(1.0f)
                val radius = Radius.medium
                val clipped = fillModifier.clip(RoundedCornerShape(radius.dp))
                // The border is 1 dp wide and uses the same Radius.medium rounding as the clip. It
                // is lineStrong while text is present and line when value is blank.
                val bordered = clipped.background(Color(colors.surface.toULong()))
                    .withBorder(1f, if (!blank) colors.lineStrong else colors.line, RoundedCornerShape(radius.dp))
                val startPadding = Spacing.md
                val padding = 6f
                // Padding is Spacing.md at the start and 6 at the top, end and bottom, so the add
                // button sits close to the right edge.
                val rowModifier = bordered.padding(startPadding.dp, padding.dp, padding.dp, padding.dp)
                val vertical = Alignment.CenterVertically
                // Children are spaced by Spacing.xs and centered vertically.
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(Spacing.xs.dp), vertical, composer, 54)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = ModifierKt.materialize(composer, rowModifier)
                val nodeFactory = NodeSetters.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.SetMeasurePolicy
                ComposeRuntime.applySetter(composer, setPolicy, rowPolicy)
                val setLocals = NodeSetters.SetCompositionLocalMap
                ComposeRuntime.applySetter(composer, setLocals, rowLocals)
                val setHash = NodeSetters.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    HashUtil.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                }
                val setModifier = NodeSetters.SetModifier
                ComposeRuntime.applySetter(composer, setModifier, rowMaterialized)
                val leadingIcon = AppIcons.pencil
                val iconSize = 18f
                UiComponents.appIcon(leadingIcon, iconSize, colors.ink3, null, composer, 48)
                // RowWeights.fill gives the text box all the width left between the icon and the
                // button.
                val weightModifier = RowWeights.fill()
                val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = ModifierKt.materialize(composer, weightModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, setPolicy, boxPolicy)
                ComposeRuntime.applySetter(composer, setLocals, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    HashUtil.updateCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                ComposeRuntime.applySetter(composer, setModifier, boxMaterialized)
                composer.startReplaceGroup(-1035175329)
                val length = value.length
                val hintColor = colors.ink3
                // The hint shows only while value is empty. Whitespace-only text hides the hint
                // but still counts as blank, so for "  " the hint is gone and canSubmit is false.
                if (length == 0) {
                    composer.invokeComposable { StyledText("\u8bb0\u4e00\u4ef6\u8981\u505a\u7684\u4e8b\u2026", style = (composer.consume(AppTheme.localAppTypography) as AppTypography).body, color = Color(hintColor.toULong())) }
                }
                composer.endReplaceGroup()
                val textStyle = (composer.consume(AppTheme.localAppTypography) as AppTypography).body.copy(
                    color = Color(colors.ink.toULong()),
                )
                val accent = colors.accent
                val cursorBrush = SolidColor(Color(accent.toULong()))
                // ImeAction.Done makes the keyboard show a done key, and pressing it runs the
                // onDone handler built below.
                val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                composer.startReplaceGroup(-1035157247)
                val canSubmitChanged = composer.changed(canSubmit)
                val submitBits = dirty2 and 0x380
                // submitBits == 256 means the onSubmit slot read 4, so onSubmit changed. Either
                // that or a change in canSubmit rebuilds the lambda, so it never holds an old
                // onSubmit or an old flag.
                val actionChanged = canSubmitChanged or (submitBits == 256)
                var actionBlock = composer.rememberedValue()
                val emptyMarker = Composer.Empty
                if (actionChanged || actionBlock === emptyMarker) {
                    // The lambda checks the canSubmit value it captured, so pressing Done on blank
                    // text does nothing.
                    actionBlock = { _: KeyboardActionScope -> if (canSubmit) onSubmit() }
                    composer.updateRememberedValue(actionBlock)
                }
                val onDone = actionBlock as KeyboardActionScope.() -> Unit
                composer.endReplaceGroup()
                // Only the onDone handler is given; the others keep their defaults.
                val keyboardActions = KeyboardActions(onDone = onDone)
                composer.invokeComposable { BasicTextField(
                    value, onValueChange, empty.fillMaxWidth(1.0f), true, textStyle = textStyle,
                    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true, cursorBrush = cursorBrush,
                ) }
                composer.endNode()
                val addIcon = AppIcons.plus
                val buttonSize = 36f
                // With text present the button shows onBrand on accent. When value is blank it
                // shows ink3 on surfaceAlt.
                val buttonContentColor = if (!blank) colors.onBrand else hintColor
                val buttonBackground = if (!blank) accent else colors.surfaceAlt
                composer.startReplaceGroup(360036002)
                // Same rebuild rule as the keyboard action: canSubmit changed, or the onSubmit
                // slot read 4.
                val clickChanged = composer.changed(canSubmit) or (submitBits == 256)
                var clickBlock = composer.rememberedValue()
                if (clickChanged || clickBlock === emptyMarker) {
                    clickBlock = { if (canSubmit) onSubmit() }
                    composer.updateRememberedValue(clickBlock)
                }
                val onClick = clickBlock as Function0<Unit>
                composer.endReplaceGroup()
                // The icon is 18 inside a 36 button. canSubmit also disables the button, and the
                // click lambda repeats the same check.
                composer.invokeComposable { IconButton(
                    addIcon, onClick, null, "\u6dfb\u52a0", Color(buttonContentColor.toULong()), Color(buttonBackground.toULong()), buttonSize, iconSize,
                    canSubmit,
                ) }
                // Closes the Row. The inner Box was already closed right after the text field.
                composer.endNode()
                enabledValue = true
                modifierValue = empty
                placeholderValue = "\u8bb0\u4e00\u4ef6\u8981\u505a\u7684\u4e8b\u2026"
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> quickAddBar(
                    value, onValueChange, onSubmit, modifierValue, placeholderValue, enabledValue, c, changed or 1,
                ) }

            }
        }

        // Header row: a 4 by 15 pill bar in the accent color, an optional icon tinted the same,
        // the title, a flexible spacer and optional trailing content at the end. Slots: title 0xe,
        // modifier fixed at 0x30, accentColor 0x380, icon 0x1c00, trailing fixed at 0x6000.
        // Defaults bit 4 takes accentColor from the theme and bit 8 drops the icon.
        @JvmStatic
        fun sectionHeader(
            title: String?,
            modifier: Modifier?,
            accentColor: Long,
            icon: NamedIcon?,
            trailing: ComposableLambda?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(1630159482)
            var dirty = (if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                val colorFlag: Int
                // A defaulted color always reads 128, meaning unchanged, because the theme value
                // replaces it.
                if ((defaults and 4) == 0 && composer.changed(accentColor)) {
                    colorFlag = 256
                } else {
                    colorFlag = 128
                }
                dirty = dirty or colorFlag
            }
            val iconDefault = defaults and 8
            var iconValue: NamedIcon?
            if (iconDefault != 0) {
                dirty = dirty or 0xc00
                iconValue = icon
            } else if ((changed and 0xc00) == 0) {
                iconValue = icon
                dirty = dirty or (if (composer.changed(icon)) 2048 else 1024)
            } else {
                iconValue = icon
            }
            var dirty2 = dirty or 0x6000
            var colorValue = accentColor
            val modifierValue: Modifier?
            val trailingValue: ComposableLambda?
            if ((dirty2 and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                modifierValue = modifier
                trailingValue = trailing
            } else {
                composer.startDefaults()
                val empty = Modifier
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirty2 = dirty2 and 0x380.inv()
                    }
                    modifierValue = modifier
                    trailingValue = trailing
                } else {
                    // The theme's accent replaces a defaulted color, and its slot bits are
                    // cleared, as in the card helpers.
                    if ((defaults and 4) != 0) {
                        colorValue = (composer.consume(AppTheme.localAppColors) as AppColors).accent
                        dirty2 = dirty2 and 0x380.inv()
                    }
                    trailingValue = null
                    iconValue = if (iconDefault != 0) null else iconValue
                    modifierValue = empty
                }
                composer.endDefaults()
                // modifierValue is the caller's value on the keep-values branch and Modifier
                // otherwise. A null on the keep-values branch throws at the !!.
                val rowModifier = modifierValue!!.fillMaxWidth(1.0f)
                val vertical = Alignment.CenterVertically
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = ModifierKt.materialize(composer, rowModifier)
                val nodeFactory = NodeSetters.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, rowPolicy)
                ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, rowLocals)
                val setHash = NodeSetters.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    HashUtil.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                }
                ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, rowMaterialized)
                // A 4 by 15 dp bar, rounded with Radius.pill and filled with colorValue.
                composer.invokeComposable { Box(empty.size(4f.dp, 15f.dp).clip(RoundedCornerShape(Radius.pill.dp)).background(Color(colorValue.toULong()))) }
                horizontalSpacer(Spacing.xs, composer, 0)
                composer.startReplaceGroup(-724570760)
                if (iconValue != null) {
                    // Flag repacking: (dirty2 shr 9) and 0xe moves the icon slot from 0x1c00 down
                    // to slot 0, and 0x30 marks size 17 as static. dirty2 and 0x380 passes the
                    // color slot through unchanged, because color is the third argument both here
                    // and in appIcon.
                    UiComponents.appIcon(iconValue, 17f, colorValue, null, composer, ((dirty2 shr 9) and 0xe) or 0x30 or (dirty2 and 0x380))
                    // The flag 6 puts 6 in the width slot, and 6 and 3 is 2, so horizontalSpacer
                    // skips whenever the composer is skipping.
                    horizontalSpacer(6f, composer, 6)
                }
                composer.endReplaceGroup()
                composer.invokeComposable { StyledText(title!!, style = (composer.consume(AppTheme.localAppTypography) as AppTypography).title3) }
                // A weighted Spacer takes the leftover width and pushes the trailing content to
                // the end of the row.
                composer.invokeComposable { Spacer(RowWeights.fill()) }
                composer.startReplaceGroup(-724564381)
                if (trailingValue != null) {
                    // The trailing slot 0xe000 is shifted down by 12 into slot 0 for the lambda.
                    trailingValue.invoke(composer, (dirty2 shr 12) and 0xe)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> sectionHeader(
                    title, modifierValue, colorValue, iconValue, trailingValue, c, changed or 1, defaults,
                ) }
            }
        }

        // Base card: the caller's modifier, then an optional shadow, a clip and background in the
        // rounded shape, an optional border, and an inner Box that applies contentPadding around
        // content. Defaults bits: 1 modifier, 2 color, 4 border, 0x10 radius, 0x20 elevation, 0x40
        // contentPadding. borderWidth is set to 1 on every fresh resolution of defaults.
        @JvmStatic
        @JvmName("appCard")
        fun appCard(
            modifier: Modifier?,
            color: Long,
            border: Color?,
            borderWidth: Float,
            radius: Float,
            elevation: Float,
            contentPadding: PaddingValues?,
            content: ComposableLambda?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(2025176662)
            val modifierDefault = defaults and 1
            var dirty: Int
            var modifierValue: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                modifierValue = modifier
            } else if ((changed and 6) == 0) {
                modifierValue = modifier
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                modifierValue = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                val colorFlag: Int
                if ((defaults and 2) == 0 && composer.changed(color)) {
                    colorFlag = 32
                } else {
                    colorFlag = 16
                }
                dirty = dirty or colorFlag
            }
            var borderValue: Color?
            if ((changed and 0x180) == 0) {
                val borderFlag: Int
                if ((defaults and 4) == 0) {
                    borderValue = border
                    borderFlag = if (composer.changed(border)) 256 else 128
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
                if ((defaults and 0x10) == 0 && composer.changed(radius)) {
                    radiusFlag = 16384
                } else {
                    radiusFlag = 8192
                }
                dirty2 = dirty2 or radiusFlag
            }
            val elevationDefault = defaults and 0x20
            // A defaulted elevation marks its slot as 6 outright. The value becomes 0 in the
            // defaults step.
            if (elevationDefault != 0) {
                dirty2 = dirty2 or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changed(elevation)) 131072 else 65536)
            }
            var paddingValue: PaddingValues?
            if ((0x180000 and changed) == 0) {
                val paddingFlag: Int
                if ((defaults and 0x40) == 0) {
                    paddingValue = contentPadding
                    paddingFlag = if (composer.changed(contentPadding)) 1048576 else 524288
                } else {
                    paddingValue = contentPadding
                    paddingFlag = 524288
                }
                dirty2 = dirty2 or paddingFlag
            } else {
                paddingValue = contentPadding
            }
            if ((0xc00000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(content)) 8388608 else 4194304)
            }
            var colorValue = color
            var borderWidthValue = borderWidth
            var radiusValue = radius
            var elevationValue = elevation
            // Same mask as pressableCard: the call skips only with bit 0 clear, every slot at 2 or
            // 6, and composer.skipping true.
            if ((0x492493 and dirty2) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val empty: Modifier = Modifier
                // Keep-values branch: a restart with bit 0 set and valid defaults skips the
                // defaults group. Only the slots of defaulted parameters are cleared.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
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
                        colorValue = (composer.consume(AppTheme.localAppColors) as AppColors).surface
                        dirty2 = dirty2 and 0x70.inv()
                    }
                    if ((defaults and 4) != 0) {
                        val outline = (composer.consume(AppTheme.localAppColors) as AppColors).line
                        borderValue = Color(outline.toULong())
                        dirty2 = dirty2 and 0x380.inv()
                    }
                    // borderWidth becomes 1 on this branch. pressableCard passes 0 for it together
                    // with defaults 8.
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
                        paddingValue = PaddingValues(padding.dp, padding.dp, padding.dp, padding.dp)
                        dirty2 = dirty2 and 0x380000.inv()
                    }
                }
                composer.endDefaults()
                val shape = RoundedCornerShape(radiusValue.dp)
                val shadowColor = (composer.consume(AppTheme.localAppColors) as AppColors).shadow
                val zero = 0f
                // A shadow is added only for a positive elevation. It does not clip, and it uses
                // the theme's shadow color for both the ambient and the spot shadow.
                val shadow: Modifier = if (elevationValue > zero) {
                    empty.shadow(elevationValue.dp, shape, false, Color(shadowColor.toULong()), Color(shadowColor.toULong()))
                } else {
                    empty
                }
                // Order matters. The shadow comes before the clip, so it is drawn outside the
                // rounded shape, while the background and border sit inside the clip. The border
                // Color is turned into its Long value and back again inside withBorder.
                val cardModifier = modifierValue!!.then(shadow).clip(shape).background(Color(colorValue.toULong())).then(if (borderValue != null) empty.withBorder(borderWidthValue, borderValue.value.toLong(), shape) else empty)
                val alignment = Alignment.TopStart
                val outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false)
                val outerHash = composer.compoundKeyHash
                val outerLocals = composer.currentCompositionLocalMap
                val outerMaterialized = ModifierKt.materialize(composer, cardModifier)
                val nodeFactory = NodeSetters.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.SetMeasurePolicy
                ComposeRuntime.applySetter(composer, setPolicy, outerPolicy)
                val setLocals = NodeSetters.SetCompositionLocalMap
                ComposeRuntime.applySetter(composer, setLocals, outerLocals)
                val setHash = NodeSetters.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != outerHash) {
                    HashUtil.updateCompositeKeyHash(outerHash, composer, outerHash, setHash)
                }
                val setModifier = NodeSetters.SetModifier
                ComposeRuntime.applySetter(composer, setModifier, outerMaterialized)
                // paddingValue must be non-null here. A defaulted padding is already Spacing.md on
                // all sides, and a null passed by the caller without the padding default bit
                // throws at the !!.
                val innerModifier = Modifier.padding(paddingValue!!)
                val innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false)
                val innerHash = composer.compoundKeyHash
                val innerLocals = composer.currentCompositionLocalMap
                val innerMaterialized = ModifierKt.materialize(composer, innerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, setPolicy, innerPolicy)
                ComposeRuntime.applySetter(composer, setLocals, innerLocals)
                if (composer.inserting || composer.rememberedValue() != innerHash) {
                    HashUtil.updateCompositeKeyHash(innerHash, composer, innerHash, setHash)
                }
                ComposeRuntime.applySetter(composer, setModifier, innerMaterialized)
                // The content slot 0x1c00000 shifted right by 21 lands in 0xe. A null content
                // throws at the !!.
                content!!.invoke(composer, (dirty2 shr 21) and 0xe)
                composer.endNode()
                // The two endNode calls close the inner padding Box and then the outer card Box,
                // the reverse of the order they were opened.
                composer.endNode()
            }
            // The restart block receives the resolved values together with the caller's original changed and
            // defaults bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> appCard(
                    modifierValue, colorValue, borderValue, borderWidthValue, radiusValue, elevationValue, paddingValue,
                    content, c, changed or 1, defaults,
                ) }
            }
        }

        // A row with an optional icon, a fixed label string above an optional description, and a
        // SwitchControl bound to checked. Slots: label constant 0xe, checked 0x70, onCheckedChange
        // 0x380, modifier fixed at 0xc00, description 0xe000, icon 0x70000, enabled fixed at
        // 0x180000.
        @JvmStatic
        fun importantToggleRow(
            checked: Boolean,
            onCheckedChange: (Boolean) -> Unit,
            modifier: Modifier?,
            description: String?,
            icon: NamedIcon?,
            enabled: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(1696486998)
            // Slot 0 holds the result of comparing the constant label string with the value stored
            // in its composer slot.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed("\u6807\u4e3a\u91cd\u8981")) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(checked)) 32 else 16)
            }
            var dirty2 = (
                if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onCheckedChange)) 256 else 128) else dirty
                ) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.changed(description)) 16384 else 8192)
            }
            val dirty3 = (
                if ((0x30000 and changed) == 0) dirty2 or (if (composer.changed(icon)) 131072 else 65536) else dirty2
                ) or 0x180000
            var enabledValue = enabled
            val modifierValue: Modifier?
            if ((dirty3 and 0x92493) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
                modifierValue = modifier
            } else {
                val empty = Modifier
                val colors = composer.consume(AppTheme.localAppColors) as AppColors
                val fillModifier = empty.fillMaxWidth(1.0f)
                val horizontalPadding = Spacing.md
                val gap = Spacing.sm
                // Horizontal padding is Spacing.md and vertical padding is Spacing.sm. gap is
                // reused for the spacer after the icon and the one before the switch.
                val rowModifier = fillModifier.padding(horizontalPadding.dp, gap.dp)
                val vertical = Alignment.CenterVertically
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composer, 48)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = ModifierKt.materialize(composer, rowModifier)
                val nodeFactory = NodeSetters.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.SetMeasurePolicy
                ComposeRuntime.applySetter(composer, setPolicy, rowPolicy)
                val setLocals = NodeSetters.SetCompositionLocalMap
                ComposeRuntime.applySetter(composer, setLocals, rowLocals)
                val setHash = NodeSetters.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    HashUtil.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                }
                val setModifier = NodeSetters.SetModifier
                ComposeRuntime.applySetter(composer, setModifier, rowMaterialized)
                composer.startReplaceGroup(-1065309132)
                if (icon != null) {
                    // The icon slot 0x70000 shifted right by 15 lands in 0xe, and 0x30 marks size
                    // 19 as static.
                    UiComponents.appIcon(icon, 19f, colors.ink2, null, composer, ((dirty3 shr 15) and 0xe) or 0x30)
                    composer.invokeComposable { Spacer(Modifier.width(gap.dp)) }
                }
                composer.endReplaceGroup()
                val weightModifier = RowWeights.fill()
                // The weighted Column takes the width left between the icon and the switch, so the
                // switch keeps its place at the end of the row.
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = ModifierKt.materialize(composer, weightModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, setPolicy, columnPolicy)
                ComposeRuntime.applySetter(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    HashUtil.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                }
                ComposeRuntime.applySetter(composer, setModifier, columnMaterialized)
                val typographyLocal = AppTheme.localAppTypography
                val labelStyle = (composer.consume(typographyLocal) as AppTypography).body
                val labelColor = colors.ink
                composer.invokeComposable { StyledText("\u6807\u4e3a\u91cd\u8981", style = labelStyle, color = Color(labelColor.toULong())) }
                composer.startReplaceGroup(1745024919)
                if (description != null) {
                    val captionStyle = (composer.consume(typographyLocal) as AppTypography).caption
                    val captionColor = colors.ink3
                    composer.invokeComposable { StyledText(description, style = captionStyle, color = Color(captionColor.toULong())) }
                }
                composer.endReplaceGroup()
                composer.endNode()
                composer.invokeComposable { Spacer(Modifier.width(gap.dp)) }
                // The switch receives checked and onCheckedChange directly, with Color.Unspecified
                // as its last argument.
                composer.invokeComposable { SwitchControl(
                    checked, onCheckedChange, null, true, Color.Unspecified,
                ) }
                // Closes the outer Row. The Column was closed before the spacer that precedes the
                // switch.
                composer.endNode()
                modifierValue = empty
                enabledValue = true
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> importantToggleRow(
                    checked, onCheckedChange, modifierValue, description, icon, enabledValue, c, changed or 1,
                ) }
            }
        }

        // Pill-shaped label: a containerColor background, 8 by 3 padding, an optional 12 icon and
        // one line of caption text, with the icon and the text both in contentColor. Slots: text
        // 0xe, modifier fixed at 0x30, contentColor 0x380, containerColor 0x1c00, icon 0xe000.
        @JvmStatic
        fun tagChip(
            text: String,
            modifier: Modifier?,
            contentColor: Long,
            containerColor: Long,
            icon: NamedIcon?,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1388529933)
            var dirty = (if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(containerColor)) 2048 else 1024)
            }
            val dirty2 = if ((changed and 0x6000) == 0) dirty or (if (composer.changed(icon)) 16384 else 8192) else dirty
            val modifierValue: Modifier?
            if ((dirty2 and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
                modifierValue = modifier
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    modifierValue = modifier
                } else {
                    modifierValue = Modifier
                }
                composer.endDefaults()
                // The pill clip comes before the background and the padding, so the color fills
                // the rounded shape and the padding sits inside it.
                val rowModifier = modifierValue!!.clip(RoundedCornerShape(Radius.pill.dp)).background(Color(containerColor.toULong())).padding(8f.dp, 3f.dp)
                val vertical = Alignment.CenterVertically
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(4f.dp), vertical, composer, 54)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = ModifierKt.materialize(composer, rowModifier)
                val nodeFactory = NodeSetters.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, NodeSetters.SetMeasurePolicy, rowPolicy)
                ComposeRuntime.applySetter(composer, NodeSetters.SetCompositionLocalMap, rowLocals)
                val setHash = NodeSetters.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    HashUtil.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                }
                ComposeRuntime.applySetter(composer, NodeSetters.SetModifier, rowMaterialized)
                composer.startReplaceGroup(-1938235459)
                if (icon != null) {
                    // (dirty2 shr 12) and 0xe moves the icon slot to slot 0, 0x30 marks size 12 as
                    // static, and the contentColor slot 0x380 passes through in place.
                    UiComponents.appIcon(icon, 12f, contentColor, null, composer, ((dirty2 shr 12) and 0xe) or 0x30 or (dirty2 and 0x380))
                }
                composer.endReplaceGroup()
                // maxLines 1 keeps the chip a single line high.
                composer.invokeComposable { StyledText(text, style = (composer.consume(AppTheme.localAppTypography) as AppTypography).caption, color = Color(contentColor.toULong()), maxLines = 1) }
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> tagChip(text, modifierValue, contentColor, containerColor, icon, c, changed or 1) }
            }
        }

        // Labeled text field with animated focus styling, an optional leading icon, trailing
        // content and supporting text, password masking and a configurable keyboard. It uses two
        // changed words: changed covers value through isPassword, and changed1 covers keyboardType
        // through supportingColor. Defaults bits: 4 modifier, 0x10 label, 0x20 singleLine, 0x40
        // maxLines, 0x80 minLines, 0x200 isPassword, 0x800 imeAction, 0x1000 onImeAction, 0x2000
        // leadingIcon, 0x4000 trailing.
        @JvmStatic
        @JvmName("appTextField")
        fun appTextField(
            value: String,
            onValueChange: (String) -> Unit,
            modifier: Modifier?,
            placeholder: String?,
            label: String?,
            singleLine: Boolean,
            maxLines: Int,
            minLines: Int,
            enabled: Boolean,
            isPassword: Boolean,
            keyboardType: Int,
            imeAction: Int,
            onImeAction: Function0<Unit>?,
            leadingIcon: NamedIcon?,
            trailing: ComposableLambda?,
            supportingText: String?,
            supportingColor: Color?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1803213023)
            // Slots in changed: value 0xe, onValueChange 0x70, modifier 0x380, placeholder 0x1c00,
            // label 0xe000, singleLine 0x70000, maxLines 0x380000, minLines 0x1c00000, enabled
            // 0xe000000 (fixed at 6), isPassword 0x70000000.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(value)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(placeholder)) 2048 else 1024)
            }
            val labelDefault = defaults and 0x10
            if (labelDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(label)) 16384 else 8192)
            }
            val singleLineDefault = defaults and 0x20
            if (singleLineDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(singleLine)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                // A defaulted maxLines reads as unchanged because it is derived from singleLine in
                // the defaults step.
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.changed(maxLines)) 1048576 else 524288)
            }
            val minLinesDefault = defaults and 0x80
            if (minLinesDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(minLines)) 8388608 else 4194304)
            }
            // 0x6000000 is 6 in the enabled slot. enabled is never compared.
            var dirtyMain = dirty or 0x6000000
            val passwordDefault = defaults and 0x200
            if (passwordDefault != 0) {
                // A defaulted isPassword marks both the enabled slot and the isPassword slot as 6,
                // through 0x36000000.
                dirtyMain = dirty or 0x36000000
            } else if ((0x30000000 and changed) == 0) {
                dirtyMain = dirtyMain or (if (composer.changed(isPassword)) 536870912 else 268435456)
            }
            // Slots in changed1: keyboardType 0xe (fixed at 6), imeAction 0x70, onImeAction 0x380,
            // leadingIcon 0x1c00, trailing 0xe000, and supportingText 0x70000 and supportingColor
            // 0x380000, both fixed by 0x1b0000.
            var dirtyExtra = changed1 or 6
            val imeDefault = defaults and 0x800
            if (imeDefault != 0) {
                dirtyExtra = changed1 or 0x36
            } else if ((changed1 and 0x30) == 0) {
                dirtyExtra = dirtyExtra or (if (composer.changed(imeAction)) 32 else 16)
            }
            val actionDefault = defaults and 0x1000
            if (actionDefault != 0) {
                dirtyExtra = dirtyExtra or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirtyExtra = dirtyExtra or (if (composer.changedInstance(onImeAction)) 256 else 128)
            }
            val iconDefault = defaults and 0x2000
            if (iconDefault != 0) {
                dirtyExtra = dirtyExtra or 0xc00
            } else if ((changed1 and 0xc00) == 0) {
                dirtyExtra = dirtyExtra or (if (composer.changed(leadingIcon)) 2048 else 1024)
            }
            val trailingDefault = defaults and 0x4000
            if (trailingDefault != 0) {
                dirtyExtra = dirtyExtra or 0x6000
            } else if ((changed1 and 0x6000) == 0) {
                // Same result as the other comparisons, written with the test inverted: unchanged
                // gives 8192 (2) and changed gives 16384 (4).
                dirtyExtra = dirtyExtra or (if (!composer.changedInstance(trailing)) 8192 else 16384)
            }
            val dirtyExtra2 = dirtyExtra or 0x1b0000
            var singleLineValue = singleLine
            var maxLinesValue = maxLines
            var minLinesValue = minLines
            var enabledValue = enabled
            var passwordValue = isPassword
            var keyboardTypeValue = keyboardType
            var imeActionValue = imeAction
            val modifierValue: Modifier?
            val labelValue: String?
            val actionValue: Function0<Unit>?
            val iconValue: NamedIcon?
            val supportingValue: String?
            val supportingColorValue: Color?
            val trailingValue: ComposableLambda?
            if ((dirtyMain and 0x12492493) == 306783378 && (0x92493 and dirtyExtra2) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
                modifierValue = modifier
                labelValue = label
                actionValue = onImeAction
                iconValue = leadingIcon
                supportingValue = supportingText
                supportingColorValue = supportingColor
                trailingValue = trailing
            } else {
                composer.startDefaults()
                val empty = Modifier
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // On the keep-values branch, only a defaulted maxLines has its slot cleared.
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
                        // maxLines follows singleLine after singleLine's own default is applied.
                        // With both defaulted, singleLine is true and maxLines is 1. With
                        // singleLine passed as false and maxLines defaulted, maxLines is 6.
                        maxLinesValue = if (singleLineValue) 1 else 6
                        dirtyMain = dirtyMain and 0x380000.inv()
                    }
                    actionValue = if (actionDefault != 0) null else onImeAction
                    iconValue = if (iconDefault != 0) null else leadingIcon
                    passwordValue = if (passwordDefault != 0) false else passwordValue
                    minLinesValue = if (minLinesDefault != 0) 1 else minLinesValue
                    enabledValue = true
                    supportingValue = null
                    // Through imeActionOf and keyboardTypeOf, the code 7 becomes ImeAction.Done
                    // and keyboardType 1 becomes KeyboardType.Text.
                    imeActionValue = if (imeDefault != 0) 7 else imeActionValue
                    trailingValue = if (trailingDefault != 0) null else trailing
                    supportingColorValue = null
                    keyboardTypeValue = 1
                }
                composer.endDefaults()
                val colors = composer.consume(AppTheme.localAppColors) as AppColors
                composer.startReplaceGroup(-680665397)
                // The interaction source and focus state are remembered without keys, so they last
                // as long as this call site. The focus collector is keyed only
                // on interactionSource.
                var interactionBlock = composer.rememberedValue()
                val emptyMarker = Composer.Empty
                if (interactionBlock === emptyMarker) {
                    interactionBlock = MutableInteractionSource()
                    composer.updateRememberedValue(interactionBlock)
                }
                val interactionSource = interactionBlock as MutableInteractionSource
                composer.endReplaceGroup()
                // collectIsFocusedAsState turns the source's focus interactions into a State that
                // is read on each use below.
                val focused = composer.invokeComposable { interactionSource.collectIsFocusedAsState() }
                val borderTarget: Long
                // Border target: line when disabled, accent when enabled and focused, and line
                // otherwise.
                if (!enabledValue) {
                    borderTarget = colors.line
                } else {
                    borderTarget = if (focused.value) colors.accent else colors.line
                }
                // Both colors animate over 130 ms under separate labels. The background is surface
                // while focused and surfaceAlt otherwise.
                val borderColor = composer.invokeComposable { animateColorAsState(Color(borderTarget.toULong()), tween(130), "fieldBorder") }
                val backgroundColor = composer.invokeComposable { animateColorAsState(
                    Color((if (focused.value) colors.surface else colors.surfaceAlt).toULong()), tween(130),
                    "fieldBg",
                ) }
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                // The caller's modifier, or Modifier, goes on the outer Column, not on the
                // bordered box.
                val columnMaterialized = ModifierKt.materialize(composer, modifierValue)
                val nodeFactory = NodeSetters.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.SetMeasurePolicy
                ComposeRuntime.applySetter(composer, setPolicy, columnPolicy)
                val setLocals = NodeSetters.SetCompositionLocalMap
                ComposeRuntime.applySetter(composer, setLocals, columnLocals)
                val setHash = NodeSetters.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    HashUtil.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
                }
                val setModifier = NodeSetters.SetModifier
                ComposeRuntime.applySetter(composer, setModifier, columnMaterialized)
                composer.startReplaceGroup(1998603259)
                if (labelValue != null) {
                    val labelStyle = (composer.consume(AppTheme.localAppTypography) as AppTypography).caption
                    val labelColor = colors.ink2
                    composer.invokeComposable { StyledText(labelValue, style = labelStyle, color = Color(labelColor.toULong())) }
                    composer.invokeComposable { Spacer(empty.height(6f.dp)) }
                }
                composer.endReplaceGroup()
                val shape = RoundedCornerShape(Radius.small.dp)
                val clipped = empty.fillMaxWidth(1.0f).clip(shape)
                // The border width grows from 1 to 1.5 on focus while its color animates. The
                // animated Color's value is turned into a Long for withBorder.
                val fieldModifier = clipped.background(backgroundColor.value)
                    .withBorder(
                        if (focused.value) 1.5f else 1f, borderColor.value.value.toLong(), shape,
                    )
                val topStart = Alignment.TopStart
                val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = ModifierKt.materialize(composer, fieldModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, setPolicy, boxPolicy)
                ComposeRuntime.applySetter(composer, setLocals, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    HashUtil.updateCompositeKeyHash(boxHash, composer, boxHash, setHash)
                }
                ComposeRuntime.applySetter(composer, setModifier, boxMaterialized)
                val padding = Spacing.sm
                // Single-line fields use 11 vertical padding and alignment Alignment.CenterVertically. Multi-line
                // fields use Spacing.sm and Alignment.Top.
                val rowModifier = empty.padding(padding.dp, (if (singleLineValue) 11f else padding).dp)
                val vertical: Alignment.Vertical = if (singleLineValue) Alignment.CenterVertically else Alignment.Top
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, vertical, composer, 0)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = ModifierKt.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, setPolicy, rowPolicy)
                ComposeRuntime.applySetter(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    HashUtil.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                }
                ComposeRuntime.applySetter(composer, setModifier, rowMaterialized)
                composer.startReplaceGroup(1878227934)
                if (iconValue != null) {
                    // The leading icon is tinted accent while focused and ink3 otherwise. The
                    // leadingIcon slot 0x1c00 of changed1 shifts right by 9 into 0xe.
                    UiComponents.appIcon(iconValue, 18f, if (focused.value) colors.accent else colors.ink3, null, composer, ((dirtyExtra2 shr 9) and 0xe) or 0x30)
                    composer.invokeComposable { Spacer(Modifier.width(Spacing.xs.dp)) }
                }
                composer.endReplaceGroup()
                val weightModifier = RowWeights.fill()
                val innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                val innerHash = composer.compoundKeyHash
                val innerLocals = composer.currentCompositionLocalMap
                val innerMaterialized = ModifierKt.materialize(composer, weightModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.applySetter(composer, setPolicy, innerPolicy)
                ComposeRuntime.applySetter(composer, setLocals, innerLocals)
                if (composer.inserting || composer.rememberedValue() != innerHash) {
                    HashUtil.updateCompositeKeyHash(innerHash, composer, innerHash, setHash)
                }
                ComposeRuntime.applySetter(composer, setModifier, innerMaterialized)
                composer.startReplaceGroup(-434117657)
                // The hint appears only when value is empty and placeholder is non-empty.
                // placeholder is force-unwrapped only after value is found empty, so a null
                // placeholder throws in just that case.
                if (value.length == 0 && placeholder!!.length > 0) {
                    val hintStyle = (composer.consume(AppTheme.localAppTypography) as AppTypography).body
                    val hintColor = colors.ink3
                    composer.invokeComposable { StyledText(placeholder, style = hintStyle, color = Color(hintColor.toULong())) }
                }
                composer.endReplaceGroup()
                val typographyLocal = AppTheme.localAppTypography
                val textStyle = (composer.consume(typographyLocal) as AppTypography).body.copy(
                    color = Color(colors.ink.toULong()),
                )
                val cursorBrush = SolidColor(Color(colors.accent.toULong()))
                // PasswordVisualTransformation masks the displayed characters, while value still
                // holds the real text.
                val transformation: VisualTransformation = if (passwordValue) PasswordVisualTransformation() else VisualTransformation.None
                val keyboardOptions = KeyboardOptions(keyboardType = keyboardTypeOf(keyboardTypeValue), imeAction = imeActionOf(imeActionValue))
                composer.startReplaceGroup(-434079175)
                val actionBits = dirtyExtra2 and 0x380
                var doneBlock = composer.rememberedValue()
                // actionBits == 256 means the onImeAction slot read 4. In that case all four
                // handlers are rebuilt so none keeps the old callback. They differ only in their
                // second argument, 0 to 3, and go to onDone, onGo, onSearch and onSend in that
                // order.
                if (actionBits == 256 || doneBlock === emptyMarker) {
                    doneBlock = KeyboardActionHandler(actionValue, 0)
                    composer.updateRememberedValue(doneBlock)
                }
                val doneHandler = doneBlock as KeyboardActionScope.() -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-434077191)
                var goBlock = composer.rememberedValue()
                if (actionBits == 256 || goBlock === emptyMarker) {
                    goBlock = KeyboardActionHandler(actionValue, 1)
                    composer.updateRememberedValue(goBlock)
                }
                val goHandler = goBlock as KeyboardActionScope.() -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-434073031)
                var searchBlock = composer.rememberedValue()
                if (actionBits == 256 || searchBlock === emptyMarker) {
                    searchBlock = KeyboardActionHandler(actionValue, 2)
                    composer.updateRememberedValue(searchBlock)
                }
                val searchHandler = searchBlock as KeyboardActionScope.() -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-434075143)
                var sendBlock = composer.rememberedValue()
                if (actionBits == 256 || sendBlock === emptyMarker) {
                    sendBlock = KeyboardActionHandler(actionValue, 3)
                    composer.updateRememberedValue(sendBlock)
                }
                val sendHandler = sendBlock as KeyboardActionScope.() -> Unit
                composer.endReplaceGroup()
                val keyboardActions = KeyboardActions(onDone = doneHandler, onGo = goHandler, onSearch = searchHandler, onSend = sendHandler)
                val fillModifier = empty.fillMaxWidth(1.0f)
                // The positional arguments after the modifier are enabledValue, readOnly false,
                // textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, minLines and
                // the visual transformation. The remembered interactionSource is the one that
                // feeds the focus state above.
                composer.invokeComposable { BasicTextField(
                    value, onValueChange, fillModifier, enabledValue, false, textStyle, keyboardOptions,
                    keyboardActions, singleLineValue, maxLinesValue, minLinesValue, transformation,
                    interactionSource = interactionSource, cursorBrush = cursorBrush,
                ) }
                composer.endNode()
                composer.startReplaceGroup(1878286174)
                if (trailingValue != null) {
                    composer.invokeComposable { Spacer(Modifier.width(Spacing.xs.dp)) }
                    // The trailing slot 0xe000 of changed1 shifts right by 12 into 0xe.
                    trailingValue.invoke(composer, (dirtyExtra2 shr 12) and 0xe)
                }
                composer.endReplaceGroup()
                // Closes the Row and then the bordered Box. The supporting text below belongs to
                // the outer Column, which closes last.
                composer.endNode()
                composer.endNode()
                composer.startReplaceGroup(1998687947)
                if (supportingValue != null) {
                    composer.invokeComposable { Spacer(empty.height(6f.dp)) }
                    val supportingStyle = (composer.consume(typographyLocal) as AppTypography).caption
                    // A supportingColor, when given, is turned into its Long value and back again.
                    // Without it the text uses ink3.
                    val supportingTint = if (supportingColorValue != null) supportingColorValue.value.toLong() else colors.ink3
                    composer.invokeComposable { StyledText(supportingValue, style = supportingStyle, color = Color(supportingTint.toULong())) }
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart call passes the resolved values with bit 0 set in changed, along
                // with the original changed1 and defaults.
                scope.updateScope { c, _ -> appTextField(
                    value, onValueChange, modifierValue, placeholder, labelValue, singleLineValue, maxLinesValue,
                    minLinesValue, enabledValue, passwordValue, keyboardTypeValue, imeActionValue, actionValue,
                    iconValue, trailingValue, supportingValue, supportingColorValue, c, changed or 1,
                    changed1, defaults,
                ) }
            }
        }

        // Emits a Spacer of the given height in dp. height is compared only when the caller left
        // its slot at 0.
        @JvmStatic
        fun verticalSpacer(height: Float, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1187820713)
            // Skips when bit 0 is clear, the height slot holds 2 and composer.skipping is true.
            if ((((if ((changed and 6) == 0) (if (composer.changed(height)) 4 else 2) or changed else changed) and 3) == 2) &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                composer.invokeComposable { Spacer(Modifier.height(height.dp)) }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> verticalSpacer(height, c, changed or 1) }
            }
        }

        @JvmStatic
        fun horizontalSpacer(width: Float, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1848415248)
            // Example: changed 0 with an unchanged width gives 2, and 2 and 3 is 2, so the call
            // skips when composer.skipping is true. The restart call's changed or 1 gives 3 and
            // fails that test, so the Spacer is emitted again.
            if ((((if ((changed and 6) == 0) (if (composer.changed(width)) 4 else 2) or changed else changed) and 3) == 2) &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                composer.invokeComposable { Spacer(Modifier.width(width.dp)) }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> horizontalSpacer(width, c, changed or 1) }
            }
        }

        // Packs [value] into the high 32 bits, with a zero low word.
        @JvmStatic
        fun packHighWord(value: Int): Long {
            // Example: 3 gives 0x300000000. -1 gives 0xFFFFFFFF00000000 because toLong
            // sign-extends before the shift. The or with (0L and the mask) always adds 0.
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        @JvmStatic
        fun todoItem(
            todo: Todo,
            now: Long,
            onClick: Function0<Unit>,
            onToggleDone: (Boolean) -> Unit,
            onToggleImportant: Function0<Unit>,
            modifier: Modifier?,
            zoneId: ZoneId?,
            showDetails: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(30766519)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(todo)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(now)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onToggleDone)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onToggleImportant)) 16384 else 8192)
            }
            val modifierDefault = defaults and 0x20
            var modifierValue: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30000
                modifierValue = modifier
            } else if ((0x30000 and changed) == 0) {
                modifierValue = modifier
                dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
            } else {
                modifierValue = modifier
            }
            var zoneValue: ZoneId?
            if ((0x180000 and changed) == 0) {
                val zoneFlag: Int
                if ((defaults and 0x40) == 0) {
                    zoneValue = zoneId
                    // zoneId is compared by instance, not with equals.
                    zoneFlag = if (composer.changedInstance(zoneId)) 1048576 else 524288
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
            // Same 0x492493 mask as the card helpers.
            if ((0x492493 and dirty2) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirty2 = if ((defaults and 0x40) != 0) dirty2 and 0x380000.inv() else dirty2
                } else {
                    modifierValue = if (modifierDefault != 0) Modifier else modifierValue
                    if ((defaults and 0x40) != 0) {
                        // When the zone is defaulted, the system default zone is read on each
                        // fresh resolution of defaults.
                        zoneValue = ZoneId.systemDefault()
                        dirty2 = dirty2 and 0x380000.inv()
                    }
                    showValue = true
                }
                composer.endDefaults()
                val colors = composer.consume(AppTheme.localAppColors) as AppColors
                val overdue: Boolean
                // An item is overdue only when it is neither done nor archived, has a dueAt, and
                // that dueAt is strictly before now. dueAt 1000 with now 1500 is overdue. dueAt
                // 1500 with now 1500 is not.
                if (!todo.done && !todo.archived && todo.dueAt != null) {
                    val dueAt = todo.dueAt!!
                    overdue = dueAt < now
                } else {
                    overdue = false
                }
                val dueAt = todo.dueAt
                // dueAt takes precedence over remindAt. When both are null the result is null.
                val reminderTime = dueAt ?: todo.remindAt
                // defaults 60 is 0x3c. pressableCard therefore takes color from the theme's
                // surface and border from the theme's line, replacing the 0L and null passed here.
                // Its padding bit 0x40 is clear, so the zero PaddingValues is used as given.
                val zero = 0f
                // Flag repacking: (dirty2 shr 15) and 0xe moves this call's modifier slot into
                // pressableCard's slot 0, and (dirty2 shr 3) and 0x70 moves onClick from 0x380
                // down to 0x70. 0xd80000 marks pressableCard's padding and content slots as 6.
                pressableCard(
                    modifierValue, onClick, 0L, null, 0.0f, 0.0f, PaddingValues(zero.dp, zero.dp, zero.dp, zero.dp),
                    composer.invokeComposable { rememberComposableLambda(8761830, true, TodoItemCard(
                            todo, colors, overdue, onToggleDone, onToggleImportant, reminderTime, zoneValue, now,
                            showValue,
                        )) },
                    composer, ((dirty2 shr 15) and 0xe) or 0xd80000 or ((dirty2 shr 3) and 0x70), 60,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> todoItem(
                    todo, now, onClick, onToggleDone, onToggleImportant, modifierValue, zoneValue, showValue, c,
                    changed or 1, defaults,
                ) }
            }
        }

        // Binary search for the interval whose start index covers [index].
        @JvmStatic
        fun findIntervalIndex(index: Int, intervals: MutableVector<IntervalList.Interval<*>>): Int {
            // Requires intervals sorted by ascending startIndex. Returns the last interval whose start is
            // at most index: starts [0, 5, 12] give 1 for index 7 and 2 for 12 or more. An empty
            // list, or an index before the first start, gives 0.
            var high = intervals.size - 1
            // low and high bound the candidate positions. The loop ends either when low reaches
            // high or at a break on the answer.
            var low = 0
            while (low < high) {
                val mid = (high - low) / 2 + low
                val start = intervals[mid].startIndex
                if (start != index) {
                    // A start beyond index means the answer lies to the left of mid.
                    if (start >= index) {
                        high = mid - 1
                        continue
                    }
                    // mid + 1 is at most high because mid < high, so the lookup below stays in
                    // range. If index also reaches the next interval's start, the search keeps
                    // moving right. Otherwise mid is the last start that is not above index.
                    low = mid + 1
                    if (index >= intervals[low].startIndex) {
                        continue
                    }
                }
                // Reached on an exact start match, or when the next interval starts beyond index.
                low = mid
                break
            }
            return low
        }

        // Turns the packed Long color into a Color through toULong, wraps it in a SolidColor
        // brush, and draws a border of the given width in dp that follows shape.
        @JvmStatic
        fun Modifier.withBorder(width: Float, color: Long, shape: Shape): Modifier {
            val brush = SolidColor(Color(color.toULong()))
            return this.border(width.dp, brush, shape)
        }

        // Takes the LifecycleOwner from LocalLifecycleOwner and fixes minActiveState to STARTED.
        @JvmStatic
        fun collectAsStateWithLifecycle(flow: Flow<Any?>, initialValue: Any?, composer: Composer, changed: Int): State<Any?> {
            // The owner's lifecycle drives collection, which runs while the lifecycle is at least
            // STARTED and stops when it drops below that.
            val owner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
            val minActiveState = Lifecycle.State.STARTED
            // No extra coroutine context is added to the collection.
            val context = EmptyCoroutineContext
            return composer.invokeComposable { flow.collectAsStateWithLifecycle(
                initialValue, owner.lifecycle, minActiveState, context,
            ) }
        }

        // Uses the StateFlow's current value as the initial value, so the first composition shows
        // it before collection begins. Lifecycle handling is the same as in
        // collectAsStateWithLifecycle above.
        @JvmStatic
        fun observeValueAsState(stateFlow: StateFlow<Any?>, composer: Composer): State<Any?> {
            val owner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
            val minActiveState = Lifecycle.State.STARTED
            val context = EmptyCoroutineContext
            return composer.invokeComposable { (stateFlow as Flow<Any?>).collectAsStateWithLifecycle(
                stateFlow.value, owner.lifecycle, minActiveState, context,
            ) }
        }

        // The Int codes of KeyboardType and ImeAction that Java callers pass (their constructors are private).
        private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
            // The code 1 and any code outside 2 to 9 fall through to KeyboardType.Text.
            // appTextField's default keyboardType of 1 lands there.
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Text
        }

        // The code 1 and any other unmatched code give ImeAction.Default. appTextField's default
        // of 7 gives ImeAction.Done.
        private fun imeActionOf(value: Int): ImeAction = when (value) {
            0 -> ImeAction.None
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Default
        }
    }
}
