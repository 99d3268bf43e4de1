/*
 * A single shared instance connects a WebView's file-upload callbacks to the system image picker.
 * The caller stores a pending callback in mUploadMessage (one Uri) or mUploadCallbackAboveL (a Uri
 * array), then calls showOptions. showOptions checks the storage permissions through XXPermissions
 * and launches an ACTION_PICK intent under TYPE_GALLERY. The hosting activity must forward
 * onActivityResult and onRequestPermissionsResult here, so the pending callback is resolved with
 * the picked Uri or with null. Each callback is set to null right after onReceiveValue, so this
 * class delivers to it at most once. activity is kept from showOptions until a gallery result
 * arrives or a permission is permanently denied.
 */
package com.xy0.app.util.filechooser

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.annotation.RequiresApi
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import com.xy.libcommon.aop.annotation.Permission
import com.xy.libcommon.util.ToastUtil

/**
 * 在MainActivity中接受结果。
 * onActivityResult(requestCode, resultCode, data) {
 *     super.onActivityResult(requestCode, resultCode, data)
 *     FileChooser.instance.onActivityResult(requestCode, resultCode, data)
 * }
 */
class FileChooser {

    /**
     * Single-Uri form of the pending upload callback. Whenever both fields are set, the array form
     * below is served first.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Only read and written through getFileUri and setFileUri.
     */
    private var fileUri: Uri? = null
    private var mCapturePhotoHelper: CapturePhotoHelper? = null
    /**
     * Dereferenced with !! by checkAndRequestPermissions, openGallery and the denial handler, so
     * those calls only work after showOptions has set it and before it is nulled again.
     */
    var activity: Activity? = null

    private object SingletonHolder {
        internal val INSTANCE = FileChooser()
    }

    /**
     * 权限申请结果回调
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // For TYPE_GALLERY, each entry equal to WRITE_EXTERNAL_STORAGE either opens the picker
        // when granted or re-runs the permission check when denied. Any other request code
        // resolves both pending callbacks with null.
        when (requestCode) {
            TYPE_GALLERY -> {
                for (i in permissions.indices) {
                    if (permissions[i] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            openGallery()
                        } else {
                            checkAndRequestPermissions()
                        }
                    }
                }
            }
            else -> {
                if (mUploadMessage != null) {
                    mUploadMessage!!.onReceiveValue(null)
                    mUploadMessage = null
                }

                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL!!.onReceiveValue(null)
                    mUploadCallbackAboveL = null
                }
            }
        }
    }

    fun getFileUri(): Uri? {
        return fileUri
    }

    fun setFileUri(fileUri: Uri?) {
        this.fileUri = fileUri
    }

    /**
     * 申请权限后打开相册选择图像
     */
    @Permission(value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA])
    fun showOptions(act: Activity) {
        // Stored first, because the permission check and openGallery both read it.
        this.activity = act;
        checkAndRequestPermissions()
    }

    /**
     * 检查并申请存储权限
     */
    private fun checkAndRequestPermissions() {
        // Only the two storage permissions are checked here. If both are already held, the picker
        // opens at once.
        val PERMISSIONS_STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!XXPermissions.isHasPermission(activity!!, *PERMISSIONS_STORAGE)) {
            XXPermissions.with(activity!!)
                    .constantRequest()
                    .permission(*PERMISSIONS_STORAGE)
                    .request(object : OnPermission {
                        // Opens the picker on this callback whatever the value of all.
                        override fun hasPermission(granted: List<String>, all: Boolean) {
                            openGallery()
                        }

                        override fun noPermission(denied: List<String>, never: Boolean) {
                            // Only a permanent denial is handled. It warns when read storage is
                            // among the denied permissions, resolves pending callbacks with null,
                            // opens the app's permission settings and drops the activity. A plain
                            // denial does nothing here.
                            if (never) {
                                if (denied.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
                                    ToastUtil.showWarning("请允许应用获取[手机存储]的权限")
                                cancelUpload()
                                XXPermissions.gotoPermissionSettings(activity!!)
                                activity = null
                            }
                        }
                    })
        } else {
            openGallery()
        }
    }

    /**
     * Sends null to each pending callback and clears it. A callback that is already null is
     * skipped.
     */
    private fun cancelUpload() {
        if (mUploadMessage != null) {
            mUploadMessage!!.onReceiveValue(null)
            mUploadMessage = null
        }
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL!!.onReceiveValue(null)
            mUploadCallbackAboveL = null
        }
    }

    /**
     * 已获取存储权限时打开相册
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // The result comes back through the hosting activity's onActivityResult with TYPE_GALLERY
        // as its request code.
        activity!!.startActivityForResult(intent, TYPE_GALLERY)
    }

    /**
     * 图像选择的回调
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Camera result. When the helper's photo Uri is null, neither callback is touched. On
        // RESULT_OK that Uri is delivered, as a one-element array if the array callback is set.
        if (requestCode == CapturePhotoHelper.CAPTURE_PHOTO_REQUEST_CODE) {
            val photoUri = mCapturePhotoHelper!!.urlPhoto
            if (photoUri != null) {
                if (resultCode == Activity.RESULT_OK) {
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL!!.onReceiveValue(arrayOf(photoUri))
                        mUploadCallbackAboveL = null
                    } else if (mUploadMessage != null) {
                        mUploadMessage!!.onReceiveValue(photoUri)
                        mUploadMessage = null
                    }
                } else {// 未成功调用照相机
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL!!.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
                        mUploadCallbackAboveL = null
                    } else if (mUploadMessage != null) {
                        mUploadMessage!!.onReceiveValue(null)
                        mUploadMessage = null
                    }
                }
            }
        } else if (requestCode == TYPE_GALLERY) {
            // On RESULT_OK the array callback gets parseResult's reading of the intent, and the
            // single callback gets data.data. Any other result cancels both. In both cases
            // activity is cleared afterwards.
            if (resultCode == Activity.RESULT_OK) {
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL!!.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
                    mUploadCallbackAboveL = null
                } else if (mUploadMessage != null) {
                    var result: Uri? = null
                    // result stays null when no intent came back.
                    if (data != null && resultCode == Activity.RESULT_OK) {
                        result = data.data
                    }
                    mUploadMessage!!.onReceiveValue(result)
                    mUploadMessage = null
                }
            } else {
                cancelUpload()
            }
            activity = null
        }
    }

    companion object {

        /**
         * The holder object is initialised on first access, so every caller shares the one
         * FileChooser it creates.
         */
        val instance: FileChooser
            get() = SingletonHolder.INSTANCE

        private val RUNTIME_PERMISSION_REQUEST_CODE = 1
        val TYPE_REQUEST_PERMISSION = 3
        val TYPE_CAMERA = 1
        /**
         * Used both as the picker's request code and to route permission and activity results.
         */
        val TYPE_GALLERY = 2
    }
}
