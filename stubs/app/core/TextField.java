package app.core;

/**
 * Stand-in for material3's OutlinedTextField: a field node holding its value and change handler,
 * with its label, leading and trailing content as children, and the placeholder while empty.
 */
public final class TextField {
    private TextField() {
    }

    public static void outlined(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        ScreenNode.open(composer, "field", "value", value, "onValueChange", onValueChange, "modifier", modifier, "enabled", enabled || (defaults & 8) != 0);
        for (Object content : new Object[] {label, leadingIcon, value.isEmpty() ? placeholder : null, trailingIcon, supportingText}) {
            composer.startReplaceGroup(0x7e1d);
            if (content != null) {
                CardStyle.invokeWith(content, composer, 0);
            }
            composer.endReplaceGroup();
        }
        ScreenNode.close(composer);
    }
}
