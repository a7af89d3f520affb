/*
 * Packing reinterprets Color's ULong value bit for bit, so of(x) restores exactly the colour
 * packed as x.
 */
package ui.color

import androidx.compose.ui.graphics.Color

// Color for Java callers, which hold colours as packed longs and cannot box or copy a Color.
object ColorValue {
    @JvmStatic @JvmName("of") fun of(value: Long): Color? = Color(value.toULong())

    @JvmStatic fun withAlpha(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmField val Unspecified = Color.Unspecified.value.toLong()
}
