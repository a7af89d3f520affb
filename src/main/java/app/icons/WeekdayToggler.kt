/*
 * Builds a fresh weekday set on each call, leaving the rule's own set untouched, and reports a
 * rule copy holding it.
 */
package app.icons

import com.velvalia.app.data.model.RepeatRule

// Removes the weekday from the rule or adds it, then reports the updated rule.
class WeekdayToggler(
  private val remove: Boolean,
  private val rule: RepeatRule,
  private val weekday: Int,
  private val onUpdate: (RepeatRule) -> Unit,
) : () -> Unit {
  override fun invoke() {
    val nextWeekdays =
      if (remove) {
        // Copies the days in order, dropping only the first match.
        LinkedHashSet<Int>().also { retained ->
          var removed = false
          rule.weekdays.forEach { value ->
            if (removed || value != weekday) {
              retained.add(value)
            } else {
              removed = true
            }
          }
        }
      } else {
        LinkedHashSet<Int>().also { added ->
          added.addAll(rule.weekdays)
          // Adding a day already present leaves the set as it was.
          added.add(weekday)
        }
      }
    onUpdate(rule.copy(weekdays = nextWeekdays))
  }
}
