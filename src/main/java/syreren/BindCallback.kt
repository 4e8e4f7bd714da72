package syreren

import androidx.databinding.ViewDataBinding

/** Called by an adapter after it binds an item, to add behaviour to the row. */
abstract class BindCallback<T> {
    abstract fun bind(binding: ViewDataBinding, position: Int, item: T)
}
