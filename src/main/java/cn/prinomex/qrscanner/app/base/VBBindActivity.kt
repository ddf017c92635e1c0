/*
 * Base activity that reads its two type arguments by reflection. It gets a view model from
 * ViewModelProvider, inflates a binding through the binding's static inflate, and shows that
 * binding's root. The title bar's right icon toggles the favourite of the QRCodeData passed under
 * the extra "data". The hooks observeRewardAd, initView and initData then run in that order.
 * refreshFavorite runs after each toggle and on every resume.
 */
package cn.prinomex.qrscanner.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.prinomex.qrscanner.R
import cn.prinomex.qrscanner.data.repository.DataRepository
import cn.prinomex.qrscanner.data.response.QRCodeData
import me.hgj.mvvmhelper.base.BaseVmActivity
import java.lang.reflect.ParameterizedType

/** Inflates the binding [VB] and gets the view model [VM] named by the subclass's type arguments. */
@Suppress("UNCHECKED_CAST")
abstract class VBBindActivity<VM : ViewModel, VB : Any> : BaseVmActivity() {
    private lateinit var binding: VB
    private lateinit var viewModel: VM

    fun getBinding() = binding
    fun getViewModel() = viewModel
    /**
     * The layout must contain a TitleBar with id customToolBar, or this lookup fails.
     */
    fun getTitleBar(): TitleBar = findViewById(R.id.customToolBar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Works only when the concrete class extends this one directly with both arguments given;
        // a further subclass would see a superclass that is not parameterized, and the cast would
        // fail.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        viewModel = ViewModelProvider(this).get(types[0] as Class<VM>)
        // The binding class needs a static inflate(LayoutInflater, ViewGroup, boolean) and a
        // getRoot method, as the hand-written bindings provide.
        binding = inflateBinding(types[1] as Class<VB>, layoutInflater, null)
        setContentView(binding.javaClass.getMethod("getRoot").invoke(binding) as View)
        // The right icon toggles the favourite of the code this screen shows.
        getTitleBar().setOnRightClick {
            intent.getParcelableExtra<QRCodeData>("data")?.let {
                // The stored state wins over the intent's copy, which an earlier toggle may have
                // outdated; -1 (not in history) falls back to that copy. For example, if the
                // intent says 0 and storage says 1, this tap sets 0.
                val state = DataRepository.getFavoriteState(it.id).takeIf { s -> s != -1 } ?: it.favorite
                // 0 becomes 1; any other value becomes 0.
                DataRepository.setFavorite(it, if (state == 0) 1 else 0)
                refreshFavorite()
            }
        }
        // Runs after setContentView, so every hook can already use the binding.
        observeRewardAd()
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        refreshFavorite()
    }

    open fun initView() {}
    open fun initData() {}
    open fun observeRewardAd() {}
    open fun refreshFavorite() {}

    companion object {
        /**
         * invoke with a null receiver works because inflate is static; parent is passed with
         * attach false, so nothing is added to it.
         */
        fun <VB> inflateBinding(cls: Class<VB>, inflater: LayoutInflater, parent: ViewGroup?): VB =
            cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, parent, false) as VB
    }
}
