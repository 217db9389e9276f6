package codec;

import java.util.regex.Pattern;

public abstract class CodecPatterns {
    /**
     * A codec name: its vendor prefix, a dot and the rest.
     */
    public static final Pattern PATTERN = Pattern.compile("^(\\w+)\\.(.+)$");
}
