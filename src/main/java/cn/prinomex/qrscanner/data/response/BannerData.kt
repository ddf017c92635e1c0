/*
 * Plain holders for the banner and the parsed config responses; every field is optional and null
 * by default.
 */
package cn.prinomex.qrscanner.data.response

class BannerData(val imageUrl: String? = null, val linkUrl: String? = null)

/** The shape of the config's responses: qrCodeConfig's data and appData's data. */
class ApiResponse<T>(val data: T? = null)

class QrCodeConfig(val placementId: String? = null)

class AppData(val banner: String? = null)
