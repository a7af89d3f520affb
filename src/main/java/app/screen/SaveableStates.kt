/*
 * Runs rememberSaveable inside invokeComposable with the given composer; the inputs are spread as
 * keys, so changing any of them reruns init.
 */
package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import app.ui.compose.invokeComposable

// rememberSaveable(inputs) { init() } for Java callers: its two overloads erase to the same Java parameters.
object SaveableStates {
    @JvmStatic
    fun remember(inputs: Array<Any?>, init: () -> Any, composer: Composer): Any = composer.invokeComposable { rememberSaveable(*inputs, init = init) }
}
