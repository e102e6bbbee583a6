/*
 * Shows one image in a matrix-driven ImageView and lets the user drag it with one finger and
 * pinch-zoom and rotate it with two, plus helpers for zoom steps, quarter turns, flips,
 * straightening and fitting. All geometry lives in currentMatrix: each operation post-multiplies
 * it, then applyMatrix or updateImageMatrix pushes it to the view and refreshes mImageBounds, the
 * drawable's bounds in view pixels, which later operations use as their pivot. Views placed in
 * photoImageViewArrayList are linked: an operation called with its link flag set is repeated on
 * every other PhotoImageView in the list with the flag cleared, so the echo stops after one hop.
 * Layout and setImageFromFilePath rebuild the matrix from startX, startY, scale and the mViewWidth
 * by mViewHeight box, and clipBounds limits where a touch-down is accepted.
 */
package com.quaronia.finevideo.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.utils.ArithHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import unnamed.Logger;
import unnamed.BitmapDecoder;
import unnamed.ImageSelectorListener;

/**
 * 如果想要互动 则需要将列表里同一位置的PhotoImageView全部设置进来，而且ImageView的位置也必须设置成一模一样
 *
 */
public class PhotoImageView extends AppCompatImageView {
    /**
     * Default scale bounds; init falls back to them when the attributes are absent, and zoomImage
     * checks its running total against these two constants.
     */
    public static final float MAX_SCALE_FACTOR_DEFAULT = 3.0f;
    public static final float MIN_SCALE_FACTOR_DEFAULT = 0.3f;
    /**
     * Default animation duration in milliseconds, used when attribute 0 of the styleable is not
     * set.
     */
    public static final int ANIMATOR_TIME_DEFAULT = 300;
    /**
     * Gesture mode flags set by onTouchEvent: one finger only translates, a second finger turns
     * translation off and rotation and scaling on together, and up or cancel clears all three.
     */
    public boolean isTranslating = false;
    public boolean isRotating = false;
    public boolean isScaling = false;
    public float mMaxScaleFactor = MAX_SCALE_FACTOR_DEFAULT;
    public float mMinScaleFactor = MIN_SCALE_FACTOR_DEFAULT;
    /**
     * Every edit post-multiplies this matrix, so each later step acts in view coordinates on top
     * of the earlier ones.
     */
    public Matrix currentMatrix = new Matrix();
    /**
     * Local coordinates of the previous event in a drag; each MOVE translates by the difference
     * from it.
     */
    public PointF mLastTouchPoint = new PointF();
    public PointF mPinchCenter = new PointF();
    /**
     * Finger spacing at the previous pinch event, and zero outside a pinch.
     */
    public float mLastPinchDistance;
    public boolean mIsCanTransform = true;
    public boolean isImageChosen = false;
    public boolean useDefaultMaterial = false;
    /**
     * Drawable bounds mapped through currentMatrix, in view pixels. It is refreshed only by
     * updateImageBounds, so right after an edit that was not applied it still shows the previous
     * state.
     */
    public RectF mImageBounds = new RectF();
    public PointF mLastVector = new PointF();
    /**
     * clampScale keeps the ratio of mTotalScaleFactor to initialScale within
     * mMinScaleFactor..mMaxScaleFactor, and zoomImage multiplies mTotalScaleFactor by each step it
     * accepts.
     */
    public float initialScale = 1.0f;
    public float mTotalScaleFactor = 1.0f;
    public ImageClickCallback ICurrImageClickCallBack;
    public ImageSelectorListener ICurrImageSelectorListener;
    /**
     * Matrix values that the animator blends between; mAnimMatValue is refilled on every frame.
     */
    public float[] mStartMatValue = new float[9];
    public float[] mEndMatValue = new float[9];
    public float[] mAnimMatValue = new float[9];
    /**
     * Runs from 0 to 1, and the update and end listeners registered in init turn that fraction
     * into matrix values.
     */
    public ValueAnimator mAnimator = ValueAnimator.ofFloat(0, 1);
    /**
     * Identifies this view in onTouchDown, onTouchUp and onImageChanged.
     */
    public long mGroupIndex = 0;
    /**
     * Target box for the image. Zero means unset: applyInitialScale and scaleUpToViewSize skip
     * that dimension, and updateClipBounds uses the whole view when both are zero.
     */
    public float mViewWidth = 0;
    public float mViewHeight = 0;
    /**
     * initMatrix moves the image centre to (startX, startY) and scales it by scale around that
     * point.
     */
    public float startX = 0;
    public float startY = 0;
    public float scale = 0;
    public float linkScaleWidth = 1.0f;
    public float linkScaleHeight = 1.0f;
    /**
     * Linked views. The list may contain this view: the transform loops skip it through equals,
     * but setAllImageClipBounds applies bounds to every entry.
     */
    public ArrayList<View> photoImageViewArrayList;
    // 锁定到控件大小
    public boolean isLockToView = false;
    /**
     * Set from layout attributes 3, 1 and 2 in init.
     */
    public boolean canBackTranslate;
    public boolean canBackRotate;
    public boolean canBackSale;
    public boolean isBackgroundVisible = true;
    // 素材裁剪区域
    public Rect clipBounds;
    /**
     * True once a drag has switched the views to their full-view clip, so the switch happens only
     * once per gesture. Up or cancel clears it.
     */
    public boolean clipBoundFlag = false;
    public boolean isSingleImageMaterial = false;
    /**
     * Raw screen coordinates at touch-down and at the latest move or up. Their distance separates
     * a click from a drag.
     */
    public float downRawX = 0.0f;
    public float downRawY = 0.0f;
    public float currentRawX = 0.0f;
    public float currentRawY = 0.0f;
    /**
     * Set only after setImageFromFilePath has found that the file exists.
     */
    public String filerPath;
    /**
     * 整个控件大小的裁剪区域
     */
    public Rect fullClipBounds;

    public PhotoImageView(Context context) {
        this(context, null);
    }

    public PhotoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Companion view that is dimmed to 0.3 while the image is dragged and restored to full opacity
     * on up or cancel.
     */
    public ImageView alphaImageView;
    public RectF initBoundRect;
    public boolean isUseDefaultMaterial() {
        return useDefaultMaterial;
    }

    public boolean isImageChosen() {
        return isImageChosen;
    }

    public boolean isSingleImageMaterial() {
        return isSingleImageMaterial;
    }

    public boolean isBackgroundVisible() {
        return isBackgroundVisible;
    }

    /**
     * Returns the live rect, so callers see later updates to it.
     */
    public RectF getBoundRectF() {
        return mImageBounds;
    }

    /**
     * Returns the live matrix, so a change made by a caller takes effect on the next applyMatrix
     * or updateImageMatrix.
     */
    public Matrix getCurrentMatrix() {
        return currentMatrix;
    }

    public String getFilePath() {
        return filerPath;
    }

    public long getGroupIndex() {
        return mGroupIndex;
    }

    /**
     * Centre of the image bounds, recorded by the first updateImageBounds call that finds a
     * drawable while either value is still zero or negative. Later calls leave these values alone.
     */
    public float initCenterX;
    public float initCenterY;
    public float getInitCenterX(){
        return initCenterX;
    }

    public float getInitCenterY(){
        return initCenterY;
    }

    public float getLinkScaleHeight() {
        return linkScaleHeight;
    }

    public float getLinkScaleWidth() {
        return linkScaleWidth;
    }

    public ArrayList<View> getPhotoImageViewArrayList() {
        return photoImageViewArrayList;
    }

    public float getTotalScaleFactor() {
        return mTotalScaleFactor;
    }

    public ImageSelectorListener getViewClick() {
        return ICurrImageSelectorListener;
    }

    public float getViewHeight() {
        return mViewHeight;
    }

    public float getViewWidth() {
        return mViewWidth;
    }

    /**
     * @param useDefaultMaterial 是否使用默认的素材
     */
    public void setUseDefaultMaterial(boolean useDefaultMaterial) {
        this.useDefaultMaterial = useDefaultMaterial;
    }

    /**
     * 将矩阵重置为初始状态
     */
    public void resetWithCallback(boolean isChoose) {
        initMatrix(isChoose);
    }

    public boolean isCanTransform() {
        return mIsCanTransform;
    }

    /**
     * Duration in milliseconds, used from the next start of mAnimator.
     */
    public void setAnimatorTime(long aniamtorTime) {
        mAnimator.setDuration(aniamtorTime);
    }

    public void setBackground(boolean background) {
        this.isBackgroundVisible = background;
    }

    public void setCanBackRotate(boolean canBackRotate) {
        this.canBackRotate = canBackRotate;
    }

    public void setCanBackSale(boolean canBackSale) {
        this.canBackSale = canBackSale;
    }

    public void setCanBackTranslate(boolean canBackTranslate) {
        this.canBackTranslate = canBackTranslate;
    }

    /**
     * When false, onLayout stops rebuilding the matrix, pointer and move events do nothing, and
     * updateImageMatrix no longer pushes the matrix to the view.
     */
    public void setCanTransform(boolean canTransform) {
        mIsCanTransform = canTransform;
    }

    /**
     * Until this is true, onLayout rebuilds the matrix on every layout and pinch and move gestures
     * are ignored.
     */
    public void setChooseImage(boolean chooseImage) {
        isImageChosen = chooseImage;
    }

    public void setFilePath(String mFilePath) {
        this.filerPath = mFilePath;
    }

    public void setGroupIndex(long groupIndex) {
        this.mGroupIndex = groupIndex;
    }

    // 设置当前选中图片回调接口
    public void setICurrImageClickCallBack(ImageClickCallback ICurrImageClickCallBack) {
        this.ICurrImageClickCallBack = ICurrImageClickCallBack;
    }

    public void setImageSelectorListener(ImageSelectorListener click) {
        ICurrImageSelectorListener = click;
    }

    public void setLinkScaleHeight(float linkScaleHeight) {
        this.linkScaleHeight = linkScaleHeight;
    }

    public void setLinkScaleWidth(float linkScaleWidth) {
        this.linkScaleWidth = linkScaleWidth;
    }

    public void setMaxScaleFactor(float mMaxScaleFactor) {
        this.mMaxScaleFactor = mMaxScaleFactor;
    }

    public void setMinScaleFactor(float mMinScaleFactor) {
        this.mMinScaleFactor = mMinScaleFactor;
    }

    public void setPhotoImageViewArrayList(ArrayList<View> photoImageViewArrayList) {
        this.photoImageViewArrayList = photoImageViewArrayList;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSingleImageMaterial(boolean singleImageMaterial) {
        isSingleImageMaterial = singleImageMaterial;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public void setViewHeight(float viewHeight) {
        this.mViewHeight = viewHeight;
    }

    public void setViewWidth(float viewWidth) {
        this.mViewWidth = viewWidth;
    }

    // 初始化
    public final void init(Context context, AttributeSet attr) {
        // The MATRIX scale type makes ImageView draw with the matrix passed to setImageMatrix;
        // with other scale types currentMatrix would not be used for drawing.
        this.setScaleType(ScaleType.MATRIX);
        // Indices are positions in the ImageSelectorView styleable: 4 and 5 give max and min
        // scale, 3, 1 and 2 the three back flags, and 0 the animation duration. The array is
        // recycled once all values are read.
        TypedArray array = context.obtainStyledAttributes(attr, R.styleable.ImageSelectorView);
        float maxScaleFactor = array.getFloat(4, MAX_SCALE_FACTOR_DEFAULT);
        float minScaleFactor = array.getFloat(5, MIN_SCALE_FACTOR_DEFAULT);
        boolean isCanBackTranslate = array.getBoolean(3, true);
        boolean isCanBackRotate = array.getBoolean(1, true);
        boolean isCanBackScale = array.getBoolean(2, true);
        int animatorTime = array.getInt(0, ANIMATOR_TIME_DEFAULT);
        array.recycle();
        setMaxScaleFactor(maxScaleFactor);
        setMinScaleFactor(minScaleFactor);
        setCanBackTranslate(isCanBackTranslate);
        setCanBackRotate(isCanBackRotate);
        setCanBackSale(isCanBackScale);
        mAnimator.addUpdateListener(animatorUpdateListener);
        mAnimator.addListener(animatorListener);
        setAnimatorTime(animatorTime);
    }

    /**
     * 未选中素材时，布局后重置矩阵
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // getWidth and getHeight are valid at layout time, so the matrix is rebuilt here only
        // while no image is chosen. Once the user has picked one, later layouts keep the user's
        // transform. The default material is fitted to the view; otherwise initMatrix places the
        // image at the start position.
        if (isCanTransform() && !isImageChosen()) {
            super.onLayout(changed, l, t, r, b);
            if (isUseDefaultMaterial()) {
                scaleToFitScreen();
            } else {
                resetWithCallback(true);
            }
        }
    }

    /**
     * 重置缩放比例
     */
    public void resetScaleFactors() {
        // Only the counters are reset. The matrix is left as it is, so resetImage rebuilds it
        // separately.
        initialScale = 1.0f;
        mTotalScaleFactor  = 1.0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 处理触摸事件的逻辑
        float x = event.getX();
        float y = event.getY();
        // Unless the image is locked to the view or is a single-image material, a touch-down
        // outside clipBounds returns false, and the view then gets no further events of that
        // gesture. clipBounds must be set by updateClipBounds before the first touch in this mode.
        if (!isLockToView && !isSingleImageMaterial) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                if (clipBounds.left > x || x > clipBounds.right) {
                    return false;
                } else if (clipBounds.top > y || y > clipBounds.bottom) {
                    return false;
                }
            }
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Logger.debug("touhEvet");
                // 当触摸屏幕时，开始移动
                mAnimator.cancel();
                isTranslating = true;
                isRotating = false;
                isScaling = false;
                // Local coordinates drive the drag deltas; the raw screen coordinates are kept for
                // the click-or-drag test on release.
                mLastTouchPoint.set(event.getX(), event.getY());
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                if (ICurrImageClickCallBack != null) {
                    // The material index is read from the tag R.id.tag_material_ui_index and
                    // unboxed to int for the callback.
                    ICurrImageClickCallBack.onTouchDown(mGroupIndex, (Integer) getTag(R.id.tag_material_ui_index));
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (isCanTransform() && isImageChosen()) {
                    // 取消当前动画
                    mAnimator.cancel();
                    isTranslating = false;
                    // Only the second finger starts a pinch; a third pointer leaves the pinch
                    // state unchanged. The spacing and the finger-to-finger vector stored here are
                    // the baselines the next MOVE compares against.
                    if (event.getPointerCount() == 2) {
                        isRotating = true;
                        isScaling = true;

                        // 当两个指头触摸屏幕时，开始旋转和缩放
                        PointF pinchCenter = calculateMidPoint(event);
                        mPinchCenter.set(pinchCenter.x, pinchCenter.y);
                        mLastPinchDistance = calculatePointerSpacing(event);
                        mLastVector.set(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (isCanTransform() && isImageChosen()) {
                    // 另一个手指离开屏幕时，停止旋转和缩放并启动动画
                    if (event.getPointerCount() == 2) {
                        isRotating = false;
                        isScaling = false;
                        isTranslating = false;
                        mPinchCenter.set(0, 0);
                        mLastPinchDistance = 0;
                        mLastVector.set(0, 0);
                    }
                    // Start and end values are copied from the same matrix, so the animator holds
                    // the image where it is, frame by frame. A drag that follows cannot apply a
                    // stale pinch state, because the next touch-down or pointer-down cancels it.
                    currentMatrix.getValues(mStartMatValue);
                    currentMatrix.getValues(mEndMatValue);
                    mAnimator.start();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Restores the companion view that MOVE dimmed.
                if (alphaImageView != null) {
                    if (isCanTransform() && isImageChosen()) {
                        alphaImageView.setAlpha(1.0f);
                    }
                }
                if (ICurrImageClickCallBack != null) {
                    ICurrImageClickCallBack.onTouchUp(mGroupIndex);
                }
                // 当触摸屏幕放开时，停止移动和缩放
                mLastTouchPoint.set(0, 0);
                isTranslating = false;
                isScaling = false;
                isRotating = false;
                // Switches the views back from the full-view clip used during the drag to their
                // own clip bounds.
                if (clipBounds != null) {
                    if (clipBoundFlag) {
                        setAllImageClipBounds(false);
                        clipBoundFlag = false;
                    }
                }
                currentRawX = event.getRawX();
                currentRawY = event.getRawY();
                // A release under 5 raw pixels from the touch-down counts as a click. Example:
                // down at (100, 100) and up at (103, 104) gives a distance of 5, which is not
                // under 5, so the touch is handled as a drag; up at (102, 103) gives about 3.6, a
                // click.
                double vLength = Math.sqrt((downRawX - currentRawX) * (downRawX - currentRawX) + (downRawY - currentRawY) * (downRawY - currentRawY));
                if (ICurrImageSelectorListener != null) {
                    if (vLength < 5) {
                        ICurrImageSelectorListener.onImageClick(this, isImageChosen());
                    } else {
                        if (isImageChosen() || clipBounds != null && clipBoundFlag) {
                            ICurrImageSelectorListener.onImageChanged(mGroupIndex);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isCanTransform() && isImageChosen()) {
                    // 当触摸屏幕并移动时，移动和缩放图片
                    float dx = event.getX() - mLastTouchPoint.x;
                    float dy = event.getY() - mLastTouchPoint.y;
                    currentRawX = event.getRawX();
                    currentRawY = event.getRawY();
                    double length = Math.sqrt((downRawX - currentRawX) * (downRawX - currentRawX) + (downRawY - currentRawY) * (downRawY - currentRawY));
                    if (alphaImageView != null) {
                        // Past 5 raw pixels from the touch-down the companion view is dimmed. On
                        // the first such move of the gesture, every view is also switched to its
                        // full-view clip so the image shows beyond its usual box.
                        if (length > 5) {
                            alphaImageView.setAlpha(0.3f);
                            if (fullClipBounds != null) {
                                if (!clipBoundFlag) {
                                    setAllImageClipBounds(true);
                                    clipBoundFlag = true;
                                }
                            }
                        }



                    }
                    if (isTranslating) {
                        // 进行移动
                        translateImage(dx, dy,false,true);
                        mLastTouchPoint.set(event.getX(), event.getY());
                    }
                    if (isScaling) {
                        // 进行缩放
                        float currentPinchDistance = calculatePointerSpacing(event);
                        // The step factor comes from the change in spacing: going from 200 px to
                        // 220 px gives 1.1. The baseline is refreshed even when zoomImage refuses
                        // the step, so a refused step is dropped, not carried into the next event.
                        float scaleFactor = currentPinchDistance / mLastPinchDistance;
                        zoomImage(scaleFactor,true);
                        mLastPinchDistance = calculatePointerSpacing(event);
                    }
                    if (isRotating) {
                        // 进行旋转
                        PointF currentVector = new PointF(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
                        // Angle between the previous and the current finger vector, in degrees.
                        // The baseline is then replaced, so the rotation builds up in small
                        // increments.
                        float rotationAngle = calculateRotationAngle(mLastVector, currentVector);
                        // 执行旋转操作
                        rotateImage(rotationAngle,true);
                        mLastVector.set(currentVector.x,currentVector.y);
                    }
                    // Pushes the combined move, scale and turn to this view; linked views were
                    // already applied inside the helpers.
                    updateImageMatrix();
                }
                break;
        }
        return true;
    }

    /**
     * 将素材适应到控件大小
     */
    public void scaleToFitScreen() {
        // 重置矩阵
        currentMatrix.reset();
        // Starting from the identity, mImageBounds equals the drawable's own size. The image is
        // scaled to the view height, then up to the view width if it is still narrower, with the
        // view origin as pivot. Example: view 1000x500, drawable 200x400: ×1.25 gives 250x500,
        // then ×4 gives 1000x2000.
        updateImageBounds();
        //缩放比例
        float heightScale = getHeight() / mImageBounds.height();
        currentMatrix.postScale(heightScale, heightScale);
        // Refreshes mImageBounds so the width test sees the size after the height scale.
        applyMatrix();
        if (mImageBounds.width() < getWidth()) {
            float widthScale = getWidth() / mImageBounds.width();
            currentMatrix.postScale(widthScale, widthScale);
            applyMatrix();
        }
        updateImageMatrix();

    }

    // 重新初始化矩阵
    public void initMatrix(boolean isInitCallBackPosition) {
        // 重置当前矩阵
        currentMatrix.reset();
        // The order matters: fit and centre the image in the view, move its centre to the origin,
        // then to (startX, startY), then scale it around that centre. The image therefore ends
        // centred on the start point whatever its size.
        updateImageBounds();
        fitCenterInView();
        translateToOrigin();

        translateToStart();
        applyInitialScale();
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
    }

    // 恢复初始状态
    public void resetImage() {
        // 恢复当前的缩放和旋转
        resetScaleFactors();
        // Rebuilds the placement, then reports a change only when an image is chosen.
        resetWithCallback(false);
        if (ICurrImageSelectorListener != null) {
            if (isImageChosen()) {
                ICurrImageSelectorListener.onImageChanged(mGroupIndex);
            }
        }
    }

    /**
     * 按控件大小缩放后移动到起始位置
     */
    public void resetToStartPosition() {
        // The identity comes first, so mImageBounds holds the raw drawable size for the fit below.
        currentMatrix.reset();
        updateImageBounds();
        if (!isLockToView) {
            // Uniform fit inside the view: for a view of 1000x500 and a drawable of 2000x2000,
            // min(0.5, 0.25) gives 0.25, so 500x500. preScale applies scale before the fit, in
            // drawable space about its origin, so a scale of 0.8 gives 400x400.
            float minScale = Math.min(getWidth() / mImageBounds.width(), getHeight() / mImageBounds.height());
            currentMatrix.postScale(minScale, minScale);
            currentMatrix.preScale(scale, scale, 0.0f, 0.0f);
            updateImageBounds();
            // The bounds were refreshed after both scales, so this move puts the image centre
            // exactly on (startX, startY).
            currentMatrix.postTranslate(startX - mImageBounds.centerX(), startY - mImageBounds.centerY());
        } else {
            // In lock mode the image fills the height, then it is grown to the width if still
            // narrower, which leaves it filling both dimensions proportionally.
            float heightScale = getHeight() / mImageBounds.height();
            currentMatrix.postScale(heightScale, heightScale);
            applyMatrix();
            if (mImageBounds.width() < getWidth()) {
                float widthScale = getWidth() / mImageBounds.width();
                currentMatrix.postScale(widthScale, widthScale);
            }
        }
        updateImageMatrix();
    }

    public void setAlpahView(ImageView mView) {
        // Attaching the companion view also resets the running scale total.
        mTotalScaleFactor = 1.0f;
        alphaImageView = mView;
    }

    public void setCurrMatrix(Matrix mCurrentMatrix) {
        // The matrix is kept by reference, so later changes the caller makes to that object reach
        // this view on the next apply.
        this.currentMatrix = mCurrentMatrix;
        // 更新矩阵
        applyMatrix();
    }

    public void setImageFromFilePath(String filePath) throws FileNotFoundException {
        File file = new File(filePath);
        // A missing file returns without changing any state.
        if (!file.exists()){
            return;
        }
        // The path, flags and matrix reset come before decoding. If the decoder returns null, they
        // already describe the new file while the previous bitmap stays set.
        this.filerPath = filePath;
        setUseDefaultMaterial(false);
        setChooseImage(true);
        currentMatrix.reset();
        applyMatrix();
        Logger.debug("mCurrentMatrix b" + currentMatrix);
        Bitmap bitmap = BitmapDecoder.INSTANCE.decodeAndPool(filePath, true);
        if (bitmap != null) {
            setImageBitmap(bitmap);
            mTotalScaleFactor = 1.0f;
            initialScale = 1.0f;
            Logger.debug("mCurrentMatrix after" + currentMatrix);
            // With the new drawable in place and the counters reset, initMatrix places it at the
            // start position.
            resetWithCallback(false);
        }
    }

    public void applyMatrix() {
        // Unlike updateImageMatrix, this pushes the matrix whatever the transform and chosen
        // flags; linked views are always refreshed this way.
        setImageMatrix(currentMatrix);
        updateImageBounds();
    }

    /**
     * 沿着中心点 旋转90度
     */
    public void rotateNinetyDegrees(boolean isLink) {
        // The pivot is the current bounds centre, so the image turns in place. Each linked view
        // turns around its own image centre and is called with false, so it does not echo back.
        currentMatrix.postRotate(90f, mImageBounds.centerX(), mImageBounds.centerY());
        if (photoImageViewArrayList != null && photoImageViewArrayList.size() > 0) {
            if (isLink) {
                for (View photoImageView : photoImageViewArrayList) {
                    if (photoImageView instanceof PhotoImageView) {
                        if (!photoImageView.equals(this)) {
                            PhotoImageView mCurrImageView = (PhotoImageView) photoImageView;
                            mCurrImageView.rotateNinetyDegrees(false);
                            mCurrImageView.applyMatrix();
                        }
                    }
                }
            }
        }
        updateImageMatrix();
    }

    public void rotateImage(float angle,boolean mLink) {
        // Only the matrix changes here. This view is shown later, when its caller runs
        // updateImageMatrix, while linked views are applied at once.
        currentMatrix.postRotate(angle, mImageBounds.centerX(), mImageBounds.centerY());

        if (photoImageViewArrayList!=null){
            if (photoImageViewArrayList.size()>0){
                if (mLink){
                    for (View photoImageView : photoImageViewArrayList) {
                        if (photoImageView instanceof PhotoImageView) {
                            if (!photoImageView.equals(this)) {
                                ((PhotoImageView) photoImageView).rotateImage(angle, false);
                                ((PhotoImageView) photoImageView).applyMatrix();
                            }
                        }
                    }
                }
            }
        }
    }

    // 先校验当前图片是否在视图内 如果不在视图内，将图片移动回可视区域内
    public void keepImageInBounds() {
        // Example: a 1000 px wide view and an image spanning 100..1300 give left 100, inside the
        // view, so offsetX is -100 and the image then spans 0..1200. An image spanning 100..500 is
        // narrower and is moved by the pivot X minus its centre, 300.
        float offsetX =0;
        float offsetY =0;
        // If the image is at least as wide as the view, an edge left inside the view is pulled
        // back to the view edge. Otherwise the image is centered on the pivot. Edges are
        // compared in view coordinates.
        if (mImageBounds.width() >= getWidth()) {
            if ((mImageBounds.left > 0) && (mImageBounds.left <= getWidth()) || (mImageBounds.left > getWidth())) {
                offsetX = -mImageBounds.left;
            } else if ((mImageBounds.right >= 0) && (mImageBounds.right < getWidth())
                            || (mImageBounds.right < 0)) {
                offsetX = getWidth() - mImageBounds.right;
            }
        } else {
            offsetX = getPivotX() - mImageBounds.centerX();
        }
        if (mImageBounds.height() >= getHeight()) {
            if ((mImageBounds.top > 0) && (mImageBounds.top <= getHeight())
                    || (mImageBounds.top > getHeight())) {
                offsetY = -mImageBounds.top;
            } else if ((mImageBounds.bottom < getHeight()) && (mImageBounds.bottom >= 0)
                    || (mImageBounds.bottom < 0)) {
                offsetY = getHeight() - mImageBounds.bottom;
            }
        } else {
            offsetY = getPivotY() - mImageBounds.centerY();
        }
        // Only the matrix moves; the caller has to apply it.
        currentMatrix.postTranslate(offsetX, offsetY);
    }

    // 让图片中心移到原点
    public final void translateToOrigin() {
        // After fitCenterInView the image centre sits at the view centre, so subtracting half the
        // view puts it at (0, 0), ready for translateToStart.
        currentMatrix.postTranslate(-(getWidth() / 2.0f), -(getHeight() / 2.0f));
        applyMatrix();
    }

    /**
     * 移动元素
     *
     * @param dx           左右
     * @param dy           上下
     * @param checkRestore 是否检查恢复
     *  mCallback 是否联动其他控件
     */
    public void translateImage(float dx, float dy, boolean checkRestore, boolean mCallback) {
        // 移动图片
        currentMatrix.postTranslate(dx, dy);
        // Linked views are moved only when mCallback is set, and each is called with false, so the
        // move is not echoed back.
        if (photoImageViewArrayList!=null){
            if (photoImageViewArrayList.size()>0){
                if (mCallback){
                    for (View photoImageView : photoImageViewArrayList) {
                        if (photoImageView instanceof PhotoImageView) {
                            if (!photoImageView.equals(this)) {
                                // Refreshes this view's bounds before the ratios are computed; it
                                // runs again for each linked view.
                                applyMatrix();
                                PhotoImageView mCurrImageView= (PhotoImageView) photoImageView;
                                float widthRatio=ArithHelper.div(mCurrImageView.mImageBounds.width(),mImageBounds.width());
                                float heightRatio=ArithHelper.div(mCurrImageView.mImageBounds.height(),mImageBounds.height());
                                mCurrImageView.translateImage(ArithHelper.mul(dx,widthRatio),
                                        ArithHelper.mul(dy,heightRatio),false,false);
                                mCurrImageView.applyMatrix();
                            }
                        }
                    }
                }
            }
        }
    }

    // 计算两个触摸点的距离
    public final float calculatePointerSpacing(MotionEvent event) {
        // Reads pointers 0 and 1 only, so the event must carry at least two pointers.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    // 计算两个触摸点的中点
    public final PointF calculateMidPoint(MotionEvent event) {
        float x = (event.getX(0) + event.getX(1)) / 2;
        float y = (event.getY(0) + event.getY(1)) / 2;
        return new PointF(x, y);
    }

    // 计算旋转角度
    public final float calculateRotationAngle(PointF v1, PointF v2) {
        // atan2 returns angles in -180..180, so the difference can reach 360 in size: going from
        // 179 to -179 degrees gives -358, the same visual turn as +2.
        float angle1 = (float) Math.atan2(v1.y, v1.x);
        float angle2 = (float) Math.atan2(v2.y, v2.x);
        return (float) Math.toDegrees(angle2 - angle1);
    }

    // 将图片居中
    public final void fitCenterInView() {
        // With the identity in place this rect is the drawable's size. CENTER scales it uniformly
        // to fit inside the view and centres it, and setRectToRect replaces the whole matrix.
        RectF imageRect = new RectF(0, 0, mImageBounds.width(), mImageBounds.height());
        RectF viewRect = new RectF(0, 0, getWidth(), getHeight());
        currentMatrix.setRectToRect(imageRect, viewRect, Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }
    /**
     *
     * @param scaleX 对图片进行缩放  缩小
     */
    public void zoomImage(float scaleX,boolean isLine) {
        // 缩放图片
        float newScaleFactor = mTotalScaleFactor * scaleX;
        // The running total is checked against the fixed range 0.3 to 3.0, and a step that would
        // leave it is dropped whole. Example: 2.8 × 1.1 = 3.08, so the step is ignored and the
        // total stays 2.8. Accepted steps scale about the current image centre.
        if (!(newScaleFactor <= MAX_SCALE_FACTOR_DEFAULT && newScaleFactor >= MIN_SCALE_FACTOR_DEFAULT)) {
            return;
        }
        mTotalScaleFactor = newScaleFactor;
        currentMatrix.postScale(scaleX, scaleX, mImageBounds.centerX(), mImageBounds.centerY());
        if (photoImageViewArrayList!=null){
            if (photoImageViewArrayList.size()>0){
                if (isLine){
                    for (View photoImageView : photoImageViewArrayList) {
                        if (photoImageView instanceof PhotoImageView) {
                            if (!photoImageView.equals(this)) {
                                ((PhotoImageView) photoImageView).zoomImage(scaleX, false);
                                ((PhotoImageView) photoImageView).applyMatrix();
                            }
                        }
                    }
                }
            }
        }
    }

    public void zoomImageUnclamped(float scaleFactor, boolean mLine) {
        // Has no range check and leaves mTotalScaleFactor unchanged. It applies this view at once,
        // then echoes the step to linked views with the flag cleared.
        currentMatrix.postScale(scaleFactor, scaleFactor, mImageBounds.centerX(), mImageBounds.centerY());
        applyMatrix();
        if (photoImageViewArrayList != null) {
            if (photoImageViewArrayList.size() > 0) {
                if (mLine) {
                    for (View photoImageView : photoImageViewArrayList) {
                        if (photoImageView instanceof PhotoImageView) {
                            if (!photoImageView.equals(this)) {
                                ((PhotoImageView) photoImageView).zoomImageUnclamped(scaleFactor, false);
                                ((PhotoImageView) photoImageView).applyMatrix();
                            }
                        }
                    }
                }
            }
        }
    }


    /*
    移动到起始位置
     */
    public final void translateToStart() {
        // Called after translateToOrigin, this puts the image centre at (startX, startY).
        currentMatrix.postTranslate(startX, startY);
        applyMatrix();
    }

    /*
    应用缩放
     */
    public final void applyInitialScale() {
        // All the scales in the first three steps use the image centre as pivot, so the centre
        // stays on the start point.
        currentMatrix.postScale(scale, scale, mImageBounds.centerX(), mImageBounds.centerY());
        applyMatrix();
        // The first two steps grow the image until it covers the box; the third shrinks an image
        // taller than the box to its height and regrows it to the box width if that made it too
        // narrow. Example: box 300x200, image 150x150: ×2 gives 300x300, the height step does
        // nothing, ×2/3 gives 200x200, ×1.5 gives 300x300.
        if (mViewWidth != 0) {
            if (mViewWidth > mImageBounds.width()) {
                float widthScaleFactor = mViewWidth / mImageBounds.width();
                currentMatrix.postScale(widthScaleFactor, widthScaleFactor, mImageBounds.centerX(), mImageBounds.centerY());
                applyMatrix();
            }
        }
        if (mViewHeight != 0) {
            if (mViewHeight > mImageBounds.height()) {
                float heightScaleFactor = mViewHeight / mImageBounds.height();
                currentMatrix.postScale(heightScaleFactor, heightScaleFactor, mImageBounds.centerX(), mImageBounds.centerY());
                applyMatrix();
            }
        }
        if (mViewHeight != 0 && mViewHeight < mImageBounds.height()) {
            float heightScaleFactor = mViewHeight / mImageBounds.height();
            currentMatrix.postScale(heightScaleFactor, heightScaleFactor, mImageBounds.centerX(), mImageBounds.centerY());
            applyMatrix();
            if (mViewWidth > mImageBounds.width()) {
                float widthScaleFactor = mViewWidth / mImageBounds.width();
                currentMatrix.postScale(widthScaleFactor, widthScaleFactor, mImageBounds.centerX(), mImageBounds.centerY());
                applyMatrix();
            }
        }
        // In lock mode, when the view height is within 20 px of the box height, the image is refit
        // to the view height and then to the view width. Otherwise, when the width is within 20
        // px, it is only widened. These scales have no pivot, so they scale about the view origin
        // and move the centre too.
        if (isLockToView) {
            if (Math.abs(getHeight() - mViewHeight) < 20) {
                float heightScaleFactor = getHeight() / mImageBounds.height();
                currentMatrix.postScale(heightScaleFactor, heightScaleFactor);
                applyMatrix();
                if (mImageBounds.width() < getWidth()) {
                    float widthScaleFactor = getWidth() / mImageBounds.width();
                    currentMatrix.postScale(widthScaleFactor, widthScaleFactor);
                    applyMatrix();
                }
            } else if (Math.abs(getWidth() - mViewWidth) < 20) {
                if (mImageBounds.width() < getWidth()) {
                    float widthScaleFactor = getWidth() / mImageBounds.width();
                    currentMatrix.postScale(widthScaleFactor, widthScaleFactor);
                    applyMatrix();
                }
            }
        }
        // Only the first result is kept; later calls do not overwrite initBoundRect.
        if (initBoundRect == null) {
            initBoundRect = new RectF(getBoundRectF());
        }
    }

    /*
    图片小于控件大小时放大到控件大小
     */
    public final void scaleUpToViewSize() {
        // Only grows: box 300x200 and image 100x100 give ×3, so 300x300, and the height already
        // covers 200. An image that already covers the box is left as it is.
        if (mViewWidth != 0) {
            if (mViewWidth > mImageBounds.width()) {
                float widthScaleFactor = mViewWidth / mImageBounds.width();
                currentMatrix.postScale(widthScaleFactor, widthScaleFactor, mImageBounds.centerX(), mImageBounds.centerY());
                applyMatrix();
            }
        }
        if (mViewHeight != 0) {
            if (mViewHeight > mImageBounds.height()) {
                float heightScaleFactor = mViewHeight / mImageBounds.height();
                currentMatrix.postScale(heightScaleFactor, heightScaleFactor, mImageBounds.centerX(), mImageBounds.centerY());
                applyMatrix();
            }
        }
    }


    /**
     * onTouchDown fires on each touch-down that passes the clip test, with the group index and the
     * material index tag; onTouchUp fires on up or cancel.
     */
    public interface ImageClickCallback {
        void onTouchDown(long groupIndex, int materialIndex);

        void onTouchUp(long groupIndex);
    }

    public void zoomIn() {

        // 放大1.1倍
        float newScaleFactor = 1.1f;
        // Fixed 10 percent step through zoomImage, so it is refused once the total would pass 3.0;
        // the view is then refreshed and the change reported.
        zoomImage(newScaleFactor, true);
        updateImageMatrix();
        if (ICurrImageSelectorListener != null) {
            if (isImageChosen()) {
                ICurrImageSelectorListener.onImageChanged(mGroupIndex);
            }
        }
    }

    public void zoomOut() {
        // 缩小0.9倍
        float newScaleFactor = 0.9f;
        // Example: a total of 0.32 × 0.9 gives 0.288, below 0.3, so zoomImage drops the step.
        zoomImage(newScaleFactor, true);
        updateImageMatrix();
        if (ICurrImageSelectorListener != null) {
            if (isImageChosen()) {
                ICurrImageSelectorListener.onImageChanged(mGroupIndex);
            }
        }
    }

    public void updateImageMatrix() {
        // When transforming is off or no image is chosen, nothing is pushed and mImageBounds keeps
        // its old value.
        if (!isCanTransform()) {
            return;
        }
        if (!isImageChosen()) {
            return;
        }
        setImageMatrix(currentMatrix);
        updateImageBounds();
    }


    public void updateImageBounds() {
        // Without a drawable the bounds keep their previous value. mapRect gives the axis-aligned
        // box of the mapped rect, so after a rotation it is larger than the image itself.
        if (getDrawable() != null) {
            mImageBounds.set(getDrawable().getBounds());
            currentMatrix.mapRect(mImageBounds);
            if (initCenterX<=0||initCenterY<=0){
                initCenterX=mImageBounds.centerX();
                initCenterY=mImageBounds.centerY();
            }
        }
    }

    public void updateClipBounds() {
        // The full-view clip is rebuilt from the current size on each call. With no box set, or
        // when locked with the background hidden, clipBounds is that same full-view object.
        fullClipBounds = new Rect(0,0,getWidth(),getHeight());
        if (mViewWidth == 0 && mViewHeight == 0) {
            clipBounds = fullClipBounds;
            return;
        }

        if (!isBackgroundVisible) {
            if (isLockToView) {
                clipBounds = fullClipBounds;
                return;
            }
        }

        // The box is centred on the current image centre, so mImageBounds must already show the
        // placement. Example: box 200x100 at centre (300, 400) gives (200, 350, 400, 450); in lock
        // mode each side grows by 5 to (195, 345, 405, 455).
        float halfWidth = mViewWidth / 2;
        float halfHeight = mViewHeight / 2;

        float clipBoundsLeft = mImageBounds.centerX() - halfWidth;
        float clipBoundsRight = mImageBounds.centerX() + halfWidth;
        float clipBoundsBottom = mImageBounds.centerY() + halfHeight;
        float clipBoundsTop = mImageBounds.centerY() - halfHeight;
        clipBounds = new Rect(
                Math.round(clipBoundsLeft) - (isLockToView ? 5:0),
                Math.round(clipBoundsTop) - (isLockToView ? 5:0),
                Math.round(clipBoundsRight) + (isLockToView ? 5:0),
                Math.round(clipBoundsBottom) + (isLockToView ? 5:0)
        );
        Log.e("ClipBounds","*** left = " + clipBounds.left + "   top = " + clipBounds.top + "   right = " + clipBounds.right + "   bottom = " + clipBounds.bottom);
    }

    public void clampScale() {
        //判断缩放阙值
        float scaleFactor=1;
        // Pulls the ratio back to the nearest limit by scaling about the image centre. Example:
        // initialScale 1, total 0.2, minimum 0.3 gives a factor of (1 / 0.2) × 0.3 = 1.5, and the
        // total becomes 0.3. Inside the range the factor stays 1, and the matrix is not applied
        // here.
        if (mTotalScaleFactor/initialScale < mMinScaleFactor) {
            scaleFactor=((initialScale/mTotalScaleFactor)*mMinScaleFactor);
            mTotalScaleFactor=initialScale*mMinScaleFactor;
        } else if (mTotalScaleFactor / initialScale > mMaxScaleFactor) {
            scaleFactor=((initialScale/mTotalScaleFactor)*mMaxScaleFactor);
            mTotalScaleFactor=initialScale*mMaxScaleFactor;
        }
        currentMatrix.postScale(scaleFactor, scaleFactor, mImageBounds.centerX(), mImageBounds.centerY());
    }

    /**
     * 为联动的所有控件（没有联动时为自身）设置裁剪区域
     */
    public void setAllImageClipBounds(boolean isFull) {
        // With no linked views only this view is clipped. Otherwise each PhotoImageView in the
        // list, including this one if present, gets its own full or normal bounds, and a view
        // whose bounds are still null is skipped.
        if (photoImageViewArrayList == null || photoImageViewArrayList.size() <= 0) {
            if (isFull) {
                if (fullClipBounds != null) {
                    setClipBounds(fullClipBounds);
                }
            } else {
                if (clipBounds != null) {
                    setClipBounds(clipBounds);
                }
            }
        } else {
            for (View photoImageView : photoImageViewArrayList) {
                if (photoImageView instanceof PhotoImageView) {
                    if (isFull) {
                        if (((PhotoImageView) photoImageView).fullClipBounds != null) {
                            photoImageView.setClipBounds(((PhotoImageView) photoImageView).fullClipBounds);
                        }
                    } else {
                        if (((PhotoImageView) photoImageView).clipBounds != null) {
                            photoImageView.setClipBounds(((PhotoImageView) photoImageView).clipBounds);
                        }
                    }

                    Logger.debug("setClipBounds : " + photoImageView.toString());
                }
            }
        }
    }

    //将图片翻转
    public void flipHorizontal(boolean isHVertical) {
        // 缩放矩阵为水平翻转
        currentMatrix.postScale(-1, 1, mImageBounds.centerX(), mImageBounds.centerY());
        // The negative x scale mirrors the image about its own centre. With the flag set, each
        // linked view mirrors about its own centre and is called with false.
        if (photoImageViewArrayList!=null){
            if (photoImageViewArrayList.size()>0){
                if (isHVertical){
                    for (View photoImageView : photoImageViewArrayList) {
                        if (photoImageView instanceof PhotoImageView) {
                            if (!photoImageView.equals(this)) {
                                ((PhotoImageView) photoImageView).flipHorizontal(false);
                                ((PhotoImageView) photoImageView).applyMatrix();
                            }
                        }
                    }
                }
            }
        }
        updateImageMatrix();
        if (ICurrImageSelectorListener != null) {
            if (isImageChosen()) {
                ICurrImageSelectorListener.onImageChanged(mGroupIndex);
            }
        }
    }

    public void rotateByOffset(float offset, boolean isLine) {

        // Turns this view and, if isLine is set, the linked views; then it pushes the matrix and
        // reports the change when an image is chosen.
        rotateImage(offset, isLine);
        updateImageMatrix();
        if (ICurrImageSelectorListener != null) {
            if (isImageChosen()) {
                ICurrImageSelectorListener.onImageChanged(mGroupIndex);
            }
        }
    }

    /**
     * 将当前素材恢复成未旋转之前的状态  只将角度摆正  不去更改mTotalScaleFactor
     */
    public void straightenRotation() {
        // Mapping the unit x vector shows where the matrix sends the horizontal axis; its angle is
        // the current rotation, unaffected by a positive uniform scale. The rotation is snapped to
        // the nearest quarter turn with its sign kept: -100 has a size of 100, which snaps to 90
        // and then -90, so the turn applied is -90 - (-100) = 10. The matrix is not applied here.
        float[] mapPoint = {1, 0};
        currentMatrix.mapVectors(mapPoint);
        float originalDegrees = (float) Math.toDegrees((float) Math.atan2(mapPoint[1], mapPoint[0]));
        float targetDegrees = Math.abs(originalDegrees);
        float newDegrees;
        if (targetDegrees > 45 && targetDegrees <= 135) {
            newDegrees = 90;
        } else if (targetDegrees > 135 && targetDegrees <= 225) {
            newDegrees = 180;
        } else if (targetDegrees > 225 && targetDegrees <= 315) {
            newDegrees = 270;
        } else {
            newDegrees = 0;
        }
        if (originalDegrees<0)newDegrees=-newDegrees;
        currentMatrix.postRotate(newDegrees-originalDegrees, mImageBounds.centerX(), mImageBounds.centerY());
    }

    public ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {

            // Each of the nine entries is blended in a straight line, so at 0.5 every entry lies
            // halfway between start and end. Frames go through updateImageMatrix, so nothing shows
            // unless transforming is allowed and an image is chosen.
            float value = (Float) animation.getAnimatedValue();
            for (int i = 0; i < 9; i++) {
                mAnimMatValue[i] = mStartMatValue[i] + (mEndMatValue[i] - mStartMatValue[i]) * value;
            }
            currentMatrix.setValues(mAnimMatValue);
            updateImageMatrix();
        }
    };
    public Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Also runs when the animator is cancelled, which leaves the matrix at the end values
            // instead of partway through the blend.
            currentMatrix.setValues(mEndMatValue);
            updateImageMatrix();
        }
    };

    public void rotateAndScale(float degree, float scaleFactor, boolean mLine) {
        // Both steps use the centre read before the rotation. Turning about the centre keeps the
        // centre of the bounding box in place, so the scale pivot is still correct.
        // mTotalScaleFactor is only logged, not updated.
        currentMatrix.postRotate(degree, mImageBounds.centerX(), mImageBounds.centerY());
        Logger.debug("degrees = " + degree + "  scale = " + scaleFactor + "   mTotalScaleFactor = " + mTotalScaleFactor);
        currentMatrix.postScale(scaleFactor, scaleFactor, mImageBounds.centerX(), mImageBounds.centerY());
        updateImageMatrix();
        if (photoImageViewArrayList!=null){
            if (photoImageViewArrayList.size()>0){
                if (mLine){
                    for (View photoImageView : photoImageViewArrayList) {
                        if (photoImageView instanceof PhotoImageView) {
                            if (!photoImageView.equals(this)) {
                                ((PhotoImageView) photoImageView).rotateAndScale(degree, scaleFactor, false);
                                ((PhotoImageView) photoImageView).applyMatrix();
                            }
                        }
                    }
                }
            }
        }
    }

    public void fillView() {
        updateImageBounds();
        // FILL scales each axis on its own, so the aspect ratio can change. Example: a 200x200
        // image at (100, 50) fitted into a 400x800 view gets ×2 across and ×4 down, and its corner
        // moves to (0, 0).
        RectF scaleRectF = new RectF(mImageBounds);
        RectF viewRectF = new RectF(0,0,getWidth(),getHeight());

        // The current image bounds are mapped onto the view, on top of the existing transform.
        Matrix fillMatrix = new Matrix();
        fillMatrix.setRectToRect(scaleRectF, viewRectF, Matrix.ScaleToFit.FILL);
        currentMatrix.postConcat(fillMatrix);
        applyMatrix();
    }
}
