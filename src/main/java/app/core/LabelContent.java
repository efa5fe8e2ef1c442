package app.core;

/** The official channel card's button labels: DeviceToolsScreen's 8 (复制客服) and 9 (访问官网). */
public final class LabelContent implements BinaryOperator {
    private final DeviceToolsScreen label;

    public LabelContent(ColorScheme colors, int kind) {
        this.label = new DeviceToolsScreen(colors, kind);
    }

    @Override
    public Object apply2(Object composer, Object changed) {
        return label.apply2(composer, changed);
    }
}
