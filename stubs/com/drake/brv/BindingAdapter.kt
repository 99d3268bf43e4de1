// Stand-in for Drake's BRV library (com.drake.brv, a RecyclerView adapter on data binding; not on
// Maven Central): models shown by layout per model type, bound through the layout's data binding
// variable BindingAdapter.modelId, with click and checked-state handling.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    companion object {
        /** The data binding variable (BR id) every item layout receives its model in. */
        var modelId: Int = 0

        private const val CLICK_INTERVAL = 500L
    }

    /** Model class to the layout that shows it (as a function of the model and its position). */
    val typePool = LinkedHashMap<Class<*>, Any.(position: Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Boolean)? = null
    private val clickBlocks = HashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private val fastClickIds = HashSet<Int>()
    private var defaultClick: (BindingViewHolder.(viewId: Int) -> Unit)? = null
    private var onCheckedChange: ((itemType: Int, position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val checkedPositions = ArrayList<Int>()

    /** Checking an item unchecks the one checked before. */
    var singleMode = false

    var models: List<Any?>? = null
        set(value) {
            field = value?.toMutableList()
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    val modelCount: Int get() = models?.size ?: 0

    val checkedCount: Int get() = checkedPositions.size

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = { layout }
    }

    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    /** Runs before an item is bound; true: the model isn't put into the layout's binding. */
    fun onBind(block: BindingViewHolder.() -> Boolean) {
        onBind = block
    }

    /** Clicks on views with [ids] run [block] (no ids: the block for the clickable ids). */
    fun onClick(vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        if (ids.isEmpty()) defaultClick = block
        for (id in ids) clickBlocks[id] = block
    }

    /** Views with [ids] are clickable without the repeat-click guard. */
    fun addFastClickable(vararg ids: Int) {
        fastClickIds.addAll(ids.toList())
    }

    fun onCheckedChange(block: (itemType: Int, position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onCheckedChange = block
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (position !in 0 until modelCount || checkedPositions.contains(position) == checked) return
        if (checked && singleMode) {
            for (old in ArrayList(checkedPositions)) setChecked(old, false)
        }
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onCheckedChange?.invoke(getItemViewType(position), position, checked, checkedCount == modelCount)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    override fun getItemCount(): Int = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = models!![position] ?: throw IllegalStateException("No model at $position")
        val block = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No layout for ${model.javaClass.name}: addType<${model.javaClass.simpleName}>(...)")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val binding: ViewDataBinding? = try {
            DataBindingUtil.bind(view)
        } catch (e: RuntimeException) {
            null
        }
        val holder = BindingViewHolder(view, binding)
        var lastClick = 0L
        for (id in clickBlocks.keys + fastClickIds) {
            val target = view.findViewById<View>(id) ?: continue
            target.setOnClickListener {
                val block = clickBlocks[id] ?: defaultClick ?: return@setOnClickListener
                val now = System.currentTimeMillis()
                if (id !in fastClickIds) {
                    if (now - lastClick < CLICK_INTERVAL) return@setOnClickListener
                    lastClick = now
                }
                holder.block(id)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
    }

    inner class BindingViewHolder(itemView: View, val viewDataBinding: ViewDataBinding?) : RecyclerView.ViewHolder(itemView) {

        private var model: Any? = null

        val adapter: BindingAdapter get() = this@BindingAdapter

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        internal fun bind(model: Any?) {
            this.model = model
            if (onBind?.invoke(this) == true) return
            viewDataBinding?.let {
                it.setVariable(modelId, model)
                it.executePendingBindings()
            }
        }
    }
}
