package util;

public interface Handler2 {
    void handle(Object target);
}
