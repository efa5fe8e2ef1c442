package app.core;

import android.content.Context;

/**
 * The support rows' actions: ClipboardAction2 under the name the support section gives it, as a
 * click the section can hold. Without a type it opens the website; type 1 copies the contact.
 */
public class ContactAction implements Action {
    public final Context context;
    public final String value;
    public final int type;

    public ContactAction(Context context, String value, int type) {
        this.context = context;
        this.value = value;
        this.type = type;
    }

    public ContactAction(Context context, String website) {
        this(context, website, 0);
    }

    @Override
    public Object invoke() {
        new ClipboardAction2(context, value, type).invoke();
        return UnitValue.unit;
    }
}
