/*
 * Base fragment that inflates its binding from the second type argument in onCreateView and gets
 * its view model lazily from the first. After the view exists it calls initView, initObserver and
 * onBindViewClick in that order. It calls loadBanner on every resume.
 */
package cn.prinomex.qrscanner.app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import me.hgj.mvvmhelper.base.BaseVmFragment
import java.lang.reflect.ParameterizedType

/** A page with the binding [VB] and the view model [VM] named by the subclass's type arguments. */
@Suppress("UNCHECKED_CAST")
abstract class VBBindFragment<VM : ViewModel, VB : Any> : BaseVmFragment() {
    /**
     * Null until onCreateView, so mBind must not be used before then.
     */
    var viewBinding: Any? = null
    val mBind: VB get() = viewBinding as VB
    /**
     * Made on first use and scoped to this fragment, not to the activity.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this).get((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>)
    }
    lateinit var mActivity: FragmentActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires the host to be a FragmentActivity; any other context makes this cast throw.
        mActivity = context as FragmentActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val cls = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VB>
        // The container only supplies layout parameters; attach is false because the fragment adds
        // the returned view itself.
        viewBinding = VBBindActivity.inflateBinding(cls, inflater, container)
        return cls.getMethod("getRoot").invoke(viewBinding) as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        onBindViewClick()
    }

    override fun onResume() {
        super.onResume()
        loadBanner()
    }

    open fun initView() {}
    open fun onBindViewClick() {}
    open fun initObserver() {}
    open fun loadBanner() {}
}
