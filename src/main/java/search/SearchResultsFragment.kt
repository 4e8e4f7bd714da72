/*
 * Shows a fixed list of titles. newInstance stores them in the arguments bundle, and onViewCreated
 * adds them to the collection showList returns for a bare FrameLayout root.
 */
package search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.view.LayoutInflater
import assistant.InjectedFragment

/**
 * The titles of search results handed over in its arguments (ARG_TITLES).
 */
class SearchResultsFragment : InjectedFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing key give an empty list rather than a crash.
        showList(view as ViewGroup).addAll(arguments?.getStringArrayList(ARG_TITLES).orEmpty())
    }

    companion object {
        const val ARG_TITLES = "titles"

        fun newInstance(titles: List<String>) = SearchResultsFragment().apply {
            // The titles are copied into an ArrayList because putStringArrayList requires that
            // type.
            arguments = Bundle().apply { putStringArrayList(ARG_TITLES, ArrayList(titles)) }
        }
    }
}
