/*
 * Process-wide focus flag kept in a static Boolean, so every instance shares one value. Reading it
 * before setCanFocus has run fails through ResourceStrings.fail.
 */
package app.core;

public final class FocusFlag implements CanFocusHolder {
    public static Boolean canFocus;
    public static final FocusFlag INSTANCE = new FocusFlag();

    @Override
    public boolean getCanFocus() {
        Boolean value = canFocus;
        if (value != null) {
            return value;
        }
        ResourceStrings.fail("canFocus is read before it is written");
        throw null; // tells the compiler the flow stops here
    }

    @Override
    public void setCanFocus(boolean value) {
        canFocus = value;
    }
}
