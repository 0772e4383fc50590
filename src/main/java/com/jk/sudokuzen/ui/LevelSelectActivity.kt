/*
 * Shows the preset Sudoku levels in a one-column grid, lets the user narrow them by difficulty,
 * and opens a game for an unlocked level. onCreate binds the views by hand, wires the back and
 * filter buttons to listener objects, builds the adapter, and then calls filterLevels(null) to
 * load every puzzle. filterLevels replaces the adapter's whole list and redraws every row, while
 * highlightFilter marks one filter button as selected. Each row reads its lock, completion and
 * best-time state from the shared GameDataManager when it is bound, so a row shows new progress
 * only after it is rebound. Tapping an unlocked level saves it as selectedLevel in the progress
 * and starts GameActivity with its id under "level_id".
 */
package com.jk.sudokuzen.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.startup.BaseActivity
import androidx.core.content.ContextCompat
import bindings.LevelSelectActivityBinding
import com.jk.sudokuzen.R
import com.jk.sudokuzen.generator.SudokuGenerator
import com.jk.sudokuzen.model.Difficulty
import app.data.GameDataManager
import app.ui.handlers.FilterClickListener
import app.ui.handlers.InputClearClickListener
import app.sudoku.Level

class LevelSelectActivity : BaseActivity() {

    /**
     * The lateinit fields are assigned in onCreate. levelAdapter must be set before filterLevels
     * runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LevelSelectActivityBinding
    lateinit var gameDataManager: GameDataManager
    lateinit var levelAdapter: LevelAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 绑定视图，缺少必需的视图时抛出异常
        val view = layoutInflater.inflate(R.layout.activity_level_select, null, false)
        // id is reassigned before each lookup so that after a failed lookup it still holds the
        // missing view's id. For example, if tv_title is absent, id is R.id.tv_title and the
        // exception message below names it.
        var id = R.id.btn_back
        binding = run bind@{
            // Returning null from the labelled block ends it at the first missing view, and the
            // elvis operator after the block turns that null into the throw.
            val btnBack = ViewBindings.findChildViewById(view, id) as ImageButton? ?: return@bind null
            id = R.id.btn_filter_all
            val btnFilterAll = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = R.id.btn_filter_beginner
            val btnFilterBeginner = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = R.id.btn_filter_easy
            val btnFilterEasy = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = R.id.btn_filter_expert
            val btnFilterExpert = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = R.id.btn_filter_hard
            val btnFilterHard = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            id = R.id.rv_levels
            val rvLevels = ViewBindings.findChildViewById(view, id) as RecyclerView? ?: return@bind null
            id = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById(view, id) as TextView? ?: return@bind null
            LevelSelectActivityBinding(
                view as LinearLayout, btnBack, btnFilterAll, btnFilterBeginner, btnFilterEasy,
                btnFilterExpert, btnFilterHard, rvLevels, tvTitle
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        setContentView(view)

        gameDataManager = GameDataManager(this)

        // 设置标题
        binding.titleView.text = getString(R.string.title_select_level)

        // 返回按钮
        binding.backButton.setOnClickListener(InputClearClickListener(this, 1))

        // 难度筛选按钮
        binding.allFilterButton.setOnClickListener(FilterAllClickListener(this))
        binding.beginnerFilterButton.setOnClickListener(FilterBeginnerClickListener(this))
        binding.easyFilterButton.setOnClickListener(FilterClickListener(this, 1))
        binding.hardFilterButton.setOnClickListener(FilterHardClickListener(this))
        binding.expertFilterButton.setOnClickListener(FilterExpertClickListener(this))

        // 默认选中"全部"
        highlightFilter(binding.allFilterButton)

        // 设置RecyclerView
        levelAdapter = LevelAdapter { level ->
            // 点击关卡
            if (gameDataManager.isLevelUnlocked(level.id)) {
                // copy changes only selectedLevel and keeps the other progress fields. The
                // progress is saved before GameActivity starts.
                gameDataManager.saveProgress(gameDataManager.progress.copy(selectedLevel = level.id))
                // The unlock check above runs again at click time, so a level is opened only if it
                // is unlocked at that moment.
                val intent = Intent(this, GameActivity::class.java)
                intent.putExtra("level_id", level.id)
                startActivity(intent)
            }
        }

        binding.levelList.apply {
            // A span count of 1 makes the grid a single column.
            layoutManager = GridLayoutManager(this@LevelSelectActivity, 1)
            adapter = levelAdapter
        }

        // 加载所有关卡
        filterLevels(null)
    }

    /**
     * A null difficulty means no filter. Each call fetches the preset puzzles from SudokuGenerator
     * again, and filter keeps their original order.
     */
    fun filterLevels(difficulty: Difficulty?) {
        val levels = SudokuGenerator.getPresetPuzzles().let { levels ->
            if (difficulty != null) levels.filter { it.difficulty == difficulty } else levels
        }
        levelAdapter.levels = levels
        // notifyDataSetChanged rebinds every visible row, which also refreshes each row's lock,
        // completion and best-time state.
        levelAdapter.notifyDataSetChanged()
    }

    /**
     * Only these five buttons are updated. Buttons are compared by reference, so a view that is
     * not in the list leaves all five deselected.
     */
    fun highlightFilter(selected: TextView) {
        listOf(
            binding.allFilterButton,
            binding.beginnerFilterButton,
            binding.easyFilterButton,
            binding.hardFilterButton,
            binding.expertFilterButton
        ).forEach { textView ->
            if (textView == selected) {
                textView.isSelected = true
                textView.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            } else {
                textView.isSelected = false
                textView.setTextColor(ContextCompat.getColor(this, R.color.text_primary))
            }
        }
    }

    inner class LevelAdapter(private val onLevelClick: (Level) -> Unit) :
        RecyclerView.Adapter<LevelAdapter.LevelViewHolder>() {

        /**
         * filterLevels assigns this list as a whole, and the adapter never changes it.
         */
        var levels: List<Level> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_level, parent, false)
            return LevelViewHolder(view)
        }

        override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
            val level = levels[position]
            holder.levelNumberText.text = level.id.toString()
            holder.difficultyText.text = level.difficulty.displayName

            // These values are read on every bind rather than cached, so they follow the manager's
            // current progress.
            val isUnlocked = gameDataManager.isLevelUnlocked(level.id)
            val isCompleted = gameDataManager.progress.completedLevels.contains(level.id)
            // A level with no recorded best time maps to 0. The check below hides the text for 0
            // or any smaller value.
            val bestTime = gameDataManager.progress.bestTimes[level.id] ?: 0

            // 锁定状态
            holder.lockView.visibility = if (isUnlocked) View.GONE else View.VISIBLE

            // 完成状态
            holder.completedView.visibility = if (isCompleted) View.VISIBLE else View.GONE

            // 最佳时间
            if (bestTime > 0) {
                holder.bestTimeText.text = gameDataManager.formatTime(bestTime)
                holder.bestTimeText.visibility = View.VISIBLE
            } else {
                holder.bestTimeText.visibility = View.GONE
            }

            // 点击事件
            if (isUnlocked) {
                holder.itemView.alpha = 1.0f
                holder.itemView.setOnClickListener {
                    onLevelClick(level)
                }

                // 难度颜色
                val colorRes = when (level.difficulty) {
                    Difficulty.BEGINNER -> R.color.difficulty_beginner
                    Difficulty.EASY -> R.color.difficulty_easy
                    Difficulty.MEDIUM -> R.color.difficulty_medium
                    Difficulty.HARD -> R.color.difficulty_hard
                    Difficulty.EXPERT -> R.color.difficulty_expert
                    Difficulty.MASTER -> R.color.difficulty_master
                }
                holder.itemView.setBackgroundColor(ContextCompat.getColor(this@LevelSelectActivity, colorRes))
            } else {
                holder.itemView.alpha = 0.5f
                holder.itemView.setOnClickListener(null)
                holder.itemView.setBackgroundColor(ContextCompat.getColor(this@LevelSelectActivity, R.color.tile_locked))
            }
        }

        override fun getItemCount() = levels.size

        /**
         * Each child view is looked up once per holder, so binding a row does not search the view
         * tree again.
         */
        inner class LevelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val levelNumberText: TextView = view.findViewById(R.id.tv_level_number)
            val difficultyText: TextView = view.findViewById(R.id.tv_difficulty)
            val bestTimeText: TextView = view.findViewById(R.id.tv_best_time)
            val lockView: View = view.findViewById(R.id.view_lock)
            val completedView: View = view.findViewById(R.id.view_completed)
        }
    }
}
