package app.core;

/** A Saver made of a save function and a restore function (the one ConstructorBlock is). */
public final class StateSaver extends ConstructorBlock {
    public StateSaver(kotlin.jvm.functions.Function2 save, int kind, kotlin.jvm.functions.Function1 restore) {
        super(save, kind, restore);
    }
}
