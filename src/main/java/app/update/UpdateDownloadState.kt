package app.update

/** The update state held in [UpdateManager.stateFlow]: idle, checking, or one of the Update* states. */
interface UpdateDownloadState

/** Nothing offered: the state at start and after the prompt is dismissed. */
data object UpdateIdle : UpdateDownloadState

/** A check started by hand is running (silent checks never show it). */
data object UpdateChecking : UpdateDownloadState
