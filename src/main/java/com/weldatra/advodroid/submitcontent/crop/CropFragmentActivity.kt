/*
 * Decodes the image at the intent's URI, shows it in a crop view above a crop button, and on tap
 * writes the crop as a new JPEG in the cache directory. The activity closes with no result when
 * the URI is missing, cannot be opened, or cannot be decoded.
 */
package com.weldatra.advodroid.submitcontent.crop

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import base.BaseActivity
import com.weldatra.advodroid.crop.CropImageViewInternal
import com.weldatra.igec.android.googleplay.R
import java.io.File

/** Crops the image of the intent's data; the crop button returns the cropped image's file as the result's data. */
class CropFragmentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bitmap = intent.data?.let { uri -> contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }
            ?: return finish()
        val cropView = CropImageViewInternal(this).apply { setImageBitmap(bitmap) }
        val crop = Button(this).apply { setText(R.string.button_crop) }
        crop.setOnClickListener {
            // The timestamp in the name keeps each crop in its own file.
            val file = File(cacheDir, "crop_${System.currentTimeMillis()}.jpg")
            // Saves as JPEG at quality 90; use closes the stream even if compression throws.
            file.outputStream().use { cropView.croppedImage.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
            finish()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(cropView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(crop)
        })
    }
}
