package app.todo.session

import app.ai.ImagePart

/**
 * kind 0 reads input as an image and 1 as text, and both need owner. The secondary constructor
 * sets kind 2 with no owner.
 */
class RequestCoroutine(private val owner: EditHandler?, private val input: Any?, private val kind: Int) : suspend () -> Any? {
    constructor(store: W0.N_2) : this(null, store, 2)

    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> owner!!.extractor.extractFromImage(input as ImagePart, "", System.currentTimeMillis())
            1 -> owner!!.extractor.extractFromText(input as String, System.currentTimeMillis())
            else -> {
                val store = input as W0.N_2
                // a failed read becomes a failure state carrying the current version
                val result: W0.Y_2 = try {
                    W0.N_2.c(store, true) as W0.Y_2
                } catch (e: Throwable) {
                    W0.Q_2(store.d().a(), e)
                }
                // The true flag is paired with the result in every case, failure included.
                Pair(result, true)
            }
        }
    }
}
