/*
 * One listener object serves four unrelated interfaces, and each one casts target to a different
 * type. It must be built with a target that fits the role it is used in. That is an EventListener
 * for create, a TwoFragment for onItemClick, and for invoke an s1_2 when kind is 1 or an m0_2.b_2
 * otherwise. Any mismatch throws ClassCastException at call time. Only invoke reads kind, so it is
 * ignored in the other three roles.
 */
package listeners

import android.content.Intent
import android.view.View
import callback.Dispatcher
import cn.prinomex.qrscanner.ui.activity.CreateCalenderCodeActivity
import cn.prinomex.qrscanner.ui.activity.CreateContactsCodeActivity
import cn.prinomex.qrscanner.ui.activity.CreateEmailCodeActivity
import cn.prinomex.qrscanner.ui.activity.CreateFacebookCodeActivity
import cn.prinomex.qrscanner.ui.activity.CreateInstagramCodeActivity
import cn.prinomex.qrscanner.ui.activity.CreateMyCardCodeActivity
import cn.prinomex.qrscanner.ui.activity.CreateSMSCodeActivity
import cn.prinomex.qrscanner.ui.activity.CreateTelCodeActivity
import cn.prinomex.qrscanner.ui.activity.CreateTextCodeActivity
import cn.prinomex.qrscanner.ui.activity.CreateTwitterCodeActivity
import cn.prinomex.qrscanner.ui.activity.CreateURLCodeActivity
import cn.prinomex.qrscanner.ui.activity.CreateViberCodeActivity
import cn.prinomex.qrscanner.ui.activity.CreateWhatsappCodeActivity
import cn.prinomex.qrscanner.ui.activity.CreateWifiCodeActivity
import cn.prinomex.qrscanner.ui.activity.CreateYoutubeCodeActivity
import cn.prinomex.qrscanner.ui.fragment.TwoFragment
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.m0_2
import com.google.android.exoplayer2.s1_2
import com.google.android.exoplayer2.u1
import okhttp3.Call
import okhttp3.EventListener
import util.ActivityStarter
import util.ListenerSet

class MultiListener(
    private val target : Any,
    private val kind : Int
) : OnItemClickListener, ListenerSet.Event, Dispatcher.Callback, EventListener.Factory {
    // target is the EventListener to hand out for every call
    override fun create(call: Call): EventListener = target as EventListener

    // target is the TwoFragment; opens the create page for the clicked item type
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is looked up by position in the fragment's adapter data, so a position outside
        // that list throws before any page opens.
        val f = (target as TwoFragment)
        // The item's kind picks the create page. Values outside 1 to 15 do nothing.
        when(f.mAdapter.data[position].kind){
            // Only kinds 1 and 2 set createPageOpened before starting their page. Kinds 3 to 15
            // leave the flag unchanged.
            1-> {
                // Each branch launches from whatever activity is on top and passes an empty
                // Intent, so the create page receives no extras.
                f.createPageOpened = true;ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateURLCodeActivity::class.java, Intent());
            }
            2-> {
                f.createPageOpened = true;ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateTextCodeActivity::class.java, Intent());
            }
            3-> {ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateWifiCodeActivity::class.java, Intent());
            }
            4-> {ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateSMSCodeActivity::class.java, Intent());
            }
            5-> {ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateTelCodeActivity::class.java, Intent());
            }
            6-> {ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateContactsCodeActivity::class.java, Intent());
            }
            7-> {ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateMyCardCodeActivity::class.java, Intent());
            }
            8-> {ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateCalenderCodeActivity::class.java, Intent());
            }
            9-> {ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateFacebookCodeActivity::class.java, Intent());
            }
            10-> {ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateYoutubeCodeActivity::class.java, Intent());
            }
            11-> {ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateWhatsappCodeActivity::class.java, Intent());
            }
            12-> {ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateInstagramCodeActivity::class.java, Intent());
            }
            13-> {ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateViberCodeActivity::class.java, Intent());
            }
            14-> {ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateTwitterCodeActivity::class.java, Intent());
            }
            15-> {ActivityStarter.startActivity(ActivityUtils.getTopActivity(), CreateEmailCodeActivity::class.java, Intent());
            }
        }
    }

    // kind 1: report the playback suppression reason; otherwise report the player's media metadata
    override fun invoke(o: Any?) {
        // With kind 1, target is an s1_2 and its m is passed on. Any other kind, including 0,
        // takes the else branch, where target must be an m0_2.b_2 and J is read from its enclosing
        // instance. In both cases o must be a u1.c_2.
        if(kind==1) (o as u1.c_2).onPlaybackSuppressionReasonChanged((target as s1_2).m)
        else (o as u1.c_2).onMediaMetadataChanged((target as m0_2.b_2).`this$0`.J)
    }
}
