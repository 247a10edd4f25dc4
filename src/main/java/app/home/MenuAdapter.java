/*
 * RecyclerView adapter that draws menu entries, each a ParcelableArrayMap whose index field is its
 * view type and whose map holds strings such as title, icon, desc and image. Mode 0 handles text
 * rows: type 4 with an icon and an optional description, and type 5 with a title only. Any other
 * mode handles type 8 image rows loaded through Glide. onCreateViewHolder caches the context,
 * package name and resources that onBindViewHolder later uses to resolve drawable names, so items
 * and listener must be assigned before the RecyclerView asks for rows.
 */
package app.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import app.delegate.MenuItemClickListener;
import my.gov.norlenix.sukmasarawak.R;
import my.gov.norlenix.sukmasarawak.lib.tool.ParcelableArrayMap;

public final class MenuAdapter extends RecyclerView.Adapter {
    /**
     * Filled by onCreateViewHolder from the parent view; null until the first holder is created.
     */
    public Context context;
    /**
     * Entries to show; each element must be a ParcelableArrayMap.
     */
    public List items;
    public String packageName;
    public Resources resources;
    /**
     * Must implement MenuItemClickListener; it is cast at bind time and handed to each row's click
     * handler.
     */
    public Object listener;
    /**
     * 0 selects text rows (types 4 and 5); any other value selects image rows (type 8).
     */
    public final int mode;

    public MenuAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
                // The entry's own index becomes the view type, so it must be one the current mode
                // can inflate: 4 or 5 in mode 0, and 8 otherwise. Any other value gets no holder
                // from onCreateViewHolder.
                return ((ParcelableArrayMap) this.items.get(i)).index;
            default:
                return ((ParcelableArrayMap) this.items.get(i)).index;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0: {
                int viewType = getItemViewType(i);
                MenuItemClickListener clickListener = (MenuItemClickListener) this.listener;
                List items = this.items;
                switch (viewType) {
                    case 4: {
                        DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) holder;
                        ParcelableArrayMap tool = (ParcelableArrayMap) items.get(i);
                        String toolIcon = tool.map.getOrDefault("icon", null);
                        data.MenuEntryMap values = tool.map;
                        // A named icon is looked up as a drawable in this app's package, and a
                        // null or empty icon falls back to ic_desktop_windows_black_18dp.
                        // getIdentifier returns 0 for a name it cannot find, which leaves the
                        // title without a left drawable.
                        int drawable = toolIcon != null && !values.getOrDefault("icon", null).equals("")
                                ? this.resources.getIdentifier("" + values.getOrDefault("icon", null), "drawable", this.packageName)
                                : this.resources.getIdentifier("ic_desktop_windows_black_18dp", "drawable", this.packageName);
                        CharSequence toolTitle = (CharSequence) values.getOrDefault("title", null);
                        TextView titleView = descriptionViewHolder.titleView;
                        titleView.setText(toolTitle);
                        titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
                        TextView descView = descriptionViewHolder.descView;
                        // Hidden first because holders are reused: a row without a description
                        // must not show text left by an earlier entry. Only a non-null, non-empty
                        // desc makes it visible again.
                        descView.setVisibility(View.GONE);
                        if (values.getOrDefault("desc", null) != null) {
                            if (!values.getOrDefault("desc", null).equals("")) {
                                descView.setVisibility(View.VISIBLE);
                                descView.setText((CharSequence) values.getOrDefault("desc", null));
                            } else {
                                descView.setVisibility(View.GONE);
                            }
                        }
                        // Text rows put the listener on the whole item view; the 0 or 1 passed
                        // here does not change what the click does.
                        ItemClickListener rowListener = new ItemClickListener(clickListener, tool, 0);
                        descriptionViewHolder.itemView.setOnClickListener(rowListener);
                        break;
                    }
                    case 5: {
                        TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                        ParcelableArrayMap tool = (ParcelableArrayMap) items.get(i);
                        CharSequence toolTitle = (CharSequence) tool.map.getOrDefault("title", null);
                        titleViewHolder.titleView.setText(toolTitle);
                        ItemClickListener rowListener = new ItemClickListener(clickListener, tool, 1);
                        titleViewHolder.itemView.setOnClickListener(rowListener);
                        break;
                    }
                }
                return;
            }
            default:
                switch (getItemViewType(i)) {
                    case 8: {
                        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                        ParcelableArrayMap tool = (ParcelableArrayMap) this.items.get(i);
                        CharSequence toolTitle = (CharSequence) tool.map.getOrDefault("title", null);
                        imageViewHolder.titleView.setText(toolTitle);
                        data.MenuEntryMap values = tool.map;
                        // Same lookup rule as for icons: a null or empty image falls back to
                        // R.drawable.empty, and Glide also shows that drawable if loading fails.
                        int drawable = values.getOrDefault("image", null) != null
                                && !values.getOrDefault("image", null).equals("")
                                ? this.resources.getIdentifier("" + values.getOrDefault("image", null), "drawable", this.packageName)
                                : R.drawable.empty;
                        ImageView imageView = imageViewHolder.imageView;
                        imageView.setVisibility(View.VISIBLE);
                        Glide.with(this.context).load(Integer.valueOf(drawable)).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.drawable.empty).into(imageView);
                        // Unlike text rows, the click goes on the container view and uses
                        // MenuClickHandler, which also receives the adapter position.
                        MenuClickHandler rowListener = new MenuClickHandler((MenuItemClickListener) this.listener, tool, i);
                        imageViewHolder.container.setOnClickListener(rowListener);
                        break;
                    }
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.mode) {
            case 0: {
                // Refreshed on every holder creation; a holder is created before it is bound, so
                // onBindViewHolder finds these already set.
                this.context = parent.getContext();
                this.packageName = this.context.getPackageName();
                this.resources = this.context.getResources();
                RecyclerView.ViewHolder viewHolder;
                switch (i) {
                    case 4: {
                        // The system LayoutInflater is fetched by its service name; attachToRoot
                        // false leaves adding the row to the RecyclerView.
                        View view = ((LayoutInflater) parent.getContext().getSystemService("layout_inflater"))
                                .inflate(R.layout.adapter_type4, parent, false);
                        DescriptionViewHolder descriptionViewHolder = new DescriptionViewHolder(view);
                        viewHolder = descriptionViewHolder;
                        descriptionViewHolder.titleView = (TextView) view.findViewById(R.id.txtTitle);
                        descriptionViewHolder.descView = (TextView) view.findViewById(R.id.txtDesc);
                        break;
                    }
                    case 5: {
                        View view = ((LayoutInflater) parent.getContext().getSystemService("layout_inflater"))
                                .inflate(R.layout.adapter_type5, parent, false);
                        TitleViewHolder titleViewHolder = new TitleViewHolder(view);
                        viewHolder = titleViewHolder;
                        titleViewHolder.titleView = (TextView) view.findViewById(R.id.txtTitle);
                        break;
                    }
                    default:
                        // Types other than 4 and 5 get no holder in this mode.
                        viewHolder = null;
                        break;
                }
                return viewHolder;
            }
            default: {
                this.context = parent.getContext();
                this.packageName = this.context.getPackageName();
                this.resources = this.context.getResources();
                ImageViewHolder imageViewHolder;
                switch (i) {
                    case 8: {
                        View view = ((LayoutInflater) parent.getContext().getSystemService("layout_inflater"))
                                .inflate(R.layout.adapter_type8, parent, false);
                        imageViewHolder = new ImageViewHolder(view);
                        imageViewHolder.container = (LinearLayout) view.findViewById(R.id.cv);
                        imageViewHolder.imageView = (ImageView) view.findViewById(R.id.imageView);
                        imageViewHolder.titleView = (TextView) view.findViewById(R.id.txtTitle);
                        TextView descView = (TextView) view.findViewById(R.id.txtDesc);
                        break;
                    }
                    default:
                        // Any type other than 8 gets no holder in this mode.
                        imageViewHolder = null;
                        break;
                }
                return imageViewHolder;
            }
        }
    }
}
