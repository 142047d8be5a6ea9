// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter: pages are fragments removed from
// the manager when off screen.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class FragmentStatePagerAdapter extends FragmentPagerBase {
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    private final ArrayList<Fragment> mFragments = new ArrayList<>();

    /** The platform manager can't cap a page's lifecycle: pages off screen lose menu and visible hint. */
    public FragmentStatePagerAdapter(FragmentManager fm, int behavior) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (position < mFragments.size() && mFragments.get(position) != null)
            return mFragments.get(position);
        Fragment fragment = getItem(position);
        while (mFragments.size() <= position)
            mFragments.add(null);
        mFragments.set(position, fragment);
        transaction().add(container.getId(), fragment, null);
        return shown(fragment);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (position < mFragments.size())
            mFragments.set(position, null);
        // The fragment's state is dropped on removal; the library saves it and hands it back when
        // the page is created again.
        transaction().remove((Fragment) object);
    }
}
