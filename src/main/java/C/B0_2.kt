/*
 * Runs an endless coroutine loop that waits until the cache reports work, hands a session one
 * bundle of reusable working collections, then pulls pending slots out of the cache. The cache's k
 * and l maps are read and cleared under the cache's b lock. The companion helpers empty the
 * working collections and copy entries out of cache.j under that same lock.
 */
package C

import E.f_2
import androidx.collection.MutableScatterSet
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class B0_2(private val cache: C0_2) {

    suspend fun run(session: Z_2) {
        // These collections are created once per run call and passed to every A0_2, so they are
        // not reallocated on each pass.
        val toRecompose = ArrayList<Any?>()
        val toInsert = ArrayList<Any?>()
        val toApply = ArrayList<Any?>()
        val toLateApply = MutableScatterSet<Any?>()
        val toComplete = MutableScatterSet<Any?>()
        val modifiedValues = MutableScatterSet<Any?>()
        val modifiedValuesSet = f_2(modifiedValues)
        val alreadyComposed = MutableScatterSet<Any?>()
        val synchronizer = cache.b
        while (true) {
            synchronized(synchronizer) {}
            // Suspend until work is available; the continuation is parked on the cache otherwise
            if (!cache.v()) {
                suspendCancellableCoroutine<Unit> { cont ->
                    val resumeNow = synchronized(synchronizer) {
                        if (cache.v()) {
                            cont
                        } else {
                            cache.o = cont
                            null
                        }
                    }
                    resumeNow?.resume(Unit)
                }
            }
            // The session gets a new A0_2 only when C0_2.q accepts the cache; otherwise the loop
            // goes straight back to waiting.
            if (C0_2.q(cache)) {
                session.D(A0_2(cache, modifiedValues, alreadyComposed, toRecompose, toInsert, toLateApply, toApply, toComplete, modifiedValuesSet))
                drain()
            }
        }
    }

    private fun drain() {
        // Under the lock, all slot lists in cache.k are flattened and each slot is paired with its
        // cache.l entry, or null if there is none; both maps are then cleared. For example, k
        // holding [s1, s2] and [s3] gives three pairs.
        val pendingSnapshot = synchronized(cache.b) {
            if (cache.k.isEmpty()) {
                emptyList<Pair<c0_2, b0_2?>>()
            } else {
                val slots = mutableListOf<c0_2>()
                cache.k.values.forEach { ids -> slots.addAll(ids) }
                cache.k.clear()
                val result = slots.map { slot -> slot to cache.l[slot] }
                cache.l.clear()
                result
            }
        }
        for (index in 0 until pendingSnapshot.size) {
            val (slot, state) = pendingSnapshot[index]
        }
    }

    companion object {
        @JvmStatic
        @JvmName("v")
        fun clearAll(
            cache: C0_2,
            toRecompose: MutableList<*>,
            toInsert: MutableList<*>,
            toApply: MutableList<v_2>,
            toLateApply: MutableScatterSet<v_2>,
            toComplete: MutableScatterSet<v_2>,
            modifiedValues: MutableScatterSet<*>,
            alreadyComposed: MutableScatterSet<v_2>
        ) = synchronized(cache.b) {
            // Handles in toApply, toLateApply and alreadyComposed get a() and go to cache.B. toComplete handles
            // only get g().
            toRecompose.clear()
            toInsert.clear()
            for (index in 0 until toApply.size) {
                val handle = toApply[index]
                handle.a()
                cache.B(handle)
            }
            toApply.clear()
            toLateApply.forEach { handle ->
                handle.a()
                cache.B(handle)
            }
            toLateApply.clear()
            toComplete.forEach { handle -> handle.g() }
            toComplete.clear()
            modifiedValues.clear()
            alreadyComposed.forEach { handle ->
                handle.a()
                cache.B(handle)
            }
            alreadyComposed.clear()
        }

        @JvmStatic
        @JvmName("w")
        fun drainPending(snapshot: MutableList<c0_2>, cache: C0_2) {
            // snapshot is emptied first, so afterwards it holds only the entries of cache.j, which
            // are copied and removed in one locked step.
            snapshot.clear()
            synchronized(cache.b) {
                cache.j.forEach { snapshot.add(it) }
                cache.j.clear()
            }
        }
    }
}
