/*
 * Builds a vertical layout from the fragment's arguments: a channel name label above a follow
 * toggle button. The name comes from the activity's ChannelFeedViewModel and falls back to the
 * name passed in. Each tap flips a local flag, stores it back into the arguments, forwards it to
 * the view model and relabels the button.
 */
package channelinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.weldatra.advodroid.channeldetails.ChannelFeedViewModel
import com.weldatra.igec.android.googleplay.R

/** A channel's name with a follow / unfollow button, for the channel screen. */
class ChannelInfoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // newInstance always sets the id; a fragment created without it throws here.
        val channelId = args.getString(ARG_CHANNEL_ID)!!
        // The click listener mutates this local copy. It defaults to false when the argument is
        // absent.
        var following = args.getBoolean(ARG_FOLLOWING)
        // The view model is scoped to the activity, so this fragment shares one instance with the
        // activity and its other fragments.
        val viewModel = ViewModelProvider(requireActivity())[ChannelFeedViewModel::class.java]
        val name = TextView(inflater.context).apply { text = viewModel.channelName(channelId) ?: args.getString(ARG_CHANNEL_NAME) }
        val follow = Button(inflater.context)
        follow.setText(if (following) R.string.channel_unfollow else R.string.channel_follow)
        follow.setOnClickListener {
            following = !following
            // Storing the flag back means a recreated view reads the toggled state, not the state
            // the fragment was created with.
            args.putBoolean(ARG_FOLLOWING, following)
            viewModel.setFollowing(channelId, following)
            // The label changes right away and does not wait for the view model to report a
            // result.
            follow.setText(if (following) R.string.channel_unfollow else R.string.channel_follow)
        }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(name)
            addView(follow)
        }
    }

    companion object {
        const val ARG_CHANNEL_ID = "channel_id"
        const val ARG_CHANNEL_NAME = "channel_name"
        const val ARG_FOLLOWING = "following"

        @JvmStatic
        fun newInstance(channelId: String, channelName: String?, following: Boolean) = ChannelInfoFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CHANNEL_ID, channelId)
                putString(ARG_CHANNEL_NAME, channelName)
                putBoolean(ARG_FOLLOWING, following)
            }
        }
    }
}
