package app.tracking

/** Where an analytics event happens: properties sent with each event tracked in it. */
class TrackingContext(val properties: Map<String, String?>) {
    companion object {
        @JvmStatic
        fun forUser(userId: String?) = TrackingContext(mapOf("user_id" to userId))
    }
}
