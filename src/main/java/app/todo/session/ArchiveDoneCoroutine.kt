/*
 * A suspend lambda that, when invoked, asks the owner's repository to archive done tasks.
 */
package app.todo.session

import kotlinx.coroutines.CoroutineScope

class ArchiveDoneCoroutine(private val owner: TasksViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repository.archiveDone()
    }
}
