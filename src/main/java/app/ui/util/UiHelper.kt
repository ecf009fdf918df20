/*
 * Shows a short toast built from a custom layout, and hides the soft keyboard. showToast inflates
 * layout_custom_toast, puts the message into its text view and shows it. It then posts a
 * ToastCanceller that cancels the toast after 1700 ms.
 */
package app.ui.util

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import com.dortato.compliance.R

class UiHelper(context: Context) {

    fun showToast(context: Context, message: String) {
        // The context must be an Activity or this cast throws. rootLayout only supplies layout
        // params, because attachToRoot is false.
        val layoutInflater = (context as Activity).layoutInflater
        val view: View = layoutInflater.inflate(
            R.layout.layout_custom_toast,
            context.findViewById<android.view.ViewGroup>(R.id.rootLayout), false
        )

        val text = view.findViewById<TextView>(R.id.text)!!
        text.text = message

        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.show()

        // The no-argument Handler binds to the calling thread's Looper, so showToast needs a
        // thread that has one, such as the main thread.
        Handler().postDelayed(ToastCanceller(toast), 1700)
    }

    internal class ToastCanceller(private val toast: Toast) : Runnable {

        override fun run() {
            toast.cancel()
        }
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
