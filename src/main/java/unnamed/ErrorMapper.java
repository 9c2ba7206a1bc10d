/*
 * Stateless singleton function that casts its input to Throwable and returns
 * ErrorResponseHandler's mapped error.
 */
package unnamed;

public final class ErrorMapper implements Function {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    private ErrorMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return ErrorResponseHandler.mapError((Throwable) obj);
    }
}
