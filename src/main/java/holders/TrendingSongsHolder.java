package holders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TrendingSongsHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public TrendingSongsHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }
}
