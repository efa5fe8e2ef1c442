package app.core;

/**
 * The app's option row, and the equality and clip helpers the screens call.
 */
public final class Common {
    private Common() {
    }

    /**
     * A selectable option: a row with a switch showing whether it is chosen and its text; pressing
     * it reports the opposite choice. Trailing content, when given, follows the text.
     */
    public static void optionRow(Boolean checked, UiModifier modifier, Consumer2 onChange, AlignmentRule alignment, String text, Consumer2 content, CardStyle trailing, Composer composer, int changed) {
        composer.startRestartGroup(-2068433174);
        ColorScheme colors = (ColorScheme) composer.consume(ColorLocal.key);
        boolean chosen = Boolean.TRUE.equals(checked);
        ClickAction choose = new ClickAction() {
            @Override
            public Object invoke() {
                return onChange.invoke(!chosen);
            }
        };
        UiModifier row = androidx.compose.foundation.a.d(modifier != null ? modifier : ModifierCompanion.companion, null, null, true, null, choose, 0);
        RowLayout.row(composer, row, () -> {
            SheetControl.toggle(chosen, null, composer, 0);
            BasicText.text(text, null, colors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
            composer.startReplaceGroup(0x5e77);
            if (trailing != null) {
                trailing.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambdaAdapter(checked, modifier, onChange, alignment, text, content, trailing, changed);
        }
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Modifier.clip(shape). */
    public static UiModifier clip(Modifier modifier, Object shape) {
        return ((UiModifier) modifier).with("clip", shape);
    }
}
