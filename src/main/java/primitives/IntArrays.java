/*
 * Boxes an int array into a new, modifiable ArrayList in the same order, sized to the array up
 * front; an empty array gives an empty list.
 */
package primitives;

import java.util.ArrayList;
import java.util.List;

public abstract class IntArrays {
    public static List<Integer> asList(int[] values) {
        ArrayList<Integer> list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
