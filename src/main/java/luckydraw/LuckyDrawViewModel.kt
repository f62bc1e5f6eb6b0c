package luckydraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import android.view.animation.AccelerateDecelerateInterpolator
import app.config.StringViewModel
import app.progress.FinishListener
import kotlinx.coroutines.flow.MutableStateFlow

class LuckyDrawViewModel(application: Application) : StringViewModel(application) {

    /**
     * List of cash prize items (hardcoded for 9-grid layout)
     * Index mapping: 0-1-2 (top row), 3-4-5 (middle row), 6-7-8 (bottom row)
     */
    val cashItems: MutableStateFlow<List<LuckyDrawWithdrawData>> = MutableStateFlow(ArrayList())

    /**
     * Currently selected/highlighted item index in the grid
     * -1 means no selection, 0-8 represents the grid position
     */
    val selectedIndex: MutableStateFlow<Int> = MutableStateFlow(-1)

    /**
     * Predefined order of grid positions for the spinning animation
     * Follows clockwise pattern around the edges of the 3x3 grid
     * 0→1→2→5→8→7→6→3→0 (skipping center position 4)
     */
    private val ringPositions = listOf(0, 1, 2, 5, 8, 7, 6, 3)

    init {
        // Initialize the grid with cash values and their enabled states
        // All items are hardcoded for the 9-grid layout
        val dataList = ArrayList<LuckyDrawWithdrawData>()
        dataList.add(0, LuckyDrawWithdrawData(2000,true))
        dataList.add(1, LuckyDrawWithdrawData(100,true))
        dataList.add(2, LuckyDrawWithdrawData(0,true))
        dataList.add(3, LuckyDrawWithdrawData(30,true))
        dataList.add(4, LuckyDrawWithdrawData(0,false))
        dataList.add(5, LuckyDrawWithdrawData(200,true))
        dataList.add(6, LuckyDrawWithdrawData(300,true))
        dataList.add(7, LuckyDrawWithdrawData(1000,true))
        dataList.add(8, LuckyDrawWithdrawData(0,true))
        cashItems.value = dataList
    }

    /**
     * Has no effect.
     */
    fun prepareSpin(endCashNum: Int) {
    }

    /**
     * Starts the lucky draw spinning animation
     *
     * 1. When a non-zero endCashNum is provided, the animation lands on the
     *    grid item holding that cash value
     * 2. When endCashNum is 0, one of the grid positions 2 or 8 is picked at random
     *
     * A position that is not on the ring gives a ring index of -1.
     * The animation does 4 full rotations before stopping at the target.
     *
     * @param endCashNum Target prize value to land on, or 0 for random selection
     * @param luckyDrawCallback Called when the animation ends
     */
    fun startSpin(endCashNum: Int, luckyDrawCallback: FinishListener) {
        val endIndex: Int
        if (endCashNum != 0) {
            // Find the grid position that contains this cash value
            val allList = cashItems.value
            val itemWinner = allList.firstOrNull() { it.cashNum == endCashNum }
            endIndex = allList.indexOf(itemWinner)
        } else {
            // Randomly pick one of the grid positions 2 and 8
            val values = listOf(2, 8)
            endIndex = values.random()
        }

        // Find where this position is in the ring (for calculating rotations)
        val winnerRing = ringPositions.indexOf(endIndex)
        
        // Create spinning animation that does 4 full rotations then lands on the target
        val valueAnimator = ValueAnimator.ofInt(winnerRing + (ringPositions.size * 4))
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                applyWheelFrame(animation)
            }
        })
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.duration = 4000L // 4 seconds
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                // Animation complete - notify the callback
                luckyDrawCallback.onFinished()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        valueAnimator.start()
    }

    /**
     * Updates the currently highlighted grid position during animation
     * 
     * This is called on each animation frame to move the highlight
     * clockwise around the grid. The animator value increments continuously,
     * but we use modulo to wrap around the ring positions.
     * 
     * @param animator The currently running animator with the progress value
     */
    private fun applyWheelFrame(animator: ValueAnimator) {
        val newIndex = animator.animatedValue as Int
        // Use modulo to wrap around the ring: if newIndex > 7, wraps back to 0
        selectedIndex.value = ringPositions[newIndex % ringPositions.size]
    }
}
