/*
 * Scans QR and EAN-13 codes with the camera, beeps on a new result, and returns its text, format
 * name and raw bytes to the calling activity as an OK result before closing. The scanner view is
 * resumed and paused along with the activity. A button pauses and resumes scanning by swapping the
 * decode callback between the real one and a no-op one, so codes decoded while paused are
 * discarded.
 */
package de.belsara.cargo.localapp.ui.qrcode

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory

import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.util.BeepHelper

class QRScannerActivity : AppCompatActivity() {

	private lateinit var scannerView: DecoratedBarcodeView
	private lateinit var toggleActiveBtn: FloatingActionButton
	/**
	 * Text of the last accepted scan, so a repeat of the same text does not send a second result.
	 */
	private var lastText = ""

	private val callback = object : BarcodeCallback {
		override fun barcodeResult(result: BarcodeResult) {
			// Results without text are skipped as well.
			if (result.text == null || result.text == lastText) {
				// Prevent duplicate scans
				return
			}

			lastText = result.text
			BeepHelper.beep(BEEP_DURATION)

			// Prepare intent which is sent back
			val intent = Intent()
			intent.apply {
				putExtra("SCAN_RESULT", result.text)
				putExtra("SCAN_RESULT_FORMAT", result.barcodeFormat.name)
				putExtra("SCAN_RESULT_BYTES", result.rawBytes)
			}

			// Send intent back to parent activity
			setResult(RESULT_OK, intent)
			// Closing right after setResult delivers the extras to the caller.
			finish()
		}

		override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {}
	}

	/**
	 * Installed while paused, so decoding keeps running but every result is dropped.
	 */
	private val doNothingCallback = BarcodeCallback { _ -> }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_q_r_scanner)

		scannerView = findViewById(R.id.scanner)
		toggleActiveBtn = findViewById(R.id.toggle_active)
		toggleActiveBtn.apply {
			setOnClickListener {
				toggleActive()
			}
		}

		val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13)
		scannerView.barcodeView.decoderFactory = DefaultDecoderFactory(formats)
		// Applies any scanner settings carried by the launching intent.
		scannerView.initializeFromIntent(intent)
		scannerView.decodeContinuous(callback)
	}

	override fun onResume() {
		super.onResume()
		scannerView.resume()
	}

	override fun onPause() {
		super.onPause()
		scannerView.pause()
	}

	/**
	 * True while the real callback is installed.
	 */
	private var active = true
	private fun toggleActive() {
		if (active) {
			// Pause decoding
			toggleActiveBtn.setImageResource(R.drawable.ic_pause_24px)
			scannerView.decodeContinuous(doNothingCallback)

		} else {
			// Resume decoding
			toggleActiveBtn.setImageResource(R.drawable.ic_play_arrow_24px)
			scannerView.decodeContinuous(callback)
		}
		// Flipped after the swap so the next tap reverses it.
		active = !active
	}

	companion object {
		const val TAG = "QRScannerActivity"
		const val REQUEST_ID_MULTIPLE_PERMISSIONS = 17
		const val BEEP_DURATION: Int = 200
	}
}
