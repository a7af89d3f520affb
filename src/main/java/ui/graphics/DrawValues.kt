/*
 * Every helper reads from or draws through the DrawScope it is given, and the sizes it returns are
 * in pixels.
 */
package ui.graphics

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

// DrawScope sizes, dp and animated colours for Java draw lambdas (their JVM names are mangled); colours packed.
object DrawValues {
    @JvmStatic fun width(scope: DrawScope) = scope.size.width

    @JvmStatic fun height(scope: DrawScope) = scope.size.height

    @JvmStatic fun minDimension(scope: DrawScope) = scope.size.minDimension

    /**
     * Uses the scope's density, so the dp value converts to the pixels the drawing is done in.
     */
    @JvmStatic fun toPx(scope: DrawScope, dp: Float) = with(scope) { dp.dp.toPx() }

    /**
     * The state must hold a Color; a null or any other value throws on the cast.
     */
    @JvmStatic fun color(state: State<*>) = (state.value as Color).value.toLong()

    // drawRoundRect over the whole size, and drawPath with a round-capped stroke.
    @JvmStatic fun roundRect(scope: DrawScope, color: Long, radius: Float) =
        scope.drawRoundRect(Color(color.toULong()), cornerRadius = CornerRadius(radius, radius))

    /**
     * Both draw helpers take radius and width in pixels, so dp values must go through toPx first.
     */
    @JvmStatic fun roundCapPath(scope: DrawScope, path: Path, color: Long, width: Float) =
        scope.drawPath(path, Color(color.toULong()), style = Stroke(width, cap = StrokeCap.Round))
}
