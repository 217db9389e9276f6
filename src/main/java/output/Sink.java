package output;

/**
 * Where decoded output goes.
 */
public interface Sink {
}
