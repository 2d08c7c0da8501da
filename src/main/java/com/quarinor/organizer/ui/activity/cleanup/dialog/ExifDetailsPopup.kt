/*
 * Shows a bottom sheet listing a fixed set of EXIF tags for one file. onCreate wires the close and
 * submit views to ExifDetailsClickListener and attaches an ExifDetailsAdapter that is given this
 * popup. It then fills EXIF_VALUES from either a cached ExifInterface or the file itself, and
 * tells the adapter to rebind. EXIF_HEADERS decides which tags are read and in what order, since
 * both maps keep insertion order.
 */
package com.quarinor.organizer.ui.activity.cleanup.dialog

import android.content.Context
import android.view.View
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.quarinor.organizer.R
import com.quarinor.organizer.utils.MyLinearLayoutManager
import app.cleanup.listeners.ExifDetailsAdapter
import app.cleanup.listeners.ExifDetailsClickListener
import app.adapter3.FileItem
import app.model.ListItem

class ExifDetailsPopup(
    context: Context,
    item: FileItem,
    @JvmField val callback: () -> Unit
): BottomPopupView(context) {

    val item: FileItem = item

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: ExifDetailsAdapter

    /**
     * Filled only in onCreate, with one entry per EXIF_HEADERS key in the same order, so it stays
     * empty until the popup is created.
     */
    var EXIF_VALUES: MutableMap<String, String> = mutableMapOf()

    /**
     * Keys are ExifInterface tag names passed straight to getAttribute, and values are the labels
     * paired with them. Adding a pair here is enough for that tag to be read in onCreate.
     */
    var EXIF_HEADERS = mapOf(
        "ExifVersion" to "Exif Version",
        "ImageDescription" to "Description",
        "SceneType" to "Scene Type",
        "FileSource" to "File Source",
        "SubfileType" to "Subfile Type",
        "Compression" to "Compression",
        "Artist" to "Artist",
        "Make" to "Make",
        "Model" to "Model",
        "CameraOwnerName" to "Camera Name",
        "SceneCaptureType" to "Capture Type",
        "Orientation" to "Orientation",
        "XResolution" to "X Resolution",
        "YResolution" to "Y Resolution",
        "ResolutionUnit" to "Resolution Unit",
        "Software" to "Software",
        "DateTime" to "Last Modfied",
        "PrimaryChromaticities" to "Primary Chromaticities",
        "WhitePoint" to "White Point",
        "YCbCrCoefficients" to "YCbCr Coefficients",
        "YCbCrPositioning" to "YCbCr Positioning",
        "ReferenceBlackWhite" to "Reference Black White",
        "ExposureTime" to "Exposure Time",
        "FNumber" to "F Number",
        "ExposureProgram" to "Exposure Program",
        "PhotographicSensitivity" to "Photographic Sensitivity",
        "DateTimeOriginal" to "Take Time",
        "DateTimeDigitized" to "DateTime Digitized",
        "ExposureBiasValue" to "Exposure Bias",
        "MaxApertureValue" to "Max Aperture",
        "MeteringMode" to "Metering Mode",
        "LightSource" to "Light Source",
        "Flash" to "Flash",
        "FocalLength" to "Focal Length",
        "MakerNote" to "Maker Note",
        "UserComment" to "User Comment",
        "FlashpixVersion" to "FlashPix Version",
        "ColorSpace" to "Color Space",
        "ImageWidth" to "Image Width",
        "ImageLength" to "Image Length",
        "LensMake" to "Lens Maker",
        "LensModel" to "Lens Model",

        "GPSLongitude" to "Longitude",
        "GPSAltitude" to "Altitude",
        "GPSAreaInformation" to "Area",
    )

    override fun onCreate() {
        // The listener receives this popup and a code: DEFAULT_VALUE (0) for the close icon and 1
        // for the submit button.
        findViewById<View>(R.id.iv_close).setOnClickListener(ExifDetailsClickListener(this, DEFAULT_VALUE))
        findViewById<View>(R.id.btn_submit).setOnClickListener(ExifDetailsClickListener(this, 1))

        recyclerView = findViewById<RecyclerView>(R.id.rv_exif)

        // The adapter is created and attached before EXIF_VALUES is filled, which is why
        // notifyDataSetChanged must run after the loop.
        adapter = ExifDetailsAdapter(this, context)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = MyLinearLayoutManager(context)

        // Reuse an already loaded ExifInterface when present, otherwise read it from the file
        val exif = if(item.extras != null && item.extras!!.containsKey("exif")) item.extras!!["exif"] as ExifInterface
        else ExifInterface(item.path)
        // Every header key gets a value. It is the string form if getAttribute returns one, an
        // empty string if the tag exists only as raw bytes, and "Unknown" if neither is present.
        // For example, a file without an Artist tag stores "Unknown" under "Artist".
        EXIF_HEADERS.forEach {
            val value = exif.getAttribute(it.key)
            if(value != null) EXIF_VALUES[it.key] = value
            else {
                if(exif.getAttributeBytes(it.key) != null) EXIF_VALUES[it.key] = ""
                else EXIF_VALUES[it.key] = "Unknown"
            }
        }

        adapter.notifyDataSetChanged()
    }

    override fun getMaxHeight() = super.getMaxHeight()

    override fun getMaxWidth() = super.getMaxWidth()

    override fun getPopupAnimator(): PopupAnimator? = super.getPopupAnimator()

    override fun getPopupWidth() = 0

    override fun getPopupHeight() = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_file_exif
    }

    companion object {
        /**
         * The code handed to the listener for the close icon; the submit button passes 1 instead.
         */
        const val DEFAULT_VALUE = 0
    }
}
