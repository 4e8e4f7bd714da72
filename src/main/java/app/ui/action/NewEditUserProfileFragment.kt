/*
 * Fragment that inflates the profile-edit layout and gets an error handler, job manager handler
 * and cache manager by field injection.
 */
package app.ui.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.igec.android.googleplay.R
import javax.inject.Inject
import network.ErrorHandler
import jobs.ApiJobManagerHandler

/** The screen where users edit their own profile. */
class NewEditUserProfileFragment : HiltFragmentBase() {
    /**
     * Reading any of these lateinit fields before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var mApiJobManagerHandler: ApiJobManagerHandler

    @Inject
    lateinit var mCacheManager: CacheManager

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragmen_user_profile_edit, container, false)
}
