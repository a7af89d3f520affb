/*
 * Installs tap detection on the pointer scope and hands each tap to an OffsetClampAction built
 * from the page values, callback, job holder and both mutable states; it suspends for as long as
 * detectTapGestures keeps listening.
 */
package app.icons

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectPageTaps(
  page: Int,
  step: Float,
  lastPage: Int,
  onPageChange: (Int) -> Unit,
  jobHolder: JobHolder,
  snapState: MutableState<Float?>,
  offset: MutableFloatState,
) {
  // Hands the pointer scope and the captured state to the gesture handler.
  @Suppress("UNCHECKED_CAST")
  detectTapGestures(
    onTap = OffsetClampAction(
      page,
      this,
      step,
      lastPage,
      onPageChange,
      jobHolder,
      snapState,
      offset,
    ) as (Offset) -> Unit,
  )
}
