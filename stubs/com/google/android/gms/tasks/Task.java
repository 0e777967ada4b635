// Stand-in for Google Play services tasks (com.google.android.gms.tasks), which can't be had here: Play services are missing,
// so every task is already complete, with either a result or an exception.
package com.google.android.gms.tasks;

public class Task<T> {

    private final T mResult;
    private final Exception mException;

    public Task(T result, Exception exception) {
        mResult = result;
        mException = exception;
    }

    public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(mException)) {
            throw exceptionType.cast(mException);
        }
        if (mException != null) {
            throw new RuntimeException(mException);
        }
        return mResult;
    }
}
