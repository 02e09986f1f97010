// Stand-in for the lifecycle library's ViewModelStoreOwner (android.arch.lifecycle:viewmodel is not
// served): only what the support library calls.
package android.arch.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
