/*
 * Keeps the scan page's torch state as observable LiveData and switches the camera's flash mode to
 * match each time it is toggled.
 */
package cn.prinomex.qrscanner.ui.viewmodel

import android.hardware.Camera
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.bingoogolapple.qrcode.core.QRCodeView

/** The scan page's camera state: permission granted (cameraReady) and the torch. */
class OneFragmentViewModel : ViewModel() {
    val torchOn = MutableLiveData(false)
    var cameraReady = false

    fun toggleTorch(view: QRCodeView) {
        val camera = view.n ?: return torchOn.setValue(false) // a released camera has no torch
        val on = !torchOn.value!!
        // getParameters hands back a copy, so the flash change only reaches the camera when the
        // edited copy is assigned back.
        camera.parameters = camera.parameters.apply {
            flashMode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        }
        torchOn.value = on
    }
}
