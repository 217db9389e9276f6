package mapping;

/**
 * Maps a failed call's status to an exception.
 */
public interface ExceptionMapper {
}
