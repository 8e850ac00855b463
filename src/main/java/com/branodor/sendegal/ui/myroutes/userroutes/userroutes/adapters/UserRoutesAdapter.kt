/*
 * Shows the user's routes as rows in a RecyclerView and passes a tapped route to the caller's
 * callback. onCreateViewHolder inflates a row binding, and onBindViewHolder hands the route at
 * that position, with the listener, to ViewHolder.bind, which fills the row.
 */
package com.branodor.sendegal.ui.myroutes.userroutes.userroutes.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.branodor.sendegal.R
import com.branodor.sendegal.databinding.RowItemListBinding
import com.branodor.sendegal.domain.models.UserRoute

class UserRoutesAdapter(
    private var userRoutes: List<UserRoute>,
    private val listener: (UserRoute) -> Unit
) : RecyclerView.Adapter<UserRoutesAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowItemListBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(userRoutes[position], listener)
    }

    override fun getItemCount(): Int = userRoutes.size


    class ViewHolder(private val binding: RowItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(userRoute: UserRoute, listener: (UserRoute) -> Unit) {

            // The row layout also has favourite, type, difficulty and time views, and they are
            // hidden because user routes fill none of them.
            binding.ivFavourite.visibility = View.GONE
            binding.viewType.visibility = View.GONE
            binding.viewDifficult.visibility = View.GONE
            binding.viewTime.visibility = View.GONE


            binding.tvRouteName.text = userRoute.name

            val distance = userRoute.calculateTotalDistanceKm()
            // Rounds to two decimals in the default locale, so 3.456 becomes "3.46 km" or "3,46
            // km".
            binding.tvDistance.text = String.format("%.2f km", distance)

            // Disk and memory caches are skipped, so each bind reloads the image from its URI.
            Glide.with(itemView.context)
                .load(userRoute.imageUri)
                .transform(CenterCrop(), RoundedCorners(16))
                .placeholder(R.drawable.ic_no_image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.ivImage)

            // Set again on every bind so a recycled row reports the route it currently shows.
            itemView.setOnClickListener { listener(userRoute) }

        }

    }


}
