package com.velvalia.app.data.model

/**
 * 标签工具：用英文逗号拼接成一个字符串存到 [Todo.tags]。
 *
 * 约束：每个标签去掉首尾空白与前导 `#`，合并连续空白；长度限制 [MAX_LEN]；
 * 单条待办最多 [MAX_PER_TODO] 个；空字符串/空白标签丢弃。
 */
object Tags {
    /** 序列化分隔符。 */
    const val SEPARATOR: Char = ','

    /** 单个标签最大长度。 */
    const val MAX_LEN: Int = 12

    /** 单条待办最多标签数，超出丢弃尾部。 */
    const val MAX_PER_TODO: Int = 6

    /** 空标签字符串常量，给"无标签"语义。 */
    const val EMPTY: String = ""

    /** 解析逗号分隔字符串为标签列表。入参可为 null/blank（返回空列表）。 */
    fun parse(serialized: String?): List<String> {
        if (serialized.isNullOrBlank()) return emptyList()
        // Example: "#a, b ,a" splits to ["#a"," b ","a"], normalizes to ["a","b","a"] and dedupes
        // to ["a","b"]; distinct is case-sensitive, so "A" and "a" both stay.
        return serialized.split(SEPARATOR)
            .mapNotNull { normalize(it) }
            .distinct()
            .take(MAX_PER_TODO)
    }

    /** 把标签列表编码为持久化字符串。空列表 → ""。 */
    fun serialize(tags: List<String>): String =
        tags.mapNotNull { normalize(it) }
            .distinct()
            .take(MAX_PER_TODO)
            .joinToString(SEPARATOR.toString())

    /**
     * 单个标签清洗：去 `#` 前缀、分隔符与换行替换为空格、合并连续空白、trim、超长截断。
     * 返回 null 表示整段废弃。
     */
    fun normalize(raw: String?): String? {
        val s = raw ?: return null
        // 英文逗号、全角逗号、顿号和换行都替换为空格
        val t = s.trim().removePrefix("#")
            .replace(SEPARATOR, ' ')
            .replace('，', ' ')
            .replace('、', ' ')
            .replace('\n', ' ').replace('\r', ' ')
            .replace(Regex("\\s+"), " ")
            .trim()
        if (t.isEmpty()) return null
        // A 13-character tag keeps its first 12 characters.
        return if (t.length > MAX_LEN) t.take(MAX_LEN) else t
    }

    /** 判断序列化字符串是否包含指定标签（忽略大小写）。 */
    fun contains(serialized: String?, tag: String): Boolean {
        val n = normalize(tag) ?: return false
        return parse(serialized).any { it.equals(n, ignoreCase = true) }
    }

    /**
     * 从一段输入中抽取 # 前缀的标签片段，返回去除标签后的剩余文本 + 去前缀的标签列表。
     *
     * 例如：`"买菜 #早餐 #超市"` → first=`"买菜"` 且 second=["早餐","超市"]。
     */
    fun extractInline(input: String): Pair<String, List<String>> {
        if (!input.contains('#')) return Pair(input, emptyList())
        val tags = mutableListOf<String>()
        // Group 1 needs start or whitespace before '#', so "a#b" is not a tag; group 2 stops at
        // whitespace or another '#'.
        val pattern = Regex("(^|\\s)#([^\\s#]+)")
        var stripped = pattern.replace(input) { m ->
            val tag = normalize(m.groupValues[2]) ?: return@replace m.groupValues[1]
            if (tags.none { it.equals(tag, ignoreCase = true) }) tags.add(tag)
            m.groupValues[1]
        }
        // "买菜 #早餐 #超市" becomes "买菜  " after replacement, then "买菜" here.
        stripped = stripped.replace(Regex("\\s+"), " ").trim()
        // Tags beyond the limit are removed from the text but not returned.
        return Pair(stripped, tags.take(MAX_PER_TODO))
    }

    /** The normalized tag of one `#tag` match of the inline pattern (null when it normalizes to nothing). */
    @JvmStatic
    fun fromMatch(match: MatchResult): String? = normalize(match.groupValues[2])

    /**
     * 从已有待办中统计标签：按出现次数降序、次数相同按名称升序；
     * [limit] 大于 0 时只取前 [limit] 个。
     */
    fun knownFrom(todos: List<Todo>, limit: Int = 12): List<String> {
        val counter = LinkedHashMap<String, Int>()
        todos.forEach { t ->
            parse(t.tags).forEach { tag ->
                // 忽略大小写，计入已有的同名标签
                val key = counter.keys.firstOrNull { it.equals(tag, ignoreCase = true) } ?: tag
                counter[key] = (counter[key] ?: 0) + 1
            }
        }
        // {b=2, a=2, c=3} sorts to c, a, b.
        val sorted = counter.entries
            .sortedWith(compareByDescending<MutableMap.MutableEntry<String, Int>> { it.value }
                .thenBy { it.key })
            .map { it.key }
        return if (limit > 0) sorted.take(limit) else sorted
    }
}
