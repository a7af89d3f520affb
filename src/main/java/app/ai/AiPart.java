/*
 * Empty marker type for request content; AiClient branches on its TextPart, MixedPart and
 * ImagePart implementations.
 */
package app.ai;

public interface AiPart {
}
