/*
 * Builds a composing screen in code: a text box, a pick button and a submit button stacked in one
 * column. Media paths come either from the arguments shared into the fragment or from the result a
 * child MediaPickerFragment posts back, and both land in the same SubmitContentModel. Submit stays
 * disabled while no path is selected. Tapping it tracks the tap, stamps the model with a new id
 * and the typed text, and hands the model to the ContentSubmitter.
 */
package submit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import analytics.AnalyticsTracker
import api.ContentService
import app.util.FileUtils
import assistant.InjectedFragment
import bus.UiEventBus
import com.weldatra.advodroid.cache.CacheManager
import configuration.ConfigurationRepository
import content.SubmitContentModel
import mediapicker.MediaPickerFragment
import profile.ProfileRepository
import java.util.UUID
import javax.inject.Inject

/**
 * Compose a post: a text and images picked with MediaPickerFragment or shared into the app (the arguments); submitting
 * queues the upload through the ContentSubmitter, whose job reports its progress to the screens.
 */
class SubmitContentFragment : InjectedFragment() {
    @Inject
    lateinit var contentService: ContentService
    @Inject
    lateinit var cacheManager: CacheManager
    @Inject
    lateinit var configurationRepository: ConfigurationRepository
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    @Inject
    lateinit var profileRepository: ProfileRepository
    @Inject
    lateinit var uiEventBus: UiEventBus
    @Inject
    lateinit var contentSubmitter: ContentSubmitter

    /**
     * One model per fragment instance; the picker listener and the submit tap both write to it, so
     * a picker result replaces any shared-in paths.
     */
    private val model = SubmitContentModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val column = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val text = EditText(inflater.context)
        val pick = ImageButton(inflater.context).apply { setImageResource(android.R.drawable.ic_input_add) }
        val submit = Button(inflater.context).apply { setText(android.R.string.ok) }
        column.addView(text)
        column.addView(pick)
        column.addView(submit)
        // A result without the URI list becomes an empty selection, which disables submit again.
        childFragmentManager.setFragmentResultListener(MediaPickerFragment.REQUEST_KEY, this) { _, result ->
            model.selectedContentPaths = result.getStringArrayList(MediaPickerFragment.RESULT_URIS).orEmpty().toMutableList()
            submit.isEnabled = model.selectedContentPaths.isNotEmpty()
        }
        pick.setOnClickListener { childFragmentManager.beginTransaction().add(MediaPickerFragment(), null).commit() }
        // Content shared into the app: the files of its stream (or streams) and its text, from the intent's extras.
        model.selectedContentPaths = when (val stream = arguments?.get(Intent.EXTRA_STREAM)) {
            is Uri -> listOf(stream)
            is List<*> -> stream.filterIsInstance<Uri>()
            else -> emptyList()
        }.map { FileUtils.toFile(it.toString()).path }.toMutableList()
        text.setText(arguments?.getCharSequence(Intent.EXTRA_TEXT))
        // Same enable rule as the picker listener: sharing two image URIs gives two paths and
        // enables submit, while sharing only text leaves it disabled.
        submit.isEnabled = model.selectedContentPaths.isNotEmpty()
        submit.setOnClickListener {
            analyticsTracker.track("ADV:Submit:post:tap")
            // A fresh random id on every tap, so tapping twice submits two entries with different
            // ids.
            model.contentId = UUID.randomUUID().toString()
            model.description = text.text.toString()
            contentSubmitter.submit(requireContext(), model, false)
        }
        return column
    }
}
