/*
 * Feeds a permission request's outcome into OneFragmentViewModel's cameraReady flag and into a
 * Boolean callback, so the two always agree.
 */
package callback

import cn.prinomex.qrscanner.ui.viewmodel.OneFragmentViewModel
import permission.OnPermissionCallback

/** Notes in [viewModel] whether the camera may be used and hands the answer to [result]. */
class PermissionResultCallback(
    private val viewModel: OneFragmentViewModel,
    private val result: (Boolean) -> Unit,
) : OnPermissionCallback {
    override fun onGranted(granted: List<String>, all: Boolean) {
        // all is false after a partial grant, so the camera counts as ready only when every
        // requested permission was given.
        viewModel.cameraReady = all
        result(all)
    }

    override fun onDenied(denied: List<String>, never: Boolean) {
        viewModel.cameraReady = false
        result(false)
    }
}
