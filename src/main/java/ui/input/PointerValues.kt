/*
 * y throws on a null offset; height is the pointer area's height in pixels.
 */
package ui.input

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

// A tap's y and the pointer area's height for Java gesture handlers (their JVM names are mangled).
object PointerValues {
    @JvmStatic @JvmName("y") fun y(offset: Offset?): Float = offset!!.y

    @JvmStatic fun height(scope: PointerInputScope): Int = scope.size.height
}
