package app.todo.session

import app.datetime.DateRule
import app.datetime.ParseAccumulator
import app.datetime.ParsedTime
import app.datetime.RawMatch
import app.datetime.TimeRule
import com.velvalia.app.data.model.RepeatKind
import com.velvalia.app.data.model.RepeatRule
import com.velvalia.app.data.model.Tags
import com.velvalia.app.data.model.TodoDraft
import com.velvalia.app.data.model.TodoSource
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope

class TodoTextCapture(private val rawText: String, private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets an instance be launched as a coroutine block; the scope argument is ignored and the
     * call just delegates to capture.
     */
    override suspend fun invoke(scope: CoroutineScope) = capture()

    suspend fun capture() {
        // The draft is stored before the feedback is set, so observers see the feedback only after
        // addDrafts has returned.
        val (draft, feedback) = parse(viewModel.nowFlow.value, viewModel.zoneId)
        viewModel.repository.addDrafts(draft)
        viewModel.feedbackMutable.value = feedback
    }

    fun parse(nowMs: Long, zoneId: ZoneId): Pair<TodoDraft, ParsedInput> {
        val extracted = Tags.extractInline(rawText)
        // Every match range below indexes into this tag-free string, so it must stay unchanged
        // until the title has been rebuilt.
        var remainingText = extracted.first
        val finalTags = extracted.second
        
        val now = Instant.ofEpochMilli(nowMs).atZone(zoneId)
        var baseDate = now.toLocalDate()
        
        // Each field that the handlers and the resolution steps read starts from its empty value
        // here.
        val parseState = ParseAccumulator().apply {
            dateFromToken = null
            timeExplicit = null
            timePeriodDefault = null
            amountBase = null
            eveningContext = false
            hasRepeat = false
            repeatKind = RepeatKind.NONE
            repeatWeekdays = emptySet()
            repeatDayOfMonth = 0
        }

        val rawMatches = mutableListOf<RawMatch>()

        // Only records each match as a half-open range with its handler; nothing is applied yet,
        // so which handler wins is decided later by position in the text, not by the order of
        // these calls.
        fun collect(pattern: Regex, handler: (ParseAccumulator, MatchResult) -> Unit) {
            pattern.findAll(remainingText).forEach { m ->
                rawMatches.add(RawMatch(m.range.first, m.range.last + 1, m, handler))
            }
        }

        collect(ChineseTimeParser.relativeDayPattern, DateRule(baseDate, 0))
        collect(ChineseTimeParser.weekdayPattern, DateRule(baseDate, 1))
        collect(ChineseTimeParser.weekendPattern, DateRule(baseDate, 2))
        collect(ChineseTimeParser.monthDayPattern, DateRule(baseDate, 3))
        collect(ChineseTimeParser.dayOfMonthPattern, DateRule(baseDate, 4))
        // When several kept matches set the same field, the one latest in the text overwrites the
        // earlier ones.
        collect(ChineseTimeParser.timeOfDayPattern) { state, m -> state.timeExplicit = ChineseTimeParser.timeOfDay(m) }
        collect(ChineseTimeParser.dayPeriodPattern) { state, m -> state.timePeriodDefault = ChineseTimeParser.dayPeriod(m) }
        collect(ChineseTimeParser.minutesPattern, TimeRule(now, 0))
        collect(ChineseTimeParser.halfHourPattern, TimeRule(now, 1))
        collect(ChineseTimeParser.hoursPattern, TimeRule(now, 2))
        collect(ChineseTimeParser.daysPattern, TimeRule(now, 3))
        collect(ChineseTimeParser.weeksPattern, TimeRule(now, 4))
        collect(ChineseTimeParser.monthsPattern, TimeRule(now, 5))
        collect(ChineseTimeParser.dailyPattern) { state, _ -> state.hasRepeat = true; state.repeatKind = RepeatKind.DAILY }
        // The captured character maps to 1..7, the DayOfWeek.value numbering tested during weekly
        // resolution; an unmapped capture falls back to 1.
        collect(ChineseTimeParser.weeklyPattern) { state, m -> state.hasRepeat = true; state.repeatKind = RepeatKind.WEEKLY; val ds = m.groupValues[1]; state.repeatWeekdays = setOf(mapOf("一" to 1, "二" to 2, "三" to 3, "四" to 4, "五" to 5, "六" to 6, "日" to 7)[ds] ?: 1) }
        // A non-numeric capture gives 0, which the monthly branch rejects as outside 1..31, so no
        // date is computed for it.
        collect(ChineseTimeParser.monthlyPattern) { state, m -> state.hasRepeat = true; state.repeatKind = RepeatKind.MONTHLY; state.repeatDayOfMonth = m.groupValues[1].toIntOrNull() ?: 0 }
        collect(ChineseTimeParser.workdayPattern) { state, _ -> state.hasRepeat = true; state.repeatKind = RepeatKind.WEEKLY; state.repeatWeekdays = (1..5).toSet() }

        // Earliest match wins; for equal starts the longer one comes first.
        val sortedMatches = rawMatches.sortedWith(compareBy<RawMatch>({ it.start }, { -it.end }))
        // Greedy sweep: a match is kept only if it starts at or after the end of the last kept
        // one. For example, [0,4) and [2,6) keep only the first, while [0,4) and [4,7) keep both
        // because the end is exclusive. The sort is stable, so for identical ranges the match
        // collected first survives.
        val nonOverlapping = mutableListOf<RawMatch>()
        var maxEnd = -1
        for (m in sortedMatches) {
            if (m.start >= maxEnd) {
                nonOverlapping.add(m)
                maxEnd = m.end
            }
        }
        
        // Handlers run in ascending start order, so later phrases override earlier ones that set
        // the same field.
        nonOverlapping.sortedBy { it.start }.forEach { m -> m.apply.invoke(parseState, m.match) }

        val selectedMatches = nonOverlapping
        val usedAny = selectedMatches.isNotEmpty() || parseState.hasRepeat
        
        // Spans from the first kept start to the last kept end, including any unmatched text
        // between them; matches at [2,4) and [8,10) yield substring(2,10).
        val timeSpanText = if (selectedMatches.isEmpty()) null else {
            val sStart = selectedMatches.minOf { it.start }
            val sEnd = selectedMatches.maxOf { it.end }
            remainingText.substring(sStart, sEnd)
        }

        // Copies only the gaps between kept matches; for "abXYcdZe" with matches on "XY" and "Z"
        // the result is "abcde".
        val sb = StringBuilder()
        var cursor = 0
        selectedMatches.sortedBy { it.start }.forEach { m -> 
            sb.append(remainingText.substring(cursor, m.start))
            cursor = m.end 
        }
        sb.append(remainingText.substring(cursor))
        var newTitle = sb.toString().trim()

        if (usedAny) {
            // Strip leading filler words until none of them is left.
            val fillerPrefixes = listOf("别忘了", "提醒我", "备忘", "记得", "要", "去")
            // After each strip, the scan restarts from the first prefix, so stacked fillers are
            // removed whatever order they appear in.
            var stripped = true
            while (stripped) {
                stripped = false
                for (prefix in fillerPrefixes) {
                    if (newTitle.startsWith(prefix)) {
                        newTitle = newTitle.substring(prefix.length)
                        stripped = true
                        break
                    }
                }
            }
            val normalized = Pattern.compile("\\s+").matcher(newTitle).replaceAll(" ").trim()
            var trimmedStart = normalized
            val edgePunctuation = "，。、,.:：；;？?！!的"
            while (trimmedStart.isNotEmpty() && edgePunctuation.contains(trimmedStart[0])) trimmedStart = trimmedStart.substring(1)
            var trimmedEnd = trimmedStart
            while (trimmedEnd.isNotEmpty() && edgePunctuation.contains(trimmedEnd.last())) trimmedEnd = trimmedEnd.dropLast(1)
            // The text is collapsed and trimmed again because removing edge punctuation can leave
            // spaces at the ends.
            newTitle = Pattern.compile("\\s+").matcher(trimmedEnd).replaceAll(" ").trim()
            // If stripping consumed everything, the title falls back to the full tag-free text,
            // including the time phrases.
            if (newTitle.isEmpty()) newTitle = remainingText.trim()
        } else {
            newTitle = remainingText.trim()
        }

        // Date priority: the amountBase date, then the token date, then today only when some time
        // of day was given; otherwise there is no date.
        val baseDateResolved = parseState.amountBase?.toLocalDate() ?: parseState.dateFromToken ?: if (parseState.timeExplicit != null || parseState.timePeriodDefault != null) now.toLocalDate() else null
        // Time priority: the explicit time, then the amountBase time, then the period default,
        // then 09:00 when a date exists.
        var timeResolved = parseState.timeExplicit ?: parseState.amountBase?.toLocalTime() ?: parseState.timePeriodDefault ?: if (baseDateResolved != null) LocalTime.of(9, 0) else null
        val explicitResolved = parseState.timeExplicit != null
        val epochResolved: Long?
        
        if (parseState.hasRepeat) {
            timeResolved = timeResolved ?: LocalTime.of(9, 0)
            epochResolved = when (parseState.repeatKind) {
                // A daily rule gets an instant only when a time or day period was given. That time
                // today is used if it is strictly in the future; otherwise tomorrow's is used, so
                // with now at 10:00 and a time of 08:00 the result is tomorrow at 08:00.
                RepeatKind.DAILY -> if (parseState.timeExplicit == null && parseState.timePeriodDefault == null) null else {
                    val target = LocalDateTime.of(now.toLocalDate(), timeResolved).atZone(zoneId)
                    (if (target.toInstant().toEpochMilli() <= now.toInstant().toEpochMilli()) target.plusDays(1) else target).toInstant().toEpochMilli()
                }
                RepeatKind.WEEKLY -> if (parseState.repeatWeekdays.isEmpty()) null else {
                    var resDateTime: ZonedDateTime? = null
                    // Today counts only if its time is still ahead, and offset 7 reaches the same
                    // weekday next week. For example, a Monday-only rule checked on Monday at
                    // 10:00 for 09:00 lands seven days later.
                    for (offset in 0..7) {
                        val date = now.toLocalDate().plusDays(offset.toLong())
                        if (date.dayOfWeek.value in parseState.repeatWeekdays) {
                            val ldt = LocalDateTime.of(date, timeResolved).atZone(zoneId)
                            if (offset != 0 || ldt.toInstant().toEpochMilli() > nowMs) {
                                resDateTime = ldt
                                break
                            }
                        }
                    }
                    resDateTime?.toInstant()?.toEpochMilli()
                }
                RepeatKind.MONTHLY -> {
                    val day = parseState.repeatDayOfMonth
                    if (day !in 1..31) null else {
                        var resDateTime: ZonedDateTime? = null
                        // Scans up to 25 months and skips months too short for the day; day 31
                        // skips 30-day months and February. The first instant after now wins.
                        for (monthOffset in 0..24) {
                            val ym = YearMonth.from(now.toLocalDate()).plusMonths(monthOffset.toLong())
                            if (day <= ym.lengthOfMonth()) {
                                val ldt = LocalDateTime.of(ym.atDay(day), timeResolved).atZone(zoneId)
                                if (ldt.toInstant().toEpochMilli() > nowMs) {
                                    resDateTime = ldt
                                    break
                                }
                            }
                        }
                        resDateTime?.toInstant()?.toEpochMilli()
                    }
                }
                else -> null
            }
        } else if (baseDateResolved != null && timeResolved != null) {
            epochResolved = LocalDateTime.of(baseDateResolved, timeResolved).atZone(zoneId).let { 
                // The date rolls forward a day only when it defaulted to today from a time alone;
                // a date from a token or amountBase is kept even if it is already past.
                if (parseState.dateFromToken == null && parseState.amountBase == null && it.toInstant().toEpochMilli() <= nowMs) it.plusDays(1) else it 
            }.toInstant().toEpochMilli()
        } else {
            epochResolved = null
        }

        val repeatParsed = when (parseState.repeatKind) {
            RepeatKind.DAILY -> RepeatRule(RepeatKind.DAILY)
            RepeatKind.WEEKLY -> RepeatRule(RepeatKind.WEEKLY, parseState.repeatWeekdays)
            RepeatKind.MONTHLY -> RepeatRule(RepeatKind.MONTHLY, dayOfMonth = parseState.repeatDayOfMonth)
            else -> RepeatRule.NONE
        }

        val parsed = ParsedTime(epochResolved, explicitResolved, repeatParsed, timeSpanText, newTitle)
        
        // The title prefers the cleaned text, then the tag-free text, and finally the raw input if
        // both are blank.
        if (newTitle.isNotBlank()) remainingText = newTitle
        val title = remainingText.ifBlank { rawText }
        
        // Repeating todos without a computable next occurrence are due in one hour.
        val dueAt = epochResolved ?: if (repeatParsed.isRepeating) nowMs + 3600000 else null
        
        // dueAt doubles as remindAt, and the feedback carries the same title and dueAt as the
        // saved draft.
        return Pair(TodoDraft(title = title, dueAt = dueAt, remindAt = dueAt, repeat = repeatParsed, tags = finalTags, source = TodoSource.TEXT),
        ParsedInput(title, dueAt, requiresTime = parsed.epochMillis != null && !parsed.hasExplicitTime))
    }
}
