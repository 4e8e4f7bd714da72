/*
 * Builds a TlcListItem for one feed entry. createItem maps the entry's buttons with mapButtons,
 * and puts them into a TlcListConfig with a fixed title string, the item layout and the entry's
 * action. It then sets position, location, profile and content guid on the item.
 */
package app.feed.ui

import com.weldatra.advodroid.api.model.ApiButtonModel
import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.igec.android.googleplay.R
import tlc.TlcButtonItem
import tlc.TlcListConfig
import tlc.TlcListItem

class FeedItemFactory {
    companion object {
        fun createItem(feedItem: Feed, position: Int, location: String, profileId: String?, contentGuid: String?): TlcListItem {
            // The buttons are passed through filterNotNull() and take(10) before mapping.
            val listConfig = TlcListConfig(
                R.string.tlc_list_title,
                mapButtons(feedItem.attributes.buttons.filterNotNull().take(10)),
                R.layout.view_tlc_item, feedItem.attributes.action
            )
            return TlcListItem(listConfig, feedItem).apply {
                // The position is passed as its decimal string, so 3 becomes "3".
                setPosition(position.toString())
                setLocation(location)
                this.profileId = profileId
                setContentGuid(contentGuid)
            }
        }

        fun mapButtons(buttons: List<ApiButtonModel>): List<TlcButtonItem> {
            val list = mutableListOf<TlcButtonItem>()
            for (button in buttons) {
                // Input order is kept and an empty input gives an empty list; each item carries
                // the text, image URL and original button model, with the second and fifth
                // arguments left null.
                list.add(TlcButtonItem(
                    button.buttonText,
                    null,
                    button.buttonImageUrl,
                    button,
                    null
                ))
            }

            return list
        }

    }
}
