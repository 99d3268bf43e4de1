package com.xy0.app.util.filechooser

import android.net.Uri

/**
 * A photo taken with the camera for a page's file chooser: [urlPhoto] is where the shot is saved,
 * and the camera's result comes back under [CAPTURE_PHOTO_REQUEST_CODE].
 */
class CapturePhotoHelper {
    var urlPhoto: Uri? = null

    companion object {
        const val CAPTURE_PHOTO_REQUEST_CODE = 0x1111
    }
}
