package app.icons

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Arguments pass through unchanged, and the receiver is also handed to the handler as its second
 * argument.
 */
suspend fun PointerInputScope.AnimateValueCoroutine(
  target: Int,
  valueMax: Float,
  endMax: Int,
  rubberBandRatio: (Int) -> Unit,
  settleJob: JobHolder,
  onSettleJobChanged: MutableState<Float?>,
  onRubberBandRatioChanged: MutableFloatState,
) {
  // Hands the pointer scope and the captured state to the gesture handler.
  @Suppress("UNCHECKED_CAST")
  detectTapGestures(
    onTap = OffsetClampAction(
      target,
      this,
      valueMax,
      endMax,
      rubberBandRatio,
      settleJob,
      onSettleJobChanged,
      onRubberBandRatioChanged,
    ) as (Offset) -> Unit,
  )
}
