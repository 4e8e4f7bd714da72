/*
 * Immutable holders: a list config (title and layout resource ids, buttons and an optional action)
 * and each button's texts, image, model and action.
 */
package tlc

import com.weldatra.advodroid.api.model.ApiButtonModel

class TlcListConfig(val titleRes: Int, val buttons: List<TlcButtonItem>, val layoutRes: Int, val action: String?)

class TlcButtonItem(
    val text: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val model: ApiButtonModel,
    val action: String?,
)
