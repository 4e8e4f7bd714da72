/*
 * One-method callback taking a single value of type T; lambdas fit it.
 */
package app.callback;

public interface ValueCallback<T> {
    void accept(T value);
}
