package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Region
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.mvp.model.db.LocalCreation
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.ui.activity.LoginActivity
import com.quaronia.finevideo.ui.widget.PhotoImageView
import com.quaronia.finevideo.ui.widget.TemplateImageView
import com.quaronia.finevideo.ui.widget.dialog.AssessmentDialog
import com.quaronia.finevideo.utils.ArithHelper
import com.quaronia.finevideo.utils.DateTimeUtils
import com.quaronia.finevideo.utils.FileUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.melreria.myx.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import org.litepal.LitePal

import top.zibin.luban.Luban

object ViewHelper {
    fun getStatusBarHeight(activity: Context?): Int {
        if (activity == null) {
            return 0
        }
        var result = 0
        val resources = activity.resources
        val resourceId = resources.getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if(resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun hasNavigationBar(): Boolean {
        val windowService = AppContext.instance.getSystemService(StringDecoder.decode("", ""))
        val windowManager = windowService as WindowManager
        val point = Point()
        val display = windowManager.defaultDisplay
        val lastPoint = Point()
        display.getSize(point)
        display.getRealSize(lastPoint)
        return lastPoint.y != point.y || lastPoint.x != point.x
    }

    /**
     * 反射填充 DisplayMetrics 后，其高度与默认显示高度的差值
     */
    fun getVirtualBarHeight(context: Context): Int {
        val windowService = context.getSystemService(StringDecoder.decode("", ""))
        val windowManager = windowService as WindowManager
        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        var height = 0
        try {
            Class.forName(StringDecoder.decode("", ""))
                    .getMethod(StringDecoder.decode("", ""), DisplayMetrics::class.java)
                    .invoke(display, metrics)
            height = metrics.heightPixels - windowManager.defaultDisplay.height
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return height
    }

    fun setLeftDrawable(context: Context, @DrawableRes rawId: Int, textView: TextView) {
        val drawable = context.resources.getDrawable(rawId)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    fun setRightDrawable(context: Context, @DrawableRes rawId: Int, textView: TextView) {
        val drawable = context.resources.getDrawable(rawId)
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    fun getStatusBarPadding(context: Context): Int {
        val result: Int
        val id = context.resources.getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        result = if (id > 0) {
            context.resources.getDimensionPixelOffset(id)
        } else {
            0
        }
        return result
    }

    /**
     * 添加状态栏的高度给View
     */
    fun addStatusBarHeightToView(activity: Activity?, view: View?, addToPadding: Boolean) {
        if (activity == null) {
            return
        }
        if (view == null) {
            return
        }
        val viewLayoutParams = view.layoutParams
        val height = viewLayoutParams.height
        if (height != ViewGroup.LayoutParams.MATCH_PARENT && height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            //view 本身高度为写死
            viewLayoutParams.height = height + getStatusBarPadding(activity)
            if (addToPadding) {
                view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarPadding(activity), view.paddingRight, view.paddingBottom)
            } else {
                view.setPadding(view.paddingLeft, getStatusBarPadding(activity), view.paddingRight, view.paddingBottom)
            }
        } else {
            view.post(Runnable {
                val viewHeight = view.height
                viewLayoutParams.height = viewHeight + getStatusBarPadding(activity)
                if (addToPadding) {
                    view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarPadding(activity), view.paddingRight, view.paddingBottom)
                } else {
                    view.setPadding(view.paddingLeft, getStatusBarPadding(activity), view.paddingRight, view.paddingBottom)
                }
            })
        }
    }

    /**
     * 清空剪切板内容
     */
    fun clearClipboard(context: Context) {
        val clipboardManager = context.getSystemService(StringDecoder.decode("", ""))
        val clipboard = clipboardManager as ClipboardManager
        if (clipboard.hasPrimaryClip()) {
            val clipData = ClipData.newPlainText(null, "")
            clipboard.setPrimaryClip(clipData)
        }
    }

    /**
     * 更新状态栏的高度
     */
    fun postStatusBarPadding(activity: Activity?, view: View?) {
        if (activity == null) {
            return
        }
        if (view == null) {
            return
        }
        view.post(Runnable { addStatusBarPadding(view, activity) })
    }

    fun addStatusBarPadding(view: View, activity: Activity) {
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarPadding(activity), view.paddingRight, view.paddingBottom)
    }

    fun measureViewSize(view: View): Array<Int> {
        val width: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val height: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(width, height)
        val h = view.measuredHeight
        val w = view.measuredWidth
        return arrayOf(h, w)
    }

    fun navigateToHome(activity: AppCompatActivity, v: View?) {
        AccountHelper.openFeedback(activity)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun getNavigationBarHeight(): Int {
        var height = 0
        if (hasNavigationBar()) {
            val resource: Resources = Resources.getSystem()
            val resourceId = resource.getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            if (resourceId != 0) {
                height = resource.getDimensionPixelSize(resourceId)
            }
        }
        return height
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT_WATCH)
    fun setBottomInsetsListener(activity: Activity?, listener: OnInsetsChangedListener?) {
        if (activity == null) {
            return
        }
        val bottomInset = getStatusBarHeight(activity)
        activity.window.decorView.setOnApplyWindowInsetsListener { v, insets -> onBottomInsetsApplied(bottomInset, listener, v, insets) }
    }

    private fun onBottomInsetsApplied(bottomInset: Int, listener: OnInsetsChangedListener?, v: View, insets: WindowInsets): WindowInsets? {
        val systemWindowInsetBottom = insets.systemWindowInsetBottom
        val isSame = systemWindowInsetBottom == bottomInset
        if (listener != null && systemWindowInsetBottom <= bottomInset) {
            listener.onInsetsChanged(isSame, systemWindowInsetBottom)
        }
        return insets
    }

    interface OnInsetsChangedListener {
        fun onInsetsChanged(isNot0BarChanged: Boolean, defaultHeight: Int)
    }

    fun isTopActivity(activitySimpleName: Class<*>, context: Context): Boolean {
        val tag: Boolean
        try {
            val manager = context.getSystemService(StringDecoder.decode("", ""))
            val activityManager = manager as ActivityManager
            val runningTaskInfos = activityManager.getRunningTasks(1)
            val topActivity = runningTaskInfos[0].topActivity
            tag = topActivity?.className == activitySimpleName.name
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return tag
    }

    fun captureClippedView(captureView: View, clipRect: Rect): Bitmap? {
        var result: Bitmap?
        val width = captureView.measuredWidth
        val height = captureView.measuredHeight
        if (width > 0 && height > 0) {
            val bitmap = BitmapPool.obtain(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipRect(clipRect)
                canvas.drawColor(Color.TRANSPARENT)
            } else {
                canvas.clipRect(Rect(0, 0, width, height), Region.Op.REPLACE)
                canvas.drawColor(Color.TRANSPARENT)
                canvas.clipRect(clipRect)
            }
            captureView.draw(canvas)
            result = bitmap
        } else {
            result = null
        }
        return result
    }

    fun cancelAnimators() {
        downAnimator?.cancel()
        downAnimator?.removeAllListeners()

        upAnimator?.cancel()
        upAnimator?.removeAllListeners()

        downAnimator = null
        upAnimator = null
    }

    /**
     * @param visibleState true --> View.VISIBLE 否则依据 extGone
     */
    fun setVisibilityState(view: View, visibleState: Boolean, extGone: Boolean = false) {
        view.visibility = if (visibleState) View.VISIBLE else {
            if (extGone) View.INVISIBLE else View.GONE
        }
    }

    /**
     * 如果 [View] 的状态为 [View.VISIBLE] 则设置 [View] 的状态为 [View.INVISIBLE]
     */
    fun longer(view: View?) {
        if (view != null && view.visibility == View.VISIBLE) {
            view.visibility = View.INVISIBLE
        }
    }

    @JvmField
    var downAnimator: ObjectAnimator? = null

    @JvmField
    var upAnimator: ObjectAnimator? = null

    fun animateViewSlide(dy: Float, height: Int, imaBack: View) {
        val scaledTouchSlop = ViewConfiguration.get(AppContext.instance).scaledTouchSlop
        val currentTranslateY = imaBack.translationY
        if (downAnimator?.isRunning == true) {
            return
        }
        if (upAnimator?.isRunning == true) {
            return
        }
        if (dy > scaledTouchSlop) {
            downAnimator = ObjectAnimator.ofFloat(imaBack, StringDecoder.decode("", ""), 0F, height.toFloat())
            downAnimator?.addListener(HideOnAnimationEndListener(imaBack))
            downAnimator?.duration = 200
            if (currentTranslateY <= 0F) {
                downAnimator?.start()
            }
        } else if (dy < -scaledTouchSlop) {
            upAnimator = ObjectAnimator.ofFloat(imaBack, StringDecoder.decode("", ""), height.toFloat(), 0F)
            upAnimator?.duration = 200
            if (currentTranslateY >= height) {
                imaBack.visibility = View.VISIBLE
                upAnimator?.start()
            }
        }
    }

    class HideOnAnimationEndListener(private val hideMe: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            hideMe.visibility = View.GONE
        }
    }

    fun scrollRecyclerToPosition(position: Int, recyclerView: RecyclerView) {
        val scrollToFirst: Int = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        val scrollToEnd: Int = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
        if (position < scrollToFirst) {
            recyclerView.smoothScrollToPosition(position)
        } else if (position <= scrollToEnd) {
            val index: Int = position - scrollToFirst
            if (index in 0 until recyclerView.childCount) {
                val targetView: View = recyclerView.getChildAt(index)
                recyclerView.smoothScrollBy(0, targetView.top)
            }
        } else {
            recyclerView.smoothScrollToPosition(position)
        }
    }

    /**
     * 拷贝文本到剪切板
     */
    fun copyToClipboard(context: Context, text: String) {
        //剪贴板管理器
        val clipboardManager = context.getSystemService(StringDecoder.decode("", ""))
        val clipboard = clipboardManager as ClipboardManager
        //创建一份新的剪贴数据
        val clip = ClipData.newPlainText(StringDecoder.decode("", ""), text)
        //传递数据给剪贴板管理器
        clipboard.setPrimaryClip(clip)
    }

    /**
     * 获取剪切板内容
     */
    fun getClipboardText(context: Context): String? {
        var result: String? = null
        val clipboardManager = context.getSystemService(StringDecoder.decode("", ""))
        val clipboard = clipboardManager as ClipboardManager
        if (clipboard.hasPrimaryClip()) {
            val description = clipboard.primaryClipDescription
            if (description?.hasMimeType(StringDecoder.decode("", "")) == true) {
                val clipData = clipboard.primaryClip
                if (clipData != null && clipData.getItemAt(0) != null
                        && clipData.getItemAt(0).text != null) {
                    result = clipData.getItemAt(0).text.toString()
                }
            }
        }
        return result
    }

    fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(StringDecoder.decode("", ""))
        val appProcesses =
                (activityManager as ActivityManager).runningAppProcesses ?: return false
        for (process in appProcesses) {
            if (process.processName == context.packageName && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    fun preScrollAppBar(coordinatorLayout: CoordinatorLayout, appBarLayout: AppBarLayout, view: View, dx: Int, dy: Int) {
        val lp = appBarLayout.layoutParams
        val behavior = (lp as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?
        if (behavior != null) {
            behavior.onNestedPreScroll(coordinatorLayout, appBarLayout, view, dx, dy, IntArray(2), 0)
        }
    }

    fun calculateFitSize(maxHeight: Int, mOutputWidth: Int, mOutputHeight: Int, space: Float): Array<Int> {
        var w = DensityUtils.getScreenWidth() - DensityUtils.dp2px(space)
        var h = maxHeight
        // WIDTH > HEIGHT --> 横屏
        // 横屏的话按屏幕宽度等比例计算新的高度
        // 然后判断新的高度是否超出最大高度
        // 如果超出，则按最大高度等比例计算新的宽度
        if (mOutputWidth > mOutputHeight) {
            w = DensityUtils.getScreenWidth()
            val fitHeight = mOutputHeight * w / mOutputWidth
            if (fitHeight > maxHeight) {
                w = mOutputWidth * maxHeight / mOutputHeight
            } else {
                h = fitHeight
            }
        } else {
            val fitWidth = mOutputWidth * maxHeight / mOutputHeight
            if (fitWidth > w) {
                h = mOutputHeight * w / mOutputWidth
            } else {
                w = fitWidth
            }
        }
        return arrayOf(w, h)
    }

    fun isActivityAvailable(pkg: String, cls: String): Boolean {
        var result = false
        val intent = Intent()
        intent.setClassName(pkg, cls)
        val packageManager: PackageManager = AppContext.instance.packageManager
        if (packageManager.resolveActivity(intent, 0) != null) {
            result = intent.resolveActivity(packageManager) != null && packageManager.queryIntentActivities(intent, 0).size != 0
        }
        return result
    }

    fun captureViewBitmap(dragView: View): Bitmap? {
        val width: Int = dragView.measuredWidth
        val height: Int = dragView.measuredHeight
        if (width > 0 && height > 0) {
            val bitmap = BitmapPool.obtain(width, height, Bitmap.Config.ARGB_8888)
            // 利用bitmap生成画布
            val canvas = Canvas(bitmap)
            // 把view中的内容绘制在画布上
            dragView.draw(canvas)
            return bitmap
        }
        return null
    }

    fun captureViewThumbnail(captureView: View): Bitmap? {
        var bitmap: Bitmap? = null
        val width = captureView.measuredWidth
        val height = captureView.measuredHeight
        if (width > 0 && height > 0) {
            bitmap = BitmapPool.obtain(width, height, Bitmap.Config.RGB_565)
            // 利用bitmap生成画布
            val canvas = Canvas(bitmap)
            // 把view中的内容绘制在画布上
            captureView.draw(canvas)
            val matrix = Matrix()
            matrix.setScale(0.3f, 0.3f)
            val resultBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            if (!bitmap.isRecycled) {
                BitmapPool.recycle(bitmap)
            }
            return resultBitmap
        } else {
            return null
        }
    }

    @Throws(IOException::class)
    fun compressBitmapToFile(filePathBitmap: Bitmap, filePath: String, contentBitmap: Bitmap, context: Context, fl: String): String {
        FileUtils.saveBitmap(filePathBitmap, filePath)
        BitmapPool.recycle(filePathBitmap)
        BitmapPool.recycle(contentBitmap)
        return Luban.with(context).setTargetDir(FileUtils.getCacheDirPath()).ignoreBy(1000).setFocusAlpha(true).load(filePath)
                .get()[0].absolutePath
    }

    @Throws(Exception::class)
    fun deleteOldFileAndNotify(filePath: String, onNext: Consumer<String>, fl: String?) {
        if ((fl != filePath) && File(filePath).exists()) {
            File(filePath).delete()
        }
        onNext.accept(fl)
    }

    /**
     * @param outputWidth 图片输出宽度（单位像素），逻辑分辨率
     * @param outputHeight 图片输出高度（单位像素），逻辑分辨率
     * @param view 被保存的View
     * @return 保存任务的 Disposable
     */
    fun saveViewAsImage(view: View, outputWidth: Int, outputHeight: Int, context: Context, onNext: Consumer<String>): Disposable {
        //绘制成bitmap
        val contentBitmap = BitmapPool.obtain(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(contentBitmap)
        view.draw(canvas)
        //获得指定比例的bitamp
        val filePathBitmap = BitmapScaler.scale(contentBitmap, outputWidth, outputHeight, false)
        //保存文件路径
        val filePath = "" + FileUtils
                .getCacheDirPath() + File.separator + System.currentTimeMillis() + StringDecoder.decode("", "")
        return Observable.just(filePath)
                .observeOn(Schedulers.io())
                .map {
                    compressBitmapToFile(filePathBitmap, filePath, contentBitmap, context, it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    deleteOldFileAndNotify(filePath, onNext, it)
                }
    }

    /**
     * 计算最终的移动距离
     */
    fun computeMoveValues(initValue: FloatArray, moveValue: FloatArray, scaleValue: Float, moveRatio: Float): FloatArray {
        var translateX = Math.abs(initValue[Matrix.MSCALE_X] - moveValue[Matrix.MSCALE_X])
        if (initValue[Matrix.MSCALE_X] > moveValue[Matrix.MSCALE_X]) {
            translateX = -translateX
        }
        var translateY = Math.abs(initValue[Matrix.MSCALE_Y] - moveValue[Matrix.MSCALE_Y])
        if (initValue[Matrix.MSCALE_Y] > moveValue[Matrix.MSCALE_Y]) {
            translateY = -translateY
        }
        Logger.d(StringDecoder.decode("", "") + translateX + StringDecoder.decode("", "") + translateY)
        val scaleX = ArithHelper.div(scaleValue.toDouble(), initValue[Matrix.MSCALE_X].toDouble()).toFloat()
        moveValue[Matrix.MSCALE_X] = ArithHelper.mul(translateX, scaleX)
        moveValue[Matrix.MSCALE_Y] = ArithHelper.mul(translateY, scaleX)
        translateX = Math.abs(initValue[Matrix.MTRANS_X] - moveValue[Matrix.MTRANS_X])
        translateY = Math.abs(initValue[Matrix.MTRANS_Y] - moveValue[Matrix.MTRANS_Y])
        if (initValue[Matrix.MTRANS_X] > moveValue[Matrix.MTRANS_X]) {
            translateX = -translateX
        }
        if (initValue[Matrix.MTRANS_Y] > moveValue[Matrix.MTRANS_Y]) {
            translateY = -translateY
        }
        moveValue[Matrix.MTRANS_X] = ArithHelper.mul(translateX, moveRatio)
        moveValue[Matrix.MTRANS_Y] = ArithHelper.mul(translateY, moveRatio)
        translateX = Math.abs(initValue[Matrix.MSKEW_X] - moveValue[Matrix.MSKEW_X])
        translateY = Math.abs(initValue[Matrix.MSKEW_Y] - moveValue[Matrix.MSKEW_Y])
        if (initValue[Matrix.MSKEW_X] > moveValue[Matrix.MSKEW_X]) {
            translateX = -translateX
        }
        if (initValue[Matrix.MSKEW_Y] > moveValue[Matrix.MSKEW_Y]) {
            translateY = -translateY
        }
        moveValue[Matrix.MSKEW_X] = ArithHelper.mul(translateX, scaleX)
        moveValue[Matrix.MSKEW_Y] = ArithHelper.mul(translateY, scaleX)
        return moveValue
    }

    /**
     * 将模板图片按其矩阵绘制并保存至指定文件
     * @param view 被保存的View
     * @param desPath 保存目标文件路径
     * @return 保存目标文件路径
     */
    @Throws(FileNotFoundException::class)
    fun saveTemplateImage(view: TemplateImageView, desPath: String): String? {
        //将图片画成BITMAP
        val sourceImage = if (TextUtils.isEmpty(view.getFilePath())) {
            BitmapFactory.decodeResource(AppContext.instance.resources,
                    R.mipmap.bg_default_image_material)
        } else {
            BitmapDecoder.decodeAndPool(view.getFilePath(), false)
        }
        if (sourceImage != null) {
            val mPaint = Paint()
            mPaint.isAntiAlias = true
            mPaint.isFilterBitmap = true
            val temMatrix = Matrix(view.baseMatrix)
            temMatrix.postConcat(view.drawMatrix)

            //绘制成bitmap
            val contentBitmap = BitmapPool.obtain(view.templateWidth.toInt(), view.templateHeight.toInt(), Bitmap.Config.ARGB_8888)
            val temCanvas = Canvas(contentBitmap)
            temCanvas.drawBitmap(sourceImage, temMatrix, mPaint)
            ImageWriter.saveBitmap(contentBitmap, desPath)
            BitmapPool.recycle(sourceImage)
            BitmapPool.recycle(contentBitmap)
        }
        return desPath
    }

    /**
     * 按 544x960 的尺寸绘制图片并返回生成的 Bitmap
     */
    fun createPhotoBitmap(view: PhotoImageView, desPath: String): Bitmap? {
        //将图片画成BITMAP
        val sourceImage = if (TextUtils.isEmpty(view.getFilePath())) {
            BitmapFactory.decodeResource(AppContext.instance.resources,
                    R.mipmap.bg_default_image_material)
        } else {
            BitmapFactory.decodeFile(view.getFilePath())
        }
        val contentBitmap = BitmapPool.obtain(544, 960, Bitmap.Config.ARGB_8888)
        val dfd = PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
        val temCanvas = Canvas(contentBitmap)
        temCanvas.drawFilter = dfd
        val temMatrix = Matrix()
        val scale = ArithHelper.divWithScale(544.0, view.width.toDouble(), 2).toFloat()
        val initValue = FloatArray(9)
        temMatrix.getValues(initValue)
        val animalValue = FloatArray(9)
        view.getCurrentMatrix().getValues(animalValue)
        initValue[Matrix.MSCALE_X] = ArithHelper.mul(animalValue[Matrix.MSCALE_X], scale)
        initValue[Matrix.MSCALE_Y] = ArithHelper.mul(animalValue[Matrix.MSCALE_Y], scale)
        initValue[Matrix.MTRANS_X] = ArithHelper.mul(animalValue[Matrix.MTRANS_X], scale)
        initValue[Matrix.MTRANS_Y] = ArithHelper.mul(animalValue[Matrix.MTRANS_Y], scale)
        initValue[Matrix.MSKEW_X] = ArithHelper.mul(animalValue[Matrix.MSKEW_X], scale)
        initValue[Matrix.MSKEW_Y] = ArithHelper.mul(animalValue[Matrix.MSKEW_Y], scale)
        temMatrix.setValues(initValue)
        if (sourceImage != null) {
            temCanvas.drawBitmap(sourceImage, temMatrix, Paint(Paint.ANTI_ALIAS_FLAG))
            if (!sourceImage.isRecycled) {
                BitmapPool.recycle(sourceImage)
            }
        }
        return contentBitmap
    }

    /**
     * 将图片等比例的保存至指定文件
     * @param outputWidth 期望的图片宽度
     * @param outputHeight 期望的图片高度
     * @param desPath 保存目标文件路径
     * @return 保存目标文件路径
     */
    @Throws(FileNotFoundException::class)
    fun savePhotoToFile(view: PhotoImageView, desPath: String, outputWidth: Int = 544, outputHeight: Int = 960): String? {
        //将图片画成BITMAP
        val sourceImage = if (TextUtils.isEmpty(view.getFilePath())) {
            BitmapFactory.decodeResource(AppContext.instance.resources,
                    R.mipmap.bg_default_image_material)
        } else {
            BitmapDecoder.decodeAndPool(view.getFilePath(), false)
        }
        Logger.d(StringDecoder.decode("", "") + outputWidth + StringDecoder.decode("", "") + outputHeight)
        //新建图片,按照目标图片的尺寸生成最终Bitmap
        val contentBitmap = BitmapPool.obtain(outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
        val dfd = PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
        val temCanvas = Canvas(contentBitmap)
        temCanvas.drawFilter = dfd
        //目标Matrix
        val temMatrix = Matrix()

        val scale = ArithHelper.divWithScale(outputWidth.toDouble(), view.width.toDouble(), 2).toFloat()

        Logger.d(StringDecoder.decode("", "") + scale)

        //获得显示的Matriax信息
        val initValue = FloatArray(9)
        temMatrix.getValues(initValue)

        //图片在当前宽下的所有变换信息
        val animalValue = FloatArray(9)
        view.getCurrentMatrix().getValues(animalValue)

        initValue[Matrix.MSCALE_X] = ArithHelper.mul(animalValue[Matrix.MSCALE_X], scale)
        initValue[Matrix.MSCALE_Y] = ArithHelper.mul(animalValue[Matrix.MSCALE_Y], scale)
        initValue[Matrix.MTRANS_X] = ArithHelper.mul(animalValue[Matrix.MTRANS_X], scale)
        initValue[Matrix.MTRANS_Y] = ArithHelper.mul(animalValue[Matrix.MTRANS_Y], scale)
        initValue[Matrix.MSKEW_X] = ArithHelper.mul(animalValue[Matrix.MSKEW_X], scale)
        initValue[Matrix.MSKEW_Y] = ArithHelper.mul(animalValue[Matrix.MSKEW_Y], scale)
        temMatrix.setValues(initValue)

        if (sourceImage != null) {
            val recf = view.clipBounds
            val dstRec = Rect(ArithHelper.mul(recf.left.toFloat(), scale).toInt(),
                    ArithHelper.mul(recf.top.toFloat(), scale).toInt(),
                    ArithHelper.mul(recf.right.toFloat(), scale).toInt(),
                    ArithHelper.mul(recf.bottom.toFloat(), scale).toInt())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                temCanvas.clipRect(dstRec)
                temCanvas.drawColor(Color.TRANSPARENT)
            } else {
                temCanvas.clipRect(Rect(0, 0, outputWidth, outputHeight), Region.Op.REPLACE)
                temCanvas.drawColor(Color.TRANSPARENT)
                temCanvas.clipRect(dstRec)
            }
            temCanvas.drawBitmap(sourceImage, temMatrix, Paint(Paint.ANTI_ALIAS_FLAG))
            if (!sourceImage.isRecycled) {
                BitmapPool.recycle(sourceImage)
            }
            ImageWriter.saveBitmap(contentBitmap, desPath)
        }
        if (!contentBitmap.isRecycled) {
            BitmapPool.recycle(contentBitmap)
        }
        return desPath
    }

    /**
     * 保存文件到目标路径
     * @param outputWidth 期望的图片宽度
     * @param outputHeight 期望的图片高度
     * @param outputPath 保存目标文件路径
     * @param view 需要保存的View
     * @return true-> 保存成功
     */
    fun saveViewToFile(view: View, outputPath: String, outputWidth: Int = 0, outputHeight: Int = 0, isPng: Boolean = true): Boolean {
        val width: Int = view.measuredWidth
        val height: Int = view.measuredHeight
        if (width > 0 && height > 0) {
            val bitmap = BitmapPool.obtain(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val dfd = PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
            val paint = Paint()
            paint.isFilterBitmap = true
            canvas.drawFilter = dfd
            view.draw(canvas)
            if (bitmap != null && !TextUtils.isEmpty(outputPath)) {
                if (outputWidth > 0 && outputHeight > 0) {
                    val toImageBitmap: Bitmap? = ImageWriter.resizeBitmap(bitmap, outputWidth, outputHeight)
                    toImageBitmap?.run {
                        ImageWriter.saveBitmap(this, outputPath, isPng)
                    }
                    if (!bitmap.isRecycled) {
                        BitmapPool.recycle(bitmap)
                    }
                } else {
                    ImageWriter.saveBitmap(bitmap, outputPath, isPng)
                }
                return true
            }
        }
        return false
    }

    fun openPageAfterLoginCheck(mActivity: Activity, v: View?) {
        if (UserVipManager.shouldShowPaywall()) {
            AccountHelper.openFeedback(mActivity)
        } else {
            LoginActivity.startLogin(mActivity)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 复制文件到保存目录并发送广播
     * @param filePath 源文件路径
     * @return 复制后的文件路径
     */
    fun copyFileAndNotify(activity: Activity, filePath: String): String {
        val destPath = FileUtils.getSaveDirPath() + File.separator + System.currentTimeMillis() + StringDecoder.decode("", "")
        FileUtils.copyFile(File(filePath), destPath)
        val uri = Uri.parse(StringDecoder.decode("", "") + destPath)
        val intent = Intent(StringDecoder.decode("",
                ""))
        intent.data = uri
        activity.sendBroadcast(intent)
        return destPath
    }

    /**
     * 发送携带文件路径的广播
     * @param filePath 文件路径
     */
    fun notifyFileChanged(filePath: String) {
        val uri = Uri.parse(StringDecoder.decode("", "") + filePath)
        //发送通知
        val intent = Intent(StringDecoder.decode("",
                ""))
        intent.data = uri
        AppContext.instance.sendBroadcast(intent)
    }

    /**
     * 展示评估弹框
     */
    fun showAssessmentDialog(activity: AppCompatActivity) {
        val assessmentDialog = AssessmentDialog(activity)
        assessmentDialog.cancelCallback = View.OnClickListener { v -> navigateToHome(activity, v) }
        assessmentDialog.confirmCallback = View.OnClickListener { v -> openAppMarket(activity, v) }
        assessmentDialog.showSafely()
    }

    fun openAppMarket(activity: AppCompatActivity, v: View?) {
        try {
            val uri = Uri.parse(StringDecoder.decode("", "") + AppContext.instance.packageName + StringDecoder.decode("", ""))
            val intent = Intent(StringDecoder.decode("", ""), uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (exx: Exception) {
            ToastUtils.showShort(StringDecoder.decode("", ""))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 展示评估页面
     */
    fun showAssessmentIfNeeded(activity: Activity) {
        val videoNum: Int = LitePal.count(UploadVideo::class.java) + LitePal.count(LocalCreation::class.java)
        if (videoNum < 4) {
            return
        }
        if (PreferenceHelper.getBoolean(StringDecoder.decode("", ""))) {
            return
        }
        val intervalTime: Long = PreferenceHelper.getLong(StringDecoder.decode("", ""))
        var show = intervalTime == 0L
        // 自上次展示评估弹框10天之后才再次显示
        show = show || intervalTime != 0L && (DateTimeUtils.currentTimeMillis() - intervalTime) / (24 * 60 * 60 * 1000L) >= 10
        if (!show) {
            return
        }
        val assessmentDialog = AssessmentDialog(activity)
        assessmentDialog.cancelCallback = View.OnClickListener { v -> openPageAfterLoginCheck(activity, v) }
        assessmentDialog.confirmCallback = View.OnClickListener { v -> openAppMarketAndMarkRated(activity, v) }
        assessmentDialog.showSafely()
        PreferenceHelper.putLong(StringDecoder.decode("", ""), DateTimeUtils.currentTimeMillis())
    }

    fun openAppMarketAndMarkRated(activity: Activity, v: View?) {
        val uri = Uri.parse(StringDecoder.decode("", "") + AppContext.instance.packageName)
        val intent = Intent(StringDecoder.decode("", ""), uri)
        try {
            activity.startActivity(intent)
            PreferenceHelper.putBoolean(StringDecoder.decode("", ""), true)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort(StringDecoder.decode("", ""))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 如果 [View] 的状态为 [View.GONE] 或 [View.INVISIBLE] 则设置 [View] 的状态为 [View.VISIBLE]
     */
    fun showIfHidden(titleBack: View?) {
        if (titleBack == null) return
        if (titleBack.visibility == View.GONE || titleBack.visibility == View.INVISIBLE) {
            titleBack.visibility = View.VISIBLE
        }
    }
}
