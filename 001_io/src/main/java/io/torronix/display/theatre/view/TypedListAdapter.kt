package io.torronix.display.theatre.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Spinner adapter over a fixed list of typed items: each row is [itemLayout] (or
 * [dropDownItemLayout] in the drop-down), a [TextView] showing the item's label with its icon at
 * the start.
 */
class TypedListAdapter<T : Any>(
    private val items: List<T>,
    @LayoutRes private val itemLayout: Int,
    @LayoutRes private val dropDownItemLayout: Int,
    private val iconFunction: Context.(T) -> Drawable? = { null },
    private val labelFunction: Context.(T) -> CharSequence = { it.toString() },
) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /** Position of [item], or -1 when the list doesn't hold it. */
    fun getItemPosition(item: T): Int = items.indexOf(item)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(position, convertView ?: inflate(itemLayout, parent))

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(position, convertView ?: inflate(dropDownItemLayout, parent))

    private fun inflate(@LayoutRes layout: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    private fun bind(position: Int, view: View): View = view.apply {
        // A row already showing this item is left alone: setting its drawables again would lay
        // the spinner out again on every frame.
        if (tag == position) return@apply
        tag = position
        val item = getItem(position)
        (this as TextView).text = context.labelFunction(item)
        setCompoundDrawablesRelativeWithIntrinsicBounds(context.iconFunction(item), null, null, null)
    }
}
