package app.icons

import C.h0
import androidx.compose.runtime.MutableState
import e0.D_2
import q.b1_2

/**
 * Arguments pass through unchanged, and the receiver is also handed to the handler as its second
 * argument.
 */
suspend fun D_2.AnimateValueCoroutine(
  target: Int,
  valueMax: Float,
  endMax: Int,
  rubberBandRatio: (Int) -> Unit,
  settleJob: JobHolder,
  onSettleJobChanged: MutableState<Float?>,
  onRubberBandRatioChanged: h0,
) {
  // Hands the pointer scope and the captured state to the gesture handler.
  b1_2.d(
    this,
    PointerGestureHandler(
      target,
      this,
      valueMax,
      endMax,
      rubberBandRatio,
      settleJob,
      onSettleJobChanged,
      onRubberBandRatioChanged,
    ),
  )
}
