/*
 * Builds a new RepeatRule from a picker selection and passes it to onChange.
 */
package app.icons

import com.velvalia.app.data.model.RepeatKind
import com.velvalia.app.data.model.RepeatRule
import java.time.LocalDate

// Variant 0 takes a zero-based day-of-month index; any other variant takes a RepeatKind.
class RepeatRuleCallback(
  private val onChange: (RepeatRule) -> Unit,
  private val rule: RepeatRule,
  private val variant: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (variant) {
      // Shifts the index to a 1-based day: index 0 gives day 1.
      0 -> onChange(rule.copy(dayOfMonth = (value as Int) + 1))
      else -> {
        val kind = value as RepeatKind
        onChange(
          when (kind) {
            RepeatKind.NONE -> RepeatRule.NONE
            RepeatKind.DAILY -> RepeatRule(RepeatKind.DAILY)
            // Keeps the old weekdays, or uses today's ISO number, Monday 1 to Sunday 7.
            RepeatKind.WEEKLY ->
              RepeatRule(
                RepeatKind.WEEKLY,
                if (rule.weekdays.isEmpty()) setOf(LocalDate.now().dayOfWeek.value) else rule.weekdays,
              )
            // A stored day outside 1..31, such as 0, is replaced by today's day of month.
            RepeatKind.MONTHLY ->
              RepeatRule(
                RepeatKind.MONTHLY,
                dayOfMonth = rule.dayOfMonth.takeIf { it in 1..31 } ?: LocalDate.now().dayOfMonth,
              )
          },
        )
      }
    }
  }
}
