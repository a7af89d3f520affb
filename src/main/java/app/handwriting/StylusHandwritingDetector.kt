/*
 * Claims stylus and eraser strokes for handwriting. After such a down, it waits for the pointer to
 * move past the handwriting slop within the long-press timeout. It then asks the node's
 * stylusHandler and, if that returns true, consumes the rest of the stroke. Other pointer types
 * pass through untouched.
 */
package app.handwriting

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType

class StylusHandwritingDetector(
    private val node: HandwritingPaddingNode,
) {
    suspend fun launch(scope: PointerInputScope) {
        scope.awaitEachGesture {
            // The Initial pass sees the down before child handlers do, so a stylus or eraser
            // stroke can be claimed before they consume it.
            val strokePoint = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
            if (strokePoint.type == PointerType.Stylus || strokePoint.type == PointerType.Eraser) {
                val point = strokePoint.position
                // The position is local to the scope, so the bounds are [0, width) by [0, height):
                // on a 300-wide canvas, x = 300 counts as outside.
                val pointInsideCanvas = point.x >= 0f && point.x < size.width && point.y >= 0f && point.y < size.height
                // When handwriting is off and the stroke starts outside the bounds, events are
                // read in the Main pass, so children get the first chance.
                val pass = if (!node.handwritingEnabled && !pointInsideCanvas) PointerEventPass.Main else PointerEventPass.Initial
                var event = awaitPointerEvent(pass)
                while (true) {
                    // Only the stroke's own pointer counts. An event that carries only other
                    // pointers gives null and ends the wait below.
                    val change = event.changes.firstOrNull { item ->
                        !item.isConsumed && item.id == strokePoint.id && item.pressed
                    }
                    // Only moves before the long-press timeout count. A later event, a lift or a
                    // consumed change ends the wait.
                    val earlyChange = change?.takeIf { item ->
                        item.uptimeMillis - strokePoint.uptimeMillis < viewConfiguration.longPressTimeoutMillis
                    }
                    // 长按超时前移动尚未超过手写阈值：继续等待下一个事件
                    if (earlyChange != null &&
                        !((earlyChange.position - strokePoint.position).getDistance() > viewConfiguration.handwritingSlop)
                    ) {
                        // A distance equal to the slop still waits: with a slop of 8, a move of
                        // exactly 8 keeps waiting, while 8.1 goes on to the claim check.
                        event = awaitPointerEvent(pass)
                        continue
                    }
                    // The stroke is claimed only when stylusHandler returns true. Otherwise every
                    // event is left unconsumed.
                    if (earlyChange != null && node.stylusHandler()) {
                        earlyChange.consume()
                        var strokeEvent = awaitPointerEvent(PointerEventPass.Initial)
                        // Every later change of the same pointer is consumed until it lifts or
                        // someone else consumes it, so children never see the rest of the stroke.
                        while (true) {
                            val strokeChange = strokeEvent.changes.firstOrNull { fresh ->
                                !fresh.isConsumed && fresh.id == strokePoint.id && fresh.pressed
                            } ?: break
                            strokeChange.consume()
                            strokeEvent = awaitPointerEvent(PointerEventPass.Initial)
                        }
                    }
                    // Reached after a claim finishes, a refusal by stylusHandler, a late move, a
                    // lift or a consumed change. awaitEachGesture then waits for all pointers to
                    // lift before the next down.
                    break
                }
            }
        }
    }
}
