package com.velvalia.app.data.db;

import H1.d_2;

import com.velvalia.app.data.model.Todo;

import d2.f_2;

import java.util.List;

public interface TodoDao {

    // ---- Observing ----
    f_2 observeActive();

    f_2 observeEverything();

    Object active(d_2 $completion);

    Object allWithReminder(d_2 $completion);

    Object dueReminders(long now, d_2 $completion);

    Object futureReminders(long unused, d_2 $completion);

    Object byId(long id, d_2 $completion);

    Object maxSortKey(d_2 $completion);

    // ---- Writing ----
    Object insert(Todo todo, d_2 $completion);

    Object insertAll(List<Todo> todos, d_2 $completion);

    /**
     * doneAt is a nullable Long, matching the nullable doneAt column, while now is always
     * supplied.
     */
    Object setDone(long id, boolean done, Long doneAt, long now, d_2 $completion);

    Object update(Todo todo, d_2 $completion);

    /**
     * Both remindAt values are nullable, in line with the nullable remindAt column.
     */
    Object advanceRepeat(long id, Long remindAt, Long remindAt2, long now, d_2 $completion);

    Object bumpFireCount(long id, d_2 $completion);

    Object archiveDone(long now, d_2 $completion);

    Object deleteArchived(d_2 $completion);

    Object deleteById(long id, d_2 $completion);
}
