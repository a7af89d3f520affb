/*
 * The three theme choices; SYSTEM is AiConfig's default.
 */
package app.settings

enum class ThemeMode { SYSTEM, LIGHT, DARK }
