/*
 * Runs animateColorAsState in the caller's composition and returns its colour as a State of packed
 * Longs.
 */
package ui.animation

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.ui.compose.invokeComposable

// animateColorAsState for Java callers (its JVM name is mangled); colours packed as longs.
object ColorAnimations {
    @JvmStatic
    fun animateColor(target: Long, spec: AnimationSpec<Color>, label: String, composer: Composer): State<Long> {
        val state = composer.invokeComposable { animateColorAsState(Color(target.toULong()), spec, label) }
        // Reads the animated state on each access rather than once, so readers see every frame;
        // toLong keeps the Color's bits.
        return object : State<Long> { override val value get() = state.value.value.toLong() }
    }
}
