/*
 * Draws a column of dice as bitmaps and animates them in two separate ways. animateDice rolls
 * every die: it picks each result up front, moves each die from below the view's bottom edge to a
 * random spot while turning it twice, and once a counter sees all dice land, commits the results
 * and reports their sum. startAnimation instead spins all dice in place about their centers
 * through a view Animation. Both paths share the isAnimating flag, which stops a second start and
 * tells onDraw whether to draw randomDiceImages or currentDiceImages. Positions and angles live in
 * parallel lists indexed by die.
 */
package belrebex.dice;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import com.belrebex.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class DiceRatioView2 extends View {
    // 图片映射数组索引：[0-1点, 1-2点, 2-3点, 3-4点, 4-5点, 5-6点]
    private final int[] diceSidePoints = {1, 2, 3, 4, 5, 6};

    /**
     * Decoded in this order into diceBitmaps, so the same index picks the same face in both
     * arrays.
     */
    private final Integer[] diceSideImages = {
            R.mipmap.dice_2d_1,
            R.mipmap.dice_2d_2,
            R.mipmap.dice_2d_3,
            R.mipmap.dice_2d_4,
            R.mipmap.dice_2d_5,
            R.mipmap.dice_2d_6
    };

    private final List<Bitmap> diceBitmaps = new ArrayList<>();

    private final List<Integer> dicePoints = new ArrayList<>();
    /**
     * Top-left corner of each die in pixels. The Point objects are changed in place, so writing x
     * or y on an element moves that die on the next draw.
     */
    private final List<Point> dicePositions = new ArrayList<>();
    /**
     * Extra turn of each die in degrees, set by the roll animators from 0 up to 720.
     */
    private final List<Float> diceRotations = new ArrayList<>();
    /**
     * Faces drawn while idle, one per die.
     */
    private final List<Bitmap> currentDiceImages = new ArrayList<>();
    /**
     * Faces drawn while isAnimating is true: the rolled results during animateDice, or a copy of
     * the current faces during startAnimation.
     */
    private final List<Bitmap> randomDiceImages = new ArrayList<>();
    private final List<Integer> randomDicePoints = new ArrayList<>();
    /**
     * Last target of each die, keyed by die index and kept across rolls, so a new target keeps
     * MIN_DISTANCE from the others. The map is emptied once it holds more than MAX_POSITIONS keys.
     */
    private final Map<Integer, Point> newPositionMap = new LinkedHashMap<>();

    private static final int MAX_POSITIONS = 5;
    private static final float MIN_DISTANCE = 160f;

    private int diceCount;
    private int totalPoints;
    /**
     * Set before either animation starts and cleared when it ends. While it is true, both start
     * methods return at once and redrawIfIdle does nothing.
     */
    private boolean isAnimating;  // 动画状态标记

    private Paint mPaint;
    private RectF mRectF;
    private DiceAnimation mAnimation;
    private OnDiceAnimationListener mListener;
    /**
     * Spin angle of startAnimation, added to every die's own rotation in onDraw.
     */
    private float mCurrentRotation = 0f;

    private static final float DICE_SPACING = 20f;  // 明确声明为 float
    private static final float DICE_SIZE = 160f;
    private static final long ANIMATION_DURATION = 1000;

    public DiceRatioView2(Context context) {
        this(context, null);
    }

    public DiceRatioView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiceRatioView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bitmaps load before setDiceCount because it picks initial faces from them. init comes
        // last and builds the paint and the spin animation.
        initDiceBitmaps();
        setDiceCount(1);  // 确保初始化时有一个默认骰子
        init();
    }

    private void initDiceBitmaps() {
        for (Integer resId : diceSideImages) {
            // Appends to the list, so it is only called while the list is empty.
            diceBitmaps.add(BitmapFactory.decodeResource(getResources(), resId));
        }
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);

        mRectF = new RectF();
        mAnimation = new DiceAnimation();
        mAnimation.setDuration(ANIMATION_DURATION);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The view Animation's start and end toggle isAnimating for the spin path and
                // forward to mListener if one is set.
                isAnimating = true;
                if (mListener != null) {
                    mListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                if (mListener != null) {
                    mListener.onFinish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    public void setDiceCount(int count) {
        // Counts of zero or below become 1, so at least one die is always laid out.
        this.diceCount = Math.max(1, count);  // 最少1个
        
        // 确保每次设置数量时都有新的图片可用
        if (diceBitmaps.isEmpty()) {
            initDiceBitmaps();  // 重新加载图片
        }

        // The three per-die lists are rebuilt together so they stay the same length as diceCount.
        dicePositions.clear();
        diceRotations.clear();
        currentDiceImages.clear();

        // 根据骰子数量初始化位置和旋转角度
        for (int i = 0; i < diceCount; i++) {
            dicePositions.add(new Point(0, 0));
            diceRotations.add(0f);
            
            // 随机选择一个骰子图片作为初始显示
            int randomIndex = new Random().nextInt(diceBitmaps.size());
            if (randomIndex >= 0 && randomIndex < diceBitmaps.size()) {
                currentDiceImages.add(diceBitmaps.get(randomIndex));
            } else {
                // 如果索引无效，使用第一张图片作为默认值
                currentDiceImages.add(diceBitmaps.get(0));
            }
        }

        // 重新初始化骰子位置
        initializePositions();
    }

    private void initializePositions() {
        // Posted so the layout runs after the view has a size; before layout getWidth and
        // getHeight are 0.
        post(() -> {
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;

            // Example with 3 dice: 160*3 + 20*2 = 520. With centerY 500 the tops land at 240, 420
            // and 600, and x is centerX - 80.
            float totalHeight = (DICE_SIZE * diceCount) + (DICE_SPACING * (diceCount - 1));

            for (int i = 0; i < diceCount; i++) {
                // 垂直排列：x坐标相同，y坐标根据序号错开
                dicePositions.get(i).x = centerX - DICE_SIZE / 2;
                dicePositions.get(i).y = centerY - totalHeight / 2 + (DICE_SPACING + DICE_SIZE) * i;
            }
            invalidate();
        });
    }

    public void animateDice(DiceAnimationListener listener) {
        // A roll already in progress, or a spin from startAnimation, makes this call do nothing.
        if (isAnimating || diceCount <= 0) return;
        
        isAnimating = true;  // 设置动画状态
        // Rolled values are summed here while the results are generated, before any animation
        // runs.
        totalPoints = 0;
        
        // 确保骰子图片已加载
        if (diceBitmaps.isEmpty()) {
            initDiceBitmaps();  // 重新加载图片
        }
        
        // 清除之前的数据
        randomDiceImages.clear();
        randomDicePoints.clear();
        
        // 确保dicePositions已初始化
        if (dicePositions.isEmpty() || dicePositions.size() < diceCount) {
            dicePositions.clear();
            diceRotations.clear();
            
            // 重新初始化位置
            for (int i = 0; i < diceCount; i++) {
                dicePositions.add(new Point(0, 0));
                diceRotations.add(0f);
            }
        }

        // 预先生成所有骰子的随机结果
        for (int i = 0; i < diceCount; i++) {
            // Yields 1 to 6. The result's bitmap is stored now, and onDraw shows it during the
            // flight because isAnimating is already true.
            int randomPoint = new Random().nextInt(6) + 1;
            int imageIndex = getImageIndexForPoints(randomPoint);
            totalPoints += randomPoint;
            
            // 存储骰子图片和点数，而不是直接修改currentDiceImages
            randomDiceImages.add(diceBitmaps.get(imageIndex));
            randomDicePoints.add(randomPoint);
        }
        
        // 设置骰子初始位置（底部外侧）
        setStartPositions();
        
        // 创建计数器跟踪所有骰子动画完成状态
        AnimationCounter counter = new AnimationCounter(diceCount, () -> {
            // 动画结束标志
            isAnimating = false;
            
            // 安全地更新骰子图片 - 动画结束后再应用随机生成的图片
            synchronized(DiceRatioView2.this) {
                if (currentDiceImages.size() == randomDiceImages.size()) {
                    for (int i = 0; i < randomDiceImages.size(); i++) {
                        currentDiceImages.set(i, randomDiceImages.get(i));
                    }
                } else {
                    // 如果大小不一致，重新设置列表
                    currentDiceImages.clear();
                    currentDiceImages.addAll(randomDiceImages);
                }
            }
            
            // 重新绘制
            invalidate();
            
            // 回调通知所有动画完成
            listener.onAnimationComplete(totalPoints);
        });
        
        // 启动所有骰子的动画
        for (int i = 0; i < diceCount; i++) {
            // Targets are generated in die order, so die i is checked against fresh targets of
            // dice 0 to i-1 and against last-roll targets of the rest.
            Point targetPosition = generateRandomPosition(i);
            createDiceAnimation(i, targetPosition, counter, listener);
        }
    }
    
    // 设置骰子初始位置
    private void setStartPositions() {
        // 所有骰子从屏幕底部外部开始
        float startY = getHeight() + DICE_SIZE;
        
        float centerX = getWidth() / 2f;  // 水平居中
        
        for (int i = 0; i < diceCount; i++) {
            // 更新位置
            Point position = dicePositions.get(i);
            position.x = centerX - DICE_SIZE / 2;
            position.y = startY;
        }
        
        invalidate();
    }
    
    // 为每个骰子生成目标位置
    private Point generateRandomPosition(int diceIndex) {
        Point newPoint;
        boolean positionValid;
        
        // The loop ends once a point is at least MIN_DISTANCE from every other stored point, or
        // after 100 tries, so a view too small for that spacing takes the last point tried.
        int attempts = 0;
        do {
            // 生成随机位置
            float x = new Random().nextFloat() * (getWidth() - DICE_SIZE);
            float y = new Random().nextFloat() * (getHeight() - DICE_SIZE * 5) + DICE_SIZE;
            newPoint = new Point(x, y);
            
            // 检查与其他骰子的距离
            positionValid = true;
            for (Map.Entry<Integer, Point> entry : newPositionMap.entrySet()) {
                // The die's own entry is its target from the previous roll and is not compared.
                if (entry.getKey() != diceIndex) { // 不和自己比较
                    Point existing = entry.getValue();
                    // Euclidean distance between top-left corners. For example, (0,0) and
                    // (100,100) are about 141 apart, under 160, so that point is rejected.
                    double distance = Math.sqrt(
                        Math.pow(newPoint.x - existing.x, 2) + 
                        Math.pow(newPoint.y - existing.y, 2)
                    );
                    
                    if (distance < MIN_DISTANCE) {
                        positionValid = false;
                        break;
                    }
                }
            }
        } while (!positionValid && ++attempts < 100);
        
        // 存储新位置
        newPositionMap.put(diceIndex, newPoint);
        
        // 维护最大数量
        if (newPositionMap.size() > MAX_POSITIONS) {
            newPositionMap.clear();
        }
        
        return newPoint;
    }
    
    // 创建单个骰子的动画
    private void createDiceAnimation(int diceIndex, Point targetPoint, AnimationCounter counter, DiceAnimationListener listener) {
        // 获取当前骰子的位置
        Point currentPoint = dicePositions.get(diceIndex);
        
        // 位置动画
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(this, "diceX" + diceIndex, 
                currentPoint.x, targetPoint.x);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(this, "diceY" + diceIndex, 
                currentPoint.y, targetPoint.y);
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(this, "diceRotation" + diceIndex, 
                0, 720);
        
        // 设置动画更新监听器
        xAnimator.addUpdateListener(animation -> {
            float x = (float) animation.getAnimatedValue();
            updateDiceX(diceIndex, x);
        });
        
        yAnimator.addUpdateListener(animation -> {
            float y = (float) animation.getAnimatedValue();
            updateDiceY(diceIndex, y);
        });
        
        rotationAnimator.addUpdateListener(animation -> {
            float rotation = (float) animation.getAnimatedValue();
            updateDiceRotation(diceIndex, rotation);
        });
        
        // 创建动画集
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(xAnimator, yAnimator, rotationAnimator);
        // All three animators of one die share the 1000 ms duration and easing, so they finish
        // together.
        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        
        // 添加监听器
        animatorSet.addListener(new android.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                // Only die 0 reports the start, so listener.onAnimationStart fires once per roll.
                if (diceIndex == 0) {
                    listener.onAnimationStart();
                }
            }
            
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // 该骰子动画结束时，立即把它的结果图片写入当前骰子
                if (diceIndex < randomDiceImages.size() && diceIndex < currentDiceImages.size()) {
                    currentDiceImages.set(diceIndex, randomDiceImages.get(diceIndex));
                }
                
                // 通知计数器该骰子动画已完成
                counter.onAnimationComplete();
            }
            
            @Override
            public void onAnimationCancel(android.animation.Animator animation) {}
            
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {}
        });
        
        // 启动动画
        animatorSet.start();
    }
    
    // 更新骰子X坐标
    private void updateDiceX(int diceIndex, float x) {
        // The index guard skips the write when the lists are shorter than the index, but a redraw
        // is still requested.
        if (diceIndex < dicePositions.size()) dicePositions.get(diceIndex).x = x;
        invalidate();
    }
    
    // 更新骰子Y坐标
    private void updateDiceY(int diceIndex, float y) {
        if (diceIndex < dicePositions.size()) dicePositions.get(diceIndex).y = y;
        invalidate();
    }
    
    // 更新骰子旋转角度
    private void updateDiceRotation(int diceIndex, float rotation) {
        if (diceIndex < diceRotations.size()) diceRotations.set(diceIndex, rotation);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 检查基本条件
        if (dicePositions.isEmpty() || diceCount <= 0 || diceRotations.isEmpty()) {
            return;
        }
        
        // 检查images列表
        if (isAnimating && randomDiceImages.isEmpty()) {
            return;  // 动画中但无随机图片
        }
        
        if (!isAnimating && currentDiceImages.isEmpty()) {
            return;  // 非动画状态但无当前图片
        }

        // 绘制骰子
        for (int i = 0; i < diceCount; i++) {
            // 检查索引有效性
            if (i >= dicePositions.size() || i >= diceRotations.size() || 
                (isAnimating && i >= randomDiceImages.size()) || 
                (!isAnimating && i >= currentDiceImages.size())) {
                continue;
            }
            
            Point position = dicePositions.get(i);
            float rotation = diceRotations.get(i);

            canvas.save();
            // Rotation, plus the turn of startAnimation(), is about the die's center, which is its
            // top-left corner plus half of DICE_SIZE (80).
            canvas.rotate(rotation + mCurrentRotation, position.x + DICE_SIZE / 2, position.y + DICE_SIZE / 2);
            
            // 动画时使用随机骰子，非动画时使用当前骰子
            Bitmap bitmap = null;
            // During a roll this shows the result face in flight, and during a spin it shows the
            // copied current faces.
            if (isAnimating) {
                bitmap = randomDiceImages.get(i);
            } else {
                bitmap = currentDiceImages.get(i);
            }
            
            if (bitmap != null) {
                // Each bitmap is scaled into a 160 by 160 square at the die's position, whatever
                // its own size.
                RectF diceRect = new RectF(
                        position.x,
                        position.y,
                        position.x + DICE_SIZE,
                        position.y + DICE_SIZE
                );
                canvas.drawBitmap(bitmap, null, diceRect, null);
            }
            canvas.restore();
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A centered square one third of the shorter side. For example, 900x1200 gives size 300
        // and the rectangle (300, 450, 600, 750). The dice positions are not touched here.
        int size = Math.min(w, h) / 3;
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        mRectF.set(left, top, left + size, top + size);
    }

    /**
     * 开始旋转动画
     */
    public void startAnimation() {
        // 如果已经在动画中，直接返回
        if (isAnimating) {
            return;
        }
            
        // Rebuilds one die if the lists were never filled.
        if (dicePositions.isEmpty() || diceCount <= 0) {
            // 尝试重新初始化骰子
            setDiceCount(1);
        }
        
        // 清除上次动画残留状态
        mCurrentRotation = 0;
        // The spin draws the dice as they are now, since onDraw uses the roll images while
        // animating.
        randomDiceImages.clear();
        randomDiceImages.addAll(currentDiceImages);
        
        // 重置动画状态和图形
        isAnimating = true;
        invalidate();  // 触发一次重绘
        
        // 开始动画
        startAnimation(mAnimation);
    }

    /**
     * 设置动画监听器
     */
    public void setOnDiceAnimationListener(OnDiceAnimationListener listener) {
        this.mListener = listener;
    }

    /**
     * 在非动画状态下，强制刷新以更新骰子位置
     */
    public void redrawIfIdle() {
        // Skipped during either animation, whose frames already request redraws.
        if (isAnimating) return;
        invalidate();
    }

    /**
     * 动画类
     */
    private class DiceAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, android.view.animation.Transformation t) {
            // Example: interpolatedTime 0.5 gives 360 degrees. t is left untouched, so the spin
            // reaches the screen only through mCurrentRotation in onDraw.
            mCurrentRotation = interpolatedTime * 720; // 旋转2圈
            invalidate();
        }
    }

    /**
     * 旋转动画开始/结束回调接口
     */
    public interface OnDiceAnimationListener {
        /**
         * Called from the spin Animation's start and end listener, not by animateDice.
         */
        void onStart();
        void onFinish();
    }

    /**
     * 骰子动画完成监听器
     */
    public interface DiceAnimationListener {
        /**
         * Used only by animateDice: the start comes from die 0's animator set, and the completion
         * passes the sum of all rolled values.
         */
        void onAnimationStart();
        void onAnimationComplete(int totalPoints);
    }
    
    // 动画完成计数器
    private static class AnimationCounter {
        private int count;
        private final Runnable onComplete;
        
        AnimationCounter(int count, Runnable onComplete) {
            this.count = count;
            this.onComplete = onComplete;
        }
        
        /**
         * Synchronized so decrements from several dice don't interleave. onComplete runs only on
         * the call that brings count to exactly zero.
         */
        synchronized void onAnimationComplete() {
            count--;
            if (count == 0) {
                onComplete.run();
            }
        }
    }

    /**
     * A mutable float pair. The lists hold references to it, so changing a field moves the die
     * without replacing the element.
     */
    private static class Point {
        float x;
        float y;

        Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    private void validateDicePointsMapping() {
        for (int i = 0; i < diceSidePoints.length; i++) {
            // Each entry must equal its index plus one. The first mismatch throws with the index,
            // the expected value and the actual value.
            if (diceSidePoints[i] != i + 1) {
                throw new IllegalStateException(
                        "骰子点数映射错误：索引 " + i +
                                " 应对应点数 " + (i + 1) +
                                "，但实际是 " + diceSidePoints[i]
                );
            }
        }
    }

    private int getImageIndexForPoints(int points) {
        for (int i = 0; i < diceSidePoints.length; i++) {
            // With the table 1 to 6, points 4 gives index 3, the fourth entry of diceSideImages. A
            // value not in the table falls through to points - 1.
            if (diceSidePoints[i] == points) {
                return i;
            }
        }
        return points - 1;
    }
}
