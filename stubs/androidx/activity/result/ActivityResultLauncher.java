// Stand-in for androidx.activity.result.ActivityResultLauncher: starts the activity of a registered
// contract (see Fragment.registerForActivityResult).
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    /**
     * Only launch(I) is declared here; the androidx launcher also declares unregister and
     * getContract.
     */
    public abstract void launch(I input);
}
