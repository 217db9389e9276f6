package data;

/**
 * Where a sample queue reads its data from.
 */
public interface DataSource {
}
