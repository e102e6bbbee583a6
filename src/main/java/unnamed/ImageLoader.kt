package unnamed

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Priority
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DecodeFormat
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.utils.FileUtils
import com.melreria.myx.R

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.ExecutionException

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 图片加载的辅助类
 */
object ImageLoader {

    fun loadEmptyHead(
        context: Context,
        url: Int,
        view: ImageView,
        isFitCenter: Boolean,
        isSelect: Boolean,
        isDitherDown: Boolean = false,
    ) {
        val color =
            context.resources.getColor(if (isSelect) R.color.color_e5bb70 else R.color.transparent)

        val roundedCornersTransformation =
            CircleBorderTransformation(1F, color)

        val loadOptions =
            qv3()
                .Ryr()
                .WBS(R.mipmap.ic_empty_head)
                .RXR(R.mipmap.ic_empty_head)
                .O97(
                    if (AppContext.getInstance().isLowMemory()) {
                        DecodeFormat.PREFER_RGB_565
                    } else {
                        DecodeFormat.PREFER_ARGB_8888
                    }
                )
                .wky(Priority.NORMAL)
                .OYx()
                .XgaU9()
                .n(xx(), roundedCornersTransformation)
                .yFhV(if (isDitherDown) em0.q2A else em0.ZZV)

        loadResourceWithOptions(context, url, loadOptions, view)
    }

    fun loadAvatar(context: Context, url: String?, view: ImageView, isMale: Boolean) {
        val color = context.resources.getColor(com.quaronia.base.R.color.white)

        val roundedCornersTransformation =
            CircleBorderTransformation(1F, color)

        val loadOptions =
            buildRoundedOptions(
                0,
                R.mipmap.ic_empty_head,
                isMale,
                roundedCornersTransformation
            )

        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadProgressAvatar(context: Context, url: String?, view: ImageView, isMale: Boolean) {
        val color =
            context.resources.getColor(R.color.bg_progress_reached)

        val roundedCornersTransformation =
            CircleBorderTransformation(1F, color)

        val loadOptions =
            buildRoundedOptions(
                0,
                R.mipmap.ic_mine_default_avatar,
                isMale,
                roundedCornersTransformation
            )

        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadCircle(context: Context, url: String?, view: ImageView) {
        val loadOptions =
            buildRoundedOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, true, null)
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadCircleWithBorder(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Float,
        color: Int,
    ) {
        val loadOptions =
            buildRoundedOptions(
                R.mipmap.img_placeholder,
                R.mipmap.img_placeholder,
                true,
                CircleBorderTransformation(radius, color)
            )

        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadRoundedWithDefaultPlaceholders(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes defaultRoundCorner: Int = R.mipmap.img_placeholder,
        @DrawableRes loadingDrawable: Int = R.mipmap.img_placeholder
    ) {
        val loadOptions = buildPlaceholderOptions(
            R.mipmap.img_placeholder,
            R.mipmap.img_placeholder,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        )
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadRoundedWithPlaceholders(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes defaultRoundCorner: Int = R.mipmap.img_placeholder,
        @DrawableRes loadingDrawable: Int = R.mipmap.img_placeholder,
        type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
    ) {
        val loadOptions = buildRoundedOptions(
            defaultRoundCorner,
            loadingDrawable,
            false,
            RoundedCornersTransformation(radius, margin, type)
        )
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadRoundedWithBorder(
        context: Context,
        url: String?,
        view: ImageView,
        @DrawableRes defaultRoundCorner: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        val loadOptions = buildRoundedOptions(
            0,
            defaultRoundCorner,
            false,
            RoundedCornersTransformation(radius, margin, type)
        )
        loadWithOptions(context, url, loadOptions, view)
    }

    /* ---------------- Bitmap API ---------------- */

    fun loadBitmapRounded(
        context: Context,
        bitmap: Bitmap?,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes defaultRoundCorner: Int = R.mipmap.img_placeholder,
        @DrawableRes loadingDrawable: Int = R.mipmap.img_placeholder,
        type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
    ) {
        val loadOptions = buildRoundedOptions(
            defaultRoundCorner,
            loadingDrawable,
            false,
            RoundedCornersTransformation(radius, margin, type)
        )
        loadBitmapWithOptions(context, bitmap, loadOptions, view)
    }

    fun loadBitmapRoundedAll(context: Context, bitmap: Bitmap?, view: ImageView, radius: Int, margin: Int) {
        val loadOptions = buildRoundedOptions(
            R.mipmap.img_placeholder,
            R.mipmap.img_placeholder,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        )
        loadBitmapWithOptions(context, bitmap, loadOptions, view)
    }

    fun loadBitmapRoundedCustom(
        context: Context,
        bitmap: Bitmap?,
        view: ImageView,
        @DrawableRes placeholder: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        val loadOptions = buildCropOptions(
            placeholder,
            placeholder,
            false,
            RoundedCornersTransformation(radius, margin, type)
        )
        loadBitmapWithOptions(context, bitmap, loadOptions, view)
    }

    fun loadBitmapWithResource(
        context: Context,
        bitmap: Bitmap?,
        view: ImageView,
        @DrawableRes placeholder: Int
    ) {
        val loadOptions = buildRoundedOptions(placeholder, placeholder, false, null)
        loadBitmapWithOptions(context, bitmap, loadOptions, view)
    }

    fun loadBitmapWithPlaceholder(
        context: Context,
        bitmap: Bitmap?,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        val loadOptions = buildCropOptions(
            R.mipmap.img_placeholder,
            R.mipmap.img_placeholder,
            false,
            RoundedCornersTransformation(radius, margin, type)
        )
        loadBitmapWithOptions(context, bitmap, loadOptions, view)
    }

    fun loadBitmapPlaceholder(
        context: Context,
        bitmap: Bitmap?,
        view: ImageView,
        @DrawableRes placeholder: Int
    ) {
        val loadOptions = buildCropOptions(placeholder, placeholder, false, null)
        loadBitmapWithOptions(context, bitmap, loadOptions, view)
    }

    /* ---------------- URL / File API ---------------- */

    fun loadFileIntoView(
        @DrawableRes error: Int,
        context: Context,
        url: String?,
        view: ImageView,
        it: File
    ) {
        val loadOptions = qv3()
            .RXR(error)
            .O97(DecodeFormat.PREFER_ARGB_8888)
            .wky(Priority.NORMAL)
            .yFhV(em0.ZZV) as qv3
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadFile(context: Context, file: File?, view: ImageView, listener: lv3<Drawable?>?) {
        val loadOptions = buildCenterCropOptions()
        loadFileWithOptions(context, file, loadOptions, view, listener)
    }

    fun loadAvatarWithColor(
        context: Context, url: String?, view: ImageView, isMale: Boolean,
        isSelect: Boolean
    ) {
        val color = if (isSelect) {
            context.resources.getColor(R.color.color_e5bb70)
        } else {
            context.resources.getColor(R.color.transparent)
        }

        val roundedCornersTransformation =
            CircleBorderTransformation(1F, color)

        val loadOptions =
            buildRoundedOptions(
                0,
                R.mipmap.ic_empty_head,
                isMale,
                roundedCornersTransformation
            )

        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadCircleWithPlaceholders(
        context: Context,
        url: String?,
        view: ImageView,
        @DrawableRes defaultRoundCorner: Int,
        @DrawableRes loadingDrawable: Int
    ) {
        val loadOptions = buildRoundedOptions(defaultRoundCorner, loadingDrawable, true, null)
        loadWithOptions(context, url, loadOptions, view)
    }

/* ---------------- Generic helpers ---------------- */

    fun buildCropOptions(
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        isCircle: Boolean,
        transformation: ku4<Bitmap>?
    ): qv3 {
        val options = qv3()
            .Ryr()
            .WBS(placeholder)
            .RXR(error)
            .O97(
                if (AppContext.getInstance().isLowMemory()) DecodeFormat.PREFER_RGB_565
                else DecodeFormat.PREFER_ARGB_8888
            )
            .yFhV(em0.q2A) as qv3
        if (isCircle) options.XgaU9()
        transformation?.let { options.n(xx(), it) }
        return options
    }

    fun loadAvatarWithBorder(context: Context, url: String?, view: ImageView) {
        val color = Color.parseColor(StringDecoder.decode("", ""))

        val roundedCornersTransformation = CircleBorderTransformation(1F, color)

        val loadOptions = buildRoundedOptions(
            0,
            R.mipmap.ic_mine_default_avatar,
            true,
            roundedCornersTransformation
        )

        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadLauncherIcon(context: Context, view: ImageView) {
        val loadOptions =
            buildRoundedOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, true, null)
        loadResourceWithOptions(context, R.mipmap.ic_launcher, loadOptions, view)
    }

    fun buildCenterCropOptions(): qv3 {
        val loadOptions = qv3()
            .yFhV(em0.q2A) as qv3
        LevelTransformation()
        loadOptions.n(
            RadiusTransformation(100),
            ColorOverlayTransformation(Color.parseColor(StringDecoder.decode("", "")))
        )
        return loadOptions
    }

    fun downloadFile(context: Context, fileUrl: String?, fileName: String) {
        val downloadUrl = fileUrl
        val fileName = fileName

        // 下载请求
        val request = DownloadManager.Request(Uri.parse(downloadUrl))
        // 设置下载文件存放在sdcard中
        request.setDestinationInExternalFilesDir(
            context,
            FileUtils.downloadDirectory(),
            fileName
        )

        // 获取系统下载管理器
        val downloadManager =
            context.getSystemService(StringDecoder.decode("", "")) as DownloadManager

        // 提交下载请求
        val downloadId: Long = downloadManager.enqueue(request)

        // 查询下载状态
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor: Cursor? = downloadManager.query(query)
        if (cursor != null && cursor.moveToFirst()) {
            val statusIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""))
            val status = cursor.getInt(statusIndex)
            val localUri = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")))
            when (status) {
                DownloadManager.STATUS_PENDING -> Logger.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )

                DownloadManager.STATUS_RUNNING -> Logger.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )

                DownloadManager.STATUS_PAUSED -> Logger.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )

                DownloadManager.STATUS_SUCCESSFUL -> {
                    Logger.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    context.sendBroadcast(Intent(StringDecoder.decode("", ""), Uri.parse(localUri)))
                }

                DownloadManager.STATUS_FAILED -> Logger.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
        }
        // 关闭cursor
        cursor?.close()
    }

    fun loadWithExtensionCheck(
        context: Context,
        defaultUrl: Int,
        imageUrl: String?,
        dynamicImageUrl: String?,
        view: ImageView
    ) {
        if (StringUtils2.isNotEmpty(dynamicImageUrl) && dynamicImageUrl!!.endsWith(
                StringDecoder.decode("", "")
            )
        ) {
            val roundTransformation = RoundedCorners(5.dpToPxInt(context))
            com.bumptech.glide.Glide.with(context)
                .load(dynamicImageUrl)
                .f0(dr0.xDR(300))
                .RXR(R.mipmap.img_placeholder)
                .qfA(roundTransformation)
                .NUP(WebpDrawable::class.java, qd5(roundTransformation))
                .J(view)
            return
        }
        loadRoundedWithBorder(
            context,
            imageUrl,
            view,
            R.mipmap.img_placeholder,
            DensityUtils.dpToPx(5f),
            0,
            RoundedCornersTransformation.CornerType.ALL
        )
    }

    fun loadWithExtensionCheckRadius(
        context: Context,
        imageUrl: String?,
        view: ImageView,
        radius: Int
    ) {
        if (StringUtils2.isNotEmpty(imageUrl) && imageUrl!!.endsWith(
                StringDecoder.decode("", "")
            )
        ) {
            val roundTransformation = RoundedCorners(radius.dpToPxInt(context))
            com.bumptech.glide.Glide.with(context)
                .load(imageUrl)
                .RXR(R.mipmap.img_placeholder)
                .qfA(roundTransformation)
                .NUP(WebpDrawable::class.java, qd5(roundTransformation))
                .J(view)
            return
        }
        loadRoundedWithBorder(
            context,
            imageUrl,
            view,
            R.mipmap.img_placeholder,
            DensityUtils.dpToPx(radius.toFloat()),
            0,
            RoundedCornersTransformation.CornerType.ALL
        )
    }

    fun loadWithExtensionCheckListener(
        context: Context,
        listener: lv3<Drawable?>?,
        imageUrl: String?,
        dynamicImageUrl: String?,
        view: ImageView
    ) {
        if (StringUtils2.isNotEmpty(dynamicImageUrl) && dynamicImageUrl!!.endsWith(
                StringDecoder.decode("", "")
            )
        ) {
            val roundTransformation = RoundedCorners(5.dpToPxInt(context))
            com.bumptech.glide.Glide.with(context)
                .load(dynamicImageUrl)
                .L(listener)
                .f0(dr0.xDR(300))
                .RXR(R.mipmap.img_placeholder)
                .qfA(roundTransformation)
                .NUP(WebpDrawable::class.java, qd5(roundTransformation))
                .J(view)
            return
        }
        com.bumptech.glide.Glide.with(context)
            .load(imageUrl)
            .L(listener)
            .f0(dr0.xDR(300))
            .KX7(
                buildRoundedOptions(
                    0,
                    R.mipmap.img_placeholder,
                    false,
                    RoundedCornersTransformation(
                        DensityUtils.dpToPx(5f),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
            )
            .J(view)
    }

    fun loadWebpResource(context: Context, @DrawableRes resourceId: Int, view: ImageView) {
        val multiTransformation = RoundedCorners(6.dpToPxInt(context))
        com.bumptech.glide.Glide.with(context)
            .XWC(resourceId)
            .qfA(multiTransformation)
            .NUP(WebpDrawable::class.java, qd5(multiTransformation))
            .J(view)
    }

    fun loadRoundedSized(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType,
        @DrawableRes placeholder: Int,
        width: Int,
        height: Int
    ) {
        val loadOptions = buildRoundedOptions(
            placeholder,
            placeholder,
            false,
            RoundedCornersTransformation(radius, margin, type)
        ).O7W9(width, height)
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadRoundedResized(
        context: Context,
        url: String?,
        view: ImageView,
        @DrawableRes placeholder: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType,
        width: Int,
        height: Int
    ) {
        val loadOptions = buildRoundedOptions(
            placeholder,
            placeholder,
            false,
            RoundedCornersTransformation(radius, margin, type)
        ).O7W9(width, height)
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadRoundedSizedDefault(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType,
        width: Int,
        height: Int
    ) {
        val loadOptions = buildRoundedOptions(
            R.mipmap.img_placeholder,
            R.mipmap.img_placeholder,
            false,
            RoundedCornersTransformation(radius, margin, type)
        ).O7W9(width, height)
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadResourceRoundedSized(
        context: Context,
        resourceId: Int,
        view: ImageView,
        @DrawableRes placeholder: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        val loadOptions = buildRoundedOptions(
            placeholder,
            placeholder,
            false,
            RoundedCornersTransformation(radius, margin, type)
        )
        loadResourceWithOptions(context, resourceId, loadOptions, view)
    }

    fun loadWithCacheOptions(
        context: Context,
        url: String?,
        view: ImageView,
        isFitCenter: Boolean = false,
        isCircleCrop: Boolean = false,
        transformation: ku4<Bitmap>? = null,
        strategy: em0 = em0.ZZV
    ) {
        val loadOptions = buildFitOptions(isFitCenter, isCircleCrop, transformation, strategy)
        loadFileIfExists(context, url, loadOptions, view)
    }

    fun loadRoundedDefaultPlaceholder(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        val loadOptions = buildRoundedOptions(
            R.mipmap.img_placeholder,
            R.mipmap.img_placeholder,
            false,
            RoundedCornersTransformation(radius, margin, type)
        )
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadRoundedPlaceholder(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int
    ) {
        val loadOptions = buildRoundedOptions(
            R.mipmap.img_placeholder,
            R.mipmap.img_placeholder,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        )
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadRoundedPlaceholderSized(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        width: Int,
        height: Int,
        @DrawableRes placeholder: Int = R.mipmap.img_placeholder,
        @DrawableRes errorPlaceHolder: Int = R.mipmap.img_placeholder
    ) {
        val loadOptions = buildRoundedOptions(
            placeholder,
            errorPlaceHolder,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        ).O7W9(width, height)
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadRoundedPlaceholderResource(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int
    ) {
        val loadOptions = buildRoundedOptions(
            placeholder,
            placeholder,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        )
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadRoundedWithResources(
        context: Context,
        url: String?,
        view: ImageView,
        @DrawableRes placeholder: Int,
        error: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        val loadOptions =
            buildRoundedOptions(placeholder, error, false, RoundedCornersTransformation(radius, margin, type))
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadRoundedCustom(
        context: Context,
        url: String?,
        view: ImageView,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        val loadOptions = buildPlaceholderOptions(placeholder, error, false, RoundedCornersTransformation(radius, margin, type))
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadRoundedCircleSized(
        context: Context,
        url: String?,
        view: ImageView,
        @DrawableRes placeholder: Int,
        error: Int,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        val loadOptions = buildFormatOptions(placeholder, error, false, RoundedCornersTransformation(radius, margin, type))
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadRoundedCropped(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        val loadOptions = buildCropOptions(
            R.mipmap.img_placeholder,
            R.mipmap.img_placeholder,
            false,
            RoundedCornersTransformation(radius, margin, type)
        )
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadResourceSimple(context: Context, resourceId: Int, view: ImageView) {
        val loadOptions = buildRoundedOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false, null)
        loadResourceWithOptions(context, resourceId, loadOptions, view)
    }

    fun loadResourceRoundedDefault(
        context: Context,
        resourceId: Int,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        val loadOptions = buildRoundedOptions(
            R.mipmap.img_placeholder,
            R.mipmap.img_placeholder,
            false,
            RoundedCornersTransformation(radius, margin, type)
        )
        loadResourceWithOptions(context, resourceId, loadOptions, view)
    }

    fun loadResourceWithPlaceholder(
        context: Context,
        resourceId: Int,
        view: ImageView,
        @DrawableRes placeholder: Int
    ) {
        val loadOptions = buildRoundedOptions(placeholder, placeholder, false, null)
        loadResourceWithOptions(context, resourceId, loadOptions, view)
    }

    fun loadResourceRounded(context: Context, resourceId: Int, view: ImageView, radius: Int, margin: Int) {
        val loadOptions = buildRoundedOptions(
            R.mipmap.img_placeholder,
            R.mipmap.img_placeholder,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        )
        loadResourceWithOptions(context, resourceId, loadOptions, view)
    }

    fun loadResourceRoundedWithPlaceholders(
        context: Context,
        resourceId: Int,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int = R.mipmap.img_placeholder,
        @DrawableRes error: Int = R.mipmap.img_placeholder
    ) {
        val loadOptions = buildRoundedOptions(
            placeholder,
            error,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        )
        loadResourceWithOptions(context, resourceId, loadOptions, view)
    }

    fun loadResourceRoundedPlaceholder(
        context: Context,
        resourceId: Int,
        view: ImageView,
        radius: Int,
        margin: Int
    ) {
        val loadOptions = buildRoundedOptions(
            R.mipmap.img_placeholder,
            R.mipmap.img_placeholder,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        )
        loadResourceWithOptions(context, resourceId, loadOptions, view)
    }

    fun loadWithoutTransform(context: Context, imageUrl: String?, view: ImageView) {
        val loadOptions = buildRoundedOptions(R.mipmap.img_placeholder, R.mipmap.img_placeholder, false, null)
        loadWithOptions(context, imageUrl, loadOptions, view)
    }

    fun loadWithPlaceholders(context: Context, url: String?, view: ImageView, @DrawableRes placeholder: Int, error: Int) {
        val loadOptions = buildPlaceholderOptions(placeholder, error, false, null)
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadWithPlaceholderResource(context: Context, url: String?, view: ImageView, @DrawableRes placeholder: Int) {
        val loadOptions = buildRoundedOptions(placeholder, placeholder, false, null)
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadWithTransform(context: Context, url: String?, view: ImageView, error: Int, placeholder: Int, transformation: Int) {
        val loadOptions = buildRoundedOptions(
            error,
            placeholder,
            false,
            LevelTransformation(transformation)
        )
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadFileWithDefaults(context: Context, url: String?, view: ImageView) {
        val loadOptions = buildFitOptions()
        loadFileIfExists(context, url, loadOptions, view)
    }

    fun loadFileWithFlag(context: Context, file: File?, view: ImageView, isCircleCrop: Boolean, listener: lv3<Drawable?>?) {
        val loadOptions = buildCropOptions(0, 0, false, null)
        loadFileWithOptions(context, file, loadOptions, view, listener)
    }

    fun loadWithDefaultOptions(context: Context, url: String?, view: ImageView) {
        val loadOptions = buildRoundedOptions(
            R.mipmap.img_placeholder,
            R.mipmap.img_placeholder,
            false,
            DefaultTransformation()
        )
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadWithDrawablePlaceholder(context: Context, url: String?, view: ImageView) {
        val loadOptions = qv3()
            .fXv2(view.drawable)
            .e(false)
            .OYx() as qv3
        com.bumptech.glide.Glide.with(context)
            .load(url)
            .KX7(loadOptions)
            .J(view)
    }

    fun loadGifWithPlaceholder(context: Context, url: String?, view: ImageView, @DrawableRes placeholder: Int) {
        val loadOptions = buildRoundedOptions(placeholder, placeholder, false, null)
        loadGifWithOptions(context, url, loadOptions, view)
    }

    fun loadGifRounded(
        context: Context,
        url: String?,
        view: ImageView,
        radius: Int,
        margin: Int,
        type: RoundedCornersTransformation.CornerType
    ) {
        val loadOptions = buildRoundedOptions(
            R.mipmap.img_placeholder,
            R.mipmap.img_placeholder,
            false,
            RoundedCornersTransformation(radius, margin, type)
        )
        loadGifWithOptions(context, url, loadOptions, view)
    }

    fun preloadFile(context: Context, url: String?, listener: lv3<File>) {
        com.bumptech.glide.Glide.with(context)
            .OD5()
            .load(url)
            .q(listener)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun downloadFileSync(context: Context, url: String?): File? {
        return com.bumptech.glide.Glide.with(context)
            .hUi()
            .load(url)
            .Z()
            .get()
    }

    fun loadRoundedWithListener(
        context: Context,
        url: String,
        view: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int = R.mipmap.img_placeholder,
        @DrawableRes error: Int = R.mipmap.img_placeholder,
        type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
        listener: lv3<Drawable?>?
    ) {
        val loadOptions = buildRoundedOptions(
            placeholder,
            error,
            false,
            RoundedCornersTransformation(radius, margin, type)
        )
        loadWithListener(context, url, loadOptions, view, listener)
    }

    fun loadFileWithCrop(context: Context, file: File?, view: ImageView, listener: lv3<Drawable?>?) {
        val loadOptions = buildCropOptions(0, 0, false, null)
        loadFileWithOptions(context, file, loadOptions, view, listener)
    }

    fun downloadAndLoad(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        @DrawableRes placeholder: Int = R.mipmap.img_placeholder,
        @DrawableRes error: Int = R.mipmap.img_placeholder
    ): Disposable {
        return Observable.create<File> { emitter ->
            fetchFileToEmitter(context, url, emitter)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                loadFileIntoView(error, context, url, imageView, file)
            }, { throwable ->
                loadWithErrorFallback(
                    placeholder,
                    error,
                    context,
                    url,
                    imageView,
                    throwable
                )
            })
    }

    fun fetchFileToEmitter(context: Context, url: String?, emitter: ObservableEmitter<File>) {
        val file = try {
            com.bumptech.glide.Glide.with(context)
                .OD5()
                .load(url)
                .KX7(qv3().A93(true)).Z()
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (file != null && file.exists()) {
            emitter.onNext(file)
        } else {
            emitter.onError(Throwable(
                ""
            ))
        }
    }

    fun loadWithErrorFallback(
        @DrawableRes defaultRoundCorner: Int,
        loadingDrawable: Int,
        context: Context,
        url: String?,
        view: ImageView,
        it: Throwable
    ) {
        val loadOptions = qv3()
            .WBS(defaultRoundCorner)
            .RXR(loadingDrawable)
            .O97(DecodeFormat.PREFER_ARGB_8888)
            .wky(Priority.NORMAL)
            .yFhV(em0.ZZV) as qv3
        loadWithOptions(context, url, loadOptions, view)
    }

    fun buildFormatOptions(
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        isCircle: Boolean,
        transformation: ku4<Bitmap>?,
        strategy: em0 = em0.ZZV
    ): qv3 {
        var loadOptions = qv3()
            .WBS(placeholder)
            .RXR(error)
            .O97(if (AppContext.getInstance().isLowMemory()) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
            .n(transformation)
            .yFhV(strategy) as qv3
        return loadOptions
    }

    fun buildPlaceholderOptions(
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        isCircle: Boolean,
        transformation: ku4<Bitmap>?,
        strategy: em0 = em0.ZZV
    ): qv3 {
        var loadOptions = qv3()
            .FaPxA()
            .WBS(placeholder)
            .RXR(error)
            .O97(if (AppContext.getInstance().isLowMemory()) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
            .yFhV(strategy) as qv3
        if (isCircle) {
            loadOptions = loadOptions.XgaU9()
        }
        transformation?.let { transform1 ->
            loadOptions = loadOptions.n(r61(), transform1) as qv3
        }
        return loadOptions
    }

    fun buildRoundedOptions(
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        isCircle: Boolean,
        transformation: ku4<Bitmap>?
    ): qv3 {
        var loadOptions = qv3()
            .RXR(error)
            .O97(if (AppContext.getInstance().isLowMemory()) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
            .wky(Priority.NORMAL)

        if (isCircle) {
            loadOptions = loadOptions.XgaU9() as qv3
        }
        transformation?.let { transform1 ->
            loadOptions = loadOptions.n(xx(), transform1) as qv3
        }
        return loadOptions
    }

    fun buildFitOptions(
        isFitCenter: Boolean = false,
        isCircle: Boolean = false,
        transformation: ku4<Bitmap>? = null,
        strategy: em0 = em0.ZZV
    ): qv3 {
        val loadOptions = qv3()
        if (isFitCenter) {
            loadOptions.FaPxA()
        } else {
            loadOptions.Ryr()
        }
        transformation?.let {
            loadOptions.n(it)
        }
        if (isCircle) {
            loadOptions.XgaU9()
        }
        return loadOptions.yFhV(strategy) as qv3
    }

    fun loadWithOptions(context: Context, url: String?, loadOptions: qv3, view: ImageView) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        com.bumptech.glide.Glide.with(context)
            .load(url)
            .f0(
                dr0.xDR(300)
            )
            .KX7(loadOptions)
            .J(view)
    }

    fun loadWithListener(
        context: Context,
        url: String?,
        loadOptions: qv3,
        view: ImageView,
        listener: lv3<Drawable?>?
    ) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        val defaultCoreConfig =
            vq0.ZZV()
                .q2A(true)
                .ZZV()
        val collectorTarget =
            dr0.CvG(defaultCoreConfig)

        com.bumptech.glide.Glide.with(context)
            .load(url)
            .f0(collectorTarget)
            .KX7(loadOptions)
            .L(listener)
            .J(view)
    }

    fun loadFileIfExists(context: Context, url: String?, loadOptions: qv3, view: ImageView) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        if (!TextUtils.isEmpty(url) && File(url as String).exists() == true
        ) {
            com.bumptech.glide.Glide.with(context)
                .load(url)
                .f0(
                    dr0().Ryr()
                )
                .KX7(loadOptions)
                .J(view)
        }
    }

    fun loadFileWithOptions(
        context: Context,
        file: File?,
        loadOptions: qv3,
        view: ImageView,
        listener: lv3<Drawable?>?
    ) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        val defaultCoreConfig =
            vq0.ZZV()
                .q2A(true)
                .ZZV()
        val collectorTarget =
            dr0.CvG(defaultCoreConfig)

        com.bumptech.glide.Glide.with(context)
            .zzS(file)
            .f0(collectorTarget)
            .KX7(loadOptions)
            .L(listener)
            .J(view)
    }

    fun loadBitmapWithOptions(
        context: Context,
        bitmap: Bitmap?,
        loadOptions: qv3,
        view: ImageView
    ) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        com.bumptech.glide.Glide.with(context)
            .dFY(bitmap)
            .f0(
                dr0().Ryr()
            )
            .KX7(loadOptions)
            .J(view)
    }

    fun loadGifWithOptions(context: Context, url: String?, loadOptions: qv3, view: ImageView) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        com.bumptech.glide.Glide.with(context)
            .BCO()
            .load(url)
            .KX7(loadOptions)
            .J(view)
    }

    fun loadResourceWithOptions(
        context: Context,
        resourceId: Int,
        loadOptions: qv3,
        view: ImageView
    ) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        com.bumptech.glide.Glide.with(context)
            .XWC(resourceId)
            .f0(
                dr0().Ryr()
            )
            .KX7(loadOptions)
            .J(view)
    }

}
