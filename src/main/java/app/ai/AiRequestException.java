/*
 * Checked exception that keeps its failure message in the public reason field as well as in the
 * standard exception message.
 */
package app.ai;

public final class AiRequestException extends Exception {

    public final String reason;

    public AiRequestException(String reason) {
        super(reason);
        this.reason = reason;
    }
}
