package app.ui.components

import android.content.Context
import com.velvalia.app.TodoApp

fun getTodoApp(context: Context): TodoApp = context.applicationContext as TodoApp
