/*
 * Builds the second screen's binding by hand and wires its button to a navigation listener.
 * onCreateView checks that the button and the text view both exist, throwing with the missing
 * view's resource name if not. It then keeps only the root and the button. onViewCreated attaches
 * the listener through that binding, and onDestroyView drops it when the view is destroyed.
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
import bindings.SecondFragmentBinding
import app.listeners.SecondFragmentNavListener

class SecondFragment : Fragment() {

    private var binding: SecondFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_second, container, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.button_second
        val button = ViewBindings.findChildViewById(view, R.id.button_second) as Button?
        if (button != null) {
            id = R.id.textview_second
            // The text view must be present in the layout but is not kept; the binding holds only
            // the root and the button.
            if (ViewBindings.findChildViewById(view, R.id.textview_second) as TextView? != null) {
                val layout = view as ConstraintLayout
                binding = SecondFragmentBinding(layout, button)
                return layout
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe to unwrap only after onCreateView has returned, since that is the one place the
        // binding is set.
        binding!!.button.setOnClickListener(SecondFragmentNavListener(this@SecondFragment))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
