/*
 * Builds the assistant search screen at runtime. It inflates a layout, adds a vertical column to
 * it, and puts a SearchView above the collection that showList returns. Submitted queries go to
 * AssistantSearchViewModel. Its results LiveData then replaces the collection's contents with the
 * result titles. cacheManager is read only on submit.
 */
package search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import assistant.InjectedFragment
import com.weldatra.advodroid.assistantredux.search.AssistantSearchViewModel
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.igec.android.googleplay.R
import javax.inject.Inject

/**
 * Assistant search: a query field over the results by title. Searching needs a loaded program.
 */
class AssistantSearchFragment : InjectedFragment() {
    @Inject
    lateinit var cacheManager: CacheManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.assistant_search_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With the fragment as owner, the same view model is returned each time the view is
        // recreated, for as long as the fragment lives.
        val viewModel = ViewModelProvider(this).get(AssistantSearchViewModel::class.java)
        val column = LinearLayout(view.context).apply { orientation = LinearLayout.VERTICAL }
        (view as ViewGroup).addView(column)
        val field = SearchView(view.context)
        column.addView(field)
        val titles = showList(column)
        field.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Without a loaded program the query is dropped. Returning true still marks it
                // handled, so the SearchView skips its default submit action.
                if (cacheManager.program != null) viewModel.search(query)
                return true
            }

            override fun onQueryTextChange(newText: String) = false
        })
        // Observing with the view's lifecycle stops updates once the view is destroyed. An empty
        // result list simply empties the titles.
        viewModel.results.observe(viewLifecycleOwner) { items ->
            titles.clear()
            titles.addAll(items.map { it.title })
        }
    }
}
