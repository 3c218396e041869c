/*
 * Supplies a ViewPager with seven text pages, one for each value from EnumOrdinals.values(7), and
 * labels each page with the now-playing screen string followed by that value.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spinel.masmo3.R;

import app.enums.EnumOrdinals;

public final class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final Context context;

    public PagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return EnumOrdinals.values(7).length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        // Position 0 maps to value 1, so the third page shows the label followed by 3.
        page.setText(context.getString(R.string.now_playing_screen) + " " + EnumOrdinals.values(7)[position]);
        container.addView(page);
        return page;
    }
}
