/*
 * Builds styled text piece by piece: append starts a piece, setForegroundColor colours the piece
 * appended last, create returns the whole text.
 */
package lnkj.lnlibrary.util.utilcode;

import android.support.annotation.ColorInt;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(@ColorInt int color) {
        if (builder.length() > start) {
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
