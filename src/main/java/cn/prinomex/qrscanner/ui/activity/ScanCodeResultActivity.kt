/*
 * Shows one scanned code result: the QRCodeData passed in the "data" extra is turned into labelled
 * lines in tvContent according to its type, a three-column grid of actions is filled for that
 * type, and the code is drawn again as an image. initView builds that text first, and most
 * branches of onActionClick parse the displayed text back by its labels, which end in a full-width
 * colon, so the labels written in initView and the ones matched later must stay identical.
 * onActionClick switches on the id of selectedAction, which has to be set before it is called. The
 * calendar action checks runtime permissions and, when it has to request them, resumes in
 * onRequestPermissionsResult. refreshFavorite copies the stored favorite state onto the same
 * QRCodeData object and redraws the title bar icon.
 */
package cn.prinomex.qrscanner.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.provider.CalendarContract
import android.provider.ContactsContract

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import bus.EventBus

import callback.ActionClickListener
import callback.RewardAdObserver
import callback.WifiNetworkCallback

import cn.prinomex.qrscanner.R
import cn.prinomex.qrscanner.app.base.VBBindActivity
import cn.prinomex.qrscanner.data.annotation.CodeEnum
import cn.prinomex.qrscanner.data.repository.DataRepository
import cn.prinomex.qrscanner.data.response.QRCodeData
import cn.prinomex.qrscanner.databinding.ActivityScanResultCodeBinding
import cn.prinomex.qrscanner.ui.adapter.ScanCodeResultAdapter
import cn.prinomex.qrscanner.ui.viewmodel.QrCodeViewModel

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.internal.ICalDates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import launcher.launchActivity

import me.jessyan.autosize.utils.AutoSizeUtils

import model.ActionItem

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ScanCodeResultActivity : VBBindActivity<QrCodeViewModel, ActivityScanResultCodeBinding>() {

    /**
     * Read once, on first access, from the "data" extra. The !! makes an intent without that extra
     * throw on the first getQrCodeData call, and initView makes that call right away.
     * Launcher.start always puts the extra.
     */
    private val dataLazy = lazy { intent.getParcelableExtra<QRCodeData>("data")!! }
    /**
     * Built on first use in initView, with the item click listener constructed around this
     * activity; the same adapter instance is bound to rvFunction and then given the action list.
     */
    private val adapterLazy = lazy {
        ScanCodeResultAdapter().apply {
            setOnItemClickListener(ActionClickListener(this@ScanCodeResultActivity))
        }
    }
    /**
     * Set from the "isShowAd" extra at the start of initView; it is false when the extra is
     * absent.
     */
    var showAd = false

    /**
     * onActionClick dereferences this with !!, so it must be non-null before that call or a
     * NullPointerException is thrown. Its id must be one of the ids put into the grid in initView.
     */
    var selectedAction: ActionItem? = null

    /**
     * Registers on the "showRewardVideoAdSuccess" event with this activity as the owner passed to
     * observe.
     */
    override fun observeRewardAd() {
        EventBus.get("showRewardVideoAdSuccess").observe(this, RewardAdObserver(this))
    }

    /**
     * Order matters here: the text is built and written first, then the title and icon, then the
     * action grid, and last the image, which is launched in a coroutine.
     */
    override fun initView() {
        showAd = intent.getBooleanExtra("isShowAd", false)
        val binding = getBinding()
        val spanUtils = SpanUtils(binding.tvContent)
        if (getQrCodeData().type == CodeEnum.WIFI.value) {
            var ssid = ""
            var password = ""
            // For "WIFI:S:home;T:WPA;P:abc;;" the parts are "WIFI:S:home", "T:WPA", "P:abc", ""
            // and "", so ssid is "home" and password is "abc", in whatever order the fields come.
            getQrCodeData().content.split(";").forEach {
                if (it.startsWith("WIFI:S:") || it.startsWith("S:")) {
                    // substringAfter takes everything after the first "S:", so both "WIFI:S:home"
                    // and "S:home" yield "home"; a missing field leaves the empty default.
                    ssid = it.substringAfter("S:")
                }
                if (it.startsWith("WIFI:P:") || it.startsWith("P:")) {
                    password = it.substringAfter("P:")
                }
            }
            // The full-width colon in "Network name：" and "Password：" is the separator that action
            // 2 splits on. The ssid line ends with a newline so the password sits on its own line,
            // which that split needs.
            spanUtils.append("Network name：")
            spanUtils.appendLine(ssid)
            // SpanUtils applies this color to the piece appended just before it, so each value is
            // colored and its label is not.
            spanUtils.setForegroundColor(Color.parseColor("#333333"))

            spanUtils.append("Password：")
            spanUtils.append(password)
            spanUtils.setForegroundColor(Color.parseColor("#333333"))
        } else if (getQrCodeData().type == CodeEnum.SMS.value) {
            // For "sms:123?body=hi" the lines are "Tel：123" and "Content：hi"; without "?body=" the
            // content is empty.
            val list = getQrCodeData().content.split("?body=")
            spanUtils.append("Tel：")
            // split always returns at least one element, so list[0] is safe even without "?body=".
            // replace strips every "sms:", so "sms:123" shows as "123".
            spanUtils.appendLine(list[0].replace("sms:", ""))
            spanUtils.setForegroundColor(Color.parseColor("#333333"))

            spanUtils.append("Content：")
            spanUtils.append(list.getOrElse(1) { "" })
            spanUtils.setForegroundColor(Color.parseColor("#333333"))
        } else if (getQrCodeData().type == CodeEnum.TEL.value) {
            // Only the displayed number loses "tel:"; actions 6 and 7 still work from the raw
            // content, so "tel:555" shows "555" but is dialled as "tel:555".
            spanUtils.append(getQrCodeData().content.replace("tel:", ""))
            spanUtils.setForegroundColor(Color.parseColor("#333333"))
        } else if (getQrCodeData().type == CodeEnum.EMAIL.value) {
            spanUtils.append(getQrCodeData().content.replace("mailto:", ""))
            spanUtils.setForegroundColor(Color.parseColor("#333333"))
        } else if (getQrCodeData().type == CodeEnum.CONTACT.value || getQrCodeData().type == CodeEnum.CARD.value) {
            getQrCodeData().content.split("\n").forEach {
                if (it.startsWith("N:") && it != "BEGIN:VCARD" && it != "VERSION:3.0") {
                    spanUtils.append("Name：")
                    spanUtils.appendLine(it.split(":")[1])
                    spanUtils.setForegroundColor(Color.parseColor("#333333"))
                }

                if (it.startsWith("TEL:") || it.startsWith("TEL;")) {
                    spanUtils.append("Tel：")
                    spanUtils.appendLine(it.split(":")[1])
                    spanUtils.setForegroundColor(Color.parseColor("#333333"))
                }

                if (it.startsWith("EMAIL:") || it.startsWith("EMAIL;")) {
                    spanUtils.append("Email：")
                    spanUtils.appendLine(it.split(":")[1])
                    spanUtils.setForegroundColor(Color.parseColor("#333333"))
                }

                // Only the literal prefix is removed, so "ADR;WORK:;;1 Main St;Town" shows as
                // "Address：1 Main St;Town"; other ADR forms do not match.
                if (it.contains("ADR;WORK:;;")) {
                    spanUtils.append("Address：")
                    spanUtils.appendLine(it.replace("ADR;WORK:;;", ""))
                    spanUtils.setForegroundColor(Color.parseColor("#333333"))
                }

                if (it.contains("BDAY:")) {
                    // The label is spelled "Brithday：", and action 11 matches that exact spelling,
                    // so changing one side means changing the other.
                    spanUtils.append("Brithday：")
                    spanUtils.appendLine(it.split(":")[1])
                    spanUtils.setForegroundColor(Color.parseColor("#333333"))
                }

                if (it.contains("NOTE:")) {
                    spanUtils.append("Note：")
                    spanUtils.appendLine(it.split(":")[1])
                    spanUtils.setForegroundColor(Color.parseColor("#333333"))
                }
            }
        } else if (getQrCodeData().type == CodeEnum.CALENDAR.value) {
            // Each line of the event text is checked for the four keys. DTSTART and DTEND only
            // match when a colon directly follows the key name, so forms carrying parameters
            // before the colon are not shown.
            val list = getQrCodeData().content.split("\n")
            list.forEach {
                if (it.contains("SUMMARY:")) {
                    spanUtils.append("Subject：")
                    spanUtils.appendLine(it.split(":")[1])
                    spanUtils.setForegroundColor(Color.parseColor("#333333"))
                }

                if (it.contains("DTSTART:")) {
                    spanUtils.append("Start：")
                    // The start is shown through ICalDates.toShownText, and addCalendarEvent turns
                    // the shown text back with ICalDates.toICal, so whatever toShownText writes
                    // must be accepted by toICal.
                    spanUtils.appendLine(ICalDates.toShownText(it.split(":")[1]))
                    spanUtils.setForegroundColor(Color.parseColor("#333333"))
                }

                if (it.contains("DTEND:")) {
                    spanUtils.append("End：")
                    spanUtils.appendLine(ICalDates.toShownText(it.split(":")[1]))
                    spanUtils.setForegroundColor(Color.parseColor("#333333"))
                }

                if (it.contains("DESCRIPTION:")) {
                    // The description uses the same "Note：" label as a contact note;
                    // addCalendarEvent reads that label back as the event description.
                    spanUtils.append("Note：")
                    spanUtils.appendLine(it.split(":")[1])
                    spanUtils.setForegroundColor(Color.parseColor("#333333"))
                }
            }
        } else spanUtils.append(getQrCodeData().content)
        // This writes the built text into tvContent, and every action that reads tvContent depends
        // on it; a type that matches none of the branches above shows its content as it is.
        spanUtils.create()
        // Runs after the text is written; it reads the favorite flag and type from the same
        // QRCodeData.
        updateTitleAndIcon()
        binding.rvFunction.layoutManager = GridLayoutManager(binding.rvFunction.context, 3)
        binding.rvFunction.adapter = adapterLazy.value
        // Copy (id 1) is always first and Share (id 5) always last, with type-specific items in
        // between. CONTACT and CARD share ids 10 and 11, so onActionClick treats both alike.
        // CLIPBOARD, the social types and any type not listed in the when get only Copy and Share.
        // For a TEL code the grid is Copy, Call, Add to contacts, Share.
        adapterLazy.value.setList(
            arrayListOf(ActionItem(1, R.drawable.ic_function_copy, "Copy")).apply {
                when (getQrCodeData().type) {
                    CodeEnum.WIFI.value -> {
                        add(ActionItem(2, R.drawable.ic_function_connect_wifi, "Connect to Wi-Fi"))
                        add(ActionItem(3, R.drawable.ic_function_copy_pwd, "Copy password"))
                    }

                    CodeEnum.SMS.value -> {
                        add(ActionItem(4, R.drawable.ic_function_send_info, "Send SMS"))
                    }

                    CodeEnum.TEL.value -> {
                        add(ActionItem(6, R.drawable.ic_function_call, "Call"))
                        add(ActionItem(7, R.drawable.ic_function_add_contact, "Add to contacts"))
                    }

                    CodeEnum.CONTACT.value -> {
                        add(ActionItem(10, R.drawable.ic_function_call, "Call"))
                        add(ActionItem(11, R.drawable.ic_function_add_contact, "Add to contacts"))
                    }

                    CodeEnum.CLIPBOARD.value -> {

                    }

                    CodeEnum.EMAIL.value -> {
                        add(ActionItem(8, R.drawable.ic_function_send_info, "Send Email"))
                        add(ActionItem(9, R.drawable.ic_function_add_contact, "Add to contacts"))
                    }

                    CodeEnum.CARD.value -> {
                        add(ActionItem(10, R.drawable.ic_function_call, "Call"))
                        add(ActionItem(11, R.drawable.ic_function_add_contact, "Add to contacts"))
                        add(ActionItem(12, R.drawable.ic_function_show_map, "Show the map"))
                        add(ActionItem(13, R.drawable.ic_function_send_info, "Send email"))
                    }

                    CodeEnum.CALENDAR.value -> {
                        add(ActionItem(14, R.drawable.ic_function_add_event, "Add to events"))
                    }

                    CodeEnum.FACEBOOK.value, CodeEnum.YOUTUBE.value, CodeEnum.WHATSAPP.value, CodeEnum.INSTAGRAM.value, CodeEnum.VIBER.value, CodeEnum.TWITTER.value -> {

                    }
                }
                add(ActionItem(5, R.drawable.ic_function_share, "Share"))
            },
        )
        // Render the QR code image of the scanned content
        GlobalScope.launch(Dispatchers.Main) {
            // The target size is 200 dp in pixels, for example about 600 px on a screen of density
            // 3. The bitmap is set on ivCode from the main dispatcher.
            binding.ivCode.setImageBitmap(
                getViewModel().createQrCode(
                    getQrCodeData().content,
                    AutoSizeUtils.dp2px(
                        this@ScanCodeResultActivity,
                        200f,
                    ),
                ),
            )
        }
    }

    /**
     * Request code passed by action 14 to requestPermissions and matched in
     * onRequestPermissionsResult; any other code is ignored there.
     */
    private val CALENDAR_PERMISSION_REQUEST = 2341331

    /**
     * An empty result array, which occurs when the request is interrupted, goes to the else
     * branch. Otherwise only grantResults[0] decides, and that entry is READ_CALENDAR in the order
     * action 14 requests the two permissions.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALENDAR_PERMISSION_REQUEST) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                addCalendarEvent()
            } else {
                ToastUtils.a("没有日历权限")
            }
        }
    }

    override fun initData() {
    }

    /**
     * DataRepository returns -1 when there is nothing to apply, and in that case nothing changes.
     * Any other value is written onto the in-memory QRCodeData and the icon is redrawn; for
     * example, 1 switches to the collected icon.
     */
    override fun refreshFavorite() {
        val favoriteState = DataRepository.getFavoriteState(getQrCodeData().id)
        if (favoriteState != -1) {
            getQrCodeData().favorite = favoriteState
            updateTitleAndIcon()
        }
    }

    /**
     * Every call returns the same lazily read object, so a favorite value set in refreshFavorite
     * stays for the life of this activity.
     */
    fun getQrCodeData() = dataLazy.value

    object Launcher {
        /**
         * Puts both extras this activity reads: "data", which dataLazy requires, and "isShowAd",
         * which initView reads.
         */
        fun start(context: Activity, data: QRCodeData, showAd: Boolean) {
            val intent = Intent().apply {
                putExtra("data", data)
                putExtra("isShowAd", showAd)
            }
            launchActivity(context, ScanCodeResultActivity::class.java, intent)
        }
    }

    /**
     * Builds an ACTION_INSERT intent for a new raw contact, prefilled only with the fields that
     * are non-empty. Action 7 passes only a phone, action 9 only an email, and action 11 all six
     * fields.
     */
    fun insertContact(
        name: String = "",
        phone: String = "",
        email: String = "",
        address: String = "",
        birthday: String = "",
        note: String = "",
    ) {
        // At least a name, phone or email is needed. Address, birthday or note alone return early
        // and start nothing.
        if (name.isEmpty() && phone.isEmpty() && email.isEmpty()) {
            ToastUtils.a("Contact information not found")
            return
        }
        // Creates a new Intent to insert a contact
        val intent = Intent(Intent.ACTION_INSERT).apply {
            type = ContactsContract.RawContacts.CONTENT_TYPE
            if (name.isNotEmpty()) {
                putExtra(ContactsContract.Intents.Insert.NAME, name)
            }
            if (phone.isNotEmpty()) {
                putExtra(ContactsContract.Intents.Insert.PHONE, phone)
            }
            if (email.isNotEmpty()) {
                putExtra(ContactsContract.Intents.Insert.EMAIL, email)
            }
            if (address.isNotEmpty()) {
                putExtra(ContactsContract.Intents.Insert.POSTAL, address)
            }
            // The birthday is not a plain Insert extra, so it goes in as one Event data row of
            // type birthday inside the DATA list. A value that SimpleDateFormat cannot parse as
            // yyyyMMdd after removing dashes throws ParseException from parse, and no intent is
            // started.
            if (birthday.isNotEmpty()) {
                LogUtils.a(birthday)
                val contactValues = ArrayList<ContentValues>()
                val contactBirthdayValues = ContentValues().apply {
                    put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
                    put(ContactsContract.CommonDataKinds.Event.TYPE, ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY)
                    // Reads the birthday as yyyyMMdd, with or without dashes, and stores it as
                    // yyyy-MM-dd, so "19900215" becomes "1990-02-15".
                    put(
                        ContactsContract.CommonDataKinds.Event.START_DATE,
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                            SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(birthday.replace("-", "")),
                        ),
                    )
                }
                contactValues.add(contactBirthdayValues)
                putExtra(ContactsContract.Intents.Insert.DATA, contactValues)
            }
            if (note.isNotEmpty()) {
                putExtra(ContactsContract.Intents.Insert.NOTES, note)
            }
        }
        // startActivity throws ActivityNotFoundException if no installed app handles this insert.
        startActivity(intent)
    }

    // Runs the action picked in the function grid
    fun onActionClick() {
        // Each id here matches one set in initView's grid. Branches 1, 2, 5 and 10 to 14 read the
        // labelled text from tvContent, while 3, 4 and 6 to 9 read the raw content.
        when (selectedAction!!.id) {
            1 -> {
                // Copies the displayed text with its labels, for example "Network
                // name：home\nPassword：abc" for a Wi-Fi code, not the raw scanned string.
                ClipboardUtils.copyText(getBinding().tvContent.text.toString())
                ToastUtils.a(getString(R.string.code_copied))
            }

            2 -> {
                var networkName = ""
                var password = ""
                // Recovers the values from the lines initView wrote. A line lacking a label keeps
                // the empty default, so an open network gives an empty password and open becomes
                // true.
                getBinding().tvContent.text.toString().split("\n").forEach {
                    if (it.startsWith("Network name：")) {
                        networkName = it.split("：")[1]
                    }
                    if (it.startsWith("Password：")) {
                        password = it.split("：")[1]
                    }
                }
                LogUtils.a(networkName)
                // Above P, meaning Android 10 and later, the request goes through a
                // WifiNetworkSpecifier with a WPA2 passphrase (an empty one asks for an open
                // network); older versions add and enable a saved configuration through WifiManager.
                val open = password.isEmpty()
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    val specifier = WifiNetworkSpecifier.Builder()
                        .setSsid(networkName).setWpa2Passphrase(password).build()
                    val request = NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .setNetworkSpecifier(specifier).build()
                    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                        .requestNetwork(request, WifiNetworkCallback(networkName))
                } else {
                    val wifiManager = applicationContext.getSystemService(
                        Context.WIFI_SERVICE,
                    ) as WifiManager
                    val wifiInfo = wifiManager.connectionInfo
                    // connectionInfo reports the SSID wrapped in double quotes, so the name is
                    // quoted before comparing. A networkId of -1 means no network is associated.
                    if (wifiInfo != null && wifiInfo.ssid == "\"$networkName\"" && wifiInfo.networkId != -1) {
                        ToastUtils.a("Already connected!")
                    } else {
                        val wifiConfiguration = WifiConfiguration().apply {
                            // WifiConfiguration expects an ASCII SSID and passphrase wrapped in
                            // double quotes; open and WEP networks have no pre-shared key.
                            SSID = "\"$networkName\""
                            // WEP is recognized only from the literal "T:WEP;" in the raw content.
                            // For WEP the passphrase goes into wepKeys[0] with key management
                            // NONE, and an open network gets no key at all.
                            if (open || getQrCodeData().content.contains("T:WEP;")) {
                                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                                if (!open) wepKeys[0] = "\"$password\""
                            } else preSharedKey = "\"$password\""
                        }
                        // addNetwork returns -1 when the configuration is rejected. enableNetwork
                        // with true also disables the other saved networks so this one is tried.
                        val newNetworkId = wifiManager.addNetwork(wifiConfiguration)
                        if (newNetworkId != -1) {
                            wifiManager.enableNetwork(newNetworkId, true)
                            ToastUtils.a("Connecting to $networkName...")
                        } else {
                            ToastUtils.a("Failed to connect!")
                        }
                    }
                }
            }

            3 -> {
                // The copied text ends at the next ";" in the raw content, or at its end.
                val start = ICalDates.indexAfter(getQrCodeData().content, ";P:")
                ClipboardUtils.copyText(
                    getQrCodeData().content.substring(
                        start,
                        getQrCodeData().content.indexOf(";", start).takeIf { it >= 0 } ?: getQrCodeData().content.length,
                    ),
                )
                ToastUtils.a(getString(R.string.code_copied))
            }

            4 -> {
                // The raw content is used as the URI as it stands, so "sms:123?body=hi" is handed
                // to ACTION_VIEW with the query still on it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getQrCodeData().content)))
            }

            5 -> {
                // The shared text is the labelled text from tvContent, not the raw content.
                startActivity(
                    IntentUtils.a(getBinding().tvContent.text.toString()),
                )
            }

            6 -> {
                // ACTION_VIEW on the raw "tel:" URI opens the dialer without placing the call.
                val uri = Uri.parse(getQrCodeData().content)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }

            7 -> {
                // Only the phone is passed, so insertContact returns early if the result is empty.
                val phone = getQrCodeData().content.substring(ICalDates.indexAfter(getQrCodeData().content, "tel:"))

                insertContact(phone = phone)
            }

            8 -> {
                // Opens the raw "mailto:" content with ACTION_VIEW, so any query parameters in it
                // go along unchanged.
                val uri = Uri.parse(getQrCodeData().content)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }

            9 -> {
                // Only the email is passed, so the early-return check in insertContact depends on
                // it alone.
                val email = getQrCodeData().content.substring(ICalDates.indexAfter(getQrCodeData().content, "mailto:"))
                insertContact(email = email)
            }

            10 -> {
                // Every line containing "Tel：" starts its own dial intent, so a card with two
                // numbers launches two activities one after the other. isFound only decides
                // whether the not-found message is used.
                var isFound = false
                getBinding().tvContent.text.toString().split("\n").forEach {
                    if (it.contains("Tel：")) {
                        isFound = true
                        val uri = Uri.parse(String.format("tel:%s", it.split("：")[1]))
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    }
                }
                if (!isFound) {
                    ToastUtils.a("Phone number information not found")
                }
            }

            11 -> {
                var name = ""
                var phone = ""
                var email = ""
                var address = ""
                var birthday = ""
                var note = ""
                // A later matching line overwrites an earlier one, so with two phone lines only
                // the last is kept. Because contains is used, a line such as "Note：Tel：5" sets
                // both phone and note.
                getBinding().tvContent.text.toString().split("\n").forEach {
                    if (it.contains("Name：")) {
                        name = it.replace("Name：", "")
                    }
                    if (it.contains("Tel：")) {
                        phone = it.replace("Tel：", "")
                    }
                    if (it.contains("Email：")) {
                        email = it.replace("Email：", "")
                    }
                    if (it.contains("Address：")) {
                        address = it.replace("Address：", "")
                    }
                    if (it.contains("Brithday：")) {
                        birthday = it.replace("Brithday：", "")
                    }
                    if (it.contains("Note：")) {
                        note = it.replace("Note：", "")
                    }
                }
                insertContact(name, phone, email, address, birthday, note)
            }

            12 -> {
                var isFound = false
                getBinding().tvContent.text.toString().split("\n").forEach {
                    if (it.contains("Address：")) {
                        isFound = true
                        // The address is URI-encoded into a geo query with 0,0 as the point, so "1
                        // Main St" becomes "geo:0,0?q=1%20Main%20St". resolveActivity returning
                        // null means no installed app handles it.
                        val uri = Uri.parse("geo:0,0?q=${Uri.encode(it.replace("Address：", ""))}")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        if (intent.resolveActivity(packageManager) == null) {
                            ToastUtils.a("Map information not found")
                        } else {
                            startActivity(intent)
                        }
                    }
                }
                if (!isFound) {
                    ToastUtils.a("Map information not found")
                }
            }

            13 -> {
                var isFound = false
                getBinding().tvContent.text.toString().split("\n").forEach {
                    if (it.contains("Email：")) {
                        isFound = true
                        // Each Email line is passed straight into a mailto URI with no encoding,
                        // and each starts its own activity.
                        val uri = Uri.parse(String.format("mailto:%s", it.replace("Email：", "")))
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    }
                }
                if (!isFound) {
                    ToastUtils.a("Email information not found")
                }
            }

            14 -> {
                // Both permissions must already be granted to go straight on. Otherwise both are
                // requested together, and addCalendarEvent runs later from
                // onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_CALENDAR,
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_CALENDAR,
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // 权限已授予，继续处理
                    addCalendarEvent()
                } else {
                    // 没有权限，请求权限
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
                        CALENDAR_PERMISSION_REQUEST,
                    )
                }
            }
        }
    }

    /**
     * A favorite of 0 shows the normal icon and any other value the collected one. The type name
     * and type icon come from the view model, keyed by the code type.
     */
    private fun updateTitleAndIcon() = with(getBinding()) {
        getTitleBar().setRightIcon(ContextCompat.getDrawable(getTitleBar().context, if (getQrCodeData().favorite == 0) R.drawable.ic_favorite_normal else R.drawable.ic_favorite_collect))
        tvType.text = getString(getViewModel().getTypeName(getQrCodeData().type))
        ivType.setImageResource(getViewModel().getTypeIcon(getQrCodeData().type))
    }

    /**
     * Reads the labelled lines written by the calendar branch of initView and opens the calendar
     * insert screen prefilled with them. A missing line leaves its value empty, and an empty start
     * or end is still passed to ICalDates.toEpochMillis.
     */
    fun addCalendarEvent() {
        var title = ""
        var description = ""
        var start = ""
        var end = ""
        getBinding().tvContent.text.toString().split("\n").forEach {
            // startsWith is used here, unlike the contains checks in onActionClick, so only lines
            // that begin with a label are read.
            if (it.startsWith("Subject：") ) {
                title = it.replace("Subject：", "")
            }
            if (it.startsWith("Note：")) {
                description = it.replace("Note：", "")
            }
            if (it.startsWith("Start：")) {
                start = ICalDates.toICal(it.replace("Start：", ""))
            }
            if (it.startsWith("End：")) {
                end = ICalDates.toICal(it.replace("End：", ""))
            }
        }
        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, title)
            putExtra(CalendarContract.Events.DESCRIPTION, description)
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, ICalDates.toEpochMillis(start))
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, ICalDates.toEpochMillis(end))
            // The event time zone is the device default, so the begin and end times from
            // ICalDates.toEpochMillis are shown in that zone.
            putExtra(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        startActivity(intent)
    }

    companion object {
        const val MODE_NONE = 0
    }
}
