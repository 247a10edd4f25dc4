/*
 * Handles clicks for two unrelated roles, chosen by which constructor built the object and
 * recorded in kind: a home menu item tap and a login submit tap. For a menu item, onClick reads
 * the item's title and links from its map and opens the QR scanner screen, a browser, another
 * installed app (falling back to its store page) or the in-app web page screen. For login, it
 * checks the passcode field, shows a loading dialog and posts the passcode and notification token
 * as a multipart form, passing the response to HttpCallback. The casts of view and target in
 * onClick hold only when they match the kind set by the constructor.
 */
package app.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import callback.HttpCallback
import app.delegate.MenuItemClickListener
import app.dialog.LoadingDialogFragment
import app.dialog.PopupDialogFragment
import my.gov.norlenix.sukmasarawak.PAGE_Login
import my.gov.norlenix.sukmasarawak.PAGE_QRScanner
import my.gov.norlenix.sukmasarawak.PAGE_Webview
import my.gov.norlenix.sukmasarawak.R.anim
import my.gov.norlenix.sukmasarawak.SYSTEM_Global
import my.gov.norlenix.sukmasarawak.lib.tool.ParcelableArrayMap
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Locale

class MenuClickHandler : View.OnClickListener {
    /**
     * Holds the MenuItemClickListener when kind is 0 and the passcode field when kind is 1.
     */
    val view: Any?
    val kind: Int
    /**
     * Holds the ParcelableArrayMap item when kind is 0 and the PAGE_Login page when kind is 1.
     */
    val target: Any

    /**
     * Sets up the menu-item role; the title argument is not stored.
     */
    constructor(paramSecond: MenuItemClickListener, imageResource: ParcelableArrayMap, title: Int) {
        kind = 0
        view = paramSecond
        target = imageResource
    }

    /**
     * Sets up the login role, with the page in target and the field in view, the reverse of the
     * menu-item constructor's order.
     */
    constructor(paramPAGE_Login: PAGE_Login, paramEditText: AppCompatEditText) {
        kind = 1
        target = paramPAGE_Login
        view = paramEditText
    }

    /**
     * Any kind other than 0 takes the login branch.
     */
    override fun onClick(paramView: View) {
        val target = target
        when (kind) {
            0 -> {
                val third = view as MenuItemClickListener
                val info = (target as ParcelableArrayMap)
                val imageResource = info.index
                val title = info.map.getOrDefault("title", null) as String?
                if (info.index == 8) {
                    // The delegate must be a HomeFragment, or this cast throws ClassCastException.
                    val fragment: Fragment = third.delegate as HomeFragment
                    // Titles are matched after trimming characters at or below a space and
                    // upper-casing in the default locale, so " qr scanner" matches too.
                    if (title!!.trim { it <= ' ' }.uppercase(Locale.getDefault()) == "QR SCANNER") {
                        val myIntent = Intent()
                        myIntent.setClass(
                            fragment.activity!!,
                            PAGE_QRScanner::class.java
                        )
                        // If the scanner activity is already in the task, the activities above it
                        // are cleared and that instance is reused.
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        fragment.startActivity(myIntent)
                    } else if (title.trim { it <= ' ' }.uppercase(Locale.getDefault()) == "TVS") {
                        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(info.map.getOrDefault("website", null) as String?))
                        fragment.startActivity(browse)
                    } else if (title.trim { it <= ' ' }.uppercase(Locale.getDefault()) == "SARAWAK TOURISM") {
                        val packageName = info.map.getOrDefault("package_name", null) as String
                        // Returns null when the package is not installed or has no launcher
                        // activity.
                        var launchIntent = fragment.activity!!
                            .packageManager
                            .getLaunchIntentForPackage(packageName)
                        if (launchIntent != null) {
                            fragment.startActivity(launchIntent)
                        } else {
                            launchIntent = Intent(Intent.ACTION_VIEW)
                            // The market scheme opens a store app; if no app handles it,
                            // ActivityNotFoundException leads to the https store page instead.
                            try {
                                launchIntent.data = Uri.parse("market://details?id=${packageName}")
                                fragment.startActivity(launchIntent)
                            } catch (e: ActivityNotFoundException) {
                                launchIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                                fragment.startActivity(launchIntent)
                            }
                        }
                    } else if (title.trim { it <= ' ' }.uppercase(Locale.getDefault()) == "PARA SUKMA") {
                        val browse = Intent(Intent.ACTION_VIEW, Uri.parse(info.map.getOrDefault("website", null) as String?))
                        fragment.startActivity(browse)
                    } else {
                        // The language code "ms" is sent as "bm"; any other code is sent
                        // unchanged.
                        var l = SYSTEM_Global.getLanguage()
                        if (l == "ms") l = "bm"
                        val myIntent = Intent()
                        myIntent.setClass(
                            fragment.activity!!,
                            PAGE_Webview::class.java
                        )
                        myIntent.putExtra(
                            "paramURL",
                            "${info.map.getOrDefault("website", null) as String?}mobile=1&lang=${l}"
                        )
                        myIntent.putExtra("paramPageTitle", "" + title)
                        if (title.uppercase(Locale.getDefault()).trim { it <= ' ' }
                                == fragment.getString(StringIds.menu_program_book).uppercase(Locale.getDefault()).trim { it <= ' ' }
                        ) {
                            // Pull-to-refresh is turned off only for the program book page,
                            // matched with the same trim and upper-case rule on both sides.
                            myIntent.putExtra("paramIsEnableSwapRefresh", "false")
                        }
                        fragment.startActivity(myIntent)
                        // Called after startActivity so the slide animation applies to this
                        // transition.
                        fragment.activity!!.overridePendingTransition(
                            anim.slide_left,
                            anim.slide_left
                        )
                    }
                }
                return
            }

            else -> {
                val login = target as PAGE_Login
                val passcodeText = view as AppCompatEditText
                // Only an exactly empty field is rejected; a passcode of spaces is sent.
                val isEmpty = passcodeText.text.toString() == ""
                if (isEmpty) {
                    val messageDialog = PopupDialogFragment()
                    // The localized format string gets the passcode label in its placeholder.
                    messageDialog.message = String.format(
                        login.getString(
                            StringIds.SYSTEM_FORMATED_CANNOT_BE_EMPTY
                        ), login.getString(
                            StringIds.label_passcode
                        )
                    )
                    messageDialog.positiveText = login.getString(StringIds.SYSTEM_OK)
                    messageDialog.positiveListener = DismissClickListener(4)
                    messageDialog.show(login.supportFragmentManager, "")
                } else {
                    // A new client is made for each submission, and the same client is given to
                    // the loading dialog as its dismissCallback.
                    val client = OkHttpClient()
                    val params = ArrayMap<String, String>(0)
                    params.put("passcode", "" + passcodeText.text)
                    params.put(
                        "__BS_NOTIFICATION_TOKEN__",
                        "" + SYSTEM_Global.preferences.getString("notification_token", "")
                    )
                    val loadingDialog = LoadingDialogFragment()
                    loadingDialog.message = "LOADING"
                    loadingDialog.dismissCallback = client
                    loadingDialog.show(login.supportFragmentManager, "LOADING")
                    val request = (ApiUrls.getUrl(
                        "GET_LOGIN"
                    ))
                    val postRequest = Request.Builder()
                    postRequest.url(request)
                    val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    // Each parameter is moved out of the map into a form-data part.
                    val iterator = params.entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        bodyBuilder.addFormDataPart("" + entry.key, entry.value.toString())
                        iterator.remove()
                    }
                    postRequest.post(bodyBuilder.build())
                    val loginRequest = postRequest.build()

                    // The request runs on OkHttp's dispatcher threads; the result goes to
                    // HttpCallback along with this handler and the loading dialog.
                    client.newCall(loginRequest).enqueue(HttpCallback(this, loadingDialog, 23, false))
                }
                return
            }
        }
    }
}
