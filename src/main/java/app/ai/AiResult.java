/*
 * Empty marker type that declares no members, so implementers share only the type itself.
 */
package app.ai;

public interface AiResult {
}
