package com.velvalia.app.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** AI 相关操作的结构化日志记录。 */
@Entity(tableName = "ai_logs")
data class AiLog(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    /** 一级分类 */
    val kind: String,
    /** 二级分类 / 模型名 / 端点 */
    val model: String,
    /** 成功 / 失败 */
    val ok: Boolean,
    /** 简短摘要 */
    val detail: String,
    /** 涉及条数 */
    val itemCount: Int = 0,
    /** 耗时 ms */
    val elapsedMs: Long = 0,
    /** 发生时刻 */
    val createdAt: Long,
)
