package alert

import android.app.AlertDialog
import android.content.Context

/**
 * The dialog shown once the remove-ads purchase is done (title, message, one OK button).
 */
class PayDoneDialog(context: Context) : AlertDialog.Builder(context)
