/*
 * Hosts a paged preview of media items where the user can select items, toggle original-size
 * output, crop and open effects before returning a result. onCreate reads the shared SelectionSpec
 * and the selection from the intent or saved state, then wires the views and routes clicks through
 * onClick to the crop, effects or result methods. The flags cropping and effectsShowing decide
 * what the back and apply buttons do, and onPageSelected, exitCropMode and showEffects keep them
 * in step with the page shown. Toolbars move by relative translations of their measured height, so
 * each slide up must be matched by one slide down. Results go back as intent extras through
 * sendResult, and SelectionSpec listeners hear of selection and original changes.
 */
package mediapicker.preview

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.viewpager.widget.ViewPager
import model.SelectedItemCollection
import adapter.PreviewPagerAdapter
import com.weldatra.advodroid.mediaPicker.R
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.internal.ui.widget.CheckRadioView
import com.weldatra.advodroid.mediaPicker.internal.ui.widget.CheckView
import com.weldatra.advodroid.mediaPicker.internal.ui.widget.PreviewViewPager
import dialog.MessageDialog
import utils.ImageSizeHelper
import app.mediapicker.callback.MediaPickerListener
import selection.IncapableCause
import selection.SelectionSpec

abstract class BasePreviewActivity : androidx.appcompat.app.AppCompatActivity(), View.OnClickListener, ViewPager.OnPageChangeListener, MediaPickerListener, PreviewItemFragment.PreviewItemCallback {
    /**
     * Assigned in onCreate only after the spec reports itself initialized; methods that can run
     * before that point check the lateinit fields with isInitialized first.
     */
    lateinit var selectionSpec: SelectionSpec
    var previewPager: PreviewViewPager? = null
    lateinit var previewAdapter: PreviewPagerAdapter
    var checkView: CheckView? = null
    var backButton: TextView? = null
    var applyButton: TextView? = null
    var cropButton: TextView? = null
    var sizeText: TextView? = null
    var effectsButton: TextView? = null
    var originalLayout: LinearLayout? = null
    var originalCheckRadio: CheckRadioView? = null
    var originalEnabled = false
    var bottomToolbar: FrameLayout? = null
    var topToolbar: FrameLayout? = null
    /**
     * Read and flipped only by onClose; it records whether both toolbars are currently slid off
     * screen.
     */
    var toolbarsHidden = false
    /**
     * Mode flags: when cropping is true the back button cancels the crop and apply saves it; when
     * effectsShowing is true apply starts the effects export instead of finishing.
     */
    var cropping = false
    var effectsShowing = false
    /**
     * Built at construction with the activity as its context; its contents are filled in onCreate
     * by restore().
     */
    val selectedItems = SelectedItemCollection(this)
    /**
     * -1 means no page has been recorded yet; onPageSelected then just stores the position without
     * pausing or refreshing anything.
     */
    var currentPosition = -1


    //---------------------------------------------------------------
    // Click Listeners
    //---------------------------------------------------------------

    private fun onCheckViewClicked(v: View) {
        // Falls back to page 0 when the pager view is missing.
        val item = previewAdapter.getMediaItem(previewPager?.currentItem ?: 0)
        if (selectedItems.isSelected(item)) {
            selectedItems.remove(item)
            if (selectionSpec.countable) {
                checkView?.setCheckedNum(Int.MIN_VALUE)
            } else {
                checkView?.setChecked(false)
            }
        } else {
            // canSelectItem reports the refusal cause itself, so a refused item leaves the check
            // view unchanged with no further handling here.
            if (canSelectItem(item)) {
                selectedItems.add(item)
                if (selectionSpec.countable) {
                    checkView?.setCheckedNum(selectedItems.checkedNumOf(item))
                } else {
                    checkView?.setChecked(true)
                }
            }
        }
        // Runs after every click, even a refused one, so the apply label and the result listener
        // always see the current selection.
        updateBottomBar()
        selectionSpec.resultListener?.onResult(selectedItems.asListOfUri(), selectedItems.asListOfPath())
    }

    private fun onOriginalClicked(v: View) {
        // Any selected image over the size limit blocks the toggle entirely, and the dialog shows
        // how many images are too large.
        val count = countOverOriginalLimit()
        if (count > 0) {
            MessageDialog.newInstance("", getString(R.string.error_over_original_count, count, selectionSpec.originalMaxSize))
                    .show(supportFragmentManager, MessageDialog::class.java.name)
            return
        }

        originalEnabled = !originalEnabled
        originalCheckRadio?.setChecked(originalEnabled)
        if (!originalEnabled) {
            originalCheckRadio?.setColor(Color.WHITE)
        }

        selectionSpec.originalListener?.onCheck(originalEnabled)
    }

    /**
     * Only sets the result intent and does not finish; each caller decides whether to finish
     * afterwards.
     */
    fun sendResult(apply: Boolean, showMediaPicker: Boolean = false) {
        val intent = Intent()
        intent.putExtra("extra_result_bundle", selectedItems.toBundle())
        intent.putExtra("extra_result_apply", apply)
        intent.putExtra("extra_result_original_enable", originalEnabled)
        intent.putExtra("showMediaPicker", showMediaPicker)
        setResult(RESULT_OK, intent)
    }

    //---------------------------------------------------------------
    // Click Listeners
    //---------------------------------------------------------------
    private fun onConfirmDiscardEffects(dialog: DialogInterface, which: Int) {
        // Dismisses the effects warning and goes straight into crop mode; effectsShowing is
        // cleared inside enterCropMode.
        dialog.dismiss()
        enterCropMode()
    }

    private fun onDismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }




    /**
     * Unlike the apply branch in onClick, this also sets showMediaPicker to true in the result.
     */
    fun applyAndFinish() {
        sendResult(true, true)
        finish()
    }

    fun pauseCurrentItem() {
        val pager = previewPager
        // Checks the page at currentPosition before casting, because the adapter may return a page
        // that is not a PreviewItemFragment.
        if (pager != null && previewAdapter.instantiateItem(pager, currentPosition) is PreviewItemFragment) {
            (previewAdapter.instantiateItem(pager, currentPosition) as PreviewItemFragment).showImageView()
        }
    }

    public fun exitCropMode() {
        // Can be reached before onCreate finishes setup, for example when the spec was not
        // initialized and the activity finished early.
        if (!this::previewAdapter.isInitialized) {
            return
        }

        cropping = false

        // Slides the top toolbar back down by its height, undoing the upward slide from
        // enterCropMode, showEffects or onPageSelected.
        topToolbar?.animate()?.setInterpolator(FastOutSlowInInterpolator())
                ?.translationYBy(topToolbar?.measuredHeight?.toFloat() ?: 0.toFloat())
                ?.start()

        cropButton?.visibility = View.VISIBLE
        if (selectedItems.allowsEffects()) {
            effectsButton?.visibility = View.VISIBLE
        }

        // Only the back label is restored here; updateBottomBar below resets the apply label that
        // enterCropMode changed to the crop text.
        backButton?.text = getString(R.string.button_back)
        pauseCurrentItem()
        updateBottomBar()
        // Refreshes the size text, crop and effects buttons and the original row for the page now
        // shown.
        previewPager?.let { updateForItem(previewAdapter.getMediaItem(it.currentItem)) }
    }

    /**
     * Needs a matching exitCropMode, since each call slides the toolbar up by a further full
     * height.
     */
    fun enterCropMode() {

        topToolbar?.animate()?.setInterpolator(FastOutSlowInInterpolator())
                ?.translationYBy(-1.toFloat() * (topToolbar?.measuredHeight?: 0))
                ?.start()

        cropping = true
        effectsShowing = false

        cropButton?.visibility = View.INVISIBLE
        backButton?.text = getString(android.R.string.cancel)
        applyButton?.text = getString(R.string.button_crop)
        effectsButton?.visibility = View.GONE
        previewPager?.let {
            // The cast has no type check, so the page at currentPosition must be a
            // PreviewItemFragment here.
            val item: PreviewItemFragment = previewAdapter.instantiateItem(it, currentPosition) as PreviewItemFragment
            //Enter crop mode
            item.showCropView()
        }
    }

    /**
     * Example: 0 selected gives the default label, disabled; 1 selected in single-selection mode
     * gives the default label, enabled; 3 selected gives the button_apply label formatted with 3,
     * enabled.
     */
    public fun updateBottomBar() {
        val selectedCount = selectedItems.count()
        if (selectedCount == 0) {
            applyButton?.text = getString(R.string.button_apply_default)
            applyButton?.isEnabled = false;
        } else if (selectedCount == 1 && selectionSpec.isSingleSelection()) {
            applyButton?.text = getString(R.string.button_apply_default)
            applyButton?.isEnabled = true;
        } else {
            applyButton?.isEnabled = true;
            applyButton?.text = getString(R.string.button_apply, selectedCount)
        }

        if (selectionSpec.showOriginal) {
            originalLayout?.visibility = View.VISIBLE
            // Re-checks the original toggle against the size limit each time the bar is refreshed.
            updateOriginalState()
        } else {
            originalLayout?.visibility = View.GONE
        }
    }

    fun setBottomToolbarVisibility(visible: Int) {
        bottomToolbar?.visibility = visible
    }

    fun updateOriginalState() {
        originalCheckRadio?.setChecked(originalEnabled)
        if (!originalEnabled) {
            originalCheckRadio?.setColor(Color.WHITE)
        }

        // If the selection now holds an oversized image while original is on, warns the user and
        // forces the toggle off so the result never carries originals above the limit.
        if (countOverOriginalLimit() > 0 && originalEnabled) {
            MessageDialog.newInstance("", getString(R.string.error_over_original_size, selectionSpec.originalMaxSize))
                    .show(supportFragmentManager, MessageDialog::class.java.name)
            originalCheckRadio?.setChecked(false)
            originalCheckRadio?.setColor(Color.WHITE)
            originalEnabled = false
        }
    }

    public fun updateForItem(item: Item) {
        // GIFs show their size in MB and get no crop or effects buttons; every other item shows
        // crop, hides the size, and shows effects only when the selection allows them.
        if (item.isGif()) {
            sizeText?.visibility = View.VISIBLE
            sizeText?.text = "${ImageSizeHelper.getSizeInMB(item.size)}M"

            cropButton?.visibility = View.GONE
            effectsButton?.visibility = View.GONE
        } else {

            cropButton?.visibility = View.VISIBLE
            sizeText?.visibility = View.GONE

            if (selectedItems.allowsEffects()) {
                effectsButton?.visibility = View.VISIBLE
            }
        }

        // Videos always hide the original row; for other items the row is shown only when the spec
        // enables it, and is left unchanged otherwise.
        if (item.isVideo()) {
            originalLayout?.visibility = View.GONE
        } else if (selectionSpec.showOriginal) {
            originalLayout?.visibility = View.VISIBLE
        }
    }


    override fun onBackPressed() {
        // Sets the result with apply false before the default back handling finishes the activity.
        sendResult(false)
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.button_back) {
            // The back and apply buttons change meaning with the mode flags: cropping takes
            // priority over effects, and only with neither set does apply return the result and
            // finish.
            if (cropping) {
                exitCropMode()
            } else {
                onBackPressed()
            }
        } else if (v.id == R.id.button_apply) {
            if (cropping) {
                applyCrop()
            } else if (effectsShowing) {
                startEffects()
            } else {
                sendResult(true)
                finish()
            }
        } else if (v.id == R.id.crop) {
            onCropClicked()
        } else if (v.id == R.id.button_effects) {
            showEffects()
        }
    }


    //---------------------------------------------------------------
    // App Cycle
    //---------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the layout inflates with it.
        setTheme(SelectionSpec.getInstance().themeId)
        super.onCreate(savedInstanceState)
        // Without an initialized spec, the activity cancels and returns before any lateinit field
        // or view is assigned.
        if (!SelectionSpec.getInstance().initialized) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        setContentView(R.layout.activity_media_preview)
        selectionSpec = SelectionSpec.getInstance()
        if (selectionSpec.hasOrientation()) {
            requestedOrientation = selectionSpec.orientation
        }

        // A fresh launch takes the selection and original flag from the intent extras; a recreated
        // activity takes them from the saved bundle under the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            selectedItems.restore(getIntent().getBundleExtra("extra_default_bundle"))
            originalEnabled = getIntent().getBooleanExtra("extra_result_original_enable", false)
        } else {
            selectedItems.restore(savedInstanceState)
            originalEnabled = savedInstanceState.getBoolean("checkState")
        }


        backButton = findViewById(R.id.button_back)
        applyButton = findViewById(R.id.button_apply)
        cropButton = findViewById(R.id.crop)
        sizeText = findViewById(R.id.size)
        effectsButton = findViewById(R.id.button_effects)

        backButton?.setOnClickListener(this)
        applyButton?.setOnClickListener(this)
        cropButton?.setOnClickListener(this)
        effectsButton?.setOnClickListener(this)
        previewPager = findViewById(R.id.pager)
        previewPager?.addOnPageChangeListener(this)
        previewPager?.setPagingEnabled(true)
        // The adapter starts with no item list here, so subclasses are expected to supply the
        // items.
        previewAdapter = (PreviewPagerAdapter(supportFragmentManager, null))
        previewPager?.setAdapter(previewAdapter)
        checkView = findViewById(R.id.check_view)
        checkView?.setCountable(selectionSpec.countable)
        bottomToolbar = findViewById(R.id.bottom_toolbar)
        topToolbar = findViewById(R.id.top_toolbar)
        checkView?.setOnClickListener { v -> onCheckViewClicked(v) }

        originalLayout = findViewById(R.id.originalLayout)
        originalCheckRadio = findViewById(R.id.original)
        originalLayout?.setOnClickListener { v -> onOriginalClicked(v) }
        // Sets the initial apply label and original row before any page has been selected.
        updateBottomBar()
    }

    override fun onPageSelected(position: Int) {
        val adapter = previewPager?.adapter as PreviewPagerAdapter
        // While onPageSelected runs, currentPosition still points at the previous page, so
        // pauseCurrentItem and exportAndFinish below act on the page being left; it is updated
        // only at the end.
        if (currentPosition != -1 && currentPosition != position) {
            pauseCurrentItem()
            val item: Item = adapter.getMediaItem(position)


            // No editing controls for items with a negative size
            if (item.size < 0) {
                // Slides the top toolbar up, and the later exitCropMode slides it back once an
                // item with a non-negative size is shown.
                topToolbar?.animate()?.setInterpolator(FastOutSlowInInterpolator())
                        ?.translationYBy((topToolbar?.measuredHeight?: 0) * -1.toFloat())
                        ?.start()

                checkView?.visibility = View.INVISIBLE;
                cropButton?.visibility = View.INVISIBLE;
                effectsButton?.visibility = View.INVISIBLE;
                if (effectsShowing) {
                    effectsShowing = false
                    // Leaves effects mode by exporting the previous page's fragment with false.
                    previewPager?.let { (previewAdapter.instantiateItem(it, currentPosition) as PreviewItemFragment).exportAndFinish(false) }
                }
            } else {

                // A hidden check view means the previous page had a negative size, so the toolbar
                // hidden then is brought back through exitCropMode.
                if (checkView?.visibility != View.VISIBLE) {
                    checkView?.visibility = View.VISIBLE
                    exitCropMode()
                }
                if (selectionSpec.countable) {
                    val checkedNum: Int = selectedItems.checkedNumOf(item)
                    checkView?.setCheckedNum(checkedNum)
                    if (checkedNum > 0) {
                        checkView?.setEnabled(true)
                    } else {
                        // An unselected item can be checked only while the maximum selection count
                        // has not been reached; a selected one stays enabled so it can be removed.
                        checkView?.setEnabled(!selectedItems.maxSelectableReached())
                    }
                } else {
                    val checked: Boolean = selectedItems.isSelected(item)
                    checkView?.setChecked(checked)
                    if (checked) {
                        checkView?.setEnabled(true)
                    } else {
                        checkView?.setEnabled(!selectedItems.maxSelectableReached())
                    }
                }

                //Update the front facing messaging
                updateForItem(item)

                //Hide the top toolbar while the item has effects, otherwise leave effects mode.
                //As in showEffects, it slides up only when effects mode is entered.
                if (!item.effects.isNullOrEmpty()) {
                    // Slides up only on entering effects mode, so moving between two pages that
                    // both have effects does not move the toolbar twice.
                    if (!effectsShowing) {
                        topToolbar?.animate()?.setInterpolator(FastOutSlowInInterpolator())
                                ?.translationYBy((topToolbar?.measuredHeight?: 0) * -1.toFloat())
                                ?.start()
                    }

                    cropping = false
                    effectsShowing = true
                } else if (effectsShowing) {
                    effectsShowing = false
                    exitCropMode()
                    // Leaving a page with effects for one without: the toolbar comes back down and
                    // the old page's fragment is exported with false.
                    previewPager?.let { (previewAdapter.instantiateItem(it, currentPosition) as PreviewItemFragment).exportAndFinish(false) }
                }
            }
        }
        currentPosition = position
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onSaveInstanceState(outState: Bundle) {
        // The "checkState" key must match the one read back in onCreate.
        selectedItems.save(outState)
        outState.putBoolean("checkState", originalEnabled)
        super.onSaveInstanceState(outState)
    }

    fun showEffects() {
        if (!this::previewAdapter.isInitialized) {
            return
        }
        // The effects handler is notified on every call, even when effects mode is already on;
        // only the first call slides the toolbar.
        SelectionSpec.getInstance().effectsHandler?.onEffectsOpened()
        if (!effectsShowing) {
            //Hide the top toolbar
            topToolbar?.animate()?.setInterpolator(FastOutSlowInInterpolator())
                    ?.translationYBy(-1.toFloat() * (topToolbar?.measuredHeight?: 0))
                    ?.start()
            cropping = false;
            effectsShowing = true;

        }

        previewPager?.let {
            val item: PreviewItemFragment = previewAdapter.instantiateItem(it, currentPosition) as PreviewItemFragment
            item.startEffects()
        }
    }

    override fun onClose() {
        // Example: with toolbarsHidden false the offset is -1, so the top toolbar moves up by its
        // height and the bottom one moves down by its height; the flag then flips, and the next
        // call uses +1 to reverse both.
        if (!selectionSpec.autoHideToolbar) {
            return
        }
        var offset: Int = 1
        if (!toolbarsHidden) {
            offset *= -1
        }

        topToolbar?.animate()?.setInterpolator(FastOutSlowInInterpolator())
                ?.translationYBy(offset.toFloat() * (topToolbar?.measuredHeight?: 0))
                ?.start()

        bottomToolbar?.animate()?.translationYBy(-1 * offset.toFloat() * (bottomToolbar?.measuredHeight?: 0))
                ?.setInterpolator(FastOutSlowInInterpolator())
                ?.start()

        toolbarsHidden = !toolbarsHidden
    }

    fun applyCrop() {
        if (!this::previewAdapter.isInitialized) {
            return
        }
        // Exits crop mode first, restoring the toolbar and labels, then asks the current page to
        // save its crop.
        exitCropMode()
        previewPager?.let { (previewAdapter.instantiateItem(it, currentPosition) as PreviewItemFragment).saveCroppedImage() }
    }

    override fun setPreviewMode(previewModeEnabled: Boolean) {
        // Turning preview mode off leaves effects mode, exits crop mode, re-enables paging and
        // shows the bottom toolbar; turning it on only sets the effects flag.
        if (!previewModeEnabled) {
            effectsShowing = false
            exitCropMode()
            setPagingEnabled(true)
            setBottomToolbarVisibility(View.VISIBLE)
        } else {
            effectsShowing = true
        }
    }

    fun startEffects() {
        if (!this::previewAdapter.isInitialized) {
            return
        }
        // Exports the current page with true, unlike the false used when onPageSelected leaves
        // effects mode.
        previewPager?.let { (previewAdapter.instantiateItem(it, currentPosition) as PreviewItemFragment).exportAndFinish(true) }
    }


    fun canSelectItem(item: Item): Boolean {
        val cause: IncapableCause? = selectedItems.isAcceptable(item)
        IncapableCause.handleCause(this, cause)
        // A null cause means the item is acceptable; any non-null cause has already been shown
        // through handleCause.
        return cause == null
    }

    /**
     * Counts only images; videos and other types never count. Example: with originalMaxSize 10 and
     * selected images whose getSizeInMB values are 4, 12 and 15, the result is 2.
     */
    fun countOverOriginalLimit(): Int {

        val selectedCount: Int = selectedItems.count()
        var count: Int = 0
        for (i in 0 until selectedCount) {
            val item: Item = selectedItems.asList().get(i)
            if (item.isImage() && ImageSizeHelper.getSizeInMB(item.size) > selectionSpec.originalMaxSize) {
                count++
            }
        }
        return count
    }

    fun onCropClicked() {
        if (!this::previewAdapter.isInitialized) {
            return
        }
        // When effects are showing, cropping needs confirmation; the positive button enters crop
        // mode and the negative one only closes the dialog.
        if (effectsShowing) {
            AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setMessage(R.string.alert_effects_present)
                    .setPositiveButton(R.string.button_crop, DialogInterface.OnClickListener { di: DialogInterface, i: Int -> onConfirmDiscardEffects(di, i) })
                    .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { di: DialogInterface, i: Int -> onDismissDialog(di, i) })
                    .show()
            return
        }
        enterCropMode()
    }

    override fun onItemPicked(item: Item) {
        // Keeps the selection and the pager's data in step with the updated item.
        selectedItems.update(item)
        previewAdapter.updateItem(item)
    }


    public fun setPagingEnabled(enabled: Boolean) {
        previewPager?.setPagingEnabled(enabled)
    }
}
