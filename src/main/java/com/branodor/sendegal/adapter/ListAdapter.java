/*
 * Shows routes in a RecyclerView: each row is inflated from the row-item binding and filled by
 * DataViewHolder.bind from one Route, and a click hands that Route to the IRouteListener given at
 * construction. The adapter keeps the caller's list itself rather than a copy, so sortData
 * reorders that list in place and setRoutes swaps in another. Either can refresh the rows through
 * notifyDataSetChanged.
 */
package com.branodor.sendegal.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.branodor.sendegal.R;
import com.branodor.sendegal.Sendegal;
import com.branodor.sendegal.databinding.RowItemListBinding;
import com.branodor.sendegal.utils.RoutesComparator;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Route;

import java.util.Collections;
import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.DataViewHolder> {

    public interface IRouteListener {
        void onRouteSelected(final Route route);
    }

    private List<Route> dataList; // dataList to hold all the data here

    private IRouteListener listener;

    public ListAdapter(final List<Route> data, final IRouteListener listener) {
        this.dataList = data;
        this.listener = listener;
    }

    /**
     * type is passed unchanged to RoutesComparator; pass notify as false to reorder without
     * refreshing, for example before the list is first shown.
     */
    public void sortData(int type, boolean notify) {
        RoutesComparator comparator = new RoutesComparator(type);
        Collections.sort(dataList, comparator);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, final int position) {
        Route route = dataList.get(position);
        // Only the final item hides its separator: with 5 routes, position 4 gives 4 + 1 == 5.
        holder.bind(route, dataList.size() == position + 1);
        // The listener captures the Route bound here, so after a sort or setRoutes a click still
        // reports the old route until the row is bound again.
        holder.itemView.setOnClickListener(view -> {
            listener.onRouteSelected(route);
        });
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowItemListBinding binding = RowItemListBinding.inflate(LayoutInflater
                        .from(parent.getContext()),
                parent, false);
        return new DataViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setRoutes(final List<Route> routes) {
        this.dataList = routes;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so after sortData the same id names a different route.
        return (long) position;
    }

    static class DataViewHolder extends RecyclerView.ViewHolder {
        RowItemListBinding binding;

        DataViewHolder(RowItemListBinding row) {
            super(row.getRoot());
            binding = row;
        }

        /**
         * Most views get a value on both branches because holders are recycled and would otherwise
         * keep the previous route's text, icon or image.
         */
        void bind(Route route, boolean isLastRow) {
            Resources resources = Sendegal.getInstance().getResources();
            String code = route.getNid();
            if (!TextUtils.isEmpty(code)) {
                binding.tvRouteId.setText(code);
            } else {
                binding.tvRouteId.setText("");
            }

            String name = route.getTitulo();
            if (!TextUtils.isEmpty(name)) {
                binding.tvRouteName.setText(name);
            } else {
                binding.tvRouteName.setText("");
            }

            String type = route.getCodigo();
            if (!TextUtils.isEmpty(type)) {
                // PR is tested before GR, so a code containing both shows the PR icon; any other
                // code hides the icon but its text is still shown.
                if (type.contains("PR")) {
                    binding.ivType.setImageDrawable(resources.getDrawable(R.drawable.ic_pr_route_circle));
                    binding.ivType.setVisibility(View.VISIBLE);
                } else if (type.contains("GR")) {
                    binding.ivType.setImageDrawable(resources.getDrawable(R.drawable.ic_gr_route_circle));
                    binding.ivType.setVisibility(View.VISIBLE);
                } else {
                    binding.ivType.setVisibility(View.GONE);
                }
                binding.tvRouteCode.setText(type);
            } else {
                binding.ivType.setVisibility(View.GONE);
            }

            String distanceStr = route.getDistancia();
            if (!TextUtils.isEmpty(distanceStr)) {
                try {
                    // A numeric value is printed with two decimals in the default locale, so
                    // "12.5" becomes "12.50" followed by the km string.
                    double distance = Double.parseDouble(distanceStr);
                    binding.tvDistance.setText(String.format("%.2f", distance) + " " + resources.getString(R.string.km));
                } catch (NumberFormatException e) {
                    // Text that does not parse, such as "12,5", gets the km string appended unless
                    // it already contains "km" or "Km".
                    if (!distanceStr.contains("km") && !distanceStr.contains("Km")) {
                        binding.tvDistance.setText(distanceStr + " " + resources.getString(R.string.km));
                    } else {
                        binding.tvDistance.setText(distanceStr);
                    }
                }
            } else {
                binding.tvDistance.setText("");
            }

            String time = route.getDuracion();
            if (!TextUtils.isEmpty(time)) {
                // Every h and space is removed and a single h appended, so "3 h" and "3h" both
                // display as "3h".
                binding.tvTime.setText(time.replace("h", "").replace(" ", "") + "h");
            } else {
                binding.tvTime.setText("-");
            }

            String difficult = route.getDificultad();
            if (!TextUtils.isEmpty(difficult)) {
                binding.tvDifficult.setText(difficult.toLowerCase());
            } else {
                binding.tvDifficult.setText("");
            }

            if (isLastRow) {
                // INVISIBLE keeps the separator's space in the layout, so the last row stays the
                // same height as the others.
                binding.separator.setVisibility(View.INVISIBLE);
            } else {
                binding.separator.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(route.getThumbnail())) {
                // RoundedCorners takes a radius in pixels and is applied after the centre crop.
                Glide.with(Sendegal.getInstance().getApplicationContext()).load(route.getThumbnail())
                        .transforms(new CenterCrop(), new RoundedCorners(8))
                        .into(binding.ivImage);
            } else {
                // Clearing cancels any load still pending for this recycled view, so a previous
                // route's thumbnail cannot arrive here later.
                Glide.with(Sendegal.getInstance().getApplicationContext()).clear(binding.ivImage);
                binding.ivImage.setImageDrawable(null);
            }
        }
    }
}
