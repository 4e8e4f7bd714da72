/*
 * When the callback is missing, the sheet closes in onCreate. Otherwise onCreateView seeds a
 * fragment-scoped SubmitPreferencesViewModel from contentViewModel and the cached program
 * switches, then binds it to the layout. It also observes the archive, draft and save clicks, and
 * attaches analytics listeners to the three toggles. Each click path copies the toggles back,
 * calls its callback and then dismisses, so onDismiss also runs afterwards and reports
 * onDismissed.
 */
package welrevia

import analytics.Analytics
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import bindings.SubmitPreferencesBottomSheetBinding
import caching.ProgramDataCacheManager
import com.weldatra.advodroid.submitcontent.ContentType
import com.weldatra.igec.android.googleplay.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import submit.SubmitContentData
import submit.SubmitPreferencesViewModel

/**
 * Edits the comment, translation and sharing toggles of contentViewModel in place. It reports
 * every exit through Callback, and the caller's object holds the final toggle states. The
 * defaults are for the system, which recreates a shown sheet without them; that sheet closes.
 */
@AndroidEntryPoint
class WelreViaBottomSheet(
    private val callbackInterface: Callback? = null,
    private val contentViewModel: SubmitContentData = SubmitContentData(),
    private val contentType: ContentType? = null
) : BaseBottomSheet() {

    /**
     * Supplies program-wide switches that updateViewModel combines with the content's own flags to
     * decide whether each toggle can be used.
     */
    @Inject
    lateinit var programDataCacheManager: ProgramDataCacheManager
    lateinit var binding: SubmitPreferencesBottomSheetBinding
    /**
     * Obtained through ViewModelProvider(this), so it is scoped to this sheet rather than shared
     * with the host.
     */
    private lateinit var viewModel: SubmitPreferencesViewModel

    companion object {
        fun newInstance(callback: Callback, viewData: SubmitContentData, contentType: ContentType) =
            WelreViaBottomSheet(callback, viewData, contentType)
    }

    /**
     * Every method receives the same contentViewModel instance passed in at construction, after
     * copyToContentViewModel has written the current toggle states into it.
     */
    interface Callback {
        fun onDraft(contentData: SubmitContentData)
        fun onArchive(contentData: SubmitContentData)
        fun onDismissed(contentData: SubmitContentData)
        fun onSave(contentData: SubmitContentData)
    }

    /**
     * A toggle is enabled only if both the content and the cache allow it. For example, if the
     * content allows comments but the program disables them, the comment toggle is disabled, yet
     * its state is still copied from getAllowCommentsState. The NOTE check must run last because
     * it reads back the translatable enablement set just before it.
     */
    private fun updateViewModel() {
        viewModel.apply {
            setTitle(contentViewModel.getTitle())
            setDescription(contentViewModel.getDescription())
            setTags(contentViewModel.getTags())
            setImageUrl(contentViewModel.getImageUrl())
            setAllowCommentsEnabled(contentViewModel.isAllowComments() && programDataCacheManager.isCommentsEnabled())
            setTranslatableEnabled(contentViewModel.isTranslatable() && programDataCacheManager.isTranslatableEnabled())
            setSharableEnabled(contentViewModel.isSharable() && programDataCacheManager.isSharableEnabled())
            setPublished(contentViewModel.isPublished())
            allowComments.set(contentViewModel.getAllowCommentsState())
            translatable.set(contentViewModel.getTranslatableState())
            sharable.set(contentViewModel.getSharableState())
            // Notes are never translatable
            setTranslatableEnabled(contentViewModel.getContentType() != ContentType.NOTE && isTranslatableEnabled())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet recreated by the system with the default arguments has no callback to report to,
        // so it closes straight away.
        if (callbackInterface == null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * This is the only place the sheet writes to contentViewModel. Only the three toggle states
     * are copied back; title, tags and the other fields are left untouched.
     */
    private fun copyToContentViewModel() {
        contentViewModel.apply {
            setAllowComments(viewModel.allowComments.get())
            setTranslatable(viewModel.translatable.get())
            setSharable(viewModel.sharable.get())
        }
    }

    /**
     * One listener serves all three toggles and tells them apart by the identity of the sender. It
     * is attached after updateViewModel has already set the initial states, so seeding fires no
     * tap events.
     */
    private fun addAnalyticsListeners() {
        val listener = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val eventType = when (sender) {
                    viewModel.allowComments -> {
                        "ADV:Submit:AllowComments:tap"
                    }

                    viewModel.translatable -> {
                        "ADV:Submit:Translatable:tap"
                    }

                    viewModel.sharable -> {
                        "ADV:Submit:Sharable:tap"
                    }

                    else -> {
                        ""
                    }
                }
                // The type name comes from contentType, which is null when the sheet was built
                // with the defaults.
                Analytics.builder().put("type", contentType?.getTypeName()).track(eventType)
            }
        }
        viewModel.allowComments.addOnPropertyChangedCallback(listener)
        viewModel.translatable.addOnPropertyChangedCallback(listener)
        viewModel.sharable.addOnPropertyChangedCallback(listener)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view model must exist and be seeded before the binding receives it below.
        viewModel = ViewModelProvider(this).get(SubmitPreferencesViewModel::class.java)
        updateViewModel()

        binding = DataBindingUtil.inflate(
            inflater, R.layout.submit_preferences_bottom_sheet, container, false
        )
        binding.apply {
            viewModel = this@WelreViaBottomSheet.viewModel
            // Without a lifecycle owner, the binding would not observe LiveData fields on the view
            // model.
            lifecycleOwner = viewLifecycleOwner
        }
        viewModel.apply {
            // Each click observer acts only on a true value. It copies the toggles before calling
            // back, so the caller sees the current choices.
            archiveClicked.observe(viewLifecycleOwner, { archiveClicked ->
                if (archiveClicked) {
                    copyToContentViewModel()
                    callbackInterface?.onArchive(contentViewModel)
                    dismiss()
                }
            })
            draftClicked.observe(viewLifecycleOwner, { draftClicked ->
                if (draftClicked) {
                    copyToContentViewModel()
                    callbackInterface?.onDraft(contentViewModel)
                    dismiss()
                }
            })
            saveClicked.observe(viewLifecycleOwner, { saveClicked ->
                if (saveClicked) {
                    copyToContentViewModel()
                    callbackInterface?.onSave(contentViewModel)
                    dismiss()
                }
            })
        }

        addAnalyticsListeners()

        return binding.root
    }

    /**
     * Runs on every close, including the dismiss calls from the click observers. This means a
     * button exit reports its own callback and then onDismissed, each with the same object.
     */
    override fun onDismiss(dialog: DialogInterface) {
        copyToContentViewModel()
        callbackInterface?.onDismissed(contentViewModel)
        super.onDismiss(dialog)
    }
}
