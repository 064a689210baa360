/*
 * Shows each Content as a carousel page and loads its backdrop image with Glide into the page's
 * ImageView. Each ViewHolder records its own Glide target, so a rebind can cancel the load the
 * view started before. Every load result or clear is passed to the onImageLoaded callback, and
 * onPageSelected sends that callback the image the selected page already holds. The callback is
 * copied into each holder when the holder is created, so it must be assigned before the pager
 * creates its pages.
 */
package cz.garrolix.androidtv.component.catalog.carousel

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import cz.garrolix.android.entities.content.Content
import cz.garrolix.androidtv.databinding.CarouselItemBinding
import javax.inject.Inject
import timber.log.Timber

/**
 * Items count as the same when their ids match, and their contents are compared with equals, so a
 * changed item with an unchanged id is rebound in place.
 */
class CarouselViewPagerAdapter @Inject constructor() :
    ListAdapter<Content, CarouselViewPagerAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Content>() {
    override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean =
        oldItem == newItem
}) {

    // Holders keep the value this had when they were created, so a later assignment does not reach
    // holders that already exist.
    var onImageLoaded: ((Drawable?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CarouselItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onImageLoaded)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // Out-of-range positions do nothing. With 3 items, position 3 is ignored. An in-range page
    // that has no attached holder, or a null recyclerView, reports null.
    fun onPageSelected(position: Int, recyclerView: RecyclerView?) {
        if (position in 0 until itemCount) {
            val drawable = recyclerView?.findViewHolderForAdapterPosition(position)
                ?.let { it as? ViewHolder }
                ?.currentDrawable
            onImageLoaded?.invoke(drawable)
        }
    }

    class ViewHolder(
        private val binding: CarouselItemBinding,
        private val onImageLoaded: ((Drawable?) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        val currentDrawable: Drawable?
            get() = binding.imageView.drawable

        /**
         * Holds the load started by the last bind so the next bind can clear it.
         */
        private var target: CustomTarget<Drawable>? = null

        fun bind(content: Content) {
            // Clears the previous request before the view is reused, so a late image for old
            // content is not shown on the new item. Clearing also triggers onLoadCleared.
            target?.let { previous -> runCatching { Glide.with(binding.imageView).clear(previous) } }
            target = null
            binding.imageView.setImageDrawable(null)
            // Content without a backdrop URL leaves the view empty and reports null.
            val url = content.backdrop?.url
            if (url != null) {
                val context = binding.imageView.context
                if (context == null) {
                    Timber.e("Context is null.")
                } else {
                    runCatching { Glide.with(context) }
                        .onSuccess {
                            target = it.load(url)
                                .centerCrop()
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        binding.imageView.setImageDrawable(resource)
                                        // Reports every finished load, including loads for pages
                                        // that are not selected.
                                        onImageLoaded?.invoke(resource)
                                    }

                                    // Runs when Glide clears the target, including the clear at
                                    // the start of bind, and reports null.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        binding.imageView.setImageDrawable(null)
                                        onImageLoaded?.invoke(null)
                                    }
                                })
                        }
                        .onFailure { ex ->
                            Timber.e(ex)
                        }
                }
            } else {
                onImageLoaded?.invoke(null)
            }
        }
    }
}
