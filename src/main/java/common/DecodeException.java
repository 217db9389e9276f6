/*
 * Being an IOException, it passes through any throws IOException clause.
 */
package common;

import java.io.IOException;

/**
 * Data that could not be decoded.
 */
public class DecodeException extends IOException {
    public DecodeException(String message) {
        super(message);
    }
}
