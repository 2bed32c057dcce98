/*
 * Base RecyclerView adapter that holds a list of items and a list of selected ids. Assigning data
 * compares the old and new lists with DiffUtil through the overridable equality hooks, sends the
 * updates, shows or hides the optional empty view, then also requests a full refresh. Selection
 * changes go out through a BehaviorSubject, so a late subscriber still receives the latest
 * selection, given as the adapter's own mutable list.
 */
package com.basic.common.base

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

abstract class LsAdapter<T, VB: ViewBinding> : RecyclerView.Adapter<LsViewHolder<VB>>() {

    /**
     * Setting the empty view applies visibility at once, so one attached after data is set still
     * shows correctly.
     */
    var emptyView: View? = null
        set(value) {
            field = value
            field?.isVisible = data.isEmpty()
        }
    var data: List<T> = ArrayList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {

            // Only an identity check is made, so assigning the same list instance again, even
            // after editing it in place, does nothing.
            if (field === value) return

            val diffUtilCallback = getDiffUtilCallback(field, value)
            // The diff is computed before the field is replaced, so the callback compares the
            // previous list with the new one.
            val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
            field = value
            diffResult.dispatchUpdatesTo(this)
            emptyView?.isVisible = value.isEmpty()
            notifyDataSetChanged()
        }
    val selectionChanges: Subject<List<Long>> = BehaviorSubject.create()

    private val selection: MutableList<Long> = ArrayList()

    private fun getDiffUtilCallback(
        oldList: List<T>, newList: List<T>
    ) = object : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = areItemsEqual(
            oldList[oldItemPosition], newList[newItemPosition]
        )

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = areContentsEqual(
            oldList[oldItemPosition], newList[newItemPosition]
        )
    }

    /**
     * Default item identity is plain equality; subclasses can override it to compare a key
     * instead, letting DiffUtil report changes rather than remove-and-insert pairs.
     */
    protected open fun areItemsEqual(oldItem: Any?, newItem: Any?): Boolean {
        return oldItem == newItem
    }

    protected open fun areContentsEqual(oldItem: Any?, newItem: Any?): Boolean {
        return oldItem == newItem
    }

    open fun onDatasetChanged() {}

    fun getItem(position: Int) = data[position]

    /**
     * Emits the now empty list and redraws every row so selection highlights are cleared.
     */
    fun clearSelection() {
        selection.clear()
        selectionChanges.onNext(selection)
        notifyDataSetChanged()
    }

    protected fun toggleSelection(id: Long, force: Boolean = true): Boolean {

        // With force false, a toggle is refused while nothing is selected; for example,
        // toggleSelection(5, false) on an empty selection returns false and emits nothing.
        if (!force && selection.isEmpty()) return false

        val contains = selection.contains(id)

        if (contains)
            selection.remove(id)
        else if (!contains)
            selection.add(id)

        selectionChanges.onNext(selection)

        return true
    }

    override fun getItemCount(): Int = data.size
}
