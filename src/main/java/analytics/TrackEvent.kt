package analytics

/** An event on one item of a list: the item's title, id, type, profile and position (offset). */
class TrackEvent(val title: String?) {
    var name: String? = null
    var id: String? = null
    var type: String? = null
    var offset: String? = null
    var profileId: String? = null

    val properties: Map<String, Any?>
        get() = mapOf("title" to title, "id" to id, "type" to type, "offset" to offset, "profile_id" to profileId)
}
