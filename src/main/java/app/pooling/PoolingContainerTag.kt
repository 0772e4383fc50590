/*
 * Each holder starts with an empty list, and callers append listeners to it directly.
 */
package app.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * The listeners registered on one view, kept under PoolingContainerUtils' holder tag.
 */
class PoolingContainerTag {
    val listeners = ArrayList<PoolingContainerListener>()
}
