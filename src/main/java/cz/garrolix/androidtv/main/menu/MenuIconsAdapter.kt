/*
 * Binds menu sections to icon rows. Each row's height is sized by level, static icons are tinted
 * by category focus, and dynamic icons are loaded with Glide. Sections whose icon is not always
 * visible are moved to a hidden x position the first time they are bound. displayedHidingSections
 * remembers that first bind until hideHidingIconsOnNextDisplay clears it. The selection and
 * focused-zone methods store their value and request rebinds of the affected rows.
 */
package cz.garrolix.androidtv.main.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.setVisibleOrInvisible
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.MenuIconBinding
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import javax.inject.Inject

class MenuIconsAdapter @Inject constructor(
	@ApplicationContext private val appContext: Context,
) : ArrayRecyclerAdapter<MenuSection, MenuIconBinding>() {

	/**
	 * Only the icon is compared, so after update a row is rebound only when its icon changes.
	 */
	override fun areContentsTheSame(oldItem: MenuSection, newItem: MenuSection): Boolean {
		return oldItem.icon == newItem.icon
	}

	private var selectedItem: MenuSection? = null

	private var focusedZone: FocusedMainZone = FocusedMainZone.CONTENT

	/**
	 * Compared with each item's type during binding. Setting it does not rebind anything, so a
	 * notify call must follow.
	 */
	var focusedMenuSectionType: MenuSection.Type? = null

	/**
	 * Depends on MenuSection equality and hashing to recognise a section that was already bound.
	 */
	private val displayedHidingSections = mutableSetOf<MenuSection>()

	/**
	 * Resolved once, when the adapter is constructed.
	 */
	private val hiddenIconXPositionPx = appContext.resources.getDimensionPixelSize(R.dimen.hiddenIconXPosition)

	override fun onItemBind(item: MenuSection, position: Int, binding: MenuIconBinding) {
		val itemView = binding.root

		val layoutParams = itemView.layoutParams

		val menuItemHeightRes = when (item.level) {
			MenuSection.Level.PRIMARY -> R.dimen.primary_menu_item_height
			MenuSection.Level.SECONDARY -> R.dimen.secondary_menu_item_height
		}

		// Height comes from the item's level: primary or secondary row dimension.
		layoutParams.height = binding.root.resources.getDimensionPixelSize(menuItemHeightRes)

		itemView.layoutParams = layoutParams

		val isCategoryFocused = focusedMenuSectionType == item.type

		val isProfile = item is MenuSection.Top.Profile

		when (val icon = item.icon) {
			is MenuSection.Icon.Static -> {
				val drawable = AppCompatResources.getDrawable(binding.root.context, icon.resourceId)

				val colorRes = if (isCategoryFocused) {
					R.color.gray_100_Dark
				} else {
					R.color.gray_550_Dark
				}

				val colorInt = ContextCompat.getColor(binding.root.context, colorRes)

				// When the drawable can't be resolved, tinting is skipped and the image is
				// cleared.
				drawable?.setTint(colorInt)

				binding.icon.setImageDrawable(drawable)
			}

			is MenuSection.Icon.Dynamic -> {
				// A null url loads nothing and leaves the view's alpha unchanged.
				icon.url?.let { url ->
					// Profile icons are loaded into the big icon view.
					val iconTargetView: ImageView = if (isProfile) binding.iconBig else binding.icon

					// Any exception thrown by Glide.with is logged instead of propagated.
					iconTargetView.context?.let { context ->
						runCatching { Glide.with(context) }
							.onSuccess { it.load(url).into(iconTargetView) }
							.onFailure { Timber.e(it) }
					} ?: Timber.e("Context is null.")

					if (!isProfile) {
						// Non-profile icons are dimmed to half opacity unless their category is
						// focused, while profile icons stay fully opaque.
						iconTargetView.alpha = if (isCategoryFocused) 1f else 0.5f
					} else {
						iconTargetView.alpha = 1f
					}
				}
			}
		}

		if (item.isIconAlwaysVisible) {
			// Ensure that either the default icon or big icon (profile) is visible.
			binding.icon.setVisibleOrInvisible(!isProfile)
			binding.iconBig.setVisibleOrInvisible(isProfile)
		} else {
			// Move hiding icons to their hidden position on their first display.
			if (!displayedHidingSections.contains(item)) {
				// Later binds of the same section leave the container's x as it is, until
				// hideHidingIconsOnNextDisplay clears the set.
				binding.iconContainer.x = hiddenIconXPositionPx.toFloat()
				displayedHidingSections.add(item)
			}
		}

		// The bound section is stored as the root view's tag.
		binding.root.tag = item
	}

	fun onSelectedItemChanged(newSelectedItem: MenuSection?) {
		// The old selection's row is rebound before the field changes, then the new one. A section
		// no longer in data is skipped.
		selectedItem?.let { indexOf(it) }?.let { notifyItemRangeChanged(it, 1) }

		selectedItem = newSelectedItem

		newSelectedItem?.let { indexOf(it) }?.let { notifyItemRangeChanged(it, 1) }
	}

	fun onFocusedZoneChanged(focusedZone: FocusedMainZone) {
		this.focusedZone = focusedZone

		// Rebinds every row.
		notifyItemRangeChanged(0, itemCount)
	}

	/**
	 * Erase the memory about displaying hiding icons,
	 * so the icons will be hidden again on their next display.
	 */
	fun hideHidingIconsOnNextDisplay() {
		displayedHidingSections.clear()
	}

	override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup): MenuIconBinding {
		// Not attached to the parent, because RecyclerView attaches item views itself.
		return MenuIconBinding.inflate(inflater, container, false)
	}
}
