/*
 * Draw callback that pairs one icon with one packed colour. It scales the drawing so the icon's
 * 24-unit grid fills the canvas's shorter side.
 */
package app.icons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import app.model.NamedIcon

/**
 * Canvas callback that scales the 24-unit grid to the canvas and then runs the icon's drawer with
 * the stored colour.
 */
class IconPainter(@JvmField val icon: NamedIcon, @JvmField val color: Long) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // icons are drawn on a 24x24 grid, scaled to the canvas width
        val width = drawScope.size.minDimension / 24.0f
        drawScope.withTransform({ scale(width, width, Offset.Zero) }) {
            icon.drawer.invoke(drawScope, color)
        }
    }
}
