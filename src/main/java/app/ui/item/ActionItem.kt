package app.ui.item

/**
 * An item of an action list, bound and handled by an ActionListener.
 */
open class ActionItem
