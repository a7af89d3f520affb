package com.velvalia.app.data.model

/** 重复频率 */
enum class RepeatKind {
    NONE, DAILY, WEEKLY, MONTHLY;

    companion object {
        /**
         * A null code or an unknown name, which makes valueOf throw, maps to NONE; for example
         * "YEARLY" gives NONE.
         */
        fun from(code: String?): RepeatKind =
            runCatching { valueOf(code ?: NONE.name) }.getOrDefault(NONE)
    }
}

/**
 * 待办的重复计划。
 *  - DAILY 每天；WEEKLY 每周（[weekdays]：1=周一…7=周日）；MONTHLY 每月（[dayOfMonth] 1..31）
 */
data class RepeatRule(
    val kind: RepeatKind = RepeatKind.NONE,
    val weekdays: Set<Int> = emptySet(),
    val dayOfMonth: Int = 0,
) {
    val isRepeating: Boolean get() = kind != RepeatKind.NONE

    /** 供 UI 显示的人读标签 */
    fun label(): String = when (kind) {
        RepeatKind.NONE -> ""
        RepeatKind.DAILY -> "每天"
        RepeatKind.WEEKLY -> {
            // Sorting makes the list comparisons below independent of set order, so {5,1,2,3,4}
            // matches the workday case.
            val days = weekdays.sorted()
            when {
                days.isEmpty() -> "每周"
                days == (1..5).toList() -> "工作日"
                days == listOf(6, 7) -> "周末"
                days.size == 7 -> "每天"
                else -> "每" + days.joinToString("、") { weekdayShort(it) }
            }
        }
        // Out-of-range days, including the default 0, fall back to the bare monthly label.
        RepeatKind.MONTHLY -> if (dayOfMonth in 1..31) "每月 $dayOfMonth 日" else "每月"
    }

    /** 序列化为 `kind|1,2,3|day` 放数据库列；NONE → 空字符串 */
    fun serialize(): String = when (kind) {
        // Other kinds write all three fields even when some are unused; for example, WEEKLY with
        // {3,1} gives "WEEKLY|1,3|0".
        RepeatKind.NONE -> ""
        else -> "${kind}|${weekdays.sorted().joinToString(",")}|${dayOfMonth}"
    }

    companion object {
        val NONE = RepeatRule()

        fun parse(s: String?): RepeatRule {
            if (s.isNullOrBlank()) return NONE
            val parts = s.split('|')
            val kind = RepeatKind.from(parts.getOrNull(0))
            // Non-numeric or out-of-range entries are dropped rather than failing the parse, so
            // "WEEKLY|1,x,9|0" yields {1}.
            val weekdays = parts.getOrNull(1)?.split(',')
                ?.mapNotNull { it.trim().toIntOrNull() }
                ?.filter { it in 1..7 }
                ?.toSet() ?: emptySet()
            // The day is not range-checked here; label() handles invalid values.
            val day = parts.getOrNull(2)?.trim()?.toIntOrNull() ?: 0
            return RepeatRule(kind, weekdays, day)
        }

        fun weekdayShort(d: Int): String = when (d) {
            1 -> "周一"; 2 -> "周二"; 3 -> "周三"; 4 -> "周四"
            5 -> "周五"; 6 -> "周六"; 7 -> "周日"; else -> "?"
        }
    }
}
