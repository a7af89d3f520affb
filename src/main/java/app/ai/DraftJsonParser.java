package app.ai;

import app.todo.work.RepeatScheduler;

import com.velvalia.app.data.model.RepeatKind;
import com.velvalia.app.data.model.RepeatRule;
import com.velvalia.app.data.model.Tags;
import com.velvalia.app.data.model.TodoDraft;
import com.velvalia.app.data.model.TodoSource;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class DraftJsonParser {
    public static final DateTimeFormatter dateFormat;
    public static final DateTimeFormatter dateTimeMinutesFormat;
    public static final DateTimeFormatter dateTimeSecondsFormat;

    static {
        dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        dateTimeSecondsFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        dateTimeMinutesFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    }

    /**
     * Returns the first argument that is neither blank nor equal to the text "null" in any case,
     * trimmed, or null when none qualifies; so the text "null" counts as absent. Example: ("",
     * "null", " Buy milk ") gives "Buy milk".
     */
    public static String firstNonBlank(String... values) {
        String str = null;
        for (String it : values) {
            if (!StringsKt.isBlank(it) && !it.equalsIgnoreCase("null")) {
                str = it;
                break;
            }
        }
        if (str != null) {
            return StringsKt.trim(str).toString();
        }
        return null;
    }

    // Tries several date/time formats in turn; a date without time falls at 09:00 in the given zone.
    public static Long parseEpochMillis(String raw, ZoneId zone) {
        String str;
        if (raw != null) {
            str = StringsKt.trim(raw).toString();
        } else {
            str = null;
        }
        // Null input, input that is empty after trimming, and the text "null" all give null
        // without any parse attempt.
        String value = str != null ? str : "";
        if (value.length() == 0 || value.equalsIgnoreCase("null")) {
            return null;
        }
        // Attempts run from most to least specific: ISO with offset (its own offset wins), ISO
        // local date-time, the same with spaces turned into T, the seconds pattern, the minutes
        // pattern, a bare date, and finally an ISO instant; only the offset and instant forms
        // ignore zone.
        try {
            return Long.valueOf(OffsetDateTime.parse(value).toInstant().toEpochMilli());
        } catch (Throwable th) {
            // The failure value is discarded; each catch just falls through to the next format.
            ResultKt.createFailure(th);
            try {
                return Long.valueOf(LocalDateTime.parse(value).atZone(zone).toInstant().toEpochMilli());
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
                try {
                    // All spaces become T, so text shaped like "yyyy-MM-dd HH:mm" is read as an
                    // ISO local date-time.
                    return Long.valueOf(LocalDateTime.parse(StringsKt.replace(value, ' ', 'T', false)).atZone(zone).toInstant().toEpochMilli());
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                    try {
                        return Long.valueOf(LocalDateTime.parse(value, dateTimeSecondsFormat).atZone(zone).toInstant().toEpochMilli());
                    } catch (Throwable th4) {
                        ResultKt.createFailure(th4);
                        try {
                            return Long.valueOf(LocalDateTime.parse(value, dateTimeMinutesFormat).atZone(zone).toInstant().toEpochMilli());
                        } catch (Throwable th5) {
                            ResultKt.createFailure(th5);
                            try {
                                return Long.valueOf(LocalDate.parse(value, dateFormat).atTime(9, 0).atZone(zone).toInstant().toEpochMilli());
                            } catch (Throwable th6) {
                                ResultKt.createFailure(th6);
                                try {
                                    return Long.valueOf(Instant.parse(value).toEpochMilli());
                                } catch (Throwable th7) {
                                    ResultKt.createFailure(th7);
                                    // If every format fails, unparseable text is treated like a
                                    // missing time rather than raised as an error.
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one draft per element that is an object with a usable title; non-object elements and
     * objects without a title are skipped, so the result can be shorter than arr. nowMillis is
     * used only to advance stale repeating reminders, and source is passed into every draft.
     */
    public static List<TodoDraft> parseDrafts(JSONArray arr, ZoneId fallbackZone, long nowMillis, TodoSource source) {
        Long remindOrDue;
        List<TodoDraft> drafts = CollectionsKt.createListBuilder(10);
        int n = arr.length();
        for (int i = 0; i < n; i++) {
            JSONObject obj = arr.optJSONObject(i);
            if (obj != null) {
                TodoDraft draft = null;
                // Title keys are tried in order: title, text, content, name.
                String title = firstNonBlank(obj.optString("title"), obj.optString("text"), obj.optString("content"), obj.optString("name"));
                if (title != null) {
                    String rawNote = firstNonBlank(obj.optString("note"), obj.optString("desc"), obj.optString("remark"));
                    // A missing note becomes an empty string, never null.
                    String note = rawNote == null ? "" : rawNote;
                    // The "due" key is read only when "dueAt" is blank; a non-blank but
                    // unparseable "dueAt" gives a null due time without trying "due". Reminders
                    // follow the same rule.
                    String dueRaw = obj.optString("dueAt");
                    if (StringsKt.isBlank(dueRaw)) {
                        dueRaw = obj.optString("due");
                    }
                    Long dueAt = parseEpochMillis(dueRaw, fallbackZone);
                    String remindRaw = obj.optString("remindAt");
                    if (StringsKt.isBlank(remindRaw)) {
                        remindRaw = obj.optString("remind");
                    }
                    Long remindAt = parseEpochMillis(remindRaw, fallbackZone);
                    // A reminder at exactly midnight is moved to 09:00 of the same day.
                    if (remindAt != null) {
                        Instant dateInstant = Instant.ofEpochMilli(remindAt.longValue());
                        LocalTime localTime = dateInstant.atZone(fallbackZone).toLocalTime();
                        // For example, a reminder read from "yyyy-MM-dd 00:00" in the fallback
                        // zone ends up at 09:00 that day, matching how a bare date is read.
                        if (localTime.getHour() == 0 && localTime.getMinute() == 0) {
                            Instant instant = Instant.ofEpochMilli(remindAt.longValue());
                            remindAt = Long.valueOf(instant.atZone(fallbackZone).toLocalDate().atTime(9, 0).atZone(fallbackZone).toInstant().toEpochMilli());
                        }
                    }
                    RepeatRule rule = null;
                    // Repeat keys are tried in order: repeat, repeatKind, recurrence.
                    String repeatRaw = firstNonBlank(obj.optString("repeat"), obj.optString("repeatKind"), obj.optString("recurrence"));
                    if (repeatRaw != null) {
                        String value = StringsKt.trim(repeatRaw).toString();
                        // Upper-casing with the root locale lets "daily", "Daily" and "DAILY" all
                        // match; the CJK labels are unchanged by it.
                        String upperCase = value.toUpperCase(Locale.ROOT);
                        RepeatKind kind = null;
                        switch (upperCase) {
                            case "每天":
                            case "每日":
                            case "DAY":
                            case "DAILY":
                                kind = RepeatKind.DAILY;
                                break;
                            case "WEEK":
                            case "WEEKLY":
                            case "每周":
                                kind = RepeatKind.WEEKLY;
                                break;
                            case "MONTH":
                            case "MONTHLY":
                            case "每月":
                                kind = RepeatKind.MONTHLY;
                                break;
                            case "":
                            case "NO":
                            case "ONCE":
                            case "NONE":
                                kind = RepeatKind.NONE;
                                break;
                        }
                        // Unrecognised values and explicit "no repeat" both give the one-off rule.
                        if (kind == null || kind == RepeatKind.NONE) {
                            rule = RepeatRule.Companion.getNONE();
                        } else {
                            // A LinkedHashSet keeps the first-seen order and drops repeated days;
                            // only values 1 to 7 get in.
                            LinkedHashSet weekdays = new LinkedHashSet();
                            JSONArray weekdayArray = obj.optJSONArray("weekdays");
                            if (weekdayArray != null) {
                                int weekdayCount = weekdayArray.length();
                                for (int j = 0; j < weekdayCount; j++) {
                                    // Entries that are not numbers read as 0, which the range
                                    // check then drops.
                                    Integer weekday = Integer.valueOf(weekdayArray.optInt(j, 0));
                                    if (1 > weekday.intValue() || weekday.intValue() >= 8) {
                                        weekday = null;
                                    }
                                    if (weekday != null) {
                                        weekdays.add(weekday);
                                    }
                                }
                            }
                            // The text form is read only when the array form gave no valid day.
                            // Example: "1, 3,8" splits into "1", "", "3" and "8"; the blank part
                            // is not a number and 8 is out of range, so the set becomes {1, 3}.
                            if (weekdays.isEmpty()) {
                                String weekdaysRaw = obj.optString("weekdays");
                                Iterable parts = StringsKt.split(weekdaysRaw, new char[]{',', 12289, ' '}, false, 0);
                                ArrayList ints = new ArrayList();
                                Iterator it = parts.iterator();
                                while (it.hasNext()) {
                                    Integer parsed = StringsKt.toIntOrNull(StringsKt.trim((String) it.next()).toString());
                                    if (parsed != null) {
                                        ints.add(parsed);
                                    }
                                }
                                ArrayList filtered = new ArrayList();
                                for (Object element : ints) {
                                    int day = ((Number) element).intValue();
                                    if (1 <= day && day < 8) {
                                        filtered.add(element);
                                    }
                                }
                                Iterator dayIterator = filtered.iterator();
                                while (dayIterator.hasNext()) {
                                    weekdays.add(Integer.valueOf(((Number) dayIterator.next()).intValue()));
                                }
                            }
                            // A missing or out-of-range day of month (outside 1 to 31) is stored
                            // in the rule as 0.
                            Integer dayOfMonth = Integer.valueOf(obj.optInt("dayOfMonth", 0));
                            if (1 > dayOfMonth.intValue() || dayOfMonth.intValue() >= 32) {
                                dayOfMonth = null;
                            }
                            int monthDay = dayOfMonth != null ? dayOfMonth.intValue() : 0;
                            rule = new RepeatRule(kind, weekdays, monthDay);
                        }
                    }
                    // rule is still null here only when no repeat key had a usable value.
                    if (rule == null) {
                        rule = RepeatRule.Companion.getNONE();
                    }
                    // A repeating reminder that is already due moves to its next occurrence.
                    if (rule.isRepeating() && remindAt != null && remindAt.longValue() <= nowMillis) {
                        remindAt = RepeatScheduler.nextOccurrenceAfter(rule, remindAt.longValue(), nowMillis, fallbackZone);
                    }
                    // The draft's reminder slot takes the reminder when present and otherwise the
                    // due time, so a task with only a due time still carries a time there.
                    if (remindAt != null) {
                        remindOrDue = remindAt;
                    } else {
                        remindOrDue = dueAt;
                    }
                    // The title is capped at 200 characters and the note at 2000.
                    String clippedTitle = StringsKt.take(title, 200);
                    String clippedNote = StringsKt.take(note, 2000);
                    // Either the "important" or the "star" flag marks the draft important.
                    boolean important = obj.optBoolean("important", false) || obj.optBoolean("star", false);
                    ArrayList tags = new ArrayList();
                    JSONArray tagArray = obj.optJSONArray("tags");
                    if (tagArray != null) {
                        int tagCount = tagArray.length();
                        for (int k = 0; k < tagCount; k++) {
                            // Tags that normalize to null are dropped, and duplicates are compared
                            // after normalization.
                            String normalized = Tags.INSTANCE.normalize(tagArray.optString(k));
                            if (normalized != null && !tags.contains(normalized)) {
                                tags.add(normalized);
                            }
                        }
                    }
                    // The text form is read only when the array gave no usable tag; it splits on
                    // comma, space and two further separator characters.
                    if (tags.isEmpty()) {
                        String tagsRaw = obj.optString("tags");
                        for (String part : StringsKt.split(tagsRaw, new char[]{',', 65292, 12289, ' '}, false, 0)) {
                            String normalizedPart = Tags.INSTANCE.normalize(part);
                            if (normalizedPart != null && !tags.contains(normalizedPart)) {
                                tags.add(normalizedPart);
                            }
                        }
                    }
                    // Only the first 6 distinct tags are kept, in order of first appearance.
                    draft = new TodoDraft(clippedTitle, clippedNote, dueAt, remindOrDue, rule, important, CollectionsKt.take(tags, 6), source);
                }
                if (draft != null) {
                    drafts.add(draft);
                }
            }
        }
        return CollectionsKt.build(drafts);
    }
}
