/*
 * Binds nullable Route domain objects into the shared row layout and turns their raw strings for
 * code, distance, duration and difficulty into display text at bind time. A route is shown as a
 * favourite when its nid string equals the string form of an id in favouriteRoutesIds. The route
 * list can be sorted in place with RoutesComparator or swapped through setRoutes, and both refresh
 * the rows with notifyDataSetChanged. Row clicks go to IRouteListener.onRouteSelected with the
 * bound route.
 */
package com.branodor.sendegal.ui.common.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.branodor.sendegal.R
import com.branodor.sendegal.common.utils.RoutesComparator
import com.branodor.sendegal.databinding.RowItemListBinding
import com.branodor.sendegal.ui.common.interfaces.IRouteListener
import gal.xunta.android.arqmobwsandroid.model.response.domain.Route
import java.util.Collections

@Suppress("DEPRECATION")
class RoutesAdapterRoutes(
    private var routes: List<Route?>,
    private val favouriteRoutesIds: List<Long?>,
    private val listener: IRouteListener
) : RecyclerView.Adapter<RoutesAdapterRoutes.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val route = routes[position]
        val size = routes.size
        // True only for the final position, and used to hide that row's separator. For example,
        // with 5 routes position 4 gives 5 == 5.
        val lastItem = size == position + 1
        // Compares nid with each Long id turned into a string, so id 123 matches nid "123". A null
        // route or a null id throws through the !! operators. The result is true if any id
        // matches.
        val isFavouriteRoute = favouriteRoutesIds.find { route!!.nid == it!!.toString() }?.let { true }?: false
        holder.bind(route!!, lastItem, isFavouriteRoute)
        holder.itemView.setOnClickListener { listener.onRouteSelected(route) }
    }

    override fun getItemCount(): Int {
        return routes.size
    }

    /**
     * Ids are the positions themselves, so after sortData the same id refers to whichever route
     * now sits at that position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Sorts the current list object in place, so the List passed in must be mutable at runtime.
     * When update is false, the visible rows keep the old order until some other call notifies the
     * adapter.
     */
    fun sortData(mode: Int, update: Boolean) {
        val routesComparator = RoutesComparator(mode)
        Collections.sort(routes, routesComparator)
        if (update) {
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces only the route list. favouriteRoutesIds stays as it was given at construction.
     */
    fun setRoutes(routes: List<Route?>) {
        this.routes = routes
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: RowItemListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(route: Route, isLast: Boolean, isFavourite: Boolean) {
            with(itemView.context) {
                // Each branch also clears its view in the else case, so a recycled row never keeps
                // another route's star, icon or text.
                if (isFavourite) {
                    binding.ivFavourite.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_star_selected_yellow))
                } else {
                    binding.ivFavourite.setImageDrawable(null)
                }
                val title = route.getTitulo()
                if (!TextUtils.isEmpty(title)) {
                    binding.tvRouteName.text = title
                } else {
                    binding.tvRouteName.text = ""
                }
                val code = route.getCodigo()
                if (!TextUtils.isEmpty(code)) {
                    // "PR" is checked first, so a code that contains both "PR" and "GR" gets the
                    // PR icon. A code with neither hides the icon but still shows its text.
                    if (code!!.contains("PR")) {
                        binding.ivType.visibility = View.VISIBLE
                        binding.ivType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pr_route_circle))
                    } else if (code.contains("GR")) {
                        binding.ivType.visibility = View.VISIBLE
                        binding.ivType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_gr_route_circle))
                    } else {
                        binding.ivType.visibility = View.GONE
                    }
                    binding.tvRouteCode.text = code
                } else {
                    binding.ivType.visibility = View.GONE
                    binding.tvRouteCode.text = ""
                }
                val distance = route.getDistancia()
                if (!TextUtils.isEmpty(distance)) {
                    // A numeric distance is shown with two decimals in the default locale,
                    // followed by the km string. For example, "12.5" becomes "12.50" plus the km
                    // label.
                    try {
                        val distanceKm = distance!!.toDouble()
                        binding.tvDistance.text =
                            String.format("%.2f %s", distanceKm, getString(R.string.km))
                    } catch (e: NumberFormatException) {
                        if (distance!!.contains("km")) {
                            binding.tvDistance.text = distance
                        } else if (distance.contains("Km")) {
                            binding.tvDistance.text = distance
                        } else {
                            binding.tvDistance.text =
                                String.format("%s %s", distance, getString(R.string.km))
                        }
                    }
                } else {
                    binding.tvDistance.text = ""
                }
                val time = route.getDuracion()
                // Every "h" and space is removed and one "h" is appended, so "3 h" becomes "3h". A
                // missing duration shows "-".
                if (!TextUtils.isEmpty(time)) {
                    val timeString =
                        time!!.replace("h", "").replace(" ", "") + "h"
                    binding.tvTime.text = timeString
                } else {
                    binding.tvTime.text = "-"
                }
                val difficult = route.getDificultad()
                if (!TextUtils.isEmpty(difficult)) {
                    // lowercase() without a locale argument uses the root locale, so the result is
                    // the same on every device.
                    binding.tvDifficult.text = difficult!!.lowercase()
                } else {
                    binding.tvDifficult.text = ""
                }
                binding.separator.visibility = if (isLast) View.GONE else View.VISIBLE
                if (!TextUtils.isEmpty(route.getThumbnail())) {
                    Glide.with(this).load(route.getThumbnail())
                        .transform(CenterCrop(), RoundedCorners(16))
                        .into(binding.ivImage)
                } else {
                    // Clearing the view cancels any Glide request still pending from an earlier
                    // bind, so an old thumbnail cannot arrive later in this recycled row.
                    Glide.with(this).clear(binding.ivImage)
                    binding.ivImage.setImageDrawable(null)
                }
            }
        }

    }
}
