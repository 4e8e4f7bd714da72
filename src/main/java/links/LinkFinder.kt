package links

import android.util.Patterns

object LinkFinder {

    data class Link(val start: Int, val end: Int, val url: String)

    /**
     * Web addresses in text with their character range; a bare host gets "https://" in url.
     */
    @JvmStatic
    fun findLinks(text: String): List<Link> {
        val matcher = Patterns.WEB_URL.matcher(text)
        val links = ArrayList<Link>()
        while (matcher.find()) {
            val found = matcher.group()
            val url = if (found.contains("://")) found else "https://$found"
            links.add(Link(matcher.start(), matcher.end(), url))
        }
        return links
    }
}
