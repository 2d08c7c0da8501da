/*
 * Handles clicks on the feedback screen. Kind 0 closes the screen with a right transition. Any
 * other kind checks that the typed text has at least 30 characters, appends device, SDK, language
 * and package details, and offers the result to an email chooser. After a send attempt the
 * activity closes whether or not an email app opened.
 */
package app.splash

import app.clean2.pushRightTransition
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.quarinor.organizer.R
import com.quarinor.organizer.ui.FeedbackActivity
import java.util.Locale

/**
 * Click handler for FeedbackActivity. `kind`: 0 closes the screen, any other value sends the feedback.
 */
class FeedbackClickListener(
    val activity: FeedbackActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.finish()
                activity.pushRightTransition()
            }
            else -> {
                val text = (activity.binding.second as EditText).text
                // Text shorter than 30 characters shows a toast and keeps the screen open, while
                // exactly 30 passes. The 30 is passed as the format argument of the message.
                if (text.length < 30) {
                    ToastUtils.showShort(
                        activity.getString(R.string.restriction_of_character),
                        30
                    )
                } else {
                    val sb = StringBuffer()
                    sb.append((activity.binding.second as EditText).text.toString())
                    sb.append("\n\n --------------------------")
                    // Detect a 64-bit process from the path of the ART library, falling back to the primary ABI
                    var is64Bit = false
                    try {
                        val classLoader = activity.classLoader
                        // ClassLoader.findLibrary("art") is called through reflection, and a path
                        // containing "lib64" counts as 64-bit. A null path leaves the flag false
                        // without trying the ABI fallback, which runs only when reflection throws.
                        val artPath = ClassLoader::class.java
                            .getDeclaredMethod("findLibrary", String::class.java)
                            .apply { isAccessible = true }
                            .invoke(classLoader, "art")
                        if (artPath != null) {
                            is64Bit = (artPath as String).contains("lib64")
                        }
                    } catch (e: Throwable) {
                        try {
                            val abis = Build.SUPPORTED_ABIS
                            var primaryAbi: String? = null
                            // An empty SUPPORTED_ABIS list leaves the flag false. Only an "arm64"
                            // primary ABI counts as 64-bit here, so an x86_64 device reports 32.
                            if (abis.size > 0) {
                                primaryAbi = abis[0]
                            }
                            if (primaryAbi != null && primaryAbi.contains("arm64")) {
                                is64Bit = true
                            }
                        } catch (e1: Throwable) {
                        }
                    }
                    // The closing bracket is part of this value, so the line reads "Model : X
                    // [64], Brand :Y".
                    val bitness = if (is64Bit) "64]" else "32]"
                    sb.append("\n Model : " + android.os.Build.MODEL + " [" + bitness + ", Brand :" + android.os.Build.BRAND)
                    sb.append("\n Sdk Version : " + android.os.Build.VERSION.SDK_INT)
                    sb.append("\n App Version : " + "1.2.4")
                    sb.append("\n Language: " + Locale.getDefault().language + " ,Country :" + Locale.getDefault().country)
                    sb.append("\n Package :" + activity.getPackageName())
                    // Open email app with prefilled content to send feedback
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    // ACTION_SENDTO with a bare mailto: URI narrows the chooser to email handlers.
                    emailIntent.setData(Uri.parse("mailto:")) // only email apps handle this
                    // Set recipient email address
                    emailIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf<String>("feedback@organizer.example")
                    )
                    // Set the email subject
                    val subject = activity.getString(R.string.feedback)
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    // Set the email body text
                    val body = sb.toString()
                    emailIntent.putExtra(Intent.EXTRA_TEXT, body)
                    try {
                        activity.startActivity(Intent.createChooser(emailIntent, "Send E-mail"))
                    } catch (e: ActivityNotFoundException) {
                        // No Email app available on the device
                        ToastUtils.showShort(R.string.no_email_app)
                    } catch (e: Exception) {
                        // Any other failure to start the chooser shows the network_error message
                        // instead.
                        ToastUtils.showShort(R.string.network_error)
                    }

                    // The activity finishes after either outcome, so the typed feedback is
                    // discarded even when no email app could open it.
                    activity.finish()
                }
            }
        }
    }
}
