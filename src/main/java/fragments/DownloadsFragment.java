/*
 * Fragment whose whole view is a single downloads button. The button's click goes to
 * ClickActionListener with this fragment and the action code.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.spinel.masmo3.R;

import app.listeners.ClickActionListener;
import app.utils.Methods;

public class DownloadsFragment extends Fragment {
    /**
     * Read when the view is created, so a later change affects only views created afterwards.
     */
    public int action = 15;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Methods.button(getActivity(), R.string.downloads, new ClickActionListener(this, action));
    }
}
