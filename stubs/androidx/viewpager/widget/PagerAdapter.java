// Stand-in for androidx's PagerAdapter: the pages a ViewPager shows.
package androidx.viewpager.widget;

import android.view.*;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    /**
     * androidx's default throws; this removes the view.
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
