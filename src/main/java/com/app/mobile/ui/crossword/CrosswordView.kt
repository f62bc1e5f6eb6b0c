package com.app.mobile.ui.crossword

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.TextView
import app.anim.ShakeAnimator
import ads.log.AdLogHub
import app.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * 自定义 ViewGroup，布局两个单词的交叉部分。
 */
class CrosswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * 交点坐标（如果没有交点可根据需要初始化为 -1 或其他）
     */
    private var intersectX: Int = -1
    private var intersectY: Int = -1
    private var intersectLetter: String = ""
    private var listener: OnAnswerRightAnimEnd? = null

    /**
     * 创建字母视图
     */
    fun createLetterView(text: String): TextView {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.text = text

        // 设置默认属性
        textView.setIncludeFontPadding(false)
        textView.setTextColor(
            Color.parseColor(
                StringDecoder.decode("", "")
            )
        )
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_letter_text_size)
        )

        textView.setBackground(resources.getDrawable(R.drawable.bg_crossword_cell, null))

        clipToPadding = false
        clipChildren = false
        textView.gravity = Gravity.CENTER

        // 测量 TextView
        textView.measure(
            MeasureSpec.makeMeasureSpec(cellSize.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(cellSize.toInt(), MeasureSpec.EXACTLY)
        )

        return textView
    }

    /**
     * 创建骨架屏视图
     */
    fun createSkeletonView(): TextView {
        val textView = TextView(context)

        val skeletonDrawable = SkeletonDrawable(textView.context)
        textView.background = skeletonDrawable
        skeletonDrawable.start()

        // 设置默认属性
        textView.setIncludeFontPadding(false)

        textView.setTextColor(
            Color.parseColor(
                StringDecoder.decode("", "")
            )
        )

        clipToPadding = false
        clipChildren = false

        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_letter_text_size)
        )
        textView.gravity = Gravity.CENTER

        // 测量 TextView
        textView.measure(
            MeasureSpec.makeMeasureSpec(cellSize.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(cellSize.toInt(), MeasureSpec.EXACTLY)
        )

        return textView
    }

    /**
     * 获取单元格间距（像素单位）
     */
    val cellGap: Float
        get() = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_cell_gap)

    /**
     * 获取单元格边长（像素单位）
     */
    val cellSize: Float
        get() = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_cell_size)

    /**
     * 读取交点字母
     */
    fun readIntersectLetter(): String {
        return intersectLetter
    }

    /**
     * 展示答案
     */
    fun showAnswer(text: String, coroutineScope: CoroutineScope) {
        val intersectView = findViewById<TextView>(R.id.crossword_key)
        intersectView.setBackground(resources.getDrawable(R.drawable.bg_crossword_cell_right, null))
        intersectView.setText(text)

        // 计算正负方向上的最大格数
        val maxTierCount = listOf(
            intersectX - 0,
            abs(intersectX - 3),
            intersectY - 0,
            abs(intersectY - 3),
        ).sortedDescending()[0]

        coroutineScope.launch {
            for (tier in 0..maxTierCount) {
                // 当前层级要操作的view
                val viewsTierToProcess = mutableListOf<View>()
                if (tier == 0) {
                    // 第0层有且仅有一个view，那就是intersectView
                    viewsTierToProcess.add(findViewById(R.id.crossword_key))
                } else {
                    // 除开第0层（只有一个元素）之外，其余层都有4个方向的元素，
                    // 因此先获取上下方向的 view
                    val crosswordYUp = resources.getIdentifier(
                        "crossword_y_" + (intersectY - tier),
                        StringDecoder.decode("", ""),
                        context.getPackageName()
                    )
                    findViewById<View?>(crosswordYUp)?.let {
                        viewsTierToProcess.add(it)
                    }
                    val crosswordYDown = resources.getIdentifier(
                        "crossword_y_" + (intersectY + tier),
                        StringDecoder.decode("", ""),
                        context.getPackageName()
                    )
                    findViewById<View?>(crosswordYDown)?.let {
                        viewsTierToProcess.add(it)
                    }

                    // 获取左右方向的 view
                    val crosswordXUp = resources.getIdentifier(
                        "crossword_x_" + (intersectX - tier),
                        StringDecoder.decode("", ""),
                        context.getPackageName()
                    )
                    findViewById<View?>(crosswordXUp)?.let {
                        viewsTierToProcess.add(it)
                    }
                    val crosswordXDown = resources.getIdentifier(
                        "crossword_x_" + (intersectX + tier),
                        StringDecoder.decode("", ""),
                        context.getPackageName()
                    )
                    findViewById<View?>(crosswordXDown)?.let {
                        viewsTierToProcess.add(it)
                    }
                }

                viewsTierToProcess.forEach { wordView ->
                    wordView.setBackground(resources.getDrawable(R.drawable.bg_crossword_cell_right, null))
                    val scaleAnimator = ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
                        duration = 300
                        interpolator = BounceInterpolator()
                        addUpdateListener {
                            wordView.scaleX = it.animatedValue as Float
                            wordView.scaleY = it.animatedValue as Float
                        }
                    }
                    scaleAnimator.start()
                }
                delay(150)
            }

            // 等待缩放动画结束后回调
            coroutineScope.launch {
                delay(300L * (maxTierCount - 1))
                listener?.onAnswerAnimationEnd()
            }


        }
    }

    /**
     * 开启一个抖动动画
     */
    fun playIntersectAnim() {
        val intersectView = findViewById<View>(R.id.crossword_key)
        val shakeAnimator = ShakeAnimator.shakeHorizontal(intersectView)
        shakeAnimator.start()
    }

    // 添加回调接口
    interface OnAnswerRightAnimEnd {
        fun onAnswerAnimationEnd()
    }

    /**
     * 设置答案正确动画结束的监听
     */
    fun setListener(listener: OnAnswerRightAnimEnd) {
        this.listener = listener
    }

    /**
     * 设置单词
     */
    fun setWords(wordDown: String, wordRight: String) {
        removeAllViews()
        intersectX = -1
        intersectY = -1
        var hasIntersection = false

        wordDown.forEachIndexed { indexDown, keyLetter ->
            if (intersectX < 0) {
                wordRight.forEachIndexed { indexRight, letter ->
                    if (wordDown[indexDown] == wordRight[indexRight] && !hasIntersection) {
                        hasIntersection = true
                        intersectLetter = wordDown[indexDown].toString()
                        intersectX = indexRight
                        intersectY = indexDown

                        val keyView = createSkeletonView()
                        keyView.setId(R.id.crossword_key)
                        AdLogHub.Logger.error("创建key:" + wordDown[indexDown] + ",intersectX" + intersectX + ",intersectY:" + intersectY)
                        addView(keyView)
                        val crosswordX = resources.getIdentifier(
                            "crossword_x_" + (indexRight),
                            StringDecoder.decode("", ""),
                            context.getPackageName()
                        )
                        removeView(findViewById<View?>(crosswordX))
                    } else if (indexDown == 0) {
                        val tv = createLetterView(wordRight[indexRight].toString())
                        tv.setId(
                            resources.getIdentifier(
                                "crossword_x_" + (indexRight),
                                StringDecoder.decode("", ""),
                                context.getPackageName()
                            )
                        )
                        addView(tv)
                        AdLogHub.Logger.error("创建x:" + wordRight[indexRight])
                    }

                }
            }
            if (intersectY != indexDown) {
                val tv = createLetterView(wordDown[indexDown].toString())
                tv.setId(
                    resources.getIdentifier(
                        "crossword_y_" + (indexDown),
                        StringDecoder.decode("", ""),
                        context.getPackageName()
                    )
                )

                addView(tv)
                AdLogHub.Logger.error("创建y:" + wordDown[indexDown])
            }
        }
        requestLayout()
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 布局横向的word
        for (i in 0..3) {
            val crosswordX = resources.getIdentifier(
                "crossword_x_" + (i),
                StringDecoder.decode("", ""),
                context.getPackageName()
            )
            val childXView = findViewById<View>(crosswordX) ?: continue
            val childXLeft: Float = (i * (cellSize + cellGap)).toFloat()
            val childXTop: Float = (intersectY * (cellSize + cellGap)).toFloat()
            childXView.layout(
                childXLeft.toInt(),
                childXTop.toInt(),
                (childXLeft + cellSize).toInt(),
                (childXTop + cellSize).toInt()
            )
        }
        // 布局纵向的word
        for (i in 0..3) {
            val crosswordY = resources.getIdentifier(
                "crossword_y_" + (i),
                StringDecoder.decode("", ""),
                context.getPackageName()
            )
            val childYView = findViewById<View>(crosswordY) ?: continue
            val childYLeft: Float = (intersectX * (cellSize + cellGap)).toFloat()
            val childYTop: Float = (i * (cellSize + cellGap)).toFloat()
            childYView.layout(
                childYLeft.toInt(),
                childYTop.toInt(),
                (childYLeft + cellSize).toInt(),
                (childYTop + cellSize).toInt()
            )
        }

        // 布局交点
        val keyView = findViewById<View>(R.id.crossword_key)
        if (keyView != null) {
            val childLeft: Float = (intersectX * (cellSize + cellGap)).toFloat()
            val childTop: Float = (intersectY * (cellSize + cellGap)).toFloat()
            keyView.layout(
                childLeft.toInt(),
                childTop.toInt(),
                (childLeft + cellSize).toInt(),
                (childTop + cellSize).toInt()
            )
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = 4 * cellSize + 3 * cellGap
        setMeasuredDimension(widthSize.toInt(), widthSize.toInt())
    }
}
