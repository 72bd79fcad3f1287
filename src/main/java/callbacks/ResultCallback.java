package callbacks;

/**
 * Receives the outcome of one asynchronous capture SDK task (app.capture8.CallbackTask, the image
 * converter's tasks): {@link #onStart} before the work, then exactly one of {@link #onError} or
 * {@link #onSuccess}.
 *
 * @param <ResultType> the type of the task's result
 */
public interface ResultCallback<ResultType> {
    void onStart();

    void onError(Exception e);

    void onSuccess(ResultType result);
}
