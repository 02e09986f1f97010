// Stand-in for the lifecycle library's Observer (android.arch.lifecycle:livedata is not served).
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
