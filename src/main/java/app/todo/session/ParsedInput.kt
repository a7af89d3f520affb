package app.todo.session

/** What quick add reports back: the saved title, its reminder time, and whether that time was defaulted. */
data class ParsedInput(val title: String, val remindAt: Long?, val requiresTime: Boolean) : ParseState
