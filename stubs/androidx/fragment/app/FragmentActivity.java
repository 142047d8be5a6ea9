// Stand-in for androidx.fragment.app.FragmentActivity: an Activity whose support fragment manager
// is its platform fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
