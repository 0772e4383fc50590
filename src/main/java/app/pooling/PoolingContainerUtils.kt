/*
 * Releases pooling-container listeners across a view tree: dispose visits the view and all its
 * descendants and calls onRelease on every listener held under each view's listener-holder tag.
 */
package app.pooling

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

object PoolingContainerUtils {
    @JvmField
    val poolingContainerListenerHolderTag = R.id.pooling_container_listener_holder_tag
    @JvmField
    val isPoolingContainerTag = R.id.is_pooling_container_tag

    @JvmStatic
    fun dispose(view: View) {
        for (child in view.allViews) {
            var holder = child.getTag(poolingContainerListenerHolderTag) as PoolingContainerTag?
            if (holder == null) {
                holder = PoolingContainerTag()
                child.setTag(poolingContainerListenerHolderTag, holder)
            }
            // Listeners are released from the last one registered to the first.
            for (index in holder.listeners.lastIndex downTo 0) {
                holder.listeners[index].onRelease()
            }
        }
    }
}
