package app.icons

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.math.exp
import kotlin.math.roundToInt

// Smooth value animation driven by frame time.
suspend fun IntAnimationCoroutine(
  currentValue: Int,
  step: Int,
  maxValue: Int,
  onValueChange: (Int) -> Unit,
  animatedValue: MutableState<Float?>,
) {
  var lastValue = currentValue
  val startValue = lastValue.toFloat()
  // Clamped: current 8, step 5, max 10 gives target 10.
  val targetValue = (step + lastValue).coerceIn(0, maxValue).toFloat()
  val distance = targetValue - startValue
  var animationStart = 0L
  while (true) {
    val now = withFrameNanos { it }
    // The first frame fixes the start time, so progress begins at 0.
    if (animationStart == 0L) {
      animationStart = now
    }
    // Time-based progress keeps the animation frame-rate independent.
    val elapsed = ((now - animationStart) / 1_000_000f).coerceIn(0f, 660f)
    // At the 660 ms cap, 660/220 = 3, so dividing by 1 - e^-3 yields exactly 1.
    val maxProgress = 1.0f - exp(-3.0f)
    // Clamp to 1.0 once the exponential decay reaches its cap.
    val progress = ((1.0f - exp(-elapsed / 220f)) / maxProgress).coerceIn(0f, 1f)
    val rawValue = if (progress >= 1f) targetValue else progress * distance + startValue
    animatedValue.value = rawValue

    val quantizedValue = rawValue.roundToInt().coerceIn(0, maxValue)
    if (quantizedValue != lastValue) {
      // Only notify the owner when the integer value actually changes.
      onValueChange(quantizedValue)
      lastValue = quantizedValue
    }
    if (progress >= 1f) {
      // Clears the fractional value once the target is reached.
      animatedValue.value = null
      return
    }
  }
}
