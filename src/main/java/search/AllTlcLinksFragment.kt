/*
 * Lists the titles of the view model's links and opens a tapped link's URL with ACTION_VIEW. The
 * title list is rebuilt from the links on each change, so a tapped position indexes the current
 * links; a position past the end or a link without a URL does nothing.
 */
package search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import assistant.AssistantRepository
import assistant.InjectedFragment
import com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModel
import com.weldatra.igec.android.googleplay.R
import javax.inject.Inject

/**
 * Every TLC link by title; a tap opens the link.
 */
class AllTlcLinksFragment : InjectedFragment() {
    @Inject
    lateinit var assistantRepository: AssistantRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.all_tlc_links_fragment_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this).get(AllTlcLinksViewModel::class.java)
        val titles = showList(view as ViewGroup)
        (view.getChildAt(view.childCount - 1) as ListView).setOnItemClickListener { _, _, position, _ ->
            viewModel.links.value?.getOrNull(position)?.url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
        viewModel.links.observe(viewLifecycleOwner) { links ->
            titles.clear()
            titles.addAll(links.map { it.title })
        }
        // Loads only on first creation; after a configuration change the fragment-scoped view
        // model still holds its links, and LiveData gives them to the new observer.
        if (savedInstanceState == null) viewModel.load()
    }
}
