/*
 * Lists the notifications view model's items by title, refreshed on each emission while the view
 * exists. It also sets the activity title from the injected cache manager's current program.
 */
package assistantnotifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import assistant.InjectedFragment
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsViewModel
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.igec.android.googleplay.R
import javax.inject.Inject

/**
 * The assistant's notifications by title, in the current program.
 */
class AssistantNotificationsFragment : InjectedFragment() {
    @Inject
    lateinit var cacheManager: CacheManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.assistant_notifications_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once when the view is created; with no program or no name, the activity title is
        // left unchanged.
        cacheManager.program?.name?.let { activity?.title = it }
        val titles = showList(view as ViewGroup)
        // Scoped to this fragment and built by the Hilt factory from InjectedFragment.
        ViewModelProvider(this).get(AssistantNotificationsViewModel::class.java).notifications
            .observe(viewLifecycleOwner) { items ->
                titles.clear()
                titles.addAll(items.map { it.title })
            }
    }
}
