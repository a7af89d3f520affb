/*
 * An immutable settings snapshot with a default for every field.
 */
package app.settings

data class AiConfig(
    @JvmField val baseUrl: String = "https://todo-server.example",
    @JvmField val apiKey: String = "",
    @JvmField val deepseekUrl: String = "https://api.deepseek.com",
    @JvmField val theme: ThemeMode = ThemeMode.SYSTEM,
    @JvmField val timeout: Int = 0,
    @JvmField val retries: Int = 0,
    @JvmField val seed: Long = 0L,
    @JvmField val stream: Boolean = false,
    @JvmField val lastCheckTime: Long = 0L,
    @JvmField val currentVersionCode: Int = 0,
) {
    /**
     * These aliases are copied from the constructor values when the object is built, so copy()
     * keeps them matched; as body properties they are left out of equals, hashCode and toString.
     */
    @JvmField val serverUrl = baseUrl
    @JvmField val name = baseUrl
    @JvmField val key = apiKey
    @JvmField val endpoint = deepseekUrl
    @JvmField val url = deepseekUrl
    @JvmField val themeMode = theme
    @JvmField val lastCheckMillis = lastCheckTime
}
