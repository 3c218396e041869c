package app.listeners;

import androidx.viewpager.widget.ViewPager;

// Stores the selected page index in the shared array
public final class PageSelectedListener implements ViewPager.i_2 {

    public final int[] position;

    public PageSelectedListener(int[] positions) {
        position = positions;
    }

    @Override
    public void b(float positionOffset, int positionOffsetPixels) {}

    @Override
    public void c(int state) {}

    @Override
    public void d(int state) {
        position[0] = state;
    }
}
