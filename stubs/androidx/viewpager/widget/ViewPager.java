// Stand-in for androidx's ViewPager: shows the current page and tells of a selected one.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.*;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrolled(float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    public final List<OnPageChangeListener> listeners = new ArrayList<>();
    public PagerAdapter adapter;
    public Object page;
    public int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        show(0);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    // One page shows at a time: no margin to lay out
    public void setPageMargin(int margin) {}

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, while androidx clamps them to the first or last
        // page; onPageScrolled and onPageScrollStateChanged never fire.
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == current) return;
        show(item);
        for (OnPageChangeListener listener : listeners) listener.onPageSelected(item);
    }

    private void show(int item) {
        if (page != null) adapter.destroyItem(this, current, page);
        current = item;
        page = adapter.getCount() > 0 ? adapter.instantiateItem(this, item) : null;
    }
}
