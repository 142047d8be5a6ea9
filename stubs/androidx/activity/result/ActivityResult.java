// Stand-in for androidx.activity.result.ActivityResult: result code and data of a started activity.
package androidx.activity.result;

import android.content.Intent;

/**
 * Unlike the androidx class, this one does not implement Parcelable.
 */
public final class ActivityResult {
    private final int mResultCode;
    private final Intent mData;

    public ActivityResult(int resultCode, Intent data) {
        mResultCode = resultCode;
        mData = data;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public Intent getData() {
        return mData;
    }
}
