/*
 * prepare hands the decoder its output and a Listener in one call.
 */
package data;

import common.Listener;

public interface Decoder {
    void prepare(Object output, Listener listener);
}
