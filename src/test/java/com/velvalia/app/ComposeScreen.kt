/*
 * Gives Compose screen tests one harness. show() puts a composable inside a plain
 * ComponentActivity. From then on, idle() moves the main looper on, and the semantics helpers
 * find, read, type into and click nodes. Every helper that changes the UI calls idle() itself, and
 * waitFor() repeats idle() until a condition holds or ten seconds pass. The constructor flags
 * choose between the merged and unmerged semantics tree, and decide whether idle() also forces a
 * measure-and-layout pass. show() must run before any other helper, because they all read the
 * lateinit root.
 */
package com.velvalia.app

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.theme.AppTheme
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// Shared harness of the Compose screen tests: shows content in AppTheme, runs the main looper by hand, reads and clicks the semantics tree.
abstract class ComposeScreen(private val merged: Boolean = false, private val layout: Boolean = false) {
    lateinit var controller: ActivityController<ComponentActivity>
    lateinit var view: ComposeView
    lateinit var root: ViewRootForTest
    /**
     * Lets teardown tell whether show() ever ran, since reading an uninitialized lateinit property
     * throws.
     */
    val started get() = ::controller.isInitialized

    fun show(body: @Composable () -> Unit): ComponentActivity {
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        view = ComposeView(controller.get())
        @Suppress("CAST_NEVER_SUCCEEDS")
        view.setContent { AppTheme.ProvideAppTheme(false, body as ComposableLambdaImpl, currentComposer, 0) }
        // Attaching the view starts the composition. Its first child is then the Compose root that
        // gives the semantics tree and the test layout; the cast throws if it is anything else.
        controller.get().setContentView(view)
        root = view.getChildAt(0) as ViewRootForTest
        idle()
        return controller.get()
    }

    // Robolectric draws no frames, so with `layout` the layout (and a lazy list's rows with it) is run by hand.
    @OptIn(ExperimentalComposeUiApi::class)
    open fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (layout) root.measureAndLayoutForTest()
    }

    fun waitFor(what: String, done: () -> Boolean) {
        // The deadline is wall-clock time, not looper time. Each round moves the looper 20 ms and
        // also sleeps 10 ms of real time, so work on other threads can finish.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // On timeout the message lists the shown texts. runCatching keeps a failure to read
            // the tree from hiding the timeout itself.
            check(System.currentTimeMillis() < end) { "timed out: $what; shown: ${runCatching { texts() }.getOrNull()}" }
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * Walks the tree depth-first with each parent before its children, so the list follows tree
     * order. In the unmerged tree, texts sit on child nodes rather than on their clickable
     * parents.
     */
    fun all(node: SemanticsNode = root.semanticsOwner.let { if (merged) it.rootSemanticsNode else it.unmergedRootSemanticsNode }): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { all(it) }

    /**
     * A node may hold several text pieces; these are joined with ", ". A node without Text gives
     * null.
     */
    fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString()

    open fun texts() = all().mapNotNull { it.text() }

    /**
     * Text fields are found by their SetText action, in tree order, so an index such as
     * fields()[0] picks by that order.
     */
    fun fields() = all().filter { SemanticsActions.SetText in it.config }

    fun type(field: SemanticsNode, text: String) {
        // Calls the action directly instead of typing keys, so the whole field content is
        // replaced. The !! fails if the action has no handler.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    // The innermost clickable holding the text (texts are its children while the semantics are unmerged).
    fun clickable(text: String) = all().last { node -> SemanticsActions.OnClick in node.config && all(node).any { it.text() == text } }

    fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    // Where a click on the text goes: the clickable around the one node showing it, once it shows.
    open fun clickTarget(text: String): SemanticsNode {
        // Waits until exactly one node shows the text, so the click never lands on a duplicate.
        // With zero or two matches it keeps polling until it times out.
        waitFor(text) { all().count { it.text() == text } == 1 }
        return clickable(text)
    }

    // With last the last clickable node showing the text; with description the first clickable with it as content description.
    fun click(text: String, last: Boolean = false, description: Boolean = false) = click(
        when {
            // Takes the last node in tree order that both shows the text and is clickable itself.
            // This is for labels that appear more than once.
            last -> all().last { it.text() == text && SemanticsActions.OnClick in it.config }
            // Matches when the text equals one of the node's content-description entries. No
            // waiting is done, and first() throws when nothing matches.
            description -> all().first { text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsActions.OnClick in it.config }
            else -> clickTarget(text)
        }
    )
}
