package unnamed;

/**
 * A value that may be null, wrapped so that it can travel through an Rx stream, which carries no
 * null items.
 */
public class Result<T> {

    private final T data;

    private Result(T data) {
        this.data = data;
    }

    public static <T> Result<T> of(T data) {
        return new Result<>(data);
    }

    public T getData() {
        return data;
    }
}
