package app.core;

/**
 * 选择锚点枚举，表示选择的特殊位置。
 */
public enum SelectionAnchor {

    // 光标位置，表示当前编辑的位置。
    Cursor,

    // 选择的起始位置。
    SelectionStart,

    // 选择的结束位置。
    SelectionEnd

}
