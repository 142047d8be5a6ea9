// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity whose Toolbar becomes
// the platform action bar (Activity.setActionBar), offered as support action bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar mSupportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        mSupportActionBar = null;
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar platform = getActionBar();
        if (platform == null)
            return null;
        if (mSupportActionBar == null || mSupportActionBar.mPlatform != platform)
            mSupportActionBar = new ActionBar(platform);
        return mSupportActionBar;
    }
}
