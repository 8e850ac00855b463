/*
 * Shows a list of RecommendedApp entries in a RecyclerView: onCreateViewHolder inflates a row
 * binding, onBindViewHolder fills that row from the item at its position and wires its clicks, and
 * every click on a row or on its store button goes to the single ListListener given to the
 * constructor.
 */
package com.branodor.sendegal.ui.settings.recommendedapps;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branodor.sendegal.databinding.RowRecommendedAppBinding;
import com.branodor.sendegal.domain.models.RecommendedApp;

import java.util.List;

public class RecommendedAppsAdapter extends RecyclerView.Adapter<RecommendedAppsAdapter.ItemViewHolder> {

    public interface ListListener {
        void onItemSelected(RecommendedApp application);
    }

    /**
     * The list is held as passed in, not copied, so changes made to it elsewhere appear only after
     * the adapter is notified.
     */
    private List<RecommendedApp> items;
    private ListListener listener;

    public RecommendedAppsAdapter(List<RecommendedApp> items, ListListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecommendedAppsAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowRecommendedAppBinding rowRecommendedAppBinding =
                RowRecommendedAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(rowRecommendedAppBinding);
    }

    @Override
    public void onBindViewHolder(RecommendedAppsAdapter.ItemViewHolder holder, int position) {
        RecommendedApp item = items.get(position);
        holder.bind(item);
        // Listeners are set again on every bind because recycled holders would otherwise still
        // report the item they showed before; the row and the store button both report the same
        // item.
        holder.itemView.setOnClickListener(v -> {
            listener.onItemSelected(item);
        });
        holder.binding.btnStore.setOnClickListener(v -> {
            listener.onItemSelected(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        RowRecommendedAppBinding binding;

        ItemViewHolder(RowRecommendedAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Background and logo are read as drawable resource ids, not as URLs or bitmaps.
         */
        void bind(RecommendedApp item) {
            binding.tvName.setText(item.getName());
            binding.tvTagline.setText(item.getTagline());
            binding.ivBackground.setImageResource(item.getBackground());
            binding.ivLogo.setImageResource(item.getLogo());
        }
    }
}
