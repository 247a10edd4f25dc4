/*
 * Row holder for a menu entry with a title and an optional description; MenuAdapter fills both
 * views after inflating.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView descView;

    public DescriptionViewHolder(View view) {
        super(view);
    }
}
