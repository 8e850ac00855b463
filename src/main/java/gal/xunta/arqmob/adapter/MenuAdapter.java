/*
 * Fills navigation-menu rows from AmMenuItem and passes taps on through MenuListener; setItems
 * swaps the whole list and redraws every row. The package-private ViewHolder looks up its text and
 * image once per row and is reused by HighlightAdapter with the same layout.
 */
package gal.xunta.arqmob.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.arqmob.R;
import gal.xunta.arqmob.model.AmMenuItem;

import java.util.List;

/**
 * Rows of an AmNavigationView: icon (hidden for resource 0) and name; the selected item is shown
 * selected. A tap goes to the listener.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    /**
     * Not final, because setItems replaces it; a null list shows no rows.
     */
    private List<AmMenuItem> items;
    private final Context context;
    private final MenuListener listener;

    public MenuAdapter(List<AmMenuItem> items, Context context, MenuListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<AmMenuItem> items) {
        this.items = items;
        // No per-item changes are reported, so RecyclerView rebinds every visible row from the new
        // list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.fragment_am_bottom_sheet_dialog_list_dialog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AmMenuItem item = items.get(position);
        holder.text.setText(item.getName());
        // INVISIBLE rather than GONE keeps the icon's space, so names in rows with and without an
        // icon stay lined up.
        if (item.getResource() == 0) {
            holder.image.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set again here because a recycled row may have been hidden for an
            // earlier item with no icon.
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(item.getResource());
        }
        // Selection is set on every bind, so a recycled row does not keep the previous item's
        // selected state.
        holder.itemView.setSelected(item.isSelected());
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * findViewById runs once per created row here, rather than on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            image = itemView.findViewById(R.id.image);
        }
    }

    public interface MenuListener {
        void onItemSelected(AmMenuItem item);
    }
}
