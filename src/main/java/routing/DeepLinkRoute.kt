package routing

/** Where a deep link leads inside the main screen: its kind, the item id, the path below the tab and the tab's name. */
data class DeepLinkRoute(val type: Type, val id: String?, val path: String?, val tabName: String?) {
    enum class Type { POST, SUBMIT, FEEDFILTER, ASSISTANT, SERVICES, TAB, NONE }
}
