/*
 * Declares the callbacks a UI component implements to bind action items to views, handle views,
 * clicks and due-date choices, and be released.
 */
package app.ui.action

import android.view.View
import dates.DatePickerDate
import datepicker.DatePickerDialog
import app.ui.item.ActionItem

interface ActionListener {
	fun bindView(container: View?, fullWidth: Boolean, actionItem: ActionItem)
	fun bindItemState(dueDateSelection: DatePickerDate, item: ActionItem)
	fun handleAction(actionItem: ActionItem, currentPosition: Int, listener: DatePickerDialog.DatePickerListener)
	fun onItemViewed(actionItem: ActionItem)
	fun onItemClicked(actionItem: ActionItem)
	fun release()
}
