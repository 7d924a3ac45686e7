package de.belsara.takepicturelib

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object CameraPermissionHelper {
    /** Opens the app's system settings, where the user can grant the camera permission. */
    fun launchPermissionSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
