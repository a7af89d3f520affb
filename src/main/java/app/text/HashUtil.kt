/*
 * Records the new composite key hash in the composer's slot table, then schedules setter to apply
 * value to the current node.
 */
package app.text

import androidx.compose.runtime.Composer

object HashUtil {
    // The body of `if (inserting || rememberedValue() != hash)` in Updater.set(compositeKeyHash, SetCompositeKeyHash).
    @JvmStatic
    fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<T, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
