/*
 * Abstract CameraX screen that shows a back-camera preview, captures an in-memory image when the
 * shutter button is tapped, and passes it to the subclass through onImage or onImageError.
 * onCreate wires up the views and listeners and then checks the CAMERA permission. The camera
 * starts either right away or from onRequestPermissionsResult. startCamera gets the camera
 * provider asynchronously, binds preview and image capture, and then attaches the zoom observer,
 * centre autofocus and pinch zoom. Because the screen is locked to portrait, device rotation comes
 * from the orientation sensor, which updates the shared orientation field and the capture's target
 * rotation. setProcessing disables the shutter while a capture is outstanding.
 */
package de.belsara.takepicturelib

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.MeteringPoint
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply only the two image callbacks; layout, permissions and camera lifecycle are
 * handled here.
 */
abstract class BaseTakePictureActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "BaseTakePictureActivity"
        /**
         * Must match the code checked in onRequestPermissionsResult, which ignores results for any
         * other request code.
         */
        private const val REQUEST_CODE_PERMISSIONS = 10
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    private lateinit var layout: CoordinatorLayout
    private lateinit var bottomAppBar: BottomAppBar
    private lateinit var previewView: PreviewView
    private lateinit var fabTakePicture: FloatingActionButton
    private lateinit var progressPicture: ProgressBar
    private lateinit var zoomIndicator: LinearProgressIndicator
    private lateinit var flashButton: MaterialButton

    /**
     * Stays null until asynchronous binding succeeds, so every use goes through a safe call and
     * does nothing before then.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    private lateinit var preview: Preview

    private lateinit var scaleGestureDetector: ScaleGestureDetector

    private lateinit var orientationEventListener: OrientationEventListener
    /**
     * Last sensor angle in degrees, 0 to 359, or -1 when the device lies flat; -1 falls into the
     * else branches and is treated as ROTATION_0.
     */
    private var orientation = 0

    /**
     * Returning true makes the base class close the image and end processing; returning false
     * leaves both to the subclass.
     */
    protected abstract fun onImage(image: ImageProxy): Boolean

    /**
     * Called after the error snackbar is shown and before processing is cleared.
     */
    protected abstract fun onImageError(exception: ImageCaptureException)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the preview draw behind the transparent status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        // Locking to portrait keeps the display rotation fixed, so saved images get their rotation
        // only from the sensor listener below.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        orientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                this@BaseTakePictureActivity.orientation = orientation
                imageCapture?.apply {
                    // Each branch covers a 90° window around a quarter turn, for example 100° maps
                    // to ROTATION_270, 200° to ROTATION_180 and 330° to ROTATION_0.
                    this.targetRotation = when (orientation) {
                        in 45 until 135 -> Surface.ROTATION_270
                        in 135 until 225 -> Surface.ROTATION_180
                        in 225 until 315 -> Surface.ROTATION_90
                        else -> Surface.ROTATION_0
                    }
                }
            }

        }

        scaleGestureDetector =
            ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    camera?.apply {
                        val currentZoomRatio = camera!!.cameraInfo.zoomState.value?.zoomRatio ?: 0F
                        val delta = detector.scaleFactor
                        // scaleFactor is relative to the previous onScale event, so multiplying
                        // compounds the zoom; at ratio 2.0 with a factor of 1.1 the request is
                        // 2.2.
                        camera!!.cameraControl.setZoomRatio(currentZoomRatio * delta)
                    }
                    // Returning true tells the detector the event was handled, so it resets its
                    // base span and the next scaleFactor stays incremental.
                    return true
                }
            })

        // Must run before the findViewById calls below, which would otherwise find no views.
        setContentView(R.layout.activity_take_picture_base)

        layout = findViewById(R.id.layout)
        bottomAppBar = findViewById(R.id.bottomAppBar)

        flashButton = findViewById(R.id.flash)
        flashButton.setOnClickListener {
            toggleFlash()
        }

        previewView = findViewById(R.id.preview)

        progressPicture = findViewById(R.id.progress_picture)
        fabTakePicture = findViewById(R.id.fab_add_photo)
        fabTakePicture.setOnClickListener {
            takePhoto()
        }

        zoomIndicator = findViewById(R.id.zoom_indicator)
        // The indicator stays hidden and takes no space until the zoom observer reports a zoom
        // above the threshold.
        zoomIndicator.setVisibilityAfterHide(View.GONE)
        zoomIndicator.hide()

        // If permission is missing, the camera starts later from onRequestPermissionsResult once
        // the user grants it.
        if (allPermissionsGranted()) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(
                this,
                REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The sensor is only listened to while the activity is in the foreground; while paused,
        // orientation keeps its last value.
        orientationEventListener.enable()
    }

    override fun onPause() {
        super.onPause()
        orientationEventListener.disable()
    }

    private fun toggleFlash() {
        camera?.apply {
            val torchEnabled: Boolean
            camera!!.cameraControl.apply {
                // The torch counts as off when its state is OFF or not yet known, so a tap turns
                // it on; the icon shows the requested state, not a confirmed one.
                torchEnabled = camera!!.cameraInfo.torchState.value != TorchState.ON
                enableTorch(torchEnabled)
            }
            flashButton.apply {
                if (torchEnabled) {
                    setIconResource(R.drawable.ic_flash_on_24px)
                } else {
                    setIconResource(R.drawable.ic_flash_off_24px)
                }
            }
        }
    }

    /**
     * Public so a subclass that returned false from onImage can end the busy state when it
     * finishes.
     */
    fun setProcessing(isProcessing: Boolean) {
        fabTakePicture.isEnabled = !isProcessing
        if (isProcessing) {
            progressPicture.visibility = View.VISIBLE
        } else {
            progressPicture.visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_CODE_PERMISSIONS -> {
                if (allPermissionsGranted()) {
                    startCamera()
                } else {
                    // The action button opens the app's permission settings, because the camera
                    // stays unstarted until permission exists.
                    showSnackbar("Keine Rechte um auf Kamera zuzugreifen!", "Prüfen") {
                        CameraPermissionHelper.launchPermissionSettings(this)
                    }
                }
            }
        }
    }

    private fun takePhoto() {
        // Does nothing if the camera has not been bound yet.
        val imageCapture = imageCapture ?: return
        setProcessing(true)

        // Using the main executor lets both callbacks touch views and show snackbars directly.
        imageCapture.takePicture(
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageCapturedCallback() {

                override fun onCaptureSuccess(image: ImageProxy) {
                    super.onCaptureSuccess(image)
                    if (onImage(image)) {
                        image.close()
                        setProcessing(false)
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    super.onError(exception)
                    Log.e(TAG, "ImageCaptureException:", exception)
                    showSnackbar("Fehler: " + exception.message, null, null)
                    onImageError(exception)
                    setProcessing(false)
                }
            }
        )
    }

    private fun createImageCapture(): ImageCapture {
        val builder = ImageCapture.Builder()

        // Width and height are swapped per orientation below, so the requested size matches the
        // way the device is held.
        val resolution = Resolution.R4k

        // Reads orientation only at build time; later rotations change targetRotation through the
        // listener but not the requested resolution.
        when (orientation) {
            in 45 until 135 -> {
                builder.setTargetRotation(Surface.ROTATION_270)
                builder.setTargetResolution(Size(resolution.width, resolution.height))
            }
            in 135 until 225 -> {
                builder.setTargetRotation(Surface.ROTATION_180)
                builder.setTargetResolution(Size(resolution.height, resolution.width))
            }
            in 225 until 315 -> {
                builder.setTargetRotation(Surface.ROTATION_90)
                builder.setTargetResolution(Size(resolution.width, resolution.height))
            }
            else -> {
                builder.setTargetRotation(Surface.ROTATION_0)
                builder.setTargetResolution(Size(resolution.height, resolution.width))
            }
        }

        return builder.build()
    }

    private fun initZoomStateObserver() {
        camera?.apply {
            // Clearing first means repeated calls leave a single observer instead of stacking
            // duplicates.
            camera!!.cameraInfo.zoomState.removeObservers(this@BaseTakePictureActivity)
            camera!!.cameraInfo.zoomState.observe(
                this@BaseTakePictureActivity,
                { zoomState ->
                    Log.i(TAG, "linearZoom: ${zoomState.linearZoom}")
                    // linearZoom runs from 0 to 1; below 0.01 counts as no zoom, and 0.37 shows as
                    // progress 37.
                    if (zoomState.linearZoom < 0.01F) {
                        zoomIndicator.hide()
                    } else {
                        zoomIndicator.show()
                    }
                    zoomIndicator.setProgressCompat((zoomState.linearZoom * 100).toInt(), true)
                })
        }
    }

    private fun initAutoFocus() {
        camera?.apply {
            // A 1×1 factory makes point coordinates normalised, so 0.5, 0.5 is the centre of the
            // frame.
            val factory: MeteringPointFactory =
                SurfaceOrientedMeteringPointFactory(1.0f, 1.0f)

            val centerWidth = 0.5f
            val centerHeight = 0.5f

            // create a point on the center of the view
            val autoFocusPoint: MeteringPoint = factory.createPoint(centerWidth, centerHeight)

            try {
                val action = FocusMeteringAction.Builder(
                    autoFocusPoint,
                    FocusMeteringAction.FLAG_AF
                )
                    .setAutoCancelDuration(1, TimeUnit.SECONDS)
                    .build()

                // Focus is requested once at startup and cancels itself after one second; nothing
                // triggers it again later.
                camera!!.cameraControl.startFocusAndMetering(action)
            } catch (e: CameraInfoUnavailableException) {
                Log.d("ERROR", "cannot access camera", e)
            }
        }
    }

    private fun initGestureZoom() {
        // The listener consumes every touch so pinches reach the detector; performClick keeps the
        // click accessibility event.
        previewView.setOnTouchListener { view, event ->
            scaleGestureDetector.onTouchEvent(event)
            view.performClick()
            true
        }
    }

    private fun startCamera() {
        // The provider comes from a future, and the listener runs on the main thread because it
        // touches views and binds to this lifecycle owner.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener(
            {
                // Used to bind the lifecycle of cameras to the lifecycle owner
                cameraProvider = cameraProviderFuture.get()

                // Preview
                preview = Preview.Builder()
                    .build()
                    .also {
                        it.setSurfaceProvider(previewView.surfaceProvider)
                    }

                // Built here so it picks up the sensor orientation known at bind time.
                imageCapture = createImageCapture()

                // Select back camera as a default
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // If binding throws, camera stays null and the zoom, focus and pinch handlers
                // below do nothing because they all go through camera.
                try {
                    // Unbind use cases before rebinding
                    cameraProvider?.unbindAll()

                    // Bind use cases to camera
                    camera = cameraProvider?.bindToLifecycle(
                        this, cameraSelector, preview, imageCapture
                    )
                } catch (exc: Exception) {
                    Log.e(TAG, "Use case binding failed", exc)
                }

                initZoomStateObserver()
                initAutoFocus()
                initGestureZoom()
            },
            ContextCompat.getMainExecutor(this)
        )
    }

    protected fun showSnackbar(
        message: String,
        action: String? = null,
        onClickListener: View.OnClickListener? = null
    ) {
        // Anchoring keeps the snackbar above the bottom app bar; the action is added only when
        // both label and listener are given.
        Snackbar.make(layout, message, Snackbar.LENGTH_LONG)
            .setAnchorView(bottomAppBar)
            .apply { if (action != null && onClickListener != null) setAction(action, onClickListener) }
            .show()
    }

    /**
     * Returns false at the first required permission that has not been granted.
     */
    private fun allPermissionsGranted(): Boolean {
        for (permission in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    baseContext,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }
}
