/*
 * Binds a list of image file paths to ImageViews, decoding each file when its row is bound. An
 * empty list shows a single row of the layout set by setEmptyView. K replaces the list and redraws
 * every row, and M stores a click callback that receives this adapter, the view and the position.
 */
package com.zenreria.zdzq.adapter

import android.graphics.BitmapFactory
import android.view.*
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class WorksAppreciationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = listOf<String>()
    private var emptyLayout = 0
    private var listener: ((WorksAppreciationAdapter, View, Int) -> Unit)? = null

    fun K(list: List<String>) {
        items = list
        notifyDataSetChanged()
    }

    fun M(listener: (WorksAppreciationAdapter, View, Int) -> Unit) { this.listener = listener }
    fun getItem(position: Int) = items[position]
    fun setEmptyView(layoutId: Int) { emptyLayout = layoutId }

    /**
     * An empty list still reports one item, so the empty row exists.
     */
    override fun getItemCount() = maxOf(items.size, 1)
    /**
     * The empty layout's resource id doubles as its view type, so onCreateViewHolder can inflate
     * it directly; 0 means an image row.
     */
    override fun getItemViewType(position: Int) = if (items.isEmpty()) emptyLayout else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        if (viewType != 0) LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        else ImageView(parent.context).apply { adjustViewBounds = true }
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows from the empty layout are not ImageViews and get no binding.
        val view = holder.itemView as? ImageView ?: return
        // BitmapFactory.decodeFile returns null for a file it cannot decode, which leaves the view
        // blank.
        view.setImageBitmap(BitmapFactory.decodeFile(items[position]))
        view.setOnClickListener { listener?.invoke(this, it, position) }
    }
}
