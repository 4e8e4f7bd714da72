/*
 * Shows the view model's paged channels as a multiple-choice list and returns the picked ids on
 * back press. Every time the paged list changes, the adapter, check marks and click handler are
 * rebuilt together. The selection lives in the view model, so it survives recreation and re-checks
 * the items on each rebuild.
 */
package com.weldatra.advodroid.submitcontent.channelselection

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import bindings.ActivityChannelsSelectionBinding
import com.weldatra.igec.android.googleplay.R

/** Picks the channels to publish a post to; going back returns their ids as "channel_ids". */
class ChannelsSelectionActivity : BaseActivity() {
    private lateinit var viewModel: ChannelSelectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ChannelSelectionViewModel::class.java]
        val list = DataBindingUtil.setContentView<ActivityChannelsSelectionBinding>(this, R.layout.activity_channels_selection).root as ListView
        viewModel.channels.observe(this) { paged ->
            val channels = paged.filterNotNull().map { it.channel }
            list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, channels.map { it.name })
            channels.forEachIndexed { i, channel -> list.setItemChecked(i, channel.id in viewModel.selected) }
            list.setOnItemClickListener { _, _, position, _ -> viewModel.toggle(channels[position]) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The ids come back in the order they were first picked, because the set keeps insertion
        // order.
        setResult(RESULT_OK, Intent().putStringArrayListExtra("channel_ids", ArrayList(viewModel.selected)))
        super.onBackPressed()
    }
}
