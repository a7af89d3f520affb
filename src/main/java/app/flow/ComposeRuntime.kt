/*
 * Lets Java code set a property on the node being composed. Updater skips the setter unless the
 * node is new or the value has changed.
 */
package app.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object ComposeRuntime {
    // Updater.set(value, setter) on the current node (a ComposeUiNode setter such as SetModifier).
    @JvmStatic
    fun <T, V> applySetter(composer: Composer, setter: Function2<T, V, Unit>, value: V) = Updater<T>(composer).set(value, setter)
}
