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
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.CropSquareTransformation
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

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
            CropCircleWithBorderTransformation(1, color)

        val loadOptions =
            RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_empty_head)
                .error(R.mipmap.ic_empty_head)
                .format(
                    if (AppContext.getInstance().isLowMemory) {
                        DecodeFormat.PREFER_RGB_565
                    } else {
                        DecodeFormat.PREFER_ARGB_8888
                    }
                )
                .priority(Priority.NORMAL)
                .dontAnimate()
                .circleCrop()
                .transform(CenterCrop(), roundedCornersTransformation)
                .diskCacheStrategy(if (isDitherDown) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)

        loadResourceWithOptions(context, url, loadOptions, view)
    }

    fun loadAvatar(context: Context, url: String?, view: ImageView, isMale: Boolean) {
        val color = context.resources.getColor(com.quaronia.base.R.color.white)

        val roundedCornersTransformation =
            CropCircleWithBorderTransformation(1, color)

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
            CropCircleWithBorderTransformation(1, color)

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
                CropCircleWithBorderTransformation(radius.toInt(), color)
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
        val loadOptions = RequestOptions()
            .error(error)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.NONE) as RequestOptions
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadFile(context: Context, file: File?, view: ImageView, listener: RequestListener<Drawable?>?) {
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
            CropCircleWithBorderTransformation(1, color)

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
        transformation: Transformation<Bitmap>?
    ): RequestOptions {
        val options = RequestOptions()
            .centerCrop()
            .placeholder(placeholder)
            .error(error)
            .format(
                if (AppContext.getInstance().isLowMemory) DecodeFormat.PREFER_RGB_565
                else DecodeFormat.PREFER_ARGB_8888
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestOptions
        if (isCircle) options.circleCrop()
        transformation?.let { options.transform(CenterCrop(), it) }
        return options
    }

    fun loadAvatarWithBorder(context: Context, url: String?, view: ImageView) {
        val color = Color.parseColor(StringDecoder.decode("", ""))

        val roundedCornersTransformation = CropCircleWithBorderTransformation(1, color)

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

    fun buildCenterCropOptions(): RequestOptions {
        val loadOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL) as RequestOptions
        BlurTransformation()
        loadOptions.transform(
            RoundedCornersTransformation(100, 0),
            ColorFilterTransformation(Color.parseColor(StringDecoder.decode("", "")))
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
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .error(R.mipmap.img_placeholder)
                .transform(roundTransformation)
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(roundTransformation))
                .into(view)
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
                .error(R.mipmap.img_placeholder)
                .transform(roundTransformation)
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(roundTransformation))
                .into(view)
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
        listener: RequestListener<Drawable?>?,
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
                .listener(listener)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .error(R.mipmap.img_placeholder)
                .transform(roundTransformation)
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(roundTransformation))
                .into(view)
            return
        }
        com.bumptech.glide.Glide.with(context)
            .load(imageUrl)
            .listener(listener)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .apply(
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
            .into(view)
    }

    fun loadWebpResource(context: Context, @DrawableRes resourceId: Int, view: ImageView) {
        val multiTransformation = RoundedCorners(6.dpToPxInt(context))
        com.bumptech.glide.Glide.with(context)
            .load(resourceId)
            .transform(multiTransformation)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(multiTransformation))
            .into(view)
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
        ).override(width, height)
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
        ).override(width, height)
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
        ).override(width, height)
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
        transformation: Transformation<Bitmap>? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.NONE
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
        ).override(width, height)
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
            BlurTransformation(transformation)
        )
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadFileWithDefaults(context: Context, url: String?, view: ImageView) {
        val loadOptions = buildFitOptions()
        loadFileIfExists(context, url, loadOptions, view)
    }

    fun loadFileWithFlag(context: Context, file: File?, view: ImageView, isCircleCrop: Boolean, listener: RequestListener<Drawable?>?) {
        val loadOptions = buildCropOptions(0, 0, false, null)
        loadFileWithOptions(context, file, loadOptions, view, listener)
    }

    fun loadWithDefaultOptions(context: Context, url: String?, view: ImageView) {
        val loadOptions = buildRoundedOptions(
            R.mipmap.img_placeholder,
            R.mipmap.img_placeholder,
            false,
            CropSquareTransformation()
        )
        loadWithOptions(context, url, loadOptions, view)
    }

    fun loadWithDrawablePlaceholder(context: Context, url: String?, view: ImageView) {
        val loadOptions = RequestOptions()
            .placeholder(view.drawable)
            .skipMemoryCache(false)
            .dontAnimate() as RequestOptions
        com.bumptech.glide.Glide.with(context)
            .load(url)
            .apply(loadOptions)
            .into(view)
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

    fun preloadFile(context: Context, url: String?, listener: RequestListener<File>) {
        com.bumptech.glide.Glide.with(context)
            .downloadOnly()
            .load(url)
            .listener(listener).preload()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun downloadFileSync(context: Context, url: String?): File? {
        return com.bumptech.glide.Glide.with(context)
            .asFile()
            .load(url)
            .submit()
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
        listener: RequestListener<Drawable?>?
    ) {
        val loadOptions = buildRoundedOptions(
            placeholder,
            error,
            false,
            RoundedCornersTransformation(radius, margin, type)
        )
        loadWithListener(context, url, loadOptions, view, listener)
    }

    fun loadFileWithCrop(context: Context, file: File?, view: ImageView, listener: RequestListener<Drawable?>?) {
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
                .downloadOnly()
                .load(url)
                .apply(RequestOptions().skipMemoryCache(true)).submit()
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
        val loadOptions = RequestOptions()
            .placeholder(defaultRoundCorner)
            .error(loadingDrawable)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(DiskCacheStrategy.NONE) as RequestOptions
        loadWithOptions(context, url, loadOptions, view)
    }

    fun buildFormatOptions(
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        isCircle: Boolean,
        transformation: Transformation<Bitmap>?,
        strategy: DiskCacheStrategy = DiskCacheStrategy.NONE
    ): RequestOptions {
        var loadOptions = RequestOptions()
            .placeholder(placeholder)
            .error(error)
            .format(if (AppContext.getInstance().isLowMemory) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
            .transform(transformation)
            .diskCacheStrategy(strategy) as RequestOptions
        return loadOptions
    }

    fun buildPlaceholderOptions(
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        isCircle: Boolean,
        transformation: Transformation<Bitmap>?,
        strategy: DiskCacheStrategy = DiskCacheStrategy.NONE
    ): RequestOptions {
        var loadOptions = RequestOptions()
            .fitCenter()
            .placeholder(placeholder)
            .error(error)
            .format(if (AppContext.getInstance().isLowMemory) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(strategy) as RequestOptions
        if (isCircle) {
            loadOptions = loadOptions.circleCrop()
        }
        transformation?.let { transform1 ->
            loadOptions = loadOptions.transform(FitCenter(), transform1) as RequestOptions
        }
        return loadOptions
    }

    fun buildRoundedOptions(
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        isCircle: Boolean,
        transformation: Transformation<Bitmap>?
    ): RequestOptions {
        var loadOptions = RequestOptions()
            .placeholder(placeholder)
            .error(error)
            .format(if (AppContext.getInstance().isLowMemory) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
            .priority(Priority.NORMAL)

        if (isCircle) {
            loadOptions = loadOptions.circleCrop() as RequestOptions
        }
        transformation?.let { transform1 ->
            loadOptions = loadOptions.transform(CenterCrop(), transform1) as RequestOptions
        }
        return loadOptions
    }

    fun buildFitOptions(
        isFitCenter: Boolean = false,
        isCircle: Boolean = false,
        transformation: Transformation<Bitmap>? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.NONE
    ): RequestOptions {
        val loadOptions = RequestOptions()
        if (isFitCenter) {
            loadOptions.fitCenter()
        } else {
            loadOptions.centerCrop()
        }
        transformation?.let {
            loadOptions.transform(it)
        }
        if (isCircle) {
            loadOptions.circleCrop()
        }
        return loadOptions.diskCacheStrategy(strategy) as RequestOptions
    }

    fun loadWithOptions(context: Context, url: String?, loadOptions: RequestOptions, view: ImageView) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        com.bumptech.glide.Glide.with(context)
            .load(url)
            .transition(
                DrawableTransitionOptions.withCrossFade(300)
            )
            .apply(loadOptions)
            .into(view)
    }

    fun loadWithListener(
        context: Context,
        url: String?,
        loadOptions: RequestOptions,
        view: ImageView,
        listener: RequestListener<Drawable?>?
    ) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        val defaultCoreConfig =
            DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build()
        val collectorTarget =
            DrawableTransitionOptions.withCrossFade(defaultCoreConfig)

        com.bumptech.glide.Glide.with(context)
            .load(url)
            .transition(collectorTarget)
            .apply(loadOptions)
            .listener(listener)
            .into(view)
    }

    fun loadFileIfExists(context: Context, url: String?, loadOptions: RequestOptions, view: ImageView) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        if (!TextUtils.isEmpty(url) && File(url as String).exists() == true
        ) {
            com.bumptech.glide.Glide.with(context)
                .load(url)
                .transition(
                    DrawableTransitionOptions().crossFade()
                )
                .apply(loadOptions)
                .into(view)
        }
    }

    fun loadFileWithOptions(
        context: Context,
        file: File?,
        loadOptions: RequestOptions,
        view: ImageView,
        listener: RequestListener<Drawable?>?
    ) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        val defaultCoreConfig =
            DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build()
        val collectorTarget =
            DrawableTransitionOptions.withCrossFade(defaultCoreConfig)

        com.bumptech.glide.Glide.with(context)
            .load(file)
            .transition(collectorTarget)
            .apply(loadOptions)
            .listener(listener)
            .into(view)
    }

    fun loadBitmapWithOptions(
        context: Context,
        bitmap: Bitmap?,
        loadOptions: RequestOptions,
        view: ImageView
    ) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        com.bumptech.glide.Glide.with(context)
            .load(bitmap)
            .transition(
                DrawableTransitionOptions().crossFade()
            )
            .apply(loadOptions)
            .into(view)
    }

    fun loadGifWithOptions(context: Context, url: String?, loadOptions: RequestOptions, view: ImageView) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        com.bumptech.glide.Glide.with(context)
            .asGif()
            .load(url)
            .apply(loadOptions)
            .into(view)
    }

    fun loadResourceWithOptions(
        context: Context,
        resourceId: Int,
        loadOptions: RequestOptions,
        view: ImageView
    ) {
        if (context is Activity) {
            if (context.isDestroyed) return
        }
        com.bumptech.glide.Glide.with(context)
            .load(resourceId)
            .transition(
                DrawableTransitionOptions().crossFade()
            )
            .apply(loadOptions)
            .into(view)
    }

}
