/*
 * Runs the QR scanner screen on a shadow camera. The screen is opened from a product list, granted
 * or denied the camera, and then given decoded results by hand. It is built separately with
 * Robolectric from the intent the main activity asked to start, so its result must be handed back
 * with receiveResult. A product code finishes the scanner, and the main activity then shows that
 * product's detail. Any other code, or a failed lookup, shows a message and restarts the paused
 * preview.
 */
package com.galtezo.otto.fugensimulator.ui.qrcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SearchView
import com.galtezo.otto.fugensimulator.ui.productdetail.ProductDetailFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import java.util.concurrent.TimeUnit
import me.dm7.barcodescanner.core.CameraWrapper
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView
import net.wsolution.ottochemie.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers
import testing.ScreenTest

class QRCodeActivityTest : ScreenTest() {

    /**
     * Kept so the scanner's result can be delivered back under the request that started it.
     */
    private lateinit var scanIntent: Intent
    private lateinit var qr: QRCodeActivity

    private val scanner get() = qr.findViewById<ViewGroup>(R.id.content_frame).getChildAt(0) as ZXingScannerView

    /**
     * Reads the library's private mCameraWrapper field by reflection to ask the shadow camera
     * whether a preview is running.
     */
    private val previewing get() =
        shadowOf(ReflectionHelpers.getField<CameraWrapper>(scanner, "mCameraWrapper").mCamera).isPreviewing

    private fun ViewGroup.children() = (0 until childCount).map(::getChildAt)

    /** Taps the QR icon beside a product list's search field, starts the screen it asks for and answers its camera request. */
    private fun openScanner(grant: Boolean) {
        // the device has a back camera with a torch
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // Camera 0 reports off and torch as its flash modes and starts with off.
        Camera.open(0).parameters.also { shadowOf(it).setSupportedFlashModes("off", "torch"); it.flashMode = "off" }
        launch()
        clickText("All products")
        clickText("Sealants")
        (views<SearchView>().single().parent as ViewGroup).children().filterIsInstance<ImageView>().single().performClick()
        // Walks the intents started for a result until one targets QRCodeActivity; first() throws
        // if the sequence reaches null without a match.
        scanIntent = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == QRCodeActivity::class.java.name }.intent
        qr = Robolectric.buildActivity(QRCodeActivity::class.java, scanIntent).setup().get()
        val request = shadowOf(qr).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        if (grant) shadowOf(qr.application).grantPermissions(Manifest.permission.CAMERA)
        else shadowOf(qr.application).denyPermissions(Manifest.permission.CAMERA)
        // The result code passed here matches the grant or denial just set on the shadow
        // application.
        qr.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        settle()
    }

    /** What the scanner does with a decoded code: it pauses its preview and hands the result on. */
    private fun scan(text: String) {
        // Pausing here is what lets the tests see the preview go off and then come back.
        scanner.stopCameraPreview()
        qr.handleResult(Result(text, null, null, BarcodeFormat.QR_CODE))
        settle()
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun scannedProductCodeOpensTheProductDetail() {
        openScanner(grant = true)
        assertEquals(listOf(BarcodeFormat.QR_CODE), scanner.formats.toList())
        // The overlay is drawn once on a bare Canvas before its framing rectangle is read.
        val overlay = allViews(scanner).filterIsInstance<ViewFinderView>().single().apply { draw(Canvas()) }
        assertEquals(qr.resources.getDimension(R.dimen.qr_code_hole_width), overlay.framingRect.width().toFloat(), 1f)

        // The flash button is the only ImageView beside the scanner's frame.
        val flashImage = (qr.findViewById<View>(R.id.content_frame).parent as ViewGroup).children().filterIsInstance<ImageView>().single()
        flashImage.performClick()
        assertTrue(scanner.flash)

        scan(qr.getString(R.string.qr_code_contains_text) + "4001234000015")
        assertTrue(qr.isFinishing)
        // Robolectric does not pass the result back to the main activity on its own.
        shadowOf(activity).receiveResult(scanIntent, shadowOf(qr).resultCode, shadowOf(qr).resultIntent)
        settle()
        assertTrue(shownFragment is ProductDetailFragment)
        assertTrue(texts().contains("Silicone S101"))
    }

    @Test
    fun codesWithoutAProductAreToldAndScanningGoesOn() {
        openScanner(grant = true)
        val notAProduct = "This code does not belong to a product."
        val prefix = qr.getString(R.string.qr_code_contains_text)
        // each message differs from the one before, so each shown is a new one
        for ((code, message) in listOf(
            prefix + "4001234999999" to notAProduct, // unknown EAN
            prefix + "4001234000015" to "Failed to connect", // the lookup fails: the shop is down
            "https://example.org/other" to notAProduct // not a product code
        )) {
            // Only the failed-lookup case stops the shop; the code it scans is the product code
            // the first test accepts.
            if (message == "Failed to connect") shop.stop()
            scan(code)
            assertFalse(previewing)
            // A second of main-looper time passes before the message and the restarted preview are
            // checked.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            assertTrue(code, texts(qr.window.decorView).any { it.startsWith(message) })
            assertTrue(code, previewing)
            assertFalse(qr.isFinishing)
        }
    }

    @Test
    fun refusedCameraClosesTheScanner() {
        openScanner(grant = false)
        assertTrue(qr.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(qr).resultCode)
    }
}
