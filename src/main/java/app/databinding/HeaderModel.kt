/*
 * Observable header with a title, a subtitle and a checked flag; each setter stores the value,
 * then notifies observers so bound views refresh.
 */
package app.databinding

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class HeaderModel : BaseObservable() {

    @get: Bindable
    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(175)
        }

    @get: Bindable
    var subtitle: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(176)
        }

    @get: Bindable
    var checked = false
        set(value) {
            field = value
            notifyPropertyChanged(58)
        }
}
