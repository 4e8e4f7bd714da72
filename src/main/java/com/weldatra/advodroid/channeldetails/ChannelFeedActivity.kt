/*
 * Opens a channel's screen. The title is the cached channel name, or the name extra when the cache
 * has none, and the screen hosts a ChannelInfoFragment built from the channel id, that title and
 * the following flag.
 */
package com.weldatra.advodroid.channeldetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.activity.SuperActivity
import channelinfo.ChannelInfoFragment
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.igec.android.googleplay.R
import javax.inject.Inject

/** A channel's screen: its name and follow button (extras "channel_id", "channel_name", "following"). */
class ChannelFeedActivity : SuperActivity() {
    @Inject
    lateinit var cacheManager: CacheManager

    /**
     * Created lazily on first use, which getToolbarTitle may trigger before onCreate finishes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ChannelFeedViewModel::class.java] }

    override fun getLayoutResId() = R.layout.activity_channel_feeds

    /**
     * The cached name wins; the extra is used only when channelName returns null for that id.
     */
    override fun getToolbarTitle(): String? =
        viewModel.channelName(intent.getStringExtra(ChannelInfoFragment.ARG_CHANNEL_ID))
            ?: intent.getStringExtra(ChannelInfoFragment.ARG_CHANNEL_NAME)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a channel id the activity finishes and shows nothing; finish returns Unit, so
        // this also leaves onCreate.
        val channelId = intent.getStringExtra(ChannelInfoFragment.ARG_CHANNEL_ID) ?: return finish()
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.root_container,
                ChannelInfoFragment.newInstance(channelId, toolbarTitle, intent.getBooleanExtra(ChannelInfoFragment.ARG_FOLLOWING, false))
            ).commit()
        }
    }
}
