/*
 * Click listener that, on any click, follows the action_FirstFragment_to_SecondFragment navigation
 * action through the nav controller found for the given fragment.
 */
package app.listeners

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.jk.sudokuzen.FirstFragment
import com.jk.sudokuzen.R

class FirstFragmentNavListener(val fragment: FirstFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_FirstFragment_to_SecondFragment)
    }
}
