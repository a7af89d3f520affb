/*
 * Waits 16 milliseconds, then passes the current nanoTime to sink.
 */
package C

import kotlinx.coroutines.delay

class F0_2(val sink: (Long) -> Any?) {
    suspend fun invoke(): Any? {
        delay(16)
        return sink(System.nanoTime())
    }
}
