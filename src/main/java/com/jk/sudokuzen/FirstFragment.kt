/*
 * Builds the first screen's binding by hand from an inflated layout and wires its button to a
 * navigation listener. onCreateView stores the binding and returns the root, or throws with the
 * missing view's resource name. onViewCreated relies on that binding, and onDestroyView clears it
 * so the fragment holds no views after they are destroyed.
 */
package com.jk.sudokuzen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.listeners.FirstFragmentNavListener
import bindings.FirstFragmentBinding

class FirstFragment : Fragment() {

    private var binding: FirstFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_first, container, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.button_first
        val button = ViewBindings.findChildViewById(view, R.id.button_first) as Button?
        if (button != null) {
            id = R.id.textview_first
            val textView = ViewBindings.findChildViewById(view, R.id.textview_first) as TextView?
            if (textView != null) {
                // The root is cast directly, so a layout whose root is not a ConstraintLayout
                // fails here with ClassCastException instead of the missing-view message.
                val layout = view as ConstraintLayout
                binding = FirstFragmentBinding(layout, button, textView)
                return layout
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! holds because onCreateView either set the binding or threw, and onViewCreated
        // runs after it.
        binding!!.button.setOnClickListener(FirstFragmentNavListener(this@FirstFragment))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
