/*
 * Inflates the inbox layout without attaching it, then in onViewCreated takes the view model
 * scoped to this fragment and asks it to load only when no saved state is passed, so a recreated
 * fragment does not start a second load.
 */
package app.assistant.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel
import com.weldatra.igec.android.googleplay.R

/**
 * The assistant inbox screen.
 */
class AssistantInboxFragment : BaseHiltFragment() {

    /**
     * Reading this before onViewCreated throws.
     */
    lateinit var viewModel: AssistantInboxViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.assistant_inbox_fragment_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(AssistantInboxViewModel::class.java)
        if (savedInstanceState == null) viewModel.load()
    }
}
