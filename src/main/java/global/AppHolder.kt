/*
 * Holds the Application; reading app before it is assigned throws.
 */
package global

import android.app.Application

object AppHolder {
    lateinit var app: Application
}
