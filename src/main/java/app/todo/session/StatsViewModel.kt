package app.todo.session

import androidx.lifecycle.ViewModel
import app.todo.work.TodoRepository

// The counters' view model (SettingsViewModelFactory kind 1); no screen reads it yet.
class StatsViewModel(val repository: TodoRepository) : ViewModel()
