package app.todo.session

// The Plan tab's two views: the month calendar with one day's todos, or every dated todo grouped by day.
enum class PlanViewMode { BY_DATE, BY_LIST }
