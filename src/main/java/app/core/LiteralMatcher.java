package app.core;

import android.text.TextUtils;

public final class LiteralMatcher implements TextMatcher {
    public final int mode;
    public String text;

    public LiteralMatcher() {
        this.mode = 1;
    }

    public LiteralMatcher(String str, int mode) {
        this.mode = mode;
        this.text = str;
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public boolean process(CharSequence charSequence, int start, int end, MatchState matchState) {
        // Returns true when chars start to end differ from text, and false after marking an exact
        // match.
        if (!TextUtils.equals(charSequence.subSequence(start, end), this.text)) {
            return true;
        }
        // keep the two low bits and set bit 2
        matchState.flags = 3 & matchState.flags | 4;
        // For example, flags 9 becomes 5.
        return false;
    }

    @Override
    public String toString() {
        // Only mode 2 prints the text in angle brackets, for example <ab>.
        switch (mode) {
            case 2:
                return "<" + this.text + ">";
            default:
                return super.toString();
        }
    }
}
