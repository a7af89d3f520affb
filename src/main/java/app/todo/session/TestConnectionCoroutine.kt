/*
 * A suspend block for launch; _aiResult changes only when extractFromText returns, so if it
 * throws, the previous result stays.
 */
package app.todo.session

import kotlinx.coroutines.CoroutineScope

// Sends one short sentence through the extractor with the saved key and endpoint and shows how it went.
class TestConnectionCoroutine(private val viewModel: RecentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._aiResult.value = viewModel.extractor.extractFromText("明天下午三点开会", System.currentTimeMillis())
    }
}
