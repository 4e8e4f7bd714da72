/*
 * Lists the explore view model's previews by title, refreshing on each emission while the view
 * exists, and sets the activity title from the view model once.
 */
package assistantexplore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import assistant.InjectedFragment
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel
import com.weldatra.igec.android.googleplay.R

/**
 * Explore: the assistant's previews by title.
 */
class AssistantExploreFragment : InjectedFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.assistant_explore_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment and built through the Hilt factory that InjectedFragment
        // supplies.
        val viewModel = ViewModelProvider(this).get(AssistantExploreViewModel::class.java)
        activity?.title = viewModel.title
        val titles = showList(view as ViewGroup)
        viewModel.previews.observe(viewLifecycleOwner) { previews ->
            titles.clear()
            // A preview with no title is listed by its id, and each emission replaces the whole
            // list.
            titles.addAll(previews.map { it.title ?: it.id })
        }
    }
}
