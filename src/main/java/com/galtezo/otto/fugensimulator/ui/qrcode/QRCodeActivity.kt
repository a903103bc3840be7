/*
 * Scans QR codes with the camera, looks up the scanned text as a product and hands the first
 * match's id back to the calling activity. Camera permission is requested once the binding is
 * ready. Only when it is granted is the scanner view built and added to the content frame;
 * otherwise the activity finishes. Each decoded text is checked for an expected substring before
 * it goes to the repository, and a bad code, an error or an empty result shows a warning and
 * resumes the preview after a delay. The nested overlay dims everything around a rounded
 * transparent window and sets the scanner's framing rect to match that window.
 */
package com.galtezo.otto.fugensimulator.ui.qrcode

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.galtezo.otto.fugensimulator.views.components.EmptyStateViewModel
import app.ui.ScreenName
import app.ui.ScreenTracker
import app.ui.colorProvider
import app.ui.dimensionProvider
import app.ui.stringProvider
import app.databinding.QRCodeActivityBinding
import events.SnackbarEvent
import events.SnackbarType
import io.reactivex.disposables.Disposable
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView
import app.navigation.BaseNavigationActivity
import net.wsolution.ottochemie.R
import app.network.subscribeSingle
import org.koin.android.ext.android.inject
import torrevio.repository.ShopRepository
import tracking.EventType

/**
 * Activity for scanning qr codes.
 */
class QRCodeActivity : BaseNavigationActivity<QRCodeActivityBinding, QRCodeActivityViewModel>(),
  ZXingScannerView.ResultHandler {

  override val layoutId: Int = R.layout.activity_qrcode

  /**
   * The view model's flash button calls back into toggleFlash here, which switches the real camera
   * light.
   */
  override val viewModelFactory: () -> QRCodeActivityViewModel = {
    QRCodeActivityViewModel(
      onToggleFlash = ::toggleFlash
    )
  }

  private var scannerView: ZXingScannerView? = null

  private var scannerContainer: ViewGroup? = null

  /**
   * True from startScanner until onStop, and onResume restarts the camera only while it is false.
   */
  private var scannerActive: Boolean = false

  /**
   * Kept across stop and resume so the light state is reapplied each time the camera starts.
   */
  private var flashOn: Boolean = false

  private val repository: ShopRepository by inject()

  /**
   * Its refresh callback retries loadProduct with the last accepted scannedText, and its progress
   * flag is set during each lookup.
   */
  private val emptyState: EmptyStateViewModel = EmptyStateViewModel(onRefreshCallback = ::loadProduct)

  /**
   * Holds the last accepted scan so that loadProduct can be retried without scanning again.
   */
  private var scannedText: String = ""

  private var subscription: Disposable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme must be set before the content view is inflated.
    setTheme(R.style.QRCodeTheme)
    super.onCreate(savedInstanceState)
  }

  override fun onBindingReady(binding: QRCodeActivityBinding, savedInstanceState: Bundle?) {
    super.onBindingReady(binding, savedInstanceState)

    // Request code 10 must match the check in onRequestPermissionsResult.
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 10)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // A denied camera permission closes the screen, because there is nothing to scan without it.
    if (requestCode == 10) {
      if (hasCameraPermission())
        startScanner()
      else
        finish()
    }
  }

  override fun onResume() {
    super.onResume()
    ScreenTracker.logScreen(this, ScreenName.QR_CODE_SCANNER)
    // After onStop the camera is stopped, so this restarts it on the existing view with the same
    // settings as startScanner. Before permission is granted, scannerView is null and nothing
    // happens.
    if (!scannerActive) {
      scannerView?.apply {
        setResultHandler(this@QRCodeActivity)
        setAspectTolerance(ASPECT_TOLERANCE)
        setFormats(arrayOf(BarcodeFormat.QR_CODE).toList())
        startCamera()
        setFlash(flashOn)
      }
    }
  }

  override fun onStop() {
    super.onStop()
    // Stopping the camera and clearing the flag here is what lets onResume start it again.
    scannerView?.stopCamera()
    scannerActive = false
  }

  override fun onDestroy() {
    subscription?.dispose()
    super.onDestroy()
  }

  override fun handleResult(rawResult: Result?) {
    // A null result, or one without text, is ignored.
    rawResult?.text?.let { handleScanResult(it) }
  }

  private fun hasCameraPermission() =
    ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA) ==
      PackageManager.PERMISSION_GRANTED

  private fun handleScanResult(result: String) {
    // The true argument makes the match ignore case.
    if (result.contains(stringProvider.getString(R.string.qr_code_contains_text), true)) {
      scannedText = result
      loadProduct()
    } else {
      // The warning shows briefly, and the camera preview resumes after 1000 ms so another
      // code can be scanned.
      showSnackbar(
        SnackbarEvent(SnackbarType.WARNING,
        stringProvider.getString(R.string.qr_code_fail_to_read), R.drawable.ic_close, Snackbar.LENGTH_SHORT, isBottomMarginEnabled = false)
      )
      resumeScannerLater()
    }
  }

  /** The scanner pauses after each result; restart it after a delay. */
  private fun resumeScannerLater() {
    // The null-safe call skips the resume when no scanner view exists yet.
    Handler(Looper.getMainLooper()).postDelayed({ scannerView?.resumeCameraPreview(this) }, 1000)
  }

  private fun startScanner() {
    scannerContainer = findViewById(R.id.content_frame)
    // An anonymous subclass replaces the library's default viewfinder with ViewfinderOverlay.
    scannerView = object : ZXingScannerView(this) {
      override fun createViewFinderView(context: Context): IViewFinder = ViewfinderOverlay(context)
    }

    scannerContainer?.addView(scannerView)

    scannerView?.apply {
      setResultHandler(this@QRCodeActivity)
      setAspectTolerance(ASPECT_TOLERANCE)
      setFormats(arrayOf(BarcodeFormat.QR_CODE).toList())
      startCamera()
      setFlash(flashOn)
    }
    scannerActive = true
  }

  private class ViewfinderOverlay(context: Context) : ViewFinderView(context) {

    private val paint: Paint = Paint()

    init {
      setupPaint()
    }

    private fun setupPaint() {
      paint.color = Color.WHITE
      paint.isAntiAlias = true
      val measure = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
        MEASURE_TEXT_SIZE_SP, resources.displayMetrics)
      paint.textSize = measure

      // Asks the base viewfinder for a square frame.
      setSquareViewFinder(true)
    }

    /**
     * Make a hole in the viewfinder
     */
    private fun drawFinderHole(canvas: Canvas) {
      val outerPath = Path()
      val holePaint = Paint()
      val backgroundPaint = Paint()
      backgroundPaint.color = Color.TRANSPARENT
      backgroundPaint.strokeWidth = 10f

      holePaint.color = Color.TRANSPARENT
      holePaint.strokeWidth = 10f

      // Example: with a 1000x2000 view, a 600 px hole and a 100 px bottom margin, the window spans
      // x 200..800 and y 600..1200, which puts it 100 px above the center.
      val xCenter = width / 2f
      val yCenter = height / 2f
      // getDimension already returns pixels.
      val holeWidth = dimensionProvider.getDimension(R.dimen.qr_code_hole_width)
      val marginBottom = dimensionProvider.getDimension(R.dimen.qr_code_hole_margin_bottom)

      val left = xCenter - (holeWidth / 2f)
      val top = yCenter - (holeWidth / 2f) - marginBottom

      val right = xCenter + (holeWidth / 2f)
      val bottom = yCenter + (holeWidth / 2f) - marginBottom

      val radius = dimensionProvider.getDimension(R.dimen.qr_code_hole_corner_radius)

      val inner = RectF(left, top, right, bottom)

      // framingRect is overwritten with the hole's bounds, so the area the scanner treats as its
      // frame follows the drawn window.
      framingRect.bottom = bottom.toInt()
      framingRect.left = left.toInt()
      framingRect.right = right.toInt()
      framingRect.top = top.toInt()

      outerPath.reset()
      outerPath.addRoundRect(inner, radius, radius, Path.Direction.CCW)

      // INVERSE_EVEN_ODD makes the path cover everything outside the rounded rect. Clipping to it
      // and filling with the overlay color therefore darkens only the surroundings and leaves the
      // hole showing the camera preview.
      outerPath.fillType = Path.FillType.INVERSE_EVEN_ODD

      // Both draws use transparent paints and leave no visible mark; what appears on screen comes
      // from the clip and drawColor below.
      canvas.drawRoundRect(inner, radius, radius, holePaint)
      canvas.drawPath(outerPath, backgroundPaint)

      canvas.clipPath(outerPath)
      canvas.drawColor(colorProvider.getColor(R.color.qr_code_overlay_color))
    }

    /**
     * Replaces the base drawing entirely, so only the hole and the overlay are drawn.
     */
    override fun onDraw(canvas: Canvas) {
      drawFinderHole(canvas)
    }
  }

  private fun loadProduct() {

    // The scanned text is the only search argument; the other four are null.
    val request = repository.loadProductIndices(scannedText, null, null, null, null)

    subscription = request.subscribeSingle(
      progress = emptyState.isRequestRunning,
      onError = {
        showSnackbar(
          SnackbarEvent(SnackbarType.WARNING,
            it.message.toString())
        )
        resumeScannerLater()
      },
      onSuccess = {
        if (it.products != null && !it.products.isEmpty()) {
          // Only the first product is used.
          val searchParam = getTracker().copy(productName = it.products[0].name)
          getTracker().trackEvent(EventType.QR_CODE_SCANNED, searchParam)
          // The caller reads the first product's id from the "result" extra.
          val result = Intent()
          result.putExtra("result", it.products[0].id)
          setResult(Activity.RESULT_OK, result)
          finish()
        } else {
          // No product has this code: say so and scan again.
          showSnackbar(SnackbarEvent(SnackbarType.WARNING, stringProvider.getString(R.string.qr_code_fail_to_read)))
          resumeScannerLater()
        }
      }
    )

  }

  /**
   * Only the local flag and the camera light change here; the view model has already swapped the
   * icon before calling this.
   */
  private fun toggleFlash() {
    flashOn = !flashOn
    scannerView?.setFlash(flashOn)
  }

  /**
   * ASPECT_TOLERANCE is passed to the scanner in both setup paths, and MEASURE_TEXT_SIZE_SP sets
   * the text size of the overlay paint.
   */
  companion object {
    private const val ASPECT_TOLERANCE = 0.2f
    private const val MEASURE_TEXT_SIZE_SP = 40f
  }
}
