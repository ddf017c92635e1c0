/*
 * Keeps a Boolean property in step with a compound button: each checked-state change is written
 * through the bound property reference.
 */
package listeners

import android.widget.CompoundButton
import kotlin.reflect.KMutableProperty0

class PropertyToggleListener(
    private val property: KMutableProperty0<Boolean>
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        property.set(isChecked)
    }
}
