/*
 * Holds a list row and keeps the Context of its item view, so code that has only the holder can
 * reach resources.
 */
package adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SongListHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public SongListHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }
}
