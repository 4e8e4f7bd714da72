package routing

import android.net.Uri

/**
 * Reads a deep link such as https://host/communities/{program}/posts/{id}: the program part is skipped,
 * the next segment names the route and the segment after it the item.
 */
object RouteParser {
    @JvmStatic
    fun parse(link: String?): DeepLinkRoute {
        val segments = link?.let { Uri.parse(it).pathSegments }.orEmpty()
            .let { if (it.firstOrNull() == "communities") it.drop(2) else it }
        val section = segments.firstOrNull() ?: return DeepLinkRoute(DeepLinkRoute.Type.NONE, null, null, null)
        val id = segments.getOrNull(1)
        val rest = segments.drop(1).joinToString("/").ifEmpty { null }
        val type = when (section) {
            "posts", "contents" -> DeepLinkRoute.Type.POST
            "submit" -> DeepLinkRoute.Type.SUBMIT
            "feed_filters" -> DeepLinkRoute.Type.FEEDFILTER
            "assistant" -> DeepLinkRoute.Type.ASSISTANT
            "services" -> DeepLinkRoute.Type.SERVICES
            else -> DeepLinkRoute.Type.TAB
        }
        return DeepLinkRoute(type, id, rest, section)
    }
}
