package viewmodel

import ai.AiStubServer
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import app.ai.OkResult
import app.ai.TodoExtractorTest
import app.ocr.ui.CaptureItem
import app.ocr.ui.DraftsLoader
import app.ocr.ui.PairArgLambda
import app.ocr.ui.SelectionDrawer
import app.settings.AiPreferenceKeys
import com.velvalia.app.TodoApp
import com.velvalia.app.data.db.AppDatabase
import com.velvalia.app.data.model.TodoSource
import home.HomeComponents
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.dataStore

@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as TodoApp
    private val stub = AiStubServer.start(0, "sk-test")
    private val vm by lazy { SessionViewModel(app.extractor, app.repository, app.settings) }

    private fun configure(key: String) = runBlocking { app.settings.saveApiUrl("http://127.0.0.1:${stub.address.port}"); app.settings.saveApiKey(key) }

    // The request runs in viewModelScope on the main looper while the stand-in answers on its own thread.
    private fun awaitIdle() {
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } while (vm.working.value)
    }

    @After
    fun reset() = runBlocking {
        stub.stop(0)
        app.dataStore.edit { it.remove(AiPreferenceKeys.apiKey); it.remove(AiPreferenceKeys.deepseekUrl) }
        AppDatabase.get(app).close()
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun pastedLinesGiveDraftsAndOnlyTheTickedOnesAreAdded() {
        configure("sk-test")
        vm.input.value = "买菜\n交报告"
        vm.load()
        awaitIdle()
        val drafts = Ref.ObjectRef<MutableList<CaptureItem>>().apply { element = mutableStateListOf() }
        runBlocking { DraftsLoader(drafts, mutableStateOf(vm.resultMutable.value), null).invoke(MainScope(), null) }
        assertEquals(listOf("买菜" to true, "交报告" to true), drafts.element.map { it.draft.title to it.checked })
        // Untick the first row, then add the ticked ones: only 交报告 is saved, the count goes on and the rows go.
        PairArgLambda(0, drafts).invoke(0, false)
        var added = -1
        SelectionDrawer(MainScope(), vm, drafts, { n: Int -> added = n }, mutableStateOf<Int?>(null), 0).invoke(drafts.element.filter { it.checked })
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } while (added < 0)
        assertEquals(1, added)
        assertEquals(listOf("交报告" to TodoSource.TEXT.name), runBlocking { app.repository.todoDao.active() }.map { it.title to it.source })
        assertEquals(listOf(null, 0), listOf(vm.resultMutable.value, drafts.element.size))
    }

    @Test
    fun blankTextAndMissingKeyGiveTheExtractorsReasons() {
        configure("sk-test")
        vm.input.value = "  "
        vm.load()
        awaitIdle()
        assertEquals("没有输入内容", vm.error.value)
        configure("")
        vm.input.value = "买菜"
        vm.load()
        awaitIdle()
        assertEquals("还没有配置识别接口的 Key，请到「设置 → 智能识别」里填写", vm.error.value)
    }

    @Test
    @Config(shadows = [TodoExtractorTest.FullSizeImageDecoder::class])
    fun aPickedImageIsRecognisedAsAnImage() {
        configure("sk-test")
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7")
        shadowOf(app.contentResolver).registerInputStream(picked, ByteArrayInputStream(jpeg.toByteArray()))
        HomeComponents.extractFromUri(app, vm, picked)
        awaitIdle()
        val draft = (vm.resultMutable.value as OkResult).drafts.single()
        assertEquals(listOf(true, TodoSource.IMAGE), listOf(draft.title.startsWith("图片 64×48"), draft.source))
    }
}
