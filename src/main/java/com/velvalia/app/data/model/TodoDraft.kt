package com.velvalia.app.data.model

/**
 * 新建待办时的输入数据。
 */
data class TodoDraft(
    val title: String,
    val note: String = "",
    val dueAt: Long? = null,
    val remindAt: Long? = null,
    val repeat: RepeatRule = RepeatRule.NONE,
    val important: Boolean = false,
    val tags: List<String> = emptyList(),
    val source: TodoSource = TodoSource.MANUAL,
)
