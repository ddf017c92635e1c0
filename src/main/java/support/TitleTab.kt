/*
 * A TabItem that always reports the title it was built with.
 */
package support

import tab.TabItem

class TitleTab(private val title: String) : TabItem {
    override fun getTabTitle() = title
}
