// Stand-in for the lifecycle library's ViewModel (android.arch.lifecycle:viewmodel is not served):
// only what the support library calls.
package android.arch.lifecycle;

public abstract class ViewModel {
    /** Called by the store when this model is cleared or replaced. */
    protected void onCleared() {
    }
}
