/*
 * Shows one picked media item full-screen and lets the user place stickers on it, crop it, or play
 * it if it is a video. The host activity must implement MediaPickerListener and be a
 * BasePreviewActivity, which also serves as the preview-mode callback and controls paging and the
 * bottom toolbar. The item comes in through the arguments bundle, is drawn into the zoomable image
 * view, and has its sticker entities restored onto the motion view layered above it. Export merges
 * the stickers into the base bitmap on an IO thread and hands the new item to the listener. A crop
 * saves a JPEG and reloads the preview from it. Both are tracked in one CompositeDisposable that
 * is cleared in onDestroy.
 */
package mediapicker.preview

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.mediapicker.callback.MediaPickerListener
import app.sticker.editor.ImageFileUtils
import app.sticker.editor.ToolProvider
import app.sticker.editor.ToolType
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.weldatra.advodroid.crop.CropImageViewInternal
import com.weldatra.advodroid.mediaPicker.R
import com.weldatra.advodroid.mediaPicker.internal.entity.Item
import com.weldatra.advodroid.mediaPicker.stickers.StickerSelectActivity
import com.weldatra.advodroid.mediaPicker.stickers.widget.MotionView
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.ImageEntity
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.MotionEntity
import com.weldatra.advodroid.mediaPicker.stickers.widget.layers.Layer
import utils.ImageSizeHelper
import utils.StorageHelper
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase
import selection.SelectionSpec
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class PreviewItemFragment : Fragment(), ToolProvider {
    /**
     * Set in onAttach and cleared in onDetach, so calls on it are null-safe and are skipped while
     * detached.
     */
    private var listener: MediaPickerListener? = null
    private var imageView: ImageViewTouch? = null
    private var cropView: CropImageViewInternal? = null
    /**
     * Read from the arguments in onViewCreated; later replaced by copies that point at exported or
     * cropped files.
     */
    private lateinit var item: Item
    private var motionView: MotionView? = null
    private var addStickerButton: FloatingActionButton? = null
    private var deleteItemLayout: View? = null
    private lateinit var parentActivity: BasePreviewActivity
    /**
     * Built and configured in onViewCreated.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Assigned in onCreateView from the host activity; onEntityCountChanged checks isInitialized
     * because the motion view can report counts before that.
     */
    private lateinit var previewItemCallback: PreviewItemCallback
    /**
     * Exposed through ToolProvider; the motion view reads it after setEditModeProvider(this).
     */
    override var tool: ToolType = ToolType.STICKER

    interface PreviewItemCallback {
        fun setPreviewMode(previewMode: Boolean)
    }

    private val disposables = CompositeDisposable()
    /**
     * Reacts to drags on the sticker layer: while an entity moves, paging and the toolbar are
     * hidden and the delete target is shown.
     */
    private val motionViewCallback: MotionView.MotionViewCallback = object : MotionView.MotionViewCallback {
        // On release, the selected entity is deleted if its center falls inside the delete layout,
        // widened by 50 px on the left, right and top. Example: a layout at screen (400,1600)
        // sized 200x100 gives the rect 400..600 by 1600..1700. With the motion view top at 0, a
        // center of (380,1560) passes 1560 > 1550, 1560 < 1700 and 350 < 380 < 650, so it is
        // deleted.
        override fun onEntityMoveEnd(entity: MotionEntity?) {
            parentActivity.setPagingEnabled(true)
            parentActivity.setBottomToolbarVisibility(View.VISIBLE)
            deleteItemLayout?.visibility = View.GONE
            val center = motionView?.selectedEntity?.center
            val location = IntArray(2)
            deleteItemLayout?.let { layout ->
                layout.getLocationOnScreen(location)
                val deleteArea = layout.run {
                    Rect(
                        location[0],
                        location[1],
                        location[0] + width,
                        location[1] + height
                    )
                }
                if (center != null) {
                    // The vertical test adds the motion view's top offset only to the lower-bound
                    // comparison.
                    if (center.y + (motionView?.top ?: 0) > deleteArea.top - 50 && center.y < deleteArea.bottom) {
                        if (center.x > deleteArea.left - 50 && center.x < deleteArea.right + 50) {
                            motionView?.deleteSelectedEntity()
                        }
                    }
                }
            }
        }

        override fun onEntityMoveStart(entity: MotionEntity?) {
            parentActivity.setPagingEnabled(false)
            deleteItemLayout?.visibility = View.VISIBLE
            parentActivity.setBottomToolbarVisibility(View.GONE)
        }

        override fun onEntityTapped(entity: MotionEntity?) {}

        override fun onEntityDoubleTap(entity: MotionEntity) {}

        // Dropping to zero entities leaves edit mode entirely via hideEditViews.
        override fun onEntityCountChanged(entityCount: Int) {
            if (::previewItemCallback.isInitialized) {
                if (entityCount < 1) {
                    hideEditViews()
                }
                deleteItemLayout?.visibility = View.GONE
                parentActivity.setBottomToolbarVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Wires the motion view to this fragment after the views exist, and rebuilds saved stickers.
     * Each stored ImageEntity gets its bitmap reloaded from its sticker URL. Preview mode is
     * switched on only when the item already carries entities.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        motionView?.setMotionViewCallback(motionViewCallback)
        motionView?.visibility = View.VISIBLE
        motionView?.setEditModeProvider(this)
        if (!item.entities.isNullOrEmpty()) {
            for (entity in item.entities) {
                when (entity) {
                    is ImageEntity -> {
                        loadSticker(entity.stickerUrl, entity)
                    }
                }
            }
            previewItemCallback.setPreviewMode(true)
        }
        addStickerButton?.setOnClickListener { onAddStickerClick(it) }
    }


    /**
     * Posting onto the motion view defers the Glide load to the view's message queue; the local
     * copy keeps the view reference fixed even if the field changes before the post runs.
     */
    private fun loadSticker(stickerUrl: String, imageEntity: ImageEntity?) {
        val motionView = motionView
        motionView?.post { loadStickerBitmap(stickerUrl, imageEntity, motionView) }
    }

    /**
     * With a null entity, a new ImageEntity is created sized to the motion view and added.
     * Otherwise the given restored entity receives its bitmap and is updated in place.
     * onLoadCleared does nothing, so the bitmap stays owned by the entity.
     */
    private fun loadStickerBitmap(stickerUrl: String, imageEntity: ImageEntity?, view: MotionView) {
        Glide.with(this).asBitmap().load(stickerUrl).into(object :
            CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                when(imageEntity) {
                    null -> {
                        val entity = ImageEntity(
                            Layer(),
                            view.width,
                            view.height,
                            stickerUrl
                        )
                        entity.setBitmap(resource)
                        view.addEntity(entity)
                    }
                    else -> {
                        imageEntity.setBitmap(resource)
                        view.updateEntity(imageEntity)
                    }
                }
            }
        })
    }

    /**
     * Blocks the calling thread on every Glide get(), so it is run from exportAndFinish on
     * Schedulers.io(). The base image is loaded fresh (no disk or memory cache) at item.width x
     * item.height with fitCenter. Each sticker is then drawn onto that bitmap through a Canvas.
     */
    fun saveEntitiesToImage(entities: List<MotionEntity>)  {
        val inputBitmap = Glide.with(parentActivity).asBitmap().load(item.baseContentPath ?: item.uri)
            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
            .apply(RequestOptions().override(item.width, item.height).priority(Priority.HIGH).fitCenter())
            .submit()
            .get()
        val canvas = Canvas(inputBitmap)
        // Counts drawn ImageEntity items; the PNG is written once, when the count equals the list
        // size. With three sticker entities it is saved after the third draw.
        var counter = 0
        entities.forEach { entity ->
            when(entity) {
                is ImageEntity -> {
                    val bitmap = Glide.with(parentActivity).asBitmap()
                        .load(entity.stickerUrl)
                        .submit()
                        .get()
                    entity.setBitmap(bitmap)
                    entity.draw(canvas, null, false);counter++
                    if (counter == entities.size) {
                        val path = ImageFileUtils.getTempShareDir(parentActivity)
                        val file = File(path, "%d_with_effects.png".format(System.currentTimeMillis()))
                        with(ImageFileUtils) { file.saveBitmap(inputBitmap, Bitmap.CompressFormat.PNG, 100) }
                        val uri = Uri.fromFile(file)
                        // The saved file becomes the item's new URI, and the current motion-view
                        // entities are copied into it, so the listener receives both the merged
                        // image and the editable stickers.
                        item = Item.withSavedUri(item, uri)
                        this.motionView?.let { item.entities = ArrayList(it.entities) }
                        this.listener?.onItemPicked(item)
                        // Registers the PNG with the media scanner using its file path.
                        scanMediaFile(Uri.fromFile(file))
                    }
                }
            }
        }
    }

    /**
     * Sizes the image view's layout to the bitmap's pixel dimensions before showing it; the
     * drawable must be a BitmapDrawable or the cast throws.
     */
    private fun setPreviewDrawable(drawable: Drawable?) {
        imageView?.let { photoView ->
            val params = photoView.layoutParams
            val bitmapDrawable = drawable as BitmapDrawable
            params.height = bitmapDrawable.bitmap.height
            params.width = bitmapDrawable.bitmap.width
            photoView.requestLayout()
            photoView.setImageDrawable(drawable)
        }
    }

    /**
     * Runs cropToFile on IO and handles the result on the main thread. Maybe.fromCallable
     * completes empty on a null URI, so onImageSaved is not called in that case.
     */
    fun saveCroppedImage() {
        disposables.add(
            Maybe.fromCallable { cropToFile() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { uri -> onImageSaved(uri) }
        )
    }

    /**
     * Reloads the preview through the non-animated path and points the item at the cropped
     * content. It also notifies the listener, returns from crop mode and clears the image loader's
     * memory cache so stale thumbnails are not reused.
     */
    private fun onImageSaved(uri: Uri?) {
        uri?.let { validUri ->
            loadImage(validUri, false)
            item = Item.withContentUri(item, validUri)
            this.listener?.onItemPicked(item)
            showImageView()
            SelectionSpec.get().imageLoader?.clearMemoryCache()
        }
    }

    private fun exportEntities(view: MotionView) {
        saveEntitiesToImage(view.entities)
    }

    /**
     * Only acts when the motion view holds entities; otherwise nothing is exported and
     * finishAfterExport is not called. The item's size is first set to the image view's on-screen
     * size, so the base bitmap is loaded at the scale the stickers were placed on.
     */
    fun exportAndFinish(finish: Boolean) {
        this.motionView?.let { view ->
            val entities = view.entities
            if (!entities.isNullOrEmpty()) {
                // use the size the image has on screen
                imageView?.let { image ->
                    item.width = image.width
                    item.height = image.height
                }
                disposables.add(
                    Single.fromCallable { exportEntities(view) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            finishAfterExport(finish)
                        }
                )
            }
        }
    }

    /**
     * When finish is true, sends a positive result and closes the host; when false, the preview
     * stays open after export.
     */
    private fun finishAfterExport(finish: Boolean) {
        if (finish) {
            parentActivity.sendResult(true)
            parentActivity.finish()
        }
    }

    /**
     * Returns null when there is no crop view, no context, or an IOException occurs. Otherwise it
     * writes a quality-100 JPEG named with a random UUID into the StorageHelper directory. The
     * stream is closed in finally whatever happened.
     */
    fun cropToFile(): Uri? {
        val iv = cropView ?: return null
        var out: FileOutputStream? = null
        var uri: Uri? = null
        try {
            val croppedImage: Bitmap = iv.getCroppedImage()
            val name = "crop_" + UUID.randomUUID().toString() + ".jpg"
            context?.let {
                val file = File(StorageHelper.get(it), name)
                out = FileOutputStream(file)
                croppedImage.compress(Bitmap.CompressFormat.JPEG, 100, out)
                uri = Uri.fromFile(file)
            }
        } catch (e: IOException) {
        } finally {
            if (out != null) {
                try {
                    out!!.close()
                } catch (e: Exception) {
                }
            }
        }
        return uri
    }

    /**
     * Swaps the image and sticker layers for the crop view, deselecting any sticker first. The
     * crop view is seeded with the bitmap currently shown. A drawable that is not a BitmapDrawable
     * throws RuntimeException, after visibility has already changed.
     */
    fun showCropView() {
        parentActivity.setPagingEnabled(true)
        this.imageView?.let { view ->
            view.visibility = View.GONE
            this.cropView?.visibility = View.VISIBLE
            this.motionView?.let { mView ->
                mView.visibility = View.GONE
                if (mView.entities.isNotEmpty()) {
                    mView.deselectEntity()
                }
            }

            if (view.drawable !is BitmapDrawable)
                throw RuntimeException("Not supported drawable format")

            this.cropView?.setImageBitmap((view.drawable as BitmapDrawable).bitmap)
        }
    }

    /**
     * Passes the URI's file path to MediaScannerConnection; a URI without a path is ignored.
     */
    fun scanMediaFile(uri: Uri?) {
        uri?.path?.let { contentPath ->
            val pathList = arrayOf(File(contentPath).toString())
            MediaScannerConnection.scanFile(this.parentActivity, pathList, null, null)
        }
    }

    fun getDeleteItemLayout(): View? {
        return deleteItemLayout
    }

    /**
     * Reads the real image size first and stores it in the item, so later exports load at that
     * size. When draw is true (animated items), the plugin adapter renders straight into the image
     * view. When false, it delivers a drawable to a CustomTarget, which calls setPreviewDrawable
     * to resize the view. Missing context or image view ends the call silently.
     */
    private fun loadImage(uri: Uri, draw: Boolean) {
        val imageWidth: Int
        val imageHeight: Int
        val size = ImageSizeHelper.readImageSize(uri, requireActivity())
        imageWidth = size.x
        imageHeight = size.y
        item.width = imageWidth
        item.height = imageHeight

        if(draw){
            val targetContext = context ?: return
            val targetImageView = imageView ?: return
            SelectionSpec.get().imagePreviewPluginAdapter
                ?.loadContentInto(targetContext, imageWidth, imageHeight, targetImageView, uri)
        }else {
            val simpleTarget: CustomTarget<Drawable> = object: CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    setPreviewDrawable(resource)
                }

            }
            val targetContext = context ?: return
            val targetImageView = imageView ?: return
            SelectionSpec.get().imagePreviewPluginAdapter
                ?.loadContent(targetContext, imageWidth, imageHeight, targetImageView, uri, simpleTarget)
        }
    }

    /**
     * No-op once the fragment's view is gone; resetting the matrix drops any zoom left from before
     * the crop.
     */
    fun showImageView() {
        view ?: return
        imageView?.resetMatrix()
        imageView?.visibility = View.VISIBLE
        cropView?.visibility = View.GONE
    }

    /**
     * Leaves sticker editing: the host exits preview mode and the sticker layer, add button and
     * delete target are hidden.
     */
    private fun hideEditViews() {
        previewItemCallback.setPreviewMode(false)
        motionView?.visibility = View.GONE
        addStickerButton?.visibility = View.GONE
        deleteItemLayout?.visibility = View.GONE
    }

    /**
     * Rejects hosts that do not implement MediaPickerListener with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MediaPickerListener) {
            this.listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast requires a BasePreviewActivity host; the same object is used as the
        // PreviewItemCallback.
        parentActivity = activity as BasePreviewActivity
        previewItemCallback = parentActivity
        return inflater.inflate(R.layout.fragment_preview_item, container, false)
    }

    override fun onDestroy() {
        // Disposing here drops any pending crop or export results that would otherwise reach views
        // after destruction.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Saves the current entities back into the item so a recreated fragment can restore them. It
     * also detaches each sticker's bitmap listener.
     */
    override fun onDetach() {
        super.onDetach()
        motionView?.let { motionView ->
            item.entities = motionView.entities
            for (entity in item.entities) {
                when (entity) {
                    is ImageEntity -> {
                        entity.setBitmapListener(null)
                    }
                }
            }
        }

        this.listener = null
    }

    fun startEffects() = openStickerPicker()

    /**
     * Shows the sticker layer and selects the STICKER tool if it was hidden, then opens the picker
     * with request code 123, which onActivityResult matches.
     */
    fun openStickerPicker() {
        view ?: return
        if (motionView?.visibility != View.VISIBLE) {
            motionView?.visibility = View.VISIBLE
            tool = ToolType.STICKER
        }
        startActivityForResult(Intent(context, StickerSelectActivity::class.java), 123)
    }

    /**
     * A picked sticker is loaded as a new entity and its id is added to item.stickerIds. That list
     * is split on ", " and rejoined with joinToString's default ", " separator, so "a, b" plus new
     * id "c" becomes "a, b, c", and an id already present is not added again. Cancelling with no
     * stickers recorded leaves edit mode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 123 && data != null){
                val stickerId = data.getStringExtra("extra_sticker_id")
                val stickerUrl = data.getStringExtra("extra_sticker_url")
                stickerUrl?.let {url ->
                    stickerId?.let { id ->
                        SelectionSpec.get().imageLoader?.stickerUsedCallback(id)
                        loadSticker(url, null)
                        val stickers: MutableList<String>? = if(item.stickerIds!= null) {
                            item.stickerIds?.split(", ")?.toMutableList()
                        }else {
                            ArrayList()
                        }
                        if(stickers != null && !stickers.contains(id)){
                            stickers.add(id)
                        }
                        item.stickerIds = stickers?.joinToString()
                    }
                }
            }
        }else if(resultCode == Activity.RESULT_CANCELED){
            if(item.stickerIds.isNullOrBlank()){
                hideEditViews()
            }
        }
    }

    /**
     * Without an item argument the view setup stops here. Otherwise the base content path is
     * preferred over the item URI when it is non-blank, and animated items take the direct-draw
     * path of loadImage.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getParcelable<Item>(ARGS_ITEM) ?: return

        item = arguments?.getParcelable(ARGS_ITEM)!!

        val playVideoButton = view.findViewById<View>(R.id.video_play_button)
        if (item.isVideo) {
            playVideoButton.visibility = View.VISIBLE
            playVideoButton.setOnClickListener { v -> onPlayVideoClick(v) }
        } else {
            playVideoButton.visibility = View.GONE
        }

        cropView = view.findViewById(R.id.crop_image)
        imageView = view.findViewById(R.id.image_view)
        imageView?.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)
        imageView?.setSingleTapListener(this::onSingleTap)
        val contentPath = item.baseContentPath
        loadImage(if (contentPath.isNullOrBlank()) item.uri else Uri.parse(contentPath), item.isAnimated)

        motionView = view.findViewById(R.id.main_motion_view)
        deleteItemLayout = view.findViewById(R.id.deleteItemLayout)
        addStickerButton = view.findViewById(R.id.fab_add_sticker)
        progressDialog = ProgressDialog(context)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(context?.resources?.getString(R.string.awaiting_awesomeness))
    }

    /**
     * Uses the same request code as openStickerPicker so results go through one branch.
     */
    private fun onAddStickerClick(view: View) {
        startActivityForResult(Intent(this.context, StickerSelectActivity::class.java), 123)
    }

    private fun onPlayVideoClick(v: View) {
        val intent = Intent(Intent.ACTION_VIEW).also { it.setDataAndType(item.uri, "video/*") }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.error_no_video_activity, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A single tap on the image asks the listener to close the picker.
     */
    private fun onSingleTap() {
        listener?.onClose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARGS_ITEM = "args_item"

        /**
         * Stores the item under ARGS_ITEM, the key onViewCreated reads back.
         */
        fun newInstance(item: Item): PreviewItemFragment {
            val fragment = PreviewItemFragment()
            val args = Bundle()
            args.putParcelable(ARGS_ITEM, item)
            fragment.arguments = args
            return fragment
        }
    }
}
