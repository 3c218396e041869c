/*
 * Writes the ViewPager's selected page into slot 0 of an array shared with its creator, so any
 * code holding the same array can read the current page.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

// Stores the selected page index in the shared array
public final class PageSelectedListener implements ViewPager.OnPageChangeListener {

    /**
     * This is the same array object that was passed in, and it must have at least one element.
     */
    public final int[] position;

    public PageSelectedListener(int[] positions) {
        position = positions;
    }

    @Override
    public void onPageScrolled(float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageSelected(int page) {
        // Only selection is tracked; scroll events are ignored.
        position[0] = page;
    }
}
