package app.todo.session

import app.ai.ImagePart
import viewmodel.SessionViewModel

/**
 * kind 0 reads input as an image and any other kind as text, and both need owner.
 */
class RequestCoroutine(private val owner: SessionViewModel?, private val input: Any?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> owner!!.extractor.extractFromImage(input as ImagePart, "", System.currentTimeMillis())
            else -> owner!!.extractor.extractFromText(input as String, System.currentTimeMillis())
        }
    }
}
