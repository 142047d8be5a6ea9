// Stand-in for androidx.core.app.ShareCompat: builds an ACTION_SEND intent and starts it through a chooser.
package androidx.core.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class ShareCompat {
    private ShareCompat() {
    }

    public static class IntentBuilder {
        private final Context mContext;
        /**
         * Unlike the androidx builder, no calling-package or calling-activity extras and no
         * document flag are added to this intent.
         */
        private final Intent mIntent = new Intent(Intent.ACTION_SEND);
        private final ArrayList<String> mTo = new ArrayList<>();
        private CharSequence mChooserTitle;

        private IntentBuilder(Context context) {
            mContext = context;
        }

        public static IntentBuilder from(Activity launchingActivity) {
            return new IntentBuilder(launchingActivity);
        }

        public IntentBuilder setType(String mimeType) {
            mIntent.setType(mimeType);
            return this;
        }

        public IntentBuilder addEmailTo(String address) {
            mTo.add(address);
            return this;
        }

        public IntentBuilder setSubject(String subject) {
            mIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            return this;
        }

        public IntentBuilder setChooserTitle(CharSequence title) {
            mChooserTitle = title;
            return this;
        }

        public void startChooser() {
            if (!mTo.isEmpty())
                mIntent.putExtra(Intent.EXTRA_EMAIL, mTo.toArray(new String[0]));
            mContext.startActivity(Intent.createChooser(mIntent, mChooserTitle));
        }
    }
}
