package com.velvalia.app.data.model

/**
 * 待办事项。
 */
data class Todo(
    val id: Long = 0,
    /** 标题。*/
    val title: String,
    /** 补充说明，可不填。*/
    val note: String = "",
    val done: Boolean = false,
    val doneAt: Long? = null,
    /** 截止时间（ms），可为空。*/
    val dueAt: Long? = null,
    /** 提醒时间（ms）。为空表示不提醒。*/
    val remindAt: Long? = null,
    /** 重复规则字符串。详见 [RepeatRule]。 */
    val repeatRule: String = "",
    /** 是否重要。 */
    val important: Boolean = false,
    /** 标签，持久化为逗号分隔字符串，见 [Tags]。 */
    val tags: String = Tags.EMPTY,
    /** 来源，存 [TodoSource] 的名称字符串。 */
    val source: String = "MANUAL",
    val createdAt: Long,
    val updatedAt: Long,
    /** 排序键。 */
    val sortKey: Long = 0,
    /** 是否已归档。 */
    val archived: Boolean = false,
    /** 触发次数。 */
    val fireCount: Int = 0,
) {
    /** 由 [repeatRule] 解析出的重复规则。 */
    val repeat: RepeatRule get() = RepeatRule.parse(repeatRule)

    /**
     * Recomputed from [source] on every read, like [repeat] and [tagList], so it always matches
     * the stored string, including after copy().
     */
    val sourceKind: TodoSource get() = TodoSource.from(source)

    /** 解析后的标签列表。 */
    val tagList: List<String> get() = Tags.parse(tags)
}
