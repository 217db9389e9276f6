/*
 * Turns one span of a Spanned into a Bundle under fixed digit keys, so a reader can put the span
 * back at the same place with the same flags.
 */
package text;

import android.os.Bundle;
import android.text.Spanned;

public abstract class SpanConverter {
    public static final String START = "0";
    public static final String END = "1";
    public static final String FLAGS = "2";
    public static final String SPAN_TYPE = "3";
    public static final String DATA = "4";

    /**
     * Records where span stands in spanned, with its type and, when given, its data.
     */
    public static Bundle toBundle(Spanned spanned, Object span, int spanType, Bundle data) {
        Bundle bundle = new Bundle();
        // Spanned returns -1 for the start and end of a span that is not attached, and those
        // values are stored unchanged.
        bundle.putInt(START, spanned.getSpanStart(span));
        bundle.putInt(END, spanned.getSpanEnd(span));
        bundle.putInt(FLAGS, spanned.getSpanFlags(span));
        bundle.putInt(SPAN_TYPE, spanType);
        // With no data the "4" key is left out entirely, so readers must treat its absence as no
        // data.
        if (data != null) {
            bundle.putBundle(DATA, data);
        }
        return bundle;
    }
}
