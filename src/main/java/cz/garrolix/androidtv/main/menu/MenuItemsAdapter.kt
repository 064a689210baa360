/*
 * Renders each MenuSection as one menu row: the row height follows the section's level, the text
 * size depends on whether it is a Middle section, and static titles are translated through the
 * StringProvider. Right-hand text for each section comes from a map keyed by section id.
 * updateSectionDataAndNotify stores that map and then rebinds only the rows whose ids it contains.
 * Focus changes restyle the title's color and weight before calling the focus callback. Key
 * presses go to the key callback when there is an item, and to the base adapter otherwise.
 */
package cz.garrolix.androidtv.main.menu

import android.content.Context
import android.os.Build
import android.graphics.Typeface
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.leanback.adapter.BindingLeanbackArrayAdapter
import cz.garrolix.androidtv.databinding.MenuItemBinding

class MenuItemsAdapter(
    private val onKeyDownListener: (MenuSection, KeyEvent) -> Boolean,
    private val onFocusChangedListener: (MenuSection?, isFocused: Boolean) -> Unit,
    private val stringProvider: StringProvider,
) : BindingLeanbackArrayAdapter<MenuSection, MenuItemBinding>() {

    /**
     * Null until the first update, so every row hides its right text until then.
     */
    private var sectionData: Map<String, String?>? = null

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?) = MenuItemBinding.inflate(inflater, container, false)

    /**
     * Only the titles are compared, so two sections with equal titles count as having the same
     * contents even if their level or id differ.
     */
    override fun areContentsTheSame(oldItem: MenuSection, newItem: MenuSection) = oldItem.title == newItem.title

    override fun onItemBind(item: MenuSection, binding: MenuItemBinding) {
        with(binding) {
            val resources = root.resources
            root.updateLayoutParams<ViewGroup.LayoutParams> {
                val height = when (item.level) {
                    MenuSection.Level.PRIMARY -> R.dimen.primary_menu_item_height
                    MenuSection.Level.SECONDARY -> R.dimen.secondary_menu_item_height
                }
                this.height = resources.getDimensionPixelSize(height)
            }
            val textSize = if (item is MenuSection.Middle) R.dimen.menu_middle_text_size else R.dimen.menu_top_bottom_text_size
            // getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX; a scaled
            // unit here would apply density a second time.
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
            name.text = when (val title = item.title) {
                is MenuSection.Title.Static -> stringProvider.translate(title.translation)
                is MenuSection.Title.Dynamic -> title.title
            }
            setSectionData(item, binding)
            container.tag = item.id
        }
    }

    private fun setSectionData(item: MenuSection, binding: MenuItemBinding) {
        // A missing key and a key mapped to null both give null and hide the right text. The text
        // is only written when a value exists, so a hidden view keeps whatever text it had before.
        val sectionData = this.sectionData?.get(item.id)
        binding.rightText.isVisible = sectionData != null
        sectionData?.let { binding.rightText.text = sectionData }
    }

    override fun onFocusChanged(item: MenuSection?, binding: MenuItemBinding, hasFocus: Boolean) {
        val context = binding.root.context
        setNameColor(hasFocus, context, binding)
        setNameWeight(hasFocus, binding)
        onFocusChangedListener(item, hasFocus)
    }

    private fun setNameColor(hasFocus: Boolean, context: Context, binding: MenuItemBinding) {
        val color = if (hasFocus) R.color.gray_100_Dark else R.color.gray_550_Dark
        binding.name.setTextColor(ContextCompat.getColor(context, color))
    }

    private fun setNameWeight(hasFocus: Boolean, binding: MenuItemBinding) {
        // The weight-based Typeface.create overload exists only from API 28. Older devices fall
        // back to bold or normal style, so unfocused rows there use normal rather than medium
        // weight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Font weights: bold when focused, medium otherwise
            val weight = if (hasFocus) 700 else 500
            binding.name.typeface = Typeface.create(null, weight, false)
        } else {
            binding.name.setTypeface(null, if (hasFocus) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * The key callback returns a non-null Boolean, so the elvis branch runs only when item is
     * null.
     */
    override fun onKeyPressed(item: MenuSection?, binding: MenuItemBinding, keyEvent: KeyEvent) =
        item?.let { onKeyDownListener.invoke(it, keyEvent) } ?: super.onKeyPressed(item, binding, keyEvent)

    private fun updateSectionData(sectionData: Map<String, String?>) {
        this.sectionData = sectionData
    }

    /**
     * The map is stored before notifying so that each rebind reads the new values. Ids missing
     * from data are skipped. Rows whose ids are absent from the new map are not notified and keep
     * their old text until they are rebound for another reason. For example, {"a" to "3", "b" to
     * null} shows 3 on row a and hides b's text.
     */
    fun updateSectionDataAndNotify(sectionData: Map<String, String?>) {
        updateSectionData(sectionData)
        for (entry in sectionData.entries) {
            getMenuSectionById(entry.key)?.let { notifyItemChanged(it) }
        }
    }

    /**
     * Linear scan of the adapter's items that returns the first section with a matching id.
     */
    private fun getMenuSectionById(id: String): MenuSection? = data.find { sectionItem ->
        sectionItem.id == id
    }
}
