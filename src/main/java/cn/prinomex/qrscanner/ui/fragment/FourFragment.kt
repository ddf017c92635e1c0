/*
 * Builds a settings screen with a banner carousel, three preference switches and two action rows.
 * initView reads cached app data from DataRepository and, when it holds a non-empty banner JSON
 * string, parses it into BannerData items. Those items feed an image carousel, and tapping one
 * opens its link. onBindViewClick ties each switch to a DataRepository boolean property through
 * bindSwitch. It also routes clicks on the feedback and website rows through one shared handler.
 */
package cn.prinomex.qrscanner.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import cn.prinomex.qrscanner.app.base.VBBindFragment
import cn.prinomex.qrscanner.data.repository.DataRepository
import cn.prinomex.qrscanner.data.response.BannerData
import cn.prinomex.qrscanner.databinding.FragmentFourBinding
import cn.prinomex.qrscanner.ui.popup.PopupViewFeedback
import cn.prinomex.qrscanner.ui.viewmodel.FourFragmentViewModel
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lxj.xpopup.XPopup
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlin.reflect.KMutableProperty0
import listeners.PropertyToggleListener
import okhttp3.internal.format

class FourFragment : VBBindFragment<FourFragmentViewModel, FragmentFourBinding>() {

    companion object {

        /**
         * Reads the current value before attaching the listener, so setting isChecked here does
         * not write the value back.
         */
        fun bindSwitch(determineSwitch: SwitchMaterial, property: KMutableProperty0<Boolean>) {
            //初始化状态
            determineSwitch.isChecked = property.get()
            //点击监听
            determineSwitch.setOnCheckedChangeListener(PropertyToggleListener(property))
        }
    }

    override fun initView() {
        // 处理业务逻辑,界面相关的初始化信息
        mBind.tvVersion.text = format("Version %s", "1.2.1.0")
        viewModel
        val bannerJson = DataRepository.appDataData?.data?.banner
        // A null or empty JSON string yields an empty list, so the banner's visibility is left as
        // the layout sets it and no adapter is attached.
        val bannerDataList: MutableList<BannerData> = if (bannerJson.isNullOrEmpty()) {
            mutableListOf()
        } else {
            // Gson needs a full Type for List<BannerData> because generic arguments are erased at
            // runtime, so a plain class token would not give BannerData elements.
            val listType = GsonUtils.getListType(BannerData::class.java)
            GsonUtils.fromJson(bannerJson, listType)
        }
        if (bannerDataList.isNotEmpty()) {
            mBind.banner.visibility = View.VISIBLE
            mBind.banner.addBannerLifecycleObserver(this).setAdapter(object : BannerImageAdapter<BannerData>(bannerDataList) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerData,
                    position: Int,
                    size: Int
                ) {
                    holder.imageView.apply {
                        // FIT_XY stretches each image to the holder's bounds without keeping its
                        // aspect ratio.
                        scaleType = ImageView.ScaleType.FIT_XY
                        Glide.with(this)
                            .load(data.imageUrl)
                            .into(this)
                    }
                    com.blankj.utilcode.util.j_2.a(data.imageUrl)
                }
            }).apply {
                setOnBannerListener { data, position ->
                    (data as? BannerData)?.let {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = android.net.Uri.parse(it.linkUrl)
                        startActivity(intent)
                    }
                }.addBannerLifecycleObserver(this@FourFragment)//添加生命周期观察者
                    .setIndicator(CircleIndicator(mActivity))
            }
        }


    }

    override fun onBindViewClick() {
        // Each property reference becomes a KMutableProperty0, letting bindSwitch both read the
        // current value and hand the property to the listener.
        bindSwitch(mBind.swBeep, DataRepository::isBeep)
        bindSwitch(mBind.swAutoClipboard, DataRepository::isAutoClipboard)
        bindSwitch(mBind.swVibration, DataRepository::isVibration)
        me.hgj.mvvmhelper.ext.a_2.a(arrayOf<View>(mBind.itemFeedback, mBind.itemWebsite)) {
            // One handler serves both rows, so the clicked view is compared against each binding
            // to pick the action.
            if (it == mBind.itemFeedback) {
                // activity is null once the fragment is detached, and the popup is then skipped.
                activity?.let {
                    XPopup.Builder(it).asCustom(PopupViewFeedback(it)).show()
                }
            } else if (it == mBind.itemWebsite) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("https://app-site.example/")
                startActivity(intent)
            }
        }


    }
}
