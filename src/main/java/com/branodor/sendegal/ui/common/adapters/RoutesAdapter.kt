/*
 * Shows a fixed list of already formatted RouteModelUI items in RecyclerView rows, copying each
 * model's text and drawables straight into the row layout. The row image is loaded through Glide
 * with rounded corners, and both disk and memory caching are turned off. The click lambda given at
 * construction is handed to every ViewHolder, and it receives the bound model when its row is
 * tapped. The list cannot be replaced after construction, and nothing here calls a notify method.
 */
package com.branodor.sendegal.ui.common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.branodor.sendegal.R
import com.branodor.sendegal.databinding.RowItemListBinding
import com.branodor.sendegal.ui.common.models.RouteModelUI

class RoutesAdapter(
    private val routeModelUI: List<RouteModelUI>,
    private val listener: (itemClicked: RouteModelUI) -> Unit
) : RecyclerView.Adapter<RoutesAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: RowItemListBinding,
        val listener: (itemClicked: RouteModelUI) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills every view from the model on each bind, so a recycled holder shows no values left
         * over from the route it held before.
         */
        fun bind(route: RouteModelUI) {
            with(binding) {
                with(itemView.context) {
                    tvRouteName.text = route.title
                    tvRouteCode.text = route.code
                    tvDifficult.text = route.difficulty
                    tvDistance.text = route.distance
                    tvTime.text = route.duration
                    ivType.setImageDrawable(route.travelType)
                    ivFavourite.setImageDrawable(route.favouriteDrawable)
                    // Here this is the Context from the inner with block. With no disk cache and
                    // memory cache skipped, the image is fetched again on every bind, and
                    // ic_no_image shows while it loads or if it fails.
                    Glide.with(this)
                        .load(route.urlImage)
                        .transform(CenterCrop(), RoundedCorners(16))
                        .placeholder(R.drawable.ic_no_image)
                        .error(R.drawable.ic_no_image)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(ivImage)
                }
            }
            // The listener is set again on each bind so that a recycled row reports the route it
            // shows now.
            itemView.setOnClickListener {
                listener.invoke(route)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder shares the same listener that was passed to the adapter.
        return ViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return routeModelUI.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val route = routeModelUI[position]
        holder.bind(route)
    }
}
