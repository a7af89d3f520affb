package app.todo.session

// The All tab's status filter; LabelMapper case 0 labels it by ordinal: 全部, 未完成, 已完成, 重要.
enum class TodoFilter { ALL, OPEN, DONE, IMPORTANT }
