package app.core;

/** Stand-in for the inputs that reset a rememberSaveable value when they change. */
public final class SaveableInput {
    private SaveableInput() {
    }
}
