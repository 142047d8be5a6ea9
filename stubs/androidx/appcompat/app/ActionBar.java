// Stand-in for androidx.appcompat.app.ActionBar: wraps the activity's platform android.app.ActionBar.
package androidx.appcompat.app;

/**
 * Unlike the library's abstract ActionBar, this offers just these three calls.
 */
public class ActionBar {
    final android.app.ActionBar mPlatform;

    ActionBar(android.app.ActionBar platform) {
        mPlatform = platform;
    }

    public void setTitle(CharSequence title) {
        mPlatform.setTitle(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        mPlatform.setSubtitle(subtitle);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mPlatform.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
