// Stand-in for dhaval2404's ImagePicker (not served here): builds the system's pick-an-image
// intent in place of the library's own picker screen. The result's data Uri is the image chosen.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

@Suppress("UNUSED_PARAMETER")
class ImagePicker {
    /**
     * Both ignore their argument here, unlike the library's, which keep the activity or fragment.
     */
    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder()

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder()
    }

    class Builder {
        /** Hands the intent to onResult, which starts it for a result. */
        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(
                Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
            )
        }
    }
}
