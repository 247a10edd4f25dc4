/*
 * Row holder for an image menu entry: MenuAdapter fills the image and title, and the container
 * receives the row's click listener.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;
    public LinearLayout container;

    public ImageViewHolder(View view) {
        super(view);
    }
}
