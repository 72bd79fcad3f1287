/*
 * Renders one document page into this RelativeLayout. renderDocument stores the holder's data and
 * fonts, builds one child view per page element on the IO dispatcher, and adds them on the main
 * dispatcher. renderElement picks a view for each field type, positions it with placeView, runs
 * the decorator chain and sets visibility from the field's condition. placeView turns field
 * geometry, given in thousandths of the page size, into pixel layout params. setListener must run
 * before rendering, because renderElement uses the chain it builds.
 */
package com.dramevik.mobileid.documentrenderer.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.display.AnimatedImageView
import app.display.AssetSource
import app.display.Base64ImageView
import app.display.BorderDecorator
import app.display.ClickableDecorator
import com.dortavan.eid.utils.barcode.Code128Barcode
import app.display.FieldTextView
import elements.FontProvider
import app.display.ImageBitmapView
import app.display.TintedImageView as ImageElementView
import app.display.ItemDecorator
import com.dortavan.eid.utils.barcode.Pdf417Barcode
import com.dortavan.eid.utils.barcode.QrCodeBarcode
import app.display.ScaledImageView
import app.display.ScaledImageView as SignatureImageView
import app.display.PrefixLookup.extractPrefixed as findPrefixedValue
import elements.lookup
import elements.rotate
import app.contract.ViewAttacher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.LogSettings
import app.logging.Logger
import app.logging.LoggerProvider
import app.document.DocumentService
import app.document.FieldConfig
import app.document.Page
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.floor

/**
 * The lateinit fields are filled only by renderDocument and setListener, so using placeView or
 * renderElement before both have run throws UninitializedPropertyAccessException.
 */
class RenderedPage : RelativeLayout, KoinComponent {

    companion object {
        /**
         * Width and height in pixels, in that order; renderDocument copies this into scale.
         */
        val PAGE_SIZE = Pair(1012, 638)
    }

    /**
     * first is the horizontal extent and second the vertical one; placeView swaps them for dynamic
     * fields.
     */
    private lateinit var scale: Pair<Int, Int>
    private lateinit var personalInfo: Map<String, String>
    private lateinit var faceFrameProvider: suspend () -> Array<ByteArray>
    private lateinit var portrait: ByteArray
    private lateinit var signature: ByteArray
    private lateinit var fontProvider: FontProvider
    private lateinit var documentFont: String
    private lateinit var dateFormat: String
    private lateinit var listener: ViewAttacher
    private lateinit var renderChain: ItemDecorator
    private val logger: Logger = LoggerProvider.getLogger(LogSettings(), RenderedPage::class.java)
    private val assetLoader = AssetSource(context.assets)
    private val pdF417Data: DocumentService by inject()
    /**
     * Passed to text views and to the decorator chain; nothing shown here changes it from 1f.
     */
    private var scaleX: Float = 1f
    private var scaleY: Float = 1f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Ignores the field's own data: it always encodes the "fullInformation" template from
     * DocumentService, sized to the field, and may return a null bitmap.
     */
    suspend fun renderPdf417(field: FieldConfig): Bitmap? {
        val documentTemplate = pdF417Data.fetchTemplate("fullInformation")
        val barcode = Pdf417Barcode(documentTemplate)
        barcode.width = field.width
        barcode.height = field.height
        return barcode.bitmap
    }

    /**
     * Returns null for UNKNOWN fields or when building the view throws, so renderDocument's
     * mapNotNull drops them. Exceptions raised during placement or decoration are outside the try
     * and propagate.
     */
    suspend fun renderElement(field: FieldConfig, pageLocale: String?): View? {
        val view: View = try {
            when (field.type) {
                FieldConfig.Type.IMAGE -> Base64ImageView(context, field, personalInfo)
                FieldConfig.Type.FACE_IMAGE -> ScaledImageView(context, field, personalInfo, portrait)
                FieldConfig.Type.FACE_ANIMATION -> AnimatedImageView(context, field, personalInfo, portrait, faceFrameProvider)
                FieldConfig.Type.SIGNATURE -> SignatureImageView(context, field, personalInfo, signature)
                FieldConfig.Type.BARCODE_CODE128 -> {
                    // A null text becomes an empty string before being resolved through lookup
                    // against personalInfo.
                    val codeValue = field.text ?: ""
                    val text = lookup(personalInfo, context, codeValue)
                    val barcode = Code128Barcode(text)
                    barcode.width = field.width
                    barcode.height = field.height
                    val bitmap = barcode.bitmap
                    // The bitmap is rotated only when both the rotation and the bitmap are
                    // non-null; otherwise the unrotated bitmap, possibly null, is used.
                    ImageBitmapView(context, field, personalInfo, field.rotation?.let { deg -> bitmap?.rotate(deg) } ?: bitmap)
                }
                FieldConfig.Type.BARCODE_PDF417 -> ImageBitmapView(context, field, personalInfo, renderPdf417(field))
                FieldConfig.Type.QR_CODE -> {
                    // Unlike Code128, the QR content is the raw personalInfo value for field.key;
                    // a missing key encodes an empty string.
                    val text = personalInfo[field.key] ?: ""
                    val barcode = QrCodeBarcode(text)
                    barcode.width = field.width
                    barcode.height = field.height
                    val bitmap = barcode.bitmap
                    ImageBitmapView(context, field, personalInfo, field.rotation?.let { deg -> bitmap?.rotate(deg) } ?: bitmap)
                }
                FieldConfig.Type.TEXT -> {
                    // Uses the named font when one is given and loadTypeface returns non-null;
                    // otherwise the provider's default typeface.
                    val typeface = field.fontName?.let { name -> fontProvider.loadTypeface(name) } ?: fontProvider.typeface
                    FieldTextView(context, field, personalInfo, scaleX, typeface, dateFormat, pageLocale)
                }
                FieldConfig.Type.UNKNOWN -> return null
            }
        } catch (e: Exception) {
            logger.error(e.message ?: "")
            return null
        }

        // Integer arithmetic shifts the anchor by half the width and height. For example, x=100,
        // y=200, width=300, height=100 gives centerSize=150, offsetX=100+150-50=200 and
        // offsetY=200-150=50. The copied config keeps every other field, except that a null alt
        // becomes "". These views get no view.rotation here.
        if (field.isDynamic && field.type != FieldConfig.Type.TEXT) {
            // Non-text dynamic elements are re-anchored from their size before placement
            val centerSize = field.width / 2
            val offsetX = field.x + centerSize - field.height / 2
            val offsetY = field.y - centerSize
            placeView(
                view,
                FieldConfig(
                    field.id,
                    field.rotation,
                    field.style,
                    offsetX,
                    offsetY,
                    field.conditional,
                    field.width,
                    field.height,
                    field.properties,
                    field.conditionKey,
                    field.conditionValue,
                    field.order,
                    field.alt ?: "",
                    field.format,
                    field.flags,
                ),
            )
        } else {
            placeView(view, field)
            // A null rotation counts as 0, and the view properties are set only for a nonzero
            // angle.
            val rotation = field.rotation?.toFloat() ?: 0f
            if (rotation != 0f) {
                view.rotationX = view.width / 2f
                view.rotationY = view.height / 2f
                view.rotation = rotation
            }
        }
        // Applies the border and clickable decorators that setListener installed, after placement
        // so they see the final view.
        renderChain.decorate(field, scaleX, view)

        // Conditional elements are shown only when their personal-info condition holds
        var visibility = View.VISIBLE
        // INVISIBLE keeps the view's layout space. With a conditionValue, the view shows only when
        // it equals the personalInfo entry, for example "M" == "M". Without one, the entry must
        // parse as true with toBoolean, which ignores case. The "notVeteran" branch is reached
        // only when that key has no value: the view shows when "veteran" exists and is not true,
        // and hides when "veteran" is missing.
        if (field.conditional == true) {
            visibility = when {
                field.conditionKey.isNullOrEmpty() -> View.INVISIBLE
                !field.conditionValue.isNullOrEmpty() ->
                    if (field.conditionValue == (personalInfo[field.conditionKey] ?: "")) View.VISIBLE else View.INVISIBLE
                !personalInfo[field.conditionKey].isNullOrEmpty() ->
                    if ((personalInfo[field.conditionKey] ?: "").toBoolean()) View.VISIBLE else View.INVISIBLE
                field.conditionKey == "notVeteran" ->
                    personalInfo["veteran"]?.let { if (it.toBoolean()) View.INVISIBLE else View.VISIBLE } ?: View.INVISIBLE
                else -> View.INVISIBLE
            }
        }
        view.visibility = visibility
        return view
    }

    /**
     * Dynamic fields swap the extents used for size, but margins always use the unswapped scale.
     * Views that are neither FieldTextView nor ImageElementView keep their default layout params.
     */
    fun placeView(view: View, field: FieldConfig) {
        // Field geometry is expressed in thousandths of the rendered page size
        val width = if (field.isDynamic) scale.second else scale.first
        val height = if (field.isDynamic) scale.first else scale.second
        if (view is FieldTextView) {
            // A width of 0 means WRAP_CONTENT, and a negative width means the full extent. For
            // example, 500 with extent 1012 gives floor(506.0)=506.
            val viewWidth = if (field.width != 0) {
                if (field.width >= 1) floor(field.width * width / 1000f).toInt() else width
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // The computed height serves only as minHeight, since the params height is
            // WRAP_CONTENT. A zero height yields WRAP_CONTENT (-2), which the <=0 check turns into
            // 0, and a negative height keeps the full extent.
            var viewHeight = height
            if (field.height != 0) {
                if (field.height >= 1) {
                    viewHeight = floor(field.height * height / 1000f).toInt()
                }
            } else {
                viewHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            val params = RelativeLayout.LayoutParams(viewWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // For example, x=100 gives floor(1012*100/1000)=floor(101.2)=101.
            params.leftMargin = floor(scale.first * field.x / 1000f).toInt()
            params.topMargin = floor(scale.second * field.y / 1000f).toInt()
            view.minHeight = if (viewHeight <= 0) 0 else viewHeight
            // Caps the width at the space left between the left margin and the page's right edge.
            view.maxWidth = width - params.leftMargin
            view.layoutParams = params
            val properties = field.properties ?: ""
            // Padding comes from "paddingH:" and "paddingV:" entries in properties, defaulting to
            // "0". A non-numeric value makes toInt throw here, outside renderElement's try. For
            // example, paddingH:20 gives floor(20.24)=20.
            val paddingH = floor(findPrefixedValue(properties, "paddingH:", "0").toInt() * scale.first / 1000f).toInt()
            val paddingV = floor(findPrefixedValue(properties, "paddingV:", "0").toInt() * scale.second / 1000f).toInt()
            view.setPadding(paddingH, paddingV, paddingH, paddingV)
            return
        }
        if (view is ImageElementView) {
            // Unlike text, a width or height below 1, including 0, fills the whole extent rather
            // than wrapping.
            val viewWidth = if (field.width >= 1) floor(field.width * width / 1000f).toInt() else width
            val viewHeight = if (field.height >= 1) floor(field.height * height / 1000f).toInt() else height
            val params = RelativeLayout.LayoutParams(viewWidth, viewHeight)
            params.leftMargin = floor(scale.first * field.x / 1000f).toInt()
            params.topMargin = floor(scale.second * field.y / 1000f).toInt()
            view.layoutParams = params
        }
    }

    /**
     * Must be called before renderDocument, because renderElement uses renderChain.
     */
    fun setListener(listener: ViewAttacher) {
        this.listener = listener
        val items = listOf(BorderDecorator, ClickableDecorator(this.listener))
        renderChain = ItemDecorator(items)
    }

    /**
     * Each call adds new child views without removing existing ones. The views are constructed on
     * the IO dispatcher and attached only on Main.
     */
    suspend fun renderDocument(
        page: Page,
        personalInfo: Map<String, String>,
        faceFrames: suspend () -> Array<ByteArray>,
        portrait: ByteArray,
        signature: ByteArray,
        documentFont: String,
        orientation: Int,
        dateFormatter: String,
        templateLocale: String,
    ) {
        withContext(Dispatchers.IO) {
            this@RenderedPage.personalInfo = personalInfo
            faceFrameProvider = faceFrames
            this@RenderedPage.portrait = portrait
            this@RenderedPage.signature = signature
            this@RenderedPage.documentFont = documentFont
            dateFormat = dateFormatter
            // documentFont is the default typeface, used when a field names no font of its own.
            fontProvider = FontProvider(assetLoader, documentFont)
            scale = PAGE_SIZE
            // Views keep the order of page.elements, so later elements are added later and draw
            // above earlier ones.
            val views = page.elements.mapNotNull { field -> renderElement(field, templateLocale) }
            withContext(Dispatchers.Main) {
                views.forEach { addView(it) }
            }
        }
    }

}
