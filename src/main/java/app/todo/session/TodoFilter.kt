package app.todo.session

// The All tab's status filter, in the order of its labels: 全部, 未完成, 已完成, 重要.
enum class TodoFilter { ALL, ACTIVE, DONE, IMPORTANT }
