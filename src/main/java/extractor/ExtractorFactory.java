/*
 * Supplies a Constructor for making extractors; its reflective lookup may throw any of the four
 * declared checked exceptions.
 */
package extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface ExtractorFactory {
    Constructor createExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
