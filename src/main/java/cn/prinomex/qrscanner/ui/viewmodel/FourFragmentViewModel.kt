/*
 * An empty ViewModel; it holds no state or logic of its own.
 */
package cn.prinomex.qrscanner.ui.viewmodel

import androidx.lifecycle.ViewModel

class FourFragmentViewModel : ViewModel()
