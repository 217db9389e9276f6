/*
 * Decides whether a MIME type carries text: anything under text/ or one of the listed application
 * types.
 */
package util;

import java.util.Arrays;
import java.util.List;

public abstract class MimeTypes {
    /**
     * The caption and subtitle types outside text/.
     */
    public static final List<String> APPLICATION_TEXT_TYPES = Arrays.asList("application/x-rawcc", "application/cea-608",
            "application/cea-708", "application/x-mp4-cea-608", "application/x-subrip", "application/ttml+xml",
            "application/x-mp4-vtt", "application/x-quicktime-tx3g", "application/dvbsubs", "application/pgs",
            "application/vobsub");

    public static boolean isText(String mimeType) {
        // null is never text; "text/vtt" passes by prefix, "application/cea-608" by the list, and
        // "application/json" fails. List matching is exact and case-sensitive, so a type with
        // parameters misses it.
        return mimeType != null && (mimeType.startsWith("text/") || APPLICATION_TEXT_TYPES.contains(mimeType));
    }
}
