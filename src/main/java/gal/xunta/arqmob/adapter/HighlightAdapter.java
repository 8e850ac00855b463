/*
 * Binds a list of AmHighlightItem to RecyclerView rows and reports taps through ItemListener. The
 * type never changes for the adapter's lifetime, so the round clipping is set once when a holder
 * is created. Binding then only fills in the title, the image and the click handler.
 */
package gal.xunta.arqmob.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import gal.xunta.arqmob.R;
import gal.xunta.arqmob.model.AmHighlightItem;
import gal.xunta.arqmob.views.AmHighlightView;

import java.util.List;

/**
 * Cells of an AmHighlightView: image and title. With type ROUND the image is clipped to a circle;
 * NORMAL or no type keeps it as it is. Rows share MenuAdapter's item layout and its ViewHolder.
 */
public class HighlightAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    /**
     * The list is kept as given and read on every getItemCount and bind call; a null list shows no
     * rows.
     */
    private final List<AmHighlightItem> items;
    /**
     * The field is final, so every holder this adapter creates gets the same shape; showing a
     * different shape needs a new adapter.
     */
    private final AmHighlightView.Type type;
    private final Context context;
    private final ItemListener listener;

    public HighlightAdapter(List<AmHighlightItem> items, AmHighlightView.Type type, Context context, ItemListener listener) {
        this.items = items;
        this.type = type;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, so it gets the RecyclerView's
        // layout params and the RecyclerView can add it itself.
        MenuAdapter.ViewHolder holder = new MenuAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.fragment_am_bottom_sheet_dialog_list_dialog_item, parent, false));
        if (type == AmHighlightView.Type.ROUND) {
            // The oval is computed from the view's current width and height each time the outline
            // is requested. For example, a 48 x 32 image becomes an ellipse, so the image is a
            // true circle only when it is square.
            holder.image.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            });
            // Without this call the outline would only shape the shadow; clipping is what cuts the
            // picture to the oval.
            holder.image.setClipToOutline(true);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuAdapter.ViewHolder holder, int position) {
        final AmHighlightItem item = items.get(position);
        holder.text.setText(item.getTitle());
        holder.image.setImageResource(item.getResource());
        // The lambda captures the item bound at this position, and the handler is replaced on
        // every bind, so a recycled row never reports its previous item.
        holder.itemView.setOnClickListener(v -> listener.onItemSelected(item));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public interface ItemListener {
        void onItemSelected(AmHighlightItem item);
    }
}
