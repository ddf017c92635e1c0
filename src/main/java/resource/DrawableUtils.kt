package resource

import android.content.Context
import androidx.core.content.ContextCompat

object DrawableUtils {
    fun getDrawable(context: Context, id: Int) = ContextCompat.getDrawable(context, id)
}
