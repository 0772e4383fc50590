/*
 * Runs one timed Sudoku game screen. onCreate wires the number, erase, pause, hint and back
 * controls, finds the level in the preset list or generates one from its id, starts the game in
 * the view model and then starts a countdown. Board taps go through one listener that either
 * selects and highlights cells or writes notes and values into the view model's board. The
 * game-state observer records the used time on COMPLETED and offers a rewarded ad, retry or exit
 * on FAILED. remainingSeconds feeds both the timer and the completion math, so it must be set
 * before startTimer runs.
 */
package com.jk.sudokuzen.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ads.AdManager
import app.data.GameDataManager
import app.nav.NavigationClickListener
import app.startup.BaseActivity
import app.sudoku.Level
import com.jk.sudokuzen.MainActivity
import com.jk.sudokuzen.R
import com.jk.sudokuzen.generator.SudokuGenerator
import com.jk.sudokuzen.model.Difficulty
import com.jk.sudokuzen.model.GameState

class GameActivity : BaseActivity() {

    /**
     * Public lateinit fields assigned in onCreate; reading them before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gameViewModel: GameViewModel
    lateinit var gameDataManager: GameDataManager
    lateinit var adManager: AdManager

    private lateinit var boardView: SudokuBoardView
    private lateinit var timerText: TextView
    private lateinit var levelText: TextView
    private lateinit var backButton: ImageButton
    private lateinit var pauseButton: ImageButton
    private lateinit var hintButton: Button
    
    /**
     * At most one countdown exists: startTimer cancels any previous one before replacing it, and
     * pause, completion, failure and onDestroy also cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Seconds left, rewritten on every tick; it starts at the level's timeLimit and is what
     * startTimer restarts from, so a resume continues instead of resetting.
     */
    var remainingSeconds = 0
    // Seconds that rewarded ads added to this game's limit.
    var extraSeconds = 0
    var isPaused = false
    
    /**
     * Null only until onCreate resolves the level; the completion code still checks it before use.
     */
    var currentLevel: Level? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)

        // 初始化 ViewModel
        gameViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[GameViewModel::class.java]
        gameDataManager = GameDataManager(this)
        adManager = AdManager(this)
        
        // 预加载激励广告
        if (adManager.rewardedAd == null && !adManager.loading) {
            adManager.loadRewardedAd()
        }

        // 初始化 View
        boardView = findViewById(R.id.sudoku_board)
        timerText = findViewById(R.id.tv_timer)
        levelText = findViewById(R.id.tv_level_title)
        backButton = findViewById(R.id.btn_back)
        pauseButton = findViewById(R.id.btn_pause)
        hintButton = findViewById(R.id.btn_hint)
        
        // 设置数字按钮点击监听
        for (i in 1..9) {
            // Ids are resolved by name, so the layout must declare btn_number_1 through
            // btn_number_9; each button's listener gets its own digit i.
            val btnId = resources.getIdentifier("btn_number_$i", "id", packageName)
            findViewById<Button>(btnId).setOnClickListener(NumberButtonListener(this, i))
        }
        
        // 设置返回按钮
        backButton.setOnClickListener(NavigationClickListener(this, 1))
        
        // 设置暂停按钮
        pauseButton.setOnClickListener(TogglePauseListener(this))
        
        // 设置提示按钮
        hintButton.setOnClickListener {
            gameViewModel.useHint()
        }
        // 设置清除按钮
        val btnErase = findViewById<Button>(R.id.btn_clear)
        btnErase.setOnClickListener(ClearCellListener(this))

        // 设置 BoardView 交互
        boardView.setOnCellClickListener { row, col ->
            val board = gameViewModel.board.value ?: return@setOnCellClickListener
            val selectedNum = gameViewModel.selectedNumber.value ?: 0
            
            // A null selection counts as 0, which means selection mode. In both modes cells are
            // mutated in place and the same board is written back to the LiveData at the end,
            // which is what notifies the board observer to redraw.
            if (selectedNum == 0) {
                // 选择模式
                // 先清除其他单元格的特殊状态
                for (r in 0 until 9) {
                    for (c in 0 until 9) {
                        board.cells[r][c].isSelected = false
                        board.cells[r][c].isHighlighted = false
                    }
                }
                
                board.cells[row][col].isSelected = true
                val cellValue = board.cells[row][col].value
                
                // 同行、同列、同宫和相同数字高亮
                for (r in 0 until 9) {
                    for (c in 0 until 9) {
                        val cell = board.cells[r][c]
                        
                        // 高亮行、列、宫
                        if (r == row || c == col || ((r / 3 == row / 3) && (c / 3 == col / 3))) {
                            cell.isHighlighted = true
                        }
                        
                        // 高亮相同数字
                        if (cellValue != 0 && cell.value == cellValue) {
                            cell.isHighlighted = true
                        }
                    }
                }
            } else {
                // 填充模式
                val cell = board.cells[row][col]
                // Fixed clues ignore both note and fill taps.
                if (cell.isFixed) return@setOnCellClickListener // 不能修改固定数字
                
                if (gameViewModel.noteMode.value == true) {
                    // 笔记模式
                    if (cell.notes.contains(selectedNum)) {
                        cell.notes.remove(selectedNum)
                    } else {
                        if (!cell.isFixed && cell.value == 0) {
                            cell.notes.add(selectedNum)
                        }
                    }
                } else {
                    // 普通填充模式
                    if (cell.value == selectedNum) {
                        // 再次选择相同数字则擦除
                        if (!cell.isFixed) {
                            cell.value = 0
                            cell.notes.clear()
                            board.markConflicts()
                        }
                    } else {
                        if (!cell.isFixed) {
                            cell.value = selectedNum
                            board.markConflicts()
                        }
                        
                        board.markConflicts()
                        // The solved check runs only after a different digit is written, so an
                        // erase never completes the game.
                        if (board.isSolved()) {
                            gameViewModel.onSolved()
                        }
                    }
                }
            }
            
            // 触发 UI 更新
            gameViewModel.board.value = board
        }
        
        // 观察游戏状态
        gameViewModel.gameState.observe(this) { state ->
            when (state) {
                // The timer is cancelled first so remainingSeconds stops changing before the used
                // time is computed.
                GameState.COMPLETED -> {
                    countDownTimer?.cancel()
                    
                    // 计算用时：总时长 - 剩余时间
                    val usedTime = if (currentLevel != null && currentLevel!!.difficulty != null) {
                        // Time used is the limit plus any ad extensions minus the seconds left. For
                        // example, a 600 s limit with 450 s left records 150; after one 120 s
                        // extension with 110 s left it records 610.
                        currentLevel!!.difficulty.timeLimit + extraSeconds - remainingSeconds
                    } else {
                        // Without a level the used time falls back to 0.
                        0
                    }
                    
                    // 记录完成
                    if (currentLevel != null) {
                        // A completion is recorded only for a known level id.
                        gameDataManager.recordCompletion(currentLevel!!.id, usedTime)
                    }
                    
                    val timeStr = gameDataManager.formatTime(usedTime)
                    
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.congratulations))
                        .setMessage(getString(R.string.your_time, timeStr))
                        .setPositiveButton(getString(R.string.next_level)) { _, _ ->
                            val intent = Intent(this, LevelSelectActivity::class.java)
                            // With CLEAR_TOP, if level select is already in the back stack, the
                            // activities above it are removed, so the finished game does not stay
                            // beneath it.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intent)
                            finish()
                        }
                        .setNegativeButton(getString(R.string.main_menu)) { _, _ ->
                            startActivity(Intent(this, MainActivity::class.java))
                            finish()
                        }
                        .setCancelable(false)
                        .show()
                }
                // FAILED is set by the countdown's onFinish once remainingSeconds reaches 0.
                GameState.FAILED -> {
                    countDownTimer?.cancel()
                    // The dialog is not cancelable, so the player must choose one of the three
                    // buttons.
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.time_up))
                        .setMessage("时间到了！您可以观看广告获得额外时间继续挑战。")
                        // 观看激励广告获得额外时间
                        .setPositiveButton(getString(R.string.watch_ad_to_continue), RewardedAdListener(this))
                        .setNegativeButton(getString(R.string.retry), DialogActionListener(this, 0))
                        // 退出游戏
                        .setNeutralButton(getString(R.string.main_menu), FinishActivityListener(this))
                        .setCancelable(false)
                        .show()
                }
                // PLAYING and PAUSED need no work here because pauseGame and resumeGame update the
                // views directly.
                GameState.PLAYING -> {
                    // 游戏中
                }
                GameState.PAUSED -> {
                    // 已暂停
                }
            }
        }
        
        // 观察棋盘状态
        gameViewModel.board.observe(this) { board ->
            boardView.setBoard(board)
            // invalidate forces the board view to redraw with the new data.
            boardView.invalidate()
        }
        
        // 观察提示次数
        gameViewModel.hintsRemaining.observe(this) { count ->
            hintButton.text = "提示 ($count)"
            // The label shows the remaining count, and the button is disabled at zero.
            hintButton.isEnabled = count > 0
        }
        
        // 设置返回键监听
        Log.d("GameActivity", "Setting up back pressed handler")
        // The callback is created enabled, so every back press is intercepted and shows the
        // confirmation dialog instead of finishing the activity.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.d("GameActivity", "Back button pressed")
                // 显示退出确认对话框
                showExitConfirmationDialog()
            }
        }
        
        // Registered against this activity's lifecycle, the callback is removed automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        Log.d("GameActivity", "Back pressed handler added successfully")

        // 获取关卡 ID 并开始游戏
        val levelId = intent.getIntExtra("level_id", 1)
        
        // 找到对应的关卡（或动态生成）
        val levels = SudokuGenerator.getPresetPuzzles()
        // A missing extra defaults to level 1, and the preset list is searched by id first.
        currentLevel = levels.find { it.id == levelId }
        
        if (currentLevel == null) {
            // 如果是动态生成的关卡，重新生成
            val difficulty = when {
                // Ids with no preset get a difficulty from these thresholds in order: for example,
                // id 7 maps to MEDIUM and id 16 to EXPERT.
                levelId <= 2 -> Difficulty.BEGINNER
                levelId <= 5 -> Difficulty.EASY
                levelId <= 10 -> Difficulty.MEDIUM
                levelId <= 15 -> Difficulty.HARD
                else -> Difficulty.EXPERT
            }
            currentLevel = SudokuGenerator.generatePuzzle(levelId, difficulty)
        }
        
        currentLevel?.let { level ->
            levelText.text = "关卡 ${level.id} - ${level.difficulty.displayName}"
            // The countdown is seeded from the difficulty's limit, and extraSeconds stays 0 for a
            // fresh game.
            remainingSeconds = level.difficulty.timeLimit
            
            // 开始新游戏
            gameViewModel.startNewGame(
                level.id,
                level.puzzle,
                level.solution
            )
            
            // 启动计时器
            startTimer()
        }
    }

    /**
     * The countdown is cancelled so no tick or onFinish reaches the destroyed activity. Then the
     * ad manager's rewardedAd and loading fields are reset.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        adManager.rewardedAd = null
        adManager.loading = false
    }
    
    fun startTimer() {
        countDownTimer?.cancel()
        // The duration is taken from the current remainingSeconds with 1 s ticks, so 450 s left
        // becomes 450000 ms.
        countDownTimer = object : CountDownTimer((remainingSeconds * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 449600 ms left shows as 449 s.
                remainingSeconds = (millisUntilFinished / 1000).toInt()
                updateTimerDisplay()
            }

            override fun onFinish() {
                remainingSeconds = 0
                updateTimerDisplay()
                // Setting FAILED is what shows the failure dialog through the gameState observer.
                gameViewModel.gameState.value = GameState.FAILED
            }
        }.start()
    }

    private fun updateTimerDisplay() {
        // For example, 125 s splits into 2 minutes and 5 seconds and displays as 02:05.
        val mins = remainingSeconds / 60
        val secs = remainingSeconds % 60
        val timeStr = String.format("%02d:%02d", mins, secs)
        timerText.text = timeStr

        // 根据剩余时间改变颜色
        val colorRes = when {
            remainingSeconds <= 60 -> { // 1分钟内
                R.color.error_red
            }
            remainingSeconds <= 300 -> { // 5分钟内
                R.color.warning_orange
            }
            else -> {
                R.color.zen_primary
            }
        }
        timerText.setTextColor(ContextCompat.getColor(this, colorRes))
    }
    
    /**
     * Cancelling leaves remainingSeconds at the last tick's value, and the board is hidden so it
     * cannot be studied while the clock is stopped.
     */
    fun pauseGame() {
        isPaused = true
        countDownTimer?.cancel()
        gameViewModel.gameState.value = GameState.PAUSED
        pauseButton.setImageResource(R.drawable.ic_play)
        boardView.visibility = View.INVISIBLE
    }
    
    /**
     * A new countdown is built from the stored remainingSeconds, so play resumes where the pause
     * left it.
     */
    fun resumeGame() {
        isPaused = false
        startTimer()
        gameViewModel.gameState.value = GameState.PLAYING
        pauseButton.setImageResource(R.drawable.ic_pause)
        boardView.visibility = View.VISIBLE
    }
    
    fun showExitConfirmationDialog() {
        Log.d("GameActivity", "showExitConfirmationDialog called")
        // wasPlaying is read before pauseGame changes the state, and it is passed to the continue
        // listener. A game that was not playing is not paused again.
        val wasPlaying = gameViewModel.gameState.value == GameState.PLAYING
        
        if (wasPlaying) {
            Log.d("GameActivity", "Game was playing, pausing game")
            pauseGame()
        }
        
        Log.d("GameActivity", "Creating exit confirmation dialog")
        AlertDialog.Builder(this)
            .setTitle("退出游戏")
            .setMessage("确定要退出当前游戏吗？游戏进度将不会保存。")
            .setPositiveButton("确定退出", ExitConfirmListener(this))
            .setNegativeButton("继续游戏", ContinueGameListener(wasPlaying, this))
            .setCancelable(false)
            .show()
    }
}
