/*
 * Compose building blocks shared by the app's screens, all styled from the AppTheme locals.
 * Colours come out of localAppColors as Long values and become Color through toULong, and text
 * styles come from localAppTypography. Most components take a nullable Modifier that falls back to
 * a bare Modifier, and treat Color.Unspecified (or 0L in SegmentedControl) as 'use the theme
 * colour'. StyledText draws the other components' labels, and icons go through
 * UiComponents.appIcon with the resolved tint.
 */
package app.ui.components

import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.foundation.border
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.remember
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.velvalia.app.TodoApp
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.icons.AppIcons
import app.icons.ButtonStyle
import app.model.NamedIcon
import app.theme.AppTheme
import theme.Radius
import theme.Spacing

// Text in the app's type: style defaults to body, color to the style's own or the ink colour.
@Composable
@JvmName("StyledText")
fun StyledText(
    text: String,
    modifier: Modifier? = Modifier,
    style: TextStyle? = null,
    color: Color? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign? = null,
) {
    // A null style means body; the copy below keeps every other property of base and only swaps in
    // the colour and, unless textAlign is null, the alignment.
    val base = style ?: AppTheme.localAppTypography.current.body
    // Three-step fallback: an explicit color wins, then a colour set inside the style, then the
    // theme's ink. For example, passing typography.caption with no color uses caption's own colour
    // if it has one.
    val shown = color ?: if (base.color.isSpecified) base.color else Color(AppTheme.localAppColors.current.ink.toULong())
    BasicText(
        text, modifier ?: Modifier, base.copy(color = shown, textAlign = textAlign ?: base.textAlign),
        overflow = overflow, maxLines = maxLines, minLines = minLines,
    )
}

// A round icon button: tint defaults to the secondary ink, the container to none.
@Composable
@JvmName("IconButton")
fun IconButton(
    icon: NamedIcon,
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    contentDescription: String? = null,
    tint: Color = Color.Unspecified,
    containerColor: Color = Color.Transparent,
    size: Float = 40f,
    iconSize: Float = 20f,
    enabled: Boolean = true,
) {
    // Only Color.Unspecified resolves to ink2; any other tint, even a transparent one, is used as
    // given.
    val shownTint = if (tint.isSpecified) tint else Color(AppTheme.localAppColors.current.ink2.toULong())
    // clip comes before background and clickable, so the container colour and press indication are
    // drawn inside the circle of size dp.
    Box(
        (modifier ?: Modifier).size(size.dp).clip(CircleShape).background(containerColor)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .semantics { if (contentDescription != null) this.contentDescription = contentDescription },
        Alignment.Center,
    ) {
        // Disabled keeps the resolved tint at 0.4 alpha; appIcon receives it as the colour's raw
        // packed value.
        val iconTint = if (enabled) shownTint else shownTint.copy(alpha = 0.4f)
        UiComponents.appIcon(icon, iconSize, iconTint.value.toLong(), null, currentComposer, 0)
    }
}

// A text button with optional leading and trailing icons; disabled or loading dims it and stops clicks; compact
// is the smaller form used beside a field or in a row.
@Composable
fun ActionButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    style: ButtonStyle? = ButtonStyle.Primary,
    icon: NamedIcon? = null,
    trailingIcon: NamedIcon? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    compact: Boolean = false,
) {
    val colors = AppTheme.localAppColors.current
    // A null style is treated as Primary. Each style picks a container and content colour pair
    // from the theme, and Ghost passes 0L as its container.
    val (container, content) = when (style ?: ButtonStyle.Primary) {
        ButtonStyle.Primary -> colors.brand to colors.onBrand
        ButtonStyle.Secondary -> colors.surfaceAlt to colors.ink
        ButtonStyle.Ghost -> 0L to colors.brand
        ButtonStyle.Danger -> colors.danger to colors.onBrand
    }
    val active = enabled && !loading
    // The minimum height is 36 dp when compact and 44 dp otherwise, with Spacing.md or Spacing.lg
    // horizontal padding; heightIn lets a taller label grow the button.
    Row(
        (modifier ?: Modifier).heightIn(min = if (compact) 36.dp else 44.dp).clip(RoundedCornerShape(Radius.medium.dp))
            .background(Color(container.toULong())).alpha(if (active) 1f else 0.5f)
            .clickable(enabled = active, role = Role.Button, onClick = onClick).padding(horizontal = (if (compact) Spacing.md else Spacing.lg).dp),
        Arrangement.Center,
        Alignment.CenterVertically,
    ) {
        // Icons are 18 units, drawn in the same content colour as the label, with a Spacing.sm gap
        // on the side facing it.
        if (icon != null) {
            UiComponents.appIcon(icon, 18f, content, null, currentComposer, 0)
            Spacer(Modifier.width(Spacing.sm.dp))
        }
        // maxLines = 1 with StyledText's default Clip overflow cuts a long label off at the
        // button's edge.
        StyledText(label, Modifier, AppTheme.localAppTypography.current.bodyStrong, Color(content.toULong()), maxLines = 1)
        if (trailingIcon != null) {
            Spacer(Modifier.width(Spacing.sm.dp))
            UiComponents.appIcon(trailingIcon, 18f, content, null, currentComposer, 0)
        }
    }
}

// A list section's title with its item count, and an optional slot at the right end.
@Composable
@JvmName("SectionHeader")
fun SectionHeader(
    header: String,
    count: Int,
    modifier: Modifier? = Modifier,
    color: Color = Color.Unspecified,
    trailing: ComposableLambda? = null,
) {
    val colors = AppTheme.localAppColors.current
    val typography = AppTheme.localAppTypography.current
    // The count gets weight 1, so it takes all the width left over and pushes trailing to the
    // right end.
    Row((modifier ?: Modifier).fillMaxWidth().padding(vertical = Spacing.sm.dp), verticalAlignment = Alignment.CenterVertically) {
        // The header falls back to ink2 and the count always uses ink3; count is printed with
        // toString, so 0 or a negative number shows as is.
        StyledText(header, Modifier, typography.label, if (color.isSpecified) color else Color(colors.ink2.toULong()))
        Spacer(Modifier.width(Spacing.xs.dp))
        StyledText(count.toString(), Modifier.weight(1f), typography.caption, Color(colors.ink3.toULong()))
        trailing?.invoke(currentComposer, 0)
    }
}

fun getTodoApp(context: Context): TodoApp = context.applicationContext as TodoApp

// An on/off switch: a pill track, in color (the accent when unspecified) while on, with a round thumb.
@Composable
@JvmName("SwitchControl")
fun SwitchControl(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, enabled: Boolean, color: Color) {
    val colors = AppTheme.localAppColors.current
    // Off always uses lineStrong and ignores color; on uses color, or accent when color is
    // Color.Unspecified.
    val track = if (!checked) Color(colors.lineStrong.toULong()) else if (color.isSpecified) color else Color(colors.accent.toULong())
    // The 44×26 dp track with 3 dp padding leaves a 38×20 dp inner area, so the 20 dp thumb fills
    // its height and moves 18 dp when the alignment flips.
    Box(
        (modifier ?: Modifier).size(44.dp, 26.dp).clip(CircleShape).background(track).alpha(if (enabled) 1f else 0.5f)
            .toggleable(checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange).padding(3.dp),
        if (checked) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        Box(Modifier.size(20.dp).clip(CircleShape).background(Color(colors.surface.toULong())))
    }
}

// A click that reports its press: the modifier for the pressed element, and whether it is held down now.
// showIndication adds the theme's press indication; callers that draw their own press state pass false.
@Composable
fun rememberPressInteraction(onClick: (() -> Unit)?, showIndication: Boolean): Pair<Modifier, Boolean> {
    // remember keeps one interaction source across recompositions; a new one on each pass would
    // lose a press in progress.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState().value
    // A null onClick disables the click and puts an empty lambda in its place. The same source is
    // handed to clickable and read above, which is how pressed follows this element.
    val modifier = Modifier.clickable(
        interactionSource, if (showIndication) LocalIndication.current else null, enabled = onClick != null, onClick = onClick ?: {},
    )
    return modifier to pressed
}

// A square check box: filled in color (the accent when unspecified) with a check mark while checked, outlined otherwise.
@Composable
@JvmName("CheckBox")
fun CheckBox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier? = Modifier,
    size: Float = 22f,
    color: Color = Color.Unspecified,
    enabled: Boolean = true,
) {
    val colors = AppTheme.localAppColors.current
    val fill = if (color.isSpecified) color else Color(colors.accent.toULong())
    // Corners are a quarter of the size, e.g. 22 gives 5.5 dp; the same shape clips the box and
    // draws the unchecked border, so both outlines match.
    val shape = RoundedCornerShape((size / 4).dp)
    // One chain serves both states; only the last step differs: background(fill) when checked, a
    // 1.5 dp lineStrong border when not.
    val box = (modifier ?: Modifier).size(size.dp).clip(shape).alpha(if (enabled) 1f else 0.5f)
        .toggleable(checked, enabled = enabled, role = Role.Checkbox, onValueChange = onCheckedChange)
    Box(
        if (checked) box.background(fill) else box.border(1.5.dp, Color(colors.lineStrong.toULong()), shape),
        Alignment.Center,
    ) {
        // The check mark is 70% of the box, e.g. 15.4 for the default 22, and always onBrand
        // whatever color is.
        if (checked) UiComponents.appIcon(AppIcons.check, size * 0.7f, colors.onBrand, null, currentComposer, 0)
    }
}

// A round spinner in color on an optional track: an arc as long as progress, or one that keeps turning without it.
@Composable
@JvmName("LoadingIndicator")
fun LoadingIndicator(size: Float, color: Long, strokeWidth: Float = 2f, progress: Float? = null, trackColor: Color? = null) {
    // Without progress the angle runs linearly from 0 to 360 over 900 ms and repeats; with
    // progress it stays 0, so the arc does not turn.
    val turn = if (progress == null) rememberInfiniteTransition().animateFloat(0f, 360f, infiniteRepeatable(tween(900, easing = LinearEasing))).value else 0f
    Canvas(Modifier.size(size.dp)) {
        val stroke = Stroke(strokeWidth.dp.toPx(), cap = StrokeCap.Round)
        if (trackColor != null) drawArc(trackColor, 0f, 360f, false, style = stroke)
        // The arc starts at turn − 90, which is the top when turn is 0, since drawArc measures
        // from the 3 o'clock position. The sweep is progress × 360, e.g. 0.25 gives 90°; with no
        // progress a 270° arc turns. The optional track ring is drawn first, under the arc.
        drawArc(Color(color.toULong()), turn - 90f, (progress ?: 0.75f) * 360f, false, style = stroke)
    }
}

// A thin bar filled to progress (0..1) in color (the brand by default) over a track.
@Composable
@JvmName("AppProgressBar")
fun AppProgressBar(
    progress: Float,
    modifier: Modifier? = Modifier,
    color: Long = AppTheme.localAppColors.current.brand,
    trackColor: Long = AppTheme.localAppColors.current.surfaceAlt,
    height: Float = 6f,
) {
    Box((modifier ?: Modifier).fillMaxWidth().height(height.dp).clip(CircleShape).background(Color(trackColor.toULong()))) {
        // coerceIn keeps the fill inside the track: 1.4 draws the full width and −0.2 draws
        // nothing.
        Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxHeight().background(Color(color.toULong())))
    }
}

// One segment per item, labelled by label; the selected one is filled in color (the brand when 0).
@Composable
@JvmName("SegmentedControl")
fun <T> SegmentedControl(
    items: List<T>,
    selected: T,
    onSelect: (T) -> Unit,
    label: (T) -> String,
    modifier: Modifier? = Modifier,
    color: Long = 0L,
    enabled: Boolean = true,
) {
    val colors = AppTheme.localAppColors.current
    // 0L selects the theme brand; any other Long is used as a packed colour.
    val fill = Color((if (color != 0L) color else colors.brand).toULong())
    // The surfaceAlt track has 3 dp padding, so the selected segment shows as an inset pill with
    // the smaller Radius.small corners.
    Row((modifier ?: Modifier).fillMaxWidth().clip(RoundedCornerShape(Radius.medium.dp)).background(Color(colors.surfaceAlt.toULong())).padding(3.dp)) {
        // Every segment has weight 1, so widths are equal, e.g. three items get a third each.
        // Selection uses equals, so every item equal to selected is drawn filled; an empty list
        // leaves just the track.
        items.forEach { item ->
            val on = item == selected
            Box(
                Modifier.weight(1f).clip(RoundedCornerShape(Radius.small.dp)).background(if (on) fill else Color.Transparent)
                    .selectable(on, enabled, Role.Tab) { onSelect(item) }.padding(vertical = Spacing.sm.dp),
                Alignment.Center,
            ) {
                StyledText(label(item), Modifier, AppTheme.localAppTypography.current.label, Color((if (on) colors.onBrand else colors.ink2).toULong()), maxLines = 1)
            }
        }
    }
}

// A screen's title at the top of its page, with an optional subtitle below it and an optional trailing slot.
@Composable
@JvmName("screenTitle")
fun screenTitle(
    title: String,
    modifier: Modifier? = Modifier,
    subtitle: String? = null,
    color: Color = Color.Unspecified,
    icon: NamedIcon? = null,
    trailing: ComposableLambda? = null,
) {
    val colors = AppTheme.localAppColors.current
    val typography = AppTheme.localAppTypography.current
    Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = Spacing.pagePadding.dp, vertical = Spacing.md.dp), verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            UiComponents.appIcon(icon, 24f, colors.brand, null, currentComposer, 0)
            Spacer(Modifier.width(Spacing.sm.dp))
        }
        // The Column takes the free width through weight 1, so the trailing slot stays at the end
        // of the row.
        androidx.compose.foundation.layout.Column(Modifier.weight(1f)) {
            // An unspecified color is passed on as null, so StyledText falls back to title1's own
            // colour and then ink.
            StyledText(title, Modifier, typography.title1, if (color.isSpecified) color else null)
            if (subtitle != null) StyledText(subtitle, Modifier, typography.bodySm, Color(colors.ink3.toULong()))
        }
        trailing?.invoke(currentComposer, 0)
    }
}
