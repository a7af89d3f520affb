/*
 * Sealed, so a when over it can cover EmptyInput and ParsedInput without an else.
 */
package app.todo.session

// What the last quick add reports back: nothing was typed (EmptyInput), or the saved todo (ParsedInput).
sealed interface ParseState

object EmptyInput : ParseState
