/*
 * Lists the landing view model's cards by title and shows its program name as the activity title,
 * both updated on each emission while the view exists. The cards are loaded again every time the
 * injected cache manager reports its cache ready.
 */
package assistantlanding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import assistant.InjectedFragment
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.igec.android.googleplay.R
import javax.inject.Inject

/**
 * The assistant landing screen: its cards by title, under the program's name; loaded again whenever the cache is
 * ready.
 */
class AssistantLandingFragment : InjectedFragment() {
    /**
     * Set by AssistantLandingFragment_MembersInjector during injection in onAttach, which runs
     * before onViewCreated uses it.
     */
    @Inject
    lateinit var cacheManager: CacheManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.assistant_landing_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this).get(AssistantLandingViewModel::class.java)
        val titles = showList(view as ViewGroup)
        viewModel.programName.observe(viewLifecycleOwner) { activity?.title = it }
        viewModel.cards.observe(viewLifecycleOwner) { cards ->
            titles.clear()
            titles.addAll(cards.map { it.title ?: it.id })
        }
        // Only a true value triggers a load; false or null is ignored, and each later true loads
        // again.
        cacheManager.cacheState.observe(viewLifecycleOwner) { ready -> if (ready == true) viewModel.load() }
    }
}
