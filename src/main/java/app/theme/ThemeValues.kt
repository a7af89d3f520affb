/*
 * Top-level theme helpers exposed to Java as ThemeValues: a TextStyle builder on the default font
 * family, the unspecified TextUnit, and a Color's string form. Example: a 14.sp font with factor
 * 1.5 gets a 21.sp line height.
 */
@file:JvmName("ThemeValues")

package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

// AppTheme's styles: the line height is fontSize times the factor (an unspecified fontSize throws).
@JvmName("textStyle")
fun textStyle(fontSize: TextUnit, fontWeight: FontWeight, lineHeightFactor: Float, letterSpacing: TextUnit, fontFeatureSettings: String?) =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = FontFamily.Default, fontFeatureSettings = fontFeatureSettings,
        letterSpacing = letterSpacing, lineHeight = fontSize * lineHeightFactor)

@JvmName("unspecifiedSp")
fun unspecifiedSp() = TextUnit.Unspecified

@JvmName("colorString")
fun colorString(color: Color) = color.toString()
