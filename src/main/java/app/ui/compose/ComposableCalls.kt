/*
 * Runs a @Composable block with this composer: a wrapping composable lambda stores the block's
 * result, is invoked as a function of the composer and 0, and the stored value is returned as T.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Runs @Composable code from a plain function that is handed the composer: Kotlin allows @Composable
// calls only inside @Composable functions, so the block runs as a composable lambda.
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun <T> Composer.invokeComposable(block: @Composable () -> T): T {
    var result: Any? = null
    val lambda: @Composable () -> Unit = { result = block() }
    (lambda as Function2<Composer, Int, Unit>).invoke(this, 0)
    return result as T
}
