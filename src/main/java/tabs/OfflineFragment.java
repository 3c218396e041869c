package tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.spinel.masmo3.R;

import app.listeners.ClickActionListener;

// The offline music tab; its control opens the downloads
public final class OfflineFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button button = new Button(getActivity());
        button.setText(R.string.downloads);
        button.setOnClickListener(new ClickActionListener(this, 16));
        return button;
    }
}
