/*
 * Exception for an unrecognized field, built either from a field index through a formatted message
 * or from a ready-made description.
 */
package app.core;

public class UnknownFieldException extends BaseException {
    public UnknownFieldException(int fieldNumber) {
        // The index is combined with the fixed prefix text by ComposeUpdater.indexMessage.
        super(ComposeUpdater.indexMessage(fieldNumber, "An unknown field for index "));
    }

    public UnknownFieldException(String description) {
        super(description);
    }
}
