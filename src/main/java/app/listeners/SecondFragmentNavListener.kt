/*
 * Click listener that, on any click, follows the action_SecondFragment_to_FirstFragment navigation
 * action through the nav controller found for the given fragment.
 */
package app.listeners

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.jk.sudokuzen.R
import com.jk.sudokuzen.SecondFragment

class SecondFragmentNavListener(val fragment: SecondFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        NavHostFragment.findNavController(fragment).navigate(R.id.action_SecondFragment_to_FirstFragment)
    }
}
